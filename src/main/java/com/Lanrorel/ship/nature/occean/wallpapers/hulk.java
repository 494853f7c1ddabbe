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

/**
 * Follow-up screen after a wallpaper is set or downloaded. It shows the stored message, a main
 * button that opens a store page or tunes, a gated continue button, and a close button that starts
 * hidden.
 */
public class hulk extends Activity {
    public Activity c;
    Button curricula, dialog;
    long charged;
    long enormous;
    long bukka;
    long taj;
    long handle;
    long chemmal;
    long surfers;
    long ratan;
    long bootstrap;
    long ilug;
    long lawyers;
    long meeting;
    long adverse;
    AdConfig k;
    String extension;
    String akshar;
    private InterstitialAd clement;
    SharedPreferences thankful;
    SharedPreferences.Editor bilder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chemmal=0;
        k = new AdConfig();
        // Same preference file as glenn; everything here mirrors values glenn stored.
        thankful= getSharedPreferences(getString(R.string.ranganath), getApplicationContext().MODE_PRIVATE);
        k.principal = thankful.getString("generally", null);
        k.newcomers= thankful.getString("homeowner", null);
        k.twentieth= thankful.getLong("shocking", 0);
        k.pipes= thankful.getLong("frustrated", 0);
        k.replace= thankful.getLong("intel", 0);
        k.deepesh= thankful.getLong("raj", 0);
        k.resolving= thankful.getLong("payable", 0);
        k.viewpoint= thankful.getString("exodus", null);
        k.sponsoring= thankful.getString("moon", null);
        k.buyers= thankful.getString("arrivals",null);
        // Mapping: charged "ashamed", enormous "narrative", ratan "managerial" (sets), bootstrap
        // "tool" (downloads), handle "sitakanta" (store opens), surfers "farid" (close-layout
        // shows).
        charged=thankful.getLong("ashamed", 0);
        enormous=thankful.getLong("narrative", 0);
        taj=thankful.getLong("ripper", 0);
        bukka=thankful.getLong("would", 0);
        ratan=thankful.getLong("managerial", 0);
        bootstrap=thankful.getLong("tool", 0);
        ilug=thankful.getLong("listen", 0);
        lawyers=thankful.getLong("weapon", 0);
        meeting=thankful.getLong("factors", 0);
        handle=thankful.getLong("sitakanta", 0);
        surfers=thankful.getLong("farid", 0);

        setContentView(R.layout.rejection);
        curricula= (Button) findViewById(R.id.marines);
        dialog= (Button) findViewById(R.id.probe);
        curricula.setOnClickListener(new MainClickListener());
        dialog.setOnClickListener(new ContinueClickListener());

        ImageView image = (ImageView) findViewById(R.id.rate_5star_img);
        Button btnClose = (Button) findViewById(R.id.chair);
        btnClose.setVisibility(View.GONE);
        btnClose.setOnClickListener(new CloseClickListener());
        // Rating image only if neither prompt fired this launch, the store page was never opened,
        // and the close layout has been shown fewer than 3 times.
        if(charged+enormous==0 && handle<1 && surfers<3)
        {
            image.setImageResource(R.drawable.audrey);
            // In the second branch, for example, listen + weapon = 11 and managerial + tool = 2
            // switches to the centered layout with a close button.
            if (((k.pipes == 0 || k.newcomers.equals("")) && (ratan) > k.resolving && k.viewpoint.equals("RATE")) || ((ilug+lawyers) > 10 && (ratan + bootstrap) > 1))
            {
                Button continueButton = (Button) findViewById(R.id.probe);
                continueButton.setVisibility(View.GONE);
                Button mainButton = (Button) findViewById(R.id.marines);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainButton.getLayoutParams();
                // Passing 0 removes the rule, so only CENTER_IN_PARENT positions the main button.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mainButton.setLayoutParams(params);
                btnClose.setVisibility(View.VISIBLE);
                bilder=thankful.edit();
                bilder.putLong("farid", thankful.getLong("farid", 0)+1);
                bilder.apply();
                surfers+=1;
            }
        }
        else
        {
            image.setImageResource(R.drawable.lionel);
        }

        TextView update = (TextView) findViewById(R.id.exempt);
        update.setText(thankful.getString("parsing", null));
        // An empty "homeowner" disables both calls.
        if(!k.newcomers.equals(""))
        {
            if((k.deepesh != 0)&&(((k.pipes == 0 )&& (ratan) > k.resolving && k.viewpoint.equals("AD")) || k.pipes > 0 || surfers>0))
            {
                AdManager.setAdType(k.principal);
                AdManager.loadAd(k.newcomers, this);
            }
        }
    }

    class MainClickListener implements View.OnClickListener {
        public void onClick(View v) {

            // Same condition as the rating image decides whether this opens this app's store page.
            if((charged+enormous==0 && handle<1 && surfers<3))
            {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
                // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task; NO_HISTORY
                // keeps it off the back stack.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try{
                    startActivity(viewIntent);
                    bilder = thankful.edit();
                    bilder.putLong("sitakanta", thankful.getLong("sitakanta", 0)+1);
                    bilder.apply();
                    handle+=1;
                }catch(ActivityNotFoundException e){finish();}

            }
            else
            {
                // "both" alternates on the parity of sets + downloads: a sum of 4 opens the
                // developer page, 5 opens tunes. "publisher" always opens the developer page.
                if (((ratan + bootstrap)%2==0 && (k.sponsoring.toLowerCase().equals("both")))||((k.sponsoring.toLowerCase().equals("publisher"))))
                {
                    //more apps
                    Intent viewIntent =
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/developer?id=" + thankful.getString("arrivals", null)));
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try{startActivity(viewIntent);}catch(ActivityNotFoundException e){finish();}
                }
                else
                {
                    startActivity(new Intent(hulk.this, tunes.class));
                }

            }
            // The screen always closes after the main button, whichever branch ran.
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
            // "raj" caps continue uses per launch, because glenn resets "narrative" to 0 on
            // create.
            if((thankful.getLong("raj", 0) > thankful.getLong("narrative", 0)) &&(((k.pipes == 0 )&& (ratan) > k.resolving && k.viewpoint.equals("AD")) || thankful.getLong("frustrated", 0) > 0 || surfers>0))
            {
                // Blocked permanently once the store page has been opened.
                if(AdManager.getDailyClickCount(hulk.this) < 3&&thankful.getLong("sitakanta", 0)<1) {
                    if (AdManager.isAdReady() && AdManager.getDailyClickCount(hulk.this) < 3) {

                        bilder = thankful.edit();
                        bilder.putLong("narrative", thankful.getLong("narrative", 0) + 1);
                        bilder.putLong("would", thankful.getLong("would", 0) + 1);
                        bilder.apply();
                        enormous += 1;
                        bukka += 1;
                        // "biomass" must hold at least two comma-separated integers here, or
                        // parts[1] throws.
                        String[] parts = thankful.getString("biomass", "").split(",");
                        adverse=Long.parseLong(parts[1]);
                        AdManager.showAdWithDelay(adverse);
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
        AdManager.releaseAd();
        super.onDestroy();
    }

    protected void onResume(){
        super.onResume();
        // The first resume makes chemmal 1. Without a continue action (adverse 0), the second
        // resume finishes the screen. After one, it takes a third resume, allowing one extra
        // return.
        chemmal+=1;
        if(adverse==0)
        {
            if(chemmal>1) {
                finish();
            }
        }
        else{
            if(chemmal>2) {
                finish();
            }
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }

}
