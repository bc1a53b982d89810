/* Stand-in for Realm's io.realm.FieldAttribute: how a field added by a migration is kept. */
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
