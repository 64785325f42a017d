/*
 * Renders a loaded Facebook native ad with the SDK's default template and places it in the
 * container, then makes the card visible. Load errors are only logged, and the card keeps its
 * previous visibility. The cast in onAdLoaded requires this listener to be attached only to
 * NativeAd objects, as AdManager.loadNativeAd does.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FbNativeListener implements NativeAdListener {

    public final Context appContext;
    public final FrameLayout container;
    public final CardView cardView;

    public FbNativeListener(Context context, FrameLayout container, CardView cardView) {
        this.appContext = context;
        this.container = container;
        this.cardView = cardView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("error", adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View view = NativeAdView.render(appContext, (NativeAd) ad);
        // Width fills the container. The height of 800 is in pixels, as LayoutParams sizes are, so
        // the ad's physical height changes with screen density.
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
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
