/*
 * Wraps Robolectric's application context for the tests and StartApp. launch builds glenn from the
 * package's launch intent, optionally after registering a Play services package, then idles the
 * main looper so posted work has run. prefs opens the preferences file named by
 * R.string.ranganath. next and waitingScreen take the intents an activity started off the shadow's
 * queues, and managerField and its two users read AdManager's private static fields by reflection.
 * launch comes first, since the other helpers read what it started or set up.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/** Starts the app as its users do and reads back what it did; shared by the tests and the start. */
final class AppRun {
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** glenn from the manifest's launcher intent, on a device with or without Play services. */
    static glenn launch(boolean playServices) {
        if (playServices) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            // An installed package under this name is what the Play services availability check
            // looks for.
            shadowOf(context().getPackageManager()).installPackage(gms);
        }
        // The preview decode runs at once; its result is posted to the main looper as usual.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        glenn app = Robolectric.buildActivity(glenn.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /** The preferences that glenn and hulk share. */
    static SharedPreferences prefs() {
        return context().getSharedPreferences(context().getString(R.string.ranganath), 0);
    }

    /** The screen that the activity started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The shadow hands out each started intent once, so a second call sees the next one. If
        // nothing was started, the null fails on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The waiting screen that the activity started for a delayed interstitial, if any. */
    static ShadowActivity.IntentForResult waitingScreen(Activity from) {
        // Each started-for-result intent leaves the queue as it is read. Entries skipped here,
        // such as those without a component, are gone for later calls; null means no waiting
        // screen was started.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(from).getNextStartedActivityForResult()) != null; )
            if (started.intent.getComponent() != null
                    && started.intent.getComponent().getClassName().equals(AdLoadingActivity.class.getName()))
                return started;
        return null;
    }

    /** One of AdManager's private static fields. */
    static Object managerField(String name) throws Exception {
        Field field = AdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        // A static field is read with a null instance.
        return field.get(null);
    }

    static InterstitialAd admob() throws Exception {
        return (InterstitialAd) managerField("admobInterstitial");
    }

    /** AdManager's admob listener gives way to a silent one, so a show leaves no ad loaded. */
    static void silenceAdmob() throws Exception {
        admob().setAdListener(new AdListener() {
        });
    }
}
