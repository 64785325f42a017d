/*
 * Checks the theme picker screen under Robolectric. Each test builds the screen through its whole
 * start-up with an explicit intent, then clicks a view by id. Tapping a tile must store its index
 * under "pos" in the "theme" preferences and set the window's background to that tile's gradient.
 * The back arrow must finish the screen.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalrito.videoplayer.maxplayer.R;

@RunWith(RobolectricTestRunner.class)
public class GradientActivityTest {

    private GradientActivity open() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so the tiles' click listeners are attached before
        // a test clicks them.
        return Robolectric.buildActivity(GradientActivity.class, new Intent(context, GradientActivity.class)).setup().get();
    }

    @Test
    public void tappingATileStoresAndAppliesItsGradient() {
        GradientActivity activity = open();
        activity.findViewById(R.id.frm_theme_12).performClick();

        // The 12 comes from the tile frm_theme_12. A default of -1 makes a missing write fail the
        // check rather than match by chance.
        assertEquals(12, activity.getSharedPreferences("theme", 0).getInt("pos", -1));
        // getCreatedFromResId ties the decor view's background to the drawable resource it was
        // inflated from, so the check names the gradient resource rather than comparing pixels.
        assertEquals(R.drawable.gradient_theme_12,
                shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId());
    }

    @Test
    public void backArrowLeavesTheScreen() {
        GradientActivity activity = open();
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
