package com.belrovo.afpro.Stats

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.R
import java.util.Locale

// Finishing the custom exam: scoring the answer colours, showing the finish
// confirmation dialog, and formatting the remaining time.
class TheCustomExamF : Fragment() {

    /**
     * This must be assigned before finishExam runs, because finishExam cancels it first.
     */
    lateinit var timer: CountDownTimer

    /**
     * This must be assigned before finishConfirmed runs. Scoring walks every entry, and classic
     * mode also mutates their colours.
     */
    private lateinit var customExamExamArray: ArrayList<CustomExamClass>

    /**
     * When true, selected answers are still yellow at finish and get graded in finishConfirmed.
     * When false, answers are expected to be red or green already.
     */
    private var foundClassic = false

    // ==================== FINISH EXAM ==================== //

    internal fun finishConfirmed(incomingPastOrPractice: String, incomingShouldClassic: Boolean) {

        // These three counters only cover questions that are all white, yellow in classic mode, or
        // coloured in the other mode.
        var theCorrectAnswers = 0
        var theFalseAnswers = 0
        var theEmptyAnswers = 0

        if (foundClassic) {

            // === CLASSIC MODE: SELECTED ANSWERS ARE STILL YELLOW, GRADE THEM NOW === //


            for (question in customExamExamArray) {

                // If question hasn't been marked as any colour, we passed the question
                if (question.answerAColor == "white"
                    && question.answerBColor == "white"
                    && question.answerCColor == "white"
                    && question.answerDColor == "white"
                    && question.answerEColor == "white") {

                    // An all-white question counts as empty, and continue skips the grading chain
                    // below so it is never rewritten.
                    theEmptyAnswers += 1
                    continue
                }

                // Question is A
                if (question.answerAColor == "yellow") {

                    // Correct answer is A
                    if (question.correctAnswer == "A") {
                        // Grading rewrites the question's colours in place, so afterwards the
                        // array holds green or red instead of yellow. Only the chosen letter is
                        // coloured, and the correct letter is not highlighted when the choice is
                        // wrong.
                        theCorrectAnswers += 1
                        question.answerAColor = "green"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT A, so it's wrong
                    else if (question.correctAnswer != "A") {
                        theFalseAnswers += 1
                        question.answerAColor = "red"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is B
                } else if (question.answerBColor == "yellow") {

                    // Correct answer is B
                    if (question.correctAnswer == "B") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "green"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT B, so it's wrong
                    else if (question.correctAnswer != "B") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "red"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is C
                } else if (question.answerCColor == "yellow") {

                    // Correct answer is C
                    if (question.correctAnswer == "C") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "green"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT C, so it's wrong
                    else if (question.correctAnswer != "C") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "red"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is D
                } else if (question.answerDColor == "yellow") {

                    // Correct answer is D
                    if (question.correctAnswer == "D") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "green"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT D, so it's wrong
                    else if (question.correctAnswer != "D") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "red"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is E
                } else if (question.answerEColor == "yellow") {

                    // Correct answer is E
                    if (question.correctAnswer == "E") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "green"
                    }
                    // Correct answer is NOT E, so it's wrong
                    else if (question.correctAnswer != "E") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "red"
                    }
                }
            }

        } else {

            // === ANSWERS ARE ALREADY MARKED RED OR GREEN, JUST COUNT THEM === //

            for (question in customExamExamArray) {

                // Here every question is already coloured: all white counts as empty, any red
                // counts as false, and anything else counts as correct.
                if (question.answerAColor == "white"
                    && question.answerBColor == "white"
                    && question.answerCColor == "white"
                    && question.answerDColor == "white"
                    && question.answerEColor == "white") {

                    theEmptyAnswers += 1

                    // If the question is not marked as empty
                } else if (question.answerAColor == "red"
                    || question.answerBColor == "red"
                    || question.answerCColor == "red"
                    || question.answerDColor == "red"
                    || question.answerEColor == "red") {

                    theFalseAnswers += 1

                } else {
                    theCorrectAnswers +=1
                }


            }

        }

        // === CALCULATE THE RESULT === //

        val theResult = ((theCorrectAnswers) - (theFalseAnswers * 0.25)) * 5

        // Wrong answers cost a quarter each and every net answer is worth 5 points, so 10 correct
        // and 8 false give (10 - 2) * 5 = 40. A net negative, such as 2 correct and 12 false
        // giving -5, is shown as 0.0 instead.
        if (theResult < 0) {

            showCustomResultBeforeSegue(theCorrectAnswers, theFalseAnswers, theEmptyAnswers, 0.0,false)

        } else {


            showCustomResultBeforeSegue(theCorrectAnswers, theFalseAnswers, theEmptyAnswers, theResult,false)
        }

    }


    fun finishExam() {

        // The timer is cancelled before the dialog appears so time cannot run out while the user
        // decides. Only the No button restarts it, through resumeTimer.
        timer.cancel()

        // Ask for confirmation before finishing

        val theUserLanguage = Locale.getDefault().language
        val theBuilder = AlertDialog.Builder(this.context)
        theBuilder.setTitle(getString(R.string.the_warning))
        // Back and outside taps cannot dismiss the dialog, so one of the two buttons always runs.
        // This keeps the cancelled timer from being left stopped with the exam still open.
        theBuilder.setCancelable(false)


        if (foundClassic) {

            val theEmptyCount = calculateYellow()
            // A zero count uses the generic resource string. Any other count switches to a message
            // that states the number.
            if (theEmptyCount == 0) {
                theBuilder.setMessage(getString(R.string.the_are_you_sure))
            } else {
                // Only the "tr" language gets the Turkish text. Every other locale falls back to
                // English.
                if (theUserLanguage == "tr") {
                    theBuilder.setMessage("Cevaplamadığınız $theEmptyCount adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                } else {
                    theBuilder.setMessage("There are $theEmptyCount unanswered questions. Are you sure to finish this exam?")
                }
            }

            theBuilder.setPositiveButton(getString(R.string.yes), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    finishConfirmed("fav",true)
                }
            })

            theBuilder.setNegativeButton(getString(R.string.no), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    dialog?.cancel()
                    resumeTimer()

                }
            })

            theBuilder.create().show()
        }


        else {

            val theEmptyCount = calculateYellow()
            if (theEmptyCount == 0) {
                theBuilder.setMessage(getString(R.string.the_are_you_sure))
            } else {
                if (theUserLanguage == "tr") {
                    theBuilder.setMessage("Cevaplamadığınız $theEmptyCount adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                } else {
                    theBuilder.setMessage("There are $theEmptyCount unanswered questions. Are you sure to finish this exam?")
                }
            }

            theBuilder.setPositiveButton(getString(R.string.yes), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    finishConfirmed("past",false)
                }
            })

            theBuilder.setNegativeButton(getString(R.string.no), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    dialog?.cancel()
                    resumeTimer()

                }
            })


            theBuilder.create().show()

        }

    } // -/- finishExam -/-


    fun formatTime(millis: Long): String {

        // Hours are not wrapped at 24, and %02d only pads to two digits. For example, 3,725,000 ms
        // gives 01:02:05, and 360,000,000 ms gives 100:00:00.
        val output = ("%02d:%02d:%02d").format(millis / 1000 / 3600, millis / 1000 % 3600 / 60, millis / 1000 % 60)
        return output
    }


    // ==================== FINISH EXAM ==================== //


}
