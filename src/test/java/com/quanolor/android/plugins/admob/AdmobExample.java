/*
 * Runs the plugin once the way a host game would. A Robolectric-built activity forwards its
 * lifecycle callbacks to the static Admob methods. The single test calls init, waits, requests an
 * interstitial and hides the banner, then tears the activity down.
 */
package com.quanolor.android.plugins.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Plays the host's part: the engine's activity hands its lifecycle on to Admob, and the game calls
 * init, showInterstitial and showBanner with the -DbannerId, -DadsTypes, -DbannerPos and
 * -DinterstitialId values.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmobExample {
    /**
     * AdmobTest reuses this activity as its host. Each callback forwards to Admob only after the
     * framework's super call.
     */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Admob.onCreate(this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            Admob.onResume();
        }

        @Override
        protected void onPause() {
            super.onPause();
            Admob.onPause();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            Admob.onDestroy();
        }
    }

    @Test
    public void run() {
        // Prints Log output to the console so the ads' log lines appear.
        ShadowLog.stream = System.out;
        // setup() already resumes the activity, so Admob.onCreate and onResume run before init.
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();

        // If the properties are unset, the defaults apply and the interstitial id is null. A
        // non-numeric adsTypes makes parseInt throw.
        Admob.init(System.getProperty("bannerId", "banner-example"),
                Integer.parseInt(System.getProperty("adsTypes", "3")),
                System.getProperty("bannerPos", "bottom"),
                System.getProperty("interstitialId"));
        // The interstitial load runs three seconds after init, as AdmobTest shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("showInterstitial: " + Admob.showInterstitial());
        // An argument of 0 hides the banner.
        Admob.showBanner(0);

        host.pause().destroy();
    }
}
