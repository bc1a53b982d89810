/*
 * Callback reporting a selected lesson with its two codes, name and term.
 */
package com.belrovo.afpro.Work

interface GoToLessonDashboardListener {
    fun onLessonSelected(actionFRCode : String, actionTRCode : String, actionLessonName : String, actionTerm : Int)
}
