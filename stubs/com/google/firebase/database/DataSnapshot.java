// Stand-in for the Firebase Realtime Database client: an immutable copy of one location's value.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        // An invalid path throws IllegalArgumentException in this stub, where the Firebase client
        // throws DatabaseException.
        return new DataSnapshot(BeanMapper.find(value, BeanMapper.checkPath(path)));
    }

    public boolean exists() {
        return value != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map)
            for (Object child : ((Map<?, ?>) value).values())
                children.add(new DataSnapshot(child));
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.fromTree(value, valueType);
    }
}
