/*
 * Stand-in for Realm's io.realm.RealmList: a list field of a model. Once its owner is stored, the
 * list is managed: what is put into it is stored too, and a deleted object leaves it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();
    /** The store of the owning object; null while the list is unmanaged. */
    RealmStore store;

    public RealmList() {
    }

    List<E> elements() {
        return elements;
    }

    private void stored(E element) {
        if (store != null) store.addedToList(element);
    }

    private void changed() {
        if (store != null) store.changed();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        E old = elements.set(index, element);
        stored(element);
        changed();
        return old;
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, element);
        stored(element);
        changed();
    }

    @Override
    public E remove(int index) {
        E old = elements.remove(index);
        changed();
        return old;
    }

    /** Moves the element at oldPos to newPos, shifting the ones between. */
    public void move(int oldPos, int newPos) {
        elements.add(newPos, elements.remove(oldPos));
        changed();
    }

    public E first() {
        if (elements.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return elements.get(0);
    }

    public E last() {
        if (elements.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return elements.get(elements.size() - 1);
    }

    public RealmQuery<E> where() {
        // This stub also queries an unmanaged list, unlike Realm, which throws
        // UnsupportedOperationException for one.
        return new RealmQuery<>(this::snapshot, () -> store);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().findAll().sort(fieldName);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAll().sort(fieldName, sortOrder);
    }

    /** Deletes every object of the list from the Realm, which also empties the list. */
    public boolean deleteAllFromRealm() {
        if (elements.isEmpty()) return false;
        // This stub just empties an unmanaged list, unlike Realm, which throws
        // UnsupportedOperationException for it.
        if (store != null) store.delete(snapshot());
        elements.clear();
        return true;
    }

    private List<E> snapshot() {
        return new ArrayList<>(elements);
    }
}
