/*
 * Holds one quiz question and lets it pass between Android components as a Parcelable. Each of the
 * five answer options has a text, an Int count and a color string, followed by the correct answer,
 * an explanation and two Int tallies. writeToParcel writes all 21 fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order straight into the constructor. The
 * two lists must stay in step, because adding, removing or reordering a field on one side shifts
 * every later read. CREATOR in the companion exposes the Creator to the framework.
 */
package com.belrovo.afpro.Classes

import android.os.Parcel
import android.os.Parcelable

class QuestionDetailClass(var qWhereToBeFound: String = "",
                          var questionText:String = "",
                          var answerA:String = "",
                          var answerATimes:Int = 0,
                          var answerAColor:String = "",
                          var answerB:String = "",
                          var answerBTimes:Int = 0,
                          var answerBColor:String = "",
                          var answerC:String = "",
                          var answerCTimes:Int = 0,
                          var answerCColor:String = "",
                          var answerD:String = "",
                          var answerDTimes:Int = 0,
                          var answerDColor:String = "",
                          var answerE:String = "",
                          var answerETimes:Int = 0,
                          var answerEColor:String = "",
                          var correctAnswer:String = "",
                          var explanation:String = "",
                          var correctGiven:Int = 0,
                          var falseGiven:Int = 0): Parcelable {


    /**
     * Each option is written as text, count and color in that order, and the two tallies go last,
     * so a new field must be inserted at the matching spot in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qWhereToBeFound)
        parcel.writeString(questionText)
        parcel.writeString(answerA)
        parcel.writeInt(answerATimes)
        parcel.writeString(answerAColor)
        parcel.writeString(answerB)
        parcel.writeInt(answerBTimes)
        parcel.writeString(answerBColor)
        parcel.writeString(answerC)
        parcel.writeInt(answerCTimes)
        parcel.writeString(answerCColor)
        parcel.writeString(answerD)
        parcel.writeInt(answerDTimes)
        parcel.writeString(answerDColor)
        parcel.writeString(answerE)
        parcel.writeInt(answerETimes)
        parcel.writeString(answerEColor)
        parcel.writeString(correctAnswer)
        parcel.writeString(explanation)
        parcel.writeInt(correctGiven)
        parcel.writeInt(falseGiven)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuestionDetailClass> {
        override fun createFromParcel(parcel: Parcel): QuestionDetailClass {
            // Each readString is forced with !!, which holds because writeToParcel only writes
            // non-null String properties; a parcel from elsewhere with a null string would throw
            // here.
            return QuestionDetailClass(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * The array starts full of nulls, and the framework fills it in.
         */
        override fun newArray(size: Int): Array<QuestionDetailClass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionDetailClass> = Creator()
    }


}
