/*
 * Builds the argument-free fromExamToGetCoin navigation action through a companion factory, since
 * the constructor is private.
 */
package com.belrovo.afpro.Work

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class TheExamFDirections private constructor() {
  companion object {
    public fun fromExamToGetCoin(): NavDirections =
        ActionOnlyNavDirections(R.id.fromExamToGetCoin)
  }
}
