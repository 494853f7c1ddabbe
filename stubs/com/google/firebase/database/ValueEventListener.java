// Part of the in-process Firebase Realtime Database replacement: a read's callbacks.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
