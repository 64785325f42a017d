package com.jk.videoplayer.ads;

import app.ads.AdManager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the native ad the splash preloads, where the screens that show one look for it.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Each newly loaded ad replaces the one kept before, so only the latest is kept.
        AdManager.admobNativeAd = nativeAd;
    }
}
