/*
 * Robolectric tests of the vertical seek bar in the player's volume overlay. A drag on the wrapper
 * maps to progress along the turned bar, and D-pad keys step the bar in the direction its angle
 * gives. The wrapper sizes and shifts the bar so that the bar's length runs along the wrapper's
 * height. Each test opens the player, shows the overlay and idles the main looper, so layout has
 * run before the bar and its parent are read.
 */
package zalrito.videoplayer.maxplayer.equalizer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.open;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.touch;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.videos;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.PlayerFixture;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class VerticalSeekBarTest {
    VerticalSeekBar seekBar;
    VerticalSeekBarWrapper wrapper;

    // The player's volume overlay, shown and laid out.
    @Before
    public void showOverlay() throws Exception {
        PlayerFixture.reset();
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, videos("Movies", "a.mp4"), 0).get();
        activity.findViewById(R.id.volum_ll).setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        seekBar = activity.findViewById(R.id.brightseek);
        wrapper = (VerticalSeekBarWrapper) seekBar.getParent();
    }

    private void key(int keyCode) {
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void draggingUpTheBarRaisesItsProgress() {
        // at 270 the bar's start is at the bottom; 16 px of padding at each end of 200
        long t = SystemClock.uptimeMillis();
        float x = wrapper.getWidth() / 2f;
        touch(wrapper, MotionEvent.ACTION_DOWN, x, 199, t);
        assertEquals(0, seekBar.getProgress());
        touch(wrapper, MotionEvent.ACTION_MOVE, x, 100, t + 10);
        // With 16 px of padding at each end, the track runs from y 184 up to y 16, which is 168
        // px. y 100 is 84 px above the bottom, half the track, so progress is 50. y 199, below the
        // track, reads as 0, and y 1, above it, reads as 100.
        assertEquals(50, seekBar.getProgress());
        touch(wrapper, MotionEvent.ACTION_MOVE, x, 1, t + 20);
        touch(wrapper, MotionEvent.ACTION_UP, x, 1, t + 30);
        assertEquals(100, seekBar.getProgress());
    }

    @Test
    public void upAndDownKeysStepByTheAngle() {
        // one step is the key increment, 1 here; at 270 up raises, and a step below 0 is dropped
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(1, seekBar.getProgress());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // From 1, the first down step reaches 0; the second would go below 0, so it has no effect.
        assertEquals(0, seekBar.getProgress());

        seekBar.setRotationAngle(90);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // At 90 the bar's start is at the other end, so down now raises progress from 0 to 1.
        assertEquals(1, seekBar.getProgress());
    }

    @Test
    public void wrapperTurnsTheBarByItsAngle() {
        // the bar's length is the wrapper's height, its thickness the wrapper's width
        assertEquals(270f, seekBar.getRotation(), 0);
        assertEquals(wrapper.getHeight(), seekBar.getWidth());
        assertEquals(wrapper.getWidth(), seekBar.getHeight());
        assertEquals(seekBar.getMeasuredWidth(), seekBar.getTranslationY(), 0);

        seekBar.setRotationAngle(90);
        assertEquals(90f, seekBar.getRotation(), 0);
        // Turning to 90 moves the shift from Y to X, by the bar's measured height instead of its
        // width, and clears the Y shift that was set for 270.
        assertEquals(seekBar.getMeasuredHeight(), seekBar.getTranslationX(), 0);
        assertEquals(0f, seekBar.getTranslationY(), 0);
    }
}
