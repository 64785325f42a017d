/*
 * Radio-group handler in the settings screen that maps the chosen button to a stored yes/no code
 * and a matching preference summary, then dismisses the dialog. Labels are compared ignoring case.
 * Yes stores 0, No stores 1, and any other label stores 2 with the summary Ask at Startup.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.preference.Preference;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import zalrito.videoplayer.maxplayer.activity.SettingsActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class RadioYesNoListener implements RadioGroup.OnCheckedChangeListener {

    public final Preference preference;
    public final MaterialDialog dialog;
    public final SettingsActivity.SettingsFragment fragment;
    public RadioYesNoListener(SettingsActivity.SettingsFragment fragment, Preference preference, MaterialDialog dialog) {
        this.fragment = fragment;
        this.preference = preference;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This will get the radiobutton that has changed in its check state
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        // This will checks the radiobutton if they are checked
        // or not and its also checks that is there any radiobutton
        // is selected or not
        if (null != rb && checkedId > -1) {
            Log.e( "rbsumdfe ", " : "+ rb.getText() );

            // The choice is taken from the button's visible text, not its id, so the label must
            // read Yes or No exactly, apart from case.
            if (rb.getText().toString().equalsIgnoreCase("Yes")) {
                preference.setSummary( "Yes" );
                AppPreferences.getInstance( fragment.getActivity() ).setYesNoChoice( 0 );
            } else if (rb.getText().toString().equalsIgnoreCase("No")) {
                preference.setSummary( "No" );
                AppPreferences.getInstance( fragment.getActivity() ).setYesNoChoice( 1 );
            } else {
                preference.setSummary( "Ask at Startup" );
                AppPreferences.getInstance( fragment.getActivity() ).setYesNoChoice( 2 );
            }


        }
        // Dismissal is unconditional, including when the checked id did not resolve to a button.
        dialog.dismiss();
    }

}
