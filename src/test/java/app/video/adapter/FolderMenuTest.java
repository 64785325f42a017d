/*
 * Tests MainActivity's folder list and each item of a row's popup menu: properties, delete with or
 * without the recycle bin, lock into the private folder, share and rename. setUp builds a media
 * store with three videos in Camera and Movies, an empty folder and a text file, then starts the
 * activity. Each test opens a row's menu through pick and answers the dialog with click. It then
 * checks the files on disk, the JSON lists stored in AppPreferences and the rows the list shows
 * afterwards.
 */
package app.video.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.TestMediaStore;
import zalrito.videoplayer.maxplayer.activity.MainActivity;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FolderMenuTest {
    MainActivity activity;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Clears the AppPreferences singleton, so each test gets a new instance rather than one
        // left by an earlier test.
        AppPreferences.instance = null;
        TestMediaStore.install();
        TestMediaStore.video("Camera", "a.mp4", "aaaa", 83000);
        TestMediaStore.video("Camera", "b.mkv", "bb", 60000);
        TestMediaStore.video("Movies", "film.mp4", "ffffff", 3600000);
        // Neither the empty folder nor the Docs text file holds a video, so the list has just two
        // rows, Camera and Movies.
        new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs();
        TestMediaStore.video("Docs", "notes.txt", "text", 0); // not a video
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.folder_list);
    }

    String row(int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    // Opens row i's menu and picks the item; returns the dialog it shows, if any.
    AlertDialog pick(int i, int item) {
        list.getChildAt(i).findViewById(R.id.folder_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // getLatestDialog returns the last dialog shown in the test, so for an item that opens no
        // dialog the result is an earlier dialog or null.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    // a dialog button's click reaches its listener through the main looper
    void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    File video(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    @Test
    public void listsOneRowPerFolderHoldingVideosWithNameAndCount() {
        assertEquals(2, list.getChildCount());
        assertEquals("Camera", row(0, R.id.folder_name));
        assertEquals("2 Videos", row(0, R.id.folder_count));
        assertEquals("Movies", row(1, R.id.folder_name));
        assertEquals("1 Video", row(1, R.id.folder_count));
    }

    @Test
    public void propertiesShowTheFolder() {
        AlertDialog dialog = pick(0, R.id.properties);
        assertEquals("Camera", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        assertEquals(video("Camera").getAbsolutePath(), ((TextView) dialog.findViewById(R.id.location)).getText().toString());
        // Camera's two videos last 83000 + 60000 ms = 143 s, shown as 02:23, and hold 4 + 2 bytes
        // of content, shown as 6 B.
        assertEquals("02:23", ((TextView) dialog.findViewById(R.id.duration)).getText().toString());
        assertEquals("6 B", ((TextView) dialog.findViewById(R.id.fsize)).getText().toString());
    }

    @Test
    public void deleteAsksThenDeletesTheVideos() {
        AlertDialog dialog = pick(0, R.id.delete);
        // The box is left unticked, so the videos are deleted outright and the recycled list stays
        // empty.
        assertEquals("Move to Recycle Bin", ((CheckBox) dialog.findViewById(R.id.checkbox)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(video("Camera/a.mp4").exists() || video("Camera/b.mkv").exists());
        assertEquals(1, list.getChildCount());
        assertEquals("Movies", row(0, R.id.folder_name));
        assertEquals("", AppPreferences.getInstance(activity).getRecycledVideos());
    }

    @Test
    public void deleteWithRecycleTickedMovesThemToTheRecycleFolder() {
        AlertDialog dialog = pick(1, R.id.delete);
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(video("Movies/film.mp4").exists());
        assertTrue(new File(activity.getExternalFilesDir("recycle"), "film.mp4").exists());
        // The recycled list is stored as a JSON array of entries, each holding the source folder
        // path and the file name.
        assertEquals("[{\"folderPath\":\"" + video("Movies").getPath() + "\",\"name\":\"film.mp4\"}]",
                AppPreferences.getInstance(activity).getRecycledVideos());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void lockMovesThemIntoThePrivateFolderAfterTheInterstitial() {
        // a folder named like a.mp4 in the private folder makes its copy fail: it stays
        new File(activity.getExternalFilesDir("private"), "a.mp4").mkdirs();
        AlertDialog dialog = pick(0, R.id.lockf);
        // The dialog's progress view shows at once. Advancing the looper 2 seconds lets the move
        // finish, after which only b.mkv is in the private folder and the hidden list, and Camera
        // counts 1 Video.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progrss).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(video("Camera/a.mp4").exists());
        assertTrue(new File(activity.getExternalFilesDir("private"), "b.mkv").exists());
        assertTrue(AppPreferences.getInstance(activity).getHiddenVideos().contains("\"name\":\"b.mkv\""));
        assertFalse(AppPreferences.getInstance(activity).getHiddenVideos().contains("a.mp4"));
        assertEquals("1 Video", row(0, R.id.folder_count));
    }

    @Test
    public void shareSendsTheFoldersVideos() {
        pick(0, R.id.sharef);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started activity is a chooser, with the send intent inside it as EXTRA_INTENT,
        // carrying one content URI per Camera video under the app's provider authority.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("zalrito.videoplayer.maxplayer.provider", uris.get(0).getAuthority());
    }

    @Test
    public void renameRenamesTheFolder() {
        AlertDialog dialog = pick(1, R.id.renamef);
        ((EditText) dialog.findViewById(R.id.edtName)).setText("Films");
        // Saving goes through the txtSave view rather than a dialog button; the folder is renamed
        // on disk, and row 1 shows Films with its count unchanged.
        click(dialog.findViewById(R.id.txtSave));
        assertTrue(video("Films/film.mp4").exists());
        assertEquals("Films", row(1, R.id.folder_name));
        assertEquals("1 Video", row(1, R.id.folder_count));
    }
}
