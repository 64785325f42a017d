package com.jk.videoplayer.timeline;

/**
 * The screen that hosts the timeline. The fragment reports nothing to it that this version uses.
 */
public interface TimelineListener {
}
