/*
 * Runs a screen where the user sets or changes a four-character lock PIN on a calculator-style
 * keypad. Each key rewrites the text field, and the TextWatcher does most of the work: the first
 * four characters are kept in memory as the new PIN, and a second entry equal to it is written
 * under "password" through rm1. After every change the field is also parsed to a double by
 * applyPendingOperation and formatted with decimalFormat, and when that text equals the stored PIN
 * the screen closes, opening MainActivity if no "SecurityAnswer" is stored. The '=' key repeats
 * these checks with dialogs instead of a toast. accumulator, operand and operator are shared by
 * all handlers and reset after each unmatched check.
 */
package zalrito.videoplayer.maxplayer.lock;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.f.b.c.g.a.rm1;

import common.util.text.helper.StringHelper;

import app.ads.AdManager;
import app.ads.AdMobBannerListener;
import app.ui.handlers.GradientThemeActivity;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.MainActivity;

import java.text.DecimalFormat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class ChangePassword extends GradientThemeActivity {

    public ImageView clearButton;
    public FrameLayout adContainer;
    public TextView zeroButton,
            doubleZeroButton,
            oneButton,
            twoButton,
            threeButton,
            fourButton,
            fiveButton,
            sixButton,
            sevenButton,
            eightButton,
            nineButton,
            equalButton;

    public String logTag = "ChangePassword";
    public EditText passwordField;
    public TextView infoText;
    /**
     * Number parsed from the field on a second applyPendingOperation call, when accumulator
     * already holds a value; set to 0 if the text does not parse.
     */
    public double operand;
    /**
     * Pending arithmetic sign for applyPendingOperation; this class only ever assigns '0', which
     * selects none of the arithmetic branches.
     */
    public char operator;
    /**
     * First entry of the new PIN, held only in memory for this activity's life; null until four
     * characters are entered once, and it is not written to storage by itself.
     */
    public String password;
    public TextView clearText;
    public TextView titleText;
    public ImageView dotButton;
    /**
     * Turns the parsed number back into text for comparison with the stored PIN: 1234.0 becomes
     * "1234" and 12.5 stays "12.5", so a PIN with leading zeros such as "0123" formats as "123"
     * and cannot match this way.
     */
    public DecimalFormat decimalFormat;
    /**
     * NaN means no number has been parsed yet, which makes applyPendingOperation parse the field
     * instead of combining it with an operand.
     */
    public double accumulator = Double.NaN;
    public AdView adView;

    /**
     * Shows a dialog that cannot be cancelled by back or outside taps; its only button just closes
     * it, so the user must acknowledge each message.
     */
    public void showAlert(String message) {
        final DialogPlusBuilder dialogBuilder = new DialogPlusBuilder(this);
        dialogBuilder.contentHolder = new ViewHolder(R.layout.password_set_alert_layout);
        dialogBuilder.isCancelable = false;
        final DialogPlus dialog = dialogBuilder.create();
        dialog.show();
        ((Button) dialog.findViewById(R.id.btnOkay)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(message);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        decimalFormat = new DecimalFormat("#.##########");

        setContentView(R.layout.activity_lock);

        rm1.getString(this, "password");
        // An empty stored "password" means no PIN has ever been saved, which picks the first-time
        // wording over the change wording.
        showAlert(rm1.getString(this, "password").equals("") ? "Please set password" : "Setup New password");

        passwordField = (EditText) findViewById(R.id.editText);
        infoText = (TextView) findViewById(R.id.infoTextView);
        dotButton = (ImageView) findViewById(R.id.tv_Dot);
        zeroButton = ((TextView) findViewById(R.id.tv_Zero));
        doubleZeroButton = ((TextView) findViewById(R.id.tv_Doublezero));
        oneButton = ((TextView) findViewById(R.id.tv_One));
        twoButton = ((TextView) findViewById(R.id.tv_Two));
        threeButton = ((TextView) findViewById(R.id.tv_Three));
        fourButton = ((TextView) findViewById(R.id.tv_Foure));
        fiveButton = ((TextView) findViewById(R.id.tv_Five));
        sixButton = ((TextView) findViewById(R.id.tv_Six));
        sevenButton = ((TextView) findViewById(R.id.tv_Seven));
        eightButton = ((TextView) findViewById(R.id.tv_Eight));
        nineButton = ((TextView) findViewById(R.id.tv_Nine));
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        equalButton = ((TextView) findViewById(R.id.iv_Equal));
        clearText = (TextView) findViewById(R.id.tv_Clear);
        titleText = (TextView) findViewById(R.id.title);
        adContainer = (FrameLayout) findViewById(R.id.adsfrm);

        // Banner ads load only while the "block_ads" preference is true, and it counts as true
        // when it has never been set.
        if (PreferenceManager.getDefaultSharedPreferences(ChangePassword.this).getBoolean("block_ads", true)) {

            adView = new AdView(this);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adContainer.addView(adView);

            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdMobBannerListener(this, adContainer));

        }

        dotButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                // The new field text is built through StringHelper.appendText and written back
                // with setText, which fires the TextWatcher below, so every key press goes through
                // its checks.
                StringHelper.appendText(passwordField, stringBuilder, ".");
                passwordField.setText(stringBuilder.toString());
            }
        });

        zeroButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "0");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        doubleZeroButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "00");
                passwordField.setText(stringBuilder.toString());
            }
        });
        oneButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "1");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        twoButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "2");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        threeButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "3");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        fourButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "4");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        fiveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "5");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        sixButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "6");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        sevenButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "7");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        eightButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "8");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        nineButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                StringHelper.appendText(passwordField, stringBuilder, "9");
                passwordField.setText(stringBuilder.toString());
                onDigitEntered();
            }
        });
        equalButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Any four characters pass, including the dot, so "1.23" counts as four long.
                if (passwordField.length() != 4) {
                    showAlert("Password length must be 4");
                } else

                    if (getPassword() == null) {

                        final DialogPlusBuilder dialogBuilder = new DialogPlusBuilder(ChangePassword.this);
                        dialogBuilder.contentHolder = new ViewHolder(R.layout.password_set_alert_layout);
                        dialogBuilder.isCancelable = false;
                        final DialogPlus dialog = dialogBuilder.create();
                        dialog.show();
                        ((Button) dialog.findViewById(R.id.btnOkay)).setOnClickListener(new View.OnClickListener() {

                            public void onClick(View view) {
                                setPassword(passwordField.getText().toString());
                                passwordField.setText("");
                                infoText.setText("");
                                dialog.dismiss();
                            }
                        });
                        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(" Enter your password again and press '=' to confirm and Enter into Locker.");

                    } else {

                        // Parses the field into accumulator, since it was reset to NaN at the end
                        // of the last unmatched check.
                        applyPendingOperation();

                        // The entry matches if its text equals the first entry or if its parsed
                        // and reformatted value does; for example, with first entry "1234", typing
                        // "1234" matches both ways.
                        if (!getPassword().equals(passwordField.getText().toString()) && !getPassword().equals(decimalFormat.format(accumulator))) {

                            showAlert("Password does not match try again!");
                        } else {
                            // The field text is what gets stored, not the formatted number.
                            rm1.putString(ChangePassword.this, "password", passwordField.getText().toString());
                            showAlert("Password change");
                        }
                    }

                Log.d(logTag, "new pass");

                // When the earlier call in this handler already parsed the field, accumulator is
                // no longer NaN, so this call takes the operand branch; that branch clears the
                // field and so runs the TextWatcher again before this handler goes on.
                applyPendingOperation();

                if ((rm1.getString(ChangePassword.this, "password").equals(decimalFormat.format(accumulator)))) {

                    if (rm1.getString(ChangePassword.this, "SecurityAnswer").equals("")) {

                        // Without a stored "SecurityAnswer" the user goes on to MainActivity;
                        // otherwise the screen just finishes and returns to whatever opened it.
                        startActivity(new Intent(ChangePassword.this, MainActivity.class));
                    }
                    finish();



                } else {

                    // An emptied field leaves no number, and NaN is no text to show.
                    infoText.setText(Double.isNaN(accumulator) ? "" : decimalFormat.format(accumulator));
                    // Resetting here makes the next check parse the field afresh instead of
                    // combining it with this value.
                    accumulator = Double.NaN;
                    operator = '0';
                }
            }
        });


        clearText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // A first press deletes one character and returns; only on an already empty field
                // does it also clear the numeric state and the info text.
                if (passwordField.getText().length() > 0) {
                    Editable text = passwordField.getText();
                    passwordField.setText(text.subSequence(0, text.length() - 1));
                    return;
                }
                // operand is set to NaN here, while applyPendingOperation sets it to 0 when the
                // field does not parse.
                accumulator = Double.NaN;
                operand = Double.NaN;
                passwordField.setText("");
                infoText.setText("");
                onDigitEntered();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (passwordField.getText().length() > 0) {
                    Editable text = passwordField.getText();
                    passwordField.setText(text.subSequence(0, text.length() - 1));
                }
                onDigitEntered();
            }
        });
        ((EditText) findViewById(R.id.editText)).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {

                // Over four characters, for example after "00" on three digits, the field is
                // emptied; that setText runs this watcher again with empty text before this call
                // goes on.
                if (passwordField.length() > 4) {

                    showAlert("Password length must be 4");
                    passwordField.setText("");
                } else {
                    if (passwordField.length() == 4) {

                        // First four characters become the pending PIN; clearing the field
                        // re-enters this watcher with empty text, where no PIN check applies.
                        if (getPassword() == null) {

                            setPassword(passwordField.getText().toString());
                            passwordField.setText("");
                            infoText.setText("");
                            titleText.setText("Confirm Password");

                        } else {
                            // Same matching rule as the '=' key, but success is shown as a toast
                            // and the field is left as typed.
                            if ((getPassword().equals(passwordField.getText().toString())) || (getPassword().equals(decimalFormat.format(accumulator)))) {
                                rm1.putString(ChangePassword.this, "password", passwordField.getText().toString());

                                Toast.makeText(ChangePassword.this, "Change Password Sucessfully", Toast.LENGTH_SHORT).show();
                            } else {
                                showAlert("Password does not match try again!");
                            }

                        }

                    }

                }

                Log.d(logTag, "new pass");

                // This check runs on every change of the field, not only at four characters, so
                // any partial or full entry whose formatted number equals the stored PIN closes
                // the screen.
                applyPendingOperation();

                // Example: stored "1234", field "1234", accumulator NaN, so it is parsed to
                // 1234.0, which formats as "1234" and matches.
                if (rm1.getString(ChangePassword.this, "password").equals(decimalFormat.format(accumulator))) {

                    if (rm1.getString(ChangePassword.this, "SecurityAnswer").equals("")) {

                        // MainActivity is opened and the screen finished only from the
                        // interstitial callback, so they wait until the ad flow has ended.
                        AdManager.showInterstitial(ChangePassword.this, new AdManager.Callback() {
                            @Override
                            public void onFinished() {

                                startActivity(new Intent(ChangePassword.this, MainActivity.class));
                                finish();
                            }
                        });
                    } else {
                        finish();
                    }


                } else {
                    // An emptied field leaves no number, and NaN is no text to show.
                    infoText.setText(Double.isNaN(accumulator) ? "" : decimalFormat.format(accumulator));
                    accumulator = Double.NaN;
                    operator = '0';
                }
            }


            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    public void onDigitEntered() {
    }


    // Folds the typed number into the accumulator, applying the pending operator if one is set.
    public void applyPendingOperation() {
        if (Double.isNaN(accumulator)) {
            try {
                // Empty or malformed text, such as "" after a clear or "1.2.", throws, and
                // accumulator stays NaN.
                accumulator = Double.parseDouble(passwordField.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (operand == 0.0d) {
                this.operand = Double.parseDouble("0.0");
            }
            try {
                // Clearing the field below fires the TextWatcher, which calls this method again
                // with empty text; there the parse fails, so that inner call neither clears the
                // field nor recurses further.
                operand = Double.parseDouble(passwordField.getText().toString());
                passwordField.setText(null);
            } catch (NumberFormatException e) {
                operand = 0.0d;
            }
            // Any operator other than '+', '-', '*' or '/', including '0' and the default '\0',
            // leaves accumulator unchanged.
            char c = operator;
            if (c == '+') {
                accumulator = accumulator + operand;
            } else if (c == '-') {
                accumulator = accumulator - operand;
            } else if (c == '*') {
                accumulator = accumulator * operand;
            } else if (c != '/') {
            } else {
                // Double division does not throw: dividing by an operand of 0 gives an infinite
                // result, or NaN when accumulator is also 0.
                accumulator = accumulator / operand;
            }
        }
    }


    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner would keep this screen once it is gone.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // This level arrives when none of the app's screens are visible any more, so leaving the
        // app closes this screen and drops a half-typed entry.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            finish();
        }
    }
}
