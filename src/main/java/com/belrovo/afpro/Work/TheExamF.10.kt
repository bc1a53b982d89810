package com.belrovo.afpro.Work

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get

class TheExamF : Fragment() {
    /**
     * Only "past" and "practice" are handled. The value chooses whether aimedObjPast or
     * aimedObjPractice, and its question list, is used.
     */
    private lateinit var isItPastOrPractice: String
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null
    private lateinit var whatIsActiveJoker: String
    private var isJokerActive = false
    /**
     * This is a zero-based index into the active exam's question list. previousPlease never moves
     * it below 0.
     */
    private var qToShow = 0
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Steps back one question and redraws it. On the first question (index 0) it only shows a
     * toast, and the index stays at 0.
     */
    private fun previousPlease() {
        if (isItPastOrPractice == "past") {
            if (qToShow - 1 < 0) {
                Toast.makeText(
                    context,
                    getString(R.string.the_first_question),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (qToShow - 1 >= 0) {
                qToShow -= 1
                // Moving back to a question whose five options are all still "white" clears any
                // joker state and hides the joker button.
                if ((aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "white")) {
                    isJokerActive = false
                    whatIsActiveJoker = ""
                    requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                }
                // Classic exams never show the joker button. This check comes after the "white"
                // check, so it hides the button even when that check did not.
                if (aimedObjPast!!.shouldClassicExam) {
                    requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                }
                scrollToTop()
                prepareQ()
            }
        } else if (isItPastOrPractice == "practice") {
            if (qToShow - 1 < 0) {
                Toast.makeText(
                    context,
                    getString(R.string.the_first_question),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (qToShow - 1 >= 0) {
                qToShow -= 1
                if ((aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "white") && (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "white") && (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "white") && (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "white") && (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "white")) {
                    isJokerActive = false
                    whatIsActiveJoker = ""
                    requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                }
                if(aimedObjPractice!!.shouldClassicExam){
                    requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                }
                scrollToTop()
                prepareQ()
            }
        }
    }

    /**
     * Charges tokens and hides three of the four wrong options on the current question, leaving
     * the correct answer and one wrong one. With too few tokens it only shows a toast, and nothing
     * is charged or changed.
     */
    fun fiftyFiftyJoker() {
        val currentTokenPoint = getRealm().where(User::class.java).findFirst()?.tokenPoint ?: 0
        // Premium users pay 0. Otherwise the price is the remote value "kFiftyFiftyJokerPrice"
        // read as a double and truncated, so 2.9 costs 2 tokens.
        val tokenPrice =
            if (getRealm().where(User::class.java).findFirst()?.isUserPremium == true) 0
            else if ((getRealm().where(UserChoice::class.java).findFirst()?.shouldShowAds == true)) remoteConfig["kFiftyFiftyJokerPrice"].asDouble()
                .toInt() else remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt()
        val sonuc = currentTokenPoint - tokenPrice

        // The balance may reach exactly zero but never go negative. A balance of 5 with a price of
        // 5 is allowed and leaves 0.
        if (sonuc >= 0) {
            // Realm only accepts writes to managed objects inside a transaction.
            getRealm().beginTransaction()
            getRealm().where(User::class.java).findFirst()?.tokenPoint = sonuc
            getRealm().commitTransaction()

            isJokerActive = true
            whatIsActiveJoker = "fiftyFifty"

            val currentCorrectAnswer =
                if (isItPastOrPractice == "past") aimedObjPast?.relatedPastExamQuestions!![qToShow]!!.correctAnswer
                else aimedObjPractice?.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer
            var answerToAvoid = HashMap<Int, String>()
            val mutableList = mutableListOf<String>()

            // answerToAvoid is filled only when the correct answer is one of "A" to "E". It then
            // lists the four other letters under keys 0 to 3.
            when (currentCorrectAnswer) {
                "A" -> {
                    answerToAvoid.clear()
                    mutableList.clear()
                    answerToAvoid = hashMapOf(0 to "B", 1 to "C", 2 to "D", 3 to "E")
                }
                "B" -> {
                    answerToAvoid.clear()
                    mutableList.clear()
                    answerToAvoid = hashMapOf(0 to "A", 1 to "C", 2 to "D", 3 to "E")
                }
                "C" -> {
                    answerToAvoid.clear()
                    mutableList.clear()
                    answerToAvoid = hashMapOf(0 to "A", 1 to "B", 2 to "D", 3 to "E")
                }
                "D" -> {
                    answerToAvoid.clear()
                    mutableList.clear()
                    answerToAvoid = hashMapOf(0 to "A", 1 to "B", 2 to "C", 3 to "E")
                }
                "E" -> {
                    answerToAvoid.clear()
                    mutableList.clear()
                    answerToAvoid = hashMapOf(0 to "A", 1 to "B", 2 to "C", 3 to "D")
                }
                else -> {}
            }

            // Pick three distinct wrong answers at random to hide
            while (mutableList.size != 3) {
                // Random keys 0..3 are drawn until three distinct letters are collected, so
                // exactly one wrong option stays visible. With four candidates, this loop always
                // ends.
                val temp = answerToAvoid[(0..3).random()]!!
                if (!mutableList.contains(temp)) mutableList.add(temp)
            }
            if (isItPastOrPractice == "past") {
                // All three hidden options are marked "fiftyFifty" and made unclickable in a
                // single transaction. The change is committed as a unit.
                getRealm().beginTransaction()
                mutableList.forEach {
                    when (it) {
                        "A" -> {
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor = "fiftyFifty"
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.clickableA = false
                        }
                        "B" -> {
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor = "fiftyFifty"
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.clickableB = false
                        }
                        "C" -> {
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor = "fiftyFifty"
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.clickableC = false
                        }
                        "D" -> {
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor = "fiftyFifty"
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.clickableD = false
                        }
                        "E" -> {
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor = "fiftyFifty"
                            aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.clickableE = false
                        }
                    }
                }
                getRealm().commitTransaction()
                // prepareQ runs after the commit, so the redraw sees the hidden options. The timer
                // resumes only once the joker has been applied.
                prepareQ()
                resumeTimer()
            } else if (isItPastOrPractice == "practice") {
                getRealm().beginTransaction()
                mutableList.forEach {
                    when (it) {
                        "A" -> {
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor = "fiftyFifty"
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.clickableA = false
                        }
                        "B" -> {
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor = "fiftyFifty"
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.clickableB = false
                        }
                        "C" -> {
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor = "fiftyFifty"
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.clickableC = false
                        }
                        "D" -> {
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor = "fiftyFifty"
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.clickableD = false
                        }
                        "E" -> {
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor = "fiftyFifty"
                            aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.clickableE = false
                        }
                    }
                }
                getRealm().commitTransaction()
                prepareQ()
                resumeTimer()
            }
        } else {
            Toast.makeText(
                context,
                getString(R.string.lesson_dashboard_insufficent_token),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
