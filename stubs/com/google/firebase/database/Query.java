// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database): reads the in-process tree
// of its FirebaseDatabase and answers listeners on the main looper, as Firebase does.
package com.google.firebase.database;

import com.google.firebase.FirebaseInProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A location of a database, perhaps limited to its last children in key order. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    /** 0: all children. */
    private final int limitLast;

    Query(FirebaseDatabase database, List<String> path, int limitLast) {
        this.database = database;
        this.path = path;
        this.limitLast = limitLast;
    }

    /** Answers once, on the main looper, with the data there at that time. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseInProcess.post(() -> listener.onDataChange(snapshot()));
    }

    public Query limitToLast(int limit) {
        // Here a second limitToLast just replaces the first; Firebase throws
        // IllegalArgumentException when a limit is already set.
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(database, path, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    DataSnapshot snapshot() {
        Object node = database.read(path);
        if (limitLast > 0 && node instanceof Map) {
            TreeMap<String, Object> last = new TreeMap<>(ValueMapper.KEY_ORDER);
            for (String key : ((TreeMap<String, Object>) node).descendingKeySet()) {
                if (last.size() == limitLast) break;
                last.put(key, ((Map<?, ?>) node).get(key));
            }
            node = last;
        }
        return new DataSnapshot(getRef(), node);
    }

    static List<String> join(List<String> path, List<String> more) {
        List<String> result = new ArrayList<>(path);
        result.addAll(more);
        return result;
    }
}
