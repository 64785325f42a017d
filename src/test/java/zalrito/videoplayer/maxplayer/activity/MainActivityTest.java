/*
 * Checks the main screen's navigation drawer under Robolectric. The toolbar's navigation button
 * and an edge drag both open the drawer, and as it slides the content view moves right and
 * shrinks. The themes entry must start the theme picker. visible() attaches the window, so views
 * get the measured widths that the translation checks compare against.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.PlayerFixture.drag;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalrito.videoplayer.maxplayer.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    @Test
    public void toolbarOpensTheDrawerWhichPushesAndShrinksTheContent() {
        MainActivity activity = open();
        assertEquals("Max Player", activity.getActionBar().getTitle());
        View content = activity.findViewById(R.id.main_content);
        View drawer = activity.findViewById(R.id.drawer);

        // The navigation button has no id, so every ImageButton child of the toolbar is clicked.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick(); // the navigation button
            }
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(0));
        // Fully open, the content moves by the drawer's width, with half a pixel allowed for
        // rounding, and is scaled to 0.8.
        assertEquals(drawer.getWidth(), content.getTranslationX(), 0.5f);
        assertEquals(0.8f, content.getScaleX(), 0.001f);
    }

    @Test
    public void draggingFromTheEdgeSlidesTheDrawerPartWay() {
        MainActivity activity = open();
        View content = activity.findViewById(R.id.main_content);
        int drawerWidth = activity.findViewById(R.id.drawer).getWidth();

        // The finger goes down one pixel from the left edge at y=100 and moves a quarter of the
        // drawer's width without lifting, so the drawer rests part-way. The offset is about 0.25
        // and the content moves by width/4. The scale of 0.95 equals 1 - 0.2 × 0.25, which fits
        // the 0.8 scale seen when the drawer is fully open.
        drag(activity.drawerLayout, 1f, 100f, drawerWidth / 4f, 0);

        assertEquals(0.25f, activity.drawerLayout.offset, 0.01f);
        assertEquals(drawerWidth / 4f, content.getTranslationX(), 1f);
        assertEquals(0.95f, content.getScaleY(), 0.005f);
    }

    @Test
    public void themesEntryOpensTheThemePicker() {
        MainActivity activity = open();
        // Only the started intent is checked: Robolectric records it but does not launch the
        // picker.
        activity.findViewById(R.id.nav_themes).performClick();
        assertEquals(GradientActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
