/*
 * Stand-in for Realm's io.realm.RealmObject: the base class of the models. A stored model object is
 * the managed object itself.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject {
    /** Set when the object is deleted from its Realm. */
    boolean deleted;

    public RealmObject() {
    }

    /** Deletes this object from its Realm and from every RealmList holding it. */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.owning(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(this));
    }

    /** False once this object has been deleted from its Realm. */
    public final boolean isValid() {
        return !deleted;
    }
}
