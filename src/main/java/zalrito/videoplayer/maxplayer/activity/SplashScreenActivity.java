/*
 * Shows the splash layout, starts the ad SDKs and requests two interstitials, then makes sure
 * external storage read and write permissions are held before moving on. When both are already
 * granted, onCreate calls navigateAfterDelay itself; otherwise the permission result decides,
 * either continuing or finishing with a toast. navigateAfterDelay waits three seconds on a
 * background thread, then on the UI thread shows an interstitial whose callback opens MainActivity
 * and closes the splash.
 */
package zalrito.videoplayer.maxplayer.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import c.f.b.c.g.a.ta2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.AdManager;
import app.ui.handlers.GradientThemeActivity;

import zalrito.videoplayer.maxplayer.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SplashScreenActivity extends GradientThemeActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);

        getWindow().setStatusBarColor(getResources().getColor(R.color.spl));
        AudienceNetworkAds.initialize(this);
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {

            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        ta2.a().a(this, null, listener);
        AdManager.loadInterstitial(this);
        AdManager.loadFbInterstitial(this);

        // Request code 1 must match the check in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        int write = checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        int read = checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
        // Zero is PERMISSION_GRANTED; unless both checks pass, navigation waits for the permission
        // result instead.
        if (write == 0 && read == 0) {
            navigateAfterDelay();
        }

    }

    public void navigateAfterDelay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep runs on a worker thread so the UI thread stays free; the UI work
                    // afterwards must go through runOnUiThread.
                    Thread.sleep(3000L);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Left by Back or a rotation meanwhile: the ad and the main screen are
                            // no longer this splash's (a rotated one waits its own delay).
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            // MainActivity is opened only from this callback, so the splash stays
                            // until the ad manager calls onFinished.
                            AdManager.showInterstitial(SplashScreenActivity.this, new AdManager.Callback() {
                                @Override
                                public void onFinished() {
                                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != 1) {
            return;
        }
        // Only grantResults[0] is read, which is READ_EXTERNAL_STORAGE by the request's array
        // order; an empty result array finishes the activity like a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            navigateAfterDelay();
        } else {
            Toast.makeText(this, "Please Allow Permission", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
