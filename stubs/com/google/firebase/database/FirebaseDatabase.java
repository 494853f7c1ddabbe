// Small in-process replacement for the Firebase Realtime Database (its server can't be had here):
// one store per process that keeps each value as a JSON tree under its path.
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, JsonElement> values = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    /**
     * Accepts any path unchecked; Firebase throws DatabaseException on invalid path characters.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
