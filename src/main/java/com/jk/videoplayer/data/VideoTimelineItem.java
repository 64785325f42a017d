package com.jk.videoplayer.data;

import com.jk.videoplayer.timeline.TimelineItem;

/**
 * A video on the timeline: dated by its file, titled by its name, pictured by its frame.
 */
public class VideoTimelineItem extends TimelineItem {

    /**
     * timestamp is in ms since the epoch, and the path is also the picture's path.
     */
    public VideoTimelineItem(long timestamp, String name, String path) {
        super(timestamp, name, path);
    }
}
