/*
 * Builds navigation actions that leave the home screen. Each companion factory returns a
 * NavDirections that pairs a destination action id with the arguments that destination receives.
 * The private data classes keep the argument values as fields and pack them into a fresh Bundle
 * only when getArguments is called, so callers never handle Bundle keys. String arguments that are
 * left out default to "N/A".
 */
package com.belrovo.afpro.Home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.Classes.AnnClass
import com.belrovo.afpro.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only the companion factories are
 * used.
 */
class HomeFDirections private constructor() {
  /**
   * Being a data class, two directions built with equal announcements compare equal.
   */
  private data class FromHomeToShowAnn(
    val incomingAnn: AnnClass
  ) : NavDirections {
    override fun getActionId(): Int = R.id.fromHomeToShowAnn

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs at call time: Parcelable is tried before Serializable, and a type with
      // neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(AnnClass::class.java)) {
        result.putParcelable("incomingAnn", this.incomingAnn as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AnnClass::class.java)) {
        result.putSerializable("incomingAnn", this.incomingAnn as Serializable)
      } else {
        throw UnsupportedOperationException(AnnClass::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The nonce has a default, but the exam mode must always be supplied.
   */
  private data class FromHometoTheExam(
    val incomingRandomNonce: String = "N/A",
    val incomingPastOrPractice: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.fromHometoTheExam

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each Bundle key repeats its property name.
      result.putString("incomingRandomNonce", this.incomingRandomNonce)
      result.putString("incomingPastOrPractice", this.incomingPastOrPractice)
      return result
    }
  }

  private data class FromHometoReadSummary(
    val incomingFR: String = "N/A",
    val incomingRandomNonce: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.fromHometoReadSummary

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("incomingFR", this.incomingFR)
      result.putString("incomingRandomNonce", this.incomingRandomNonce)
      return result
    }
  }

  /**
   * Both values have defaults, so calling the factory with no arguments stores "N/A" under both
   * keys.
   */
  private data class FromHometoLearnOneQOneA(
    val incomingFR: String = "N/A",
    val incomingRandomNonce: String = "N/A"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.fromHometoLearnOneQOneA

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("incomingFR", this.incomingFR)
      result.putString("incomingRandomNonce", this.incomingRandomNonce)
      return result
    }
  }

  private data class FromHometoExamDetails(
    val incomingRandomNonce: String = "N/A",
    val incomingPastOrPractice: String = "N/A"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.fromHometoExamDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("incomingRandomNonce", this.incomingRandomNonce)
      result.putString("incomingPastOrPractice", this.incomingPastOrPractice)
      return result
    }
  }

  companion object {
    fun fromHomeToShowAnn(incomingAnn: AnnClass): NavDirections = FromHomeToShowAnn(incomingAnn)

    /**
     * This action carries no arguments, so the plain action-only directions type is enough.
     */
    fun fromHomeToGetCoin(): NavDirections = ActionOnlyNavDirections(R.id.fromHomeToGetCoin)

    /**
     * Because the defaulted parameter comes first, a caller that omits the nonce must name the
     * other argument, as in fromHometoTheExam(incomingPastOrPractice = "past").
     */
    fun fromHometoTheExam(incomingRandomNonce: String = "N/A", incomingPastOrPractice: String):
        NavDirections = FromHometoTheExam(incomingRandomNonce, incomingPastOrPractice)

    /**
     * The same ordering applies here: leaving out incomingFR means passing incomingRandomNonce by
     * name.
     */
    fun fromHometoReadSummary(incomingFR: String = "N/A", incomingRandomNonce: String):
        NavDirections = FromHometoReadSummary(incomingFR, incomingRandomNonce)

    fun fromHometoLearnOneQOneA(incomingFR: String = "N/A", incomingRandomNonce: String = "N/A"):
        NavDirections = FromHometoLearnOneQOneA(incomingFR, incomingRandomNonce)

    fun fromHometoExamDetails(incomingRandomNonce: String = "N/A", incomingPastOrPractice: String =
        "N/A"): NavDirections = FromHometoExamDetails(incomingRandomNonce, incomingPastOrPractice)
  }
}
