/*
 * Callback interface whose only method receives one Int named theRow.
 */
package com.belrovo.afpro.Stats

interface EFQExplListener{
    fun onExplListened(theRow: Int)
}
