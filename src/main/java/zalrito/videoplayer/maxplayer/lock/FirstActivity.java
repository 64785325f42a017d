/*
 * Runs a four-digit PIN lock styled as a calculator keypad, which guards a list of hidden videos.
 * Each key press appends characters to one EditText. Its TextWatcher does the checking after every
 * change: it stores the first four-digit entry as the PIN, asks for it again, and compares later
 * entries with the PIN that rm1 keeps under the key "password". calculate() turns the field into
 * the double firstOperand, which every comparison formats with decimalFormat; NaN there means no
 * number has been read yet. On a match an interstitial ad is shown and VideoHideListActivity
 * opens, while the '=' key repeats the same checks by hand.
 */
package zalrito.videoplayer.maxplayer.lock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.f.b.c.g.a.rm1;

import app.ads.AdManager;
import app.ui.handlers.GradientThemeActivity;
import app.ads.AdMobBannerListener;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.activity.VideoHideListActivity;

import java.io.File;
import java.text.DecimalFormat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kabouzeid.appthemehelper.ThemeStore;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class FirstActivity extends GradientThemeActivity
{

    /**
     * Static, so every instance shares it. A match is seen by both a nested and an outer text
     * callback, and this flag lets the hidden list open only once; onResume clears it so the lock
     * works again when the user comes back.
     */
    public static boolean privateFolderOpened;

    /**
     * Second number read by calculate once firstOperand is already set; it becomes 0 when the
     * field cannot be parsed.
     */
    public double secondOperand ;
    public LinearLayout passcodeLayout ;
    public AdView adView ;
    public FrameLayout adContainer ;
    /**
     * Built with the pattern #.########## in onCreate, so whole numbers print with no fraction and
     * no grouping (1234.0 gives "1234"), which lets the number be compared with the PIN text.
     */
    public DecimalFormat decimalFormat  ;

    public TextView oneButton;
    public TextView twoButton;
    public TextView threeButton;
    public TextView fourButton;
    public TextView fiveButton;
    public TextView sixButton;
    public TextView sevenButton;
    public TextView eightButton;
    public TextView nineButton;
    public TextView zeroButton;
    public TextView doubleZeroButton;
    public TextView clearAllButton;
    public EditText passwordInput;
    public TextView equalButton;
    public ImageView clearButton;
    public ImageView dotButton;
    public TextView infoText;
    public TextView titleText;

    /**
     * calculate compares this with +, -, * and /, but this class only ever sets it to '0', so
     * calls from here skip the arithmetic.
     */
    public char operator;
    /**
     * NaN means no number has been read yet. calculate fills it from the field, and a failed
     * comparison sets it back to NaN so the next change parses anew.
     */
    public double firstOperand = Double.NaN;
    // A new PIN is stored at its first entry and waits here for the confirmation.
    public boolean confirming;


    /**
     * Shows a message in a DialogPlus built from the same layout as the PIN prompt. Because
     * isCancelable is off, OK is the way to close it, and its handler only dismisses the dialog.
     */
    public void showMessageDialog(String msg) {

        DialogPlusBuilder builder = new DialogPlusBuilder(this);
        builder.contentHolder = new ViewHolder(R.layout.password_set_alert_layout);
        builder.isCancelable = false;
        DialogPlus dialog = builder.create();

        dialog.show();

        Button ok = (Button) dialog.findViewById(R.id.btnOkay);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        tvMsg.setText(msg);
    }

    /**
     * Any exception thrown by the default back handling is printed instead of being left to end
     * the app.
     */
    @Override
    public void onBackPressed()
    {
        try
        {
            super.onBackPressed();

        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreate( Bundle bundle ) {

        super.onCreate(bundle);

        // Created before any listener can run, because every comparison formats firstOperand with
        // it.
        decimalFormat = new DecimalFormat("#.##########");
        setContentView(R.layout.activity_lock );

        if( rm1.getString(this, "password") .equals("") ) {

        }

        this.passcodeLayout = ( LinearLayout ) findViewById( R.id.lout_main_passcode );
        this.passwordInput = ( EditText ) findViewById( R.id.editText );
        this.infoText = ( TextView ) findViewById( R.id.infoTextView );
        this.dotButton = ( ImageView ) findViewById( R.id.tv_Dot );
        this.zeroButton = ( TextView ) findViewById( R.id.tv_Zero );
        this.doubleZeroButton = ( TextView ) findViewById( R.id.tv_Doublezero );
        this.oneButton = ( TextView ) findViewById( R.id.tv_One );
        this.twoButton = ( TextView ) findViewById( R.id.tv_Two );
        this.threeButton = ( TextView ) findViewById( R.id.tv_Three );
        this.fourButton = ( TextView ) findViewById( R.id.tv_Foure );
        this.fiveButton = ( TextView ) findViewById( R.id.tv_Five );
        this.sixButton = ( TextView ) findViewById( R.id.tv_Six );
        this.sevenButton = ( TextView ) findViewById( R.id.tv_Seven );
        this.eightButton = ( TextView ) findViewById( R.id.tv_Eight );
        this.nineButton = ( TextView ) findViewById( R.id.tv_Nine );
        this.clearButton = ( ImageView ) findViewById( R.id.iv_clear );
        this.equalButton = ( TextView ) findViewById( R.id.iv_Equal );
        this.clearAllButton = ( TextView ) findViewById( R.id.tv_Clear );
        this.titleText = ( TextView ) findViewById( R.id.title );


        String screenName = getIntent().getStringExtra("screen");

        // banner ad
        adContainer = (FrameLayout) findViewById(R.id.adsfrm);
        // The banner is built only when the block_ads preference is true, and a missing preference
        // counts as true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adContainer.addView(adView);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdMobBannerListener(this, adContainer));
        }

        // The keypad background takes the status bar color of the current ThemeStore theme.
        this.passcodeLayout.setBackgroundColor( ThemeStore.statusBarColor( this ) );

        // Appends a point. A field holding only "." cannot be parsed, so calculate leaves
        // firstOperand at NaN, while "12." reads as 12.
        this.dotButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {


                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append( FirstActivity.this.passwordInput.getText().toString() );
                stringBuilder.append( "." );
                FirstActivity.this.passwordInput.setText( stringBuilder.toString() );
            }
        } );
        // Each digit key rebuilds the text with its digit at the end and sets it back, which fires
        // the TextWatcher below once per key.
        this.zeroButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {


                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append( FirstActivity.this.passwordInput.getText().toString() );
                stringBuilder.append( "0" );
                FirstActivity.this.passwordInput.setText( stringBuilder.toString() );
                FirstActivity.this.updateDisplay();
            }
        } );

        // Appends two zeros at once, so "123" becomes "12300"; the watcher then sees five
        // characters, shows the length message and empties the field.
        this.doubleZeroButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {


                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append( FirstActivity.this.passwordInput.getText().toString() );
                stringBuilder.append( "00" );
                FirstActivity.this.passwordInput.setText( stringBuilder.toString() );
            }
        } );

        this.oneButton.setOnClickListener( new View.OnClickListener() {
            public void onClick (View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append( FirstActivity.this.passwordInput.getText().toString() );
                stringBuilder.append( "1" );
                FirstActivity.this.passwordInput.setText( stringBuilder.toString() );
                FirstActivity.this.updateDisplay();

            }
        } );

        this.twoButton.setOnClickListener( new View.OnClickListener() {

            public void onClick( View view ) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("2");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        } );

        this.threeButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("3");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        } );

        this.fourButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("4");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        });

        this.fiveButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("5");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        });

        this.sixButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("6");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        });

        this.sevenButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("7");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        });

        this.eightButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("8");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        });

        this.nineButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(FirstActivity.this.passwordInput.getText().toString());
                stringBuilder.append("9");
                FirstActivity.this.passwordInput.setText(stringBuilder.toString());
                FirstActivity.this.updateDisplay();

            }
        });

        this.equalButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {


                // Any length other than four shows a message. Emptying the field here also fires
                // the watcher.
                if(passwordInput.length() != 4)
                {
                    showMessageDialog("Password length must be 4");
                    passwordInput.setText("");
                }

                else
                if( rm1.getString(FirstActivity.this, "password") .equals("") ) {

                    // With no PIN stored, a prompt appears. The PIN is stored only when OK is
                    // tapped and takes whatever the field holds at that moment, while the code
                    // after this branch runs at once without waiting.
                    DialogPlusBuilder builder = new DialogPlusBuilder(FirstActivity.this);
                    builder.contentHolder = new ViewHolder(R.layout.password_set_alert_layout);
                    builder.isCancelable = false;
                    DialogPlus dialog = builder.create();

                    dialog.show();

                    Button ok = (Button) dialog.findViewById(R.id.btnOkay);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing the field after storing it fires the watcher with empty
                            // text, which leaves the new PIN in place.
                            rm1.putString(FirstActivity.this, "password", passwordInput.getText().toString());
                            passwordInput.setText("");
                            infoText.setText("");
                            dialog.dismiss();

                        }
                    });

                    TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
                    tvMsg.setText( "Enter your password again and press '=' to confirm and Enter into Locker." );
                } else {
                    // calculate reads the digits into firstOperand. A message appears only when
                    // the stored PIN differs from both the typed text and that number as printed
                    // by decimalFormat.
                    FirstActivity.this.calculate();


                     if(!rm1.getString(FirstActivity.this, "password").equals( FirstActivity.this.passwordInput.getText().toString())) {


                         if(!rm1.getString(FirstActivity.this, "password").equals(decimalFormat.format(firstOperand))) {

                             showMessageDialog("Password does not match try again!");

                         }

                     }

                }

                // On this second call firstOperand is already set, so the field is read again and
                // emptied, which fires the watcher before the check below. That check strips
                // leading zeros but keeps one digit, so a PIN of "0123" compares as "123" and
                // "0000" as "0", the same as decimalFormat prints.
                FirstActivity.this.calculate();

                // The number has no leading zeros, so the PIN is compared without them.
                if(!rm1.getString(FirstActivity.this, "password").replaceFirst("^0+(?=\\d)", "").equals( decimalFormat.format(firstOperand) ) ) {

                    // An emptied field leaves no number, and NaN is no text to show.
                    FirstActivity.this.infoText.setText( Double.isNaN(firstOperand) ? "" : decimalFormat.format(firstOperand) );
                    // Forgetting the number lets the next key press start a fresh parse in
                    // calculate.
                    FirstActivity.this.firstOperand = Double.NaN;
                    operator = '0';
                }
                else {//matched
                    if(!  rm1.getString(FirstActivity.this, "SecurityAnswer") .equals("") ) {

                    }
                }
                FirstActivity.this.updateDisplay();

            }
        } );

        // With text present this key works as a backspace. Only on an empty field does it reset
        // both numbers and the shown number.
        this.clearAllButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {



                if( FirstActivity.this.passwordInput.getText().length() > 0) {

                    Editable text = FirstActivity.this.passwordInput.getText();

                    FirstActivity.this.passwordInput .setText(text.subSequence(0, text.length() - 1));

                }
                else
                {
                    FirstActivity.this.firstOperand = Double.NaN;
                    FirstActivity.this.secondOperand = Double.NaN;
                    FirstActivity.this.passwordInput.setText( "" );
                    FirstActivity.this.infoText.setText( "" );
                    FirstActivity.this.updateDisplay();
                }
            }
        } );

        // Drops the last character, which fires the watcher with the shorter text. On an empty
        // field only the display call runs.
        this.clearButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                if( FirstActivity.this.passwordInput.getText().length() > 0) {
                    Editable text = FirstActivity.this.passwordInput.getText();

                    FirstActivity.this.passwordInput .setText(text.subSequence(0, text.length() - 1));

                }
                FirstActivity.this.updateDisplay();

            }
        } );



        EditText passcodeTextBox = ( EditText ) this.findViewById( R.id.editText );
        // All PIN checking runs here after each change, including changes made by this code
        // itself. Each setText inside this method therefore re-enters it before the outer call
        // goes on.
        passcodeTextBox.addTextChangedListener( new TextWatcher() {

            public void afterTextChanged(Editable editable) {

                // More than four characters can come from the double-zero key or the dot key; the
                // field is emptied so typing starts over.
                if( FirstActivity.this.passwordInput.length() > 4 )
                {

                    showMessageDialog("Password length must be 4");
                    FirstActivity.this.passwordInput.setText("");


                }
                else
                if( FirstActivity.this.passwordInput.length() == 4 )
                {


                    // With no PIN stored, the first four-digit entry becomes the PIN at once.
                    // Clearing the field re-enters this watcher with empty text, which only blanks
                    // the shown number, and the title then asks for the same digits again.
                    if( rm1.getString(FirstActivity.this, "password") .equals("") ) {

                        rm1.putString( FirstActivity.this, "password", FirstActivity.this.passwordInput.getText().toString() );
                        FirstActivity.this.passwordInput.setText( "" );
                        FirstActivity.this.infoText.setText( "" );
                        FirstActivity.this.titleText.setText("Confirm Password");
                        confirming = true;
                    } else {
                        // Same two-way check as on the '=' key. For example, with "1234" stored,
                        // typing "5678" fails both the text and the number comparison and shows
                        // the message.
                        FirstActivity.this.calculate();


                        if(!rm1.getString(FirstActivity.this, "password").equals( FirstActivity.this.passwordInput.getText().toString())) {


                            if(!rm1.getString(FirstActivity.this, "password").equals(decimalFormat.format(firstOperand))) {

                                showMessageDialog("Password does not match try again!");
                                // A confirmation that differs drops the first entry, so the PIN is set anew.
                                if (confirming) {
                                    rm1.putString(FirstActivity.this, "password", "");
                                    FirstActivity.this.titleText.setText("Enter Password");
                                    confirming = false;
                                }

                            }

                        }

                    }

                }

                // With "1234" stored and "1234" typed, the call above has already set firstOperand
                // to 1234. This call therefore takes calculate's second path and empties the
                // field. The watcher runs again on the empty text, still finds 1234, matches and
                // opens the list. Back here the match is seen a second time, and
                // privateFolderOpened stops a second launch.
                FirstActivity.this.calculate();

                // The number has no leading zeros, so the PIN is compared without them.
                if(!rm1.getString(FirstActivity.this, "password").replaceFirst("^0+(?=\\d)", "").equals( decimalFormat.format(firstOperand))) {

                    // An emptied field leaves no number, and NaN is no text to show.
                    FirstActivity.this.infoText.setText( Double.isNaN(firstOperand) ? "" : decimalFormat.format(firstOperand));
                    // A failed match forgets the number. While digits are typed one at a time, the
                    // info text shows the number so far, such as "12" after two keys, and the next
                    // change parses anew.
                    FirstActivity.this.firstOperand = Double.NaN;
                    operator = '0';

                }
                else {
                    // open private videos
                    if(!privateFolderOpened){
                        // Set before the ad is shown, so another match while the ad is up cannot
                        // start a second launch.
                        privateFolderOpened=true;
                        // Makes sure the folder exists in the external storage root before the
                        // list opens. The leading dot keeps it out of ordinary file listings.
                        File file = new File(Environment.getExternalStorageDirectory()+"/"+".VideoHidden");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The list starts only after the interstitial reports that it has
                        // finished. finish() then removes the lock screen, so going back from the
                        // list does not land on it.
                        AdManager.showInterstitial(FirstActivity.this, new AdManager.Callback() {
                            @Override
                            public void onFinished() {
                                Intent intent = new Intent(getApplicationContext(), VideoHideListActivity.class);
                                intent.putExtra("id","private_videos");
                                intent.putExtra("name","Private Videos");
                                startActivity(intent);
                                finish();
                            }
                        });
                    }

                }

            }

            // Only afterTextChanged does any work; the other two callbacks are required by the
            // interface.
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            public void onTextChanged(CharSequence text, int start, int before, int count) {}
        } );

    }


    public void updateDisplay() {
    }

    /**
     * Works in two steps on firstOperand. While it is NaN, the field is parsed into it and nothing
     * else happens; an empty or "." field fails to parse and leaves it at NaN. Once it is set, the
     * field is parsed into secondOperand and then emptied. If parsing fails, secondOperand becomes
     * 0 and the field stays as it is. The operator then decides whether the two numbers are
     * combined.
     */
    public void calculate() {

        if(Double.isNaN(this.firstOperand)) {
            try {

                this.firstOperand = Double.parseDouble(this.passwordInput.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            return;
        } else {

            if(secondOperand == 0) {
                this.secondOperand = Double.parseDouble("0.0");
            }

            try {
                this.secondOperand = Double.parseDouble(this.passwordInput.getText().toString());
                // Emptying the field fires the TextWatcher again before calculate returns.
                this.passwordInput.setText( null );

            } catch (NumberFormatException e) {
                this.secondOperand = 0.0d;
            }

            if(this.operator == '+') {
                this.firstOperand += this.secondOperand;
            } else if(this.operator == '-') {
                this.firstOperand -= this.secondOperand;
            } else if(this.operator == '*') {
                this.firstOperand *= this.secondOperand;
            } else if(this.operator == '/') {
                // Division follows double rules, so a zero secondOperand gives Infinity, or NaN
                // when firstOperand is also 0, instead of throwing.
                this.firstOperand /= this.secondOperand;
            } else {
                // Any other operator, including '0' and the char default, leaves firstOperand as
                // it was read.
                return;
            }

        }

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The banner would keep this screen once it is gone.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Cleared on every return to this screen, so a later correct PIN can open the list again.
        privateFolderOpened=false;
    }

}
