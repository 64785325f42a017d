// Stand-in for ExoPlayer's DefaultDataSourceFactory (shrunk c.f.b.b.i1.r): nothing is read.
package c.f.b.b.i1;

import android.content.Context;

public class r {
    public r(Context context, String userAgent) {
    }
}
