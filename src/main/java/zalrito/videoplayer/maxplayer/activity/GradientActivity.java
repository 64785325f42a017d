/*
 * Lets the user pick one of 27 theme tiles and applies the choice at once. Each tile's click
 * listener writes its own index under "pos" in the "theme" preferences file, commits it, then
 * calls applyTheme. applyTheme reads that value back, stores it in appliedThemePosition and passes
 * it to applyGradientTheme. onCreate has to finish binding the views before any tile can be
 * tapped, and all 27 listeners share one preferences editor. The back image only forwards to
 * onBackPressed.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.handlers.GradientThemeActivity;

import zalrito.videoplayer.maxplayer.R;

/**
 * Screen whose layout holds 27 theme tiles plus a back button; the theme itself is applied by the
 * inherited applyGradientTheme.
 */
public class GradientActivity extends GradientThemeActivity {

    /**
     * The number in each field name equals the "pos" value its click listener writes, so tile N
     * always selects position N.
     */
    public FrameLayout themeFrame0, themeFrame1, themeFrame2, themeFrame3, themeFrame4, themeFrame5, themeFrame6, themeFrame7,
            themeFrame8, themeFrame9, themeFrame10, themeFrame11, themeFrame12, themeFrame13, themeFrame14, themeFrame15,
            themeFrame16, themeFrame17, themeFrame18, themeFrame19, themeFrame20, themeFrame21, themeFrame22, themeFrame23,
            themeFrame24, themeFrame25, themeFrame26;
    /**
     * Written only by applyTheme; until that runs it keeps the int default 0.
     */
    public int appliedThemePosition;

    // Reads the saved theme position and applies it to the activity.
    public static void applyTheme(GradientActivity activity) {
        // When "pos" has never been written, the default 0 selects the first theme. The value is
        // cached in appliedThemePosition before it is applied, so the field always matches what
        // applyGradientTheme received.
        activity.appliedThemePosition = activity.getSharedPreferences("theme", Context.MODE_PRIVATE).getInt("pos", 0 );

        // applyTheme is static, so the activity is passed in explicitly rather than used as this.
        applyGradientTheme( activity, activity.appliedThemePosition );
    }

    /**
     * Bound in onCreate and used only to go back.
     */
    public ImageView backImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first, ahead of any layout or view lookup here.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and the first setOnClickListener throws.
        setContentView(R.layout.activity_gradient);

        // The first tile's id has no numeric suffix (frm_theme, not frm_theme_0), unlike the 26
        // that follow.
        themeFrame0 = findViewById(R.id.frm_theme);
        themeFrame1 = findViewById(R.id.frm_theme_1);
        themeFrame2 = findViewById(R.id.frm_theme_2);
        themeFrame3 = findViewById(R.id.frm_theme_3);
        themeFrame4 = findViewById(R.id.frm_theme_4);
        themeFrame5 = findViewById(R.id.frm_theme_5);
        themeFrame6 = findViewById(R.id.frm_theme_6);
        themeFrame7 = findViewById(R.id.frm_theme_7);
        themeFrame8 = findViewById(R.id.frm_theme_8);
        themeFrame9 = findViewById(R.id.frm_theme_9);
        themeFrame10 = findViewById(R.id.frm_theme_10);
        themeFrame11 = findViewById(R.id.frm_theme_11);
        themeFrame12 = findViewById(R.id.frm_theme_12);
        themeFrame13 = findViewById(R.id.frm_theme_13);
        themeFrame14 = findViewById(R.id.frm_theme_14);
        themeFrame15 = findViewById(R.id.frm_theme_15);
        themeFrame16 = findViewById(R.id.frm_theme_16);
        themeFrame17 = findViewById(R.id.frm_theme_17);
        themeFrame18 = findViewById(R.id.frm_theme_18);
        themeFrame19 = findViewById(R.id.frm_theme_19);
        themeFrame20 = findViewById(R.id.frm_theme_20);
        themeFrame21 = findViewById(R.id.frm_theme_21);
        themeFrame22 = findViewById(R.id.frm_theme_22);
        themeFrame23 = findViewById(R.id.frm_theme_23);
        themeFrame24 = findViewById(R.id.frm_theme_24);
        themeFrame25 = findViewById(R.id.frm_theme_25);
        themeFrame26 = findViewById(R.id.frm_theme_26);
        LinearLayout linearLayout = findViewById(R.id.ll_root);

        backImage = findViewById(R.id.img_back);
        // One editor is shared by every listener and is final so the anonymous classes can capture
        // it. Each click does a single putInt followed by commit, so no earlier edit is still
        // pending when the next tile is tapped.
        final SharedPreferences.Editor editor = GradientActivity.this.getSharedPreferences("theme", Context.MODE_PRIVATE).edit();
        themeFrame0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is also the default that applyTheme reads when "pos" is absent, so
                // tapping this tile gives the same result as never having chosen a theme.
                editor.putInt("pos", 0);
                // commit writes synchronously before it returns, so the applyTheme call on the
                // next line reads the value that was just stored.
                editor.commit();
                // applyTheme re-reads "pos" from preferences instead of taking 0 as an argument,
                // so the theme applied is always the stored one.
                applyTheme(GradientActivity.this);
            }
        });

        // Same sequence as the first tile with index 1; every later listener differs only in the
        // number it writes.
        themeFrame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 1);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 2);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 3);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 4);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 5);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 6);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 7);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 8);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 9);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        // Worked case: tapping this tile stores 10, commits, then applyTheme reads 10 into
        // appliedThemePosition and passes 10 to applyGradientTheme.
        themeFrame10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 10);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 11);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 12);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 13);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 14);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 15);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 16);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 17);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 18);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 19);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 20);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 21);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 22);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 23);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 24);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        themeFrame25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 25);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        // The last tile writes 26, so across all listeners only positions 0 to 26 are ever stored
        // by this screen.
        themeFrame26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("pos", 26);
                editor.commit();
                applyTheme(GradientActivity.this);
            }
        });

        // The on-screen back arrow runs the same path as the system back action.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
