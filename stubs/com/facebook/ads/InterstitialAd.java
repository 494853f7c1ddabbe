// Stand-in for Facebook Audience Network's InterstitialAd (ad services are not rebuilt here): a
// load with a placement id loads at once, shows without any screen and never clicks by itself.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here, while the real ad needs it.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty placement id fails through onError before loadAd returns, unlike the real
     * SDK's asynchronous callbacks.
     */
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError("No placement id"));
            return;
        }
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded)
            return false;
        loaded = false;
        // Displayed, impression and dismissed all fire before show returns, whereas the real
        // dismissal comes when the user closes the ad.
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    /**
     * Only the loaded flag is cleared; the listener stays set.
     */
    public void destroy() {
        loaded = false;
    }
}
