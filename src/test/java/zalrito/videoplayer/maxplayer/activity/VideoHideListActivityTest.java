/*
 * These Robolectric tests drive the private-video list activity end to end. lockedVideos writes
 * placeholder files into the app's private folder, gives each a fake duration and frame in the
 * shadow metadata retriever, and records them in preferences as a JSON list. open then builds the
 * activity with the extras the lock screen sends. The tests tap rows, long-press to select, run
 * row popup actions through menu and dialogs through confirm, then check the files on disk, the
 * rows laid out, the stored hidden list and the intents started. shows and selectionMenu search
 * the window's view tree for the selection title and the selection action menu.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import app.video.adapter.VideoAdapter;
import app.video.model.HiddenVideo;
import app.video.model.VideoItem;
import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.TestMediaStore;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoHideListActivityTest {
    static Context context = RuntimeEnvironment.getApplication();
    /**
     * Every locked video records this folder as its origin, so unlocking moves the file back here;
     * a test that expects the unlock to succeed has to create it first.
     */
    static final File FROM = new File(Environment.getExternalStorageDirectory(), "Movies");

    @Before
    public void reset() {
        PlayerFixture.reset();
        TestMediaStore.install();
    }

    // videos locked from FROM: 2 KB files in the private folder, 65 s long, listed in hidden_videos
    public static void lockedVideos(String... names) throws IOException {
        // The activity lists this app-specific folder: the selection test counts its entries to
        // prove every file was deleted.
        File dir = context.getExternalFilesDir(context.getString(R.string.private_folder_name));
        List<HiddenVideo> hidden = new ArrayList<>();
        for (String name : names) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 2048 zero bytes, which a row shows as "Size: 2 KB".
                out.write(new byte[2048]);
            }
            // 65000 ms is 65 s, which a row formats as "01:05".
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.fromFile(file)),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
            // A frame registered under the file's path gives the row a bitmap thumbnail, which the
            // first test checks is a BitmapDrawable.
            ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            // Each record pairs the origin folder with the bare file name; a successful unlock
            // moves the file to FROM/name.
            hidden.add(new HiddenVideo(FROM.getPath(), name));
        }
        // The whole list is stored as one Gson JSON string, so later checks call contains on a
        // file name to see whether its record is still there.
        AppPreferences.getInstance(context).setHiddenVideos(new Gson().toJson(hidden));
    }

    public static VideoHideListActivity open() {
        // the lock screen opens it this way
        Intent intent = new Intent(context, VideoHideListActivity.class).putExtra("id", "private_videos").putExtra("name", "Private Videos");
        // setup runs create, start and resume and makes the activity visible, so the RecyclerView
        // has laid-out children when the method returns.
        return Robolectric.buildActivity(VideoHideListActivity.class, intent).setup().get();
    }

    /**
     * Casts whatever the id finds to TextView, so a missing id or a view of another type throws.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * row is an index among the laid-out children, not an adapter position. The row's extra button
     * opens a PopupMenu; its click listener is then called directly with the item found by id, and
     * the main looper is idled so work the action posts runs before the caller checks.
     */
    public static void menu(VideoHideListActivity activity, int row, int item) {
        activity.recyclerView.getChildAt(row).findViewById(R.id.extra).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void confirm() {
        // This presses the positive button of whichever dialog opened last, so it must come right
        // after the action that shows the dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; used for the
     * selection title, as in "2 selected".
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A view that is itself an ActionMenuView is returned as is, but a nested one is kept only if
     * its menu has a play item. The search then goes on to the next sibling, which skips other
     * toolbar menus that lack play.
     */
    static ActionMenuView selectionMenu(View view) {
        if (view instanceof ActionMenuView) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = selectionMenu(((ViewGroup) view).getChildAt(i));
                if (found != null && found.getMenu().findItem(R.id.play) != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsThePrivateVideosAndPlaysFromTheTappedOne() throws IOException {
        lockedVideos("a.mp4", "b.mp4");
        VideoHideListActivity activity = open();
        // One laid-out row for each of the two locked files.
        assertEquals(2, activity.recyclerView.getChildCount());
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("a.mp4", text(row, R.id.name));
        assertEquals("Size: 2 KB", text(row, R.id.size));
        assertEquals("01:05", text(row, R.id.duration));
        // The expected day comes from the file's own lastModified, so the assertion holds whatever
        // day the test runs.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new File(activity.videos.get(0).path).lastModified()));
        assertEquals("Modified: " + day, text(row, R.id.date));
        assertTrue(((ImageView) row.findViewById(R.id.thumb)).getDrawable() instanceof BitmapDrawable);

        // Tapping row 1 should start the player at position 1 and pass the whole two-item list,
        // not just the tapped video.
        activity.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals(2, ((List<?>) play.getSerializableExtra("list")).size());
    }

    @Test
    public void rowMenuUnlocksDeletesSharesAndShowsProperties() throws IOException {
        // Without this folder the move back fails, as
        // aFailedUnlockKeepsTheVideoHiddenListedAndRecorded shows.
        FROM.mkdirs();
        lockedVideos("a.mp4", "b.mp4", "c.mp4");
        VideoHideListActivity activity = open();
        File a = new File(activity.videos.get(0).path);
        File b = new File(activity.videos.get(1).path);

        // Once a is unlocked its row goes away and b moves up to row 0, which is why the delete
        // below also targets row 0.
        menu(activity, 0, R.id.unlock);
        assertTrue(new File(FROM, "a.mp4").exists());
        assertFalse(a.exists());
        assertEquals(2, activity.recyclerView.getChildCount());
        assertFalse(AppPreferences.getInstance(context).getHiddenVideos().contains("a.mp4"));

        menu(activity, 0, R.id.delete);
        confirm();
        assertFalse(b.exists());
        assertEquals(1, activity.recyclerView.getChildCount());
        assertFalse(AppPreferences.getInstance(context).getHiddenVideos().contains("b.mp4"));

        // After two removals only c is left, at index 0 of videos.
        String c = activity.videos.get(0).path;
        menu(activity, 0, R.id.share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream URI is the app's provider authority, then "/root", then the file's
        // absolute path.
        assertEquals("content://zalrito.videoplayer.maxplayer.provider/root" + c, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        menu(activity, 0, R.id.properties);
        // The properties dialog shows the file's full path in its location view.
        assertEquals(c, text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.location));
    }

    @Test
    public void selectionPlaysSelectsAllAndDeletes() throws IOException {
        lockedVideos("a.mp4", "b.mp4", "c.mp4");
        VideoHideListActivity activity = open();
        View decor = activity.getWindow().getDecorView();
        // A long-press starts selection with row 0; after that a plain click adds row 1 instead of
        // playing it.
        activity.recyclerView.getChildAt(0).performLongClick();
        assertTrue(shows(decor, "1 selected"));
        activity.recyclerView.getChildAt(1).performClick();
        assertTrue(shows(decor, "2 selected"));
        // Playing a selection opens the lock player with only the selected videos, in list order,
        // so b is second of two.
        selectionMenu(decor).getMenu().performIdentifierAction(R.id.play, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerLockActivity.class.getName(), play.getComponent().getClassName());
        List<?> list = (List<?>) play.getSerializableExtra("list");
        assertEquals("b.mp4", ((VideoItem) list.get(1)).name);
        assertEquals(2, list.size());

        // Selection is started again after playing; the hide_videos action in the selection menu
        // selects all three rows, as the "3 selected" title shows.
        activity.recyclerView.getChildAt(0).performLongClick();
        selectionMenu(decor).getMenu().performIdentifierAction(R.id.hide_videos, 0);
        assertTrue(shows(decor, "3 selected"));
        selectionMenu(decor).getMenu().performIdentifierAction(R.id.delete, 0);
        confirm();
        assertEquals(0, activity.recyclerView.getChildCount());
        assertEquals(0, context.getExternalFilesDir(context.getString(R.string.private_folder_name)).list().length);
    }

    // the folder a.mp4 came from is gone, so the move back fails
    @Test
    public void aFailedUnlockKeepsTheVideoHiddenListedAndRecorded() throws IOException {
        lockedVideos("a.mp4");
        // This overwrites the record so its origin is FROM/gone, a folder that is never created.
        AppPreferences.getInstance(context).setHiddenVideos(new Gson().toJson(List.of(new HiddenVideo(FROM + "/gone", "a.mp4"))));
        VideoHideListActivity activity = open();
        File a = new File(activity.videos.get(0).path);
        menu(activity, 0, R.id.unlock);
        assertTrue(a.exists());
        assertEquals(1, activity.recyclerView.getChildCount());
        assertTrue(AppPreferences.getInstance(context).getHiddenVideos().contains("a.mp4"));
    }

    /**
     * Filtering runs off the main thread. The callback sets done, and the loop polls up to 500
     * times at 10 ms (about 5 s at most), idling the main looper each time so the published
     * results are delivered.
     */
    static void filter(VideoAdapter adapter, String query) throws InterruptedException {
        // A one-element array lets the lambda set the flag.
        boolean[] done = {false};
        adapter.getFilter().filter(query, count -> done[0] = true);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle(); // the rows' rebind
    }

    // the selection's indices are those of the filtered list
    @Test
    public void underASearchTheSelectionPlaysAndDeletesTheVideosShown() throws Exception {
        lockedVideos("a.mp4", "b.mp4", "c.mp4");
        VideoHideListActivity activity = open();
        VideoAdapter adapter = (VideoAdapter) activity.recyclerView.adapter;
        View decor = activity.getWindow().getDecorView();
        // c's file is taken from the full list before filtering, while index 2 still points at it.
        File c = new File(activity.videos.get(2).path);
        // Only c.mp4 contains "c", so one row is left.
        filter(adapter, "c");
        assertEquals(1, activity.recyclerView.getChildCount());

        activity.recyclerView.getChildAt(0).performLongClick();
        selectionMenu(decor).getMenu().performIdentifierAction(R.id.play, 0);
        List<?> list = (List<?>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("list");
        assertEquals("c.mp4", ((VideoItem) list.get(0)).name);

        activity.recyclerView.getChildAt(0).performLongClick();
        selectionMenu(decor).getMenu().performIdentifierAction(R.id.delete, 0);
        confirm();
        assertFalse(c.exists());
        assertEquals(0, activity.recyclerView.getChildCount());
        // Clearing the query brings back a and b; b in row 1 shows that c, not b, was deleted.
        filter(adapter, "");
        assertEquals(2, activity.recyclerView.getChildCount());
        assertEquals("b.mp4", text(activity.recyclerView.getChildAt(1), R.id.name));
    }
}
