/*
 * Checks the plugin's visible behaviour against a fresh HostActivity in each test. It covers which
 * ads init sets up for each adsTypes bit, where the banner overlay sits, and when the interstitial
 * loads, shows and reloads. Timing is driven by advancing the main looper's clock. Ad activity is
 * read back from the lines the ad classes log under the "AdView" and "InterstitialAd" tags.
 */
package com.quanolor.android.plugins.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
    private ActivityController<AdmobExample.HostActivity> host;

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(AdmobExample.HostActivity.class).setup();
    }

    /**
     * Some tests destroy the host themselves, and a loop below calls this mid-test, so the check
     * keeps the activity from being destroyed twice.
     */
    @After
    public void destroyHost() {
        if (!host.get().isDestroyed()) {
            host.pause().destroy();
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text, in logged order, so a test can compare the whole sequence
        // with one list.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The banner of the newest overlay, or null when there is none. */
    private AdView banner() {
        // Expects the overlay to be the content frame's last child, with the banner as its first
        // child. Any other layout makes the cast fail.
        ViewGroup content = host.get().findViewById(android.R.id.content);
        if (content.getChildCount() == 0) {
            return null;
        }
        return (AdView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    @Test
    public void adsTypesMaskSetsUpTheBannerAndTheInterstitial() {
        // Bit 1 selects the banner and bit 2 the interstitial. For example, 0 gives neither, 1 a
        // banner only, 2 an interstitial only and 3 both.
        for (int adsTypes = 0; adsTypes < 4; adsTypes++) {
            Admob.init("ban", adsTypes, "top", "int");
            assertEquals("banner for " + adsTypes, (adsTypes & 1) == 1, banner() != null);
            assertEquals("interstitial for " + adsTypes, (adsTypes & 2) == 2, Admob.showInterstitial());
            // A new activity per pass keeps an earlier pass's overlay out of the content frame.
            destroyHost();
            startHost();
        }
    }

    @Test
    public void interstitialFallsBackToTheBannersAdUnit() {
        // With bit 2 set and no interstitial id, the load uses the banner id, so the log reads
        // "loaded ban".
        Admob.init("ban", 2, "top", null);
        idle(3);
        assertEquals(Arrays.asList("loaded ban"), logs("InterstitialAd"));
    }

    @Test
    public void bannerSitsInAFullScreenOverlayAtTheTopOrBottom() {
        // Upper-case "TOP" must still align the banner to the top.
        for (String position : new String[] {"top", "TOP", "bottom"}) {
            Admob.init("ban", 1, position, null);
            int[] rules = ((RelativeLayout.LayoutParams) banner().getLayoutParams()).getRules();
            boolean top = !position.equals("bottom");
            assertEquals(position, top, rules[RelativeLayout.ALIGN_PARENT_TOP] == RelativeLayout.TRUE);
            assertEquals(position, !top, rules[RelativeLayout.ALIGN_PARENT_BOTTOM] == RelativeLayout.TRUE);
            // The overlay holding the banner fills the parent's height.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((View) banner().getParent()).getLayoutParams().height);
        }
    }

    @Test
    public void showBannerHidesAndShowsTheBanner() {
        Admob.init("ban", 1, "bottom", null);
        Admob.showBanner(0);
        assertEquals(View.GONE, banner().getVisibility());
        Admob.showBanner(2);
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void interstitialIsShownOnceLoadedAfterThreeSeconds() {
        Admob.init("ban", 2, "top", "int");
        // The call returns true before anything has loaded and logs nothing, so true here means an
        // interstitial is set up, not shown.
        assertTrue(Admob.showInterstitial());
        // At two seconds there is still no load; it arrives at three.
        idle(2);
        assertTrue(logs("InterstitialAd").isEmpty());
        idle(1);
        assertTrue(Admob.showInterstitial());
        assertEquals(Arrays.asList("loaded int", "show int"), logs("InterstitialAd"));
    }

    @Test
    public void interstitialLoadsAgainTenSecondsAfterItCloses() {
        Admob.init("ban", 2, "top", "int");
        idle(3);
        // The shown ad closes at once, which starts the reload timer. Nothing reloads by 9 seconds
        // later; the second load comes at 10, thirteen seconds after init.
        Admob.showInterstitial();
        idle(9);
        assertEquals(Arrays.asList("loaded int", "show int"), logs("InterstitialAd"));
        idle(1);
        assertEquals(Arrays.asList("loaded int", "show int", "loaded int"), logs("InterstitialAd"));
    }

    @Test
    public void failedLoadIsRetriedAfterTenSeconds() {
        // A null id fails to load, and a retry follows 10 seconds later, at thirteen seconds.
        Admob.init(null, 2, "top", null);
        idle(3);
        assertEquals(Arrays.asList("failed to load null"), logs("InterstitialAd"));
        idle(10);
        assertEquals(Arrays.asList("failed to load null", "failed to load null"), logs("InterstitialAd"));
    }

    @Test
    public void lifecyclePausesResumesAndDestroysTheBanner() {
        Admob.init("ban", 3, "top", "int");
        // There is no resume line before the first pause because init ran after setup's resume.
        host.pause().resume().pause().destroy();
        assertEquals(Arrays.asList("loadAd ban", "pause ban", "resume ban", "pause ban", "destroy ban"),
                logs("AdView"));
        // After destroy, showInterstitial returns false and the pending three-second load never
        // runs.
        assertFalse(Admob.showInterstitial());
        idle(3);
        assertTrue(logs("InterstitialAd").isEmpty());
    }

    @Test
    public void beforeInitTheStaticsDoNothing() {
        // Before init, the lifecycle calls and statics add no overlay and write no log line.
        host.pause().resume();
        Admob.showBanner(0);
        assertFalse(Admob.showInterstitial());
        assertNull(banner());
        host.pause().destroy();
        assertTrue(logs("AdView").isEmpty());
    }
}
