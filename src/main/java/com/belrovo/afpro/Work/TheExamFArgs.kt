/*
 * Carries the exam screen's two string navigation arguments. toBundle writes both under fixed
 * keys, and fromBundle reads them back. Reading defaults the nonce to "N/A" when its key is absent
 * and throws when the practice value is missing.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import androidx.navigation.NavArgs

data class TheExamFArgs(
  val incomingRandomNonce: String = "N/A",
  val incomingPastOrPractice: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("incomingRandomNonce", this.incomingRandomNonce)
    result.putString("incomingPastOrPractice", this.incomingPastOrPractice)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TheExamFArgs {
      // Sets the loader the bundle uses when unmarshalling its stored values.
      bundle.setClassLoader(TheExamFArgs::class.java.classLoader)
      val _incomingRandomNonce : String?
      if (bundle.containsKey("incomingRandomNonce")) {
        _incomingRandomNonce = bundle.getString("incomingRandomNonce")
        // A key that is present but holds null is rejected rather than replaced by the default.
        if (_incomingRandomNonce == null) {
          throw IllegalArgumentException("Argument \"incomingRandomNonce\" is marked as non-null but was passed a null value.")
        }
      } else {
        _incomingRandomNonce = "N/A"
      }
      val _incomingPastOrPractice : String?
      if (bundle.containsKey("incomingPastOrPractice")) {
        _incomingPastOrPractice = bundle.getString("incomingPastOrPractice")
        if (_incomingPastOrPractice == null) {
          throw IllegalArgumentException("Argument \"incomingPastOrPractice\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the nonce, this argument has no default, so a missing key is an error.
        throw IllegalArgumentException("Required argument \"incomingPastOrPractice\" is missing and does not have an android:defaultValue")
      }
      return TheExamFArgs(_incomingRandomNonce, _incomingPastOrPractice)
    }
  }
}
