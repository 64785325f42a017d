/*
 * AdMob failure listener that falls back to a custom Facebook native ad in the card through
 * AdManager.loadFbNativeAd. isSmall true picks the small layout and false the large one. A
 * successful AdMob load does nothing here.
 */
package app.ads;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;

public final class NativeLoadTrigger extends AdListener {

    public final boolean isSmall;
    public final Activity activity;
    public final CardView cardView;

    public NativeLoadTrigger(boolean isSmall, Activity activity, CardView cardView) {
        this.isSmall = isSmall;
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (isSmall) {
            AdManager.loadFbNativeAd(activity, cardView, true);
        } else {
            AdManager.loadFbNativeAd(activity, cardView, false);
        }
    }

}
