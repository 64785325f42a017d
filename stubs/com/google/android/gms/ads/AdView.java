// Stand-in for the Mobile Ads banner AdView: no network, so a load reports no fill to its listener
// on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import c.f.b.c.a.b_2;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // the listener is read when the answer arrives, as the SDK does
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // ERROR_CODE_NO_FILL
                    listener.a(3);
                }
            }
        });
    }
}
