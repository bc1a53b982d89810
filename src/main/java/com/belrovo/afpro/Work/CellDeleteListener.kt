/*
 * Callback reporting the row index that a cell asks to delete.
 */
package com.belrovo.afpro.Work

interface CellDeleteListener {
    fun onCellDeleteListener(rowToDelete : Int)
}
