// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): a copy of the data at
// one location of the in-process tree.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The data at ref when it was read. */
public class DataSnapshot {
    private final DatabaseReference ref;
    /** A tree node of ValueMapper, not shared with the database. */
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    /** The data at path (may hold '/') below this one; an empty snapshot when there is none. */
    public DataSnapshot child(String path) {
        Object at = node;
        // This stub does not check the keys; Firebase throws DatabaseException for a path holding
        // '.', '#', '$', '[' or ']'.
        for (String key : FirebaseDatabase.segments(path)) {
            at = at instanceof Map ? ((Map<?, ?>) at).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), at);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Object key : ((Map<?, ?>) node).keySet()) children.add(child((String) key));
        }
        return children;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** null, a String, Long, Double, Boolean, or a Map / List of those. */
    @Nullable
    public Object getValue() {
        return ValueMapper.toPlain(node);
    }

    /**
     * The data as valueType: String, Integer, Long, Double, Boolean (or their primitive classes), Map,
     * List, or a class whose fields (named by field or @PropertyName, less @Exclude) take the children.
     */
    @Nullable
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(node, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
