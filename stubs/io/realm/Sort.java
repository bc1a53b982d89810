/* Stand-in for Realm's io.realm.Sort: the order of a sorted query result. */
package io.realm;

/**
 * Only the two constants exist here; Realm's Sort also offers getValue().
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
