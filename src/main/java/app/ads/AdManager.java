/*
 * Decides which ad to request and show for each ad slot, preferring AdMob and falling back to
 * Facebook Audience Network when an AdMob load fails. Loaded ads, and the last callback passed to
 * showInterstitial, live in static fields, so all callers share one AdMob interstitial, one AdMob
 * native ad and the Facebook ad objects. An interstitial must be loaded before it can be shown.
 * onAdsInitialized or a miss in showInterstitial starts loadInterstitial, and its failure handler
 * shows or loads the Facebook interstitial and attaches FbInterstitialListener to it. Native slots
 * are filled by listeners once their ad loads, or, for the AdMob ad stored by loadNativeAd, by a
 * later populateAdMobView call. showInterstitial, loadInterstitial, both AdMob native loaders and
 * loadBannerAd request nothing while the block_ads preference, true when unset, reads false.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.y.w;

import c.f.b.c.g.a.l82;
import c.f.b.c.g.a.m3;
import c.f.b.c.g.a.m72;
import c.f.b.c.g.a.s82;
import c.f.b.c.g.a.t9;
import c.f.b.c.g.a.v3;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import zalrito.videoplayer.maxplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and shows AdMob ads, falling back to Facebook Audience Network ads when AdMob fails.
 * Ads are only requested while the "block_ads" preference is true.
 */
public class AdManager {

    /**
     * Counts showInterstitial calls whatever their outcome, and its parity decides whether a
     * loaded interstitial is shown. Nothing resets it, so it only grows.
     */
    public static int adCounter = 0;
    /**
     * Created by loadNativeAd's fallback when isSmall is true, and each such fallback replaces it.
     */
    public static NativeAd fbNativeAd = null;
    public static NativeAd fbCustomNativeAd = null;
    public static NativeBannerAd fbNativeBannerAd = null;
    /**
     * The shared Facebook interstitial. loadFbInterstitial destroys the previous one before
     * replacing it, and FbInterstitialListener destroys it on dismissal.
     */
    public static InterstitialAd fbInterstitialAd = null;
    /**
     * Kept while it is loaded. loadInterstitial builds a new one only when this is null or not yet
     * loaded.
     */
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial = null;
    /**
     * The last AdMob native ad delivered to either native loader. populateAdMobView renders
     * whatever is stored here.
     */
    public static UnifiedNativeAd admobNativeAd = null;
    /**
     * Set by the latest showInterstitial call. The AdMob interstitial's close and failure handlers
     * read it when they fire, not when the ad was loaded.
     */
    public static Callback callback = null;

    /**
     * Signals that the interstitial step is over, whether an ad was shown, skipped, missing or
     * failed, so the caller can continue.
     */
    public interface Callback {
        void onFinished();
    }

    /**
     * Shows the loaded AdMob interstitial on every second call; otherwise runs the callback right away.
     */
    public static void showInterstitial(Activity activity, Callback callback) {

        AdManager.callback = callback;
        // Ads are on when block_ads is true or unset. When it is false the callback runs at once
        // and nothing is loaded.
        boolean adsAllowed = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("block_ads", true);
        if (adsAllowed) {
            try {
                // An interstitial is shown only when one exists and isLoaded() reports it ready;
                // otherwise the callback runs at once and a new load starts.
                if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                    // Only even counter values show the ad. With an ad loaded, calls made at
                    // adCounter 0, 2 and 4 show it, while calls at 1 and 3 go straight to the
                    // callback and leave the ad loaded for the next even call.
                    if (adCounter % 2 == 0) {
                        // The callback does not run here. The listener's onAdClosed runs it once
                        // the user closes the ad.
                        admobInterstitial.show();
                    } else {
                        AdManager.callback.onFinished();
                    }
                } else {
                    AdManager.callback.onFinished();

                    // The callback has already run, so this load only prepares an ad for a later
                    // call.
                    AdManager.loadInterstitial(activity);
                }
            } catch (Exception e) {
                // Any exception while checking or showing still ends the step, so the caller is
                // not left waiting.
                AdManager.callback.onFinished();
            }
        } else {
            AdManager.callback.onFinished();
        }
        // Incremented on every path, including blocked and missing ads. Example: at 0 with no ad
        // loaded, the call only loads and the counter becomes 1. At 1 with the ad now loaded, the
        // call skips it and the counter becomes 2. The ad is shown only at 2.
        adCounter++;

    }

    /**
     * Loads the AdMob interstitial in advance; if it fails to load, a Facebook interstitial is shown or loaded.
     *
     * @param context
     */
    public static void loadInterstitial(Context context) {
        boolean adsAllowed = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("block_ads", true);
        if (adsAllowed) {
            // A ready ad is kept. A new object is built when none exists or the current one has
            // not loaded, which also replaces an object whose load is still pending.
            if (admobInterstitial == null || !admobInterstitial.isLoaded()) {
                admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
                admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                AdRequest request = requestBuilder.build();
                admobInterstitial.loadAd(request);

                // The listener is attached after loadAd on the same object. Its handlers read
                // AdManager.callback at the moment they fire.
                admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        // Copies the callback current at failure time into the Facebook listener.
                        AdManager.Callback pendingCallback = AdManager.callback;

                        // If a Facebook interstitial is already loaded, it is shown at once in
                        // place of the AdMob one. Otherwise loadFbInterstitial creates and loads a
                        // new one, so fbInterstitialAd is set either way for the listener line
                        // below.
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            Log.d("ADD TEST", "Ad FB I ID : " + fbInterstitialAd.getPlacementId());
                            fbInterstitialAd.show();
                        } else {
                            Log.e("FB=====", "ADS====11==");
                            AdManager.loadFbInterstitial(context);
                        }
                        // Either branch attaches a fresh FbInterstitialListener with the captured
                        // callback, so dismissing the Facebook ad runs the callback that was
                        // current when AdMob failed.
                        fbInterstitialAd.setAdListener(new FbInterstitialListener(context, pendingCallback));

                    }

                    @Override
                    public void onAdClosed() {

                        // Runs the callback that showInterstitial left pending when it called
                        // show().
                        AdManager.callback.onFinished();
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });

            }
        }
    }

    /**
     * Loads an AdMob native ad; if it fails, loads a Facebook native ad (isSmall true)
     * or a Facebook native banner ad (isSmall false) into the container.
     *
     * @param context
     * @param container
     * @param cardView
     * @param isSmall
     */
    public static void loadNativeAd(Context context, final FrameLayout container, final CardView cardView, Boolean isSmall) {

        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("block_ads", true)) {
            Preconditions.checkNotNull(context, "context cannot be null");

            s82 adLoaderBuilder = l82.j.b.a(context,
                    "YOUR_ADMOB_NATIVE_AD_UNIT_ID", new t9());

            try {
                adLoaderBuilder.a(new v3(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The card becomes visible as soon as an ad arrives, but nothing is drawn
                        // into it here. The ad is only stored for populateAdMobView.
                        cardView.setVisibility(View.VISIBLE);
                        admobNativeAd = unifiedNativeAd;
                    }
                }));
            } catch (RemoteException e) {
                // A registration failure is only logged. The loader is still built below, just
                // without this listener.
                w.d("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.a(new m72(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                // isSmall true falls back to a full Facebook native ad rendered by
                                // FbNativeListener, and false to a native banner rendered by
                                // FbNativeBannerListener. Both add to container and reveal
                                // cardView. isSmall is unboxed here, so a null value throws
                                // NullPointerException when the failure arrives.
                                if (isSmall) {
                                    fbNativeAd = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID");
                                    fbNativeAd.setAdListener(new FbNativeListener(context, container, cardView));
                                    fbNativeAd.loadAd();
                                } else {
                                    fbNativeBannerAd = new NativeBannerAd(context, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
                                    fbNativeBannerAd.setAdListener(new FbNativeBannerListener(context, container, cardView));
                                    fbNativeBannerAd.loadAd();
                                }
                            }
                        })
                );
            } catch (RemoteException e) {
                w.d("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // If building the loader fails, nothing is requested and no Facebook fallback
                // runs.
                adLoader = new AdLoader(context, adLoaderBuilder.i1());
            } catch (RemoteException e) {
                w.c("Failed to build AdLoader.", e);
                // No loader to ask: no ad this time.
                return;
            }
            // Unlike the interstitial request, this request names no test device.
            adLoader.loadAd(new AdRequest.Builder().build());
        }


    }

    /**
     * Fills the given view with the loaded AdMob native ad and adds it to the card.
     * Does nothing if no AdMob native ad has been loaded.
     *
     * @param unifiedNativeAdView
     * @param cardView
     */
    public static void populateAdMobView(final UnifiedNativeAdView unifiedNativeAdView, CardView cardView) {
        // Does nothing until a native loader has stored an ad. The view must already contain
        // ad_media, ad_headline, ad_call_to_action and ad_app_icon.
        if (admobNativeAd != null) {
            // The asset views are registered before setNativeAd below, which binds the ad to the
            // views registered at that point.
            unifiedNativeAdView.setMediaView((com.google.android.gms.ads.formats.MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));

            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(admobNativeAd.getHeadline());

            // A missing call to action keeps the button's space (INVISIBLE) instead of collapsing
            // the layout.
            if (admobNativeAd.getCallToAction() == null) {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                Button btn = (Button) unifiedNativeAdView.getCallToActionView();
                btn.setText(admobNativeAd.getCallToAction());
            }
            // When c_4 of the ad cast to m3 is null, the icon collapses (GONE); otherwise its b_4
            // drawable is shown. Any UnifiedNativeAd that is not an m3 throws ClassCastException
            // here.
            if (((m3) admobNativeAd).c_4 == null) {
                unifiedNativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                        ((m3) admobNativeAd).c_4.b_4);
                unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            unifiedNativeAdView.setNativeAd(admobNativeAd);

            // Each call adds one more child to cardView, and nothing here removes views added by
            // earlier calls. The view passed in must not already have a parent.
            cardView.addView(unifiedNativeAdView);

            Log.e("kdfjkdjfkfjfj", "populateUnifiedNativeAdView: " + admobNativeAd.getHeadline());

            // Gets the ad's video controller; the result is not used.
            admobNativeAd.getVideoController();
        }


    }

    /**
     * Loads an AdMob native ad; if it fails, loads a custom Facebook native ad into the card.
     *
     * @param context
     * @param cardView
     * @param isSmall
     */
    public static void loadNativeAdFallback(final Context context, final CardView cardView, final Boolean isSmall) {
        // Follows the same flow as loadNativeAd with two differences. A successful load leaves the
        // card's visibility alone. A failed load falls back to loadFbNativeAd, which builds a
        // custom layout in cardView instead of a rendered template.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("block_ads", true)) {
            Preconditions.checkNotNull(context, "context cannot be null");

            s82 adLoaderBuilder = l82.j.b.a(context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", new t9());
            try {
                adLoaderBuilder.a(new v3(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.v("loaded", "lodednot");
                        // Only stored here. Rendering happens when populateAdMobView is called.
                        admobNativeAd = unifiedNativeAd;
                    }
                }));
            } catch (RemoteException e) {
                w.d("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.a(new m72(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.v("loadedfb", "lodednotfb");
                        // isSmall must be non-null, because booleanValue() on null throws when the
                        // failure arrives.
                        loadFbNativeAd(context, cardView, isSmall.booleanValue());

                    }
                }));
            } catch (RemoteException e) {
                w.d("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(context, adLoaderBuilder.i1());
            } catch (RemoteException e) {
                w.c("Failed to build AdLoader.", e);
                // No loader to ask: no ad this time.
                return;
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Destroys any earlier Facebook interstitial before replacing it, and sets no listener here.
     */
    public static void loadFbInterstitial(Context context) {
        // Destroys the old ad before the field is reassigned. No listener is attached here, so
        // callers that need events must set one after this returns, as loadInterstitial's failure
        // handler does.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        fbInterstitialAd.loadAd();
    }

    /**
     * Replaces the container's content with a Facebook banner ad and shows the container once the ad loads.
     *
     * @param context
     * @param container
     */
    public static void loadBannerAd(Context context, final FrameLayout container) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("block_ads", true)) {
            return;
        }

        AdView adView = new com.facebook.ads.AdView(context, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Clears the container first, so repeated calls leave one banner instead of stacking them.
        container.removeAllViews();
        container.addView(adView);

        AdListener listener = new com.facebook.ads.AdListener() {

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("fbBannerLoaded", "onAdLoaded: ");
                // The container is shown only after a successful load. On error it keeps whatever
                // visibility it had.
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged, and no retry or fallback follows.
                Log.e("adError===", "==" + adError.getErrorMessage());
                Log.e("adError===", "==" + adError.getErrorCode());

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.setAdListener(listener);

        // The listener is set before loadAd, so the load outcome reaches it.
        adView.loadAd();
    }

    /**
     * The Mobile Ads SDK is ready: the interstitial is loaded in advance for the first show.
     */
    public static void onAdsInitialized(Context context) {
        loadInterstitial(context);
    }

    /**
     * Requests an ad for an AdMob banner the caller has sized and placed.
     */
    public static void loadBanner(com.google.android.gms.ads.AdView adView) {
        // Unlike the other AdMob loaders, this one does not read block_ads, so it requests an ad
        // even when ads are switched off.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a Facebook native ad and, once it arrives, inflates a custom layout into cardView and
     * binds the ad's text and views by hand. Each call replaces fbCustomNativeAd, which makes a
     * late onAdLoaded from an earlier ad return early. No preference is read here, so callers
     * decide whether ads are allowed.
     */
    public static void loadFbNativeAd(final Context context, final CardView cardView, final boolean isSmall) {
        // Instantiate a NativeAd object.
        fbCustomNativeAd = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID");
        fbCustomNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("error: ", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore ads other than the current one
                if (fbCustomNativeAd == null || fbCustomNativeAd != ad) {
                    // Example: after two quick calls, the first ad's load event finds the field
                    // pointing at the second ad and stops here, so only the newest ad is drawn.
                    return;
                }
                // Unregister last ad
                fbCustomNativeAd.unregisterView();

                // Setup the ad view for the first time
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout fbAdView;

                // isSmall false picks fb_custom_ad and true picks fb_custom_adsmall.
                if (!isSmall) {
                    // Passing cardView as parent with attachToRoot false gives the root CardView
                    // layout params without attaching it. addView below attaches it.
                    fbAdView = (LinearLayout) inflater.inflate(R.layout.fb_custom_ad, cardView, false);

                } else {
                    fbAdView = (LinearLayout) inflater.inflate(R.layout.fb_custom_adsmall, cardView, false);

                }
                // Each loaded ad appends another layout, and earlier children of cardView stay.
                cardView.addView(fbAdView);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = fbAdView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(context, fbCustomNativeAd, true);
                // Index 0 puts the AdChoices icon before any views the layout already places in
                // that container.
                adChoicesContainer.addView(adChoicesView, 0);

                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = fbAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = fbAdView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = fbAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = fbAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = fbAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = fbAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = fbAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(fbCustomNativeAd.getAdvertiserName());
                nativeAdBody.setText(fbCustomNativeAd.getAdBodyText());
                nativeAdSocialContext.setText(fbCustomNativeAd.getAdSocialContext());
                // With no call to action the button keeps its space but is hidden, and its text is
                // still set from getAdCallToAction.
                nativeAdCallToAction.setVisibility(fbCustomNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(fbCustomNativeAd.getAdCallToAction());
                sponsoredLabel.setText(fbCustomNativeAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and the button take clicks. The media and icon views are passed
                // so the SDK fills them with the ad's media and icon.
                fbCustomNativeAd.registerViewForInteraction(fbAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });


        // Request an ad
        fbCustomNativeAd.loadAd();
    }
}
