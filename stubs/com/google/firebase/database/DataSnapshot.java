// Stand-in for the Realtime Database client (not served from Maven Central): see FirebaseDatabase.
package com.google.firebase.database;

import org.json.JSONObject;

/** The value of one node of the JSON document: an object, a leaf value, or null where none is. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /**
     * Object nodes give a JSONObject here; the real client gives a Map.
     */
    public Object getValue() {
        return value;
    }
}
