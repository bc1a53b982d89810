package com.belrovo.afpro.Work

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Fragment that steps through the questions of one exam, either a past exam or a practice exam,
 * chosen by isItPastOrPractice ("past" or "practice").
 */
class TheExamF : Fragment() {

    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null

    private var qToShow: Int = 0

    private var isItPastOrPractice: String = ""
    private var isJokerActive: Boolean = false
    private var whatIsActiveJoker: String = ""

    /**
     * Saves the current question as a FalseQuestions record with the user's answer. Any other
     * isItPastOrPractice value saves nothing. The matching aimedObj must be set and qToShow must
     * be a valid index, or the !! calls throw.
     */
    private fun falseQuestionAdd(userAnswer: String) {
        if (isItPastOrPractice == "past") {
            val theQuestion: ExamQuestionsPast = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

            // Past and practice questions share one FalseQuestions table, so a questionID already
            // saved from either kind is never added twice.
            if (realm.where(FalseQuestions::class.java).equalTo("questionID", theQuestion.questionID).findFirst() != null) return

            val falseQuestion: FalseQuestions = FalseQuestions()
            falseQuestion.questionID = theQuestion.questionID
            falseQuestion.dateAdded = System.currentTimeMillis()
            falseQuestion.lessonFRCode = aimedObjPast!!.examLessonFRCode
            falseQuestion.lessonYear = aimedObjPast!!.examLessonYear
            falseQuestion.lessonType = aimedObjPast!!.examLessonType
            falseQuestion.questionText = theQuestion.questionText
            falseQuestion.answerA = theQuestion.answerA
            falseQuestion.answerATimes = theQuestion.answerATimes
            falseQuestion.answerB = theQuestion.answerB
            falseQuestion.answerBTimes = theQuestion.answerBTimes
            falseQuestion.answerC = theQuestion.answerC
            falseQuestion.answerCTimes = theQuestion.answerCTimes
            falseQuestion.answerD = theQuestion.answerD
            falseQuestion.answerDTimes = theQuestion.answerDTimes
            falseQuestion.answerE = theQuestion.answerE
            falseQuestion.answerETimes = theQuestion.answerETimes

            // Every option starts white so that only the user's pick and the correct one are
            // coloured below.
            falseQuestion.answerAColor = "white"
            falseQuestion.answerBColor = "white"
            falseQuestion.answerCColor = "white"
            falseQuestion.answerDColor = "white"
            falseQuestion.answerEColor = "white"

            // A userAnswer outside A–E leaves every option white here.
            when (userAnswer) {
                "A" -> falseQuestion.answerAColor = "red"
                "B" -> falseQuestion.answerBColor = "red"
                "C" -> falseQuestion.answerCColor = "red"
                "D" -> falseQuestion.answerDColor = "red"
                "E" -> falseQuestion.answerEColor = "red"
            }

            // This runs after the red pass, so if the user picked the correct option it ends up
            // green, not red.
            when (theQuestion.correctAnswer) {
                "A" -> falseQuestion.answerAColor = "green"
                "B" -> falseQuestion.answerBColor = "green"
                "C" -> falseQuestion.answerCColor = "green"
                "D" -> falseQuestion.answerDColor = "green"
                "E" -> falseQuestion.answerEColor = "green"
            }

            falseQuestion.userAnswer = userAnswer
            falseQuestion.correctAnswer = theQuestion.correctAnswer
            falseQuestion.explanation = theQuestion.explanation
            falseQuestion.lessonName = aimedObjPast!!.examLessonName

            // Stores the local day as day.month.four-digit year, e.g. "07.11.2023" style text.
            val dateAsText: String = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))
            falseQuestion.dateAsText = dateAsText

            // A year of "N/A" or empty is shown as the practice label "Deneme " instead.
            val indicatorYear: String = if ((aimedObjPast!!.examLessonYear == "N/A") || (aimedObjPast!!.examLessonYear == ""))
                "Deneme "
            else
                aimedObjPast!!.examLessonYear

            // A lesson type outside these six leaves examTypeTextIndicator unset.
            when (aimedObjPast!!.examLessonType) {
                "DS" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı"
                "ARA" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı"
                "DSPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı (Benzersiz)"
                "ARAPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı (Benzersiz)"
                "UD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Üç Ders Sınavı"
                "TD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Tek Ders Sınavı"

            }

            // The insert must sit inside a write transaction, or Realm rejects it.
            realm.beginTransaction()
            realm.insert(falseQuestion)
            realm.commitTransaction()
        } else if (isItPastOrPractice == "practice") {
            val theQuestion: ExamQuestionsPractice = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

            if (realm.where(FalseQuestions::class.java).equalTo("questionID", theQuestion.questionID).findFirst() != null) return

            val falseQuestion: FalseQuestions = FalseQuestions()
            falseQuestion.questionID = theQuestion.questionID
            falseQuestion.dateAdded = System.currentTimeMillis()
            falseQuestion.lessonFRCode = aimedObjPractice!!.examLessonFRCode
            falseQuestion.lessonYear = aimedObjPractice!!.examLessonYear
            falseQuestion.lessonType = aimedObjPractice!!.examLessonType
            falseQuestion.questionText = theQuestion.questionText
            falseQuestion.answerA = theQuestion.answerA
            falseQuestion.answerATimes = theQuestion.answerATimes
            falseQuestion.answerB = theQuestion.answerB
            falseQuestion.answerBTimes = theQuestion.answerBTimes
            falseQuestion.answerC = theQuestion.answerC
            falseQuestion.answerCTimes = theQuestion.answerCTimes
            falseQuestion.answerD = theQuestion.answerD
            falseQuestion.answerDTimes = theQuestion.answerDTimes
            falseQuestion.answerE = theQuestion.answerE
            falseQuestion.answerETimes = theQuestion.answerETimes

            falseQuestion.answerAColor = "white"
            falseQuestion.answerBColor = "white"
            falseQuestion.answerCColor = "white"
            falseQuestion.answerDColor = "white"
            falseQuestion.answerEColor = "white"

            when (userAnswer) {
                "A" -> falseQuestion.answerAColor = "red"
                "B" -> falseQuestion.answerBColor = "red"
                "C" -> falseQuestion.answerCColor = "red"
                "D" -> falseQuestion.answerDColor = "red"
                "E" -> falseQuestion.answerEColor = "red"
            }

            when (theQuestion.correctAnswer) {
                "A" -> falseQuestion.answerAColor = "green"
                "B" -> falseQuestion.answerBColor = "green"
                "C" -> falseQuestion.answerCColor = "green"
                "D" -> falseQuestion.answerDColor = "green"
                "E" -> falseQuestion.answerEColor = "green"
            }

            falseQuestion.userAnswer = userAnswer
            falseQuestion.correctAnswer = theQuestion.correctAnswer
            falseQuestion.explanation = theQuestion.explanation
            falseQuestion.lessonName = aimedObjPractice!!.examLessonName

            val dateAsText: String = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))
            falseQuestion.dateAsText = dateAsText

            // Unit-based practice exams carry their label in the year field, so it is used as the
            // whole indicator with no exam-type suffix.
            if (aimedObjPractice!!.examLessonYear.contains("ÜNİTE")) {
                falseQuestion.examTypeTextIndicator = aimedObjPractice!!.examLessonYear
            } else {
                val indicatorYear: String = if ((aimedObjPractice!!.examLessonYear == "N/A") || (aimedObjPractice!!.examLessonYear == ""))
                    "Deneme "
                else
                    aimedObjPractice!!.examLessonYear

                when (aimedObjPractice!!.examLessonType) {
                    "DS" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı"
                    "ARA" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı"
                    "DSPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı (Benzersiz)"
                    "ARAPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı (Benzersiz)"
                    "UD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Üç Ders Sınavı"
                    "TD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Tek Ders Sınavı"

                }
            }

            realm.beginTransaction()
            realm.insert(falseQuestion)
            realm.commitTransaction()
        }
    }

    /**
     * Moves to the next question, or shows a toast when already on the last one.
     */
    private fun nextPlease() {
        when (isItPastOrPractice) {
            "past" -> {
                // The exam holds remaining + false + true questions; the last index is that sum minus one
                if ((qToShow + 1) > (aimedObjPast!!.examRemainingQuestions + aimedObjPast!!.examFalseAnswers + aimedObjPast!!.examTrueAnswers - 1))
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                else {
                    qToShow += 1
                    val theQuestion: ExamQuestionsPast = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                    // An all-white question has not been answered yet, so any joker picked on the
                    // previous question is dropped and its button hidden. Answered questions keep
                    // the current joker state.
                    if (theQuestion.answerAColor == "white" && theQuestion.answerBColor == "white" && theQuestion.answerCColor == "white" && theQuestion.answerDColor == "white" && theQuestion.answerEColor == "white") {
                        isJokerActive = false
                        whatIsActiveJoker = ""
                        requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    }
                    // Classic exams never show the joker button, whatever the answer state.
                    if (aimedObjPast!!.shouldClassicExam) requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    // Scroll first so the newly prepared question is shown from its top.
                    scrollToTop()
                    prepareQ()
                }
            }

            "practice" -> {
                // Same bound as the past branch. With 5 remaining, 2 false and 3 true there are 10
                // questions, so at index 9 the toast appears and qToShow stays 9.
                if ((qToShow + 1) > (aimedObjPractice!!.examRemainingQuestions + aimedObjPractice!!.examFalseAnswers + aimedObjPractice!!.examTrueAnswers - 1))
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                else {
                    qToShow += 1
                    val theQuestion: ExamQuestionsPractice = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                    if (theQuestion.answerAColor == "white" && theQuestion.answerBColor == "white" && theQuestion.answerCColor == "white" && theQuestion.answerDColor == "white" && theQuestion.answerEColor == "white") {
                        isJokerActive = false
                        whatIsActiveJoker = ""
                        requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    }
                    if (aimedObjPractice!!.shouldClassicExam) requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    scrollToTop()
                    prepareQ()
                }

            }
        }

    }

}
