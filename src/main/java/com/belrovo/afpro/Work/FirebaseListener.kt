/*
 * Callback that hands a single integer value to its listener.
 */
package com.belrovo.afpro.Work

interface FirebaseListener {
    fun onFirebaseListened(aNumber: Int)
}
