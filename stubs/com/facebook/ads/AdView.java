// Stand-in for the Audience Network banner AdView: no network, so a load reports no fill on the
// main looper unless a test made the next one succeed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    static boolean fillNext;
    public final String placementId;
    public final AdSize size;
    public AdListener listener;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    // tests only: the next load brings a banner
    public static void nextLoadSucceeds() {
        fillNext = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (listener != null) {
                    if (fill) {
                        listener.onAdLoaded(AdView.this);
                    } else {
                        listener.onError(AdView.this, AdError.noFill());
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
