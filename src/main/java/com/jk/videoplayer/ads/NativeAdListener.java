package com.jk.videoplayer.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the splash's native ad request; a failed preload needs nothing done.
 */
public class NativeAdListener extends AdListener {
}
