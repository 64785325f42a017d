/*
 * Walks the app screen by screen. The loop in start builds each activity with setup and visible,
 * prints its class, title and visible texts, and stops at MainActivity or when no next screen
 * arrives. Between screens, waitForNext grants any new permission request and idles the main
 * looper until the screen starts an activity with a component. The loop then builds that activity
 * from the intent's class name.
 */
package zalrito.videoplayer.maxplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a test: README's start command runs it. Puts a few videos on the device, starts the
 * manifest's launcher activity, grants the permissions it asks for, and prints each screen until
 * the main screen is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestMediaStore.install();
        TestMediaStore.video("Movies", "Holiday.mp4", "holiday", 95000);
        TestMediaStore.video("Movies", "Birthday.mkv", "birthday", 185000);
        TestMediaStore.video("DCIM/Camera", "VID_0001.mp4", "camera", 12000);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first screen is the class named in the package's launch intent, so the walk starts
        // wherever the manifest points.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        while (true) {
            print(activity);
            // Matched by simple name, so the walk ends on any class called MainActivity, whatever
            // its package.
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                return;
            }
            Intent next = waitForNext(activity);
            if (next == null) {
                System.out.println("No next screen; the app stopped here.");
                return;
            }
            // Each next screen is built with the started intent itself, so that intent's extras
            // reach the new activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }
    }

    // Answers a permission request with "grant", then runs the main looper until the screen
    // starts another one.
    private static Intent waitForNext(Activity activity) throws InterruptedException {
        ShadowActivity.PermissionsRequest answered = null;
        // At most 100 rounds with a 100 ms sleep each, about 10 seconds plus idling, before it
        // returns null.
        for (int i = 0; i < 100; i++) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // answered holds the request last granted, so the same request is not answered again
            // on later rounds while no new one arrives.
            if (request != null && request != answered) {
                answered = request;
                System.out.println("Permission asked: " + String.join(", ", request.requestedPermissions) + " -> granted");
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
                // every permission reads as granted.
                int[] results = new int[request.requestedPermissions.length];
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Started intents without a component are taken off the queue and ignored, and the
            // waiting goes on.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // The sleep gives work on other threads real time to finish between looper runs.
            Thread.sleep(100);
        }
        return null;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName());
        System.out.println("   title: " + activity.getTitle());
        System.out.println("   texts: " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are gone or invisible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; the rest are collected depth first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
