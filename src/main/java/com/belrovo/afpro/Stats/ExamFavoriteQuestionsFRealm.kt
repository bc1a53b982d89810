/*
 * Returns Realm's default instance each time this no-argument function object is invoked.
 */
package com.belrovo.afpro.Stats

import io.realm.Realm

internal object ExamFavoriteQuestionsFRealm : Function0<Realm> {
    override fun invoke(): Realm {
        return Realm.getDefaultInstance()
    }

}
