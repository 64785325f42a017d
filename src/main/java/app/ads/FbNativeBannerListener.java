/*
 * Renders a loaded Facebook native banner with the SDK's HEIGHT_100 template, appends it to the
 * container and makes the card visible. Load errors are ignored, so the card keeps its previous
 * visibility. The cast in onAdLoaded requires this listener to be attached only to NativeBannerAd
 * objects, as AdManager.loadNativeAd does.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public final class FbNativeBannerListener implements NativeAdListener {

    public final Context appContext;
    public final FrameLayout container;
    public final CardView cardView;

    public FbNativeBannerListener(Context context, FrameLayout container, CardView cardView) {
        this.appContext = context;
        this.container = container;
        this.cardView = cardView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        View view = NativeBannerAdView.render(appContext, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100);
        // Appends without clearing, so each loaded ad adds another view to the container.
        container.addView(view);
        cardView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

}
