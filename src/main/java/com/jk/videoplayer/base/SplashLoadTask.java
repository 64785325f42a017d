package com.jk.videoplayer.base;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;

import zalrito.videoplayer.maxplayer.activity.MainActivity;

/**
 * Run off the UI thread once storage access is granted: waits out the splash, then shows the
 * interstitial and opens MainActivity when the ad callback finishes.
 */
public class SplashLoadTask implements Runnable {

    public final Activity activity;

    public SplashLoadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Blocks this worker thread for three seconds; an interrupt ends the task, so nothing
            // opens.
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            return;
        }
        // The ad and the activity start both have to run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showInterstitial(activity, new AdManager.Callback() {
                    @Override
                    public void onFinished() {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // Finish so Back from MainActivity does not return to the splash.
                        activity.finish();
                    }
                });
            }
        });
    }
}
