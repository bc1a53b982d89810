/*
 * Stores one persisted lesson: its name, codes, credit text, term, grades, ordering index and open
 * flag.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs.
 */
@RealmClass
open class ExtLessons(
    var lessonName: String = "",
    var lessonCodeTR: String = "",
    var lessonCodeFR: String = "",
    var lessonAkts: String = "",
    var term: Int = 2123693510,
    var midTermGrade: Double = -1001.0,
    var finalGrade: Double = -1001.0,
    var averageGrade: Double = -1001.0,
    var defaultOrderNumber: Int = 1001,
    var isOpen: Boolean = false,
    var index: Int = 1001,
    var adjustableTerm: Int = 999

) : RealmObject()
