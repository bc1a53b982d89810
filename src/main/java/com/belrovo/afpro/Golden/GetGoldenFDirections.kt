/*
 * Wraps the argument-free navigation action from the gold store to the premium screen. The private
 * constructor leaves only the companion factory.
 */
package com.belrovo.afpro.Golden

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class GetGoldenFDirections private constructor() {
    companion object {
        fun fromGetGoldenFtoBecomePremium(): NavDirections = ActionOnlyNavDirections(R.id.fromGetGoldenFtoBecomePremium)
    }
}
