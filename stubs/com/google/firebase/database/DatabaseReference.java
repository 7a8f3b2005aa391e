// Stand-in for the Firebase Realtime Database client: one location of the in-memory tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    /** A slash-separated path below this one; empty segments are skipped, so child("") is this node. */
    public DatabaseReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : BeanMapper.checkPath(pathString).split("/")) {
            if (segment.isEmpty())
                continue;
            if (joined.length() > 0)
                joined.append('/');
            joined.append(segment);
        }
        return new DatabaseReference(database, joined.toString());
    }

    /** Stores the value, a bean as its properties; null removes the node. */
    public void setValue(Object value) {
        Object tree = BeanMapper.toTree(value);
        synchronized (database) {
            BeanMapper.put(database.root, path.isEmpty() ? new String[0] : path.split("/"), 0, tree);
        }
    }
}
