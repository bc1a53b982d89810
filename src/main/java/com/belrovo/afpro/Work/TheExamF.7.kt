package com.belrovo.afpro.Work

import androidx.fragment.app.Fragment
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles answer taps for one exam, which is either a past exam or a practice exam. The state of
 * each choice is stored as a colour string on the Realm question object, and prepareQ() redraws
 * from that stored state after every write.
 */
class TheExamF : Fragment() {
    /**
     * Must be non-null while isItPastOrPractice is "past". Every access below uses !!, so a null
     * value throws on the first tap.
     */
    var aimedObjPast: WPastExams? = null
    /**
     * Must be non-null while isItPastOrPractice is "practice". As with the past exam, a null value
     * throws on the first tap.
     */
    var aimedObjPractice: WPracticeExams? = null
    /**
     * Only counts when whatIsActiveJoker is "chooseSafe". It is switched off only when a wrong
     * pick is absorbed.
     */
    var isJokerActive = false // Turn on to activate the joker that was picked.

    //The exam questions out of "aimedObj.relatedExamQuestions" will be represented with this helper variable showed to the user.
    private var qToShow = 0

    /**
     * Only "past" and "practice" are handled. With null or any other value a tap does nothing at
     * all: there is no vibration and no write.
     */
    private var isItPastOrPractice: String? = null

    // Handles a tap on an answer choice of a past or practice exam question: toggles the choice's yellow mark and,
    // once it is marked, checks the answer after a short delay unless it is a classic exam.
    fun userClickedOnAnswer(userAnswer: String){
        // Each letter branch follows the same steps. A userAnswer other than "A" to "E" is
        // ignored.
        if (isItPastOrPractice == "past"){
            // The question is captured here, before the delay, so the check after 500 ms grades
            // the question that was tapped even if qToShow has moved to another question in the
            // meantime.
            if (userAnswer == "A"){
                //MARK : A Answer
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // Vibrates on every accepted tap, including un-marking, before anything is
                // written.
                vibratePhone("selected")
                // Yellow is the only state that toggles back. Any other stored value, including
                // "white" and "fiftyFifty", takes the marking branch and starts a new graded
                // check.
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "yellow"){
                        //YELLOW TO WHITE
                        realm.beginTransaction()
                        // Un-marking only changes the colour. It launches no delayed check and
                        // leaves the counters unchanged.
                        aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor = "white"
                        realm.commitTransaction()
                        // Runs after the commit so that the redraw reads the committed colour.
                        prepareQ()

                    } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // The write must happen inside a Realm transaction. Writes to managed objects
                    // outside one throw.
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor = "yellow"
                    realm.commitTransaction()
                    // This redraw shows the yellow mark at once. The graded colours appear after
                    // the 500 ms delay below.
                    prepareQ()

                    // Dispatchers.Main runs the grading on the main thread, the same thread where
                    // tempQuestionObj was read. Realm objects can only be used on the thread that
                    // loaded them. The job is launched in GlobalScope, so it is not cancelled
                    // together with this fragment.
                    GlobalScope.launch(Dispatchers.Main) {
                        // The yellow mark stays visible for 500 ms before grading. Each marking
                        // tap launches its own delayed job, so rapid taps can queue several
                        // checks.
                        delay(500)
                        // shouldClassicExam is read after the delay, not when the tap happened, so
                        // its value at grading time decides the outcome.
                        if (!aimedObjPast!!.shouldClassicExam){

                            if (tempQuestionObj.correctAnswer == "A"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                // Colours, locks and counters change in one transaction, so they
                                // are stored together or not at all.
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "green"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "white"

                                // All five choices are locked after grading, not only the picked
                                // one.
                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                // Graded picks keep examTrueAnswers + examFalseAnswers +
                                // examRemainingQuestions constant, because one counter rises by 1
                                // and remaining falls by 1. For example, 3 true, 1 false and 16
                                // remaining becomes 4, 1 and 15.
                                aimedObjPast!!.examTrueAnswers += 1
                                aimedObjPast!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                // Firebase is updated only after the local commit, and only for
                                // graded picks. Joker-absorbed picks and classic exams never reach
                                // it.
                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "A"){
                                // A wrong pick with the "chooseSafe" joker active is absorbed. The
                                // choice is coloured "fiftyFifty", and no counter changes. No
                                // choice is locked, falseQuestionAdd is not called and nothing is
                                // sent to Firebase. The user can then pick again on the same
                                // question.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    // Both joker fields are reset together, so one joker absorbs
                                    // exactly one wrong pick. A correct pick while the joker is
                                    // active leaves both fields unchanged.
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("A")
                                    // falseQuestionAdd above runs outside and before the
                                    // transaction, so it is recorded even before the colours
                                    // change.
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    // Red is written before the when below sets green. Because the
                                    // correct letter differs from the picked one in this branch,
                                    // green never overwrites the red mark. If correctAnswer is not
                                    // one of "A" to "E", no choice turns green.
                                    tempQuestionObj.answerAColor = "red"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    // Also mark the real answer's background as green.
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }

                                    // A wrong pick moves one question from remaining to false. For
                                    // example, 16 remaining and 1 false becomes 15 and 2.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    // The same question ID is reported with isItCorrect false and
                                    // the letter that was actually picked.
                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = false)


                                }
                            }
                            // Redraws once for all three outcomes: correct, absorbed by the joker,
                            // and wrong.
                            prepareQ()


                        } else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // In a classic exam, all five colours are rewritten so that only the
                            // picked choice is yellow, which clears a yellow mark left on another
                            // choice. Nothing is graded, counted, locked or sent to Firebase, so
                            // the answer can still be changed.
                            tempQuestionObj.answerAColor = "yellow"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            // The redraw follows the commit so the cleared yellow marks are gone
                            // from the screen.
                            prepareQ()
                        }
                    }
                }
            } else if (userAnswer == "B"){
                //MARK : B Answer
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // This follows the same flow as choice A, with "B" as the picked letter.
                vibratePhone("selected")
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Grading for B uses the question captured before the delay, as for A.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (!aimedObjPast!!.shouldClassicExam){

                            if (tempQuestionObj.correctAnswer == "B"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "green"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPast!!.examTrueAnswers += 1
                                aimedObjPast!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "B", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "B"){
                                // The joker check comes before any wrong-answer bookkeeping, so an
                                // absorbed pick leaves the counters untouched.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerBColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("B")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "red"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    // Marks the correct choice green next to the red pick. An
                                    // unknown letter leaves every choice without green.
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }

                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "B", isItCorrect = false)


                                }
                            }
                            prepareQ()


                        }else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Only B stays yellow. A yellow mark on any other choice is cleared.
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "yellow"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            } else if (userAnswer == "C"){
                //MARK : C Answer
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // This follows the same flow as choice A, with "C" as the picked letter.
                vibratePhone("selected")
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {

                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // The classic-exam flag is read after the delay, as in the other branches.
                        if (!aimedObjPast!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "C"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "green"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPast!!.examTrueAnswers += 1
                                aimedObjPast!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "C", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "C"){
                                // Absorbing a wrong C pick consumes the joker. The other choices
                                // stay open.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerCColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {


                                    // FALSE ANSWER
                                    falseQuestionAdd("C")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "red" //Because its wrong and has been chosen, it should be red.
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    // Green goes to the stored correct letter, and the red on C is
                                    // never overwritten here.
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // Counters move in the same transaction as the colours.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "C", isItCorrect = false)


                                }
                            }
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "yellow"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            } else if (userAnswer == "D"){
                //MARK : D Answer
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // This follows the same flow as choice A, with "D" as the picked letter.
                vibratePhone("selected")
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (!aimedObjPast!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "D"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "green"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPast!!.examTrueAnswers += 1
                                aimedObjPast!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "D", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "D"){
                                // Same joker rule: only "chooseSafe" with isJokerActive absorbs
                                // the pick.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerDColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("D")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "red"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // Remaining decreases by one per graded pick. Absorbed and
                                    // classic picks leave it unchanged.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "D", isItCorrect = false)



                                }
                            }
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "yellow"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            } else if (userAnswer == "E"){
                //MARK : E Answer
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // This follows the same flow as choice A, with "E" as the picked letter.
                vibratePhone("selected")
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (!aimedObjPast!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "E"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "green"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPast!!.examTrueAnswers += 1
                                aimedObjPast!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "E", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "E"){
                                // Same joker rule as for the other letters: one absorbed wrong
                                // pick, then both joker fields are cleared.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerEColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("E")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "red"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // False and remaining change together, keeping the
                                    // three-counter sum constant.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "E", isItCorrect = false)



                                }
                            }
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "yellow"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            }
        } else if (isItPastOrPractice == "practice") {
            // The practice branch mirrors the past branch. It uses aimedObjPractice and
            // relatedPracticeExamQuestions, so counters and colours go to the practice exam
            // object.
            if (userAnswer == "A"){
                //MARK : A Answer
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                vibratePhone("selected")
                // Yellow toggles back to white. Any other stored value marks the choice and starts
                // a graded check.
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Runs on the main thread after the delay, using the question captured at tap
                    // time.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // The practice object's shouldClassicExam decides between grading and
                        // keeping the yellow mark.
                        if (!aimedObjPractice!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "A"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "green"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                // Practice counters keep the same sum rule as the past ones: true
                                // +1, remaining -1.
                                aimedObjPractice!!.examTrueAnswers += 1
                                aimedObjPractice!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "A"){
                                // isJokerActive and whatIsActiveJoker are fields of the fragment,
                                // so one joker applies to whichever exam mode is active.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("A")
                                    // falseQuestionAdd above runs before this transaction opens.
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "red"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // False +1 and remaining -1 are committed with the colours.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()


                                    // Reported only after the commit, and only for a graded wrong
                                    // pick.
                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = false)

                                }
                            }
                            prepareQ()


                        } else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic practice exam: only A stays yellow, nothing is graded and
                            // the choices remain clickable.
                            tempQuestionObj.answerAColor = "yellow"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }
            } else if (userAnswer == "B"){
                //MARK : B Answer
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                vibratePhone("selected")
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Same delayed grading as for A. The captured question object is graded.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (!aimedObjPractice!!.shouldClassicExam){

                            if (tempQuestionObj.correctAnswer == "B"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "green"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPractice!!.examTrueAnswers += 1
                                aimedObjPractice!!.examRemainingQuestions -= 1
                                realm.commitTransaction()


                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "B", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "B"){
                                // An absorbed wrong B pick is coloured "fiftyFifty" and leaves
                                // every counter unchanged.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerBColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("B")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "red"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()


                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "B", isItCorrect = false)


                                }
                            }
                            prepareQ()


                        }else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            // Only B stays yellow. Other marks are cleared.
                            tempQuestionObj.answerBColor = "yellow"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            } else if (userAnswer == "C"){
                //MARK : C Answer
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                vibratePhone("selected")
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {

                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // The flag is read after the delay, not at tap time.
                        if (!aimedObjPractice!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "C"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "green"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPractice!!.examTrueAnswers += 1
                                aimedObjPractice!!.examRemainingQuestions -= 1
                                realm.commitTransaction()


                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "C", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "C"){
                                // The joker absorbs this pick only when both joker fields match.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerCColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("C")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "red" //Because its wrong and has been chosen, it should be red.
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // Counters move by exactly one each.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "C", isItCorrect = false)


                                }
                            }
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "yellow"
                            tempQuestionObj.answerDColor = "white"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            } else if (userAnswer == "D"){
                //MARK : D Answer
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                vibratePhone("selected")
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // Classic or graded is decided by the practice object at this moment.
                        if (!aimedObjPractice!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "D"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "green"
                                tempQuestionObj.answerEColor = "white"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPractice!!.examTrueAnswers += 1
                                aimedObjPractice!!.examRemainingQuestions -= 1
                                realm.commitTransaction()


                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "D", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "D"){
                                // An absorbed D pick consumes the joker and does not lock the
                                // question.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerDColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("D")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "red"
                                    tempQuestionObj.answerEColor = "white"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "D", isItCorrect = false)



                                }
                            }
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "yellow"
                            tempQuestionObj.answerEColor = "white"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            } else if (userAnswer == "E"){
                //MARK : E Answer
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                vibratePhone("selected")
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        // The classic flag is checked after the wait, as in the other branches.
                        if (!aimedObjPractice!!.shouldClassicExam){
                            if (tempQuestionObj.correctAnswer == "E"){
                                //TRUE ANSWER
                                this@TheExamF.vibratePhone("correct")
                                realm.beginTransaction()
                                tempQuestionObj.answerAColor = "white"
                                tempQuestionObj.answerBColor = "white"
                                tempQuestionObj.answerCColor = "white"
                                tempQuestionObj.answerDColor = "white"
                                tempQuestionObj.answerEColor = "green"

                                tempQuestionObj.clickableA = false
                                tempQuestionObj.clickableB = false
                                tempQuestionObj.clickableC = false
                                tempQuestionObj.clickableD = false
                                tempQuestionObj.clickableE = false
                                aimedObjPractice!!.examTrueAnswers += 1
                                aimedObjPractice!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "E", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "E"){
                                // An absorbed E pick leaves falseQuestionAdd uncalled and Firebase
                                // untouched.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerEColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("E")
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "white"
                                    tempQuestionObj.answerBColor = "white"
                                    tempQuestionObj.answerCColor = "white"
                                    tempQuestionObj.answerDColor = "white"
                                    tempQuestionObj.answerEColor = "red"

                                    tempQuestionObj.clickableA = false
                                    tempQuestionObj.clickableB = false
                                    tempQuestionObj.clickableC = false
                                    tempQuestionObj.clickableD = false
                                    tempQuestionObj.clickableE = false
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // The graded wrong pick keeps the three-counter sum unchanged.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()


                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "E", isItCorrect = false)


                                }
                            }
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            tempQuestionObj.answerAColor = "white"
                            tempQuestionObj.answerBColor = "white"
                            tempQuestionObj.answerCColor = "white"
                            tempQuestionObj.answerDColor = "white"
                            // Only E remains yellow, and any earlier mark on another choice is
                            // cleared.
                            tempQuestionObj.answerEColor = "yellow"
                            realm.commitTransaction()
                            prepareQ()
                        }
                    }
                }

            }
        }
    }

}
