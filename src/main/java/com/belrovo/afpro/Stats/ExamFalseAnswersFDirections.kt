/*
 * Builds the navigation request that leads from the false-answers exam screen to the custom exam
 * screen, carrying six exam settings. The companion factory fills a private data class, which
 * reports a fixed action id and packs its fields into a Bundle when the navigation component asks
 * for arguments.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ExamFalseAnswersFDirections private constructor() {
    /**
     * Being a data class, two requests with the same six values compare equal.
     */
    private data class FromExamFalseAnswerstoCustomExam(
        val incomingClassic: Boolean = false,
        val incomingFavOrFal: String = "N/A",
        val incomingLessonName: String = "N/A", val incomingExamType: String = "N/A",
        val incomingQuestionQuantity: Int = 0, val incomingTimeQuantity: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.fromExamFalseAnswerstoCustomExam
        }

        /**
         * Builds a new Bundle on each call, storing each field under a key spelled exactly like
         * its property name.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("incomingClassic", incomingClassic)
            result.putString("incomingFavOrFal", incomingFavOrFal)
            result.putString("incomingLessonName", incomingLessonName)
            result.putString("incomingExamType", incomingExamType)
            result.putInt("incomingQuestionQuantity", incomingQuestionQuantity)
            result.putInt("incomingTimeQuantity", incomingTimeQuantity)
            return result
        }
    }

    companion object {
        /**
         * Omitted arguments fall back to false, "N/A" or 0, the same defaults the data class
         * declares.
         */
        fun fromExamFalseAnswerstoCustomExam(
            incomingClassic: Boolean = false,
            incomingFavOrFal: String = "N/A",
            incomingLessonName: String = "N/A", incomingExamType: String = "N/A",
            incomingQuestionQuantity: Int = 0, incomingTimeQuantity: Int = 0
        ): NavDirections =
            FromExamFalseAnswerstoCustomExam(
                incomingClassic, incomingFavOrFal,
                incomingLessonName, incomingExamType, incomingQuestionQuantity, incomingTimeQuantity
            )
    }
}
