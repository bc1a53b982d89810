/*
 * Stand-in for Realm's io.realm.RealmSchema: the classes of a Realm by name. The stand-in keeps no
 * schema of its own (objects are stored as they are), so it records what a migration asks for.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    public RealmObjectSchema get(String className) {
        // In this stub an unknown class name gets an empty class, while Realm gives null.
        return classes.computeIfAbsent(className, RealmObjectSchema::new);
    }
}
