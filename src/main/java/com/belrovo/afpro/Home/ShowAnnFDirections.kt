/*
 * Gives the single argument-free navigation action from the announcement screen to the coin
 * screen.
 */
package com.belrovo.afpro.Home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ShowAnnFDirections private constructor() {
    companion object {
        fun fromShowAnnToGetCoin(): NavDirections = ActionOnlyNavDirections(R.id.fromShowAnnToGetCoin)
    }
}
