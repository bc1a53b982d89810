// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): writes go to the
// in-process tree at once; their tasks and completion listeners are answered on the main looper.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseInProcess;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A path in one database. */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    /** Told on the main looper when a write is done; error is null on success. */
    public interface CompletionListener {
        void onComplete(@Nullable DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, 0);
    }

    /** The reference at path below this one; path may hold '/'. */
    public DatabaseReference child(String path) {
        return new DatabaseReference(database, join(this.path, FirebaseDatabase.segments(path)));
    }

    /** A child with a new key: unique, and later keys sort after earlier ones. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** The last part of the path; null at the root. */
    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the data here: a String, number, Boolean, Map, List, ServerValue.TIMESTAMP or an object. */
    public Task<Void> setValue(@Nullable Object value) {
        database.write(path, ValueMapper.toTree(value));
        return done();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each key (a child path) of update, leaving the other children as they are. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        // This stub writes the keys in map order with no check; Firebase throws DatabaseException
        // when one update path lies below another.
        database.update(path, treeValues(update));
        return done();
    }

    public void updateChildren(Map<String, Object> update, @Nullable CompletionListener listener) {
        database.update(path, treeValues(update));
        if (listener != null) FirebaseInProcess.post(() -> listener.onComplete(null, this));
    }

    private static Map<String, Object> treeValues(Map<String, Object> update) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) values.put(e.getKey(), ValueMapper.toTree(e.getValue()));
        return values;
    }

    private static Task<Void> done() {
        return FirebaseInProcess.complete(() -> null);
    }

    /** 8 characters of the time in ms, then 12 random ones, counted up when the time is the same. */
    private static synchronized String nextPushKey() {
        // This stub uses only the local clock; Firebase uses its estimate of the server's clock
        // for push keys.
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        } else {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        }
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return database.hashCode() * 31 + path.hashCode();
    }

    /** The URL of this location. */
    @Override
    public String toString() {
        // Keys are joined as they stand, and the root gets a trailing '/'; Firebase URL-encodes
        // each key and gives the bare URL at the root.
        return database.getUrl() + "/" + String.join("/", path);
    }
}
