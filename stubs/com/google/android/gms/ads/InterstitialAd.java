// Stand-in for Google Mobile Ads' InterstitialAd (ad services are not rebuilt here): it loads at
// once, shows without any screen and never clicks by itself.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is dropped here, while the real ad needs it set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    /**
     * The request is ignored and onAdLoaded fires before loadAd returns, unlike the real
     * asynchronous load.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        // Opened and closed both fire inside show; the real closed callback waits for the user.
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
