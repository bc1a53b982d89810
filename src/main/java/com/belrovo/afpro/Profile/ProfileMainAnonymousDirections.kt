/*
 * Builds navigation actions from the anonymous profile screen: each companion function wraps one
 * action id, to settings, forgot-password or other options, in argument-less NavDirections, and
 * the private constructor prevents instances.
 */
package com.belrovo.afpro.Profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ProfileMainAnonymousDirections private constructor() {
    companion object {
        fun fromAnonymousToSettings(): NavDirections = ActionOnlyNavDirections(R.id.fromAnonymousToSettings)
        fun fromAnonymousToForgetPassword(): NavDirections = ActionOnlyNavDirections(R.id.fromAnonymousToForgetPassword)
        fun fromAnonymousToOtherOptions(): NavDirections = ActionOnlyNavDirections(R.id.fromAnonymousToOtherOptions)
    }
}
