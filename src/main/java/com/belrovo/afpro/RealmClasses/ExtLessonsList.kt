/*
 * Persists a lesson entry holding just its name and two code strings.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class ExtLessonsList(
    var lessonName: String = "",
    var lessonCodeTR: String = "",
    var lessonCodeFR: String = "",
) : RealmObject()
