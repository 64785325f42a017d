/*
 * These Robolectric tests cover the video player activity and its lock variant, each built through
 * PlayerFixture.open with a video list and a start index. They check which item plays and how the
 * playlist panel swaps items, vertical drags that set volume or brightness by side, flings that
 * seek, and the lock button that turns those gestures off. They also check the rename dialog and
 * its media-scan broadcasts, how the stored yes/no choice decides whether a reopened video
 * resumes, and the stored orientation. leftPartWay plays a list partway and tears the activity
 * down so that a later open of the same list finds the saved position.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.drag;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.fling;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.open;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.videos;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.text;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.provider.Settings;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Before
    public void setUp() {
        PlayerFixture.reset();
    }

    @Test
    public void playsTheItemAtPositionAndATappedRowFromItsStart() throws Exception {
        ArrayList<VideoItem> list = videos("Movies", "a.mp4", "b.mp4", "c.mp4");
        // Registering a frame for c gives its playlist row a thumbnail drawable.
        ShadowMediaMetadataRetriever.addFrame(list.get(2).path, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Index 1 means b plays first, which the toolbar title confirms.
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, list, 1).get();

        assertEquals(1, activity.player.getCurrentWindowIndex());
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals("b.mp4", activity.toolbar.getTitle().toString());

        activity.findViewById(R.id.playlist_button).performClick();
        assertEquals(View.VISIBLE, activity.playlistView.getVisibility());
        assertEquals(3, activity.playlistView.getChildCount());
        View row = activity.playlistView.getChildAt(2);
        assertEquals("c.mp4", text(row, R.id.name));
        assertEquals("00:03", text(row, R.id.duration));
        assertNotNull(((ImageView) row.findViewById(R.id.thumb)).getDrawable());

        // b is moved 4 s in before c is tapped, to show that the tapped row starts at 0 rather
        // than keeping the old position.
        activity.player.seekTo(4000L);
        row.performClick();
        assertEquals(2, activity.player.getCurrentWindowIndex());
        assertEquals(0, activity.player.getCurrentPosition());
        assertEquals("c.mp4", activity.toolbar.getTitle().toString());
    }

    @Test
    public void verticalDragsSetVolumeOnTheRightAndBrightnessOnTheLeft() throws Exception {
        // the system brightness the player starts from: 51 of 255 is 20 of 100
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, videos("Movies", "a.mp4"), 0).get();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Volume starts at 3, so the 10-step drag below ends at 13.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        TextView level = activity.findViewById(R.id.text);

        // root width 320: 107 px up on the right half is 15 * 107 / 160 = 10 steps
        drag(activity.playerView, 240, 300, 0, -107);
        assertEquals(13, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.volum_ll).getVisibility());
        assertEquals("13", level.getText().toString());
        assertEquals(13, ((android.widget.SeekBar) activity.findViewById(R.id.brightseek)).getProgress());

        // 104 px up on the left half is 100 * 104 / 160 = 65 more of 100
        drag(activity.playerView, 80, 300, 0, -104);
        // The start of 20 plus 65 makes 85 of 100, which is 0.85 as the window's brightness
        // fraction.
        assertEquals(0.85f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bright_ll).getVisibility());
        assertEquals("12", level.getText().toString());
        assertEquals(12, ((android.widget.SeekBar) activity.findViewById(R.id.volumeseek)).getProgress());
    }

    @Test
    public void horizontalFlingSeeksAndShowsTheTime() throws Exception {
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, videos("Movies", "a.mp4"), 0).get();
        fling(activity.playerView, 40, 200, 200);
        // The fling seeks to 12 s, playback goes on, and the text view shows the new time as
        // mm:ss.
        assertEquals(12000, activity.player.getCurrentPosition());
        assertTrue(activity.player.getPlayWhenReady());
        TextView time = activity.findViewById(R.id.text);
        assertEquals("00:12", time.getText().toString());
        assertEquals(View.VISIBLE, time.getVisibility());
    }

    @Test
    public void lockButtonStopsTheGesturesUntilPressedAgain() throws Exception {
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, videos("Movies", "a.mp4"), 0).get();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        View lock = activity.findViewById(R.id.lock);

        // The first press stores the locked state in preferences. The same drag and fling used
        // elsewhere then leave volume at 3 and position at 0.
        lock.performClick();
        assertTrue(AppPreferences.getInstance(activity).isLocked());
        drag(activity.playerView, 240, 300, 0, -107);
        fling(activity.playerView, 40, 200, 200);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, activity.player.getCurrentPosition());

        lock.performClick();
        assertFalse(AppPreferences.getInstance(activity).isLocked());
        // After the second press the identical fling reaches the same 12 s as in
        // horizontalFlingSeeksAndShowsTheTime.
        fling(activity.playerView, 40, 200, 200);
        assertEquals(12000, activity.player.getCurrentPosition());
    }

    private static AlertDialog openRenameDialog(VideoPlayerActivity activity) {
        // clickMenuItem returns true only if the options menu handled the rename item; the rename
        // dialog is then the latest one shown.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.rename_video));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void renameSavesTheNewNameWithTheOldExtensionAndClosesThePlayer() throws Exception {
        ArrayList<VideoItem> list = videos("Movies", "clip.mp4");
        File old = new File(list.get(0).path);
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, list, 0).get();
        AlertDialog dialog = openRenameDialog(activity);

        EditText name = dialog.findViewById(R.id.edtName);
        // The field is prefilled with the file name minus its extension.
        assertEquals("clip", name.getText().toString());
        name.setText("holiday");
        dialog.findViewById(R.id.txtSave).performClick();

        File renamed = new File(old.getParent(), "holiday.mp4");
        assertTrue(renamed.exists());
        assertFalse(old.exists());
        // Collects the data URI of every media-scan broadcast; comparing as sets requires exactly
        // the new and the old path, in either order, and no others.
        Set<Uri> scanned = new HashSet<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())) {
                scanned.add(intent.getData());
            }
        }
        assertEquals(Set.of(Uri.fromFile(renamed), Uri.fromFile(old)), scanned);
        assertFalse(dialog.isShowing());
        // A successful rename both dismisses the dialog and finishes the player.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renameWithAnEmptyNameAsksForOneAndCancelCloses() throws Exception {
        ArrayList<VideoItem> list = videos("Movies", "clip.mp4");
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, list, 0).get();
        AlertDialog dialog = openRenameDialog(activity);

        ((EditText) dialog.findViewById(R.id.edtName)).setText("  ");
        dialog.findViewById(R.id.txtSave).performClick();
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(new File(list.get(0).path).exists());

        dialog.findViewById(R.id.txtCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes only the dialog; the player keeps running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void renameToANameTakenInTheFolderKeepsBothVideosAndTheDialog() throws Exception {
        ArrayList<VideoItem> list = videos("Movies", "a.mp4", "b.mp4");
        VideoPlayerActivity activity = open(VideoPlayerActivity.class, list, 0).get();
        AlertDialog dialog = openRenameDialog(activity);

        ((EditText) dialog.findViewById(R.id.edtName)).setText("b");
        dialog.findViewById(R.id.txtSave).performClick();
        assertTrue(new File(list.get(0).path).exists());
        assertEquals("Could not rename file", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    // Opens the list at its second item, leaves it 5 s in, and closes the player.
    private static ArrayList<VideoItem> leftPartWay(Class<? extends VideoPlayerActivity> cls) throws Exception {
        ArrayList<VideoItem> list = videos("Movies", "a.mp4", "b.mp4");
        ActivityController<? extends VideoPlayerActivity> controller = open(cls, list, 1);
        controller.get().player.seekTo(5000L);
        // The reopen tests depend on the 5 s position surviving this pause, stop, destroy
        // teardown.
        controller.pause().stop().destroy();
        return list;
    }

    @Test
    public void resumeYesResumesAndNoStartsOver() throws Exception {
        ArrayList<VideoItem> list = leftPartWay(VideoPlayerActivity.class);
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());

        // Choice 0 resumes at 5 s and choice 1 starts over. The null check at the end shows
        // neither choice opened a dialog.
        prefs.setYesNoChoice(0);
        assertEquals(5000, open(VideoPlayerActivity.class, list, 1).get().player.getCurrentPosition());
        prefs.setYesNoChoice(1);
        assertEquals(0, open(VideoPlayerActivity.class, list, 1).get().player.getCurrentPosition());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static VideoPlayerActivity answerResumeQuestion(ArrayList<VideoItem> list, Class<? extends VideoPlayerActivity> cls, int button) {
        // With the ask choice the player opens at 0 and waits on the dialog. The chosen button is
        // pressed and the main looper idled so the seek it causes has run before the caller reads
        // the position.
        VideoPlayerActivity activity = open(cls, list, 1).get();
        assertEquals(0, activity.player.getCurrentPosition());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void askResumesOnConfirmAndStartsOverOnCancel() throws Exception {
        ArrayList<VideoItem> list = leftPartWay(VideoPlayerActivity.class);
        // Choice 2 asks: confirm resumes at 5 s, cancel starts at 0.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setYesNoChoice(2);

        assertEquals(5000, answerResumeQuestion(list, VideoPlayerActivity.class, DialogInterface.BUTTON_POSITIVE).player.getCurrentPosition());
        assertEquals(0, answerResumeQuestion(list, VideoPlayerActivity.class, DialogInterface.BUTTON_NEGATIVE).player.getCurrentPosition());
    }

    @Test
    public void storedOrientationIsAppliedOnOpen() throws Exception {
        ArrayList<VideoItem> list = videos("Movies", "a.mp4");
        // The array is indexed by the stored mode: 0 is sensor, 1 landscape, 2 portrait.
        int[] expected = {ActivityInfo.SCREEN_ORIENTATION_SENSOR, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT};
        for (int mode = 0; mode < 3; mode++) {
            AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setOrientation(mode);
            assertEquals(expected[mode], open(VideoPlayerActivity.class, list, 0).get().getRequestedOrientation());
        }
    }

    @Test
    public void lockPlayerPlaysPrivateVideosAndAsksToResume() throws Exception {
        // The lock player keeps and offers the same saved position, and the title shows b, the
        // item at the start index.
        ArrayList<VideoItem> list = leftPartWay(VideoPlayerLockActivity.class);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setYesNoChoice(2);

        VideoPlayerActivity activity = answerResumeQuestion(list, VideoPlayerLockActivity.class, DialogInterface.BUTTON_POSITIVE);
        assertEquals("b.mp4", activity.toolbar.getTitle().toString());
        assertEquals(5000, activity.player.getCurrentPosition());
    }
}
