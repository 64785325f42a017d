// Stand-in for shrunk helpers (b.y.w): checks, logging, theme colours, making the player.
package b.y;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import c.f.b.c.g.a.rm1;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class w {

    // checkNotNull
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    // error log
    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    // warning log
    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    // resolves a colour attribute of the context's theme
    public static int c(Context context, int attr) {
        return rm1.c(context, attr);
    }

    // ExoPlayerFactory.newSimpleInstance; the player plays on an audio session of its own.
    public static SimpleExoPlayer h(Context context) {
        SimpleExoPlayer player = new SimpleExoPlayer();
        player.audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        return player;
    }
}
