/*
 * Navigation actions from the blank settings fragment to the two settings screens, each without
 * arguments; the class is never instantiated.
 */
package com.belrovo.afpro.Profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class SettingsBlankFDirections private constructor() {
    companion object {
        fun fromSettingsFToSettings0(): NavDirections =
            ActionOnlyNavDirections(R.id.fromSettingsFToSettings0)

        fun fromSettingsFToSettings1(): NavDirections =
            ActionOnlyNavDirections(R.id.fromSettingsFToSettings1)
    }
}
