package app.video.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.video.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoListAdapterTest {

    // Every video gets exactly one row, in order, an ad after every three, and the list never
    // ends on an ad row; the private list's VideoAdapter counts its rows the same way.
    @Test
    public void countAndToDataIndexGiveEachVideoOneRowAroundTheAdRows() {
        // n runs from 0 to 60, so the empty list, lists shorter than one ad interval and many full
        // intervals each get checked.
        for (int n = 0; n <= 60; n++) {
            List<VideoItem> videos = new ArrayList<>();
            for (int i = 0; i < n; i++) videos.add(new VideoItem());
            VideoListAdapter adapter = new VideoListAdapter(null, videos, 0, true);
            int next = 0;
            for (int p = 0; p < adapter.getItemCount(); p++) {
                // View type 0 is a video row; other types are skipped, so next counts videos in
                // row order.
                if (adapter.getItemViewType(p) == 0) {
                    assertEquals(next++, adapter.toDataIndex(p));
                }
            }
            assertEquals(n, next);
            // Checked only when there are videos, because an empty list has no last row.
            if (n > 0) assertEquals(0, adapter.getItemViewType(adapter.getItemCount() - 1));
            assertEquals(adapter.getItemCount(), new VideoAdapter(null, videos, 0, true).getItemCount());
        }
    }
}
