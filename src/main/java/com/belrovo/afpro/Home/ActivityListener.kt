/*
 * Single-method callback through which an implementer receives one string when notified.
 */
package com.belrovo.afpro.Home

interface ActivityListener {
    fun onActivityListened(theRandomNonce: String)
}
