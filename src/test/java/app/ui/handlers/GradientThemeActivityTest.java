/*
 * Tests that GradientActivity takes its window background from the "pos" int in the "theme"
 * preferences. No stored value and the value 27 both give gradient_theme_1, while 17 gives
 * gradient_theme_17.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.GradientActivity;

@RunWith(RobolectricTestRunner.class)
public class GradientThemeActivityTest {

    static int backgroundOf(GradientThemeActivity activity) {
        // Returns the drawable resource that the decor view's background was created from.
        return shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId();
    }

    private int openWithStoredPosition(Integer pos) {
        Context context = RuntimeEnvironment.getApplication();
        // A null position leaves the preference unset, as on a fresh install.
        if (pos != null) {
            context.getSharedPreferences("theme", 0).edit().putInt("pos", pos).commit();
        }
        Intent intent = new Intent(context, GradientActivity.class);
        return backgroundOf(Robolectric.buildActivity(GradientActivity.class, intent).setup().get());
    }

    @Test
    public void freshInstallGetsTheFirstGradient() {
        assertEquals(R.drawable.gradient_theme_1, openWithStoredPosition(null));
    }

    @Test
    public void storedPositionPicksItsGradient() {
        assertEquals(R.drawable.gradient_theme_17, openWithStoredPosition(17));
    }

    @Test
    public void positionOutOfRangeFallsBackToTheFirstGradient() {
        assertEquals(R.drawable.gradient_theme_1, openWithStoredPosition(27));
    }
}
