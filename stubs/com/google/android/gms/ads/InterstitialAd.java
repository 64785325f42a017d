// Stand-in for the Mobile Ads InterstitialAd: no network, so a load reports no
// fill on the main looper unless a test made the next one succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    static boolean fillNext;
    public String adUnitId;
    public AdListener listener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    // tests only: the next load brings an ad
    public static void nextLoadSucceeds() {
        fillNext = true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // the listener is read when the answer arrives, as the SDK does
    public void loadAd(AdRequest request) {
        final boolean fill = fillNext;
        fillNext = false;
        post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener != null) {
                    if (fill) {
                        listener.onAdLoaded();
                    } else {
                        listener.onAdFailedToLoad(3);
                    }
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    // an ad is shown once; the user then closes it
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Opened and closed come in one post; the SDK reports closed only when the
                    // user dismisses the ad.
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
