/*
 * Shows the splash layout, starts Mobile Ads initialization through a shared settings singleton,
 * and, when the "block_ads" preference is true (its default), requests one native ad after
 * initialization reports complete. The singleton's two flags, read under its lock, decide whether
 * this screen's callback is queued, run at once, or registered before initialization starts.
 * Separately, it checks the two external storage permissions. If both are already granted, it
 * starts a SplashLoadTask on a new thread right away. Otherwise, on API 23 and above, it requests
 * them with code 1, and onRequestPermissionsResult either starts the same task or closes the
 * screen.
 */
package com.jk.videoplayer.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.y.w;

import c.f.b.c.f.a.a0;
import c.f.b.c.f.a.bm2;
import c.f.b.c.f.a.f;
import c.f.b.c.f.a.fb;
import c.f.b.c.f.a.g5;
import c.f.b.c.f.a.jl2;
import c.f.b.c.f.a.kn2;
import c.f.b.c.f.a.ln2;
import c.f.b.c.f.a.mn2;
import c.f.b.c.f.a.nk2;
import c.f.b.c.f.a.nn2;
import c.f.b.c.f.a.pn;
import c.f.b.c.f.a.tk2;
import c.f.b.c.f.a.uj2;
import c.f.b.c.f.a.wa;
import c.f.b.c.f.a.yk2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.jk.videoplayer.ads.NativeAdListener;
import com.jk.videoplayer.ads.NativeAdLoadedListener;
import com.jk.videoplayer.base.SplashLoadTask;

import app.ads.AdManager;
import app.ui.handlers.GradientThemeActivity;

import zalrito.videoplayer.maxplayer.R;

public class SplashScreenActivity extends GradientThemeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccent));
        // This may run synchronously inside the synchronized block below, when the singleton
        // already holds a status, or later from the singleton's callback list.
        OnInitializationCompleteListener initializationStatusCallback =
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        AdManager.onAdsInitialized(SplashScreenActivity.this);
                        Context context=SplashScreenActivity.this;
                        SharedPreferences blockAdsPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                        // A missing key counts as true, so the native ad is requested unless the
                        // preference was stored as false.
                        Boolean show_block_ads = blockAdsPrefs.getBoolean("block_ads", true);

                        if (show_block_ads) {
                            // Build the native ad loader and request an ad
                            Preconditions.checkNotNull(context, "context cannot be null");
                            nk2 adClientFactory = yk2.j.b;
                            fb adapterCreator = new fb();
                            AdLoader adLoader = null;
                            // Both listeners are attached to the builder returned here before v4()
                            // supplies the value that AdLoader wraps.
                            jl2 adLoaderBuilder = (jl2) new tk2(adClientFactory, context,
                                    "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(context, false);
                            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener();
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // Each remote call has its own try block, so a failure to attach
                                // one listener is logged and the later steps still run.
                                adLoaderBuilder.S1(new g5(nativeAdLoadedListener));
                            } catch (RemoteException e) {
                                w.d("Failed to add google native ad listener", e);
                            }
                            NativeAdListener nativeAdListener = new NativeAdListener();
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                adLoaderBuilder.C2(new uj2(nativeAdListener));
                            } catch (RemoteException e) {
                                w.d("Failed to set AdListener.", e);
                            }
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                adLoader = new AdLoader(context, adLoaderBuilder.v4());
                            } catch (RemoteException e) {
                                w.c("Failed to build AdLoader.", e);
                            }
                            // Sends a single request with default AdRequest settings.
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                };
        // Initialize the Mobile Ads SDK
        ln2 settingManager = ln2.e();
        // Every branch reads or changes the flags while holding this lock, so two callers cannot
        // both find d false and start initialization twice.
        synchronized (settingManager.b_4) {
            // With d set, initialization is already under way, so the callback only joins the
            // singleton's list a.
            if (settingManager.d) {
                ln2.e().a.add(initializationStatusCallback);
            } else if (settingManager.e) {
                // With e set, the callback runs immediately, still under the lock, with the status
                // returned by a().
                initializationStatusCallback.onInitializationComplete(settingManager.a());
            } else {
                // d is set before any remote call, so later callers queue their callback instead
                // of repeating this setup; it stays true even if a step below throws.
                settingManager.d = true;
                ln2.e().a.add(initializationStatusCallback);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (wa.b_4 == null) {
                        wa.b_4 = new wa();
                    }
                    wa.b_4.b(this, null);
                    settingManager.d(this);
                    settingManager.c_4.z4(settingManager.new a_2(null));
                    settingManager.c_4.g1(new fb());
                    settingManager.c_4.a0();
                    bm2 mobileAdsService = settingManager.c_4;
                    kn2 initTask = new kn2(settingManager, this);
                    mobileAdsService.V8(null, new ObjectWrapper<>(initTask));
                    // A value of -1 in a tag means it is unspecified, so the configuration is
                    // forwarded only when at least one tag holds a value.
                    if (settingManager.g.tagForChildDirectedTreatment != -1 || settingManager.g.tagForUnderAgeOfConsent != -1) {
                        RequestConfiguration requestConfiguration = settingManager.g;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.c_4.U1(new f(requestConfiguration));
                        } catch (RemoteException e) {
                            w.c("Unable to set request configuration parcel.", e);
                        }
                    }
                    a0.a(this);
                    c.f.b.c.f.a.p<Boolean> initFlag = a0.y2;
                    // When the flag read for a0.y2 is false and the string from b() does not end
                    // in "0", h is replaced and a task built from the singleton and this callback
                    // is posted, instead of relying on the remote completion.
                    if (!yk2.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        w.d("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.", null);
                        settingManager.h = new mn2(settingManager);
                        pn.b.post(new nn2(settingManager, initializationStatusCallback));
                    }
                } catch (RemoteException e) {
                    w.d("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The request is made if either permission is missing; on API levels below 23 no request
        // is made here.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }
        }
        // The permissions are checked again. When both were already granted, the load task starts
        // here, and onRequestPermissionsResult does not run for this launch because no request was
        // made.
        int writePermissionStatus = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionStatus = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermissionStatus == PackageManager.PERMISSION_GRANTED && readPermissionStatus == PackageManager.PERMISSION_GRANTED){
            new Thread(new SplashLoadTask(this)).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1, the one used in onCreate, is handled; any other code does nothing.
        switch (requestCode) {
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new Thread(new SplashLoadTask(this)).start();
                } else {
                    Toast.makeText(this,"Please Allow Permission",Toast.LENGTH_SHORT).show();
                    finish();
                }
                return;
            }
        }
    }
}
