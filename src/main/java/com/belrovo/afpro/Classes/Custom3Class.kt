/*
 * Holds one row of a semester lesson list, which is either a header row (isThisHeader) or a lesson
 * entry with code, name, credit and semester number. The object is parcelable. writeToParcel and
 * Creator.createFromParcel use one fixed field order that must stay in step.
 */
package com.belrovo.afpro.Classes

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the other strings, lessonCode defaults to "N/A" instead of being empty.
 */
@Suppress("PropertyName")
class Custom3Class(
    var isThisHeader: Boolean = false,
    var semesterMain: String = "",
    var semesterDetail: String = "",
    var lessonCode: String = "N/A",
    var lessonCodeFR: String = "",
    var lessonName: String = "",
    var lessonAkts: Double = 0.0,
    var semesterNumber: Int = 0,
    var singleOrDouble: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no Boolean writer here, so the flag is stored as 1 or 0, and the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (isThisHeader) 1 else 0)
        parcel.writeString(semesterMain)
        parcel.writeString(semesterDetail)
        parcel.writeString(lessonCode)
        parcel.writeString(lessonCodeFR)
        parcel.writeString(lessonName)
        // The credit is stored as a double and the semester as an int, and both are read back with
        // the matching typed reads at the same positions.
        parcel.writeDouble(lessonAkts)
        parcel.writeInt(semesterNumber)
        parcel.writeString(singleOrDouble)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Custom3Class> {
        override fun createFromParcel(parcel: Parcel): Custom3Class {
            // The !! on each readString relies on writeToParcel having written non-null strings. A
            // null in any of those positions throws NullPointerException.
            return Custom3Class(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Custom3Class?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Custom3Class> = Creator()
    }
}
