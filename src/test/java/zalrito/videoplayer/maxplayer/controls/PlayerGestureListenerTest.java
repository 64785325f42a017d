/*
 * Robolectric tests of the player's touch gestures, each run on a fresh VideoPlayerActivity that
 * holds one video. They check how times are written, how far a backward fling seeks, and that
 * vertical drags stop the stream volume and the window brightness at their limits.
 * PlayerFixture.reset() runs before open(), and the fixture's drag and fling helpers send the
 * touches.
 */
package zalrito.videoplayer.maxplayer.controls;

import static org.junit.Assert.assertEquals;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.drag;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.fling;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.open;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.videos;

import android.media.AudioManager;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.PlayerFixture;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerGestureListenerTest {
    VideoPlayerActivity activity;

    @Before
    public void openPlayer() throws Exception {
        PlayerFixture.reset();
        activity = open(VideoPlayerActivity.class, videos("Movies", "a.mp4"), 0).get();
    }

    @Test
    public void formatTimeShowsHoursOnlyFromOneHour() {
        // 3599000 ms is 3599 s, one second short of an hour, so only minutes and seconds are
        // shown; 3723000 ms is 1 h 2 min 3 s, so the hour field is added.
        assertEquals("59:59", activity.gestureListener.formatTime(3599000L));
        assertEquals("01:02:03", activity.gestureListener.formatTime(3723000L));
    }

    @Test
    public void flingBackSeeksSixtyMillisecondsPerPixel() {
        activity.player.seekTo(30000L);
        fling(activity.playerView, 240, 200, -150);
        // 30000 − 21000 = 9000 ms, which is the fling's 150 px at 60 ms per pixel; the text view
        // must show the new position as well.
        assertEquals(21000, activity.player.getCurrentPosition());
        assertEquals("00:21", ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void volumeAndBrightnessStopAtTheEndsOfTheirRanges() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // Starting from volume 3, a 300 px drag at x 240 goes past the bottom of the range, and
        // the volume must stop at 0.
        drag(activity.playerView, 240, 100, 0, 300);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.screenBrightness = 0.5f;
        activity.getWindow().setAttributes(attrs);
        // Starting from brightness 0.5, a 300 px drag the other way at x 80 must stop at 1, the
        // top of the window brightness range.
        drag(activity.playerView, 80, 400, 0, -300);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0);
    }
}
