// Stand-in for ExoPlayer's MediaSource: what a source holds is the list of files it plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

public interface MediaSource {
    // adds the source's items, in order, for the player stand-in
    void collect(List<Uri> out);
}
