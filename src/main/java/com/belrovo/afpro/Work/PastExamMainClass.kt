/*
 * Mutable record of one past exam year, its open flag and related child exams.
 */
package com.belrovo.afpro.Work

class PastExamMainClass {

    var examYear: String = ""
    var isItOpen: Boolean = false
    var examLessonCode: String = ""
    var relatedChildExams: ArrayList<PastExamChildClass> = ArrayList()
}
