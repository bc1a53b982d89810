/*
 * Provides the default Realm instance as a no-argument function object.
 */
package com.belrovo.afpro.Starters

import io.realm.Realm

internal object Choose3RealmFactory : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()
}
