/*
 * Factories for the argument-free navigation actions out of the statistics screen. StatsMainF uses
 * one for its coin button and one for each of its four tappable rows. The private constructor
 * leaves the companion as the only entry point.
 */
package com.belrovo.afpro.Stats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class StatsMainFDirections private constructor() {
  companion object {
    public fun fromStatstoGetCoin(): NavDirections =
        ActionOnlyNavDirections(R.id.fromStatstoGetCoin)

    public fun fromStatsMaintoExamtoContinue(): NavDirections =
        ActionOnlyNavDirections(R.id.fromStatsMaintoExamtoContinue)

    public fun fromStatsMaintoExamResults(): NavDirections =
        ActionOnlyNavDirections(R.id.fromStatsMaintoExamResults)

    public fun fromStatsMainToExamFavoriteQuestions(): NavDirections =
        ActionOnlyNavDirections(R.id.fromStatsMainToExamFavoriteQuestions)

    public fun fromStatsMainToExamFalseAnswers(): NavDirections =
        ActionOnlyNavDirections(R.id.fromStatsMainToExamFalseAnswers)
  }
}
