/*
 * Gives Realm's default instance as a no-argument function; Realm.init must run first.
 */
package com.belrovo.afpro.Starters

import io.realm.Realm

private object TakeoffRealmProvider : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
