/*
 * A no-argument function object returning the default Realm instance.
 */
package com.belrovo.afpro

import io.realm.Realm

object RealmInitializer : () -> Realm {
    override fun invoke(): Realm {
        return Realm.getDefaultInstance()
    }
}
