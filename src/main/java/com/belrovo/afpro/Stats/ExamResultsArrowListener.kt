/*
 * Callback for a tap on a results row's arrow, passing the row as an integer.
 */
package com.belrovo.afpro.Stats

interface ExamResultsArrowListener {
    fun onArrowListened(theRow : Int)
}
