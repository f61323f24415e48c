// Stand-in for the Realtime Database client (not served from Maven Central): see FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A node of the document, named by its path from the root. */
public class DatabaseReference {
    /**
     * Changes are found by rereading the document every second; the real client has the server
     * push them.
     */
    private static final long POLL_MILLIS = 1000;
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the document on a background thread and hands the node to the listener on the main
     * thread, then again each time the node changes. If the first read fails, the listener is
     * cancelled; later failures keep the last value, as a lost connection does.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // There is no removeEventListener in this stub, unlike the real client, so the watcher
        // stops only on interrupt or on a failed first read.
        Handler main = new Handler(Looper.getMainLooper());
        Thread watcher = new Thread(() -> {
            String last = null;
            while (true) {
                try {
                    DataSnapshot node = read();
                    String text = String.valueOf(node.getValue());
                    if (!text.equals(last)) {
                        last = text;
                        main.post(() -> listener.onDataChange(node));
                    }
                } catch (Exception e) {
                    if (last == null) {
                        main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
                        return;
                    }
                }
                try {
                    Thread.sleep(POLL_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "database-watcher");
        watcher.setDaemon(true);
        watcher.start();
        return listener;
    }

    private DataSnapshot read() throws Exception {
        String location = System.getProperty(FirebaseDatabase.LOCATION_PROPERTY);
        if (location == null || location.isEmpty()) {
            throw new IOException("no database location: set " + FirebaseDatabase.LOCATION_PROPERTY);
        }
        URL url = location.contains("://") ? new URL(location) : new File(location).toURI().toURL();
        DataSnapshot node;
        try (InputStream in = url.openStream()) {
            node = new DataSnapshot(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        for (String name : path) {
            node = node.child(name);
        }
        return node;
    }
}
