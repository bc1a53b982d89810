package com.belrovo.afpro.Work

import io.realm.Realm

object DefaultRealmProvider : () -> Realm {
        /**
         * Each call returns a reference-counted instance that the caller must close.
         */
        override operator fun invoke(): Realm = Realm.getDefaultInstance()
}
