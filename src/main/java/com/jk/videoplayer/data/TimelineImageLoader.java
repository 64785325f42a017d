package com.jk.videoplayer.data;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Puts a timeline video's frame into its picture, through Glide as the video rows do.
 */
public class TimelineImageLoader {
    public final Context context;

    public TimelineImageLoader(Context context) {
        this.context = context;
    }

    public void load(String path, ImageView view) {
        // Glide binds the request to this context's lifecycle and draws a frame from the video
        // path.
        Glide.with(context).load(path).into(view);
    }
}
