/*
 * Tests the splash screen's start-up path. After its first looper run it has created AdManager's
 * AdMob interstitial and asked for both storage permissions with request code 1. Once they are
 * granted it starts MainActivity, which nextScreen waits for.
 */
package com.jk.videoplayer.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalrito.videoplayer.maxplayer.activity.SplashScreenActivityTest.nextScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;

import c.f.b.c.f.a.ln2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import zalrito.videoplayer.maxplayer.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void startsTheAdsAsksForStorageAndOpensTheMainScreenOnceGranted() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Cleared first, so the non-null check below shows that the splash created it.
        AdManager.admobInterstitial = null;
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(app, SplashScreenActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ln2.e().e);
        assertNotNull(AdManager.admobInterstitial);

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The permissions are granted in the shadow application before the result arrives, and 0
        // in each result slot is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0, 0});

        // SplashLoadTask waits out the splash on its own thread
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
