/*
 * Supplies the NavDirections for the action showGetGoldenFromShowGoldenF, which carries only the
 * action id and no arguments.
 */
package com.belrovo.afpro.Golden

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ShowGoldenFDirections private constructor() {
  companion object {
    fun showGetGoldenFromShowGoldenF(): NavDirections =
        ActionOnlyNavDirections(R.id.showGetGoldenFromShowGoldenF)
  }
}
