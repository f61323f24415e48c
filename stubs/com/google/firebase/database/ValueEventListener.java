// Stand-in for the Realtime Database client (not served from Maven Central): see FirebaseDatabase.
package com.google.firebase.database;

/** Told the node's value on the main thread, once and again after every change, or the failure. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
