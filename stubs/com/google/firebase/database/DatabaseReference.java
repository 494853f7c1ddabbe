// Part of the in-process Firebase Realtime Database replacement: a path in the store.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Stores the value as Gson's JSON tree of it; null removes it. */
    public void setValue(Object value) {
        synchronized (database.values) {
            if (value == null)
                database.values.remove(path);
            else
                database.values.put(path, new Gson().toJsonTree(value));
        }
    }

    /** Reads the value once and hands it to the listener on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (database.values) {
            snapshot = new DataSnapshot(database.values.get(path));
        }
        // The snapshot is fixed at call time, not fetched later as the real client does, so a
        // write made before the posted callback runs is not seen. The callback waits until the
        // main looper runs, which tests force by idling it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
