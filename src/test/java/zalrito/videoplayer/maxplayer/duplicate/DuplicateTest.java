/*
 * Robolectric tests of the duplicate-video finder, driven the way a user reaches it from the main
 * screen. The folder's popup menu starts the finder with the folder path. The finder's scan thread
 * is joined and the main looper drained, and then the screen the finder opens is built and
 * checked. TestMediaStore supplies the videos in the Camera folder under external storage, and
 * each test ends by backing out of the result screen.
 */
package zalrito.videoplayer.maxplayer.duplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.TestMediaStore;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DuplicateTest {
    File dir;

    @Before
    public void setUp() {
        TestMediaStore.install();
        dir = new File(Environment.getExternalStorageDirectory(), "Camera");
    }

    // Picks Duplicate on the main screen's only folder, lets the scan finish and opens the screen it starts.
    Activity scan() throws Exception {
        // The fully qualified name is needed because this package has its own MainActivity, which
        // is the finder built further down.
        zalrito.videoplayer.maxplayer.activity.MainActivity main =
                Robolectric.buildActivity(zalrito.videoplayer.maxplayer.activity.MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.folder_list)).getChildAt(0).findViewById(R.id.folder_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.duplicate));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(dir.getAbsolutePath(), intent.getStringExtra("dup"));
        MainActivity finder = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // join() waits for the scan thread, and idle() then runs what the thread posted to the
        // main thread; without both, the finder would not yet have finished or started the next
        // screen.
        finder.scan.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finder.isFinishing());
        Intent next = shadowOf(finder).getNextStartedActivity();
        // The class is read from the intent because it depends on the outcome: ResultActivity when
        // a file was removed, NoFileActiviy when none was.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    void leaveByBack(Activity screen) {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void removesTheExtraCopyAndShowsHowManyWent() throws Exception {
        TestMediaStore.video("Camera", "a.mp4", "same", 1000);
        TestMediaStore.video("Camera", "a copy.mp4", "same", 1000);
        TestMediaStore.video("Camera", "b.mp4", "other", 1000);
        Activity screen = scan();
        assertTrue(screen instanceof ResultActivity);
        assertEquals("Duplicate Videos", screen.getActionBar().getTitle());
        // Two of the three files share contents, so one is removed and the count reads 1. The test
        // does not check which of the pair stays, only that b.mp4 survives and two files remain.
        assertEquals("1 Files Removed", ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(2, dir.list().length);
        assertTrue(new File(dir, "b.mp4").exists());
        leaveByBack(screen);
    }

    @Test
    public void onlyIdenticalContentsCountAsCopies() throws Exception {
        // same size and duration, other bytes
        TestMediaStore.video("Camera", "a.mp4", "abcd", 1000);
        TestMediaStore.video("Camera", "b.mp4", "abce", 1000);
        Activity screen = scan();
        assertTrue(screen instanceof NoFileActiviy);
        assertEquals("Scan Duplicate Videos", screen.getActionBar().getTitle());
        assertEquals(2, dir.list().length);
        leaveByBack(screen);
    }
}
