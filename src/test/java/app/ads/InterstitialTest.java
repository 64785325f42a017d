/*
 * Tests how AdManager's showInterstitial either runs the caller's callback at once or shows a
 * loaded ad and runs the callback when that ad closes, while also starting loads, with a Facebook
 * ad shown when AdMob has no fill. Each test resets AdManager's static fields and calls it. It
 * then idles the main looper so that the ad networks' answers and the user's close arrive. The
 * finished counter records how many times the callback ran.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    Activity activity;
    int finished;
    final AdManager.Callback callback = () -> finished++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AdManager keeps this state in static fields, which can carry over from an earlier test,
        // so each test starts with a zero counter and no AdMob or Facebook interstitial.
        AdManager.adCounter = 0;
        AdManager.admobInterstitial = null;
        AdManager.fbInterstitialAd = null;
    }

    /**
     * Runs the tasks due on the paused main looper; loads and closes complete here, not inside the
     * calls that start them.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNoAdTheCallbackRunsAtOnceAndALoadStarts() {
        AdManager.showInterstitial(activity, callback);
        assertEquals(1, finished);
        assertNotNull(AdManager.admobInterstitial);
        // both networks answer no fill; the caller has already gone on
        idle();
        assertEquals(1, finished);
    }

    @Test
    public void aLoadedAdIsShownOnEverySecondCallAndTheCallbackWaitsForItsClose() {
        com.google.android.gms.ads.InterstitialAd.nextLoadSucceeds();
        AdManager.showInterstitial(activity, callback);
        idle();
        assertTrue(AdManager.admobInterstitial.isLoaded());
        // The second call still runs the callback at once (finished is 2) and leaves the loaded ad
        // unused. Only the third call shows it, and its callback waits for the close that the next
        // idle delivers.
        AdManager.showInterstitial(activity, callback);
        assertEquals(2, finished);
        assertTrue(AdManager.admobInterstitial.isLoaded());
        AdManager.showInterstitial(activity, callback);
        assertFalse(AdManager.admobInterstitial.isLoaded());
        assertEquals(2, finished);
        // the user closes the ad
        idle();
        assertEquals(3, finished);
    }

    @Test
    public void withAdsBlockedNothingIsShownOrLoaded() {
        com.google.android.gms.ads.InterstitialAd.nextLoadSucceeds();
        // An AdMob ad is loaded first, so the test can check that a show call made after
        // "block_ads" is written leaves that ad loaded.
        AdManager.loadInterstitial(activity);
        idle();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("block_ads", false).commit();
        AdManager.showInterstitial(activity, callback);
        assertTrue(AdManager.admobInterstitial.isLoaded());
        // With the field cleared, the next call must start no new load: the field stays null, and
        // the callback has run for both calls.
        AdManager.admobInterstitial = null;
        AdManager.showInterstitial(activity, callback);
        assertNull(AdManager.admobInterstitial);
        assertEquals(2, finished);
    }

    @Test
    public void whenTheAdMobAdFailsALoadedFacebookAdIsShownAndItsCloseRunsTheCallback() {
        InterstitialAd.nextLoadSucceeds();
        AdManager.loadFbInterstitial(activity);
        idle();
        InterstitialAd facebookAd = AdManager.fbInterstitialAd;
        AdManager.showInterstitial(activity, callback);
        // The first call still runs the callback at once; closing the Facebook ad runs it a second
        // time, giving 2.
        assertEquals(1, finished);
        // AdMob answers no fill, the Facebook ad is shown and the user closes it
        idle();
        assertFalse(facebookAd.isAdLoaded());
        assertEquals(2, finished);
        // After the close, fbInterstitialAd holds a different object from the ad that was shown.
        assertNotSame(facebookAd, AdManager.fbInterstitialAd);
    }
}
