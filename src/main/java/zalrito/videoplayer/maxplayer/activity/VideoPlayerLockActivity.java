package zalrito.videoplayer.maxplayer.activity;

import android.view.Menu;
import android.view.View;

import app.ui.handlers.LockCancelListener;
import app.ui.handlers.LockConfirmListener;
import app.ui.handlers.LockEqualizerPresetListener;

import androidx.appcompat.app.AlertDialog;

/**
 * The player for private videos: plays the list the same way and asks the resume question through
 * its own handlers.
 */
public class VideoPlayerLockActivity extends VideoPlayerActivity {

    @Override
    public void askResume() {
        // The same question with only Resume and Start over, both through the lock handlers.
        AlertDialog.Builder builder = resumeQuestion();
        builder.P.mPositiveButtonText = "Resume";
        builder.P.mPositiveButtonListener = new LockConfirmListener(this);
        builder.P.mNegativeButtonText = "Start over";
        builder.P.mNegativeButtonListener = new LockCancelListener(this);
        builder.show();
    }

    @Override
    public View.OnClickListener presetListener(PresetAdapter adapter, int position) {
        // Preset rows here go to the lock handler.
        return new LockEqualizerPresetListener(adapter, position);
    }

    // No rename here: renaming asks the media scanner about the file, which would list a private
    // video with the device's videos.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // False shows no menu, so the rename item never appears.
        return false;
    }
}
