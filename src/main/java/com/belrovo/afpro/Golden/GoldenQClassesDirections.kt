/*
 * Builds the navigation directions that leave the golden question classes screen. One action
 * carries no arguments. The other packs eleven strings and a MultipleClass array into a Bundle,
 * keyed by the field names. Callers use the companion factories because the constructor is
 * private, and the data class holds the values until the navigation library asks for the arguments
 * and the action id.
 */
package com.belrovo.afpro.Golden

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.Classes.MultipleClass
import com.belrovo.afpro.R

class GoldenQClassesDirections private constructor() {
    /**
     * Every string defaults to "N/A" so callers may omit any of them; only multipleArray has no
     * default and must be passed.
     */
    private data class FromGoldenQClassToShowGoldenF(
        val singleOrMultiple: String = "N/A",
        val expectingFR: String = "N/A",
        val expectingTR: String = "N/A",
        val expSqID: String = "N/A",
        val expSqText: String = "N/A",
        val expSanswerA: String = "N/A",
        val expSanswerB: String = "N/A",
        val expSanswerC: String = "N/A",
        val expSanswerD: String = "N/A",
        val expSanswerE: String = "N/A",
        val expScorrectAnswer: String = "N/A",
        val multipleArray: Array<MultipleClass>
    ) : NavDirections {
        /**
         * A fresh Bundle is built on each call, and the receiving screen must read each value back
         * with these exact key strings.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("singleOrMultiple", this.singleOrMultiple)
            result.putString("expectingFR", this.expectingFR)
            result.putString("expectingTR", this.expectingTR)
            result.putString("expSqID", this.expSqID)
            result.putString("expSqText", this.expSqText)
            result.putString("expSanswerA", this.expSanswerA)
            result.putString("expSanswerB", this.expSanswerB)
            result.putString("expSanswerC", this.expSanswerC)
            result.putString("expSanswerD", this.expSanswerD)
            result.putString("expSanswerE", this.expSanswerE)
            result.putString("expScorrectAnswer", this.expScorrectAnswer)
            // The cast is needed because putParcelableArray takes Array<Parcelable>; it succeeds
            // only if MultipleClass is a Parcelable type.
            result.putParcelableArray("multipleArray", this.multipleArray as Array<Parcelable>)
            return result
        }

        override fun getActionId(): Int = R.id.fromGoldenQClassToShowGoldenF
    }

    companion object {
        /**
         * This action carries only the destination id and puts nothing in the Bundle.
         */
        fun fromGoldenQClassesToGetGolden(): NavDirections =
            ActionOnlyNavDirections(R.id.fromGoldenQClassesToGetGolden)

        /**
         * Arguments are forwarded by position, and all eleven strings share one type, so
         * reordering parameters in either list would silently swap values.
         */
        fun fromGoldenQClassToShowGoldenF(
            singleOrMultiple: String = "N/A",
            expectingFR: String = "N/A",
            expectingTR: String = "N/A",
            expSqID: String = "N/A",
            expSqText: String = "N/A",
            expSanswerA: String = "N/A",
            expSanswerB: String = "N/A",
            expSanswerC: String = "N/A",
            expSanswerD: String = "N/A",
            expSanswerE: String = "N/A",
            expScorrectAnswer: String = "N/A",
            multipleArray: Array<MultipleClass>
        ): NavDirections = FromGoldenQClassToShowGoldenF(singleOrMultiple, expectingFR, expectingTR,
    expSqID, expSqText, expSanswerA, expSanswerB, expSanswerC, expSanswerD, expSanswerE,
    expScorrectAnswer, multipleArray)
    }
}
