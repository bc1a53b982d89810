/* Stand-in for Realm's io.realm.Case: whether a string condition heeds letter case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
