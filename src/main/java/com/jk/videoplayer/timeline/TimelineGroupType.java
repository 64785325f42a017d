package com.jk.videoplayer.timeline;

/**
 * How the timeline groups its items; each group is headed by its date in this pattern.
 */
public enum TimelineGroupType {
    /**
     * Items from the same calendar month and year share one header.
     */
    MONTH("MMMM yyyy");

    public final String pattern;

    TimelineGroupType(String pattern) {
        this.pattern = pattern;
    }
}
