/*
 * Drives glenn, the launcher screen, through AppRun: the gallery and preview, setting the
 * wallpaper, downloading the image, the preference defaults, the remote record in the in-memory
 * database, and the gates on the gallery interstitial. State is read back from the shared
 * preferences under their stored keys, from shadow objects for the wallpaper and content resolver,
 * and from the database node. The node is cleared before every test, so a test sees a remote
 * record only if it writes one before launching.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.context;
import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.launch;
import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.next;
import static com.Lanrorel.ship.nature.occean.wallpapers.AppRun.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

/**
 * Native graphics give decoded bitmaps real pixels, so sameAs compares the images themselves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlennTest {
    private DatabaseReference node;

    @Before
    public void emptyRemoteNode() {
        // The node's path is "VC" followed by the same string that names the preferences file.
        node = FirebaseDatabase.getInstance().getReference("VC" + context().getString(R.string.ranganath));
        node.setValue(null);
    }

    private static Bitmap decoded(int drawable) {
        return BitmapFactory.decodeResource(context().getResources(), drawable);
    }

    @Test
    public void browseShowsEveryThumbnailAndPreviewsTheSelectedWallpaper() {
        glenn app = launch(false);

        Gallery gallery = app.findViewById(R.id.weston);
        assertEquals(3, gallery.getCount());
        assertEquals(0, gallery.getSelectedItemPosition());
        Bitmap preview = ((BitmapDrawable) ((ImageView) app.findViewById(R.id.observing)).getDrawable()).getBitmap();
        // The preview shows the first thumbnail, selected at position 0 and decoded from
        // R.drawable.ship.
        assertTrue(preview.sameAs(decoded(R.drawable.ship)));
    }

    @Test
    public void setWallpaperMakesTheSelectedImageTheWallpaperAndOpensHulk() {
        glenn app = launch(false);

        app.findViewById(R.id.jayad).performClick();

        // FLAG_SYSTEM reads the home screen wallpaper that the click stored.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(decoded(R.drawable.ship)));
        hulk followUp = next(app, hulk.class);
        assertEquals("Your wallpaper is set successfully.",
                ((TextView) followUp.findViewById(R.id.exempt)).getText().toString());
    }

    @Test
    public void downloadCopiesTheImageToDownloadsAndRegistersIt() throws Exception {
        glenn app = launch(false);

        app.findViewById(R.id.adjustable).performClick();

        String name = context().getString(R.string.proud) + "_ship.jpg";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        // Comparing with the raw resource bytes checks that the download copies the file as is
        // rather than re-encoding the bitmap.
        byte[] image = context().getResources().openRawResource(R.drawable.ship).readAllBytes();
        assertArrayEquals(image, Files.readAllBytes(file.toPath()));
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The file is registered in MediaStore by its absolute path in the DATA column.
        assertEquals(file.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        hulk followUp = next(app, hulk.class);
        // The message names the copy relative to external storage, as Download/ plus the file
        // name.
        assertEquals("Your wallpaper is downloaded as Download/" + name,
                ((TextView) followUp.findViewById(R.id.exempt)).getText().toString());
    }

    @Test
    public void downloadThatCannotWriteOpensNoSuccessScreen() throws Exception {
        glenn app = launch(false);
        // A folder already holds the file's name, so the copy cannot be written.
        String name = context().getString(R.string.proud) + "_ship.jpg";
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).mkdir());

        app.findViewById(R.id.adjustable).performClick();

        // A failed write skips the MediaStore insert, opens no hulk and leaves the "parsing"
        // preference unset.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(prefs().getString("parsing", null));
    }

    @Test
    public void defaultsReachThePreferencesAndAnEmptyRemoteNode() {
        launch(true);

        SharedPreferences prefs = prefs();
        // On a first launch each default comes from a string resource, with numbers parsed from
        // its text, and "factors" starts at 1.
        assertEquals(context().getString(R.string.monetary), prefs.getString("generally", null));
        assertEquals(context().getString(R.string.curved), prefs.getString("homeowner", null));
        assertEquals(Long.parseLong(context().getString(R.string.couture)), prefs.getLong("intel", 0));
        assertEquals(context().getString(R.string.coco), prefs.getString("biomass", null));
        assertEquals(1, prefs.getLong("factors", 0));
        // With the node empty and Play services present, launch writes a record of its own,
        // holding the curved id and the harvest number.
        AdConfig remote = read(node);
        assertEquals(context().getString(R.string.curved), remote.newcomers);
        assertEquals(Long.parseLong(context().getString(R.string.harvest)), remote.pipes);
    }

    private static AdConfig read(DatabaseReference ref) {
        // A one-element array carries the value out of the anonymous listener. Idling the main
        // looper delivers the posted callback before the return, and null means nothing is stored.
        AdConfig[] value = new AdConfig[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(AdConfig.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /**
     * Builds a remote record with a chosen twentieth, network and id. The other fields get fixed
     * numbers so tests can tell where each one lands, such as pipes 2 in "frustrated", replace 7
     * in "intel" and deepesh 4 in "raj".
     */
    private static AdConfig record(long twentieth, String network, String adId) {
        AdConfig record = new AdConfig();
        record.principal = network;
        record.newcomers = adId;
        record.twentieth = twentieth;
        record.pipes = 2;
        record.replace = 7;
        record.deepesh = 4;
        record.resolving = 3;
        record.viewpoint = "RATE";
        record.sponsoring = "publisher";
        record.buyers = "Remote";
        record.computed = "10,20";
        return record;
    }

    @Test
    public void remoteRecordOverwritesTheDefaultsWhenPlayServicesArePresent() {
        node.setValue(record(100, "facebook", "remote-placement"));
        prefs().edit().putLong("factors", 4).commit();

        // Without Play services the stored record is not applied and the network stays admob.
        launch(false);
        assertEquals("admob", prefs().getString("generally", null));

        launch(true);
        SharedPreferences prefs = prefs();
        assertEquals("facebook", prefs.getString("generally", null));
        assertEquals("remote-placement", prefs.getString("homeowner", null));
        assertEquals(2, prefs.getLong("frustrated", 0));
        assertEquals(7, prefs.getLong("intel", 0));
        assertEquals(4, prefs.getLong("raj", 0));
        assertEquals("publisher", prefs.getString("moon", null));
        assertEquals("10,20", prefs.getString("biomass", null));
        // One more per launch, counted on from the stored value by both writers.
        assertEquals(7, prefs.getLong("factors", 0));
        // The facebook network was loaded with the remote placement id.
        assertTrue(AdManager.isAdReady());
    }

    @Test
    public void remoteRecordGatesAdsOff() throws Exception {
        node.setValue(record(0, "facebook", "remote-placement"));
        launch(true);
        // The -1 fallbacks prove that twentieth 0 makes launch store 0 in both keys rather than
        // leave them unset.
        assertEquals(0, prefs().getLong("frustrated", -1));
        assertEquals(0, prefs().getLong("raj", -1));

        // An empty ad id is skipped, so the remote network is never loaded.
        node.setValue(record(100, "facebook", ""));
        launch(true);
        // The empty id is still stored, but the manager keeps admob.
        assertEquals("", prefs().getString("homeowner", null));
        assertEquals("admob", AppRun.managerField("adType"));
    }

    /** Binds thumbnails until the "intel"-th one since the last gallery interstitial. */
    private static void bindToIntel(glenn app) {
        Gallery gallery = app.findViewById(R.id.weston);
        // boundViews counts binds since the last gallery interstitial. The loop stops one short of
        // "intel", and the final bind reaches it. With intel 3 and a count of 0, the loop binds
        // twice and the third call is the one checked.
        while (app.boundViews + 1 < prefs().getLong("intel", 0))
            gallery.getAdapter().getView(0, null, gallery);
        gallery.getAdapter().getView(0, null, gallery);
    }

    @Test
    public void everyIntelthThumbnailShowsAnInterstitialAfterTheFirstDelay() {
        glenn app = launch(false);
        assertTrue(AdManager.isAdReady());

        bindToIntel(app);

        ShadowActivity.IntentForResult waiting = AppRun.waitingScreen(app);
        assertEquals(789, waiting.requestCode);
        // 1000 ms is the delay passed to the waiting screen for a gallery interstitial, and
        // "ashamed" and "ripper" are each counted once.
        assertEquals(1000, waiting.intent.getLongExtra("bloc", 0));
        assertEquals(1, prefs().getLong("ashamed", 0));
        assertEquals(1, prefs().getLong("ripper", 0));
    }

    @Test
    public void noGalleryInterstitialAfterThreeClicksToday() throws Exception {
        glenn app = launch(false);
        // Three admob leave-application callbacks count as three clicks today.
        for (int i = 0; i < 3; i++)
            AppRun.admob().getAdListener().onAdLeftApplication();

        bindToIntel(app);

        assertNull(AppRun.waitingScreen(app));
    }

    @Test
    public void noGalleryInterstitialOnceTheStorePageWasOpenedFromHulk() {
        glenn app = launch(false);
        app.findViewById(R.id.jayad).performClick();
        // Opening the store page from hulk sets "sitakanta" to 1, after which binding shows no
        // gallery interstitial.
        next(app, hulk.class).findViewById(R.id.marines).performClick();
        assertEquals(1, prefs().getLong("sitakanta", 0));

        bindToIntel(app);

        assertNull(AppRun.waitingScreen(app));
    }
}
