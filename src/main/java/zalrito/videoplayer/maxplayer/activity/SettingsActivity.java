/*
 * Builds the settings screen: the activity hosts a PreferenceFragment that loads the preference
 * XML and wires each entry by key to a handler. Color entries open a color chooser that reports
 * back to the activity's onColorSelection, which stores the color in ThemeStore under a key chosen
 * by the dialog's title string and then recreates the activity. Switch entries copy their new
 * state into AppPreferences. The Resume and Orientation entries open a three-button radio dialog
 * whose selection and cancel are handed to listener objects built from the fragment, the
 * preference and the dialog. The remaining entries launch intents or activities, or show the
 * recovery PIN dialog defined here.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c.f.b.c.g.a.rm1;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.kabouzeid.appthemehelper.ThemeStore;
import com.kabouzeid.appthemehelper.common.prefs.ATEColorPreference;
import com.kabouzeid.appthemehelper.common.prefs.ATESwitchPreference;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import app.ui.handlers.GradientThemeActivity;
import app.ui.handlers.OrientationDismissListener;
import app.ui.handlers.RadioOrientationListener;
import app.ui.handlers.RadioYesNoListener;
import app.ui.handlers.YesNoDismissListener;
import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.lock.ChangePassword;

@SuppressLint({"NewApi"})
public class SettingsActivity extends GradientThemeActivity implements ColorChooserDialog.ColorCallback {
    public Toolbar toolbar;

    // Shows the stored recovery PIN in a non-cancelable dialog; pin is the text placed in the
    // title view, with the fixed message below it.
    public static void showRecoveryPinDialog(String pin, Context context) {
        // Builder fields are set directly before create(); with isCancelable false, the Okay
        // button's dismiss is the way the dialog is closed.
        DialogPlusBuilder builder = new DialogPlusBuilder(context);
        builder.contentHolder = new ViewHolder(R.layout.password_set_alert_layout);
        builder.isCancelable = false;
        // Final so the anonymous click listener below can capture the dialog and dismiss it.
        final DialogPlus dialog = builder.create();
        dialog.show();
        ((Button) dialog.findViewById(R.id.btnOkay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText("IS YOUR RECOVERY PIN");
        ((TextView) dialog.findViewById(R.id.textviewTitle)).setText(pin);

    }

    @Override
    public void onColorSelection(ColorChooserDialog colorDialog, int color) {
        // editTheme gives an editor whose puts are held until the commit() below.
        ThemeStore themeStore = ThemeStore.editTheme(this);
        // getTitle returns the string resource id the chooser was built with in initPreferences,
        // so the title picks the ThemeStore key; e.g. the accent chooser was built with
        // R.string.accent_color, so its color is stored as "accent_color". An unlisted title
        // writes nothing, but commit and recreate still run.
        switch (colorDialog.getTitle()) {
            case R.string.primary_text_color:
                themeStore.editor.putInt("text_color_primary", color);
                break;
            case R.string.secondary_text_color:
                themeStore.editor.putInt("text_color_secondary", color);
                break;
            case R.string.accent_color:
                themeStore.editor.putInt("accent_color", color);
                break;

        }
        themeStore.commit();
        // Recreating rebuilds the views with the new theme colors; the new instance gets a
        // non-null bundle, so onCreate reuses the restored fragment rather than adding another.
        recreate();
    }

    // Nothing was written to ThemeStore when the chooser opened, so dismissing needs no undo.
    @Override
    public void onColorChooserDismissed(ColorChooserDialog colorDialog) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must provide both R.id.toolbar and R.id.content_frame, which the steps below
        // look up.
        setContentView(R.layout.preference_activity_custom);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle("Setting");
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // On a first start there is no fragment yet, so one is added; returning skips the restore
        // branch.
        if (bundle == null) {
            getFragmentManager().beginTransaction().replace(R.id.content_frame, new SettingsFragment()).commit();
            return;
        }
        // After recreation the fragment manager has already restored the fragment into
        // content_frame, so it is found and its preferences re-initialized; the null check covers
        // a restore with no fragment present.
        SettingsFragment settingsFragment = (SettingsFragment) getFragmentManager().findFragmentById(R.id.content_frame);
        if (settingsFragment != null) {
            settingsFragment.initPreferences();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's back arrow enabled above, so it closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Static nested class, as Android must be able to re-instantiate a fragment on restore without
    // an enclosing activity instance.
    public static class SettingsFragment extends PreferenceFragment {
        /**
         * Every key looked up here must exist in R.xml.preferences with the cast type, or the call
         * fails. It runs from onViewCreated and again from the activity's restore path, so it may
         * run more than once; each run reads current values and replaces the listeners set before.
         */
        public void initPreferences() {
            ATEColorPreference accentPreference = (ATEColorPreference) findPreference("accent_color");
            accentPreference.setColor(ThemeStore.accentColor(getActivity()), Color.BLACK);
            accentPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The title string id is also what onColorSelection switches on, so it must
                    // stay one of the three ids handled there.
                    ColorChooserDialog.Builder colorBuilder = new ColorChooserDialog.Builder(SettingsFragment.this.getActivity(), R.string.accent_color);
                    colorBuilder.preselect(ThemeStore.accentColor(SettingsFragment.this.getActivity()));
                    // Only the accent chooser turns off custom colors; the two text-color choosers
                    // keep the builder's default.
                    colorBuilder.allowUserCustom = false;
                    // The activity, not the fragment, is the callback target, so the chosen color
                    // arrives in SettingsActivity.onColorSelection.
                    colorBuilder.show((SettingsActivity) SettingsFragment.this.getActivity());
                    return true;
                }
            });
            ATEColorPreference primaryTextPreference = (ATEColorPreference) findPreference("text_primary");
            primaryTextPreference.setColor(ThemeStore.textColorPrimary(getActivity()), Color.BLACK);
            primaryTextPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    ColorChooserDialog.Builder colorBuilder = new ColorChooserDialog.Builder(SettingsFragment.this.getActivity(), R.string.primary_text_color);
                    colorBuilder.preselect(ThemeStore.textColorPrimary(SettingsFragment.this.getActivity()));
                    colorBuilder.show((SettingsActivity) SettingsFragment.this.getActivity());
                    return true;
                }
            });
            ATEColorPreference secondaryTextPreference = (ATEColorPreference) findPreference("text_secondary");
            secondaryTextPreference.setColor(ThemeStore.textColorSecondary(getActivity()), Color.BLACK);
            secondaryTextPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    ColorChooserDialog.Builder colorBuilder = new ColorChooserDialog.Builder(SettingsFragment.this.getActivity(), R.string.secondary_text_color);
                    colorBuilder.preselect(ThemeStore.textColorSecondary(SettingsFragment.this.getActivity()));
                    colorBuilder.show((SettingsActivity) SettingsFragment.this.getActivity());
                    return true;
                }
            });
            // Method references to the private handlers further down; each returns true even when
            // its action fails.
            findPreference("Changepin").setOnPreferenceClickListener(this::openChangePassword);
            findPreference("Recovery").setOnPreferenceClickListener(this::showRecoveryPin);
            findPreference("Feedback").setOnPreferenceClickListener(this::sendFeedback);
            ATESwitchPreference autoPlayPreference = (ATESwitchPreference) findPreference("autoplayon");
            // The switch shows the stored value, defaulting to on when the key was never saved.
            autoPlayPreference.setChecked(AppPreferences.getInstance(getActivity()).preferences.getBoolean("autoplayon", true));
            autoPlayPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The switch hands its new state as a Boolean; it is saved with apply(), which
                    // writes in the background, and returning true lets the switch accept the
                    // change.
                    AppPreferences.getInstance(SettingsFragment.this.getActivity()).preferences.edit().putBoolean("autoplayon", (Boolean) newValue).apply();
                    return true;
                }
            });
            // Returning true marks the click as handled, ending the preference's own click
            // processing; the stored value is updated by the change listener above.
            autoPlayPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    return true;
                }
            });
            ATESwitchPreference batteryLockPreference = (ATESwitchPreference) findPreference("batterylock");
            // Same pattern as autoplay: shown from AppPreferences with a default of on, saved on
            // change.
            batteryLockPreference.setChecked(AppPreferences.getInstance(getActivity()).preferences.getBoolean("batterylock", true));
            batteryLockPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    AppPreferences.getInstance(SettingsFragment.this.getActivity()).preferences.edit().putBoolean("batterylock", (Boolean) newValue).apply();
                    return true;
                }
            });
            batteryLockPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    return true;
                }
            });
            // Resume mode: 0 = yes, 1 = no, anything else = ask at startup
            Preference resumePreference = findPreference("Resume");
            int resumeMode = AppPreferences.getInstance(getActivity()).getResumeMode();
            // E.g. a stored resume mode of 2 falls through both tests and shows "Ask at Startup".
            resumePreference.setSummary(resumeMode == 0 ? "Yes" : resumeMode == 1 ? "No" : "Ask at Startup");
            // The lambda captures the preference so the dialog can refresh its summary.
            resumePreference.setOnPreferenceClickListener(clicked -> showResumeDialog(resumePreference));
            // Orientation mode: 0 = sensor, 1 = landscape, anything else = portrait
            Preference orientationPreference = findPreference("Orientation");
            int orientation = AppPreferences.getInstance(getActivity()).getOrientationMode();
            // E.g. a stored mode of 5 is neither 0 nor 1 and shows "Portrait".
            orientationPreference.setSummary(orientation == 0 ? "Sensor" : orientation == 1 ? "Landscape" : "Portrait");
            orientationPreference.setOnPreferenceClickListener(clicked -> showOrientationDialog(orientationPreference));
            findPreference("PrivacyPolicy").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Any exception from parsing or starting the view intent, such as no app
                        // to handle it, is printed and the click is still reported handled.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(SettingsFragment.this.getString(R.string.privacy_policy_url)));
                        SettingsFragment.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
            });
            findPreference("CheckUpdate").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    try {
                        // The store URI is built from this app's own package name.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + SettingsFragment.this.getActivity().getPackageName()));
                        // The store page opens in a task of its own, not in this app's back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        SettingsFragment.this.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        try {
                            SettingsFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + SettingsFragment.this.getActivity().getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
            });
        }

        /**
         * The orientation layout is reused: its three radio buttons, whose ids are named for
         * orientations, are relabeled so sensor means Yes, landscape means No and portrait means
         * Ask at Startup, matching stored modes 0, 1 and anything else. The summary is refreshed
         * from the stored mode each time the dialog opens.
         */
        private boolean showResumeDialog(Preference preference) {
            try {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.customView(R.layout.dialog_orientation, false);
                // The dialog is built straight from the builder; its views are found through
                // builder.customView, the layout inflated by customView(...) without a scroll
                // wrapper.
                MaterialDialog dialog = new MaterialDialog(builder);
                TextView titleView = (TextView) dialog.builder.customView.findViewById(R.id.txtTitle);
                RadioGroup radioGroup = (RadioGroup) dialog.builder.customView.findViewById(R.id.radioGroup);
                RadioButton yesButton = (RadioButton) dialog.builder.customView.findViewById(R.id.radioButtonSensor);
                RadioButton noButton = (RadioButton) dialog.builder.customView.findViewById(R.id.radioButtonLandscape);
                RadioButton askButton = (RadioButton) dialog.builder.customView.findViewById(R.id.radioButtonPortrait);
                titleView.setText("Resume Video");
                yesButton.setText("Yes");
                noButton.setText("No");
                askButton.setText("Ask at Startup");
                int resumeMode = AppPreferences.getInstance(getActivity()).getResumeMode();
                // Branch order mirrors the summary mapping: 0 selects Yes, any value other than 1
                // selects Ask at Startup, and 1 selects No.
                if (resumeMode == 0) {
                    preference.setSummary("Yes");
                    yesButton.setChecked(true);
                    noButton.setChecked(false);
                    askButton.setChecked(false);
                } else if (resumeMode != 1) {
                    preference.setSummary("Ask at Startup");
                    yesButton.setChecked(false);
                    noButton.setChecked(false);
                    askButton.setChecked(true);
                } else {
                    preference.setSummary("No");
                    yesButton.setChecked(false);
                    noButton.setChecked(true);
                    askButton.setChecked(false);
                }
                // Selection changes and the cancel text are handled by separate listener objects
                // that receive this fragment, the preference and the dialog.
                radioGroup.setOnCheckedChangeListener(new RadioYesNoListener(this, preference, dialog));
                ((TextView) dialog.builder.customView.findViewById(R.id.txtCancel)).setOnClickListener(new YesNoDismissListener(this, dialog));
                dialog.show();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        /**
         * Same layout and structure as showResumeDialog but with the layout's own button labels
         * and title; the orientation listeners take the preference and dialog in the same way.
         */
        private boolean showOrientationDialog(Preference preference) {
            try {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.customView(R.layout.dialog_orientation, false);
                MaterialDialog dialog = new MaterialDialog(builder);
                RadioGroup radioGroup = (RadioGroup) dialog.builder.customView.findViewById(R.id.radioGroup);
                RadioButton sensorButton = (RadioButton) dialog.builder.customView.findViewById(R.id.radioButtonSensor);
                RadioButton landscapeButton = (RadioButton) dialog.builder.customView.findViewById(R.id.radioButtonLandscape);
                RadioButton portraitButton = (RadioButton) dialog.builder.customView.findViewById(R.id.radioButtonPortrait);
                int orientation = AppPreferences.getInstance(getActivity()).getOrientationMode();
                // Stored mode 0 checks Sensor, any value other than 1 checks Portrait, and 1
                // checks Landscape, matching the summary set in initPreferences.
                if (orientation == 0) {
                    preference.setSummary("Sensor");
                    sensorButton.setChecked(true);
                    landscapeButton.setChecked(false);
                    portraitButton.setChecked(false);
                } else if (orientation != 1) {
                    preference.setSummary("Portrait");
                    sensorButton.setChecked(false);
                    landscapeButton.setChecked(false);
                    portraitButton.setChecked(true);
                } else {
                    preference.setSummary("Landscape");
                    sensorButton.setChecked(false);
                    landscapeButton.setChecked(true);
                    portraitButton.setChecked(false);
                }
                radioGroup.setOnCheckedChangeListener(new RadioOrientationListener(this, preference, dialog));
                ((TextView) dialog.builder.customView.findViewById(R.id.txtCancel)).setOnClickListener(new OrientationDismissListener(this, dialog));
                dialog.show();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }

        }

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Preferences are inflated here, before the view exists; initPreferences looks them up
            // by key once onViewCreated runs.
            addPreferencesFromResource(R.xml.preferences);
        }

        @Override
        public void onViewCreated(View view, Bundle bundle) {
            super.onViewCreated(view, bundle);
            // Listeners and summaries are attached only after the preference list view is created.
            initPreferences();
        }

        private boolean openChangePassword(Preference preference) {
            try {
                // Failure to start ChangePassword is printed and the click still counts as
                // handled.
                startActivity(new Intent(getActivity(), ChangePassword.class));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        private boolean showRecoveryPin(Preference preference) {
            try {
                // The value obtained for the key "password" is passed as the PIN text shown in the
                // dialog's title view.
                SettingsActivity.showRecoveryPinDialog(rm1.getString(getActivity(), "password"), getActivity());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        private boolean sendFeedback(Preference preference) {
            try {
                // SENDTO with a mailto URI limits matches to apps that handle email addresses.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@example.com", null));
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.app_name));
                // Subject and body both carry the app name, and the chooser title comes from
                // R.string.feedback; a failure is printed only.
                startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

    }
}
