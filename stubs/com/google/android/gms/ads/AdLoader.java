// Stand-in for the Mobile Ads AdLoader: no network, so a load reports no fill on the main looper
// unless a test made the next one succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.f.b.c.g.a.m3;
import c.f.b.c.g.a.s82;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    static m3 nextAd;
    public final s82 builder;

    public AdLoader(Context context, s82 builder) {
        this.builder = builder;
    }

    // tests only: the next load brings a native ad with these texts
    public static void nextLoadSucceeds(String headline, String body, String callToAction) {
        nextAd = new m3(headline, body, callToAction);
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && builder.nativeListener != null) {
                    builder.nativeListener.onUnifiedNativeAdLoaded(ad);
                } else if (ad == null && builder.adListener != null) {
                    // ERROR_CODE_NO_FILL
                    builder.adListener.onAdFailedToLoad(3);
                }
            }
        });
    }
}
