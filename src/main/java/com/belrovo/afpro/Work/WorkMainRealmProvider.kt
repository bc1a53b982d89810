package com.belrovo.afpro.Work

import io.realm.Realm

/** Supplies the default Realm instance. */
internal object WorkMainRealmProvider : () -> Realm {
    /**
     * Each call opens a reference to the default Realm, which the caller must close.
     */
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
