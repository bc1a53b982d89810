/*
 * Builds the navigation actions out of the work main screen: a plain action to adding lessons, and
 * an action to the lesson dashboard that packs four arguments into a Bundle.
 */
package com.belrovo.afpro.Work

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belrovo.afpro.R

class WorkMainFDirections private constructor() {
    /**
     * Defaults of "N/A" and 999 apply when a caller omits an argument, and every value is still
     * written to the Bundle.
     */
    private data class FromWorkMainToLessonDashboard(val incomingFR: String = "N/A", val incomingTR: String = "N/A", val incomingLesson: String = "N/A", val incomingTerm: Int = 999) : NavDirections {
        override fun getActionId(): Int = R.id.fromWorkMainToLessonDashboard

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("incomingFR", this.incomingFR)
            result.putString("incomingTR", this.incomingTR)
            result.putString("incomingLesson", this.incomingLesson)
            result.putInt("incomingTerm", this.incomingTerm)
            return result
        }
    }

    companion object {
        fun fromWorkMainToAddExtLessons(): NavDirections =
            ActionOnlyNavDirections(R.id.fromWorkMainToAddExtLessons)

        /**
         * Returns the private data class typed as NavDirections, so callers can only build it
         * through this factory.
         */
        fun fromWorkMainToLessonDashboard(incomingFR: String = "N/A", incomingTR: String
        = "N/A", incomingLesson: String = "N/A", incomingTerm: Int = 999):
                NavDirections = FromWorkMainToLessonDashboard(incomingFR, incomingTR, incomingLesson, incomingTerm)
    }
}
