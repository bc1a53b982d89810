/* Stand-in for Realm's io.realm.DynamicRealm: the Realm a migration works on, giving its schema. */
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
