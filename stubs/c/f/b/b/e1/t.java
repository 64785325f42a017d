// Stand-in for ExoPlayer's ConcatenatingMediaSource (shrunk c.f.b.b.e1.t): its sources one after another.
package c.f.b.b.e1;

import android.net.Uri;

import java.util.List;

public class t implements c0 {
    public final c0[] sources;

    public t(c0... sources) {
        this.sources = sources;
    }

    @Override
    public void collect(List<Uri> out) {
        for (c0 source : sources) {
            source.collect(out);
        }
    }
}
