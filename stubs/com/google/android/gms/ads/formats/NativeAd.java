// Stand-in for the Mobile Ads NativeAd, for its Image.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

    public abstract static class Image {
    }
}
