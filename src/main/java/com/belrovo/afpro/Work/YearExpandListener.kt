/*
 * Callback carrying the Int of the year row to expand.
 */
package com.belrovo.afpro.Work

interface YearExpandListener {
    fun onYearExpandListener(yearRow: Int)
}
