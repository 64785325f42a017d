/*
 * Robolectric tests of the status video screen opened from the main screen's drawer. Fixture files
 * are written into the statuses folder on mounted external storage. Each file gets fake size and
 * duration metadata and one frame registered with the shadow metadata retriever. The tests check
 * which file types are listed, that a pull on the refresh layout rescans the folder, and that the
 * error view shows when nothing is found. They also check that the viewer plays a tapped status,
 * saves a copy once and closes when playback completes.
 */
package zalrito.videoplayer.maxplayer.whatsappStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WhatsappSTest {

    static File statuses() {
        // Storage is marked mounted before the path is built, so every caller, through status() or
        // directly, sees mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    // a status file with some bytes, whose frame the thumbnail maker can read
    static File status(String name) throws IOException {
        File file = new File(statuses(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes, so the saved copy can later be checked by its length of 3.
            out.write(new byte[]{1, 2, 3});
        }
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // 500000 µs is 0.5 s, half the 1000 ms duration given above; the 64 by 64 bitmap is
        // registered for this file's path only.
        ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 500000, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        return file;
    }

    // the drawer's entry, then the screen it starts
    static WhatsappS open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.nav_status).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // visible() attaches the activity's window, so the list is laid out and has child rows for
        // names() to read.
        return Robolectric.buildActivity(WhatsappS.class, intent).setup().visible().get();
    }

    static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // One downward gesture from y 10 to y 400 at x 50: down, move, up, all at one timestamp.
        // The idle() after the loop lets the refresh's main-thread work finish before the rows are
        // checked.
        float[] ys = {10f, 200f, 400f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], 50f, ys[i], 0);
            view.dispatchTouchEvent(event);
            // Each event comes from MotionEvent's pool and is handed back to it after dispatch.
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Set<String> names(WhatsappS activity) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View row = activity.recyclerView.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.status_name)).getText().toString());
            // Every row that is shown must also have a bitmap thumbnail; only rows laid out as
            // children are counted.
            assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.status_thumbnail)).getDrawable()).getBitmap());
        }
        return names;
    }

    @Test
    public void listsTheStatusVideosAndReloadsOnPull() throws IOException {
        status("a.mp4");
        status("b.mkv");
        status("c.flv");
        status("d.jpg");
        WhatsappS activity = open();
        assertEquals("Whatsapp Status", activity.getActionBar().getTitle());
        // Only the image is left out; the .mp4, .mkv and .flv files are all listed.
        assertEquals(Set.of("a.mp4", "b.mkv", "c.flv"), names(activity));

        status("e.mp4");
        pull(activity.swipeRefreshLayout);
        assertEquals(Set.of("a.mp4", "b.mkv", "c.flv", "e.mp4"), names(activity));
    }

    @Test
    public void noStatusVideosShowsTheErrorView() throws IOException {
        statuses(); // mounted, no folder
        WhatsappS activity = open();
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals("No videos found", activity.errorView.title.getText().toString());

        status("d.jpg");
        // The error view is hidden by hand, so seeing it visible again proves the pull rescanned
        // the folder and found no video; the image does not count.
        activity.errorView.setVisibility(View.GONE);
        pull(activity.swipeRefreshLayout);
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(0, activity.recyclerView.getChildCount());
    }

    @Test
    public void aTappedStatusPlaysSavesOnceAndClosesAtItsEnd() throws IOException {
        File source = status("a.mp4");
        WhatsappS list = open();
        list.recyclerView.getChildAt(0).performClick();
        VideoStatusActivity viewer = Robolectric.buildActivity(VideoStatusActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("a.mp4", viewer.getActionBar().getTitle());
        ShadowVideoView video = shadowOf(viewer.videoView);
        assertEquals(source.getAbsolutePath(), video.getVideoURIString());
        assertTrue(viewer.videoView.isPlaying());

        viewer.saveButton.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "Max Player/Videos/a.mp4");
        // The copy has the source's 3 bytes; a second save finds the file already there and only
        // reports it.
        assertEquals(3, saved.length());
        assertEquals("Status Saved", ShadowToast.getTextOfLatestToast());
        viewer.saveButton.performClick();
        assertEquals("File Already Exists, Status Saved", ShadowToast.getTextOfLatestToast());

        // Playback end is simulated by calling the completion listener directly, with null for the
        // player.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(viewer.isFinishing());
    }
}
