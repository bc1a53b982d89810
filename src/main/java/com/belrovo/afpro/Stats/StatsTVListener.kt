/*
 * Callback interface that hands its implementer an Int row value.
 */
package com.belrovo.afpro.Stats

interface StatsTVListener {
    fun onStatsListened(theRow: Int)
}
