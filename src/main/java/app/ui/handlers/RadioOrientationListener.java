/*
 * Radio-group handler in the settings screen that turns the chosen orientation button into a
 * stored code and a preference summary, then closes the dialog. Buttons are matched by their
 * visible label, ignoring case. Sensor stores 0, Landscape stores 1, and any other label stores 2
 * with the summary Portrait.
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

public class RadioOrientationListener implements RadioGroup.OnCheckedChangeListener {

    public final Preference preference;
    public final MaterialDialog dialog;
    public final SettingsActivity.SettingsFragment fragment;

    public RadioOrientationListener(SettingsActivity.SettingsFragment fragment, Preference preference, MaterialDialog dialog) {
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
            Log.e( "rb.getText() ", " : "+ rb.getText() );

                // Matching is on label text, so a button whose label is neither Sensor nor
                // Landscape, in any language, falls through to the Portrait branch.
                if (rb.getText().toString().equalsIgnoreCase("Sensor")) {
                    preference.setSummary( "Sensor" );
                    AppPreferences.getInstance( fragment.getActivity() ).setOrientation( 0 );
                } else if (rb.getText().toString().equalsIgnoreCase("Landscape")) {
                    preference.setSummary( "Landscape" );
                    AppPreferences.getInstance( fragment.getActivity() ).setOrientation( 1 );
                } else {
                    preference.setSummary( "Portrait" );
                    AppPreferences.getInstance( fragment.getActivity() ).setOrientation( 2 );
                }


        }
        // Runs even when no button was found, so every check change closes the dialog.
        dialog.dismiss();
    }

}
