/*
 * Builds the navigation actions that leave the exam-to-continue screen. One action carries two
 * string arguments in a Bundle, keyed by its property names. The other action carries no
 * arguments. The private constructor leaves the companion factories as the only way to get these
 * actions.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belrovo.afpro.R

class ExamToContinueFDirections private constructor() {
  private data class FromExamtoContinuetoTheExam(
    val incomingRandomNonce: String = "N/A",
    val incomingPastOrPractice: String
  ) : NavDirections {
    /**
     * The same action ID is used whatever the argument values are.
     */
    override fun getActionId(): Int = R.id.fromExamtoContinuetoTheExam

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle keys must match the argument names the destination reads. When the caller omits
      // the nonce, its value is "N/A".
      result.putString("incomingRandomNonce", this.incomingRandomNonce)
      result.putString("incomingPastOrPractice", this.incomingPastOrPractice)
      return result
    }
  }

  companion object {
    public fun fromExamtoContinuetoTheExam(incomingRandomNonce: String = "N/A",
        incomingPastOrPractice: String): NavDirections =
        FromExamtoContinuetoTheExam(incomingRandomNonce, incomingPastOrPractice)

    public fun fromExamtoContinuetoGetCoin(): NavDirections =
        ActionOnlyNavDirections(R.id.fromExamtoContinuetoGetCoin)
  }
}
