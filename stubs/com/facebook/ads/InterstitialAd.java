// Stand-in for the Audience Network InterstitialAd: no network, so a load reports no fill on the
// main looper unless a test made the next one succeed; a shown ad is then closed by the user.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    static boolean fillNext;
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    // tests only: the next load brings an ad
    public static void nextLoadSucceeds() {
        fillNext = true;
    }

    public String getPlacementId() {
        return placementId;
    }

    // read when the answer arrives, as the SDK does
    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = fillNext;
        fillNext = false;
        post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener != null) {
                    if (fill) {
                        listener.onAdLoaded(InterstitialAd.this);
                    } else {
                        listener.onError(InterstitialAd.this, AdError.noFill());
                    }
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // an ad is shown once
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Displayed and dismissed come in one post, where the SDK reports dismissal
                    // only when the user closes the ad.
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    void post(final Runnable r) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    r.run();
                }
            }
        });
    }
}
