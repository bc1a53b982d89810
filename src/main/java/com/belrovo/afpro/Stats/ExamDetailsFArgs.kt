/*
 * Holds two String navigation arguments and converts them to and from an Android Bundle under the
 * keys incomingRandomNonce and incomingPastOrPractice. toBundle writes both values. fromBundle
 * reads them back, uses "N/A" for a missing key and throws for a key that is present but holds
 * null.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle

import androidx.navigation.NavArgs

data class ExamDetailsFArgs(
    val incomingRandomNonce: String = "N/A",
    val incomingPastOrPractice: String = "N/A"
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("incomingRandomNonce", this.incomingRandomNonce)
        result.putString("incomingPastOrPractice", this.incomingPastOrPractice)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamDetailsFArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ExamDetailsFArgs::class.java.classLoader
            val __incomingRandomNonce : String
            if (bundle.containsKey("incomingRandomNonce")) {
                // A key stored with a null value raises IllegalArgumentException instead of
                // falling back to the default.
                __incomingRandomNonce = bundle.getString("incomingRandomNonce") ?: throw
                        IllegalArgumentException("Argument \"incomingRandomNonce\" is marked as non-null but was passed a null value.")
            } else {
                // An absent key gets the same "N/A" default that the constructor uses.
                __incomingRandomNonce = "N/A"
            }
            val __incomingPastOrPractice : String
            if (bundle.containsKey("incomingPastOrPractice")) {
                __incomingPastOrPractice = bundle.getString("incomingPastOrPractice") ?: throw
                        IllegalArgumentException("Argument \"incomingPastOrPractice\" is marked as non-null but was passed a null value.")
            } else {
                __incomingPastOrPractice = "N/A"
            }
            return ExamDetailsFArgs(__incomingRandomNonce, __incomingPastOrPractice)
        }
    }
}
