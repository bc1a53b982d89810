package com.belrovo.afpro.Stats

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class ExamDetailsF : Fragment() {

    private var qToShow: Int = 0
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null

    private lateinit var isItPastOrPractice: String

    private fun nextPlease() {
        when (isItPastOrPractice) {
            "past" -> {
                // The last valid index is the question count minus one, where the count is
                // remaining + false + true. With 2 + 3 + 5 = 10 questions, qToShow stops at 9 and
                // the next tap only shows the toast.
                if (qToShow + 1 > aimedObjPast!!.examRemainingQuestions + aimedObjPast!!.examFalseAnswers + aimedObjPast!!.examTrueAnswers - 1) {
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                } else {
                    qToShow += 1
                    scrollToTop()
                    prepareQ()

                }
            }
            "practice" -> {
                if (qToShow + 1 > aimedObjPractice!!.examRemainingQuestions + aimedObjPractice!!.examFalseAnswers + aimedObjPractice!!.examTrueAnswers - 1) {
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                } else {
                    qToShow += 1
                    scrollToTop()
                    prepareQ()
                }
            }
        }
    }

    private fun openQExpl(theAnswerToDisplay: String) {
        // Must run while attached, because a null activity makes this cast throw.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.the_expl_popup_layout, null)
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView, width, height)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0f
        popupWindow.isFocusable = true
        val slideTransition = Slide()
        slideTransition.slideEdge = Gravity.TOP
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // A focusable popup can also be dismissed by the back key or an outside touch, so the dim
        // and the touch block are undone here as well as in the close button.
        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view).foreground =
                    null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        }
        // Dim the screen behind the popup and block touches on it while the popup is shown
        requireView().findViewById<ConstraintLayout>(R.id.ed_main_view).foreground =
                activity?.getDrawable(R.drawable.shape_window_dim)

        // The popup has its own window, so it stays usable while touches on the fragment are
        // blocked. Every dismissal path must clear this flag, or the screen stays untouchable.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        val expl_popup_close_button: ImageView =
            popupView.findViewById<View>(R.id.expl_popup_close_button) as ImageView
        val expl_expl_text: TextView =
            popupView.findViewById<View>(R.id.expl_expl_text) as TextView
        when (isItPastOrPractice) {
            "past" -> {
                // qToShow must be a valid index, and a null entry throws.
                val questionCategory = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                val document: Document =
                    Jsoup.parse(questionCategory.explanation)
                val explanationString = document.text()

                expl_expl_text.text = explanationString
            }
            "practice" -> {
                val questionCategory = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                val document: Document =
                    Jsoup.parse(questionCategory.explanation)
                val explanationString = document.text()

                expl_expl_text.text = explanationString
            }
        }



        expl_popup_close_button.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view).foreground =
                    null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // Dismissing also runs the dismiss listener, which clears the same state again with no
            // further effect.
            popupWindow.dismiss()
        }

        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view))

        popupWindow.showAtLocation(
            requireView().findViewById(R.id.ed_main_view),
            Gravity.CENTER,
            0,
            0
        )
    }

}
