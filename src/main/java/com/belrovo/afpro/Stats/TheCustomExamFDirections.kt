/*
 * Exposes the one navigation action from this screen, which carries no arguments; the private
 * constructor prevents instances.
 */
package com.belrovo.afpro.Stats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class TheCustomExamFDirections private constructor() {
    companion object {
        fun fromTheCustomExamtoGetCoin(): NavDirections {
            return ActionOnlyNavDirections(R.id.fromTheCustomExamtoGetCoin)
        }
    }
}
