// Stand-in for the Firebase Realtime Database client: a read of one location of the in-memory
// tree, optionally narrowed to the children whose given child equals a value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.TreeMap;

public class Query {

    final FirebaseDatabase database;
    /** Segments joined with '/', "" for the root. */
    final String path;
    private final String orderByChildKey;
    private final String equalToValue;

    Query(FirebaseDatabase database, String path, String orderByChildKey, String equalToValue) {
        this.database = database;
        this.path = path;
        this.orderByChildKey = orderByChildKey;
        this.equalToValue = equalToValue;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, equalToValue);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChildKey, value);
    }

    /** As the real client, the value arrives later, on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(read());
            }
        });
    }

    private DataSnapshot read() {
        Object value;
        synchronized (database) {
            value = BeanMapper.copy(BeanMapper.find(database.root, path));
        }
        if (orderByChildKey != null && value instanceof Map) {
            TreeMap<String, Object> selected = new TreeMap<>();
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                Object field = BeanMapper.find(child.getValue(), orderByChildKey);
                if (equalToValue == null ? field != null : equalToValue.equals(field))
                    selected.put(child.getKey(), child.getValue());
            }
            value = selected.isEmpty() ? null : selected;
        }
        return new DataSnapshot(value);
    }
}
