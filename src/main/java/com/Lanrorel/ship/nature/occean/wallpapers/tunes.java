/*
 * Shows the ids from the R.array.apps string resource as plain one-line rows. A tap asks the
 * system to view the store page for the tapped id, and the screen closes itself when nothing can
 * open it.
 */
package com.Lanrorel.ship.nature.occean.wallpapers;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The in-app more-apps screen that hulk's main button starts: the publisher's other apps by id,
 * one row each. A tap opens that app's store page the same way hulk's rating link does.
 */
public class tunes extends ListActivity {
    String[] apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array is kept in a field because a click looks up its id by list position, which
        // follows the array's order.
        apps = getResources().getStringArray(R.array.apps);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, apps));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=" + apps[position]));
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // If no activity handles the view intent, the screen finishes instead of letting the
        // exception end the app.
        try{startActivity(viewIntent);}catch(ActivityNotFoundException e){finish();}
    }
}
