/*
 * Holds, for one lesson code, Realm lists of its WSummary and WOneQOneAChapter objects, each list
 * with its own version number.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Workspace(
    var lessonFR: String = "",
    var relatedWSummary: RealmList<WSummary> = RealmList(),
    var relatedWOneQOneAChapter: RealmList<WOneQOneAChapter> = RealmList(),
    var summaryVersion: Int = 0,
    var oneQoneAVersion: Int = 0
    ) : RealmObject()
