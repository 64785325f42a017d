/*
 * Shows a screen titled "Scan Duplicate Videos" from the activity_row layout, with the toolbar as
 * the action bar, and asks AdManager for a native ad. onCreate runs initViews before loading the
 * ad, because initViews is what fills nativeBannerFrame. If AdManager.admobNativeAd is non-null
 * right after the request, the ad card is made visible and the template is bound to that ad. The
 * up arrow in the toolbar behaves like the back key.
 */
package zalrito.videoplayer.maxplayer.duplicate;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.ui.handlers.GradientThemeActivity;

import zalrito.google.android.ads.nativetemplates.TemplateView;
import zalrito.videoplayer.maxplayer.R;

public class NoFileActiviy extends GradientThemeActivity implements View.OnClickListener {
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
        initViews();
        setupContent();

        // nativeBannerFrame stays null until initViews has run, so this call must come after it.
        AdManager.loadNativeAd(this,nativeBannerFrame,findViewById(R.id.ads_rl),true);
        TemplateView template = findViewById(R.id.my_template);
        CardView ads_rl = findViewById(R.id.ads_rl);
        if(AdManager.admobNativeAd!=null){
            ads_rl.setVisibility(View.VISIBLE);
            template.setNativeAd(AdManager.admobNativeAd);

        }


    }

    public void setupContent() {
    }

    public void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.nativeBannerFrame = (FrameLayout) findViewById(R.id.framefbnativeBanner);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitle("Scan Duplicate Videos");
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
