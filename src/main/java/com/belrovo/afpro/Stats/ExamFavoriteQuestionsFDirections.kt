/*
 * Builds Navigation component NavDirections for the two actions leaving the favorite-questions
 * exam screen. One action carries no arguments; the other packs six exam settings into a Bundle
 * keyed by their parameter names. Callers get both through the companion factories, because the
 * outer class and the argument-carrying data class are private.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ExamFavoriteQuestionsFDirections private constructor() {
  private data class FromExamFavoriteQuestionsToCustomExam(
    val incomingClassic: Boolean = false,
    val incomingFavOrFal: String = "N/A",
    val incomingLessonName: String = "N/A",
    val incomingExamType: String = "N/A",
    val incomingQuestionQuantity: Int = 0,
    val incomingTimeQuantity: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.fromExamFavoriteQuestionsToCustomExam

    override fun getArguments(): Bundle {
      // A fresh Bundle is built on every call, so changes made to it never reach this object.
      val result = Bundle()
      result.putBoolean("incomingClassic", this.incomingClassic)
      result.putString("incomingFavOrFal", this.incomingFavOrFal)
      result.putString("incomingLessonName", this.incomingLessonName)
      result.putString("incomingExamType", this.incomingExamType)
      result.putInt("incomingQuestionQuantity", this.incomingQuestionQuantity)
      result.putInt("incomingTimeQuantity", this.incomingTimeQuantity)
      return result
    }
  }

  companion object {
    fun fromExamFavoriteQuestionsToGetCoin(): NavDirections =
        ActionOnlyNavDirections(R.id.fromExamFavoriteQuestionsToGetCoin)

    /**
     * Defaults match those of the data class, so any omitted argument arrives as false, "N/A" or
     * 0.
     */
    fun fromExamFavoriteQuestionsToCustomExam(
      incomingClassic: Boolean = false,
      incomingFavOrFal: String = "N/A",
      incomingLessonName: String = "N/A",
      incomingExamType: String = "N/A",
      incomingQuestionQuantity: Int = 0,
      incomingTimeQuantity: Int = 0
    ): NavDirections = FromExamFavoriteQuestionsToCustomExam(
        incomingClassic, incomingFavOrFal, incomingLessonName, incomingExamType,
        incomingQuestionQuantity, incomingTimeQuantity)
  }
}
