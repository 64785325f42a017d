// Stand-in for the Audience Network NativeAdBase: no network, so a load reports no fill on the
// main looper unless a test made the next one succeed with the texts it gives.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAdBase implements Ad {
    static String[] nextTexts;
    public final String placementId;
    public NativeAdListener listener;
    // advertiser name, body, call to action; null until loaded
    public String[] texts;
    public View registeredView;
    public boolean destroyed;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    // tests only: the next load brings an ad with these texts
    public static void nextLoadSucceeds(String advertiserName, String body, String callToAction) {
        nextTexts = new String[]{advertiserName, body, callToAction};
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String[] fill = nextTexts;
        nextTexts = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                texts = fill;
                if (listener != null) {
                    if (fill != null) {
                        listener.onAdLoaded(NativeAdBase.this);
                    } else {
                        listener.onError(NativeAdBase.this, AdError.noFill());
                    }
                }
            }
        });
    }

    public String getAdvertiserName() {
        return texts == null ? null : texts[0];
    }

    public String getAdBodyText() {
        return texts == null ? null : texts[1];
    }

    public String getAdCallToAction() {
        return texts == null ? null : texts[2];
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null && !getAdCallToAction().isEmpty();
    }

    public String getAdSocialContext() {
        return texts == null ? null : "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickableViews) {
        // Only the view is kept; media, icon and clickable views are ignored, where the SDK fills
        // the media view and makes the listed views clickable.
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
