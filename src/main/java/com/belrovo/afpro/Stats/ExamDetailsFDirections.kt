/*
 * Exposes the action R.id.fromExamDetailstoGetCoin as argument-free NavDirections. The private
 * constructor leaves only the companion factory.
 */
package com.belrovo.afpro.Stats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belrovo.afpro.R

class ExamDetailsFDirections private constructor() {
    companion object {
        fun fromExamDetailstoGetCoin(): NavDirections = ActionOnlyNavDirections(R.id.fromExamDetailstoGetCoin)
    }
}
