/*
 * Checks the splash screen's start-up path. It asks for external storage read and write unless
 * both are already granted. Once granted, it opens the main screen after a wait and finishes. A
 * denial shows a toast and closes the screen. nextScreen() polls the main looper with real sleeps,
 * since nothing has started right after the grant. startedScreen() skips recorded intents that
 * have no component, such as the permission request.
 */
package zalrito.videoplayer.maxplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private SplashScreenActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    // The next screen of the app the activity started; the permission request is not one.
    static Intent startedScreen(android.app.Activity activity) {
        Intent next;
        // Drains the recorded intents until one names a component or the queue runs out. Skipped
        // intents are consumed and cannot be checked later.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    // Runs the main looper until the splash has opened the next screen, or gives up after 6 s.
    public static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // Each round idles the looper, then sleeps 100 ms of real time. A wait measured on the
        // wall clock can therefore pass between rounds.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = startedScreen(activity);
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void grantedInAnswerOpensTheMainScreenAfterTheWait() throws Exception {
        SplashScreenActivity splash = launch();
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(READ, WRITE)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        // The result is passed in by hand with request code 1 and both permissions granted, since
        // 0 is PERMISSION_GRANTED. The grant above keeps later permission checks in line with this
        // result.
        splash.onRequestPermissionsResult(1, new String[]{READ, WRITE}, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the grant nothing has started, so the next screen waits on a delay rather
        // than on the grant itself.
        assertNull(startedScreen(splash)); // still waiting

        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void alreadyGrantedAsksNothingAndGoesOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        SplashScreenActivity splash = launch();
        // Null means no permission request was made at all.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void deniedShowsAToastAndCloses() {
        SplashScreenActivity splash = launch();
        // -1 is PERMISSION_DENIED for both permissions. The screen reacts to the callback alone,
        // so nothing is revoked beforehand.
        splash.onRequestPermissionsResult(1, new String[]{READ, WRITE}, new int[]{-1, -1});
        assertEquals("Please Allow Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
