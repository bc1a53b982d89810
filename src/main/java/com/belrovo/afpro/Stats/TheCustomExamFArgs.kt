/*
 * Carries six navigation arguments between screens as a Bundle, with a default for each one that
 * is absent. toBundle writes each field under a key equal to its property name and fromBundle
 * reads the same keys back, so fromBundle(args.toBundle()) gives an equal instance only while both
 * methods use identical key strings.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults mean an argument was not supplied: false for the flag, "N/A" for the three strings and
 * 0 for both counts.
 */
data class TheCustomExamFArgs(
    val incomingClassic: Boolean = false,
    val incomingFavOrFal: String = "N/A",
    val incomingLessonName: String = "N/A",
    val incomingExamType: String = "N/A",
    val incomingQuestionQuantity: Int = 0,
    val incomingTimeQuantity: Int = 0
) : NavArgs {
    /**
     * Writes all six keys even when a field still holds its default, so a receiver never falls
     * back to its own defaults for them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("incomingClassic", this.incomingClassic)
        result.putString("incomingFavOrFal", this.incomingFavOrFal)
        result.putString("incomingLessonName", this.incomingLessonName)
        result.putString("incomingExamType", this.incomingExamType)
        result.putInt("incomingQuestionQuantity", this.incomingQuestionQuantity)
        result.putInt("incomingTimeQuantity", this.incomingTimeQuantity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TheCustomExamFArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = TheCustomExamFArgs::class.java.classLoader
            // Values are positional in constructor order, and an absent key takes the
            // constructor's default; for example, a bundle holding only
            // incomingQuestionQuantity=20 gives false, three "N/A" strings, 20 and 0.
            return TheCustomExamFArgs(
                if (bundle.containsKey("incomingClassic")) bundle.getBoolean("incomingClassic") else false,
                if (bundle.containsKey("incomingFavOrFal")) {
                    var incomingFavOrFal: String?
                    incomingFavOrFal = bundle.getString("incomingFavOrFal")
                    // A key that is present but maps to null throws IllegalArgumentException
                    // instead of becoming "N/A"; the other two strings follow the same rule.
                    if (incomingFavOrFal == null) {
                        throw IllegalArgumentException("Argument \"incomingFavOrFal\" is marked as non-null but was passed a null value.")
                    }
                    incomingFavOrFal
                } else{
                    "N/A"
                },
                if (bundle.containsKey("incomingLessonName")) {
                    var incomingLessonName: String?
                    incomingLessonName = bundle.getString("incomingLessonName")
                    if (incomingLessonName == null) {
                        throw IllegalArgumentException("Argument \"incomingLessonName\" is marked as non-null but was passed a null value.")
                    }
                    incomingLessonName
                } else{
                    "N/A"
                },
                if (bundle.containsKey("incomingExamType")) {
                    var incomingExamType: String?
                    incomingExamType = bundle.getString("incomingExamType")
                    if (incomingExamType == null) {
                        throw IllegalArgumentException("Argument \"incomingExamType\" is marked as non-null but was passed a null value.")
                    }
                    incomingExamType
                } else{
                    "N/A"
                },
                if (bundle.containsKey("incomingQuestionQuantity")) bundle.getInt("incomingQuestionQuantity")
                else 0,
                if (bundle.containsKey("incomingTimeQuantity")) bundle.getInt("incomingTimeQuantity")
                else 0
            )
        }
    }
}
