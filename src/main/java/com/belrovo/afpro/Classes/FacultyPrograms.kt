/*
 * Holds one faculty program entry: an id, a name, a related id and that related value as a string.
 * The entry is parcelable. Creator.createFromParcel reads the fields in the order writeToParcel
 * writes them: id, name, related, related string.
 */
package com.belrovo.afpro.Classes

import android.os.Parcel
import android.os.Parcelable

class FacultyPrograms(
    var programID: Int = 0,
    var programName: String = "",
    var programRelated: Int = 0,
    var programRelatedAsString: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(programID)
        parcel.writeString(programName)
        parcel.writeInt(programRelated)
        parcel.writeString(programRelatedAsString)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FacultyPrograms> {
        override fun createFromParcel(parcel: Parcel): FacultyPrograms {
            // Strings are forced non-null with !!, so a parcel with a null at either string
            // position throws.
            return FacultyPrograms(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FacultyPrograms?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacultyPrograms> = Creator()
    }
}
