/*
 * Carries four navigation arguments for the lesson dashboard and converts them to and from a
 * Bundle, using keys that match the property names. toBundle writes every value. fromBundle reads
 * each key back and uses "N/A" for a missing string or 999 for a missing term. It rejects a string
 * key that is present but holds null. A Bundle made by toBundle therefore rebuilds an equal
 * instance.
 */
package com.belrovo.afpro.Work

import android.os.Bundle

import androidx.navigation.NavArgs

data class LessonDashboardFArgs(val incomingFR: String = "N/A", val incomingTR: String = "N/A", val incomingLesson: String = "N/A", val incomingTerm: Int = 999) : NavArgs {

    fun toBundle(): Bundle{
        val result = Bundle()
        result.putString("incomingFR", incomingFR)
        result.putString("incomingTR", incomingTR)
        result.putString("incomingLesson", incomingLesson)
        result.putInt("incomingTerm", incomingTerm)
        return result
    }

    companion object{

        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonDashboardFArgs{
            // Points the bundle at this class's loader before any value is read, so stored values
            // are unparceled with the app's classes.
            bundle.classLoader = LessonDashboardFArgs::class.java.classLoader
            val incomingFR: String?
            if(bundle.containsKey("incomingFR")){
                incomingFR = bundle.getString("incomingFR")
                // Only a missing key falls back to "N/A"; a present key holding null is an error,
                // not a default.
                if(incomingFR == null){
                    throw IllegalArgumentException("Argument \"incomingFR\" is marked as non-null but was passed a null value.")
                }
            }else{
                incomingFR = "N/A"
            }
            val incomingTR: String?
            if(bundle.containsKey("incomingTR")){
                incomingTR = bundle.getString("incomingTR")
                if(incomingTR == null){
                    throw IllegalArgumentException("Argument \"incomingTR\" is marked as non-null but was passed a null value.")
                }
            }else{
                incomingTR = "N/A"
            }

            val incomingLesson: String?
            if (bundle.containsKey("incomingLesson")) {
                incomingLesson = bundle.getString("incomingLesson")
                if (incomingLesson == null) {
                    throw IllegalArgumentException("Argument \"incomingLesson\" is marked as non-null but was passed a null value.")
                }
            } else {
                incomingLesson = "N/A"
            }

            val incomingTerm: Int
            // getInt alone would give 0 for a missing key, so this check is what makes the default
            // 999.
            if (bundle.containsKey("incomingTerm")) {
                incomingTerm = bundle.getInt("incomingTerm")
            } else {
                incomingTerm = 999
            }
            return LessonDashboardFArgs(incomingFR, incomingTR, incomingLesson, incomingTerm)
        }


    }


}
