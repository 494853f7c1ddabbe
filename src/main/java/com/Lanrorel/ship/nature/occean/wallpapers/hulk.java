/*
 * Screen shown after a wallpaper is set or downloaded. It displays the stored status message and
 * offers a main button and a continue button, using ad settings and counters that glenn wrote to
 * shared preferences. When no ads have been shown this launch, the store was never opened and the
 * close button was shown fewer than three times, it shows the first image, and the main button
 * opens this app's store page. Otherwise the main button opens the developer page or starts tunes.
 * The continue button shows an interstitial when the counters allow it and otherwise finishes, and
 * onResume finishes the screen once the user returns to it.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class hulk extends Activity {
    public Activity c;
    Button mainButton, continueButton;
    /**
     * The counter fields are snapshots read once in onCreate, and only some of them are updated
     * locally afterwards.
     */
    long galleryAdsShown;
    long continueAdsShown;
    long totalContinueAds;
    long totalGalleryAds;
    long storeOpens;
    long resumes;
    long closeButtonShows;
    long wallpapersSet;
    long wallpapersDownloaded;
    long totalWallpapersSet;
    long totalWallpapersDownloaded;
    long launches;
    /**
     * Stays 0 until the continue button shows an ad; onResume uses it to decide how many returns
     * to allow.
     */
    long continueAdDelay;
    AdConfig config;
    String extension;
    String akshar;
    private InterstitialAd clement;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumes=0;
        config = new AdConfig();
        preferences= getSharedPreferences(getString(R.string.ranganath), MODE_PRIVATE);
        // config mirrors the keys glenn writes, except "biomass", which is read from preferences
        // directly when needed.
        config.principal = preferences.getString("generally", null);
        config.newcomers= preferences.getString("homeowner", null);
        config.twentieth= preferences.getLong("shocking", 0);
        config.pipes= preferences.getLong("frustrated", 0);
        config.replace= preferences.getLong("intel", 0);
        config.deepesh= preferences.getLong("raj", 0);
        config.resolving= preferences.getLong("payable", 0);
        config.viewpoint= preferences.getString("exodus", null);
        config.sponsoring= preferences.getString("moon", null);
        config.buyers= preferences.getString("arrivals",null);
        galleryAdsShown=preferences.getLong("ashamed", 0);
        continueAdsShown=preferences.getLong("narrative", 0);
        totalGalleryAds=preferences.getLong("ripper", 0);
        totalContinueAds=preferences.getLong("would", 0);
        wallpapersSet=preferences.getLong("managerial", 0);
        wallpapersDownloaded=preferences.getLong("tool", 0);
        totalWallpapersSet=preferences.getLong("listen", 0);
        totalWallpapersDownloaded=preferences.getLong("weapon", 0);
        launches=preferences.getLong("factors", 0);
        storeOpens=preferences.getLong("sitakanta", 0);
        closeButtonShows=preferences.getLong("farid", 0);

        setContentView(R.layout.rejection);
        mainButton= findViewById(R.id.marines);
        continueButton= findViewById(R.id.probe);
        mainButton.setOnClickListener(new MainClickListener());
        continueButton.setOnClickListener(new ContinueClickListener());

        ImageView image = findViewById(R.id.rate_5star_img);
        Button btnClose = findViewById(R.id.chair);
        btnClose.setVisibility(View.GONE);
        btnClose.setOnClickListener(new CloseClickListener());
        // glenn resets "farid" each launch, so closeButtonShows < 3 caps close-button shows per
        // launch. "sitakanta" is never reset in glenn, so one store visit closes this branch for
        // good.
        if(galleryAdsShown+continueAdsShown==0 && storeOpens<1 && closeButtonShows<3)
        {
            image.setImageResource(R.drawable.audrey);
            // The compact layout appears either when ads are off (pipes 0 or an empty unit id),
            // sets exceed resolving and viewpoint is "RATE", or when total sets plus downloads
            // exceed 10 and this launch has more than 1. For example, totals of 11 with 2 this
            // launch qualify.
            if (((config.pipes == 0 || config.newcomers.equals("")) && (wallpapersSet) > config.resolving && config.viewpoint.equals("RATE")) || ((totalWallpapersSet+totalWallpapersDownloaded) > 10 && (wallpapersSet + wallpapersDownloaded) > 1))
            {
                continueButton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mainButton.setLayoutParams(params);
                btnClose.setVisibility(View.VISIBLE);
                editor=preferences.edit();
                editor.putLong("farid", preferences.getLong("farid", 0)+1);
                editor.apply();
                // The local copy is kept in step so the ad check below sees this show.
                closeButtonShows+=1;
            }
        }
        else
        {
            image.setImageResource(R.drawable.lionel);
        }

        TextView message = findViewById(R.id.exempt);
        message.setText(preferences.getString("parsing", null));
        if(!config.newcomers.equals(""))
        {
            // Loading the ad requires deepesh (raj) to be non-zero plus one of: ads off with
            // enough sets and viewpoint "AD", pipes positive, or a close button shown this launch.
            if((config.deepesh != 0)&&(((config.pipes == 0 )&& (wallpapersSet) > config.resolving && config.viewpoint.equals("AD")) || config.pipes > 0 || closeButtonShows>0))
            {
                AdManager.setAdType(config.principal);
                AdManager.loadAd(config.newcomers, this);
            }
        }
    }

    class MainClickListener implements View.OnClickListener {
        public void onClick(View v) {

            // This is the same gate that chose the first image, so the button's action matches the
            // image shown.
            if((galleryAdsShown+continueAdsShown==0 && storeOpens<1 && closeButtonShows<3))
            {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try{
                    startActivity(viewIntent);
                    editor = preferences.edit();
                    // "sitakanta" also disables glenn's gallery ad and this screen's continue ad,
                    // both of which require it to be below 1.
                    editor.putLong("sitakanta", preferences.getLong("sitakanta", 0)+1);
                    editor.apply();
                    storeOpens+=1;
                }catch(ActivityNotFoundException e){finish();}

            }
            else
            {
                // With "both", the count of sets plus downloads alternates the target: an even
                // count such as 2 opens the developer page, while an odd count starts tunes.
                // "publisher" always opens the developer page, and any other value starts tunes.
                if (((wallpapersSet + wallpapersDownloaded)%2==0 && (config.sponsoring.toLowerCase().equals("both")))||((config.sponsoring.toLowerCase().equals("publisher"))))
                {
                    //more apps
                    Intent viewIntent =
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/developer?id=" + preferences.getString("arrivals", null)));
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try{startActivity(viewIntent);}catch(ActivityNotFoundException e){finish();}
                }
                else
                {
                    startActivity(new Intent(hulk.this, tunes.class));
                }

            }
            // The screen finishes after every branch, whether or not a page or activity was
            // started.
            finish();
        }
    }


    class CloseClickListener implements View.OnClickListener {
        public void onClick(View v) {
           finish();
        }
    }

    class ContinueClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // raj, narrative and frustrated are re-read from preferences rather than taken from
            // the snapshots. raj > narrative caps continue ads per launch; with raj = 2, two can
            // show.
            if((preferences.getLong("raj", 0) > preferences.getLong("narrative", 0)) &&(((config.pipes == 0 )&& (wallpapersSet) > config.resolving && config.viewpoint.equals("AD")) || preferences.getLong("frustrated", 0) > 0 || closeButtonShows>0))
            {
                if(AdManager.getDailyClickCount(hulk.this) < 3&&preferences.getLong("sitakanta", 0)<1) {
                    if (AdManager.isAdReady() && AdManager.getDailyClickCount(hulk.this) < 3) {

                        editor = preferences.edit();
                        editor.putLong("narrative", preferences.getLong("narrative", 0) + 1);
                        editor.putLong("would", preferences.getLong("would", 0) + 1);
                        editor.apply();
                        continueAdsShown += 1;
                        totalContinueAds += 1;
                        // The second element of "biomass" is the delay; a value with no comma
                        // throws ArrayIndexOutOfBoundsException.
                        String[] parts = preferences.getString("biomass", "").split(",");
                        continueAdDelay=Long.parseLong(parts[1]);
                        // The screen stays open when the ad is shown; onResume then allows one
                        // extra return before finishing.
                        AdManager.showAdWithDelay(continueAdDelay);
                    }
                    else
                    {
                        finish();
                    }

                }
                else
                {
                    finish();
                }
            }
            else
            {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity is torn down.
        AdManager.releaseAd();
        super.onDestroy();
    }

    protected void onResume(){
        super.onResume();
        // The first resume makes resumes 1. Without a continue action (continueAdDelay 0), the
        // second resume finishes the screen. After one, it takes a third resume, allowing one
        // extra return.
        resumes+=1;
        if(continueAdDelay==0)
        {
            if(resumes>1) {
                finish();
            }
        }
        else{
            if(resumes>2) {
                finish();
            }
        }

    }

    /**
     * Forwards every activity result to AdManager.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }

}
