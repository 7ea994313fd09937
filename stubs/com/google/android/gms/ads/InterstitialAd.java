// Stand-in for the Google Mobile Ads SDK's InterstitialAd (an ad service no registry here serves):
// it loads when it has an ad unit id and fails to otherwise, its ad closes as soon as it is shown,
// and it logs each under "InterstitialAd".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    // the error code a request with no ad unit id fails with
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub calls the listener before returning. The SDK reports a load later.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.d(TAG, "failed to load " + adUnitId);
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
        else {
            loaded = true;
            Log.d(TAG, "loaded " + adUnitId);
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.d(TAG, "show " + adUnitId);
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
