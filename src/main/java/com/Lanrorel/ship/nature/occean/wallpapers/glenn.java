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
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Shows a thumbnail Gallery and a large preview of the selected wallpaper. One button sets the
 * image as the wallpaper; the other copies it into Downloads. Config is seeded from string
 * resources into preferences and, when Play services are present, overwritten once from a remote
 * record.
 */
public class glenn extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
    /**
     * Thumbnail and full-image ids are filled from two separate arrays, and unresolved names are
     * dropped. Positions therefore line up only when every name in both arrays resolves.
     */
    private ArrayList<Integer> citizens;
    private ArrayList<Integer> blackpool;

    private Gallery avatars;
    private ImageView tammy;

    /**
     * The one in-flight preview decode. It is cleared when its result is posted and cancelled on
     * destroy.
     */
    private WallpaperLoader compare;
    /**
     * Bitmap currently in the preview; it is recycled when a newer one replaces it.
     */
    private Bitmap belt;
    long warned;
    SharedPreferences bilder;
    SharedPreferences.Editor thankful;
    FirebaseDatabase kaiser;
    String winner;
    String activities;
    /**
     * Views bound since chat() last fired; compared against "intel".
     */
    int overlooked = 0;
    /**
     * Set when chat() fires. It blocks new preview loads until onResume clears it.
     */
    boolean musik;
    AdConfig centered;
    boolean scrapbook;
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // Must run before the adapter is attached, since the adapter's count reads citizens.
        echo();
        setContentView(R.layout.strike);
        int compare = 0;
        try {
            compare = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        avatars = (Gallery) findViewById(R.id.weston);
        avatars.setAdapter(new ImageAdapter(this));
        avatars.setOnItemSelectedListener(this);
        avatars.setCallbackDuringFling(false);

        findViewById(R.id.jayad).setOnClickListener(this);
        findViewById(R.id.adjustable).setOnClickListener(this);
        tammy = (ImageView) findViewById(R.id.observing);
        overlooked = 0;
        // hulk opens the same preference file name, so both screens share these counters.
        bilder = getSharedPreferences(getString(R.string.ranganath), 0);

        // Defaults come from string resources. Long.parseLong throws, and onCreate fails, if any
        // of those resources is not an integer.
        centered = new AdConfig();
        centered.principal=getString(R.string.monetary);
        centered.newcomers=getString(R.string.curved);
        centered.twentieth=Long.parseLong(getString(R.string.zambia));
        centered.pipes=Long.parseLong(getString(R.string.harvest));
        centered.replace=Long.parseLong(getString(R.string.couture));
        centered.deepesh=Long.parseLong(getString(R.string.allen));
        centered.resolving=Long.parseLong(getString(R.string.envy));
        centered.viewpoint=getString(R.string.leases);
        centered.sponsoring=getString(R.string.indirect);
        centered.buyers=getString(R.string.imap);
        centered.computed=getString(R.string.coco);

        thankful=bilder.edit();

        thankful.putLong("factors", bilder.getLong("factors", 0)+1);
        // Per-launch counters restart at zero every time this activity is created.
        thankful.putLong("ashamed", 0);
        thankful.putLong("narrative", 0);
        thankful.putLong("managerial", 0);
        thankful.putLong("tool", 0);
        thankful.putLong("farid", 0);

        thankful.putString("generally", centered.principal);
        thankful.putString("homeowner", centered.newcomers);
        thankful.putLong("shocking", centered.twentieth);
        thankful.putLong("frustrated", centered.pipes);
        thankful.putLong("intel", centered.replace);
        thankful.putLong("raj", centered.deepesh);
        thankful.putLong("payable", centered.resolving);
        thankful.putString("exodus", centered.viewpoint);
        thankful.putString("moon", centered.sponsoring);
        thankful.putString("arrivals", centered.buyers);
        thankful.putString("biomass",centered.computed);
        AdManager.resetInitCount();
        Random r = new Random();
        // Uniform draw in 1..100, so "twentieth" acts as a percentage. For example, with twentieth
        // = 30, "frustrated" survives only on draws 1..30, about 30 launches in 100.
        warned = r.nextInt(100) + 1;

        if(warned>centered.twentieth){
            thankful.putLong("frustrated",0);
        }

        // apply() updates the in-memory values at once, so the reads just below already see these
        // writes.
        thankful.apply();

        if(AdManager.getDailyClickCount(glenn.this) < 3)
        {
            // "homeowner" was just written from a resource string, so it is non-null here. An
            // empty value skips both calls.
            if (!bilder.getString("homeowner", null).equals("")) {
                if (bilder.getLong("frustrated", 0) != 0 || bilder.getLong("narrative", 0) != 0) {
                    AdManager.setAdType(bilder.getString("generally", null));
                    AdManager.loadAd(bilder.getString("homeowner", null), glenn.this);
                }
            }
        }

        try {

            // Firebase is touched only when Play services report success. Any exception during
            // setup is only printed.
            boolean b = surprise(this);
                if (b) {
                    kaiser = FirebaseDatabase.getInstance();
                    DatabaseReference ref = kaiser.getReference("VC" +
                            getString(R.string.ranganath));
                    // Reads the node once; later remote changes are not observed.
                    ref.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            Log.e("ContentValues", "configuration is fetched");
                            Gson gson = new Gson();
                            // Null when the node does not exist yet.
                            AdConfig k = dataSnapshot.getValue(AdConfig.class);
                            if (k != null) {
                                long adsimpression = k.pipes;
                                thankful = bilder.edit();
                                thankful.putLong("factors", bilder.getLong("factors", 0)+1);
                                thankful.putLong("ashamed", 0);
                                thankful.putLong("narrative", 0);
                                thankful.putString("generally", k.principal);
                                thankful.putString("homeowner", k.newcomers);
                                thankful.putLong("shocking", k.twentieth);
                                thankful.putLong("frustrated", k.pipes);
                                thankful.putLong("intel", k.replace);
                                thankful.putLong("raj", k.deepesh);
                                thankful.putLong("payable", k.resolving);
                                thankful.putString("exodus", k.viewpoint);
                                thankful.putString("moon", k.sponsoring);
                                thankful.putString("arrivals", k.buyers);
                                thankful.putString("biomass", k.computed);

                                // Reuses this launch's random draw, so the remote gate matches the
                                // local one and also zeroes "raj".
                                if (warned > k.twentieth) {
                                    thankful.putLong("frustrated", 0);
                                    thankful.putLong("raj", 0);
                                }
                                thankful.apply();

                                if (AdManager.getDailyClickCount(glenn.this) < 3) {
                                    if (!bilder.getString("homeowner", null).equals("")) {
                                        if (bilder.getLong("frustrated", 0) != 0) {
                                            AdManager.setAdType(bilder.getString("generally", null));
                                            AdManager.loadAd(bilder.getString("homeowner", null), glenn.this);
                                        }
                                    }

                                }
                            } else {
                                new Gson().toJson(centered);
                                // No remote record exists, so the local defaults become the node's
                                // initial value.
                                ref.setValue(centered);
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
            System.out.println("Exception occurred");
        }

    }


    static void overhaul(glenn glen, Bitmap bm) {
        glen.belt = bm;
    }

    static void warfare(glenn factsConstcounter, WallpaperLoader b) {
        factsConstcounter.compare = b;
    }

    /**
     * Sets the raw full-size resource as the wallpaper. The follow-up screen opens only on
     * success; an IOException is just logged.
     */
    private void cooking(int position)
    {
        try
        {
            InputStream wallpaper = getResources().openRawResource(blackpool.get(position));
            try {
                setWallpaper(wallpaper);
            } finally {
                wallpaper.close();
            }
            setResult(RESULT_OK);
            wears();
        }
        catch(IOException e)
        {
            Log.e("tubes System", "shotgun to set wallpaper: " + e);
        }
    }

    /**
     * Fires at most once per resume (musik), and only while "ashamed" is below "frustrated" or
     * "narrative" is non-zero, and "sitakanta" is below 1. With frustrated = 2 it can fire on
     * two resumes per launch, since onCreate resets "ashamed" to 0.
     */
    private void chat() {

        if(((bilder.getLong("ashamed", 0)<bilder.getLong("frustrated", 0))||(bilder.getLong("narrative", 0)!=0))&&bilder.getLong("sitakanta", 0)<1)
        {
            if (AdManager.isAdReady() && AdManager.getDailyClickCount(glenn.this) < 3&&!musik ) {
                // "biomass" holds comma-separated integers. The first field is used here and the
                // second in hulk: "5,7" passes 5. A non-numeric first field throws
                // NumberFormatException.
                AdManager.showAdWithDelay(Long.parseLong(bilder.getString("biomass", "").split(",")[0]));
                thankful=bilder.edit();
                thankful.putLong("ashamed", bilder.getLong("ashamed", 0)+1);
                thankful.putLong("ripper", bilder.getLong("ripper", 0)+1);
                thankful.apply();
                // Also stops preview loading until the next onResume.
                musik =true;
            }
        }

    }

    /**
     * Resolves each name to a drawable id in package s. Names that do not resolve (id 0) are
     * skipped silently.
     */
    private void mars(Resources resources, String s, int bestanden, int mappen)
    {
        String aonChars[] = resources.getStringArray(bestanden);

        for(String wallpaper : aonChars) {
            int id = resources.getIdentifier(wallpaper, "drawable", s);
            if(id != 0){
                blackpool.add(id);
            }

        }

        aonChars = resources.getStringArray(mappen);

        for(String thumbnail : aonChars) {
            int id = resources.getIdentifier(thumbnail, "drawable", s);
            if(id != 0){
                citizens.add(id);
            }
        }
    }

    private void echo()
    {
        // 24 is only an initial capacity hint; the lists grow as needed.
        citizens = new ArrayList<>(24);
        blackpool = new ArrayList<>(24);
        mars(getResources(), getApplication().getPackageName(), R.array.pudding, R.array.agile);
    }

    protected void onDestroy()
    {
        AdManager.releaseAd();
        super.onDestroy();
        if(compare != null && compare.getStatus() != AsyncTask.Status.FINISHED)
        {
            // Plain AsyncTask.cancel, so requestCancelDecode is not called here, unlike the
            // one-argument-free cancel().
            compare.cancel(true /* mayInterruptIfRunning */);
            compare = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id)
    {
        // The custom cancel() also aborts a decode in progress, keeping at most one loader alive.
        if (compare != null && compare.getStatus() != AsyncTask.Status.FINISHED)
            compare.cancel();
        // While musik is set, the preview keeps its previous image.
        if (!musik )
            compare = (WallpaperLoader) new WallpaperLoader(this).execute(position);
    }
    public void wears(){

        thankful=bilder.edit();
        // hulk displays "parsing" as its message, so it must be stored before hulk starts.
        thankful.putString("parsing", "Your wallpaper is set successfully.");
        thankful.putLong("managerial", bilder.getLong("managerial", 0)+1);
        thankful.putLong("listen", bilder.getLong("listen", 0)+1);
        thankful.apply();
        Intent intent = new Intent(this, hulk.class);
        startActivity(intent);
    }


    public void anders(){

        thankful=bilder.edit();
        // The path text mirrors the file name built in receipt: Downloads/<proud>_<name>.jpg.
        thankful.putString("parsing", "Your wallpaper is downloaded as Download/"+getString(R.string.proud)+"_" +winner+ ".jpg");
        thankful.putLong("tool", bilder.getLong("tool", 0)+1);
        thankful.putLong("weapon", bilder.getLong("weapon", 0)+1);
        thankful.apply();
        Intent intent = new Intent(this, hulk.class);
        startActivity(intent);
    }


    public void onClick(View v)
    {
        switch(v.getId())
        {

            case R.id.adjustable:
                // The copy runs on the UI thread; anders() runs only if it succeeded.
                if (receipt(avatars.getSelectedItemPosition()))
                    anders();
                break;

            case R.id.jayad:
                cooking(avatars.getSelectedItemPosition());
                break;

        }
    }

    public void onNothingSelected(AdapterView<?> adapterview){}

    protected void onResume(){
        super.onResume();
        scrapbook=false;
        // Clearing musik lets chat() fire again and re-enables preview loads.
        musik =false;
        if(AdManager.getDailyClickCount(glenn.this) < 3)
        {
            if (!bilder.getString("homeowner", null).equals("")) {
                if (bilder.getLong("frustrated", 0) != 0 || bilder.getLong("narrative", 0) != 0) {
                    AdManager.setAdType(bilder.getString("generally", null));
                    AdManager.loadAd(bilder.getString("homeowner", null), glenn.this);
                }
            }
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes one full-size image off the UI thread for the preview.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap>
    {
        glenn right;
        BitmapFactory.Options localities;

        WallpaperLoader(glenn activity)
        {
            right = activity;
            localities = new BitmapFactory.Options();
            localities.inDither = false;
            // ARGB_8888 uses 4 bytes per pixel; a 1080×1920 image needs about 8.3 MB.
            localities.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancel()
        {
            // Makes an in-progress decode return early and sets mCancel, which onPostExecute
            // checks.
            localities.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... integers)
        {
            if(isCancelled())
                return null;
            try
            {
                return BitmapFactory.decodeResource(right.getResources(), (Integer)right.blackpool.get(integers[0]), localities);
            }
            catch(OutOfMemoryError e)
            {
                return null;
            }
        }

        protected void onPostExecute(Bitmap bitmap)
        {
            if(bitmap == null){
                return;
            }

            // mCancel catches a cancel that arrived after decoding finished. The unused bitmap is
            // recycled rather than left for GC.
            if(isCancelled() || localities.mCancel)
            {
                bitmap.recycle();
                return;
            } else
            {
                // The old bitmap must be recycled before overhaul replaces the only reference to
                // it.
                if(belt != null)
                    belt.recycle();
                ImageView imageview = tammy;
                imageview.setImageBitmap(bitmap);
                glenn.overhaul(right, bitmap);
                Drawable drawable = imageview.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                imageview.postInvalidate();
                // Clears the field so the next selection does not try to cancel a finished task.
                glenn.warfare(right, null);
                return;
            }
        }
    }

    /**
     * Count comes from the thumbnail list; getItem returns the position itself.
     */
    private class ImageAdapter extends BaseAdapter
    {
        glenn right;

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
            return right.citizens.size();
        }

        private LayoutInflater typo;

        ImageAdapter(glenn activity)
        {
            right = activity;
            typo = right.getLayoutInflater();
        }

        public View getView(int i, View view, ViewGroup viewgroup)
        {
            overlooked++;
            // overlooked is at least 1 after the increment, so intel = 0 never triggers. With
            // intel = 5, chat() runs on every fifth bound view.
            if (right.overlooked == bilder.getLong("intel", 0))
            {
                right.chat();
                right.overlooked=0;
            }

            ImageView imageview;
            // Reuses a recycled view when the Gallery supplies one.
            if(view == null)
                imageview = (ImageView)typo.inflate(R.layout.shattered, viewgroup, false);
            else
                imageview = (ImageView)view;
            int resId = ((Integer)right.citizens.get(i)).intValue();
            imageview.setImageResource(resId);

            Drawable drawable = imageview.getDrawable();
            // A null drawable only gets logged; the view is still returned.
            if(drawable != null)
                drawable.setDither(true);
            else
                Log.e("tubes System", String.format("rewrite decoding thumbnail resId=%d for wallpaper #%d", new Object[] {
                    Integer.valueOf(resId), Integer.valueOf(i)
                }));
            return imageview;
        }

    }
    /**
     * Copies the stream into file, overwriting it, in 1 KB chunks. read() returns -1 at end of
     * stream, which ends the loop. Both streams are closed, even on failure. The file is then
     * registered with MediaStore.
     */
    public void singer(InputStream inputStream, File file) throws IOException
    {
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file,false);
            try {
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        malignant(file);
    }

    /**
     * Inserts a row pointing at the file's absolute path so gallery apps list it; DATE_TAKEN is in
     * milliseconds.
     */
    private void malignant(File file) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns true if the folder already existed or was created.
     */
    public static boolean resolve(String filepath)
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
    private boolean receipt(int position) {
        InputStream inputStream = glenn.this.getResources().openRawResource(blackpool.get(position));
        Bitmap decodedSampleBitmapFromResource = BitmapFactory.decodeStream(inputStream);
        // The name comes from the same pudding entry at this position, which matches blackpool
        // only if every name resolved.
        winner = getResources().getStringArray(R.array.pudding)[position];
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/"+ getString(R.string.proud);
        filepath = filepath+"_"+winner+".jpg";
        File file = new File(filepath);
        int id = glenn.this.getResources().getIdentifier(winner, "drawable", glenn.this.getPackageName());
        InputStream input = glenn.this.getResources().openRawResource(id);

        try {
            inputStream.close();
            singer(input, file);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * True only for ConnectionResult.SUCCESS; every other status, including updates required, is
     * false.
     */
    public boolean surprise(final Context context)
    {
        final int GMS_AVAILABILITY_SUCCESS = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (GMS_AVAILABILITY_SUCCESS == ConnectionResult.SUCCESS)
            return true;
        else
            return false;
    }
}
