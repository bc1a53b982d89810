/*
 * Callback reporting a cell click with its type, term, lesson code and flags.
 */
package com.belrovo.afpro.Work

interface CellClickListener {
    fun onCellClickListener(actionType : String, actionTerm : Int, actionLessonCode : String, actionIsItFavorite : Boolean, actionIsItExt : Boolean)
}
