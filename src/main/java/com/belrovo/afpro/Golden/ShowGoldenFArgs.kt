/*
 * Carries one screen's navigation arguments, eleven strings and an array of MultipleClass, and
 * converts them to and from an Android Bundle. toBundle writes each property under a key equal to
 * its name, and fromBundle reads those same keys back, so the key strings in both methods must
 * stay identical. A string missing from the bundle falls back to "N/A", and a string stored as
 * null is rejected. multipleArray has no default, so a bundle without it, or with a null array,
 * makes fromBundle throw IllegalArgumentException.
 */
package com.belrovo.afpro.Golden

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belrovo.afpro.Classes.MultipleClass

/**
 * Because multipleArray is an array, data-class equals and hashCode compare it by reference. Two
 * instances with equal elements in different arrays are therefore unequal.
 */
data class ShowGoldenFArgs(
  val singleOrMultiple: String = "N/A",
  val expectingFR: String = "N/A",
  val expectingTR: String = "N/A",
  val expSqID: String = "N/A",
  val expSqText: String = "N/A",
  val expSanswerA: String = "N/A",
  val expSanswerB: String = "N/A",
  val expSanswerC: String = "N/A",
  val expSanswerD: String = "N/A",
  val expSanswerE: String = "N/A",
  val expScorrectAnswer: String = "N/A",
  val multipleArray: Array<MultipleClass>
) : NavArgs {
  /**
   * The suppression covers the array cast in this method. Kotlin flags that cast because its
   * arrays are invariant, while JVM arrays are covariant at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("singleOrMultiple", singleOrMultiple)
    __result.putString("expectingFR", expectingFR)
    __result.putString("expectingTR", expectingTR)
    __result.putString("expSqID", expSqID)
    __result.putString("expSqText", expSqText)
    __result.putString("expSanswerA", expSanswerA)
    __result.putString("expSanswerB", expSanswerB)
    __result.putString("expSanswerC", expSanswerC)
    __result.putString("expSanswerD", expSanswerD)
    __result.putString("expSanswerE", expSanswerE)
    __result.putString("expScorrectAnswer", expScorrectAnswer)
    // On the JVM this stores the same array object, typed as Parcelable[], without copying its
    // elements.
    __result.putParcelableArray("multipleArray", this.multipleArray as Array<Parcelable>?)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShowGoldenFArgs {
      // Bundle needs a class loader that can find MultipleClass before it can rebuild the
      // parcelled array elements, so this is set before any read.
      bundle.setClassLoader(ShowGoldenFArgs::class.java.classLoader)
      // Every string argument follows the same rule. If the key is absent, the value becomes
      // "N/A". If the key is present with a null value, the method throws. For example, a bundle
      // with no "expSqID" yields "N/A", but putString("expSqID", null) leads to
      // IllegalArgumentException.
      val __singleOrMultiple : String?
      if (bundle.containsKey("singleOrMultiple")) {
        __singleOrMultiple = bundle.getString("singleOrMultiple")
        if (__singleOrMultiple == null) {
          throw IllegalArgumentException("Argument \"singleOrMultiple\" is marked as non-null but was passed a null value.")
        }
      } else {
        __singleOrMultiple = "N/A"
      }
      val __expectingFR : String?
      if (bundle.containsKey("expectingFR")) {
        __expectingFR = bundle.getString("expectingFR")
        if (__expectingFR == null) {
          throw IllegalArgumentException("Argument \"expectingFR\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expectingFR = "N/A"
      }
      val __expectingTR : String?
      if (bundle.containsKey("expectingTR")) {
        __expectingTR = bundle.getString("expectingTR")
        if (__expectingTR == null) {
          throw IllegalArgumentException("Argument \"expectingTR\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expectingTR = "N/A"
      }
      val __expSqID : String?
      if (bundle.containsKey("expSqID")) {
        __expSqID = bundle.getString("expSqID")
        if (__expSqID == null) {
          throw IllegalArgumentException("Argument \"expSqID\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSqID = "N/A"
      }
      val __expSqText : String?
      if (bundle.containsKey("expSqText")) {
        __expSqText = bundle.getString("expSqText")
        if (__expSqText == null) {
          throw IllegalArgumentException("Argument \"expSqText\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSqText = "N/A"
      }
      val __expSanswerA : String?
      if (bundle.containsKey("expSanswerA")) {
        __expSanswerA = bundle.getString("expSanswerA")
        if (__expSanswerA == null) {
          throw IllegalArgumentException("Argument \"expSanswerA\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSanswerA = "N/A"
      }
      val __expSanswerB : String?
      if (bundle.containsKey("expSanswerB")) {
        __expSanswerB = bundle.getString("expSanswerB")
        if (__expSanswerB == null) {
          throw IllegalArgumentException("Argument \"expSanswerB\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSanswerB = "N/A"
      }
      val __expSanswerC : String?
      if (bundle.containsKey("expSanswerC")) {
        __expSanswerC = bundle.getString("expSanswerC")
        if (__expSanswerC == null) {
          throw IllegalArgumentException("Argument \"expSanswerC\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSanswerC = "N/A"
      }
      val __expSanswerD : String?
      if (bundle.containsKey("expSanswerD")) {
        __expSanswerD = bundle.getString("expSanswerD")
        if (__expSanswerD == null) {
          throw IllegalArgumentException("Argument \"expSanswerD\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSanswerD = "N/A"
      }
      val __expSanswerE : String?
      if (bundle.containsKey("expSanswerE")) {
        __expSanswerE = bundle.getString("expSanswerE")
        if (__expSanswerE == null) {
          throw IllegalArgumentException("Argument \"expSanswerE\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expSanswerE = "N/A"
      }
      val __expScorrectAnswer : String?
      if (bundle.containsKey("expScorrectAnswer")) {
        __expScorrectAnswer = bundle.getString("expScorrectAnswer")
        if (__expScorrectAnswer == null) {
          throw IllegalArgumentException("Argument \"expScorrectAnswer\" is marked as non-null but was passed a null value.")
        }
      } else {
        __expScorrectAnswer = "N/A"
      }
      // Checking the key first gives a missing array its own error message. A present but null
      // array is caught separately below.
      if (!bundle.containsKey("multipleArray")) {
        throw IllegalArgumentException("Required argument \"multipleArray\" is missing and does not have an android:defaultValue")
      }
      val __multipleArray : Array<MultipleClass>?
      val __array = bundle.getParcelableArray("multipleArray")
      __multipleArray = if (__array != null ) {
        // The elements are copied into a new, correctly typed array, one cast per index. Any
        // element that is not a MultipleClass throws ClassCastException at that point.
        Array<MultipleClass>(__array.size) {
          (__array[it] as MultipleClass)
        }
      } else {
        throw IllegalArgumentException("Argument \"multipleArray\" is marked as non-null but was passed a null value.")
      }
      // Arguments are passed by position, so this order must match the constructor's parameter
      // order exactly. Swapping two string fields would not be caught by the type checker.
      return ShowGoldenFArgs(__singleOrMultiple, __expectingFR, __expectingTR,
          __expSqID, __expSqText, __expSanswerA, __expSanswerB, __expSanswerC, __expSanswerD,
          __expSanswerE, __expScorrectAnswer, __multipleArray)
    }
  }
}
