package com.belrovo.afpro.Stats

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.android.material.progressindicator.LinearProgressIndicator
import io.realm.kotlin.where
import java.util.Locale
import org.jsoup.Jsoup

class TheCustomExamF : Fragment() {

    private var isCountDownStarted = false
    private var selectedTimeQuantity = 0
    private var selectedQuestionQuantity = 0


    private var qToShow = 0
    private lateinit var customExamExamArray : ArrayList<CustomExamClass>

    private var isJokerActive = false
    private var whatIsActiveJoker : String? = null
    lateinit var timer : CountDownTimer
    var secondsRemaining : Long = 0
    private var foundClassic = false







    private fun clearh3(expectingString : String) : String {
        val html = expectingString
        var document = Jsoup.parse(html)
        // Attributes are removed first so the plain string replacements at the end match bare tags
        // such as "<span>" and "<h5>".
        document.allElements.forEach { element ->
            element.attributes().forEach { attribute ->
                element.removeAttr(attribute.key)
            }
        }
        document.getElementsByTag("style").remove()
        document.select("[style]").removeAttr("style");
        document.getElementsByTag("img").remove()
        // All heading levels become h5 so that a single pair of replacements removes every heading
        // tag and keeps only its text.
        document.getElementsByTag("h1").tagName("h5")
        document.getElementsByTag("h2").tagName("h5")
        document.getElementsByTag("h3").tagName("h5")
        document.getElementsByTag("h4").tagName("h5")
        document.getElementsByTag("h5").tagName("h5")
        document.getElementsByTag("h5").tagName("h5")
        document.getElementsByTag("h6").tagName("h5")
        val modifiedHtml = document.outerHtml()
        return modifiedHtml.replace("<span>", "").replace("</span>", "").replace("<h5>", "").replace("</h5>", "").replace("<font>","").replace("</font>","").replace("<h5 class=\"soru-kökü\">","")
    }
    private fun displayHtml(html: String, whereToShow : TextView) {
        var imageGetter = ImageGetter(resources, whereToShow)
        val spanned: Spanned = HtmlCompat.fromHtml(
            html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null
        )
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = spanned
        // Requires a stored UserChoice record. The !! throws if none exists.
        val userChoice = realm.where<UserChoice>().findFirst()!!
        whereToShow.textSize = userChoice.summaryFontSize.toFloat()
    }
    private fun nextPlease() {
        // Stops at index selectedQuestionQuantity - 1, so it assumes selectedQuestionQuantity does
        // not exceed the size of customExamExamArray.
        if (qToShow+1 > selectedQuestionQuantity-1) {
            Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
        }
        else {
            qToShow += 1
            var tempQuestion : CustomExamClass = customExamExamArray.get(qToShow)
            // A question with every option still white has not been answered or revealed, so any
            // active joker is dropped and its button hidden.
            if (tempQuestion.answerAColor == "white" && tempQuestion.answerBColor == "white" && tempQuestion.answerCColor == "white" && tempQuestion.answerDColor == "white" && tempQuestion.answerEColor == "white") {
                isJokerActive = false
                whatIsActiveJoker = ""
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            // The joker button stays hidden for classic questions, even when the check above would
            // leave it alone.
            if (foundClassic == true) {
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            scrollToTop()
            prepareQ()
        }
    }
    @SuppressLint("InflateParams")
    private fun openQExpl(theAnswerToDisplay: String) {
        firebaseAnalytics.logEvent("aciklama_tiklandi", null)
        // The timer is stopped while the explanation is open. The dismiss listener restarts it
        // from secondsRemaining.
        timer.cancel()
        var wsc = activity
        val inflater = wsc?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val testLayout = inflater.inflate(R.layout.the_expl_popup_layout, null)
        val popupWindow = PopupWindow(testLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10f
        popupWindow.isFocusable = true
        val slide = Slide()
        slide.slideEdge = Gravity.TOP
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow.setOnDismissListener {
            resumeTimer()
            requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = activity?.getDrawable(R.drawable.shape_window_dim)
        // Blocks touches on the activity window while the popup is shown. Both the close button
        // and the dismiss listener clear this flag.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val closePopup : ImageView = testLayout.findViewById(R.id.expl_popup_close_button)
        val explText : TextView = testLayout.findViewById(R.id.expl_expl_text)
        // Jsoup's text() strips all markup, so the explanation is shown as plain text.
        val doc = Jsoup.parse(customExamExamArray[qToShow].explanation)
        explText.text = doc.text()
        closePopup.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            popupWindow.dismiss()
        }
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view), Gravity.CENTER, 0, 0)
    }

    private fun previousPlease() {
        if (qToShow-1 < 0) {
            Toast.makeText(context, getString(R.string.the_first_question), Toast.LENGTH_SHORT).show()
        }
        else if (qToShow-1 >= 0) {
            qToShow -= 1
            var tempQuestion : CustomExamClass = customExamExamArray.get(qToShow)
            if (tempQuestion.answerAColor == "white" && tempQuestion.answerBColor == "white" && tempQuestion.answerCColor == "white" && tempQuestion.answerDColor == "white" && tempQuestion.answerEColor == "white") {
                isJokerActive = false
                whatIsActiveJoker = ""
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            if (foundClassic == true) {
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            scrollToTop()
            prepareQ()
        }
    }
    fun resumeTimer() {
        // Only the first call seeds the countdown from selectedTimeQuantity. Later calls, such as
        // the one after the explanation popup closes, continue from secondsRemaining.
        if (isCountDownStarted == false) {
            secondsRemaining = selectedTimeQuantity.toLong()
            isCountDownStarted = true
        }
        // CountDownTimer takes milliseconds. For example, 90 seconds left gives 90000.
        val unitOfTime = 1000*secondsRemaining
        // The progress maximum is reset to the seconds left at each resume, so after a pause the
        // bar is scaled to the remaining time, not the full exam time.
        requireView().findViewById<LinearProgressIndicator>(R.id.cstm_time_progress).max = secondsRemaining.toInt()
        timer = object : CountDownTimer(unitOfTime, 1000) {
            override fun onTick(p0: Long) {
                // Counts down one second per tick instead of reading p0, so secondsRemaining is
                // what the next resume starts from.
                secondsRemaining -= 1
                val currentProgress = (secondsRemaining)
                requireView().findViewById<LinearProgressIndicator>(R.id.cstm_time_progress).progress = currentProgress.toInt()
            }

            override fun onFinish() {
                // correct, incorrect and empty counters.
                var correctAnswers = 0
                var falseAnswers = 0
                var emptyAnswers = 0

                // counting the solutions.
                customExamExamArray.forEach {
                    if (it.selectedAnswer == "correct") {
                        correctAnswers += 1
                    }
                    else if (it.selectedAnswer == "false") {
                        falseAnswers += 1
                    }
                    else {
                        emptyAnswers += 1
                    }
                }

                // calculating the grade.
                var getTheGrade = ((correctAnswers) - (falseAnswers/5))
                val gradeM = requireView().findViewById<ConstraintLayout>(R.id.currentGradeMa_cstm)
                gradeM.visibility = View.VISIBLE
                // Scales the net score to a percentage of all questions using integer math. For
                // example, 12 correct and 7 false out of 20 gives 12 - 1 = 11, then 11 * 100 / 20
                // = 55.
                getTheGrade = ((getTheGrade*100)/(customExamExamArray.size))
                showCustomResultBeforeSegue(correctAnswers,falseAnswers,emptyAnswers,getTheGrade.toDouble(),true)
            }
        }.start()
    }
    fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewCST).fullScroll(View.FOCUS_UP)
    }
    fun showAnswer() {
        vibratePhone(this,"selected")
        firebaseAnalytics.logEvent("cevabi_goster",null)
        // Resets every option to white and disables all of them, then marks only the correct
        // option green. A correctAnswer outside A to E leaves all options white.
        customExamExamArray[qToShow].answerAColor = "white"
        customExamExamArray[qToShow].answerBColor = "white"
        customExamExamArray[qToShow].answerCColor = "white"
        customExamExamArray[qToShow].answerDColor = "white"
        customExamExamArray[qToShow].answerEColor = "white"
        customExamExamArray[qToShow].clickableA = false
        customExamExamArray[qToShow].clickableB = false
        customExamExamArray[qToShow].clickableC = false
        customExamExamArray[qToShow].clickableD = false
        customExamExamArray[qToShow].clickableE = false

        when(customExamExamArray[qToShow].correctAnswer) {
            "A" -> { customExamExamArray[qToShow].answerAColor = "green" }
            "B" -> { customExamExamArray[qToShow].answerBColor = "green" }
            "C" -> { customExamExamArray[qToShow].answerCColor = "green" }
            "D" -> { customExamExamArray[qToShow].answerDColor = "green" }
            "E" -> { customExamExamArray[qToShow].answerEColor = "green" }
        }
        prepareQ()
        scrollToTop()
    }
    private fun showCustomResultBeforeSegue(correctAnswer: Int, falseAnswers: Int, emptyAnswers: Int, userGrade : Double,isTimesUp : Boolean) {
        val langNow = Locale.getDefault().language
        var resultTitle = ""
        // The title is picked by device language: "tr" gets Turkish, and every other language gets
        // English.
        if (langNow == "tr") {
            if (isTimesUp == true) {
                resultTitle = "Sınav Sonucu ( Süre Doldu! )"
            }
            else {
                resultTitle = "Sınav Sonucu"
            }
        }
        else {
            if (isTimesUp == true) {
                resultTitle = "Exam Result ( Time's up! )"
            }
            else {
                resultTitle = "Exam Result"
            }
        }

        val alert = AlertDialog.Builder(context)
        // The dialog cannot be dismissed, so the close button, which leaves the exam, is the only
        // way out.
        alert.setCancelable(false)
        alert.setTitle(resultTitle)
        alert.setMessage(getString(R.string.the_correct)+" "+correctAnswer+"\n"+getString(R.string.the_false)+" "+falseAnswers+"\n"+getString(R.string.the_empty)+" "+emptyAnswers+"\n"+getString(R.string.the_grade)+" --\n")
        alert.setPositiveButton(getString(R.string.the_close), DialogInterface.OnClickListener { dialogInterface, i ->
            (activity as MainActivity?)!!.segueBackFromExam(true)
        })
        alert.create().show()
    }


}
