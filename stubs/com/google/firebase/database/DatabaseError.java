// Part of the in-process Firebase Realtime Database replacement: a cancelled read. The in-memory
// store never cancels one.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Always a generic RuntimeException; the real toException gives a DatabaseException carrying
     * the error's message.
     */
    public Exception toException() {
        return new RuntimeException("The read was cancelled");
    }
}
