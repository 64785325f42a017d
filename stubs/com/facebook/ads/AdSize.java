// Stand-in for the Audience Network AdSize: the banner height in dp.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
