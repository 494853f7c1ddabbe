// Part of the in-process Firebase Realtime Database replacement: the value read at a path.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** Null where nothing is stored, else the stored tree turned into the class. */
    public <T> T getValue(Class<T> valueType) {
        // Gson maps every field by its Java name, so Firebase's PropertyName and Exclude
        // annotations have no effect here, unlike the real mapper.
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
