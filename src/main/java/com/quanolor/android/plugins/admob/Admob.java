/*
 * Connects an activity's lifecycle to Google Mobile Ads banners and interstitials. onCreate stores
 * a weak reference to the activity. init then builds the single instance and creates a banner, an
 * interstitial, or both, according to a bitmask. The static show and lifecycle methods forward to
 * that instance. onCreate must run before init, because init and both create methods read the
 * stored activity. View work runs through runOnUiThread, and interstitial loads are scheduled with
 * a Handler.
 */
package com.quanolor.android.plugins.admob;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;

public class Admob {
    /**
     * Held weakly so this class does not keep the activity alive; every use reaches it through
     * get().
     */
    private static WeakReference<Activity> sActivity;
    /**
     * The one live instance: each init replaces it and onDestroy clears it. Before init or after
     * onDestroy, the static calls do nothing, and showInterstitial returns false.
     */
    private static Admob sInstance;
    
    private AdView adView;
    private InterstitialAd interstitial;

    /**
     * The argument is ignored; instance methods reach the activity through sActivity instead.
     */
    public Admob(Activity activity) {        
    }    

    private void resume() {
        if (adView != null) {
            adView.resume();
        }
    }

    private void pause() {
        if (adView != null) {
            adView.pause();
        }
    }
    
    /**
     * Destroys the banner view and drops the interstitial; onDestroy then clears sInstance as
     * well.
     */
    private void cleanup() {
        if (adView != null) {
            adView.destroy();
        }
        
        if (interstitial != null) {
            interstitial = null;
        }
    }    
    
    public static void onCreate(Activity activity) {
        sActivity = new WeakReference<Activity>(activity);
        
        Log.d("TEST", "admob onCreate");
    }
    
    public static void onResume() {
        if (sInstance != null) {
            sInstance.resume();
        }
    }
    
    public static void onPause() {
        if (sInstance != null) {
            sInstance.pause();
        }
    }   
    
    /**
     * adsTypes is a bitmask where bit 1 means banner and bit 2 means interstitial. For example, 3
     * creates both, 2 only the interstitial, and 0 neither.
     */
    public static void init(String bannerId, int adsTypes, String bannerPos, String interstitialId) {
        // fall back to the banner ad unit when no interstitial ad unit is given
        if (interstitialId == null) {
            interstitialId = bannerId;
        }
        
        sInstance = new Admob(sActivity.get());
        if ((adsTypes & 1) == 1) {
            sInstance.createBanner(bannerId, bannerPos);
        }
        
        if ((adsTypes & 2) == 2) {
            sInstance.createInterstitial(interstitialId);
        }
    }

    /**
     * The interstitial is built on the UI thread and first loads 3 s later. Each close or load
     * failure schedules another load 10 s later, so a new ad is requested after every showing.
     */
    protected void createInterstitial(final String id) {
        sActivity.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {                        
                interstitial = new InterstitialAd(sActivity.get());
                interstitial.setAdUnitId(id);
                
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        
                        // 10*1000 ms is a 10 s wait before the next load.
                        postDelayLoad(10*1000);
                    } 

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        
                        // retry load after 10 secs
                        postDelayLoad(10*1000);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                
                // load after 3 secs
                postDelayLoad(3*1000);
            }
        });
    }

    protected void createBanner(final String id, final String position) {
        sActivity.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only "top", in any letter case, pins the banner to the top edge. For example,
                // "TOP" gives top, while "center" or "bottom" gives bottom.
                int verb = RelativeLayout.ALIGN_PARENT_BOTTOM;
                if (position.equalsIgnoreCase("top")) {
                    verb = RelativeLayout.ALIGN_PARENT_TOP;
                }

                adView = new AdView(sActivity.get());
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(id);
                
                // This full-screen RelativeLayout is laid over the existing content by
                // addContentView. That lets the banner sit at an edge without changing the
                // activity's own layout.
                RelativeLayout layout = new RelativeLayout(sActivity.get());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);                       

                params.addRule(verb, RelativeLayout.TRUE);
                layout.addView(adView, params);

                sActivity.get().addContentView(layout, layoutParams);

                adView.loadAd(new AdRequest.Builder().build());
            }
        });
    }
    
    private void loadInterstitial() {
        if (interstitial != null) {
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }
    
    private void postDelayLoad(long delay) {
        // new Handler() binds to the looper of the thread calling postDelayLoad, so the delayed
        // load runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadInterstitial();
            }
        }, delay);
    }
            
    /**
     * Returns true whenever an interstitial object exists, even if no ad has loaded. The isLoaded
     * check runs later on the UI thread, so true only means a show was requested.
     */
    private boolean showInterstitial_() {
        if (interstitial == null) {
            return false;
        }
        
        sActivity.get().runOnUiThread(new Runnable() {
            public void run() {
                if (interstitial.isLoaded()) {
                    interstitial.show();                    
                }
            }
        });
        
        return true;
    }
    
    /**
     * A nonzero value shows the banner; zero hides it with GONE, so it takes no layout space.
     */
    private void showBanner_(final int show) {
        if (adView == null) {
            return;
        }
        
        sActivity.get().runOnUiThread(new Runnable() {
            public void run() {
                if (show != 0) {
                    adView.setVisibility(View.VISIBLE);
                }
                else {
                    adView.setVisibility(View.GONE);
                }                
            }
        });
    }
    
    public static void showBanner(int show) {
        if (sInstance != null) {
            sInstance.showBanner_(show);
        }        
    }
    
    public static boolean showInterstitial() {
        if (sInstance != null) {
            return sInstance.showInterstitial_();
        }        
    
        return false;     
    }
    
    /**
     * sActivity is kept, so init can be called again without a new onCreate.
     */
    public static void onDestroy() {
        if (sInstance != null) {
            sInstance.cleanup();
            sInstance = null;
        }
    }
}
