/*
 * Callback taking a chosen exam's lesson, unit and exam-type strings plus an isItUnit flag.
 */
package com.belrovo.afpro.Work

interface PracticeExamClickListener {

    fun onPracticeExamClickListener(isItUnit: Boolean, lessonName: String, lessonFRCode: String, examType: String, unitNumber: String, unitName: String)
}
