// Stand-in for the Realtime Database client (not served from Maven Central): see FirebaseDatabase.
package com.google.firebase.database;

/** Why a listener was cancelled. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
