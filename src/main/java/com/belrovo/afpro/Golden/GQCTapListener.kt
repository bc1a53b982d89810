/*
 * Declares the callback that receives a tapped lesson's code.
 */
package com.belrovo.afpro.Golden

interface GQCTapListener {
    fun onLessonTapped(theLessonFRCode: String)
}
