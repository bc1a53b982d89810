/*
 * Builds the navigation directions for leaving the logged-in profile screen. Each factory wraps
 * one action id from R in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.belrovo.afpro.Profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belrovo.afpro.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class ProfileMainLoggedInDirections private constructor() {
  companion object {
    fun fromLoggedInToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.fromLoggedInToSettings)

    fun fromLoggedInToBecomePremium(): NavDirections =
        ActionOnlyNavDirections(R.id.fromLoggedInToBecomePremium)

    fun fromLoggedInToContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.fromLoggedInToContactUs)

    fun fromLoggedInToWallet(): NavDirections = ActionOnlyNavDirections(R.id.fromLoggedInToWallet)

    fun fromLoggedInToUpdateQuestions(): NavDirections =
        ActionOnlyNavDirections(R.id.fromLoggedInToUpdateQuestions)
  }
}
