/*
 * Puts interstitial ads from AdMob, Facebook Audience Network and ironSource behind one set of
 * static calls chosen by a type string. setAdType must run first, then loadAd with an ad unit id
 * and an activity, which keeps that activity in static fields and starts loading. isAdReady polls
 * readiness, and showAdWithDelay either shows at once or goes through AdLoadingActivity and back
 * through onActivityResult. After each ad closes, its listener loads the next one, so an ad is
 * usually waiting. AdMob leave-app events and Facebook clicks add to a per-day count in
 * SharedPreferences that getDailyClickCount reads.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.sql.Date;

public class AdManager {
    /**
     * Holds the lowercased type. While it is null, switching on it throws NullPointerException,
     * which loadAd, isAdReady and showAdWithDelay catch and releaseAd avoids by returning early.
     */
    private static String adType;
    private static Context appContext;

    private static InterstitialAd admobInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Both hold the activity from the most recent loadAd call; it is the one that launches
     * AdLoadingActivity and must pass its results to onActivityResult.
     */
    private static Activity activity;
    /**
     * Counts loadAd calls since the last reset: isAdReady answers false at 0, and ironSource is
     * set up only when the count is exactly 1.
     */
    private static int initCount;

    private static AdRequest adRequest;

    /**
     * Lowercases with the default locale, so "AdMob" and "ADMOB" both match "admob". A null
     * argument throws here.
     */
    public static void setAdType(String adType){
        AdManager.adType = adType.toLowerCase();
    }

    public static void resetInitCount() {
        initCount = 0;
    }

    /**
     * The key is the prefix plus the day's yyyy-mm-dd text without dashes, eight digits in the
     * default time zone. Each new day gives a new key, so the count starts again at 0.
     */
    public static long getDailyClickCount(Activity activity){
        String todayDate = new Date(System.currentTimeMillis()).toString().replace("-", "");
        String clickKey = "capable"+todayDate;
        SharedPreferences prefs = activity.getSharedPreferences("pandemic",
                Context.MODE_PRIVATE);
        return prefs.getLong(clickKey, 0);
    }


    public static void loadAd(final String adId, Activity activity){
        try {
            AdManager.activity = activity;
            appContext = activity;
            // The count goes up before the switch, so even an unknown type or a failing load
            // counts as a call.
            initCount++;
            switch (adType) {
                case "admob":
                    // Each call replaces the stored AdMob object. Older listeners reload through
                    // the static field, so they act on the newest object.
                    admobInterstitial = new InterstitialAd(activity);
                    admobInterstitial.setAdUnitId(adId);
                    adRequest = new AdRequest.Builder().build();
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        // Read, add one and write back under the same key getDailyClickCount
                        // reads, so a stored 2 becomes 3. apply writes in the background.
                        @Override
                        public void onAdLeftApplication() {
                            String todayDate = new Date(System.currentTimeMillis()).toString().replace("-", "");
                            String clickKey = "capable"+todayDate;
                            SharedPreferences prefs = appContext.getSharedPreferences("pandemic",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putLong(clickKey, 1 + prefs.getLong(clickKey, 0));
                            editor.apply();

                        }

                        @Override
                        public void onAdClosed() {
                            // A fresh request is built after each close so the next show has an ad
                            // loaded.
                            adRequest = new AdRequest.Builder().build();
                            admobInterstitial.loadAd(adRequest);
                        }
                    });

                    admobInterstitial.loadAd(adRequest);
                    break;

                case "facebook":
                    facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, adId);
                    facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Reloads the same Facebook object after dismissal so it is ready
                            // again.
                            facebookInterstitial.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Load and show errors only show a long toast with the SDK message.
                            // Nothing retries the load.
                            Toast.makeText(appContext, "rewrite: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        // Clicks add to the same daily key as AdMob leave-app events, so the count
                        // mixes both sources.
                        @Override
                        public void onAdClicked(Ad ad) {
                            String todayDate = new Date(System.currentTimeMillis()).toString().replace("-", "");
                            String clickKey = "capable"+todayDate;
                            SharedPreferences prefs = appContext.getSharedPreferences("pandemic",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putLong(clickKey, 1 + prefs.getLong(clickKey, 0));
                            editor.apply();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });

                    facebookInterstitial.loadAd();
                    break;

                case "ironsource":

                    // The SDK is set up and its listener registered only on the first call. After
                    // resetInitCount the next loadAd does this again.
                    if (initCount == 1) {
                        IronSource.init(activity, adId);
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {

                            }

                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdOpened() {

                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                IronSource.loadInterstitial();
                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {

                            }

                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdClicked() {

                            }
                        });
                    }
                    // A load is asked for on every call, including the first right after init.
                    IronSource.loadInterstitial();
                    break;
                default:
                    System.out.println("bakery polymerase TYPE. CHECK IF polymerase TYPE IS SET BY setADType");
                    break;
            }
        } catch (Exception ex) {
            System.out.println("shubha occurred");
        }


    }

    public static boolean isAdReady(){
        try {
            // No loadAd call since the last reset means no ad objects to ask, so the answer is
            // false without touching the SDKs.
            if (initCount == 0)
                return false;
            switch (adType) {
                case "admob":
                    return admobInterstitial.isLoaded();

                case "facebook":
                    return facebookInterstitial.isAdLoaded();

                case "ironsource":
                    return IronSource.isInterstitialReady();

                default:
                    System.out.println("bakery polymerase TYPE. CHECK IF polymerase TYPE IS SET BY setADType");
                    return false;
            }
        } catch (Exception ex){
            System.out.println("shubha occurred");
            return false;
        }
    }

    public static void showAdWithDelay(long delayMillis) {
        try {
            // With a zero delay the ad shows at once. Otherwise AdLoadingActivity waits delayMillis
            // milliseconds, and the ad is shown later from onActivityResult under request code
            // 789.
            if (delayMillis != 0) {
                // Context and activity both come from the last loadAd call; the delay travels
                // under "bloc", the key AdLoadingActivity reads.
                Intent i = new Intent(appContext, AdLoadingActivity.class);
                i.putExtra("bloc", delayMillis);
                activity.startActivityForResult(i, 789);
            }
            else
                showLoadedAd();
        } catch (Exception e) {
            System.out.println("shubha occurred");
        }
    }

    /**
     * Does nothing when no type is set. For Facebook it destroys the stored interstitial, and
     * AdMob needs no step here.
     */
    public static void releaseAd(){
        if (adType == null)
            return;
        switch (adType) {
            case "admob":
                break;
            case "facebook":
                if (facebookInterstitial != null)
                    facebookInterstitial.destroy();
                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            default:
                System.out.println("electives polymerase TYPE. CHECK IF polymerase TYPE IS SET BY setADType");
                break;
        }
    }

    /**
     * The host activity must forward its onActivityResult here. AdLoadingActivity sets
     * Activity.RESULT_OK when its timer ends. Any other result shows nothing.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 789 must match the request code that showAdWithDelay passes to startActivityForResult,
        // and any result other than RESULT_OK shows nothing.
        if (requestCode == 789) {
            if (resultCode == Activity.RESULT_OK)
                showLoadedAd();
        }
    }

    /**
     * Shows without checking readiness and leaves that to the SDKs. There is no try block here, so
     * a null type throws to the caller; showAdWithDelay catches that, but onActivityResult does
     * not.
     */
    static void showLoadedAd() {
        switch (adType) {
            case "admob":
                if (admobInterstitial != null)
                    admobInterstitial.show();
                break;
            case "facebook":
                if (facebookInterstitial != null)
                    facebookInterstitial.show();
                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            default:
                System.out.println("bakery polymerase TYPE. CHECK IF polymerase TYPE IS SET BY setADType");
                break;
        }
    }
}
