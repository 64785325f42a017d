/*
 * Reacts to a Facebook interstitial's dismissal or load failure by starting a fresh Facebook
 * interstitial through AdManager.loadFbInterstitial. On dismissal it also runs the callback
 * captured at construction, if any, so the screen that asked for an ad can continue. Errors do not
 * run the callback, and the replacement ad gets no listener from here.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FbInterstitialListener implements InterstitialAdListener {

    public final Context appContext;
    public final AdManager.Callback callback;

    public FbInterstitialListener(Context context, AdManager.Callback callback) {
        this.appContext = context;
        this.callback = callback;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdManager.fbInterstitialAd.destroy();
        AdManager.loadFbInterstitial(appContext);

        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Destroys the ad that reported the error, which is the one passed in, before a new one is
        // loaded.
        ad.destroy();
        AdManager.loadFbInterstitial(appContext);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}
