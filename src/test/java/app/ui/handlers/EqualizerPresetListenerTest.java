/*
 * Tests the player's equalizer panel on both player activities, with PresetEqualizerShadow giving
 * the equalizer two presets, five bands and levels from -1500 to 1500. The list has one row per
 * preset and then a custom row. Tapping a row selects only that row, stores its index under
 * "equalizer_preset" and moves the bars. Dragging a bar sets that band on the equalizer and stores
 * the level, under "level0" for band 0. The custom row brings back the stored levels. Each bar
 * shows its level plus 1500, so progress runs from 0 to 3000.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.open;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.touch;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.videos;

import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioEffect;

import app.ui.core.equalizer.audio.EqualizerNative;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.PlayerFixture;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;
import zalrito.videoplayer.maxplayer.activity.VideoPlayerLockActivity;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;
import zalrito.videoplayer.maxplayer.equalizer.VerticalSeekBar;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PresetEqualizerShadow.class)
public class EqualizerPresetListenerTest {
    VideoPlayerActivity activity;

    @Before
    public void setUp() {
        PlayerFixture.reset();
    }

    // The player opened the way the lists open it, with its equalizer panel shown.
    private void openPanel(Class<? extends VideoPlayerActivity> cls) throws Exception {
        // Opens the player on a list holding Movies/a.mp4 at index 0, then shows the equalizer
        // panel.
        activity = open(cls, videos("Movies", "a.mp4"), 0).get();
        activity.findViewById(R.id.equalizer_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The list rebinds its rows on the next layout.
    private void tapRow(int row) {
        activity.presetList.getChildAt(row).performClick();
        // Idling lets that rebind run before the checks read each row's selected state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return AppPreferences.getInstance(activity).getPreferences();
    }

    private void checkOnlySelected(int row) {
        for (int i = 0; i < activity.presetList.getChildCount(); i++) {
            // Passing -1 as the row checks that no row is selected.
            assertEquals(i == row, activity.presetList.getChildAt(i).isSelected());
        }
    }

    private void presetsBarsAndCustomRow(Class<? extends VideoPlayerActivity> cls) throws Exception {
        openPanel(cls);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.equalizer_panel).getVisibility());
        // two preset rows, the custom row, five bars
        assertEquals(3, activity.presetList.getChildCount());
        assertEquals("Preset 1", ((TextView) activity.presetList.getChildAt(1)).getText().toString());
        assertEquals(5, VideoPlayerActivity.seekBars.length);

        tapRow(1);
        checkOnlySelected(1);
        assertEquals(1, prefs().getInt("equalizer_preset", -1));
        assertEquals(1, EqualizerNative.equalizer.getCurrentPreset());
        for (short b = 0; b < 5; b++) {
            // Preset 1 puts band 0 at -600, so its bar reads 900, and band 4 at 600, so its bar
            // reads 2100.
            assertEquals(PresetEqualizerShadow.PRESETS[1][b] + 1500, VideoPlayerActivity.seekBars[b].getProgress());
        }

        // the user drags band 0's bar up to the middle
        VerticalSeekBar bar = VideoPlayerActivity.seekBars[0];
        View wrapper = (View) bar.getParent();
        long t = SystemClock.uptimeMillis();
        // Drags on the bar's wrapper from y 199 up to y 100, with down, move and up 10 ms apart.
        // Only a change from -600 is checked, together with the new level reaching both the
        // equalizer and "level0", not any exact value.
        touch(wrapper, MotionEvent.ACTION_DOWN, wrapper.getWidth() / 2f, 199, t);
        touch(wrapper, MotionEvent.ACTION_MOVE, wrapper.getWidth() / 2f, 100, t + 10);
        touch(wrapper, MotionEvent.ACTION_UP, wrapper.getWidth() / 2f, 100, t + 20);
        int level = bar.getProgress() - 1500;
        assertNotEquals(-600, level);
        assertEquals(level, EqualizerNative.equalizer.getBandLevel((short) 0));
        assertEquals(level, prefs().getInt("level0", 99));

        // a preset moves the bar away; the custom row brings back the stored levels
        tapRow(0);
        // Preset 0 sets band 0 to 300, so its bar reads 300 + 1500 = 1800.
        assertEquals(1800, bar.getProgress());
        tapRow(2);
        checkOnlySelected(2);
        assertEquals(level + 1500, bar.getProgress());
        assertEquals(level, EqualizerNative.equalizer.getBandLevel((short) 0));
        // Band 4 was never dragged, and on the custom row it comes back at 1500 (level 0), not at
        // preset 0's 1800.
        assertEquals(1500, VideoPlayerActivity.seekBars[4].getProgress());
    }

    @Test
    public void presetRowsAndBandBarsOnThePlayer() throws Exception {
        presetsBarsAndCustomRow(VideoPlayerActivity.class);
    }

    @Test
    public void presetRowsAndBandBarsOnTheLockPlayer() throws Exception {
        presetsBarsAndCustomRow(VideoPlayerLockActivity.class);
    }

    @Test
    public void withNoEqualizerTheBarsStayAsTheyWere() throws Exception {
        openPanel(VideoPlayerActivity.class);
        ((ShadowAudioEffect) Shadow.extract(EqualizerNative.equalizer)).setErrorCode(AudioEffect.ERROR);
        // With the effect's error code set to ERROR, tapping a preset still selects and stores the
        // row. Every bar stays at 1500, the level-0 default that the shadow reports.
        tapRow(0);
        checkOnlySelected(0);
        assertEquals(0, prefs().getInt("equalizer_preset", -1));
        for (VerticalSeekBar bar : VideoPlayerActivity.seekBars) {
            assertEquals(1500, bar.getProgress());
        }
    }

    @Test
    public void aRowPastTheListMarksNoneAndStoresNothing() throws Exception {
        openPanel(VideoPlayerActivity.class);
        tapRow(0);
        // Builds a listener for position equalizerBands.size() and clicks it with no view.
        // Afterwards no row is selected, while the stored preset and band 0's bar keep the values
        // row 0 gave them.
        new EqualizerPresetListener(activity.presetAdapter, VideoPlayerActivity.equalizerBands.size()).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        checkOnlySelected(-1);
        assertEquals(0, prefs().getInt("equalizer_preset", -1));
        assertEquals(1800, VideoPlayerActivity.seekBars[0].getProgress());
    }
}
