/*
 * Checks AdManager's static ad state under Robolectric: loading and readiness for each network
 * name, a show using up the ad, the shared daily click count, an unknown network, and a delayed
 * show through the AdLoadingActivity waiting screen. Each test calls setAdType before loadAd,
 * because loadAd acts on the network last set. Before a show, listeners are reached by reflection
 * through AppRun and swapped for no-op ones, so the stubs' callbacks reach none of AdManager's own
 * handlers.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.launch;
import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.managerField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Every method of the proxy returns null. That fits listener interfaces whose methods return
     * void; a method returning a primitive would throw NullPointerException on unboxing.
     */
    private static <T> T silent(Class<T> listener) {
        return listener.cast(Proxy.newProxyInstance(listener.getClassLoader(), new Class<?>[]{listener}, (proxy, method, args) -> null));
    }

    /** The network's listener gives way to a silent one, so a show leaves no ad loaded. */
    private static void silence(String network) throws Exception {
        // Expects the lower-case name. Any name other than admob and facebook falls through to
        // IronSource, whose listener is set globally rather than on an ad object.
        if (network.equals("admob"))
            AppRun.silenceAdmob();
        else if (network.equals("facebook"))
            ((com.facebook.ads.InterstitialAd) managerField("facebookInterstitial")).setAdListener(silent(InterstitialAdListener.class));
        else
            IronSource.setInterstitialListener(silent(InterstitialListener.class));
    }

    @Test
    public void eachNetworkLoadsIsReadyAndShowsInAnyCase() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The mixed-case spellings check that setAdType accepts a network name in any letter case.
        for (String network : new String[]{"AdMob", "FACEBOOK", "ironSource"}) {
            AdManager.resetInitCount();
            AdManager.setAdType(network);
            assertFalse(network, AdManager.isAdReady());
            AdManager.loadAd("unit-id", host);
            assertTrue(network, AdManager.isAdReady());

            silence(network.toLowerCase());
            // A zero delay leaves nothing to wait for, so readiness is checked straight after the
            // call without idling the looper.
            AdManager.showAdWithDelay(0);
            assertFalse(network, AdManager.isAdReady());
        }
    }

    @Test
    public void clicksCountTodayAndAnUnknownNetworkIsNeverReady() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.resetInitCount();
        AdManager.setAdType("admob");
        AdManager.loadAd("unit-id", host);
        AppRun.admob().getAdListener().onAdLeftApplication();
        AdManager.setAdType("facebook");
        AdManager.loadAd("placement-id", host);
        Object facebook = managerField("facebookInterstitial");
        // The Facebook stub keeps its listener in a private field, so the test reads it by
        // reflection to fire a click.
        Field listener = facebook.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((InterstitialAdListener) listener.get(facebook)).onAdClicked((com.facebook.ads.Ad) facebook);
        // Runs whatever the click handlers posted to the main thread before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // One AdMob click plus one Facebook click, both on the same day, give 2.
        assertEquals(2, AdManager.getDailyClickCount(host));

        // unity is not one of the handled networks, so loading it leaves no ad ready.
        AdManager.setAdType("unity");
        AdManager.loadAd("unit-id", host);
        assertFalse(AdManager.isAdReady());
    }

    @Test
    public void waitingScreenReturnsOkAfterItsDelayAndOnlyThenTheAdShows() throws Exception {
        glenn app = launch(false);
        AppRun.silenceAdmob();
        AdManager.showAdWithDelay(1500);
        ShadowActivity.IntentForResult waiting = AppRun.waitingScreen(app);
        // A positive delay starts the waiting screen for a result with request code 789 instead of
        // showing the ad at once.
        assertEquals(789, waiting.requestCode);

        ActivityController<AdLoadingActivity> screen = Robolectric.buildActivity(AdLoadingActivity.class, waiting.intent).create();
        ViewGroup content = screen.get().findViewById(android.R.id.content);
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("Please wait, ad is loading...", text.getText().toString());
        // At 1499 of the 1500 ms the screen is still open; the last millisecond makes it finish
        // with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(screen.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());

        // A cancelled result keeps the ad loaded; only the OK result delivered next shows it.
        shadowOf(app).receiveResult(waiting.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AdManager.isAdReady());
        shadowOf(app).receiveResult(waiting.intent, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        assertFalse(AdManager.isAdReady());
    }
}
