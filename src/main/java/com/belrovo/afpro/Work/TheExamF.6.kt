package com.belrovo.afpro.Work

import androidx.fragment.app.Fragment
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import java.text.SimpleDateFormat
import java.util.Date

class TheExamF : Fragment() {
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null
    private var isItPastOrPractice = "practice"
    private var qToShow = 0

    /**
     * Toggles the shown question in favorites: an existing FavoriteQuestions row with the same
     * questionID is deleted, otherwise a new row is built from the question and inserted. Pressing
     * twice returns to the starting state.
     */
    private fun favoriteButtonPressed() {

        // Runs before any check, so the vibration also fires when nothing ends up stored.
        vibratePhone("selected")

        var questionID: String
        // Any value other than "past" reads from the practice exam. The chosen exam object must be
        // non-null and qToShow must be a valid index into its question list, or the !! and the
        // lookup throw.
        if (isItPastOrPractice == "past") {
            questionID = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID
        } else {
            questionID = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID
        }
        //CHECK IF IT'S ALREADY ADDED TO FAVORITES.
        //IF IT'S ADDED, WE WILL CONSIDER FAVORITE BUTTON PRESSED AS ''remove''
        val favoriteQuestionCheck: FavoriteQuestions? = realm.where(FavoriteQuestions::class.java)
            .equalTo("questionID", questionID).findFirst()
        // findFirst returns one match, so if several rows share this questionID, one press removes
        // only one of them.
        if (favoriteQuestionCheck != null) {
            //THE QUESTION IS ALREADY IN THE FAV LIST
            //WE WILL NOW REMOVE IT
            realm.beginTransaction()
            favoriteQuestionCheck.deleteFromRealm()
            realm.commitTransaction()
        } else if (isItPastOrPractice == "past" || isItPastOrPractice == "practice") {
            //THE QUESTION ISN'T IN FAV LIST
            //IT'LL NOW BE ADDED
            val itemText: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionText
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionText
            }
            val answerA: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerA
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerA
            }
            val answerB: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerB
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerB
            }
            val answerC: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerC
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerC
            }
            val answerD: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerD
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerD
            }
            val answerE: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerE
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerE
            }
            val favoriteQuestions = FavoriteQuestions()
            // The stored questionID is the key looked up above, so the next press on this question
            // finds this row and removes it.
            favoriteQuestions.questionID =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID // set a value for each field
            favoriteQuestions.questionText = itemText
            favoriteQuestions.answerA = answerA
            // Colors and times are copied as they are at the press. The favorite is a separate
            // row, so later changes to the exam question do not reach it.
            favoriteQuestions.answerAColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor
            favoriteQuestions.answerATimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerATimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerATimes
            favoriteQuestions.answerB = answerB
            favoriteQuestions.answerBColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor
            favoriteQuestions.answerBTimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBTimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBTimes
            favoriteQuestions.answerC = answerC
            favoriteQuestions.answerCColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor
            favoriteQuestions.answerCTimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCTimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCTimes
            favoriteQuestions.answerD = answerD
            favoriteQuestions.answerDColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor
            favoriteQuestions.answerDTimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDTimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDTimes
            favoriteQuestions.answerE = answerE
            favoriteQuestions.answerEColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor
            favoriteQuestions.answerETimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerETimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerETimes
            favoriteQuestions.correctAnswer =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer
            favoriteQuestions.explanation =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation
            // Holds the raw millisecond time; dateAsText below holds the same moment as dd.MM.yyyy
            // text in the device's default time zone.
            favoriteQuestions.dateAdded = System.currentTimeMillis()
            //NOW WE'LL COPY THE EXAM'S LESSON INFO
            favoriteQuestions.lessonFRCode =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonFRCode else aimedObjPractice!!.examLessonFRCode
            favoriteQuestions.lessonYear =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonYear else aimedObjPractice!!.examLessonYear
            favoriteQuestions.lessonType =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonType else aimedObjPractice!!.examLessonType
            favoriteQuestions.lessonName =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonName else aimedObjPractice!!.examLessonName
            //NOW WE'LL LET THE FAV QUES KNOW WHEN IT WAS ADDED (ALL FAV QUES HAS their adding times)
            val currentDate: String =
                SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))
            favoriteQuestions.dateAsText = currentDate
            //NOW WE'LL ADD EXAM TYPE INFO TEXT TO THE FAV QUES ( 2016 D\u00f6nem Sonu S\u0131nav\u0131 )
            val year: String =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonYear else aimedObjPractice!!.examLessonYear
            val qType: String =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonType else aimedObjPractice!!.examLessonType
            when {
                // Practice exams whose year text contains "ÜNİTE" (case-sensitive) use that text
                // as the label unchanged.
                isItPastOrPractice == "practice" && year.contains("ÜNİTE") -> {
                    favoriteQuestions.examTypeTextIndicator = year
                }
                else -> {
                    // An empty or "N/A" year falls back to "Deneme" before the type suffix is
                    // added.
                    val yearText: String =
                        if (year != "N/A" && year != "") year else "Deneme"

                    when (qType) {
                        "TD" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText Tek Ders S\u0131nav\u0131"
                        "UD" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText \u00dc\u00e7 Ders S\u0131nav\u0131"
                        "DS" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText D\u00f6nem Sonu S\u0131nav\u0131"
                        "DSPRE" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText D\u00f6nem Sonu S\u0131nav\u0131 (Benzersiz)"
                        "ARA" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText Ara S\u0131nav\u0131"
                        "ARAPRE" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText Ara S\u0131nav\u0131 (Benzersiz)"
                    }
                }
            }
            realm.beginTransaction()
            realm.insert(favoriteQuestions)
            realm.commitTransaction()
        }
        // Runs after an add, after a removal, and when neither happened, so the shown question is
        // prepared again on every press.
        prepareQ()
    }

}
