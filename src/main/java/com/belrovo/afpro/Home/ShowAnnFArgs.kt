/*
 * Carries one required navigation argument, an AnnClass stored under the key "incomingAnn".
 * toBundle writes it as a Parcelable or a Serializable, depending on which interface AnnClass
 * implements, and throws if it implements neither. fromBundle reverses this and also throws when
 * the key is absent or its value is null. ShowAnnF builds this from its arguments bundle.
 */
package com.belrovo.afpro.Home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belrovo.afpro.Classes.AnnClass
import java.io.Serializable

data class ShowAnnFArgs(
    val incomingAnn: AnnClass
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowAnnFArgs {
            // Sets the app's class loader so a parcelled AnnClass can be rebuilt from the bundle.
            bundle.setClassLoader(ShowAnnFArgs::class.java.classLoader)
            val __incomingAnn : AnnClass?
            if (bundle.containsKey("incomingAnn")) {
                if (Parcelable::class.java.isAssignableFrom(AnnClass::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnnClass::class.java)) {
                // bundle.get returns whatever object is stored under the key, and the cast fails
                // if it is not an AnnClass.
                __incomingAnn = bundle.get("incomingAnn") as AnnClass?
                } else {
                    throw UnsupportedOperationException(AnnClass::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__incomingAnn == null) {
                    throw IllegalArgumentException("Argument \"incomingAnn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"incomingAnn\" is missing and does not have an android:defaultValue")
            }
            return ShowAnnFArgs(__incomingAnn)
        }
    }
}
