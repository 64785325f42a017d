// Stand-in for ExoPlayer's MediaSource (shrunk c.f.b.b.e1.c0): what a source holds is the list of files it plays.
package c.f.b.b.e1;

import android.net.Uri;

import java.util.List;

public interface c0 {
    // adds the source's items, in order, for the player stand-in
    void collect(List<Uri> out);
}
