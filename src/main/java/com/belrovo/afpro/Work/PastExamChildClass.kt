/*
 * Mutable holder of a past exam's type, flag and number range.
 */
package com.belrovo.afpro.Work

class PastExamChildClass {

    var isNotYet = false
    var examType = ""
    var examStartNumber = 2124636363
    var examFinishNumber = 2124636363

}
