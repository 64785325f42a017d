// Stand-in for ExoPlayer's ConcatenatingMediaSource: its sources one after another.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

public class ConcatenatingMediaSource implements MediaSource {
    public final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }

    @Override
    public void collect(List<Uri> out) {
        for (MediaSource source : sources) {
            source.collect(out);
        }
    }
}
