/*
 * Holds the mutable state of one exam session: lesson identity, answer counts, remaining questions
 * and time, grade, finish flag and timestamps, plus display flags and text.
 */
package com.belrovo.afpro.Stats

/**
 * Every parameter has a default, so an instance can be created empty and filled field by field.
 */
class ExamToContinueClass(
    var isItPastOrPractice : String = "",
    var randomNonce : String = "",
    var examID : Int = 0,
    var examLessonFRCode : String = "",
    var examLessonName : String = "",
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

    var shouldClassicExam : Boolean = false,
    var isItOpen : Boolean = false,

    var examTypeTextIndicator : String = "",

    var completedPercString : String = ""
)
