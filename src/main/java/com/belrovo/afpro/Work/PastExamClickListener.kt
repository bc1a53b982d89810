/*
 * Past-exam click callback; omitted start and finish numbers default to 2124636363.
 */
package com.belrovo.afpro.Work

interface PastExamClickListener {

    fun onPastExamClickListener(aLessonFR: String, aLessonYear: String, aExamType: String, aExamStartNumber: Int = 2124636363, aExamFinishNumber: Int = 2124636363)

}
