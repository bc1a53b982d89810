/*
 * Realm-stored record of one past exam question with five answer options, each holding text, a
 * count, a color string and a clickable flag, plus the correct answer, an explanation and tallies
 * of correct and false answers. The clickable aliases below have no backing field of their own, so
 * they add no stored value.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm Java subclasses model classes to build its proxies, so the class stays open, and the
 * default on every parameter yields the no-argument constructor Realm needs.
 */
@RealmClass
open class ExamQuestionsPast (
    var questionID: String = "",
    var questionText: String = "",
    var answerA: String = "",
    var answerATimes: Int = 0,
    var answerAColor: String = "",
    var isClickableA: Boolean = true,
    var answerB: String = "",
    var answerBTimes: Int = 0,
    var answerBColor: String = "",
    var isClickableB: Boolean = true,
    var answerC: String = "",
    var answerCTimes: Int = 0,
    var answerCColor: String = "",
    var isClickableC: Boolean = true,
    var answerD: String = "",
    var answerDTimes: Int = 0,
    var answerDColor: String = "",
    var isClickableD: Boolean = true,
    var answerE: String = "",
    var answerETimes: Int = 0,
    var answerEColor: String = "",
    var isClickableE: Boolean = true,
    var correctAnswer: String = "",
    var explanation: String = "",
    var correctGiven: Int = 0,
    var falseGiven: Int = 0

) : RealmObject() {
    // The same flags under the names other files use
    var clickableA: Boolean get() = isClickableA; @JvmName("setClickableAAlias") set(value) { isClickableA = value }
    /**
     * isClickableB already compiles to a JVM setter named setClickableB, which this alias would
     * also generate, so the setter is renamed; the getters differ (isClickableB versus
     * getClickableB).
     */
    var clickableB: Boolean get() = isClickableB; @JvmName("setClickableBAlias") set(value) { isClickableB = value }
    var clickableC: Boolean get() = isClickableC; @JvmName("setClickableCAlias") set(value) { isClickableC = value }
    var clickableD: Boolean get() = isClickableD; @JvmName("setClickableDAlias") set(value) { isClickableD = value }
    /**
     * Writing clickableE = false sets isClickableE, so code using either name sees the same value.
     */
    var clickableE: Boolean get() = isClickableE; @JvmName("setClickableEAlias") set(value) { isClickableE = value }
}
