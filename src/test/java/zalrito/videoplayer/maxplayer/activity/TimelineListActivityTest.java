package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.TestMediaStore;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TimelineListActivityTest {
    ActivityController<TimelineListActivity> controller;
    TimelineListActivity activity;
    File[] files;

    @Before
    public void setUp() throws Exception {
        PlayerFixture.reset();
        TestMediaStore.install();
        // v1..v6, v1 and v2 dated January 2024, the rest March 2024
        files = new File[6];
        for (int i = 0; i < 6; i++) {
            files[i] = TestMediaStore.video("Movies", "v" + (i + 1) + ".mp4", "video " + i, (i + 1) * 1000);
            Calendar c = Calendar.getInstance();
            c.set(2024, i < 2 ? 0 : 2, 10 + i);
            files[i].setLastModified(c.getTimeInMillis());
            // Glide's getFrameAtTime() asks Robolectric's retriever for the frame at time 1
            ShadowMediaMetadataRetriever.addFrame(files[i].getPath(), 1, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        }
    }

    // the drawer's Timeline entry, as the user opens it
    void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_timeline).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(TimelineListActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int position) {
        return ((RecyclerView) activity.findViewById(R.id.recv)).getChildAt(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void timelineShowsMonthsAndTheListEveryVideoWithAnAdRowEveryFourthPlace() {
        AppPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setListLayout(true);
        open();
        assertEquals("Timeline", activity.getActionBar().getTitle());

        ViewGroup timeline = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        assertEquals("March 2024", ((TextView) timeline.getChildAt(0)).getText());
        ViewGroup march = (ViewGroup) ((ViewGroup) timeline.getChildAt(1)).getChildAt(0);
        assertEquals(4, march.getChildCount());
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
            int v = p - p / 4;
            assertEquals("v" + (v + 1) + ".mp4", text(row, R.id.name));
            assertEquals("00:0" + (v + 1), text(row, R.id.duration));
            assertEquals("Size: " + files[v].length(), text(row, R.id.size));
            assertEquals("Modified: " + (10 + v) + "/0" + (v < 2 ? 1 : 3) + "/2024", text(row, R.id.date));
            assertNotNull(((ImageView) row.findViewById(R.id.thumb)).getDrawable());
        }

        ViewGroup toolbar = activity.findViewById(R.id.toolbar2);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // up
            }
        }
        assertTrue(activity.isFinishing());
    }
}
