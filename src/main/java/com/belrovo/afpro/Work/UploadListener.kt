/*
 * Declares one callback taking three strings, which implementers handle as they choose.
 */
package com.belrovo.afpro.Work

interface UploadListener {
    fun onPastExamUploadListener(
        aLessonFR: String,
        aLessonYear: String,
        aExamType: String,
    )
}
