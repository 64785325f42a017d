// Stand-in for ExoPlayer's ExtractorMediaSource (shrunk c.f.b.b.e1.x): one file.
package c.f.b.b.e1;

import android.net.Uri;

import c.f.b.b.a1.e_2;
import c.f.b.b.i1.r;
import c.f.b.b.i1.u;

import java.util.List;

public class x implements c0 {
    public final Uri uri;

    public x(Uri uri, r dataSourceFactory, e_2 extractorsFactory, u loadErrorHandlingPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object drmSessionManager) {
        this.uri = uri;
    }

    @Override
    public void collect(List<Uri> out) {
        out.add(uri);
    }
}
