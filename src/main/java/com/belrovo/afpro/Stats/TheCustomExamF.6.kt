package com.belrovo.afpro.Stats

import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.CustomExamClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Handles a tap on an answer letter: marks the chosen answer yellow, then after a short delay
// colours the answers (correct, incorrect or safe joker) and refreshes the question.
class TheCustomExamF : Fragment() {

    /**
     * Questions of this exam. The tap handler reads customExamExamArray[qToShow] without a bounds
     * check, so an empty list or an out-of-range index throws IndexOutOfBoundsException.
     */
    private var customExamExamArray = ArrayList<CustomExamClass>()
    /**
     * Index of the question on screen. It must be a valid index into customExamExamArray whenever
     * an answer can be tapped.
     */
    private var qToShow = 0
    /**
     * Read together with whatIsActiveJoker. A "chooseSafe" joker is used up by the first wrong
     * tap, which clears both.
     */
    var isJokerActive = false

    /**
     * Only "A" to "E" do anything; any other string, including an empty one, is ignored. Each
     * letter colours its own answer yellow and redraws at once, then after 500 ms colours the
     * result and redraws again.
     */
    private fun userClickedOnAnswer(userAnswer: String) {

        when (userAnswer) {
            "A" -> {

                // The coroutine below works on this captured object, not on
                // customExamExamArray[qToShow] after the delay. A change of question during the
                // 500 ms still colours the question that was tapped.
                val clickedCE = customExamExamArray[qToShow]
                
                vibratePhone("selected")
                clickedCE.answerAColor = "yellow"
                // First redraw, so the yellow selection is visible during the delay.
                prepareQ()

                // Dispatchers.Main keeps the colour changes and the second prepareQ() on the main
                // thread.
                GlobalScope.launch(Dispatchers.Main) {

                    // The yellow selection stays on screen for 500 ms before the result is shown.
                    delay(500)

                    // foundClassic is read after the delay, so its value at that moment decides
                    // the branch, not its value at tap time.
                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "A") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "green"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "white"
                            // A correct answer locks all five answers, so the question cannot be
                            // answered again.
                            clickedCE.clickableA = false
                            clickedCE.clickableB = false
                            clickedCE.clickableC = false
                            clickedCE.clickableD = false
                            clickedCE.clickableE = false
                        } else if (clickedCE.correctAnswer != "A") {
                            // A wrong tap with the "chooseSafe" joker active does not count as a
                            // miss. Only the tapped answer changes colour, nothing vibrates, and
                            // the clickable flags stay as they were, so another answer can still
                            // be picked.
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerAColor = "fiftyFifty"
                                // Both joker fields are cleared here, so the joker protects just
                                // one wrong tap.
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                // The tapped answer is set to red before the correct one is set to
                                // green. Because this branch runs only when correctAnswer differs
                                // from the tap, the green never overwrites the red.
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "red"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "white"
                                // A miss without the joker also locks all five answers.
                                clickedCE.clickableA = false
                                clickedCE.clickableB = false
                                clickedCE.clickableC = false
                                clickedCE.clickableD = false
                                clickedCE.clickableE = false
                                // A correctAnswer outside "A" to "E" hits the empty else branch.
                                // The tapped answer still shows red, but no answer turns green.
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        // Second redraw, showing the final colours of this question.
                        prepareQ()
                    } else {
                        // On this path the tapped answer stays yellow and the rest go back to
                        // white. The clickable flags are not touched, so answers that could be
                        // tapped before still can be.
                        clickedCE.answerAColor = "yellow"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }

            }
            "B" -> {

                // Same flow as "A", with B as the tapped answer. The question is captured before
                // the delay.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerBColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "B") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "green"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "white"
                            clickedCE.clickableA = false
                            clickedCE.clickableB = false
                            clickedCE.clickableC = false
                            clickedCE.clickableD = false
                            clickedCE.clickableE = false
                        } else if (clickedCE.correctAnswer != "B") {
                            // Same one-use "chooseSafe" handling as for "A". Only answer B is
                            // recoloured and nothing is locked.
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerBColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "red"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "white"
                                clickedCE.clickableA = false
                                clickedCE.clickableB = false
                                clickedCE.clickableC = false
                                clickedCE.clickableD = false
                                clickedCE.clickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "yellow"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }
            }
            "C" -> {

                // Same flow as "A", with C as the tapped answer.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerCColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "C") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "green"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "white"
                            clickedCE.clickableA = false
                            clickedCE.clickableB = false
                            clickedCE.clickableC = false
                            clickedCE.clickableD = false
                            clickedCE.clickableE = false
                        } else if (clickedCE.correctAnswer != "C") {
                            // Same one-use "chooseSafe" handling. Only answer C is recoloured.
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerCColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "red"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "white"
                                clickedCE.clickableA = false
                                clickedCE.clickableB = false
                                clickedCE.clickableC = false
                                clickedCE.clickableD = false
                                clickedCE.clickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "yellow"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }
            }
            "D" -> {

                // Same flow as "A", with D as the tapped answer.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerDColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "D") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "green"
                            clickedCE.answerEColor = "white"
                            clickedCE.clickableA = false
                            clickedCE.clickableB = false
                            clickedCE.clickableC = false
                            clickedCE.clickableD = false
                            clickedCE.clickableE = false
                        } else if (clickedCE.correctAnswer != "D") {
                            // Same one-use "chooseSafe" handling. Only answer D is recoloured.
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerDColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "red"
                                clickedCE.answerEColor = "white"
                                clickedCE.clickableA = false
                                clickedCE.clickableB = false
                                clickedCE.clickableC = false
                                clickedCE.clickableD = false
                                clickedCE.clickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "yellow"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }
            }
            "E" -> {

                // Same flow as "A", with E as the tapped answer.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerEColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "E") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "green"
                            clickedCE.clickableA = false
                            clickedCE.clickableB = false
                            clickedCE.clickableC = false
                            clickedCE.clickableD = false
                            clickedCE.clickableE = false
                        } else if (clickedCE.correctAnswer != "E") {
                            // Same one-use "chooseSafe" handling. Only answer E is recoloured.
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerEColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "red"
                                clickedCE.clickableA = false
                                clickedCE.clickableB = false
                                clickedCE.clickableC = false
                                clickedCE.clickableD = false
                                clickedCE.clickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "yellow"

                        prepareQ()
                    }
                }
            }
        }
    }
}
