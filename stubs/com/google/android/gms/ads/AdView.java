// Stand-in for the Google Mobile Ads SDK's AdView (an ad service no registry here serves): a plain
// view that reaches no network and logs under "AdView" what it is asked to do, with its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the size, unlike the SDK, where it sets the view's size.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd " + adUnitId);
    }

    public void resume() {
        Log.d(TAG, "resume " + adUnitId);
    }

    public void pause() {
        Log.d(TAG, "pause " + adUnitId);
    }

    public void destroy() {
        Log.d(TAG, "destroy " + adUnitId);
    }
}
