// Part of the stand-in for the Firebase Realtime Database (com.google.firebase.database): turns values into
// the in-process JSON tree and back, classes by their fields and @PropertyName / @Exclude.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tree nodes: null, String, Long, Double, Boolean, or a TreeMap (in KEY_ORDER) of non-empty nodes.
 */
final class ValueMapper {
    private ValueMapper() {}

    /** Keys that are 32-bit integers first, by value; then the others, as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> result = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) result.put((String) e.getKey(), copy(e.getValue()));
        return result;
    }

    // ---- writing ----

    /** value as a tree node; ServerValue.TIMESTAMP becomes the current time in ms. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            boolean whole = d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15;
            return whole ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return System.currentTimeMillis();
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) put(node, String.valueOf(e.getKey()), e.getValue());
            return node.isEmpty() ? null : node;
        }
        // Any Collection and any object array is written here as an indexed list; the Firebase SDK
        // accepts only Lists and throws DatabaseException for arrays and other collections.
        if (value instanceof Collection || value instanceof Object[]) {
            Collection<?> items = value instanceof Collection ? (Collection<?>) value : List.of((Object[]) value);
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            int i = 0;
            for (Object item : items) put(node, String.valueOf(i++), item);
            return node.isEmpty() ? null : node;
        }
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Property> e : properties(value.getClass()).entrySet()) {
            put(node, e.getKey(), e.getValue().get(value));
        }
        return node.isEmpty() ? null : node;
    }

    /** value, or for ServerValue.increment's placeholder the number in node plus its delta. */
    static Object increased(Object node, Object value) {
        Object sv = value instanceof Map ? ((Map<?, ?>) value).get(".sv") : null;
        if (!(sv instanceof Map)) return value;
        long delta = ((Number) ((Map<?, ?>) sv).get("increment")).longValue();
        return (node instanceof Number ? ((Number) node).longValue() : 0L) + delta;
    }

    private static void put(TreeMap<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) node.put(key, child);
    }

    // ---- reading ----

    /** The node as plain Java: Map (HashMap), List (for keys 0.. of which more than half are there) or a leaf. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean array = true;
        for (Object key : map.keySet()) {
            Integer i = intKey((String) key);
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) result.put((String) e.getKey(), toPlain(e.getValue()));
        return result;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object node, Class<T> type) {
        return (T) convert(node, (Type) type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object item : items(node)) list.add(convert(item, p.getActualTypeArguments()[0]));
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : asMap(node).entrySet()) {
                    map.put((String) e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return map;
            }
            type = raw;
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) return toPlain(node);
        if (c == String.class) return check(node, node instanceof String, c);
        if (c == Boolean.class || c == boolean.class) return check(node, node instanceof Boolean, c);
        if (c == Integer.class || c == int.class) {
            double d = number(node, c).doubleValue();
            check(node, d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE, c);
            return (int) d;
        }
        if (c == Long.class || c == long.class) {
            Number n = number(node, c);
            check(node, Math.abs(n.doubleValue()) <= Long.MAX_VALUE, c);
            return n.longValue();
        }
        if (c == Double.class || c == double.class) return number(node, c).doubleValue();
        if (c == Float.class || c == float.class) return number(node, c).floatValue();
        if (c.isEnum()) return enumValue(c, (String) check(node, node instanceof String, c));
        if (List.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            List<Object> list = new ArrayList<>();
            for (Object item : items(node)) list.add(toPlain(item));
            return list;
        }
        if (Map.class.isAssignableFrom(c)) return toPlain(asMap(node));
        return bean(asMap(node), c);
    }

    private static Object check(Object node, boolean ok, Class<?> c) {
        if (!ok) throw new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                + " to " + c.getSimpleName());
        return node;
    }

    private static Number number(Object node, Class<?> c) {
        return (Number) check(node, node instanceof Number, c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> c, String name) {
        return Enum.valueOf((Class) c, name);
    }

    /** The nodes of a list: by index when the node reads as a List, else in key order. */
    private static List<Object> items(Object node) {
        Map<?, ?> map = asMap(node);
        List<Object> items = new ArrayList<>();
        if (toPlain(node) instanceof List) {
            for (int i = 0; i < ((List<?>) toPlain(node)).size(); i++) items.add(map.get(String.valueOf(i)));
        } else {
            items.addAll(map.values());
        }
        return items;
    }

    private static Map<?, ?> asMap(Object node) {
        if (node instanceof Map) return (Map<?, ?>) node;
        throw new DatabaseException("Expected a Map while deserializing, but got a " + node.getClass().getName());
    }

    private static Object bean(Map<?, ?> node, Class<?> c) {
        Object object = newInstance(c);
        Map<String, Property> properties = properties(c);
        for (Map.Entry<?, ?> e : node.entrySet()) {
            Property property = properties.get((String) e.getKey());
            // A key that no property takes is dropped silently here; the Firebase SDK logs a
            // warning that names the key and the class.
            if (property != null) property.set(object, e.getValue());
        }
        return object;
    }

    /** By the no-argument constructor, or by Kotlin's constructor that fills in every default argument. */
    private static Object newInstance(Class<?> c) {
        try {
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                Class<?>[] params = k.getParameterTypes();
                if (params.length == 0) {
                    k.setAccessible(true);
                    return k.newInstance();
                }
            }
            // The Firebase SDK needs a no-argument constructor and otherwise throws; this stub
            // also falls back to the constructor Kotlin makes for default arguments, passing zero
            // or null values with every mask bit set.
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                Class<?>[] params = k.getParameterTypes();
                if (params.length < 2 || !params[params.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")) continue;
                int masks = 0;
                while ((params.length - 1 - masks) > 32 * masks) masks++;
                Object[] args = new Object[params.length];
                for (int i = 0; i < params.length - 1 - masks; i++) args[i] = zero(params[i]);
                for (int i = params.length - 1 - masks; i < params.length - 1; i++) args[i] = -1;
                k.setAccessible(true);
                return k.newInstance(args);
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not make an instance of " + c.getName(), e);
        }
        throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
    }

    private static Object zero(Class<?> c) {
        if (!c.isPrimitive()) return null;
        if (c == boolean.class) return false;
        if (c == char.class) return (char) 0;
        if (c == long.class) return 0L;
        if (c == double.class) return 0.0;
        if (c == float.class) return 0f;
        if (c == short.class) return (short) 0;
        if (c == byte.class) return (byte) 0;
        return 0;
    }

    // ---- the fields of a class ----

    /** A field with its getter and setter, when there are such. */
    private static final class Property {
        final Field field;
        final Method getter;
        final Method setter;

        Property(Field field, Method getter, Method setter) {
            this.field = field;
            this.getter = getter;
            this.setter = setter;
        }

        Object get(Object object) {
            try {
                if (getter != null) return getter.invoke(object);
                field.setAccessible(true);
                return field.get(object);
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not read " + field.getName(), e);
            }
        }

        void set(Object object, Object node) {
            try {
                if (setter != null) {
                    Object value = convert(node, setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(object, value);
                } else {
                    Object value = convert(node, field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(object, value);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not set " + field.getName(), e);
            }
        }
    }

    /** The stored fields of c and its superclasses, by their database names. */
    private static Map<String, Property> properties(Class<?> c) {
        // Fields without a public getter or setter are still read and written here through
        // reflection, even when they are not public; the Firebase SDK maps only public fields and
        // public getters and setters.
        Map<String, Property> result = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && !k.getName().matches("(java|javax|android|kotlin|io\\.realm)\\..*"); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                String name = f.getName();
                String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                boolean isName = name.matches("is[A-Z].*");
                Method getter = method(c, 0, "get" + cap, "is" + cap, "get" + name, isName ? name : null);
                Method setter = method(c, 1, "set" + cap, "set" + name, isName ? "set" + name.substring(2) : null);
                if (excluded(f, getter, setter)) continue;
                String stored = storedName(name, f, getter, setter);
                result.putIfAbsent(stored, new Property(f, getter, setter));
            }
        }
        return result;
    }

    private static Method method(Class<?> c, int params, String... names) {
        for (String name : names) {
            if (name == null) continue;
            for (Method m : c.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == params && !Modifier.isStatic(m.getModifiers())) return m;
            }
        }
        return null;
    }

    private static boolean excluded(Field f, Method getter, Method setter) {
        return f.isAnnotationPresent(Exclude.class) || (getter != null && getter.isAnnotationPresent(Exclude.class))
                || (setter != null && setter.isAnnotationPresent(Exclude.class));
    }

    private static String storedName(String name, Field f, Method getter, Method setter) {
        PropertyName p = f.getAnnotation(PropertyName.class);
        if (p == null && getter != null) p = getter.getAnnotation(PropertyName.class);
        if (p == null && setter != null) p = setter.getAnnotation(PropertyName.class);
        return p != null ? p.value() : name;
    }
}
