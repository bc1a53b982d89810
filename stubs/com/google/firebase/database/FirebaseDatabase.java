// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): Google's servers
// can't be had, so each database URL names one JSON tree kept in this process; nothing goes on a network.
package com.google.firebase.database;

import com.google.firebase.FirebaseInProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** One in-memory JSON tree, named by its URL. */
public class FirebaseDatabase {
    private final String url;
    /** null, a leaf (String, Long, Double, Boolean) or a TreeMap in key order of further nodes. */
    private Object root;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The database of url (with or without a trailing slash), made empty on first use. */
    public static FirebaseDatabase getInstance(String url) {
        // This stub only trims trailing slashes; Firebase throws DatabaseException for a URL that
        // includes a path below the database root.
        String name = url.replaceAll("/+$", "");
        Map<String, FirebaseDatabase> databases = FirebaseInProcess.state("database", HashMap::new);
        synchronized (databases) {
            return databases.computeIfAbsent(name, FirebaseDatabase::new);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        // This stub does not check path keys; Firebase refuses '.', '#', '$', '[' and ']' with
        // DatabaseException.
        return new DatabaseReference(this, segments(path));
    }

    String getUrl() {
        return url;
    }

    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) result.add(s);
        }
        return result;
    }

    /** A copy of the node at path (null when there is none). */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return ValueMapper.copy(node);
    }

    /** Puts a tree value (see ValueMapper.toTree) at path; null removes the node and empty parents. */
    synchronized void write(List<String> path, Object value) {
        root = write(root, path, 0, value);
    }

    /** Several writes at once, each under path: key paths may hold '/'. */
    synchronized void update(List<String> path, Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            List<String> at = new ArrayList<>(path);
            at.addAll(segments(e.getKey()));
            write(at, e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object write(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return ValueMapper.increased(node, value);
        TreeMap<String, Object> children = node instanceof TreeMap
                ? (TreeMap<String, Object>) node : new TreeMap<>(ValueMapper.KEY_ORDER);
        Object child = write(children.get(path.get(i)), path, i + 1, value);
        if (child == null) children.remove(path.get(i));
        else children.put(path.get(i), child);
        return children.isEmpty() ? null : children;
    }

    @Override
    public String toString() {
        return url;
    }
}
