// Stand-in for the Firebase Realtime Database client (the game's server is not served here):
// one in-memory tree per process, with the real client's naming of bean properties.
package com.google.firebase.database;

import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The root of the tree: nested maps whose leaves are strings, numbers and booleans. */
    final TreeMap<String, Object> root = new TreeMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, "").child(path);
    }
}
