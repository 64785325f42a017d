package com.jk.videoplayer.timeline;

/**
 * One dated entry of the timeline: its time in ms, its title and the path of its picture.
 */
public class TimelineItem {
    public final long timestamp;
    public final String title;
    public final String imagePath;

    /**
     * All fields are final; timestamp is in ms since the epoch, as Date takes it.
     */
    public TimelineItem(long timestamp, String title, String imagePath) {
        this.timestamp = timestamp;
        this.title = title;
        this.imagePath = imagePath;
    }
}
