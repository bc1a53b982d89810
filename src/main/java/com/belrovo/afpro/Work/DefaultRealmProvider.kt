/*
 * Each call of this object as a function returns Realm's default instance.
 */
package com.belrovo.afpro.Work

import io.realm.Realm

object DefaultRealmProvider : () -> Realm {
        override operator fun invoke(): Realm = Realm.getDefaultInstance()
}
