package com.jk.videoplayer.ads;

import c.f.b.c.a.b_2;

/**
 * Listens to the splash's native ad request; a failed preload needs nothing done.
 */
public class NativeAdListener extends b_2 {
}
