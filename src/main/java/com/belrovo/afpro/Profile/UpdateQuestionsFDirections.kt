/*
 * Supplies the navigation action from the update-questions screen to the get-coin screen as a
 * NavDirections object.
 */
package com.belrovo.afpro.Profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

/**
 * The private constructor blocks instances, so callers use only the companion factory.
 */
class UpdateQuestionsFDirections private constructor() {
    companion object {
        fun fromUptadeQuestionsToGetCoin(): NavDirections {
            // The action carries only its id, with no arguments.
            return ActionOnlyNavDirections(R.id.fromUptadeQuestionsToGetCoin)
        }
    }
}
