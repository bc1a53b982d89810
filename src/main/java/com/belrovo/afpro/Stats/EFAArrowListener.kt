/*
 * Single-method callback interface that passes one Int, theRow, to its implementer.
 */
package com.belrovo.afpro.Stats

interface EFAArrowListener{
    fun onArrowListened(theRow: Int)
}
