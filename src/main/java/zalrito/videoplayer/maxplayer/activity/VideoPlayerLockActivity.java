package zalrito.videoplayer.maxplayer.activity;

import android.view.Menu;
import android.view.View;

import b.b.k.l;

import app.ui.handlers.LockCancelListener;
import app.ui.handlers.LockConfirmListener;
import app.ui.handlers.LockEqualizerPresetListener;

/**
 * The player for private videos: plays the list the same way and asks the resume question through
 * its own handlers.
 */
public class VideoPlayerLockActivity extends VideoPlayerActivity {

    @Override
    public void askResume() {
        l.a_2 builder = resumeQuestion();
        builder.a.i = "Resume";
        builder.a.k = new LockConfirmListener(this);
        builder.a.l = "Start over";
        builder.a.n = new LockCancelListener(this);
        builder.b();
    }

    @Override
    public View.OnClickListener presetListener(PresetAdapter adapter, int position) {
        return new LockEqualizerPresetListener(adapter, position);
    }

    // No rename here: renaming asks the media scanner about the file, which would list a private
    // video with the device's videos.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }
}
