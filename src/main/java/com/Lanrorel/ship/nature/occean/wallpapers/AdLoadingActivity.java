/*
 * Shows a full-screen, untitled black-backed screen with a centred white waiting message for a
 * delay given by the caller, then closes with RESULT_OK. AdManager.showAdWithDelay starts it with
 * startActivityForResult under request code 789, and AdManager.onActivityResult shows the ad only
 * when that OK result comes back. A CountDownTimer drives the wait, and onDestroy cancels it so
 * that a screen torn down early never reports success.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdLoadingActivity extends Activity {

    long timeoutMillis;
    Bundle extras;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras at all the delay is 0, and Bundle.getLong also gives 0 when the "bloc"
        // key is absent, so the timer then finishes at once and the ad is requested right away.
        extras = getIntent().getExtras();
        if (extras == null)
            timeoutMillis = 0;
        else
            timeoutMillis = extras.getLong("bloc");
        // Window features must be requested before setContentView further down, or Android throws
        // when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        TextView message = new TextView(this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        message.setText("Please wait, ad is loading...");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        message.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        relativeLayout.addView(message, lp);
        setContentView(relativeLayout);


        // Waits the requested delay, then returns RESULT_OK so the caller shows the ad
        timer = new CountDownTimer(timeoutMillis, timeoutMillis) {
            // The tick interval equals the whole delay, so ticks do no work and only onFinish
            // matters.
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Intent resultIntent = new Intent();
                // AdManager.onActivityResult looks only at the result code, so the empty "result"
                // extra carries nothing it reads.
                resultIntent.putExtra("result", "" );
                // RESULT_OK is what AdManager.onActivityResult checks. Leaving this screen
                // before the timer ends returns RESULT_CANCELED, and no ad is shown.
                AdLoadingActivity.this.setResult(Activity.RESULT_OK,resultIntent);
                AdLoadingActivity.this.finish();
            }
        }.start();

    }

    @Override
    protected void onDestroy() {

        // A screen that is left or recreated early must not finish through its old timer.
        timer.cancel();
        super.onDestroy();

    }

    /**
     * Nothing happens on resume beyond the platform default.
     */
    @Override
    protected void onResume(){
        super.onResume();
    }
}
