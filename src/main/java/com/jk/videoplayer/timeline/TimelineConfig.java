package com.jk.videoplayer.timeline;

import com.jk.videoplayer.data.TimelineImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * What TimelineFragment shows, set by its host before the fragment is added.
 */
public class TimelineConfig {
    public static List<TimelineItem> data = new ArrayList<>();
    public static TimelineGroupType groupType = TimelineGroupType.MONTH;
    public static TimelineListener listener;
    public static TimelineImageLoader imageLoader;

    /**
     * Keeps the list by reference, without copying it; the fragment takes its own copy when it
     * builds the view.
     */
    public static void setData(List<TimelineItem> items, TimelineGroupType type) {
        data = items;
        groupType = type;
    }
}
