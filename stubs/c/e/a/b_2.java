// Stand-in for Glide (shrunk c.e.a.b_2): loads a video's frame into the ImageView through the framework's MediaMetadataRetriever.
package c.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.IOException;

public class b_2 {
    public String path;

    // with(context)
    public static b_2 b(Context context) {
        return new b_2();
    }

    // with(context), under its other shrunk name
    public static b_2 a(Context context) {
        return new b_2();
    }

    // load(path)
    public b_2 a(String path) {
        this.path = path;
        return this;
    }

    // into(view); a file with no readable frame leaves the view as it is
    public void a(ImageView view) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                view.setImageBitmap(frame);
            }
        } catch (RuntimeException e) {
            // not a readable video
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // nothing left to free
            }
        }
    }
}
