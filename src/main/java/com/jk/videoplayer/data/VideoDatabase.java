package com.jk.videoplayer.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.video.model.VideoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's videos, read from the MediaStore video table through the ContentResolver.
 */
public class VideoDatabase {
    public final Context context;

    public VideoDatabase(Context context) {
        this.context = context;
    }

    public List<VideoItem> getAllVideos() {
        List<VideoItem> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATE_TAKEN};
        // With no selection and no sort order, this returns every external video in the provider's
        // default order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // A null cursor gives an empty list, so callers never get null.
        if (cursor == null) {
            return videos;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        while (cursor.moveToNext()) {
            VideoItem video = new VideoItem();
            video.path = cursor.getString(0);
            video.name = cursor.getString(1);
            video.duration = formatDuration(cursor.getLong(2));
            // the byte count as text: the timeline's size sort parses it back
            video.size = String.valueOf(cursor.getLong(3));
            // DATE_MODIFIED is in seconds; multiplying by 1000 gives the milliseconds that Date
            // expects.
            long modified = cursor.getLong(4) * 1000;
            video.date = format.format(new Date(modified));
            // a video with no date taken is dated by its last change
            video.dateTaken = cursor.isNull(5) || cursor.getLong(5) == 0 ? modified : cursor.getLong(5);
            video.numericKey = numericKey(video.name);
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    // 83000 ms is "01:23", an hour or more "1:02:03"
    public static String formatDuration(long ms) {
        // Truncates to whole seconds, so 83999 ms still shows "01:23".
        long s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    // the first number in the name, for the numeric sort ("clip 12.mp4" is 12); 0 when there is none
    public static long numericKey(String name) {
        // At most 18 digits, so the value always fits in a long. A longer run is read from its
        // first 18 digits.
        Matcher m = Pattern.compile("\\d{1,18}").matcher(name);
        return m.find() ? Long.parseLong(m.group()) : 0;
    }
}
