/*
 * Carries two string navigation arguments, each defaulting to "N/A", and converts them to and from
 * a Bundle under keys named after the properties. toBundle always writes both keys, and fromBundle
 * reverses that, so a round trip returns equal values.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import androidx.navigation.NavArgs

data class LearnOneQOneAFArgs(
    val incomingFR: String = "N/A",
    val incomingRandomNonce: String = "N/A"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("incomingFR", this.incomingFR)
        result.putString("incomingRandomNonce", this.incomingRandomNonce)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LearnOneQOneAFArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = LearnOneQOneAFArgs::class.java.classLoader
            val __incomingFR : String?
            if (bundle.containsKey("incomingFR")) {
                __incomingFR = bundle.getString("incomingFR")
                if (__incomingFR == null) {
                    throw IllegalArgumentException("Argument \"incomingFR\" is marked as non-null but was passed a null value.")
                }
            } else {
                __incomingFR = "N/A"
            }
            val __incomingRandomNonce : String?
            if (bundle.containsKey("incomingRandomNonce")) {
                __incomingRandomNonce = bundle.getString("incomingRandomNonce")
                if (__incomingRandomNonce == null) {
                    throw IllegalArgumentException("Argument \"incomingRandomNonce\" is marked as non-null but was passed a null value.")
                }
            } else {
                __incomingRandomNonce = "N/A"
            }
            return LearnOneQOneAFArgs(__incomingFR, __incomingRandomNonce)
        }
    }
}
