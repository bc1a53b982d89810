package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default so Kotlin emits the no-argument constructor Realm requires;
 * relatedPastExamQuestions links this exam to its ExamQuestionsPast records.
 */
@RealmClass
open class WPastExams(
    var randomNonce:String = "",
    var examID: Int = 0,
    var examLessonFRCode: String = "",
    var examLessonName: String = "",
    var examLessonYear : String = "",
    var examLessonType : String = "",
    var examRemainingQuestions : Int = 0,
    var examRemainingTime : Double = 0.0,
    var examTrueAnswers : Int = 0,
    var examFalseAnswers : Int = 0,
    var examUserGrade : Double = 0.0,
    var isExamFinished : Boolean = false,
    var examStartDate : Double = 0.0,
    var examLastInteractionDate : Double = 0.0,
    var shouldClassicExam: Boolean = false,
    var relatedPastExamQuestions: RealmList<ExamQuestionsPast> = RealmList(),
    // Joker bookkeeping the exam's joker button reads: counter, questions left, the questions a
    // joker was used on (comma list of indices) and the unanswered question indices
    var resultJoker1: Long = 0,
    var leftToAnswer1: Long = 0,
    var jokers1: String = "",
    var leftToAnswer1Array: RealmList<Int> = RealmList()
): RealmObject() {
    // The same flag under the name other files use
    var examFinished: Boolean get() = isExamFinished; @JvmName("setExamFinishedAlias") set(value) { isExamFinished = value }
}
