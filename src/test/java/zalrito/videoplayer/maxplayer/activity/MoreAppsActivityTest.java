/*
 * Reaches the more-apps screen the way the main screen's drawer does, by building it from the
 * intent the drawer entry started. The test then checks the list: six rows, and the fifth row's
 * title, description and icon. Its install button must start a VIEW intent for that app's store
 * page, and the toolbar's up button must finish the screen.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalrito.videoplayer.maxplayer.R;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    @Test
    public void listsTheSixAppsWhoseInstallOpensTheirStorePageAndUpLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.nav_more_apps).performClick();
        // Robolectric only records started activities, so the recorded intent is replayed into a
        // new controller. visible() lays out the recycler so that all six rows exist as children.
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        assertEquals("Our More App", activity.getActionBar().getTitle());
        assertEquals(6, activity.moreAppsRecycler.getChildCount());

        // Child 4 is the fifth row. getChildAt counts laid-out children, which match adapter
        // positions only while every row fits and none is scrolled off.
        View row = activity.moreAppsRecycler.getChildAt(4);
        assertEquals("Smart Alarm Clock", ((TextView) row.findViewById(R.id.iv_ads_title)).getText());
        assertEquals(activity.getString(R.string.txt_smartalarm), ((TextView) row.findViewById(R.id.iv_ads_description)).getText());
        assertEquals(R.drawable.alarmclock,
                shadowOf(((ImageView) row.findViewById(R.id.iv_ads_icon)).getDrawable()).getCreatedFromResId());
        // The install click must start an ACTION_VIEW intent whose data is that app's store page
        // URL.
        row.findViewById(R.id.iv_ads_install).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=drink.medicine.sunrise.call.alarmclock",
                store.getDataString());

        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar2);
        // The up arrow has no id, so every ImageButton child of the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // up
            }
        }
        assertTrue(activity.isFinishing());
    }
}
