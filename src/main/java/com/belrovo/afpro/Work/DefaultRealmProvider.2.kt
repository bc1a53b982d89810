package com.belrovo.afpro.Work

import io.realm.Realm

/**
 * Each call returns a new Realm.getDefaultInstance() reference, which the caller must close.
 */
object DefaultRealmProvider : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
