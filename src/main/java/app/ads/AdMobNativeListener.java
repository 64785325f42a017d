/*
 * Turns each loaded AdMob native ad into an inflated UnifiedNativeAdView appended to the given
 * card. The ad is kept in the static nativeAd field of rm1, and the one stored there before is
 * destroyed, so instances share a single current ad. isSmall picks the layout, and the ad's video
 * content decides whether its media view or its first image is shown.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.f.b.c.g.a.m3;
import c.f.b.c.g.a.n1;
import c.f.b.c.g.a.rm1;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import zalrito.videoplayer.maxplayer.R;

import java.util.List;

public final class AdMobNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final boolean isSmall;
    public final Activity activity;
    public final CardView cardView;

    public AdMobNativeListener(boolean isSmall, Activity activity, CardView cardView) {
        this.isSmall = isSmall;
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // Calls destroy() on the previous stored ad before the new one takes its place, so only one
        // native ad is kept at a time.
        if (rm1.nativeAd != null) {
            rm1.nativeAd.destroy();
        }
        rm1.nativeAd = nativeAd;

        // isSmall true picks admob_native_layout and false picks admob_native_layoutbig. Inflating
        // with a null root drops the root's layout params until cardView adds the view.
        UnifiedNativeAdView unifiedNativeAdView = isSmall
                ? (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_layout, null)
                : (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_layoutbig, null);

        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        TextView tvAd = unifiedNativeAdView.findViewById(R.id.tv_ad);


        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getVideoController();

        // Sets an empty video lifecycle callback; shows the media view for video ads, else the first image.
        videoController.setVideoLifecycleCallbacks(new EmptyAdCallback());
        // Only one of the two views is registered and left visible: the media view for video ads,
        // the image view otherwise.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);

            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);

            // The image list is read through the m3 cast, and the first entry's b_4 drawable, cast
            // through n1, fills the image view.
            List<NativeAd.Image> images = ((m3) nativeAd).b_4;

            // With no images, the image view stays registered but empty.
            if (images.size() != 0) {

                imageView.setImageDrawable(((n1) images.get(0)).b_4);
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // When c_4 is null the icon collapses (GONE); otherwise its b_4 drawable is shown.
        if (((m3) nativeAd).c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    ((m3) nativeAd).c_4.b_4);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        unifiedNativeAdView.setNativeAd(nativeAd);

        // Adds one more child per loaded ad, and earlier ad views are not removed here.
        cardView.addView(unifiedNativeAdView);
    }

}
