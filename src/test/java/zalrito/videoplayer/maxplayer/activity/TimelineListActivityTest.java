/*
 * Drives the timeline screen against TestMediaStore, which lists real files under external storage
 * as MediaStore rows. setUp writes six Movies videos with chosen sizes, durations and dates, and
 * open() reaches the screen through the main drawer's Timeline entry. The helpers act as a user
 * would: row() idles, then takes a RecyclerView child; menu() taps a row's overflow and fires a
 * popup item; select() long-presses, then taps; action() clicks a view found by its text. The
 * tests cover month grouping, the list with its ad rows, playing, row menus, selection, search and
 * sorting.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.confirm;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.video.model.VideoItem;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.TestMediaStore;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;
import zalrito.videoplayer.maxplayer.lock.FirstActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class TimelineListActivityTest {
    // bytes of v1..v6: the size order is not the name order
    static final int[] SIZES = {30, 10, 60, 20, 50, 40};
    ActivityController<TimelineListActivity> controller;
    TimelineListActivity activity;
    AppPreferences prefs;
    /**
     * files[i] is v(i+1).mp4. Tests check these paths after moves, deletes and renames.
     */
    File[] files = new File[6];

    @Before
    public void setUp() throws Exception {
        // Clears the shared AppPreferences so stored sort, layout and watched state start fresh.
        // install() puts TestMediaStore behind the MediaStore authority before any screen queries
        // it.
        PlayerFixture.reset();
        TestMediaStore.install();
        prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // v1..v6 in Movies, v1 and v2 dated January 2024, the rest March 2024
        for (int i = 0; i < 6; i++) {
            // Video i gets SIZES[i] bytes and a duration of (i+1) s. Calendar months count from 0,
            // so month 0 is January and 2 is March. v1 and v2 fall on 10 and 11 January, and v3 to
            // v6 on 12 to 15 March.
            files[i] = video("v" + (i + 1) + ".mp4", SIZES[i], (i + 1) * 1000, 2024, i < 2 ? 0 : 2, 10 + i);
        }
    }

    static File video(String name, int size, long duration, int year, int month, int day) throws Exception {
        // size NUL chars, each replaced by 'x', make a file of exactly size bytes.
        File file = TestMediaStore.video("Movies", name, new String(new char[size]).replace('\0', 'x'), duration);
        Calendar c = Calendar.getInstance();
        // Calendar.set keeps the current time of day, so only the date is fixed. The rows show
        // only day/month/year.
        c.set(year, month, day);
        file.setLastModified(c.getTimeInMillis());
        return file;
    }

    // the drawer's Timeline entry, as the user opens it
    void open() {
        // The main screen is built without an intent. Its drawer click records the timeline
        // intent, which is then launched with visible() so rows get laid out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_timeline).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(TimelineListActivity.class, intent).setup().visible();
        activity = controller.get();
        idle();
    }

    static void idle() {
        // idleFor moves the looper clock forward 100 ms and runs delayed tasks due within it, not
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    View row(int position) {
        // Idles first so adapter changes are laid out. The index counts laid-out children, so ad
        // rows are included: with six videos, row 6 is v6 and row 3 is an ad.
        idle();
        return ((RecyclerView) activity.findViewById(R.id.recv)).getChildAt(position);
    }

    void menu(int position, int item) {
        row(position).findViewById(R.id.extra).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never really shown, so its listener is called directly with the chosen
        // item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        // visibleItems holds only videos, with no ad rows. After a search it holds only the
        // matches.
        for (VideoItem v : activity.videoListAdapter.visibleItems) names.add(v.name);
        return names;
    }

    // the view showing text, anywhere in the window (the action mode's title, its menu items)
    View find(View view, String text) {
        // Depth-first from the given view. The first TextView with exactly this text wins, so a
        // text shared by two views resolves to the earlier one in child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void action(String title) {
        // If no view shows the title, find() returns null and this line throws.
        find(activity.getWindow().getDecorView(), title).performClick();
        idle();
    }

    void select(int... positions) {
        // The long press starts selection mode. Later taps add rows to the selection instead of
        // opening them.
        row(positions[0]).performLongClick();
        for (int i = 1; i < positions.length; i++) row(positions[i]).performClick();
        idle();
    }

    @Test
    public void timelineShowsMonthsAndTheListEveryVideoWithAnAdRowEveryFourthPlace() {
        // List layout is forced so that rows carry the name, duration, size and date views checked
        // below.
        prefs.setListLayout(true);
        open();
        assertEquals("Timeline", activity.getActionBar().getTitle());

        // The container's first child alternates month headers and grids, newest month first.
        // Header 0 is March, grid 1 holds four videos, header 2 is January and grid 3 holds two.
        ViewGroup timeline = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        assertEquals("March 2024", ((TextView) timeline.getChildAt(0)).getText());
        ViewGroup march = (ViewGroup) ((ViewGroup) timeline.getChildAt(1)).getChildAt(0);
        assertEquals(4, march.getChildCount());
        // In the March grid the first cell is v6, the newest. Each cell has its thumbnail at child
        // 0 and its name at child 1.
        assertEquals("v6.mp4", ((TextView) ((ViewGroup) march.getChildAt(0)).getChildAt(1)).getText());
        assertNotNull(((ImageView) ((ViewGroup) march.getChildAt(0)).getChildAt(0)).getDrawable());
        assertEquals("January 2024", ((TextView) timeline.getChildAt(2)).getText());
        assertEquals(2, ((ViewGroup) ((ViewGroup) timeline.getChildAt(3)).getChildAt(0)).getChildCount());

        RecyclerView list = activity.findViewById(R.id.recv);
        assertEquals(7, list.getChildCount());
        for (int p = 0; p < 7; p++) {
            View row = list.getChildAt(p);
            if (p == 3) {
                assertNotNull(row.findViewById(R.id.admframe));
                continue;
            }
            // Position p shows video p - p/4, skipping the ad at 3. p=2 gives index 2 (v3), p=4
            // gives index 3 (v4) and p=6 gives index 5 (v6).
            int v = p - p / 4;
            assertEquals("v" + (v + 1) + ".mp4", text(row, R.id.name));
            assertEquals("00:0" + (v + 1), text(row, R.id.duration));
            assertEquals("Size: " + SIZES[v], text(row, R.id.size));
            // The date reads day/month/year with a zero-padded month: v1 shows 10/01/2024 and v3
            // shows 12/03/2024.
            assertEquals("Modified: " + (10 + v) + "/0" + (v < 2 ? 1 : 3) + "/2024", text(row, R.id.date));
            // The thumbnail comes from the frame that TestMediaStore.video registers for the
            // file's path.
            assertNotNull(((ImageView) row.findViewById(R.id.thumb)).getDrawable());
        }

        ViewGroup toolbar = activity.findViewById(R.id.toolbar2);
        // The up arrow has no id, so every ImageButton in the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // up
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingARowAfterTheInterstitialMarksItWatchedAndPlaysTheListFromIt() {
        open();
        // With adCounter at 0 and a load set to succeed, the interstitial is ready, so the next
        // row tap shows it before playing.
        AdManager.adCounter = 0;
        InterstitialAd.nextLoadSucceeds();
        AdManager.loadInterstitial(activity);
        idle();
        // An unwatched video shows the txtNew badge.
        assertEquals(View.VISIBLE, row(6).findViewById(R.id.txtNew).getVisibility());

        row(6).performClick();
        assertNull(started()); // the interstitial is up
        idle(); // and closed
        // Playback gets the whole list and the tapped video's index. Row 6 is v6 at index 5,
        // because the ad row is not part of the list.
        Intent play = started();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(5, play.getIntExtra("position", -1));
        assertEquals("v6.mp4", ((List<VideoItem>) play.getSerializableExtra("list")).get(5).name);
        // pause and resume make the screen rebuild its rows, which now hide the badge for the
        // video just played.
        controller.pause().resume();
        assertEquals(View.GONE, row(6).findViewById(R.id.txtNew).getVisibility());
    }

    @Test
    public void rowMenuRetagPropertiesAndHelpActOnTheRowsVideo() {
        // v6 is marked watched before opening, so its badge starts hidden. Retag shows it again
        // once confirmed.
        prefs.setWatched(true, "v6.mp4");
        open();
        assertEquals(View.GONE, row(6).findViewById(R.id.txtNew).getVisibility());
        menu(6, R.id.retag);
        confirm();
        assertEquals(View.VISIBLE, row(6).findViewById(R.id.txtNew).getVisibility());

        // Row 5 is v5, at index 4. Its properties show the name, duration and full path.
        menu(5, R.id.properties);
        assertEquals("v5.mp4", text(dialog().getWindow().getDecorView(), R.id.name));
        assertEquals("00:05", text(dialog().getWindow().getDecorView(), R.id.duration));
        assertEquals(files[4].getPath(), text(dialog().getWindow().getDecorView(), R.id.location));

        // Help opens the settings screen.
        menu(6, R.id.help);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rowMenuRenameKeepsTheExtensionAndAsksTheScannerAboutBothPaths() {
        open();
        menu(6, R.id.rename);
        AlertDialog rename = dialog();
        EditText name = rename.findViewById(R.id.edtName);
        // The edit field holds the name without its extension.
        assertEquals("v6", name.getText().toString());
        // A blank name is refused with a toast, and the dialog stays open.
        name.setText(" ");
        rename.findViewById(R.id.txtSave).performClick();
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());

        // v5.mp4 is taken: both videos stay
        name.setText("v5");
        rename.findViewById(R.id.txtSave).performClick();
        assertEquals("Could not rename file", ShadowToast.getTextOfLatestToast());
        assertTrue(files[4].exists() && files[5].exists());
        assertTrue(rename.isShowing());

        name.setText("holiday");
        rename.findViewById(R.id.txtSave).performClick();
        // The .mp4 extension is kept, so "holiday" becomes holiday.mp4 in the same folder.
        File renamed = new File(files[5].getParent(), "holiday.mp4");
        assertTrue(renamed.exists());
        assertFalse(files[5].exists());
        List<Intent> scans = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last two broadcasts ask the scanner about the new path first and then the old one.
        // The last is a scan-file request.
        assertEquals(Uri.fromFile(renamed), scans.get(scans.size() - 2).getData());
        assertEquals(Uri.fromFile(files[5]), scans.get(scans.size() - 1).getData());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scans.get(scans.size() - 1).getAction());
        assertFalse(rename.isShowing());
        // A successful rename closes the dialog and finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowMenuDeleteAsksThenDeletesOrMovesToTheRecycleBin() {
        open();
        menu(6, R.id.delete);
        assertEquals("Delete video from device?", shadowOf(dialog()).getTitle());
        confirm();
        // Without the checkbox, the video is deleted outright and drops out of the list.
        assertFalse(files[5].exists());
        assertEquals(List.of("v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4", "v5.mp4"), names());

        menu(5, R.id.delete);
        // Ticking the box moves the video into the app's "recycle" folder and records its name in
        // the recycled list.
        dialog().findViewById(R.id.checkbox).performClick();
        confirm();
        assertFalse(files[4].exists());
        assertTrue(new File(activity.getExternalFilesDir("recycle"), "v5.mp4").exists());
        // The name is matched with its quotes, so v5.mp4 inside a longer name such as xv5.mp4
        // would not count.
        assertTrue(prefs.getRecycledVideos().contains("\"v5.mp4\""));
        assertEquals(4, names().size());
    }

    @Test
    public void rowMenuLockMovesItToThePrivateFolderAndShareSendsItsUri() {
        open();
        menu(6, R.id.share);
        // Share starts a chooser around the send intent. Its stream is the FileProvider Uri for
        // the file under this authority, and its text is the file name.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals(FileProvider.getUriForFile(activity, "zalrito.videoplayer.maxplayer.provider", files[5]),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("v6.mp4", share.getStringExtra(Intent.EXTRA_TEXT));

        // Lock moves the file to the app's "private" folder. The hidden list records both the
        // quoted name and the original folder.
        menu(6, R.id.lock);
        confirm();
        assertFalse(files[5].exists());
        assertTrue(new File(activity.getExternalFilesDir("private"), "v6.mp4").exists());
        assertTrue(prefs.getHiddenVideos().contains("\"v6.mp4\""));
        assertTrue(prefs.getHiddenVideos().contains(files[5].getParent()));
    }

    @Test
    public void selectionPlaysTheSelectedAndShowsTheirTotals() {
        open();
        // Each change to the selection retitles the action mode with the count.
        row(6).performLongClick();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), "1 selected"));
        row(5).performClick();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), "2 selected"));

        action("Info");
        View info = dialog().getWindow().getDecorView();
        assertEquals("v5.mp4\nv6.mp4\n", text(info, R.id.name));
        // v5 and v6 hold 50 + 40 = 90 bytes. 90 / 1024 is about 0.088, and 0.08 is shown, so the
        // size is cut to two places, not rounded.
        assertEquals("0.08 KB", text(info, R.id.fsize)); // 90 bytes
        // The 5 s and 6 s durations add up to 11s.
        assertEquals("11s", text(info, R.id.duration));
        confirm();

        // Rows 2 and 6 are v3 and v6. Play gets only the selected videos, in list order, starting
        // at position 0.
        select(2, 6);
        action("Play");
        Intent play = started();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        List<VideoItem> list = (List<VideoItem>) play.getSerializableExtra("list");
        assertEquals("v3.mp4", list.get(0).name);
        assertEquals("v6.mp4", list.get(1).name);
        assertEquals(0, play.getIntExtra("position", -1));
    }

    @Test
    public void selectionLocksAndDeletesAllTheSelected() {
        open();
        // Rows 5 and 6 are v5 and v6. After the lock only v1 to v4 remain listed.
        select(5, 6);
        action("Lock");
        confirm();
        assertTrue(new File(activity.getExternalFilesDir("private"), "v5.mp4").exists());
        assertTrue(new File(activity.getExternalFilesDir("private"), "v6.mp4").exists());
        assertTrue(prefs.getHiddenVideos().contains("\"v5.mp4\"") && prefs.getHiddenVideos().contains("\"v6.mp4\""));
        assertEquals(List.of("v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4"), names());

        // With four videos left and the ad at 3, rows 0 and 4 are v1 and v4.
        select(0, 4);
        action("Delete");
        confirm();
        assertFalse(files[0].exists());
        assertFalse(files[3].exists());
        assertEquals(List.of("v2.mp4", "v3.mp4"), names());
    }

    // a folder named like the video in the target folder makes the copy fail
    @Test
    public void aMoveThatFailsLeavesTheVideoWhereItWasAndUnrecorded() {
        open();
        // Both move targets are blocked for v6, so the lock and the recycling delete each fail and
        // leave the file in place.
        new File(activity.getExternalFilesDir("private"), "v6.mp4").mkdirs();
        new File(activity.getExternalFilesDir("recycle"), "v6.mp4").mkdirs();
        menu(6, R.id.lock);
        confirm();
        assertTrue(files[5].exists());
        menu(6, R.id.delete);
        dialog().findViewById(R.id.checkbox).performClick();
        confirm();
        assertTrue(files[5].exists());
        // A failed move records nothing, so the recycled list stays empty.
        assertEquals("", prefs.getRecycledVideos());

        // In the bulk lock only v6 is blocked. v5 moves and is recorded, while v6 stays and is
        // listed after v4.
        select(5, 6);
        action("Lock");
        confirm();
        assertTrue(files[5].exists());
        assertTrue(new File(activity.getExternalFilesDir("private"), "v5.mp4").exists());
        assertTrue(prefs.getHiddenVideos().contains("\"v5.mp4\""));
        assertFalse(prefs.getHiddenVideos().contains("\"v6.mp4\""));
        assertEquals(List.of("v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4", "v6.mp4"), names());
    }

    @Test
    public void infoCountsAVideoWithoutADurationAsNoTime() throws Exception {
        // v7.mp4 is written directly with 10 bytes and no registered duration, so the store
        // reports a duration of 0.
        Files.write(new File(files[0].getParent(), "v7.mp4").toPath(), new byte[10]);
        open();
        // Seven videos put ads at rows 3 and 7, so row 6 is v6 and row 8 is v7. The total is 6 s
        // plus 0.
        select(6, 8);
        action("Info");
        View info = dialog().getWindow().getDecorView();
        assertEquals("v6.mp4\nv7.mp4\n", text(info, R.id.name));
        assertEquals("6s", text(info, R.id.duration));
    }

    // types into the screen's search field; the filter answers from its own thread
    void search(String query) throws InterruptedException {
        List<VideoItem> shown = activity.videoListAdapter.visibleItems;
        activity.searchView.field.setText(query);
        // Waits, up to 500 rounds of 10 ms, for visibleItems to become a different object.
        // Identity, not content, marks that the filter has answered.
        for (int i = 0; i < 500 && activity.videoListAdapter.visibleItems == shown; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void withASearchTheSelectionAndTheRowMenuActOnTheVideosShown() throws Exception {
        open();
        // The search leaves v5 alone, at row 0, so selection and play act on it.
        search("5");
        select(0);
        action("Play");
        assertEquals("v5.mp4", ((List<VideoItem>) started().getSerializableExtra("list")).get(0).name);
        select(0);
        action("Delete");
        confirm();
        assertFalse(files[4].exists());
        // Deleting from the filtered view empties it.
        assertEquals(List.of(), names());

        search("6");
        // The row menu also works on the filtered list, where row 0 is now v6.
        menu(0, R.id.delete);
        confirm();
        search("");
        // Clearing the search shows the four remaining videos.
        assertEquals(List.of("v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4"), names());
    }

    @Test
    public void selectionRenameNamesTheFirstAndNumbersTheRestThenRefreshesAndCloses() {
        open();
        // Rows 4, 5 and 6 are v4, v5 and v6. One file gets the typed name and the others get _1
        // and _2.
        select(4, 5, 6);
        action("Rename");
        AlertDialog rename = dialog();
        ((EditText) rename.findViewById(R.id.edtName)).setText("trip");
        rename.findViewById(R.id.txtSave).performClick();
        File dir = files[0].getParentFile();
        assertTrue(new File(dir, "trip.mp4").exists());
        assertTrue(new File(dir, "trip_1.mp4").exists());
        assertTrue(new File(dir, "trip_2.mp4").exists());
        assertTrue(names().containsAll(List.of("trip.mp4", "trip_1.mp4", "trip_2.mp4"))); // refreshed
        assertFalse(rename.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bulkRenameSkipsATakenNameAndAnEmptyNameShowsAToast() throws Exception {
        // A trip_1.mp4 already exists, which takes the name that one of the renamed videos would
        // otherwise get.
        video("trip_1.mp4", 5, 1000, 2023, 0, 1);
        open();
        select(5, 6);
        action("Rename");
        AlertDialog rename = dialog();
        EditText name = rename.findViewById(R.id.edtName);
        name.setText("");
        // An empty name shows the toast and renames nothing, so v5 is still in place.
        rename.findViewById(R.id.txtSave).performClick();
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(files[4].exists());

        open();
        select(5, 6);
        action("Rename");
        rename = dialog();
        ((EditText) rename.findViewById(R.id.edtName)).setText("trip");
        rename.findViewById(R.id.txtSave).performClick();
        File dir = files[0].getParentFile();
        assertTrue(new File(dir, "trip.mp4").exists());
        // "trip_1" is taken: the index is appended again
        assertTrue(new File(dir, "trip_11.mp4").exists());
    }

    @Test
    public void toolbarMenuSharesTheAppOpensSettingsAndThePrivateVideos() {
        open();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar2)).getMenu();
        // On the timeline, search, the layout toggle, sort and refresh are hidden from the toolbar
        // menu.
        assertFalse(menu.findItem(R.id.search).isVisible());
        assertFalse(menu.findItem(R.id.toggle).isVisible());
        assertFalse(menu.findItem(R.id.mainsort).isVisible());
        assertFalse(menu.findItem(R.id.nav_refresh).isVisible());

        // performIdentifierAction runs the item as if it had been chosen from the menu.
        menu.performIdentifierAction(R.id.nav_share_app, 0);
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals("Max Player\nhttps://play.google.com/store/apps/details?id=zalrito.videoplayer.maxplayer",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing the app writes an image to the external cache and sends it through the
        // FileProvider authority, with text holding the app name and store link.
        File image = new File(activity.getExternalCacheDir(), "music_player.png");
        assertTrue(image.length() > 0);
        assertEquals(FileProvider.getUriForFile(activity, "zalrito.videoplayer.maxplayer.provider", image),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        menu.performIdentifierAction(R.id.nav_setting, 0);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
        menu.performIdentifierAction(R.id.hide_videos, 0);
        Intent lock = started();
        assertEquals(FirstActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen starts with an empty "screen" extra.
        assertEquals("", lock.getStringExtra("screen"));
    }

    @Test
    public void aFailedBannerRunsTheInterstitialStepWithTheScreensCallback() {
        // The interstitial is loaded before the screen exists, so it is ready when the failed
        // banner calls for it. adCounter is set to 0 only after the load.
        InterstitialAd.nextLoadSucceeds();
        AdManager.loadInterstitial(RuntimeEnvironment.getApplication());
        idle();
        AdManager.adCounter = 0;
        open(); // the banner answers no fill
        assertSame(activity.interstitialCallback, AdManager.callback);
        assertFalse(AdManager.admobInterstitial.isLoaded()); // shown
    }

    @Test
    public void loadVideoListSortsByTheStoredModeAndOrder() throws Exception {
        // v10 shows that names compare as text, so v10 sorts between v1 and v2.
        video("v10.mp4", 5, 1000, 2023, 0, 1);
        open();
        assertEquals(List.of("v1.mp4", "v10.mp4", "v2.mp4", "v3.mp4", "v4.mp4", "v5.mp4", "v6.mp4"), names());
        prefs.setSortMode(1);
        prefs.setSortAscending(false);
        controller.pause().resume();
        // This order matches the modified dates, newest first, with v10 from 2023 last.
        assertEquals(List.of("v6.mp4", "v5.mp4", "v4.mp4", "v3.mp4", "v2.mp4", "v1.mp4", "v10.mp4"), names());
        prefs.setSortMode(2);
        prefs.setSortAscending(true);
        controller.pause().resume();
        // This order matches the sizes ascending: 5, 10, 20, 30, 40, 50 and 60 bytes.
        assertEquals(List.of("v10.mp4", "v2.mp4", "v4.mp4", "v1.mp4", "v6.mp4", "v5.mp4", "v3.mp4"), names());
        prefs.setSortMode(3);
        controller.pause().resume();
        assertEquals(List.of("v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4", "v5.mp4", "v6.mp4", "v10.mp4"), names());
    }
}
