/*
 * Exercises the settings screen through its preference list, the way a user would. click() finds a
 * preference's row in the fragment's ListView adapter and performs an item click. dialog() returns
 * the latest dialog, so it must follow the click that opened it. The tests cover the colour rows
 * that store a preset and recreate the screen, the resume and orientation radio dialogs, two
 * switches, and rows that start other screens or show the recovery password. AppPreferences'
 * shared instance is cleared before each test.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import c.f.b.c.g.a.rm1;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.kabouzeid.appthemehelper.common.prefs.ATEColorPreference;
import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;
import zalrito.videoplayer.maxplayer.lock.ChangePassword;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * open() sets this field. The colour test reads the recreated screen through controller.get()
     * after the first activity is destroyed.
     */
    ActivityController<SettingsActivity> controller;

    @Before
    public void reset() {
        // Without this reset, a preference instance left by an earlier test would carry its stored
        // modes into this one.
        PlayerFixture.reset();
    }

    SettingsActivity open() {
        // the timeline's menu opens Settings this way
        controller = Robolectric.buildActivity(SettingsActivity.class, new Intent(context, SettingsActivity.class)).setup();
        return controller.get();
    }

    static PreferenceFragment fragment(Activity activity) {
        // The settings fragment sits in content_frame. The cast holds only while that frame holds
        // a PreferenceFragment.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    // taps the preference's row in the settings list
    static void click(Activity activity, String key) {
        Preference preference = fragment(activity).findPreference(key);
        ListView list = fragment(activity).getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        // Each row is matched by identity against the Preference object, since the adapter's items
        // are the preferences themselves. The row view is built with a null convertView, so the
        // click carries a real view and id.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        // A key with no row fails the test, with the key as the message, instead of silently
        // clicking nothing.
        throw new AssertionError(key);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachColourRowStoresThePickedColourUnderItsKeyAndRecreates() {
        // Each pair gives the preference key and the key under which the picked colour is stored
        // in "app_theme_helper". The two differ for both text rows.
        String[][] rows = {{"accent_color", "accent_color"}, {"text_primary", "text_color_primary"},
                {"text_secondary", "text_color_secondary"}};
        for (int i = 0; i < rows.length; i++) {
            // Each row gets a fresh screen, because every pick recreates the activity.
            SettingsActivity activity = open();
            click(activity, rows[i][0]);
            // The chooser's custom view holds the swatch grid as its first child. Swatch i is
            // preset i, so row 0 picks PRESETS[0], row 1 PRESETS[1] and row 2 PRESETS[2].
            GridLayout swatches = (GridLayout) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0);
            swatches.getChildAt(i).performClick();
            int picked = ColorChooserDialog.PRESETS[i];
            assertEquals(picked, context.getSharedPreferences("app_theme_helper", 0).getInt(rows[i][1], 0));
            // The old activity reports destroyed only after the main looper has run, and the
            // recreated screen then shows the stored colour.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isDestroyed());
            // the new screen shows the colour on its row
            assertEquals(picked, ((ATEColorPreference) fragment(controller.get()).findPreference(rows[i][0])).color);
        }
    }

    @Test
    public void resumeAndOrientationDialogsStoreTheChoice() {
        // A yes/no choice of 1 preselects the landscape radio in the Resume dialog, as the next
        // check shows.
        AppPreferences.getInstance(context).setYesNoChoice(1);
        SettingsActivity activity = open();
        Preference resume = fragment(activity).findPreference("Resume");
        click(activity, "Resume");
        Dialog dialog = dialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioButtonLandscape)).isChecked());
        // Picking the portrait radio stores resume mode 2, sets the row's summary to "Ask at
        // Startup" and dismisses the dialog.
        dialog.findViewById(R.id.radioButtonPortrait).performClick();
        assertEquals(2, AppPreferences.getInstance(context).getResumeMode());
        assertEquals("Ask at Startup", resume.getSummary());
        assertFalse(dialog.isShowing());

        Preference orientation = fragment(activity).findPreference("Orientation");
        click(activity, "Orientation");
        dialog = dialog();
        // With no orientation stored, the sensor radio starts checked. Picking landscape stores
        // mode 1 and sets the summary.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioButtonSensor)).isChecked());
        dialog.findViewById(R.id.radioButtonLandscape).performClick();
        assertEquals(1, AppPreferences.getInstance(context).getOrientationMode());
        assertEquals("Landscape", orientation.getSummary());

        click(activity, "Orientation");
        dialog = dialog();
        // Cancel closes the dialog and leaves the stored mode at 1.
        dialog.findViewById(R.id.txtCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, AppPreferences.getInstance(context).getOrientationMode());

        // Each click toggles the switch row. The reads default to true, so only a stored false
        // passes the checks.
        click(activity, "autoplayon");
        click(activity, "batterylock");
        assertFalse(AppPreferences.getInstance(context).preferences.getBoolean("autoplayon", true));
        assertFalse(AppPreferences.getInstance(context).preferences.getBoolean("batterylock", true));
    }

    @Test
    public void linkAndPinRowsStartTheirScreens() {
        // The Recovery dialog must show this stored password as its title.
        rm1.putString(context, "password", "4321");
        SettingsActivity activity = open();
        // The Changepin row starts the ChangePassword screen.
        click(activity, "Changepin");
        assertEquals(ChangePassword.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, "Recovery");
        Dialog dialog = dialog();
        assertEquals("4321", ((TextView) dialog.findViewById(R.id.textviewTitle)).getText().toString());
        dialog.findViewById(R.id.btnOkay).performClick();
        assertFalse(dialog.isShowing());

        click(activity, "Feedback");
        // The Feedback row starts a chooser, and the mail intent is carried inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        click(activity, "PrivacyPolicy");
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), shadowOf(activity).getNextStartedActivity().getData());

        // no store answers the market link: the store's web page opens instead
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, an intent that nothing resolves throws. The browser entry
        // registered below for the web URL is then the only target the row can reach.
        String web = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        click(activity, "CheckUpdate");
        // The intent recorded last must be the web page, which shows the market link was not
        // started.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
