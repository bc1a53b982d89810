/*
 * Holds one nullable HTML string, mapped to the Firebase property detailHTML, and flattens it into
 * an Android Parcel and back.
 */
package com.belrovo.afpro.Home

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.PropertyName

class AnnDetailClass (
    @field:PropertyName("detailHTML") var detailHTML: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailHTML)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnDetailClass> {
        override fun createFromParcel(parcel: Parcel): AnnDetailClass {
            // Reads the single string in the order writeToParcel wrote it; a null written comes
            // back as null.
            return AnnDetailClass(parcel.readString())
        }

        override fun newArray(size: Int): Array<AnnDetailClass?> {
            return arrayOfNulls(size)
        }
    }
}
