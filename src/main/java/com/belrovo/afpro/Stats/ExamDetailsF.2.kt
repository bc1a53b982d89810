package com.belrovo.afpro.Stats

import androidx.fragment.app.Fragment
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import java.text.SimpleDateFormat
import java.util.Date

class ExamDetailsF : Fragment() {

    //System Variables
    private var qToShow = 0
    /**
     * Holds "past" or "practice" and picks which of the two exam fields below is read; only the
     * matching one needs to be set.
     */
    private var isItPastOrPractice: String? = null
    private var aimedObjPractice: WPracticeExams? = null
    private var aimedObjPast: WPastExams? = null

    // Toggles the favorite state of the currently shown question: removes the stored favorite if
    // present, otherwise copies the question and its exam details into a new favorite record.
    private fun favoriteButtonPressed(){
        vibratePhone(this, "selected")

        //Then we can check if this question is in favorite or not
        val qID: String?

        if(isItPastOrPractice=="past") {
            // qToShow must be a valid index into the current exam's question list, and that entry
            // must be non-null.
            qID = aimedObjPast?.relatedPastExamQuestions!![qToShow]!!.questionID
        } else {
            qID = aimedObjPractice?.relatedPracticeExamQuestions!![qToShow]!!.questionID
        }

        // Favorites are matched on questionID alone, so the same question reached from a past exam
        // and from a practice exam counts as one favorite.
        val realmResults = realm.where(FavoriteQuestions::class.java)
            .equalTo("questionID", qID).findFirst()

        //And depending on if it's already favorite or not, do the appropriate action
        if(realmResults!=null) {
            //It's already in favorites, so remove from it
            realm.beginTransaction()
            // findFirst returns one record, so if two favorites ever share a questionID only one
            // is removed per press.
            realmResults.deleteFromRealm()
            realm.commitTransaction()
        } else {
            //It's not already favorites, so add it in
            if(isItPastOrPractice=="past") {
                //Get relevant values from the original place
                val lowerTextYear_guaranteed = if(aimedObjPast?.examLessonYear != "N/A" && aimedObjPast?.examLessonYear != "") {
                    aimedObjPast?.examLessonYear
                } else {
                    "Deneme "
                }

                val relevantQObj = aimedObjPast?.relatedPastExamQuestions!![qToShow]

                //Then create the transferred object
                val transferredObj = FavoriteQuestions()

                // Every field is copied into a new unmanaged object, so the favorite record keeps
                // its own values once it is inserted.
                transferredObj.questionID = relevantQObj!!.questionID
                transferredObj.questionText = relevantQObj.questionText
                transferredObj.answerA = relevantQObj.answerA
                transferredObj.answerAColor = relevantQObj.answerAColor
                transferredObj.answerATimes = relevantQObj.answerATimes
                transferredObj.answerB = relevantQObj.answerB
                transferredObj.answerBColor = relevantQObj.answerBColor
                transferredObj.answerBTimes = relevantQObj.answerBTimes
                transferredObj.answerC = relevantQObj.answerC
                transferredObj.answerCColor = relevantQObj.answerCColor
                transferredObj.answerCTimes = relevantQObj.answerCTimes
                transferredObj.answerD = relevantQObj.answerD
                transferredObj.answerDColor = relevantQObj.answerDColor
                transferredObj.answerDTimes = relevantQObj.answerDTimes
                transferredObj.answerE = relevantQObj.answerE
                transferredObj.answerEColor = relevantQObj.answerEColor
                transferredObj.answerETimes = relevantQObj.answerETimes
                transferredObj.correctAnswer = relevantQObj.correctAnswer
                transferredObj.explanation = relevantQObj.explanation

                // dateAdded holds epoch milliseconds for ordering, and dateAsText below holds the
                // readable day.
                transferredObj.dateAdded = System.currentTimeMillis()
                transferredObj.lessonFRCode = aimedObjPast?.examLessonFRCode
                transferredObj.lessonYear = aimedObjPast?.examLessonYear
                transferredObj.lessonType = aimedObjPast?.examLessonType
                transferredObj.lessonName = aimedObjPast?.examLessonName

                // For example, a press on 5 March 2024 gives "05.03.2024".
                transferredObj.dateAsText = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))

                // Builds the label from the year and the exam type. For example, year "2019" with
                // type "DS" gives "2019 Dönem Sonu Sınavı". A year of "N/A" or "" falls back to
                // the "Deneme " prefix. Any type not listed leaves examTypeTextIndicator unset.
                when (aimedObjPast?.examLessonType) {
                    "DS" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı"
                    }
                    "TD" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Tek Ders Sınavı"
                    }
                    "UD" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Üç Ders Sınavı"
                    }
                    "ARA" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı"
                    }
                    "DSPRE" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı (Benzersiz)"
                    }
                    "ARAPRE" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı (Benzersiz)"
                    }
                }

                // Realm writes must run inside a transaction. The insert only happens when no
                // favorite with this questionID was found above.
                realm.beginTransaction()
                realm.insert(transferredObj)
                realm.commitTransaction()

            } else if(isItPastOrPractice=="practice") {
                //Get relevant values from the original place
                val relevantQObj = aimedObjPractice?.relatedPracticeExamQuestions!![qToShow]

                //Then create the transferred object
                val transferredObj = FavoriteQuestions()

                transferredObj.questionID = relevantQObj!!.questionID
                transferredObj.questionText = relevantQObj.questionText
                transferredObj.answerA = relevantQObj.answerA
                transferredObj.answerAColor = relevantQObj.answerAColor
                transferredObj.answerATimes = relevantQObj.answerATimes
                transferredObj.answerB = relevantQObj.answerB
                transferredObj.answerBColor = relevantQObj.answerBColor
                transferredObj.answerBTimes = relevantQObj.answerBTimes
                transferredObj.answerC = relevantQObj.answerC
                transferredObj.answerCColor = relevantQObj.answerCColor
                transferredObj.answerCTimes = relevantQObj.answerCTimes
                transferredObj.answerD = relevantQObj.answerD
                transferredObj.answerDColor = relevantQObj.answerDColor
                transferredObj.answerDTimes = relevantQObj.answerDTimes
                transferredObj.answerE = relevantQObj.answerE
                transferredObj.answerEColor = relevantQObj.answerEColor
                transferredObj.answerETimes = relevantQObj.answerETimes
                transferredObj.correctAnswer = relevantQObj.correctAnswer
                transferredObj.explanation = relevantQObj.explanation

                transferredObj.dateAdded = System.currentTimeMillis()
                transferredObj.lessonFRCode = aimedObjPractice?.examLessonFRCode
                transferredObj.lessonYear = aimedObjPractice?.examLessonYear
                transferredObj.lessonType = aimedObjPractice?.examLessonType
                transferredObj.lessonName = aimedObjPractice?.examLessonName

                transferredObj.dateAsText = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))

                // examLessonYear must be non-null for practice exams. A year that contains "ÜNİTE"
                // is used unchanged as the label and skips the type mapping.
                if(aimedObjPractice?.examLessonYear!!.contains("ÜNİTE")) {
                    transferredObj.examTypeTextIndicator = aimedObjPractice?.examLessonYear
                } else {
                    // This is the same fallback and type mapping as in the past-exam branch.
                    // Change both together so the labels stay consistent.
                    val lowerTextYear_guaranteed = if (aimedObjPractice?.examLessonYear != "N/A" && aimedObjPractice?.examLessonYear != "") {
                        aimedObjPractice?.examLessonYear
                    } else {
                        "Deneme "
                    }

                    when (aimedObjPractice?.examLessonType) {
                        "DS" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı"
                        }
                        "TD" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Tek Ders Sınavı"
                        }
                        "UD" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Üç Ders Sınavı"
                        }
                        "ARA" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı"
                        }
                        "DSPRE" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı (Benzersiz)"
                        }
                        "ARAPRE" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı (Benzersiz)"
                        }
                    }
                }

                realm.beginTransaction()
                realm.insert(transferredObj)
                realm.commitTransaction()
            }
        }

        //Update the question screen
        prepareQ()

    }

}
