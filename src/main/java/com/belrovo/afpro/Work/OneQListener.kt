/*
 * Callback receiving the FR code and random nonce of a clicked OneQ entry.
 */
package com.belrovo.afpro.Work

interface OneQListener {

    fun onOneQClicked(aOneQFR: String, aOneQRandomNonce: String)

}
