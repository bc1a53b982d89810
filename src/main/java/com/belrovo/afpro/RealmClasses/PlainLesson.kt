package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * The downloaded questions of one lesson; lastUpdateTime is the time of the last download in
 * milliseconds, kept as a Double.
 */
@RealmClass
open class PlainLesson(
    var lessonCodeFR: String = "",
    var lastUpdateTime: Double = 0.0,
    var relatedPlainQuestions: RealmList<PlainQuestions> = RealmList(),
    var listHeader: String = "",
    var logoName: String = "",
    var questionCountForLesson: Int = 0
) : RealmObject()
