/*
 * Builds the navigation actions that leave the exam results screen. One action carries no
 * arguments, and the other packs two strings into a Bundle for the exam details destination.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ExamResultsFDirections private constructor() {
    /**
     * Private, so callers get it only as a NavDirections through the companion factory; both
     * strings fall back to "N/A" when omitted.
     */
    private data class FromExamResultstoExamDetails(
            val incomingRandomNonce: String = "N/A",
            val incomingPastOrPractice: String = "N/A"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.fromExamResultstoExamDetails

        override fun getArguments(): Bundle =
                Bundle().apply {
                    // The receiving side must read these exact key strings to get the values back.
                    putString("incomingRandomNonce", this@FromExamResultstoExamDetails.incomingRandomNonce)
                    putString("incomingPastOrPractice", this@FromExamResultstoExamDetails.incomingPastOrPractice)
                }

    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
         */
        fun fromExamResultstoGetCoin(): NavDirections = ActionOnlyNavDirections(R.id.fromExamResultstoGetCoin)

        fun fromExamResultstoExamDetails(incomingRandomNonce: String = "N/A", incomingPastOrPractice: String = "N/A"):
                NavDirections = FromExamResultstoExamDetails(incomingRandomNonce, incomingPastOrPractice)
    }
}
