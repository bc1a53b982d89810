/*
 * Callback for a tapped golden lesson row, given its code and type.
 */
package com.belrovo.afpro.Golden

interface GoldenQuestionTapListener {
    abstract fun onLessonTapped(theLessonFRCode: String, theType: String)
}
