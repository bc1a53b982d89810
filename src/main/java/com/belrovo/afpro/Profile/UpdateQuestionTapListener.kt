/*
 * Callback that receives the code string of a tapped lesson.
 */
package com.belrovo.afpro.Profile

interface UpdateQuestionTapListener {
    fun onLessonTapped(theLessonFRCode: String)
}
