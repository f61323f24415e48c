// Stand-in for the Realtime Database client (com.google.firebase.database is not served from Maven
// Central, and the database is a server that can't be had here). The database is one JSON
// document whose location the system property "firebase.database.url" gives: a file path or a URL
// (file: or a loopback http: address). stubs/database.json is a sample.
package com.google.firebase.database;

/** Entry point: the root reference of the one database. */
public class FirebaseDatabase {
    public static final String LOCATION_PROPERTY = "firebase.database.url";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() { }

    /**
     * Needs no FirebaseApp here; the real one uses the app's configured database URL.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
