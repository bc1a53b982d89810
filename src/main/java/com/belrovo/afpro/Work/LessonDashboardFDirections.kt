/*
 * Builds the navigation directions for each action that leaves the lesson dashboard. Each
 * companion factory wraps its arguments in a private data class that reports a fixed action id and
 * packs its fields into a fresh Bundle, with keys spelled exactly like the property names. String
 * arguments that the caller leaves out become "N/A". The navigation library reads the id and the
 * Bundle from the returned NavDirections.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.Classes.MultipleClass
import com.belrovo.afpro.Classes.QuestionDetailClass
import com.belrovo.afpro.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class LessonDashboardFDirections private constructor() {
    /**
     * incomingRandomNonce has no default and must be supplied, while incomingFR falls back to
     * "N/A".
     */
    private data class FromLessonDashboardtoReadSummary(
        val incomingFR: String = "N/A",
        val incomingRandomNonce: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.fromLessonDashboardtoReadSummary

        /**
         * Both strings are always written, so the destination gets "N/A" under the key instead of
         * a missing key when the default was used.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("incomingFR", this.incomingFR)
            result.putString("incomingRandomNonce", this.incomingRandomNonce)
            return result
        }
    }

    private data class FromLessonDashboardtoLearnOneQOneA(
        val incomingFR: String = "N/A",
        val incomingRandomNonce: String = "N/A"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.fromLessonDashboardtoLearnOneQOneA

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("incomingFR", this.incomingFR)
            result.putString("incomingRandomNonce", this.incomingRandomNonce)
            return result
        }
    }

    /**
     * The defaulted nonce comes before the required incomingPastOrPractice, so a caller that wants
     * the default must pass incomingPastOrPractice by name.
     */
    private data class FromLessonDashboardtoTheExam(
        val incomingRandomNonce: String = "N/A",
        val incomingPastOrPractice: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.fromLessonDashboardtoTheExam

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("incomingRandomNonce", this.incomingRandomNonce)
            result.putString("incomingPastOrPractice", this.incomingPastOrPractice)
            return result
        }
    }

    private data class FromLessonDashboardtoPlainQVC(
        val incomingQD: QuestionDetailClass
    ) : NavDirections {
        override fun getActionId(): Int = R.id.fromLessonDashboardtoPlainQVC

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check looks at the class, not the instance, so every call takes the same branch.
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(QuestionDetailClass::class.java)) {
                result.putParcelable("incomingQD", this.incomingQD as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuestionDetailClass::class.java)) {
                result.putSerializable("incomingQD", this.incomingQD as Serializable)
            } else {
                // This throws when the arguments are read, not when the directions object is
                // created by the factory.
                throw UnsupportedOperationException("${QuestionDetailClass::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    /**
     * Eleven strings default to "N/A" and only multipleArray is required. As a data-class
     * property, the array is compared by reference in equals and hashCode, not by its contents.
     */
    private data class FromLessonDashboradToShowGoldenF(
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
        override fun getActionId(): Int = R.id.fromLessonDashboradToShowGoldenF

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
            // The array is stored as a Parcelable array, which needs MultipleClass to be
            // Parcelable for this call to compile.
            result.putParcelableArray("multipleArray", this.multipleArray)
            return result
        }
    }

    companion object {
        fun fromLessonDashboardtoReadSummary(
            incomingFR: String = "N/A",
            incomingRandomNonce: String
        ): NavDirections = FromLessonDashboardtoReadSummary(incomingFR, incomingRandomNonce)

        fun fromLessonDashboardtoLearnOneQOneA(
            incomingFR: String = "N/A",
            incomingRandomNonce: String = "N/A"
        ): NavDirections = FromLessonDashboardtoLearnOneQOneA(incomingFR, incomingRandomNonce)

        fun fromLessonDashboardtoTheExam(
            incomingRandomNonce: String = "N/A",
            incomingPastOrPractice: String
        ): NavDirections = FromLessonDashboardtoTheExam(incomingRandomNonce,
            incomingPastOrPractice)

        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies only the id and an
         * empty Bundle.
         */
        fun fromLessonDashboardToGetCoin(): NavDirections =
                ActionOnlyNavDirections(R.id.fromLessonDashboardToGetCoin)

        fun fromLessonDashboardtoPlainQVC(incomingQD: QuestionDetailClass): NavDirections =
                FromLessonDashboardtoPlainQVC(incomingQD)

        /**
         * Every parameter is passed through positionally, so the constructor order must stay in
         * step with this signature when fields are added or reordered.
         */
        fun fromLessonDashboradToShowGoldenF(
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
        ): NavDirections = FromLessonDashboradToShowGoldenF (singleOrMultiple, expectingFR,
            expectingTR, expSqID, expSqText,
            expSanswerA, expSanswerB,
            expSanswerC, expSanswerD,
            expSanswerE, expScorrectAnswer, multipleArray)
    }
}
