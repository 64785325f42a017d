/*
 * Robolectric tests of AdManager.loadBannerAd and of the fallback in AdMobBannerListener, checked
 * through what ends up in a FrameLayout container.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import c.f.b.c.g.a.rm1;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    Activity activity;
    FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test gets a fresh container.
        container = new FrameLayout(activity);
    }

    @Test
    public void theContainerShowsOnceTheFacebookBannerLoads() {
        container.setVisibility(View.GONE);
        AdView.nextLoadSucceeds();
        AdManager.loadBannerAd(activity, container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The ad view is added at once, but the container stays hidden until the load result
        // arrives.
        assertEquals(View.GONE, container.getVisibility());
        // Running the main looper's pending work delivers the load, which shows the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void withAdsBlockedNoFacebookBannerIsRequested() {
        // commit writes at once, so the value is stored before loadBannerAd runs.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("block_ads", false).commit();
        AdView.nextLoadSucceeds();
        AdManager.loadBannerAd(activity, container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void whenTheAdMobBannerFailsAFacebookBannerTakesItsPlace() {
        // Error code 3 goes straight to the failure callback, after which the container's first
        // child must be rm1.facebookBanner.
        new AdMobBannerListener(activity, container).onAdFailedToLoad(3);
        assertSame(rm1.facebookBanner, container.getChildAt(0));
    }
}
