package com.jk.videoplayer.ads;

import c.f.b.c.a.q.j;

import app.ads.AdManager;

/**
 * Keeps the native ad the splash preloads, where the screens that show one look for it.
 */
public class NativeAdLoadedListener implements j.a_2 {

    @Override
    public void a(j nativeAd) {
        AdManager.admobNativeAd = nativeAd;
    }
}
