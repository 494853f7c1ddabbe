/*
 * Opens hulk the way glenn does, by clicking Set wallpaper or Download, after seeding the
 * preferences hulk reads: "moon", "sitakanta" and "listen". The tests then press its buttons and
 * read the started intents, the counters written back and whether the screen finishes. Seeding
 * uses commit, so the values are stored before the click creates hulk.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.launch;
import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.next;
import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HulkTest {
    /** hulk as it opens after "Set wallpaper", with the given preference values stored first. */
    private static hulk afterSet(String moon, long sitakanta, long listen) {
        glenn app = launch(false);
        prefs().edit().putString("moon", moon).putLong("sitakanta", sitakanta).putLong("listen", listen).commit();
        app.findViewById(R.id.jayad).performClick();
        return next(app, hulk.class);
    }

    @Test
    public void mainButtonOpensThisAppsStorePageOnceAndCountsIt() {
        hulk screen = afterSet("both", 0, 0);
        // The rating image shows R.drawable.audrey, checked through the resource the drawable was
        // made from.
        assertEquals(R.drawable.audrey, shadowOf(((ImageView) screen.findViewById(R.id.rate_5star_img)).getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.marines).performClick();

        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With moon "both" and sitakanta 0, the main button links to this app's own page, then
        // counts the visit and closes.
        assertEquals("http://play.google.com/store/apps/details?id=" + screen.getPackageName(), store.getDataString());
        assertEquals(1, prefs().getLong("sitakanta", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void publisherOpensTheDevelopersStorePage() {
        hulk screen = afterSet("publisher", 1, 0);

        screen.findViewById(R.id.marines).performClick();

        // With moon "publisher", the link goes to the developer page for the R.string.imap id
        // instead.
        assertEquals("https://play.google.com/store/apps/developer?id=" + screen.getString(R.string.imap),
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void manySetsAndDownloadsShowTheCentredLayoutWithItsCloseButton() {
        glenn app = launch(false);
        // With listen at 10 plus the download and the set here, hulk shows its centred layout:
        // chair shown, probe hidden and "farid" counted once.
        prefs().edit().putLong("listen", 10).commit();
        app.findViewById(R.id.adjustable).performClick();
        app.findViewById(R.id.jayad).performClick();
        hulk screen = next(app, hulk.class);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.chair).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.probe).getVisibility());
        assertEquals(1, prefs().getLong("farid", 0));
        screen.findViewById(R.id.chair).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void continueShowsAnInterstitialAfterTheSecondDelayWithinRaj() {
        hulk screen = afterSet("both", 0, 0);

        screen.findViewById(R.id.probe).performClick();

        ShadowActivity.IntentForResult waiting = AppRun.waitingScreen(screen);
        // The first continue opens a waiting screen with a 2000 ms delay and counts "narrative"
        // once.
        assertEquals(2000, waiting.intent.getLongExtra("bloc", 0));
        assertEquals(1, prefs().getLong("narrative", 0));

        // A second press starts no interstitial and just closes the screen.
        screen.findViewById(R.id.probe).performClick();
        assertNull(AppRun.waitingScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsOpensTunesWhoseRowsOpenTheirStorePages() {
        hulk screen = afterSet("both", 1, 0);
        // With moon "both" and sitakanta already 1, the main button opens tunes rather than the
        // store page.
        screen.findViewById(R.id.marines).performClick();
        tunes moreApps = next(screen, tunes.class);

        ListView list = moreApps.getListView();
        String[] apps = moreApps.getResources().getStringArray(R.array.apps);
        assertEquals(apps.length, list.getAdapter().getCount());
        assertEquals(apps[1], list.getAdapter().getItem(1));
        // Clicks the row at position 1, with id 1; no row view is needed.
        list.performItemClick(null, 1, 1);

        Intent store = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + apps[1], store.getDataString());
    }
}
