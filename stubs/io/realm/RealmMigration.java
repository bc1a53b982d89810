/* Stand-in for Realm's io.realm.RealmMigration: run when a Realm is opened with a newer schema version. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
