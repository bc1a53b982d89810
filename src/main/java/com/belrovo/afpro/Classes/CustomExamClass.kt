package com.belrovo.afpro.Classes

/**
 * One question of a custom exam, copied from a FavoriteQuestions or FalseQuestions row. The answer
 * colours ("white", "yellow", "red", "green", "fiftyFifty") and the isClickable flags hold the
 * state of the exam in progress; nothing of it is stored back in Realm.
 */
class CustomExamClass(var lessonFRCode: String = "",
                      var lessonYear: String = "",
                      var lessonType: String = "",
                      var dateAdded: Double = 0.0,
                      var questionID: String = "",
                      var questionText: String = "",
                      var answerA: String = "",
                      var answerAColor: String = "",
                      var answerATimes: Int = 0,
                      var answerB: String = "",
                      var answerBColor: String = "",
                      var answerBTimes: Int = 0,
                      var answerC: String = "",
                      var answerCColor: String = "",
                      var answerCTimes: Int = 0,
                      var answerD: String = "",
                      var answerDColor: String = "",
                      var answerDTimes: Int = 0,
                      var answerE: String = "",
                      var answerEColor: String = "",
                      var answerETimes: Int = 0,
                      var correctAnswer: String = "",
                      var explanation: String = "",
                      var lessonName: String = "",
                      var isItOpen: Boolean = false,
                      var examTypeTextIndicator: String = "",
                      var dateAsText: String = "",
                      var isClickableA: Boolean = true,
                      var isClickableB: Boolean = true,
                      var isClickableC: Boolean = true,
                      var isClickableD: Boolean = true,
                      var isClickableE: Boolean = true)
