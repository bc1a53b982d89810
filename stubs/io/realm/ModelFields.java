/*
 * Stand-in for Realm (io.realm): reads and writes the fields of model objects by name, as Realm's
 * generated proxies would, through reflection on the model's backing fields.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelFields {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private ModelFields() {
    }

    private static Map<String, Field> byName(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> found = new HashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                    if (found.containsKey(field.getName())) continue;
                    field.setAccessible(true);
                    found.put(field.getName(), field);
                }
            }
            return Collections.unmodifiableMap(found);
        });
    }

    static List<Field> fields(Class<?> clazz) {
        return new ArrayList<>(byName(clazz).values());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : byName(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Object object, String fieldName) {
        Field field = byName(object.getClass()).get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in class "
                    + object.getClass().getSimpleName());
        }
        return read(object, field);
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
