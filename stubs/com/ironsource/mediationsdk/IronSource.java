// Stand-in for IronSource's static SDK entry (ad services are not rebuilt here): an interstitial
// loads at once, shows without any screen and never clicks by itself.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static InterstitialListener listener;
    private static boolean ready;

    /**
     * Activity and appKey are ignored here.
     */
    public static void init(Activity activity, String appKey) {
        ready = false;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        // Loads synchronously and never fails, unlike IronSource, which loads asynchronously.
        ready = true;
        listener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready)
            return;
        ready = false;
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        listener.onInterstitialAdClosed();
    }
}
