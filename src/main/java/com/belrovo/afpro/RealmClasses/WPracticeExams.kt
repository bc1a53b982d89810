/*
 * Persists one practice exam in Realm: the lesson it belongs to, progress counters, grade,
 * finished flag, start and last-interaction times stored as Double, joker state, and the exam's
 * questions as a RealmList.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * The alias setter needs another JVM name because isExamFinished already generates
 * setExamFinished. Since every parameter has a default, Kotlin also emits the no-argument
 * constructor Realm needs.
 */
@RealmClass
open class WPracticeExams(

    var randomNonce: String = "",
    var examID: Int = 0,
    var examLessonFRCode: String = "",
    var examLessonName: String = "",
    var examLessonYear: String = "",
    var examLessonType: String = "",
    var examRemainingQuestions: Int = 0,
    var examRemainingTime: Double = 0.0,
    var examTrueAnswers: Int = 0,
    var examFalseAnswers: Int = 0,
    var examUserGrade: Double = 0.0,
    var isExamFinished: Boolean = false,
    var examStartDate: Double = 0.0,
    var examLastInteractionDate: Double = 0.0,
    var shouldClassicExam: Boolean = false,

    var relatedPracticeExamQuestions: RealmList<ExamQuestionsPractice> = RealmList(),
    // Joker bookkeeping the exam's joker button reads, as in WPastExams
    var resultJoker: Long = 0,
    var leftToAnswer: Long = 0,
    var jokers: String = "",
    var leftToAnswerArray: RealmList<Int> = RealmList()

    ) : RealmObject() {
    // The same flag under the name other files use
    var examFinished: Boolean get() = isExamFinished; @JvmName("setExamFinishedAlias") set(value) { isExamFinished = value }
}
