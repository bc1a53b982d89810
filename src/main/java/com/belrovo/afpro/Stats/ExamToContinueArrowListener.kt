package com.belrovo.afpro.Stats

//Gets the clicked row number.
interface ExamToContinueArrowListener {
    /**
     * Implementations get only the row number and must look up that row's data themselves.
     */
    fun onArrowListened(theRow: Int)
}
