/*
 * Callback interface with one method that takes an Int, theRow.
 */
package com.belrovo.afpro.Stats

interface EFQArrowListener{
    fun onArrowListened(theRow: Int)
}
