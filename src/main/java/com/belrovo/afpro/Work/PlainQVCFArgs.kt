/*
 * Carries the one required QuestionDetailClass navigation argument, writing it into a Bundle and
 * reading it back under the same "incomingQD" key.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belrovo.afpro.Classes.QuestionDetailClass
import java.io.Serializable

data class PlainQVCFArgs(
    val incomingQD: QuestionDetailClass
) : NavArgs {
    /**
     * The storage form is chosen at runtime from the interfaces QuestionDetailClass implements; a
     * class with neither makes this throw instead of returning a Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuestionDetailClass::class.java)) {
            result.putParcelable("incomingQD", this.incomingQD as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuestionDetailClass::class.java)) {
            result.putSerializable("incomingQD", this.incomingQD as Serializable)
        } else {
            throw UnsupportedOperationException(QuestionDetailClass::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlainQVCFArgs {
            // The Bundle needs this class loader to unmarshal the app's own QuestionDetailClass.
            bundle.classLoader = PlainQVCFArgs::class.java.classLoader
            val __incomingQD : QuestionDetailClass?
            if (bundle.containsKey("incomingQD")) {
                if (Parcelable::class.java.isAssignableFrom(QuestionDetailClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuestionDetailClass::class.java)) {
                    // A plain get with a cast reads the value back whichever of the two forms
                    // toBundle used.
                    __incomingQD = bundle.get("incomingQD") as QuestionDetailClass?
                } else {
                    throw UnsupportedOperationException(QuestionDetailClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key below.
                if (__incomingQD == null) {
                    throw IllegalArgumentException("Argument \"incomingQD\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"incomingQD\" is missing and does not have an android:defaultValue")
            }
            return PlainQVCFArgs(__incomingQD)
        }
    }
}
