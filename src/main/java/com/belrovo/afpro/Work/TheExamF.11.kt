package com.belrovo.afpro.Work

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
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
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get

import java.text.DecimalFormat

import org.jsoup.Jsoup

class TheExamF : Fragment() {
    private lateinit var whatIsActiveJoker : String
    private lateinit var isItPastOrPractice : String
    lateinit var remoteConfig : FirebaseRemoteConfig
    /* variables */
    private var aimedObjPast : WPastExams? = null

    private var aimedObjPractice : WPracticeExams? = null
    private var isJokerActive = false
    private var qToShow : Int = 0

    fun giveStatsJoker()
    {
        val currentToken : Int = getRealm().where(com.belrovo.afpro.RealmClasses.User::class.java).findFirst()?.tokenPoint
            ?: 0

        var price :Int
        // Premium users pay nothing. Others pay the remote config value kGiveStatsJokerPrice, read
        // as a double and truncated toward zero by toInt.
        if (getRealm().where(com.belrovo.afpro.RealmClasses.User::class.java).findFirst()?.isUserPremium == true){
            price = 0
        }else{

            price = if (getRealm().where(UserChoice::class.java).findFirst()?.shouldShowAds == true){

                remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt()
            }else{
                remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt()
            }
        }

        val newToken = currentToken - price


        // Tokens are deducted and the popup shown only when the balance covers the price. For
        // example, 10 tokens at price 3 leave 7, while 2 tokens at price 3 show the
        // insufficient-token toast and change nothing.
        if (newToken >=0){
            // Realm only allows changes to managed objects inside a write transaction, so the new
            // balance is written between begin and commit.
            getRealm().beginTransaction()
            getRealm().where(com.belrovo.afpro.RealmClasses.User::class.java).findFirst()?.tokenPoint = newToken
            getRealm().commitTransaction()
            /* setting the popup */
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.the_give_stats_popup, null)
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            val popupWindow = PopupWindow(popupView, width, height)
            popupWindow.animationStyle = R.style.myAnimation // tanımladığımız animasyon stili ekledik
            popupWindow.elevation = 10.0f // Elevation value for pop up window
            popupWindow.isFocusable = true
            val slideIn = Slide()
            slideIn.slideEdge = Gravity.TOP
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

            // Dismissal undoes what is set up below: it clears the dim foreground, lifts
            // FLAG_NOT_TOUCHABLE from the activity window and resumes the timer.
            popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener{
                override fun onDismiss() {
                    val background : ConstraintLayout = requireView().findViewById(R.id.the_exam_main_view)
                    background.foreground = null
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    resumeTimer()


                }

            })

            /* adding background dimmer */
            val background : ConstraintLayout = requireView().findViewById(R.id.the_exam_main_view)
            background.foreground = activity?.getDrawable(R.drawable.shape_window_dim)
            // FLAG_NOT_TOUCHABLE stops the exam screen from taking touches while the stats are
            // shown. The popup has its own window, so its close button still receives clicks.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            /* closing areas of the popup */
            val closeButton = popupView.findViewById<ImageView>(R.id.gs_popup_close_button)

            /* views of the popup */
            val a_perc = popupView.findViewById<TextView>(R.id.the_gs_a_perc)
            val a_progressBar = popupView.findViewById<LinearProgressIndicator>(R.id.the_gs_a_progress_bar)
            val b_perc = popupView.findViewById<TextView>(R.id.the_gs_b_perc)
            val b_progressBar = popupView.findViewById<LinearProgressIndicator>(R.id.the_gs_b_progress_bar)
            val c_perc = popupView.findViewById<TextView>(R.id.the_gs_c_perc)
            val c_progressBar = popupView.findViewById<LinearProgressIndicator>(R.id.the_gs_c_progress_bar)
            val d_perc = popupView.findViewById<TextView>(R.id.the_gs_d_perc)
            val d_progressBar = popupView.findViewById<LinearProgressIndicator>(R.id.the_gs_d_progress_bar)
            val e_perc = popupView.findViewById<TextView>(R.id.the_gs_e_perc)
            val e_progressBar = popupView.findViewById<LinearProgressIndicator>(R.id.the_gs_e_progress_bar)

            // A leading '%' makes DecimalFormat multiply by 100 and print the sign as a prefix. A
            // share of 1 out of 3 (0.333…) prints "%33.3" with this pattern and "%33" with the
            // next one.
            val df = DecimalFormat("%##.#")
            val percentageF = DecimalFormat("%##")

            var total = 0
            var aTemp = 0
            var bTemp = 0
            var cTemp = 0
            var dTemp = 0
            var eTemp = 0

            // Reads the answer counts for the question at qToShow from whichever exam is loaded.
            // The matching exam object must be set and qToShow must be a valid index, otherwise
            // the !! or get throws. Any mode other than "past" or "practice" leaves every bar and
            // label untouched.
            when(isItPastOrPractice){
                "past" -> {

                    val aPastObj = aimedObjPast?.relatedPastExamQuestions?.get(qToShow)
                    total = aPastObj!!.answerATimes +
                            aPastObj.answerBTimes +
                            aPastObj.answerCTimes +
                            aPastObj.answerDTimes +
                            aPastObj.answerETimes
                    aTemp = aPastObj.answerATimes
                    bTemp = aPastObj.answerBTimes
                    cTemp = aPastObj.answerCTimes
                    dTemp = aPastObj.answerDTimes
                    eTemp = aPastObj.answerETimes

                    // Only options chosen at least once are filled in. An option with a zero count
                    // keeps whatever its text and bar show from the layout. With non-negative
                    // counts, total is then above zero when dividing.
                    if (aPastObj.answerATimes > 0){
                        val dPercentage = aTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        // The whole-percent string is stripped of its sign and parsed, giving the
                        // 0–100 value the progress bar takes. With 1 of 3 answers that is 33, and
                        // DecimalFormat rounds half-even by default.
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        a_perc.text = percentage

                        // setProgress with an animate flag exists only from API 24 (N). On older
                        // devices the bar is left unchanged and only a log line is written.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            a_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPastObj.answerBTimes > 0){
                        val dPercentage = bTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        b_perc.text = percentage
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            b_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPastObj.answerCTimes > 0){
                        val dPercentage = cTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        c_perc.text = percentage
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            c_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPastObj.answerDTimes > 0){
                        val dPercentage = dTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        d_perc.text = percentage
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            d_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPastObj.answerETimes > 0){
                        val dPercentage = eTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        e_perc.text = percentage
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            e_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                }
                "practice" -> {

                    val aPracticeObj = aimedObjPractice?.relatedPracticeExamQuestions?.get(qToShow)
                    total = aPracticeObj!!.answerATimes +
                            aPracticeObj.answerBTimes +
                            aPracticeObj.answerCTimes +
                            aPracticeObj.answerDTimes +
                            aPracticeObj.answerETimes
                    aTemp = aPracticeObj.answerATimes
                    bTemp = aPracticeObj.answerBTimes
                    cTemp = aPracticeObj.answerCTimes
                    dTemp = aPracticeObj.answerDTimes
                    eTemp = aPracticeObj.answerETimes

                    if (aPracticeObj.answerATimes > 0){
                        val dPercentage = aTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        a_perc.text = percentage

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            a_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPracticeObj.answerBTimes > 0){
                        val dPercentage = bTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        b_perc.text = percentage

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            b_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPracticeObj.answerCTimes > 0){
                        val dPercentage = cTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        c_perc.text = percentage

                        c_progressBar.setProgress(percentageNumber,true)

                    }
                    if (aPracticeObj.answerDTimes > 0){
                        val dPercentage = dTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        d_perc.text = percentage
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            d_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    if (aPracticeObj.answerETimes > 0){
                        val dPercentage = eTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        e_perc.text = percentage
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            e_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                }
            }

            closeButton.setOnClickListener {
                popupWindow.dismiss()
            }

            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view));

            popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view), Gravity.CENTER, 0, 0)
        }else{
            Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Marks the "chooseSafe" joker active and hides the show-answer button before prepareQ runs,
     * then resumes the timer. Unlike giveStatsJoker, no tokens are checked or deducted here.
     */
    fun chooseSafeJoker()
    {
        whatIsActiveJoker = "chooseSafe"
        isJokerActive = true
        requireView().findViewById<ConstraintLayout>(R.id.the_show_answer_button).visibility = View.INVISIBLE
        prepareQ()
        resumeTimer()
    }
    /**
     * Returns how many questions in the loaded exam have all five answer colors still "white". An
     * empty question list gives 0, as does a mode other than "past" or "practice". A null exam for
     * the current mode throws at !!.
     */
    fun calculateYellow() : Int
    {
        var yellowCounter = 0
        when(isItPastOrPractice){
            "past" -> {

                for (i in aimedObjPast?.relatedPastExamQuestions!!){
                    if (i.answerAColor == "white" &&
                        i.answerBColor == "white" &&
                        i.answerCColor == "white" &&
                        i.answerDColor == "white" &&
                        i.answerEColor == "white"){
                        yellowCounter++
                    }
                }

            }
            "practice" -> {

                for (i in aimedObjPractice?.relatedPracticeExamQuestions!!){
                    if (i.answerAColor == "white" &&
                        i.answerBColor == "white" &&
                        i.answerCColor == "white" &&
                        i.answerDColor == "white" &&
                        i.answerEColor == "white"){
                        yellowCounter++
                    }
                }
            }
        }

        return yellowCounter
    }










    // Function to perform HTML cleanup and formatting
    private fun clearh3(expectingString: String): String {
        val doc = Jsoup.parse(expectingString)

        // Remove unnecessary attributes from all elements
        for (element in doc.allElements) {
            // Stripping every attribute first is what lets the later string replaces match bare
            // tags like "<span>". A span that kept any attribute would print differently and
            // survive those replaces.
            val attributes = element.attributes()
            // iterate over a copy so removing does not skip attributes
            for (attrib in attributes.asList()) {
                element.removeAttr(attrib.key)
            }
        }

        // Remove style information and images from the HTML document
        doc.getElementsByTag("style").remove()
        doc.select("[style]").removeAttr("style")
        doc.getElementsByTag("img").remove()

        // Convert various header tags to "h5" tags
        doc.getElementsByTag("h1").tagName("h5")
        doc.getElementsByTag("h2").tagName("h5")
        doc.getElementsByTag("h3").tagName("h5")
        doc.getElementsByTag("h4").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h6").tagName("h5")

        // Jsoup.parse wraps the input in html, head and body elements, and outerHtml pretty-prints
        // by default. The returned string therefore contains those wrappers and added line breaks.
        var htmlString: String = doc.outerHtml()

        // Remove specific tags and class attributes, ensuring clean HTML representation
        htmlString = htmlString.replace("<span>", "")
        htmlString = htmlString.replace("</span>", "")
        htmlString = htmlString.replace("<h5>", "")
        htmlString = htmlString.replace("</h5>", "")
        htmlString = htmlString.replace("<font>", "")
        htmlString = htmlString.replace("</font>", "")
        htmlString = htmlString.replace("<h5 class=\"soru-kökü\">", "")

        return htmlString
    }
}
