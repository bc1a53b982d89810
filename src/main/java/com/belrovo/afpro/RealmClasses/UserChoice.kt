/*
 * Declares a Realm-stored record of display and sort choices that also links to a list of
 * ExtLessonsList objects.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * relatedExtLessonsList starts as an empty unmanaged RealmList, so a new instance never holds null
 * there.
 */
@RealmClass
open class UserChoice (
    var appearance: String="",
    var selectedProgram: String = "",
    var selectedSort: String = "",
    var shouldShowAds: Boolean = true,
    var shouldClassic: Boolean = false,
    var summaryFontSize: Double = 0.0,
    var addExtListVersion: Int = 0,
    var relatedExtLessonsList: RealmList<ExtLessonsList> = RealmList()
) : RealmObject()
