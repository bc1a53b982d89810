/*
 * Single-method callback interface that delivers one Int row value, theRow.
 */
package com.belrovo.afpro.Stats

interface EFQErcoListener{
    fun onErcoListened(theRow: Int)
}
