/*
 * Builds argument-less NavDirections for the profile screen's two actions, to the logged-in or the
 * anonymous profile; the private constructor leaves only the companion functions usable.
 */
package com.belrovo.afpro.Profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ProfileMainFDirections private constructor() {
    companion object {
        fun fromProfileToLoggedIn(): NavDirections = ActionOnlyNavDirections(R.id.fromProfileToLoggedIn)
        fun fromProfileToAnonymous(): NavDirections = ActionOnlyNavDirections(R.id.fromProfileToAnonymous)
    }
}
