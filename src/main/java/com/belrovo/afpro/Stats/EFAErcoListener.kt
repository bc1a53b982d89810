/*
 * Callback interface whose one method receives an Int row value, theRow.
 */
package com.belrovo.afpro.Stats

interface EFAErcoListener{
    fun onErcoListened(theRow: Int)
}
