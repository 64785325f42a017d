/*
 * Builds the timeline screen in code from TimelineConfig. The items are copied, sorted newest
 * first and split into groups by their date in the group type's pattern. Each group gets a header
 * and a sideways scrolling row of cells, each a square picture over a one-line title.
 * TimelineConfig's data, groupType and imageLoader must be set before the view is created.
 */
package com.jk.videoplayer.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * TimelineConfig's items, newest first, under a header for each group (month), each item as its
 * picture over its title in a row that scrolls sideways.
 */
public class TimelineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 96 dp in pixels: on a screen of density 2.0, each picture is 192 px square.
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Sorted on a copy, so the order of TimelineConfig.data is left alone.
        List<TimelineItem> items = new ArrayList<>(TimelineConfig.data);
        Collections.sort(items, (a, b) -> Long.compare(b.timestamp, a.timestamp));
        SimpleDateFormat format = new SimpleDateFormat(TimelineConfig.groupType.pattern, Locale.getDefault());
        String group = null;
        LinearLayout row = null;
        for (TimelineItem item : items) {
            String title = format.format(new Date(item.timestamp));
            // Items of one group are adjacent after the sort, so each group gets one header. The
            // first item always differs from the null group, so row is set before any cell is
            // added.
            if (!title.equals(group)) {
                group = title;
                TextView header = new TextView(context);
                header.setText(title);
                root.addView(header);
                HorizontalScrollView scroll = new HorizontalScrollView(context);
                row = new LinearLayout(context);
                scroll.addView(row);
                root.addView(scroll);
            }
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            TimelineConfig.imageLoader.load(item.imagePath, thumb);
            cell.addView(thumb, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setText(item.title);
            // The title is held to one line no wider than the picture.
            name.setMaxWidth(size);
            name.setSingleLine(true);
            cell.addView(name);
            row.addView(cell);
        }
        return root;
    }
}
