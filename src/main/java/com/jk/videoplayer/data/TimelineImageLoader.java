package com.jk.videoplayer.data;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a timeline video's frame into its picture, through Glide as the video rows do.
 */
public class TimelineImageLoader {
    public final Context context;

    public TimelineImageLoader(Context context) {
        this.context = context;
    }

    public void load(String path, ImageView view) {
        c.e.a.b_2.a(context).a(path).a(view);
    }
}
