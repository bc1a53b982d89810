/*
 * Stand-in for Realm's io.realm.RealmResults: the result of a query. It is live, as Realm's are:
 * read after a change, it runs its query again, so it follows inserts, deletes and field changes.
 * Iterating goes over the result as it was when the iteration began.
 */
package io.realm;

import java.text.Collator;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final Supplier<List<E>> source;
    private final Supplier<RealmStore> store;
    private final Predicate<Object> matcher;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private List<E> cached;
    private long cachedAt = -1;

    RealmResults(Supplier<List<E>> source, Supplier<RealmStore> store, Predicate<Object> matcher,
                 String[] sortFields, Sort[] sortOrders) {
        this.source = source;
        this.store = store;
        this.matcher = matcher;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    private List<E> current() {
        RealmStore realmStore = store.get();
        // Within a transaction fields may change at any time: run the query on every read then.
        if (cached != null && realmStore != null && !realmStore.inTransaction && realmStore.changes == cachedAt) {
            return cached;
        }
        List<E> found = new ArrayList<>();
        for (E element : source.get()) {
            if (matcher.test(element)) found.add(element);
        }
        if (sortFields.length > 0) found.sort(comparator());
        cached = found;
        cachedAt = realmStore == null ? -1 : realmStore.changes;
        return found;
    }

    /** Strings sort alphabetically, a letter with a mark (Ç, Ş, Ö...) beside its base letter. */
    private static final Collator ALPHABETICAL = Collator.getInstance(Locale.ROOT);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<E> comparator() {
        Comparator<E> order = null;
        for (int i = 0; i < sortFields.length; i++) {
            String field = sortFields[i];
            Comparator<E> byField = (a, b) -> {
                Comparable x = (Comparable) ModelFields.read(a, field);
                Comparable y = (Comparable) ModelFields.read(b, field);
                if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
                if (x instanceof String) return ALPHABETICAL.compare(x, y);
                return x.compareTo(y);
            };
            if (sortOrders[i] == Sort.DESCENDING) byField = byField.reversed();
            order = order == null ? byField : order.thenComparing(byField);
        }
        return order;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(current())).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return Collections.unmodifiableList(new ArrayList<>(current())).listIterator(index);
    }

    public E first() {
        List<E> now = current();
        if (now.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return now.get(0);
    }

    public E last() {
        List<E> now = current();
        if (now.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return now.get(now.size() - 1);
    }

    /** A query over the objects of this result. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this::current, store);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(source, store, matcher, new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Deletes every object of this result from the Realm and from every RealmList holding it. */
    public boolean deleteAllFromRealm() {
        List<E> now = new ArrayList<>(current());
        RealmStore realmStore = store.get();
        if (now.isEmpty() || realmStore == null) return false;
        // This stub needs no write transaction, unlike Realm, which throws IllegalStateException
        // outside one.
        realmStore.delete(now);
        return true;
    }
}
