/*
 * Reports how many files were removed, using the int extra "value" for the count and the string
 * extra "title_tool_bar" for the toolbar title. It then requests a native ad into the banner
 * frame. The ad card is shown only when AdManager.admobNativeAd is non-null once the request call
 * returns.
 */
package zalrito.videoplayer.maxplayer.duplicate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.ui.handlers.GradientThemeActivity;

import zalrito.google.android.ads.nativetemplates.TemplateView;
import zalrito.videoplayer.maxplayer.R;

public class ResultActivity extends GradientThemeActivity {
    public Toolbar toolbar;
    public FrameLayout nativeBannerFrame;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_row);
        initToolbar();
        showResult();

        // initToolbar is what assigns nativeBannerFrame, so it has to run before this call.
        AdManager.loadNativeAd(this,nativeBannerFrame,findViewById(R.id.ads_rl),true);
        TemplateView template = findViewById(R.id.my_template);
        CardView ads_rl = findViewById(R.id.ads_rl);
        if(AdManager.admobNativeAd!=null){
            ads_rl.setVisibility(View.VISIBLE);
            template.setNativeAd(AdManager.admobNativeAd);

        }
    }

    /**
     * A missing extra falls back to 0, so the text reads "0 Files Removed"; a value of 3 gives "3
     * Files Removed".
     */
    public void showResult() {
        ((TextView) findViewById(R.id.tvStatus)).setText(String.valueOf(getIntent().getIntExtra("value", 0)) + " Files Removed");
    }

    public void initToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle(getIntent().getStringExtra("title_tool_bar"));
        setSupportActionBar(this.toolbar);
        this.nativeBannerFrame = (FrameLayout) findViewById(R.id.framefbnativeBanner);
    }
}
