/*
 * Builds navigation directions for the two actions leaving GoldenQMainF; both are action-only, so
 * they carry no arguments and map straight to their action ids.
 */
package com.belrovo.afpro.Golden

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class GoldenQMainFDirections private constructor() {
  companion object {
    fun fromGoldenQMainToGetGolden(): NavDirections =
        ActionOnlyNavDirections(R.id.fromGoldenQMainToGetGolden)

    fun fromGoldenQMainToGoldenQClasses(): NavDirections =
        ActionOnlyNavDirections(R.id.fromGoldenQMainToGoldenQClasses)
  }
}
