package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import c.f.b.c.g.a.rm1;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner failure listener that falls back to a Facebook 50-dp banner in the container.
 */
public final class AdMobBannerListener extends AdListener {

    public final Activity activity;
    public final FrameLayout container;

    public AdMobBannerListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Takes out the banner an earlier failure put here, then stores the new one in the
        // shared field.
        container.removeView(rm1.facebookBanner);
        rm1.facebookBanner = new AdView(activity, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad view to the layout
        container.addView(rm1.facebookBanner);

        // Request an ad
        rm1.facebookBanner.loadAd();
    }
    
}
