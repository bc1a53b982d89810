package com.belrovo.afpro.Work

/**
 * Receives the lesson FR and random nonce that pick out one summary.
 */
interface SummaryListener {

    //CALLED WHEN USER CLICKED SUMMARY ITEM
    fun onSummaryClicked(aSummaryFR: String, aSummaryRandomNonce: String)
}
