/*
 * Activity that shows a gallery of wallpaper thumbnails with a large preview, and lets the user
 * set the selected image as the wallpaper or copy it to the Downloads folder. onCreate resolves
 * drawable ids from two string arrays and writes default ad settings and per-launch counters to
 * shared preferences. When Play services are available, it then replaces those settings with a
 * configuration fetched once from Firebase. Selecting an item starts a WallpaperLoader, which
 * decodes the full image off the UI thread and swaps it into the preview, while the adapter counts
 * bound views and calls showGalleryAd() at a configured interval. After a set or download, a
 * status message and counters are stored and hulk is started, which reads the same preferences.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class glenn extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
    /**
     * Drawable ids for the gallery thumbnails. The adapter's item count is the size of this list.
     */
    private ArrayList<Integer> thumbnailIds;
    /**
     * Full-size drawable ids, indexed by the gallery position when previewing, setting and
     * downloading.
     */
    private ArrayList<Integer> wallpaperIds;

    private Gallery gallery;
    private ImageView preview;

    /**
     * Loader for the current preview, or null. It is replaced on each selection and set back to
     * null by the loader when it finishes.
     */
    private WallpaperLoader previewLoader;
    /**
     * Bitmap currently shown in the preview. It is recycled when a newer decode replaces it.
     */
    private Bitmap previewBitmap;
    /**
     * Drawn once per onCreate in 1..100. If it exceeds twentieth, "frustrated" is zeroed; with
     * twentieth = 30, draws 31..100 zero it and draws 1..30 keep it, so about 30 launches in 100
     * keep that ad setting.
     */
    long randomDraw;
    /**
     * Preferences file named by the ranganath string; hulk opens the same file and reads these
     * keys.
     */
    SharedPreferences preferences;
    /**
     * Reassigned from preferences.edit() before each batch of writes.
     */
    SharedPreferences.Editor editor;
    FirebaseDatabase database;
    String wallpaperName;
    String activities;
    /**
     * Views bound since showGalleryAd() last fired; compared against "intel".
     */
    int boundViews = 0;
    /**
     * Set when showGalleryAd() fires. It blocks new preview loads until onResume clears it.
     */
    boolean adShown;
    /**
     * Built from string resources in onCreate. It is written to preferences as the launch defaults
     * and uploaded to Firebase when no remote config exists.
     */
    AdConfig defaultConfig;
    boolean scrapbook;
    /**
     * Order matters here: ids load first, then the views, then preferences are reset to defaults
     * before any ad load reads them. The remote fetch overwrites them later and asynchronously.
     */
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // Must run before the adapter is attached, since the adapter's count reads thumbnailIds.
        loadWallpaperIds();
        setContentView(R.layout.strike);
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        gallery = findViewById(R.id.weston);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With this off, selection callbacks, and so decodes, come only after a fling settles, not
        // for every item passed.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.jayad).setOnClickListener(this);
        findViewById(R.id.adjustable).setOnClickListener(this);
        preview = findViewById(R.id.observing);
        boundViews = 0;
        preferences = getSharedPreferences(getString(R.string.ranganath), MODE_PRIVATE);

        defaultConfig = new AdConfig();
        defaultConfig.principal=getString(R.string.monetary);
        defaultConfig.newcomers=getString(R.string.curved);
        // These string resources must hold plain integers; Long.parseLong throws
        // NumberFormatException otherwise, and nothing here catches it.
        defaultConfig.twentieth=Long.parseLong(getString(R.string.zambia));
        defaultConfig.pipes=Long.parseLong(getString(R.string.harvest));
        defaultConfig.replace=Long.parseLong(getString(R.string.couture));
        defaultConfig.deepesh=Long.parseLong(getString(R.string.allen));
        defaultConfig.resolving=Long.parseLong(getString(R.string.envy));
        defaultConfig.viewpoint=getString(R.string.leases);
        defaultConfig.sponsoring=getString(R.string.indirect);
        defaultConfig.buyers=getString(R.string.imap);
        defaultConfig.computed=getString(R.string.coco);

        editor=preferences.edit();

        // "factors" counts launches. The per-launch counters ashamed, narrative, managerial, tool
        // and farid restart at 0, while the totals ripper, listen, weapon, would and sitakanta are
        // kept.
        editor.putLong("factors", preferences.getLong("factors", 0)+1);
        editor.putLong("ashamed", 0);
        editor.putLong("narrative", 0);
        editor.putLong("managerial", 0);
        editor.putLong("tool", 0);
        editor.putLong("farid", 0);

        // The defaults overwrite any values fetched on an earlier launch, until this launch's
        // fetch replaces them.
        editor.putString("generally", defaultConfig.principal);
        editor.putString("homeowner", defaultConfig.newcomers);
        editor.putLong("shocking", defaultConfig.twentieth);
        editor.putLong("frustrated", defaultConfig.pipes);
        editor.putLong("intel", defaultConfig.replace);
        editor.putLong("raj", defaultConfig.deepesh);
        editor.putLong("payable", defaultConfig.resolving);
        editor.putString("exodus", defaultConfig.viewpoint);
        editor.putString("moon", defaultConfig.sponsoring);
        editor.putString("arrivals", defaultConfig.buyers);
        editor.putString("biomass",defaultConfig.computed);
        AdManager.resetInitCount();
        Random r = new Random();
        randomDraw = r.nextInt(100) + 1;

        if(randomDraw>defaultConfig.twentieth){
            editor.putLong("frustrated",0);
        }

        // apply() updates the in-memory preferences at once, so the reads just below already see
        // these values.
        editor.apply();

        // Ads load only below 3 daily clicks, with a non-empty ad unit id, and with frustrated or
        // narrative non-zero. Since narrative was just zeroed, only frustrated decides here.
        if(AdManager.getDailyClickCount(this) < 3)
        {
            if (!preferences.getString("homeowner", null).equals("")) {
                if (preferences.getLong("frustrated", 0) != 0 || preferences.getLong("narrative", 0) != 0) {
                    AdManager.setAdType(preferences.getString("generally", null));
                    AdManager.loadAd(preferences.getString("homeowner", null), this);
                }
            }
        }

        try {

                if (isPlayServicesAvailable(this)) {
                    database = FirebaseDatabase.getInstance();
                    // The config node's path is "VC" followed by the same ranganath string used as
                    // the preferences file name.
                    DatabaseReference ref = database.getReference("VC" +
                            getString(R.string.ranganath));
                    // A single-value listener fires once with the current data and does not follow
                    // later changes.
                    ref.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            Log.e("ContentValues", "configuration is fetched");
                            // This is null when the node does not exist yet.
                            AdConfig k = dataSnapshot.getValue(AdConfig.class);
                            if (k != null) {
                                editor = preferences.edit();
                                // The launch counter is incremented again here, so a launch whose
                                // fetch returns a config adds 2 to "factors".
                                editor.putLong("factors", preferences.getLong("factors", 0)+1);
                                editor.putLong("ashamed", 0);
                                editor.putLong("narrative", 0);
                                editor.putString("generally", k.principal);
                                editor.putString("homeowner", k.newcomers);
                                editor.putLong("shocking", k.twentieth);
                                editor.putLong("frustrated", k.pipes);
                                editor.putLong("intel", k.replace);
                                editor.putLong("raj", k.deepesh);
                                editor.putLong("payable", k.resolving);
                                editor.putString("exodus", k.viewpoint);
                                editor.putString("moon", k.sponsoring);
                                editor.putString("arrivals", k.buyers);
                                editor.putString("biomass", k.computed);

                                // Unlike the default path, this one also zeroes "raj". hulk
                                // requires raj to be non-zero to load its ad and to exceed
                                // narrative to show it.
                                if (randomDraw > k.twentieth) {
                                    editor.putLong("frustrated", 0);
                                    editor.putLong("raj", 0);
                                }
                                editor.apply();

                                if (AdManager.getDailyClickCount(glenn.this) < 3) {
                                    if (!preferences.getString("homeowner", null).equals("")) {
                                        if (preferences.getLong("frustrated", 0) != 0) {
                                            AdManager.setAdType(preferences.getString("generally", null));
                                            AdManager.loadAd(preferences.getString("homeowner", null), glenn.this);
                                        }
                                    }

                                }
                            } else {
                                // With no remote config present, the defaults are uploaded so the
                                // node exists on the next fetch.
                                ref.setValue(defaultConfig);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            // Failed to read value
                            Log.e("ContentValues", "Failed to read app title value.", error.toException());
                        }
                    });
                }
        }catch (Exception e)
        {
            // Any exception from the Play services check or the Firebase setup ends up here, and
            // the defaults written above stay in effect.
            System.out.println("Exception occurred");
        }

    }


    /**
     * These static setters let a WallpaperLoader update the activity instance it was created with.
     */
    static void setPreviewBitmap(glenn activity, Bitmap bitmap) {
        activity.previewBitmap = bitmap;
    }

    static void setPreviewLoader(glenn activity, WallpaperLoader loader) {
        activity.previewLoader = loader;
    }

    /**
     * Streams the raw full-size drawable to the system wallpaper. The stream is closed in finally.
     * On IOException it only logs, so onWallpaperSet() runs only after a successful set.
     */
    private void applyWallpaper(int position)
    {
        try
        {
            InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position));
            try {
                setWallpaper(wallpaper);
            } finally {
                wallpaper.close();
            }
            setResult(RESULT_OK);
            onWallpaperSet();
        }
        catch(IOException e)
        {
            Log.e("tubes System", "shotgun to set wallpaper: " + e);
        }
    }

    /**
     * Fires at most once per resume (adShown), and only while "ashamed" is below "frustrated" or
     * "narrative" is non-zero, and "sitakanta" is below 1. With frustrated = 2 it can fire on
     * two resumes per launch, since onCreate resets "ashamed" to 0.
     */
    private void showGalleryAd() {

        if(((preferences.getLong("ashamed", 0)<preferences.getLong("frustrated", 0))||(preferences.getLong("narrative", 0)!=0))&&preferences.getLong("sitakanta", 0)<1)
        {
            if (AdManager.isAdReady() && AdManager.getDailyClickCount(this) < 3&&!adShown ) {
                // "biomass" is a comma-separated list of delays. The first element is used here
                // and the second by hulk's continue button; "1000,2500" gives 1000 here. A missing
                // or non-numeric first element throws NumberFormatException.
                AdManager.showAdWithDelay(Long.parseLong(preferences.getString("biomass", "").split(",")[0]));
                editor=preferences.edit();
                // "ashamed" counts gallery ads this launch, which is the value compared against
                // "frustrated"; "ripper" keeps the running total.
                editor.putLong("ashamed", preferences.getLong("ashamed", 0)+1);
                editor.putLong("ripper", preferences.getLong("ripper", 0)+1);
                editor.apply();
                adShown =true;
            }
        }

    }

    /**
     * Resolves each name to a drawable id in the given package. Names that do not resolve (id 0)
     * are skipped silently.
     */
    private void addWallpaperIds(Resources resources, String packageName, int wallpaperArray, int thumbnailArray)
    {
        String names[] = resources.getStringArray(wallpaperArray);

        for(String wallpaper : names) {
            int id = resources.getIdentifier(wallpaper, "drawable", packageName);
            if(id != 0){
                wallpaperIds.add(id);
            }

        }

        // Thumbnails resolve on their own, so the two lists can differ in length. Each gallery
        // position has a full-size image only if both arrays resolve the same number of names in
        // the same order.
        names = resources.getStringArray(thumbnailArray);

        for(String thumbnail : names) {
            int id = resources.getIdentifier(thumbnail, "drawable", packageName);
            if(id != 0){
                thumbnailIds.add(id);
            }
        }
    }

    private void loadWallpaperIds()
    {
        // 24 is only the initial capacity; the lists grow if more names resolve.
        thumbnailIds = new ArrayList<>(24);
        wallpaperIds = new ArrayList<>(24);
        addWallpaperIds(getResources(), getApplication().getPackageName(), R.array.pudding, R.array.agile);
    }

    /**
     * Releases the ad, then cancels an unfinished preview decode so it cannot update the views of
     * a destroyed activity.
     */
    protected void onDestroy()
    {
        AdManager.releaseAd();
        super.onDestroy();
        if(previewLoader != null && previewLoader.getStatus() != AsyncTask.Status.FINISHED)
        {
            // AdStask.cancel(true) is called directly here, so the decode is not stopped through
            // options. A cancelled task gets onCancelled instead of onPostExecute, so the preview
            // is not touched.
            previewLoader.cancel(true /* mayInterruptIfRunning */);
            previewLoader = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id)
    {
        // The custom cancel() stops the bitmap decode as well as the task, so a quick change of
        // selection does not finish a stale decode.
        if (previewLoader != null && previewLoader.getStatus() != AsyncTask.Status.FINISHED)
            previewLoader.cancel();
        // While adShown is set, the preview keeps its previous image.
        if (!adShown )
            previewLoader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
    }
    /**
     * Stores the message that hulk shows, bumps "managerial" (this launch) and "listen" (total),
     * then opens hulk.
     */
    public void onWallpaperSet(){

        editor=preferences.edit();
        editor.putString("parsing", "Your wallpaper is set successfully.");
        editor.putLong("managerial", preferences.getLong("managerial", 0)+1);
        editor.putLong("listen", preferences.getLong("listen", 0)+1);
        editor.apply();
        Intent intent = new Intent(this, hulk.class);
        startActivity(intent);
    }


    /**
     * "tool" counts downloads this launch and "weapon" counts them in total; both feed hulk's
     * conditions.
     */
    public void onWallpaperDownloaded(){

        editor=preferences.edit();
        // The path text mirrors the file name built in download: Downloads/<proud>_<name>.jpg.
        editor.putString("parsing", "Your wallpaper is downloaded as Download/"+getString(R.string.proud)+"_" +wallpaperName+ ".jpg");
        editor.putLong("tool", preferences.getLong("tool", 0)+1);
        editor.putLong("weapon", preferences.getLong("weapon", 0)+1);
        editor.apply();
        Intent intent = new Intent(this, hulk.class);
        startActivity(intent);
    }


    public void onClick(View v)
    {
        // Both buttons act on the gallery's currently selected position.
        switch(v.getId())
        {

            case R.id.adjustable:
                // The copy runs on the UI thread; onWallpaperDownloaded() runs only if it succeeded.
                if (download(gallery.getSelectedItemPosition()))
                    onWallpaperDownloaded();
                break;

            case R.id.jayad:
                applyWallpaper(gallery.getSelectedItemPosition());
                break;

        }
    }

    /**
     * With nothing selected, the preview keeps whatever it last showed.
     */
    public void onNothingSelected(AdapterView<?> adapterview){}

    /**
     * Runs on each return to this screen, including coming back from hulk, so a new ad load is
     * tried every time.
     */
    protected void onResume(){
        super.onResume();
        scrapbook=false;
        // Clearing adShown lets showGalleryAd() fire again and re-enables preview loads.
        adShown =false;
        // Same gate as in onCreate, now checked against the current stored values, which the
        // Firebase fetch may have replaced.
        if(AdManager.getDailyClickCount(this) < 3)
        {
            if (!preferences.getString("homeowner", null).equals("")) {
                if (preferences.getLong("frustrated", 0) != 0 || preferences.getLong("narrative", 0) != 0) {
                    AdManager.setAdType(preferences.getString("generally", null));
                    AdManager.loadAd(preferences.getString("homeowner", null), this);
                }
            }
        }

    }

    /**
     * Forwards every activity result to AdManager.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes one full-size wallpaper off the UI thread. Its result is shown only if the task was
     * not cancelled in the meantime.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap>
    {
        glenn activity;
        BitmapFactory.Options options;

        WallpaperLoader(glenn activity)
        {
            this.activity = activity;
            // These options are kept in a field so cancel() can call requestCancelDecode on the
            // decode that is running. ARGB_8888 keeps full colour depth.
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Asks the decoder to stop early, then cancels the task with interruption.
         */
        void cancel()
        {
            options.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... integers)
        {
            // A task cancelled before it started skips the decode entirely.
            if(isCancelled())
                return null;
            try
            {
                return BitmapFactory.decodeResource(activity.getResources(), activity.wallpaperIds.get(integers[0]), options);
            }
            catch(OutOfMemoryError e)
            {
                // A large image that cannot fit in memory yields null, and onPostExecute then
                // leaves the old preview in place.
                return null;
            }
        }

        protected void onPostExecute(Bitmap bitmap)
        {
            if(bitmap == null){
                return;
            }

            // mCancel is set by requestCancelDecode. A bitmap that is discarded is recycled at
            // once so its memory is freed.
            if(isCancelled() || options.mCancel)
            {
                bitmap.recycle();
                return;
            } else
            {
                // The old bitmap must be recycled before setPreviewBitmap replaces the only
                // reference to it.
                if(previewBitmap != null)
                    previewBitmap.recycle();
                preview.setImageBitmap(bitmap);
                glenn.setPreviewBitmap(activity, bitmap);
                Drawable drawable = preview.getDrawable();
                // Filtering and dithering smooth the full-size bitmap as the ImageView scales it
                // down.
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                preview.postInvalidate();
                // Clearing the loader means the next selection does not try to cancel a finished
                // task.
                glenn.setPreviewLoader(activity, null);
                return;
            }
        }
    }

    /**
     * Supplies the gallery's thumbnail views. The item and its id are both just the position.
     */
    private class ImageAdapter extends BaseAdapter
    {
        glenn activity;

        public long getItemId(int i)
        {
            return i;
        }

        public Object getItem(int i)
        {
            return i;
        }

        public int getCount()
        {
            return activity.thumbnailIds.size();
        }

        private LayoutInflater inflater;

        ImageAdapter(glenn activity)
        {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public View getView(int i, View view, ViewGroup viewgroup)
        {
            // This increments the enclosing activity's field. activity is that same instance, so
            // the check below reads this value. getView also runs again on scroll and relayout, so
            // the count is of bindings, not of distinct items.
            boundViews++;
            // boundViews is at least 1 after the increment, so intel = 0 never triggers. With
            // intel = 5, showGalleryAd() runs on every fifth bound view.
            if (activity.boundViews == preferences.getLong("intel", 0))
            {
                activity.showGalleryAd();
                activity.boundViews=0;
            }

            ImageView imageview;
            // A recycled view is reused when the gallery passes one in; otherwise a new ImageView
            // is inflated.
            if(view == null)
                imageview = (ImageView)inflater.inflate(R.layout.shattered, viewgroup, false);
            else
                imageview = (ImageView)view;
            int resId = activity.thumbnailIds.get(i);
            imageview.setImageResource(resId);

            Drawable drawable = imageview.getDrawable();
            // The drawable is null when the thumbnail resource fails to load, and that case is
            // only logged.
            if(drawable != null)
                drawable.setDither(true);
            else
                Log.e("tubes System", String.format("rewrite decoding thumbnail resId=%d for wallpaper #%d", resId, i));
            return imageview;
        }

    }
    /**
     * Copies the stream into file, overwriting it, in 1 KB chunks. read() returns -1 at end of
     * stream, which ends the loop. Both streams are closed, even on failure. The file is then
     * registered with MediaStore.
     */
    public void copyToFile(InputStream inputStream, File file) throws IOException
    {
        try {
            // mkdirs() creates the Downloads folder if it is missing. createNewFile() throws
            // IOException when the file cannot be created, and that exception reaches download().
            file.getParentFile().mkdirs();
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file,false);
            try {
                byte[] buffer = new byte[1024];
                int length = 0;
                // The loop also stops on a read of 0 bytes, not only on -1.
                while ((length = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        // This is reached only if the copy did not throw.
        addToMediaStore(file);
    }

    /**
     * Inserts a MediaStore row with the file path, a wildcard image MIME type and the current time
     * as DATE_TAKEN, so gallery apps can list the file.
     */
    private void addToMediaStore(File file) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns true when the folder already exists or mkdirs() created it, and false only when
     * creation failed.
     */
    public static boolean createFolder(String filepath)
    {
        File file = new File(filepath);

        boolean isFolderCreated = true;

        if (!file.exists())
        {
            isFolderCreated = file.mkdirs();
            if (!isFolderCreated)
                Log.e("pads :: ", "framework creating Image folder");
        }

        return isFolderCreated;

    }
    /**
     * Writes to Downloads/<proud>_<name>.jpg. The resource bytes are copied as-is, not re-encoded.
     * Returns false, after logging, if the copy failed.
     */
    private boolean download(int position) {
        InputStream inputStream = getResources().openRawResource(wallpaperIds.get(position));
        BitmapFactory.decodeStream(inputStream);
        // The name comes from the same pudding entry at this position, which matches wallpaperIds
        // only if every name resolved.
        wallpaperName = getResources().getStringArray(R.array.pudding)[position];
        // With proud = "Ocean" and name "wave1", the path becomes <Downloads>/Ocean_wave1.jpg.
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/"+ getString(R.string.proud);
        filepath = filepath+"_"+wallpaperName+".jpg";
        File file = new File(filepath);
        // The id is resolved again from the name, so the copied image is the drawable named by
        // pudding at this position.
        int id = getResources().getIdentifier(wallpaperName, "drawable", getPackageName());
        // An unresolved name gives id 0, and openRawResource(0) throws
        // Resources.NotFoundException, which the IOException catch below does not handle.
        InputStream input = getResources().openRawResource(id);

        try {
            // If this close throws, the copy is skipped and false is returned.
            inputStream.close();
            copyToFile(input, file);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * Only ConnectionResult.SUCCESS counts. Any other status skips the Firebase fetch in onCreate.
     */
    public boolean isPlayServicesAvailable(final Context context)
    {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
