/*
 * Stand-in for Realm's io.realm.Realm: the served library needs its native core, which does not
 * load on this JVM. This one keeps the data in memory, one store per configuration name, for as
 * long as the app runs; Realm.deleteRealm empties a store.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class Realm {
    /** The default configuration of each running Application (see RealmStore). */
    private static final java.util.Map<Object, RealmConfiguration> DEFAULTS = new java.util.WeakHashMap<>();

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Sets the default configuration to a Realm named "default.realm". */
    public static synchronized void init(Context context) {
        DEFAULTS.put(RealmStore.app(), new RealmConfiguration.Builder().build());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        DEFAULTS.put(RealmStore.app(), configuration);
    }

    public static synchronized void removeDefaultConfiguration() {
        DEFAULTS.remove(RealmStore.app());
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = DEFAULTS.get(RealmStore.app());
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return open(configuration);
    }

    /**
     * Opening with a newer schema version runs the configuration's migration on the stored data;
     * without one, deleteRealmIfMigrationNeeded empties it.
     */
    private static Realm open(RealmConfiguration configuration) {
        RealmStore store = RealmStore.forName(configuration.name);
        synchronized (store) {
            if (store.schemaVersion >= 0 && configuration.schemaVersion > store.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(store), store.schemaVersion, configuration.schemaVersion);
                } else if (configuration.deleteRealmIfMigrationNeeded) {
                    store.clear();
                }
            }
            if (configuration.schemaVersion > store.schemaVersion) store.schemaVersion = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    /** Deletes all data of the configuration's name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // This stub always returns true, even while a Realm of this name is open, unlike Realm,
        // which throws IllegalStateException then.
        RealmStore.forName(configuration.name).clear();
        return true;
    }

    /** The schema version. */
    public long getVersion() {
        return store.schemaVersion;
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(() -> (List<E>) store.objectsOf(clazz), () -> store);
    }

    public void insert(Object object) {
        // This stub needs no write transaction for insert or insertOrUpdate, unlike Realm, which
        // throws IllegalStateException outside one.
        store.add(object);
    }

    public void insertOrUpdate(Object object) {
        store.addOrUpdate(object);
    }

    public void beginTransaction() {
        synchronized (store) {
            store.inTransaction = true;
            store.changed();
        }
    }

    public void commitTransaction() {
        synchronized (store) {
            store.inTransaction = false;
            store.changed();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // This stub still commits a failing transaction, unlike Realm, which cancels it and so
            // drops its changes.
            commitTransaction();
        }
    }

    /**
     * Runs the transaction on a Realm of its own, then posts onSuccess to the main looper, where
     * Realm calls it back. A failed transaction is thrown there instead.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        try {
            // This stub runs the transaction at once on the caller's thread, unlike Realm, which
            // runs it on a background thread.
            new Realm(store).executeTransaction(transaction);
        } catch (RuntimeException e) {
            mainThread.post(() -> {
                throw new IllegalStateException("Async transaction failed", e);
            });
            return;
        }
        mainThread.post(onSuccess::onSuccess);
    }

    /** The data stays in memory with its configuration name; there is nothing to release. */
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }
}
