package com.belrovo.afpro.Work

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams

/**
 * Shows exam HTML and finishes either a past or a practice exam, scoring it and saving the results
 * to Realm.
 */
class TheExamF : Fragment() {
    /**
     * Exactly one of these two is used in a finishConfirmed call, chosen by its
     * incomingPastOrPractice value.
     */
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null

    private fun displayHtml(html: String, whereToShow : TextView) {

        // Images referenced in the HTML are loaded through this getter, which is bound to the
        // target TextView.
        val imageGetter = ImageGetter(resources, whereToShow)

        val styledText: Spanned

        // Legacy mode keeps block elements separated by blank lines, as HtmlCompat defines it.
        styledText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)

        // Without this movement method, links in the rendered HTML would not respond to taps.
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = styledText

        // Getting user data
        val userSettings = getRealm().where(UserChoice::class.java).findFirst()!!

        // The font size comes from the first UserChoice row, and the !! throws if that row does
        // not exist. A plain float passed to textSize is taken in scaled pixels (sp).
        whereToShow.textSize = userSettings.summaryFontSize.toFloat()
    }
    
    /**
     * incomingPastOrPractice must be exactly "past" or "practice"; any other value does nothing.
     * The matching aimedObjPast or aimedObjPractice must be set beforehand, otherwise the !!
     * accesses throw.
     */
    internal fun finishConfirmed(incomingPastOrPractice: String, incomingShouldClassic: Boolean) {

        when (incomingPastOrPractice) {
            "past" -> {

                // Classic mode scores all answers only now.
                if (incomingShouldClassic) {

                    // Firstly setting exam obj's finished value as true.
                    // Notifying our realm obj that this exam finished.
                    getRealm().beginTransaction()
                    aimedObjPast!!.examFinished = true
                    getRealm().commitTransaction()

                    var trueAnswer = 0
                    var falseAnswer = 0
                    var emptyAnswer = 0

                    // Coloring the right and wrong answers
                    for (selectedX in aimedObjPast!!.relatedPastExamQuestions) {


                        // A question counts as empty only when all five options are "white". A
                        // question whose colors are neither all white nor include a "yellow"
                        // option falls through every branch below and is counted in no total.
                        if (selectedX.answerAColor == "white" && selectedX.answerBColor == "white" && selectedX.answerCColor == "white" && selectedX.answerDColor == "white" && selectedX.answerEColor == "white") {

                            // Which means it remained empty!
                            emptyAnswer += 1

                        } else {

                            // Which means, somehow user selected something!
                            if (selectedX.answerAColor == "yellow") {

                                // A right pick turns its option "green", a wrong pick turns it
                                // "red". The correct option itself is not highlighted when the
                                // pick was wrong.
                                if (selectedX.correctAnswer == "A") {

                                    trueAnswer += 1

                                    // Every question is recolored in its own transaction. If this
                                    // loop stops partway, the earlier questions are already
                                    // recolored and committed while the totals below are not
                                    // saved.
                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "green"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()


                                } else if (selectedX.correctAnswer != "A") {

                                    falseAnswer += 1
                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "red"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerBColor == "yellow") {

                                if (selectedX.correctAnswer == "B") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "green"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "B") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "red"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerCColor == "yellow") {

                                if (selectedX.correctAnswer == "C") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "green"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "C") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "red"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerDColor == "yellow") {

                                if (selectedX.correctAnswer == "D") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "green"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "D") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "red"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerEColor == "yellow") {

                                if (selectedX.correctAnswer == "E") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "green"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "E") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "red"
                                    getRealm().commitTransaction()

                                }

                            }

                        }
                    }

                    // Each wrong answer costs a quarter of a right one, and the net is scaled by
                    // 5. For example, 12 right and 4 wrong give (12 - 1) * 5 = 55.0; empty
                    // questions neither add nor subtract.
                    var userGrade = (trueAnswer - (0.25 * falseAnswer)) * 5

                    // Wrong answers can outweigh right ones. For example, 1 right and 8 wrong give
                    // (1 - 2) * 5 = -5.0, which is stored and shown as 0.0, so the grade never
                    // goes below zero.
                    if (userGrade < 0) {
                        userGrade = 0.0
                    }

                    // Saving exam data on local db
                    getRealm().beginTransaction()
                    aimedObjPast!!.examRemainingQuestions = emptyAnswer
                    aimedObjPast!!.examTrueAnswers = trueAnswer
                    aimedObjPast!!.examFalseAnswers = falseAnswer
                    aimedObjPast!!.examUserGrade = userGrade
                    getRealm().commitTransaction()

                    putStatsToRealm(trueAnswer, falseAnswer)

                    // The totals are read back from the exam object right after the commit, so
                    // they equal the counts just computed.
                    showClassicResultBeforeSegue(aimedObjPast!!.examTrueAnswers, aimedObjPast!!.examFalseAnswers, aimedObjPast!!.examRemainingQuestions, userGrade, false)

                } else {

                    // Getting user's results
                    val falseAnswerX = (aimedObjPast!!.examFalseAnswers * 0.25)
                    var userGrade = (aimedObjPast!!.examTrueAnswers - falseAnswerX) * 5

                    // Only the counts are passed here, so calling this before the grade is clamped
                    // does not change what is recorded.
                    putStatsToRealm(aimedObjPast!!.examTrueAnswers, aimedObjPast!!.examFalseAnswers)

                    if (userGrade < 0) {
                        userGrade = 0.0

                    }

                    // Saving the grade and marking the exam finished
                    getRealm().beginTransaction()
                    aimedObjPast!!.examUserGrade = userGrade
                    aimedObjPast!!.examFinished = true
                    getRealm().commitTransaction()

                    showNormalResultBeforeSegue(aimedObjPast!!.examTrueAnswers, aimedObjPast!!.examFalseAnswers, aimedObjPast!!.examRemainingQuestions, userGrade, false)

                }




            }
            "practice" -> {

                // Classic mode scores all answers only now.
                if (incomingShouldClassic) {

                    // Firstly setting exam obj's finished value as true.
                    // Notifying our realm obj that this exam finished.
                    getRealm().beginTransaction()
                    aimedObjPractice!!.examFinished = true
                    getRealm().commitTransaction()

                    var trueAnswer = 0
                    var falseAnswer = 0
                    var emptyAnswer = 0

                    // Coloring the right and wrong answers
                    for (selectedX in aimedObjPractice!!.relatedPracticeExamQuestions) {

                        // Empty means all five options are "white". A question that is neither
                        // empty nor has a "yellow" option is counted in no total.
                        if (selectedX.answerAColor == "white" && selectedX.answerBColor == "white" && selectedX.answerCColor == "white" && selectedX.answerDColor == "white" && selectedX.answerEColor == "white") {

                            // Which means it remained empty!
                            emptyAnswer += 1

                        } else {

                            // Which means, somehow user selected something!
                            if (selectedX.answerAColor == "yellow") {

                                if (selectedX.correctAnswer == "A") {

                                    trueAnswer += 1

                                    // Each question's recoloring is committed on its own, so a
                                    // stop partway leaves earlier questions changed and the totals
                                    // unsaved.
                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "green"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()


                                } else if (selectedX.correctAnswer != "A") {

                                    falseAnswer += 1
                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "red"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerBColor == "yellow") {

                                if (selectedX.correctAnswer == "B") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "green"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "B") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "red"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerCColor == "yellow") {

                                if (selectedX.correctAnswer == "C") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "green"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "C") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "red"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerDColor == "yellow") {

                                if (selectedX.correctAnswer == "D") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "green"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "D") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "red"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()

                                }

                            } else if (selectedX.answerEColor == "yellow") {

                                if (selectedX.correctAnswer == "E") {

                                    trueAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "green"
                                    getRealm().commitTransaction()

                                } else if (selectedX.correctAnswer != "E") {

                                    falseAnswer += 1

                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "white"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "red"
                                    getRealm().commitTransaction()

                                }

                            }

                        }
                    }

                    // Same formula as the past exam. For example, 20 right and 6 wrong give (20 -
                    // 1.5) * 5 = 92.5.
                    var userGrade = (trueAnswer - (0.25 * falseAnswer)) * 5

                    // A negative net score is clamped to 0.0.
                    if (userGrade < 0) {
                        userGrade = 0.0
                    }

                    // Saving exam data on local db
                    getRealm().beginTransaction()
                    aimedObjPractice!!.examRemainingQuestions = emptyAnswer
                    aimedObjPractice!!.examTrueAnswers = trueAnswer
                    aimedObjPractice!!.examFalseAnswers = falseAnswer
                    aimedObjPractice!!.examUserGrade = userGrade
                    getRealm().commitTransaction()

                    putStatsToRealm(trueAnswer, falseAnswer)

                    showClassicResultBeforeSegue(aimedObjPractice!!.examTrueAnswers, aimedObjPractice!!.examFalseAnswers, aimedObjPractice!!.examRemainingQuestions, userGrade, false)

                } else {

                    // Getting user's results
                    val falseAnswerX = (aimedObjPractice!!.examFalseAnswers * 0.25)
                    var userGrade = (aimedObjPractice!!.examTrueAnswers - falseAnswerX) * 5

                    putStatsToRealm(aimedObjPractice!!.examTrueAnswers, aimedObjPractice!!.examFalseAnswers)

                    if (userGrade < 0) {
                        userGrade = 0.0

                    }

                    // Saving the grade and marking the exam finished
                    getRealm().beginTransaction()
                    aimedObjPractice!!.examUserGrade = userGrade
                    aimedObjPractice!!.examFinished = true
                    getRealm().commitTransaction()

                    showNormalResultBeforeSegue(aimedObjPractice!!.examTrueAnswers, aimedObjPractice!!.examFalseAnswers, aimedObjPractice!!.examRemainingQuestions, userGrade, false)

                }



            }
        }

    }
}
