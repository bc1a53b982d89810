/*
 * Single-method callback interface handing the implementer one Int named theRow.
 */
package com.belrovo.afpro.Stats

interface EFAExplListener{
    fun onExplListened(theRow: Int)
}
