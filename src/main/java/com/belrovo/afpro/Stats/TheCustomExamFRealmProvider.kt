/*
 * Function object that returns the default Realm instance each time it is invoked.
 */
package com.belrovo.afpro.Stats

import io.realm.Realm

object TheCustomExamFRealmProvider : (() -> Realm) {

    override fun invoke(): Realm {
        return Realm.getDefaultInstance()
    }
}
