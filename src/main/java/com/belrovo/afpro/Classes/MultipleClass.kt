/*
 * Holds one multiple-choice question: its text, five answers and the correct one. Firebase maps
 * each field by its @PropertyName key, and @Parcelize lets the object be passed as a Parcelable.
 */
package com.belrovo.afpro.Classes

import android.os.Parcelable
import com.google.firebase.database.PropertyName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that
 * Firebase needs to build objects when reading.
 */
@Parcelize
class MultipleClass(
    @PropertyName("gQuestionID") var gQuestionID: String="",
    @PropertyName("gQuestionText") var gQuestionText: String="",
    @PropertyName("gAnswerA") var gAnswerA: String="",
    @PropertyName("gAnswerB") var gAnswerB: String="",
    @PropertyName("gAnswerC") var gAnswerC: String="",
    @PropertyName("gAnswerD") var gAnswerD: String="",
    @PropertyName("gAnswerE") var gAnswerE: String="",
    @PropertyName("gCorrectAnswer") var gCorrectAnswer: String="") : Parcelable
