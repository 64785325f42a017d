/*
 * Tests AdManager's native ads. loadNativeAd fills a container from AdMob or, when AdMob fails,
 * from a Facebook native ad or native banner chosen by its boolean, and makes the card visible.
 * loadNativeAdFallback lays a Facebook ad into the card, and AdMobNativeListener and
 * populateAdMobView lay out an AdMob ad. Each test makes the next load succeed with a headline,
 * body and call-to-action text, then idles the main looper so the load answers. It then reads
 * those texts back from the views by id.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zalrito.videoplayer.maxplayer.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    Activity activity;
    FrameLayout container;
    CardView card;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        card = new CardView(activity);
        // The card starts hidden so that each test can see the load turn it visible.
        card.setVisibility(View.GONE);
        // Clears the static AdMob ad that an earlier test may have left behind.
        AdManager.admobNativeAd = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void whenTheAdMobAdFailsAFacebookNativeAdOrBannerFillsTheContainer() {
        NativeAdBase.nextLoadSucceeds("Acme", "Plays anything", "Install");
        AdManager.loadNativeAd(activity, container, card, true);
        idle();
        assertNotNull(AdManager.fbNativeAd);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, card.getVisibility());

        NativeAdBase.nextLoadSucceeds("Acme", "Plays anything", "Install");
        // With false the Facebook path takes a native banner, and the same container goes from 1
        // child to 2.
        AdManager.loadNativeAd(activity, container, card, false);
        idle();
        assertNotNull(AdManager.fbNativeBannerAd);
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void theFallbackLaysOutTheCustomFacebookAdInTheCard() {
        NativeAdBase.nextLoadSucceeds("Acme", "Plays anything", "Install");
        AdManager.loadNativeAdFallback(activity, card, false);
        idle();
        assertEquals("Acme", text(card, R.id.native_ad_title));
        assertEquals("Plays anything", text(card, R.id.native_ad_body));
        assertEquals("Install", text(card, R.id.native_ad_call_to_action));
    }

    @Test
    public void aLoadedAdMobNativeAdIsLaidOutWithItsTexts() {
        AdLoader.nextLoadSucceeds("Acme", "Plays anything", "Install");
        AdManager.loadNativeAd(activity, container, card, true);
        idle();
        assertEquals(View.VISIBLE, card.getVisibility());

        // The loaded ad is laid out twice by hand, once through the listener and once into the big
        // AdMob layout. The card then holds two views, and only the first is checked for the body
        // text.
        new AdMobNativeListener(true, activity, card).onUnifiedNativeAdLoaded(AdManager.admobNativeAd);
        AdManager.populateAdMobView((UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native_layoutbig, null), card);
        assertEquals(2, card.getChildCount());
        assertEquals("Plays anything", text(card.getChildAt(0), R.id.ad_body));
        for (int n = 0; n < 2; n++) {
            View ad = card.getChildAt(n);
            assertEquals("Acme", text(ad, R.id.ad_headline));
            assertEquals("Install", text(ad, R.id.ad_call_to_action));
            // In both layouts the app icon view ends up gone for this ad.
            assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        }
    }
}
