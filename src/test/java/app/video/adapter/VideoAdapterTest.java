/*
 * Tests VideoAdapter on the private video list, opened through VideoHideListActivityTest's
 * helpers. The ad row inserted after every three videos must not shift which video a row shows,
 * plays or deletes. A file whose duration cannot be read is still listed.
 */
package app.video.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.confirm;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.lockedVideos;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.menu;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.open;
import static zalrito.videoplayer.maxplayer.activity.VideoHideListActivityTest.text;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.PlayerFixture;
import zalrito.videoplayer.maxplayer.activity.VideoHideListActivity;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {

    @Before
    public void reset() {
        PlayerFixture.reset();
    }

    // every 4th row is an ad; the rows under it show, play and delete the item one index lower
    @Test
    public void fourVideosGetAnAdRowAndTheFourthStaysShown() throws IOException {
        lockedVideos("a.mp4", "b.mp4", "c.mp4", "d.mp4");
        VideoHideListActivity activity = open();
        // Four videos make five rows: a, b and c at rows 0 to 2, the ad at row 3 and d at row 4.
        assertEquals(5, activity.recyclerView.getChildCount());
        assertNotNull(activity.recyclerView.getChildAt(3).findViewById(R.id.admframe));
        assertEquals("d.mp4", text(activity.recyclerView.getChildAt(4), R.id.name));

        activity.recyclerView.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // Row 4 maps back to data index 3, which is the position the player is started with.
        assertEquals(3, play.getIntExtra("position", -1));

        File d = new File(activity.videos.get(3).path);
        menu(activity, 4, R.id.delete);
        confirm();
        assertFalse(d.exists());
        assertTrue(new File(activity.videos.get(2).path).exists());
        // Deleting from row 4 removes d's file, not c's; with three videos left there is no ad
        // row, so three rows remain.
        assertEquals(3, activity.recyclerView.getChildCount());
    }

    // the retriever knows no duration for b.mp4
    @Test
    public void aFileWithoutADurationIsListedAtZero() throws IOException {
        lockedVideos("a.mp4");
        Context context = RuntimeEnvironment.getApplication();
        // Creates an empty file straight in the private folder, beside the locked a.mp4.
        new File(context.getExternalFilesDir(context.getString(R.string.private_folder_name)), "b.mp4").createNewFile();
        VideoHideListActivity activity = open();
        assertEquals("00:00", text(activity.recyclerView.getChildAt(1), R.id.duration));
    }
}
