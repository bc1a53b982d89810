/*
 * Declares a Realm-stored record that pairs oneQ and oneA text under a subChapter, with isViewed
 * starting false.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class WOneQOneA(
    var oneQ: String = "",
    var oneA: String = "",
    var subChapter: String = "",
    var isViewed: Boolean = false
) : RealmObject()
