/*
 * Stand-in for Realm's Kotlin extensions (io.realm.kotlin): where<T>() on a Realm.
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Accepts any type T here, unlike Realm, which bounds T by RealmModel.
 */
inline fun <reified T : Any> Realm.where(): RealmQuery<T> = this.where(T::class.java)
