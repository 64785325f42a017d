// Stand-in for the Audience Network NativeAdView template: the ad's texts, one under another.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView {

    /**
     * Shows only the three texts, without the media and icon that the real template shows.
     */
    public static View render(Context context, NativeAd ad) {
        return texts(context, ad);
    }

    static LinearLayout texts(Context context, NativeAdBase ad) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{ad.getAdvertiserName(), ad.getAdBodyText(), ad.getAdCallToAction()}) {
            TextView line = new TextView(context);
            line.setText(text);
            view.addView(line);
        }
        return view;
    }
}
