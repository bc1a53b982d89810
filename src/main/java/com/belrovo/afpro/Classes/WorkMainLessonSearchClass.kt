/*
 * Carries a lesson's name, two code strings, credit string, term, three grades, default ordering
 * number and open flag between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel handle the ten fields in one fixed order, which must match exactly.
 * CREATOR is the static entry point the framework uses to rebuild instances.
 */
package com.belrovo.afpro.Classes

import android.os.Parcel
import android.os.Parcelable

class WorkMainLessonSearchClass( var lessonName: String = "", var lessonCodeTR: String = "", var lessonCodeFR: String = "",
						var lessonAkts: String = "" , var term: Int = 2123693510,
						var midTermGrade: Double = -1001.0,
						var finalGrade: Double = -1001.0,
						var averageGrade: Double = -1001.0,
						var defaultOrderNumber: Int = 1001,
						var isOpen: Boolean = false):Parcelable
{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(lessonName)
		parcel.writeString(lessonCodeTR)
		parcel.writeString(lessonCodeFR)
		parcel.writeString(lessonAkts)
		parcel.writeInt(term)
		parcel.writeDouble(midTermGrade)
		parcel.writeDouble(finalGrade)
		parcel.writeDouble(averageGrade)
		parcel.writeInt(defaultOrderNumber)
		// Parcel has no Boolean write here, so isOpen goes out as 1 or 0; the reader uses != 0, so
		// any nonzero Int decodes as true.
		parcel.writeInt(if (isOpen) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<WorkMainLessonSearchClass> {
		/**
		 * The four forced readString calls rely on writeToParcel having written non-null Strings,
		 * which the non-null property types ensure.
		 */
		override fun createFromParcel(parcel: Parcel): WorkMainLessonSearchClass {
			return WorkMainLessonSearchClass(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readInt(),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<WorkMainLessonSearchClass?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<WorkMainLessonSearchClass> = Creator()
	}
}
