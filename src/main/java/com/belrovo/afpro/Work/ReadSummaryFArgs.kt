/*
 * Carries a lesson FR and a summary's random nonce between screens in a Bundle under the keys
 * "incomingFR" and "incomingRandomNonce". toBundle writes both values, and fromBundle reads them
 * back with checks. The FR is optional and defaults to "N/A", while the nonce is required.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReadSummaryFArgs(

    //INCOMING LESSON FR'S VALUE
    val incomingFR: String = "N/A",
    val incomingRandomNonce: String,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("incomingFR", this.incomingFR)
        result.putString("incomingRandomNonce", this.incomingRandomNonce)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadSummaryFArgs {
            // Sets the class loader the Bundle uses when it unpacks its stored values.
            bundle.classLoader = ReadSummaryFArgs::class.java.classLoader
            val __incomingFR : String?
            if (bundle.containsKey("incomingFR")) {
                __incomingFR = bundle.getString("incomingFR")
                if (__incomingFR == null) {
                    throw IllegalArgumentException("Argument \"incomingFR\" is marked as non-null but was passed a null value.")
                }
            } else {
                __incomingFR = "N/A"
            }
            // The nonce has no default, so a missing key throws, and so does a null value below.
            if (!bundle.containsKey("incomingRandomNonce")) {
                throw IllegalArgumentException("Required argument \"incomingRandomNonce\" is missing and does not have an android:defaultValue")
            }
            val __incomingRandomNonce : String?
            __incomingRandomNonce = bundle.getString("incomingRandomNonce")
            if (__incomingRandomNonce == null) {
                throw IllegalArgumentException("Argument \"incomingRandomNonce\" is marked as non-null but was passed a null value.")
            }
            return ReadSummaryFArgs(__incomingFR, __incomingRandomNonce)
        }
    }
}
