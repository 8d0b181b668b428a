package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database (not served here): the database is a JSON file in the
 * form the Firebase console exports, named by the system property "firebase.database.file"
 * (default stubs/firebase-database.json).
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
