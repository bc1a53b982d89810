/*
 * Function object that returns the default Realm on each call; the caller must close each instance
 * it gets.
 */
package com.belrovo.afpro.Stats

import io.realm.Realm

internal object ExamDetailsFRealmLambda: () -> Realm{

    override fun invoke(): Realm = Realm.getDefaultInstance()

}
