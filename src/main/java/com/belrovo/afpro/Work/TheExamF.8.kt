package com.belrovo.afpro.Work

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import org.jsoup.Jsoup

/*
 * Exam screen: answer reveal and the explanation popup.
 */
class TheExamF : Fragment() {

    private var aimedObjPast:WPastExams? = null
        private var aimedObjPractice:WPracticeExams? = null
            private var qToShow = 0
            private var isItPastOrPractice:String? = null

            lateinit var timer: CountDownTimer



            fun showAnswer() {
                firebaseAnalytics.logEvent("cevabi_goster",null)
                vibratePhone("selected")
                if (isItPastOrPractice == "past") {
                    // The explanation is reached through the qToShow index and the `!!`
                    // assertions, so aimedObjPast must be set and the index must be within
                    // relatedPastExamQuestions.
                    val currentQuestion = aimedObjPast!!.relatedPastExamQuestions[qToShow]!! as ExamQuestionsPast
                    // Fields of a stored Realm object may only change inside a transaction, so
                    // every edit below sits between begin and commit.
                    realm.beginTransaction()
                    currentQuestion.answerAColor = "white"
                    currentQuestion.answerBColor = "white"
                    currentQuestion.answerCColor = "white"
                    currentQuestion.answerDColor = "white"
                    currentQuestion.answerEColor = "white"
                    // All five options are cleared to white and locked first, so only the correct
                    // one is green and no further choice can be made.
                    currentQuestion.clickableA = false
                    currentQuestion.clickableB = false
                    currentQuestion.clickableC = false
                    currentQuestion.clickableD = false
                    currentQuestion.clickableE = false
                    // If correctAnswer is not one of "A" to "E", no option turns green, but the
                    // counters below still change.
                    when(currentQuestion.correctAnswer) {
                        "A" -> {
                            currentQuestion.answerAColor = "green"
                        }
                        "B" -> {
                            currentQuestion.answerBColor = "green"
                        }
                        "C" -> {
                            currentQuestion.answerCColor = "green"
                        }
                        "D" -> {
                            currentQuestion.answerDColor = "green"
                        }
                        "E" -> {
                            currentQuestion.answerEColor = "green"
                        }
                    }
                    // A revealed answer counts as a correct answer and uses up one remaining
                    // question.
                    aimedObjPast!!.examTrueAnswers += 1
                    aimedObjPast!!.examRemainingQuestions -= 1
                    realm.commitTransaction()
                    // This runs only after the commit, so the question is prepared from already
                    // stored state.
                    prepareQ()
                    scrollToTop()
                } else if (isItPastOrPractice == "practice") {
                    val currentQuestion = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!! as ExamQuestionsPractice
                    realm.beginTransaction()
                    currentQuestion.answerAColor = "white"
                    currentQuestion.answerBColor = "white"
                    currentQuestion.answerCColor = "white"
                    currentQuestion.answerDColor = "white"
                    currentQuestion.answerEColor = "white"
                    currentQuestion.clickableA = false
                    currentQuestion.clickableB = false
                    currentQuestion.clickableC = false
                    currentQuestion.clickableD = false
                    currentQuestion.clickableE = false
                    when(currentQuestion.correctAnswer) {
                        "A" -> {
                            currentQuestion.answerAColor = "green"
                        }
                        "B" -> {
                            currentQuestion.answerBColor = "green"
                        }
                        "C" -> {
                            currentQuestion.answerCColor = "green"
                        }
                        "D" -> {
                            currentQuestion.answerDColor = "green"
                        }
                        "E" -> {
                            currentQuestion.answerEColor = "green"
                        }
                    }
                    aimedObjPractice!!.examTrueAnswers += 1
                    aimedObjPractice!!.examRemainingQuestions -= 1
                    realm.commitTransaction()
                    prepareQ()
                    scrollToTop()
                }
            }

            private fun openQExpl(theAnswerToDisplay:String) {
                firebaseAnalytics.logEvent("aciklama_tiklandi",null)
                // The timer is paused while the explanation is open, and the dismiss listener
                // resumes it. Since `timer` is lateinit, it must already be assigned or this call
                // throws.
                timer.cancel()
                    val inflater  = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    val inflatedView = inflater as LayoutInflater
                    val popupView:View = inflatedView.inflate(R.layout.the_expl_popup_layout,null)


                    val popupWindow = PopupWindow(popupView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
                    popupWindow.animationStyle = R.style.myAnimation
                    popupWindow.elevation = 10f
                    // The popup is focusable, so it receives key events such as back, which
                    // dismisses it.
                    popupWindow.isFocusable = true
                    val slideTransition = Slide()
                    slideTransition.slideEdge = Gravity.TOP
                    popupWindow.setBackgroundDrawable(
                        ColorDrawable(
                        Color.TRANSPARENT)
                    )

                    popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

                    // Restore the screen: drop the dim overlay and let the window take touches again
                    popupWindow.setOnDismissListener {
                        resumeTimer()
                        requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }


                    // Dim the exam screen and block touches on it while the popup is shown
                    requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).run {
                        foreground = activity?.getDrawable(R.drawable.shape_window_dim)
                    }
                    // FLAG_NOT_TOUCHABLE only blocks the activity window. The popup is its own
                    // window and still receives touches.
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                    val closeButton = popupView.findViewById<ImageView>(R.id.expl_popup_close_button)
                    val explText = popupView.findViewById<TextView>(R.id.expl_expl_text)
                    if (isItPastOrPractice == "past") {
                        val currentQ = aimedObjPast!!.relatedPastExamQuestions[qToShow]!! as ExamQuestionsPast
                        // Jsoup keeps only the text of the stored HTML. For example, "<p>a
                        // <b>b</b></p>" is shown as "a b".
                        val parsedExplanation = Jsoup.parse(currentQ.explanation)
                        explText.text = parsedExplanation.text()
                    } else if (isItPastOrPractice == "practice") {
                        val currentQ = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!! as ExamQuestionsPractice
                        val parsedExplanation = Jsoup.parse(currentQ.explanation)
                        explText.text = parsedExplanation.text()
                    }


                    // This undoes the dim and the touch block itself before dismissing. The
                    // dismiss listener then clears them again, which has no further effect.
                    closeButton.setOnClickListener {
                        requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        popupWindow.dismiss()
                    }

                TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view))
                popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view),
                    Gravity.CENTER,0,0)
            }




}
