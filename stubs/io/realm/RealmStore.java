/*
 * Stand-in for Realm (io.realm): the database of one configuration name, held in memory in place of
 * Realm's native file. Objects are kept by reference per model class; the RealmLists of a stored
 * object are managed by it, so what is added to them is stored too.
 */
package io.realm;

import android.app.ActivityThread;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class RealmStore {
    private static final Object NO_APP = new Object();
    /** One set of stores per running Application, as an app's Realm files are its own. */
    private static final Map<Object, Map<String, RealmStore>> STORES = new WeakHashMap<>();

    /** The running Application (or a fixed key outside an app). */
    static Object app() {
        Object app = ActivityThread.currentApplication();
        return app == null ? NO_APP : app;
    }

    /** The stores of the running Application. */
    static synchronized Map<String, RealmStore> stores() {
        return STORES.computeIfAbsent(app(), a -> new HashMap<>());
    }

    /** A second configuration with the same name sees the same data. */
    static synchronized RealmStore forName(String name) {
        return stores().computeIfAbsent(name, RealmStore::new);
    }

    /** The store holding the object, or null when it is not managed. */
    static synchronized RealmStore owning(Object object) {
        for (RealmStore store : stores().values()) {
            if (store.holds(object)) return store;
        }
        return null;
    }

    final String name;
    /** -1 until a Realm of this name is first opened. */
    long schemaVersion = -1;
    RealmSchema schema = new RealmSchema();
    /** Counts every change, so live results know when to query again. */
    long changes;
    boolean inTransaction;

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> members = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<RealmList<?>> lists = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Object, List<RealmList<?>>> listsOwnedBy = new IdentityHashMap<>();

    private RealmStore(String name) {
        this.name = name;
    }

    synchronized boolean holds(Object object) {
        return members.contains(object);
    }

    synchronized List<Object> objectsOf(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void changed() {
        changes++;
    }

    /** Stores the object, the objects its RealmLists hold and the objects its fields link to. */
    synchronized void add(Object object) {
        adopt(object);
        changes++;
    }

    /** As add, but an object whose @PrimaryKey value is stored already updates that object. */
    synchronized void addOrUpdate(Object object) {
        Field key = ModelFields.primaryKey(object.getClass());
        if (key != null && !members.contains(object)) {
            Object value = ModelFields.read(object, key);
            for (Object stored : objectsOf(object.getClass())) {
                if (java.util.Objects.equals(ModelFields.read(stored, key), value)) {
                    for (Field field : ModelFields.fields(object.getClass())) {
                        ModelFields.write(stored, field, ModelFields.read(object, field));
                    }
                    adoptLinks(stored);
                    changes++;
                    return;
                }
            }
        }
        add(object);
    }

    private void adopt(Object object) {
        if (object == null || !members.add(object)) return;
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        adoptLinks(object);
    }

    private void adoptLinks(Object object) {
        for (Field field : ModelFields.fields(object.getClass())) {
            Object value = ModelFields.read(object, field);
            if (value instanceof RealmList) {
                RealmList<?> list = (RealmList<?>) value;
                if (list.store != this) {
                    list.store = this;
                    lists.add(list);
                    listsOwnedBy.computeIfAbsent(object, o -> new ArrayList<>()).add(list);
                }
                for (Object element : list.elements()) adopt(element);
            } else if (value instanceof RealmObject) {
                adopt(value);
            }
        }
    }

    /** Called by a managed RealmList when something is put into it. */
    synchronized void addedToList(Object element) {
        adopt(element);
        changes++;
    }

    /** Removes the objects from their classes and from every RealmList that holds them. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (members.remove(object)) gone.add(object);
        }
        if (gone.isEmpty()) return;
        for (List<Object> table : tables.values()) table.removeIf(gone::contains);
        for (RealmList<?> list : lists) list.elements().removeIf(gone::contains);
        for (Object object : gone) {
            if (object instanceof RealmObject) ((RealmObject) object).deleted = true;
            List<RealmList<?>> owned = listsOwnedBy.remove(object);
            if (owned == null) continue;
            for (RealmList<?> list : owned) {
                lists.remove(list);
                list.store = null;
            }
        }
        changes++;
    }

    /** Empties the store, as deleting the Realm file would. */
    synchronized void clear() {
        for (RealmList<?> list : lists) list.store = null;
        tables.clear();
        members.clear();
        lists.clear();
        listsOwnedBy.clear();
        schema = new RealmSchema();
        schemaVersion = -1;
        changes++;
    }
}
