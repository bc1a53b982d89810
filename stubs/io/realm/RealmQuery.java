/*
 * Stand-in for Realm's io.realm.RealmQuery: conditions on the fields of a model, read by name from
 * the objects of a class, of a RealmList or of a RealmResults. Conditions in a row must all hold;
 * or() starts another set of them.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final Supplier<List<E>> source;
    private final Supplier<RealmStore> store;
    /** Alternatives (or), each a list of conditions that must all hold (and). */
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

    RealmQuery(Supplier<List<E>> source, Supplier<RealmStore> store) {
        this.source = source;
        this.store = store;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> condition(Predicate<Object> condition) {
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private static String text(Object object, String fieldName) {
        // In this stub a field that holds no String throws ClassCastException, where Realm throws
        // IllegalArgumentException.
        return (String) ModelFields.read(object, fieldName);
    }

    private static String folded(String value, Case casing) {
        // This stub folds every letter, while Realm's INSENSITIVE folds only Latin-1 letters.
        return value == null || casing == Case.SENSITIVE ? value : value.toLowerCase(Locale.ROOT);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(o -> Objects.equals(text(o, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(o -> !Objects.equals(text(o, fieldName), value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        String wanted = folded(value, casing);
        return condition(o -> {
            String field = folded(text(o, fieldName), casing);
            return field != null && field.contains(wanted);
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    private Predicate<Object> matcher() {
        List<List<Predicate<Object>>> ors = new ArrayList<>();
        for (List<Predicate<Object>> ands : alternatives) ors.add(new ArrayList<>(ands));
        return o -> {
            for (List<Predicate<Object>> ands : ors) {
                if (ands.stream().allMatch(c -> c.test(o))) return true;
            }
            return false;
        };
    }

    /** A live result: it runs the query again when read after a change. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(source, store, matcher(), new String[0], new Sort[0]);
    }

    public E findFirst() {
        Predicate<Object> matcher = matcher();
        for (E element : source.get()) {
            if (matcher.test(element)) return element;
        }
        return null;
    }

    public long count() {
        Predicate<Object> matcher = matcher();
        return source.get().stream().filter(matcher).count();
    }
}
