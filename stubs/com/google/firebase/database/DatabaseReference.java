package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for Firebase's DatabaseReference: a path into the JSON file that FirebaseDatabase names.
 */
public class DatabaseReference {
    private final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file now and calls the listener back on the main thread after this returns:
     * onDataChange with the value at the path (null where nothing is stored), or onCancelled
     * when the file is missing or is not JSON.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        String file = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
        Runnable callback;
        try {
            Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            String key = null;
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(part) : null;
                    key = part;
                }
            }
            final DataSnapshot snapshot = new DataSnapshot(key, value);
            callback = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(file + ": " + e.getMessage());
            callback = () -> listener.onCancelled(error);
        }
        handler.postAtTime(callback, listener, SystemClock.uptimeMillis());
        return listener;
    }

    /**
     * Drops the listener's callback if it has not run yet; the file is read only once per listener.
     */
    public void removeEventListener(ValueEventListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }
}
