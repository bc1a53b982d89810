/*
 * A fragment that reviews a finished exam one question at a time, loading a past or a practice
 * exam from the local Realm database by the nonce passed in the navigation arguments.
 * onViewCreated reads the arguments, shows ads or hides them for premium users, wires the buttons
 * and the grid, and then calls prepareQ, which redraws the screen for the index in qToShow.
 * nextPlease, previousPlease and grid taps change qToShow and call prepareQ again, so qToShow and
 * isItPastOrPractice are the shared state every redraw reads. favoriteButtonPressed toggles a
 * FavoriteQuestions copy of the current question, openQExpl shows its explanation in a dimming
 * popup, and sendFeedBack pushes a user report about it to a Firebase Realtime Database.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.Work.TheExamFArgs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.android.synthetic.main.fragment_exam_details.view.*

import org.jsoup.Jsoup
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import java.text.SimpleDateFormat
import java.util.Date
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import org.jsoup.nodes.Document
import android.os.Build
import android.util.Log
import com.belrovo.afpro.adapters.TheGridAdapter
import com.justinnguyenme.base64image.Base64Image
import kotlinx.android.synthetic.main.fragment_exam_details.*
import java.text.DecimalFormat
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.widget.NestedScrollView
import com.google.firebase.database.ServerValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows the question details of a past or practice exam.
class ExamDetailsF : Fragment() {

    /**
     * Root view inflated in onCreateView; onViewCreated and several click handlers reach child
     * views through it with !!, so it must be set before any of them run.
     */
    var globalView: View? = null
    /**
     * At most one of these two is filled in onViewCreated, chosen by isItPastOrPractice; the
     * methods below force-unwrap the one that matches the mode, so a missing object throws there.
     */
    var aimedObjPast: WPastExams? = null
    var aimedObjPractice: WPracticeExams? = null
    /**
     * Zero-based index into the current exam's question list; the label shows qToShow+1,
     * nextPlease and previousPlease keep it inside the list, and prepareQ reads it on every
     * redraw.
     */
    var qToShow = 0

    /**
     * Progress overlay created in onViewCreated; sendFeedBack shows it, so that method must not
     * run before the view is set up or the lateinit access throws.
     */
    private lateinit var theHud: KProgressHUD
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Created on first use; sendFeedBack reads the signed-in user from it and force-unwraps that
     * user.
     */
    private val auth by lazy { FirebaseAuth.getInstance() }
    /**
     * Opened on first use with the default Realm configuration; every query and write in this
     * fragment goes through this one instance.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private var pastExamQRef: DatabaseReference =
        FirebaseDatabase.getInstance("https://past-exams.firebaseio.example/").reference
    private var practiceExamQRef: DatabaseReference =
        FirebaseDatabase.getInstance("https://practice-exams.firebaseio.example/").reference
    /**
     * Mode string from the navigation arguments; the methods branch on the literal values "past"
     * and "practice", and any other value, including this initial empty string, makes prepareQ and
     * both navigation methods do nothing.
     */
    var isItPastOrPractice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only inflates the layout and keeps it in globalView; all wiring waits for onViewCreated,
     * when the fragment's view is in place.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_exam_details, container, false)


        return globalView
    }

    /**
     * The order of steps matters: the exam object is loaded first, the overlay and listeners are
     * set next, and prepareQ at the end reads both the exam and the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //This part is checking from Navigation argument and taking the right object with accordingly
        arguments?.let {
            // The mode and the exam nonce both come from the same argument bundle; the nonce is
            // read through TheExamFArgs' parser, so the bundle must carry the key that parser
            // expects.
            isItPastOrPractice = ExamDetailsFArgs.fromBundle(it).incomingPastOrPractice
            if (isItPastOrPractice == "past") {
                // findFirst()!! throws if no past exam with this randomNonce is stored, so this
                // screen can only be opened for an exam already saved locally.
                aimedObjPast =
                    realm.where<WPastExams>().equalTo("randomNonce", TheExamFArgs.fromBundle(it).incomingRandomNonce)
                        .findFirst()!!
            } else if (isItPastOrPractice == "practice") {
                // Same lookup against the practice exam table, with the same rule that a missing
                // record throws.
                aimedObjPractice = realm.where<WPracticeExams>().equalTo("randomNonce",TheExamFArgs.fromBundle(it).incomingRandomNonce ).findFirst()!!
            }
        }


        // The overlay needs a context, so it is built here rather than when the fragment object is
        // constructed.
        theHud = KProgressHUD.create(context)
        // The coin button follows a navigation graph action to the coin screen; it is hidden below
        // for premium users.
        view.coin_button_ed.setOnClickListener { v: View? ->


            val action = ExamDetailsFDirections.fromExamDetailstoGetCoin()
            Navigation.findNavController(globalView!!).navigate(action)
        }

        // Premium status of the first stored User row decides what is shown; with no user at all
        // the non-premium branch runs.
        val user=realm.where<User>().findFirst()
        if (user != null && user.isUserPremium) {
            // Premium users see neither the banner nor the coin button, and their token label is
            // left as the layout defines it.
            globalView!!.adView_exam_detail.visibility = View.GONE
            globalView!!.coin_button_ed.visibility = View.GONE

        }else{
            // Non-premium users see both; tokenPoint is read through a safe call, so a missing
            // user puts the text "null" in the label instead of throwing.
            globalView!!.adView_exam_detail.visibility = View.VISIBLE
            globalView!!.coin_button_ed.visibility = View.VISIBLE
            val user = realm.where<User>().findFirst()


            globalView!!.token_point_ed.text = user?.tokenPoint.toString()

            // Banner Ad showing on page
            globalView!!.adView_exam_detail.visibility = View.VISIBLE
            // The ads SDK is initialised right before the first request; premium users never reach
            // this branch, so no ad is requested for them.
            MobileAds.initialize(view.context)
            val adRequest = AdRequest.Builder().build()
            // The request carries no extra options and is loaded into the banner from the layout.
            globalView!!.adView_exam_detail.loadAd(adRequest)
        }


        // The report button's listener is given this fragment as its only argument.
        view.ed_erco_button.setOnClickListener(ExamDetailsFOnClickListener(this))
        // Toggling a favorite also redraws the question, so the star icon follows the stored
        // state.
        view.ed_fav_button.setOnClickListener { favoriteButtonPressed() }

        //Showing the first question at start
        prepareQ()

        // Both arrows move qToShow by one and redraw; the bounds checks live inside nextPlease and
        // previousPlease.
        view.ed_back_button.setOnClickListener { previousPlease() }
        view.ed_forward_button.setOnClickListener { nextPlease() }
        // A grid tap jumps straight to a question, taking the item id the grid reports as the new
        // index, so the grid's ids must match question positions in the exam's list.
        view.ed_exam_grid.setOnItemClickListener { parent, view, position, id ->
            qToShow = id.toInt()
            scrollToTop()
            prepareQ()
        }}


/**
 * Reduces stored question HTML to a simple form for displayHtml: every attribute on every element
 * is dropped, style and img elements are removed, all heading levels become h5, and the bare span,
 * h5 and font tags are then cut out as text, keeping their content. Example: <h2 style="x">Soru
 * <span>metni</span></h2> loses its attribute, becomes an h5, and after the replacements only
 * "Soru metni" remains inside the html and body wrapper.
 */
private fun clearh3(expectingString: String): String {

        // Jsoup.parse wraps the input in a full document, so the loops below also visit the added
        // html, head and body elements.
        var document = Jsoup.parse(expectingString)
        for (element in document.allElements){
            val attr=element.attributes()
            // The attributes are copied into a list first, so removing them does not change the
            // collection being looped over.
            for (key in attr.toList()){
                element.removeAttr(key.key)
            }
        }
        // Style elements are removed with their content, so CSS text never shows up as visible
        // text.
        document.getElementsByTag("style").remove()
        document.select("[style]").removeAttr("style")
        // Images are removed, so HTML that passes through this method carries no img tag into
        // displayHtml.
        document.getElementsByTag("img").remove()

        // Each heading level is renamed to h5 in place, so the later string replacements only need
        // to match one heading tag.
        val h1 =document.getElementsByTag("h1")
        h1.tagName("h5")

        val h2 =document.getElementsByTag("h2")
        h2.tagName("h5")

        val h3 =document.getElementsByTag("h3")
        h3.tagName("h5")

        val h4 =document.getElementsByTag("h4")
        h4.tagName("h5")

        val h5 =document.getElementsByTag("h5")
        h5.tagName("h5")

        val h6 =document.getElementsByTag("h5")
        h6.tagName("h5")

        val h7 =document.getElementsByTag("h6")
        h7.tagName("h5")

        // outerHtml() serialises the whole document, including the wrapper elements that parsing
        // added.
        var updatedHtml = document.outerHtml()

        // The replacements match only tags with no attributes, which is why every attribute was
        // stripped first; the text between the tags is kept.
        updatedHtml=updatedHtml.replace("<span>","").replace("</span>","")
        updatedHtml=updatedHtml.replace("<h5>","").replace("</h5>","")
        updatedHtml=updatedHtml.replace("<font>","").replace("</font>","")
        updatedHtml  = updatedHtml.replace("<h5 class=\"soru-kökü\">","")

        return updatedHtml

}

    /**
     * Turns the cleaned HTML into styled text in legacy mode, passing an ImageGetter built for the
     * target view for any img source, and sets LinkMovementMethod so links in the text can be
     * tapped.
     */
    private fun displayHtml(html: String, whereToShow: TextView) {
        val source = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, whereToShow),
            null
        )

        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = source
    }



    // Toggles the favorite state of the currently shown question: removes the stored favorite if
    // present, otherwise copies the question and its exam details into a new favorite record.
    private fun favoriteButtonPressed(){
        // Every press gives a short haptic tap through the "selected" pattern of vibratePhone.
        vibratePhone("selected")

        //Then we can check if this question is in favorite or not
        val qID: String?

        if(isItPastOrPractice=="past") {
            // The shown question's questionID is the favorite key; a null exam object, list or
            // entry for the active mode throws here.
            qID = aimedObjPast?.relatedPastExamQuestions!![qToShow]!!.questionID
        } else {
            // Any mode other than "past" reads the same index from the practice exam's list.
            qID = aimedObjPractice?.relatedPracticeExamQuestions!![qToShow]!!.questionID
        }

        // Favorites are matched by questionID only, so the same question reached from two exams
        // maps to one record.
        val realmResults = realm.where(FavoriteQuestions::class.java)
            .equalTo("questionID", qID).findFirst()

        //And depending on if it's already favorite or not, do the appropriate action
        if(realmResults!=null) {
            //It's already in favorites, so remove from it
            realm.beginTransaction()
            // Realm writes must run inside a transaction, so the delete is wrapped in begin and
            // commit on this fragment's instance.
            realmResults.deleteFromRealm()
            realm.commitTransaction()
        } else {
            //It's not already favorites, so add it in
            if(isItPastOrPractice=="past") {
                //Get relevant values from the original place
                val lowerTextYear_guaranteed = if(aimedObjPast?.examLessonYear != "N/A" && aimedObjPast?.examLessonYear != "") {
                    // The year text falls back to "Deneme " when it is "N/A" or empty; with the
                    // trailing space the label then holds two spaces, e.g. "Deneme  Ara Sınavı",
                    // while year "2019" with type "ARA" gives "2019 Ara Sınavı".
                    aimedObjPast?.examLessonYear
                } else {
                    "Deneme "
                }

                // The question at qToShow in the past exam is the one copied below, the same one
                // whose ID was checked above.
                val relevantQObj = aimedObjPast?.relatedPastExamQuestions!![qToShow]

                //Then create the transferred object
                val transferredObj = FavoriteQuestions()

                // Values are copied field by field into a new unmanaged FavoriteQuestions, not
                // linked, so the favorite keeps them even if the exam record later changes or is
                // removed.
                transferredObj.questionID = relevantQObj!!.questionID
                transferredObj.questionText = relevantQObj.questionText
                transferredObj.answerA = relevantQObj.answerA
                transferredObj.answerAColor = relevantQObj.answerAColor
                transferredObj.answerATimes = relevantQObj.answerATimes
                transferredObj.answerB = relevantQObj.answerB
                transferredObj.answerBColor = relevantQObj.answerBColor
                transferredObj.answerBTimes = relevantQObj.answerBTimes
                transferredObj.answerC = relevantQObj.answerC
                transferredObj.answerCColor = relevantQObj.answerCColor
                transferredObj.answerCTimes = relevantQObj.answerCTimes
                transferredObj.answerD = relevantQObj.answerD
                transferredObj.answerDColor = relevantQObj.answerDColor
                transferredObj.answerDTimes = relevantQObj.answerDTimes
                transferredObj.answerE = relevantQObj.answerE
                transferredObj.answerEColor = relevantQObj.answerEColor
                transferredObj.answerETimes = relevantQObj.answerETimes
                // correctAnswer and the per-letter color and count fields travel with the
                // favorite, so it keeps the same marking data as the exam question.
                transferredObj.correctAnswer = relevantQObj.correctAnswer
                transferredObj.explanation = relevantQObj.explanation

                // dateAdded holds epoch milliseconds as a Double, which gives favorites a numeric
                // time value.
                transferredObj.dateAdded = System.currentTimeMillis().toDouble()
                transferredObj.lessonFRCode = aimedObjPast?.examLessonFRCode
                transferredObj.lessonYear = aimedObjPast?.examLessonYear
                transferredObj.lessonType = aimedObjPast?.examLessonType
                transferredObj.lessonName = aimedObjPast?.examLessonName

                // dateAsText is a day.month.year string built with the device's default locale and
                // time zone.
                transferredObj.dateAsText = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))

                // The exam type code picks the Turkish label suffix; a code not listed here leaves
                // examTypeTextIndicator at whatever a new FavoriteQuestions holds.
                when (aimedObjPast?.examLessonType) {
                    "DS" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı"
                    }
                    "TD" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Tek Ders Sınavı"
                    }
                    "UD" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Üç Ders Sınavı"
                    }
                    "ARA" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı"
                    }
                    "DSPRE" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı (Benzersiz)"
                    }
                    "ARAPRE" -> {
                        transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı (Benzersiz)"
                    }
                    "YO" -> transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Yaz Okulu Sınavı"
                }

                // insert copies the unmanaged object into Realm, again inside a write transaction.
                realm.beginTransaction()
                realm.insert(transferredObj)
                realm.commitTransaction()

            } else if(isItPastOrPractice=="practice") {
                //Get relevant values from the original place
                val relevantQObj = aimedObjPractice?.relatedPracticeExamQuestions!![qToShow]

                //Then create the transferred object
                val transferredObj = FavoriteQuestions()

                // Same field-by-field copy as the past branch, from the practice exam's question
                // at qToShow.
                transferredObj.questionID = relevantQObj!!.questionID
                transferredObj.questionText = relevantQObj.questionText
                transferredObj.answerA = relevantQObj.answerA
                transferredObj.answerAColor = relevantQObj.answerAColor
                transferredObj.answerATimes = relevantQObj.answerATimes
                transferredObj.answerB = relevantQObj.answerB
                transferredObj.answerBColor = relevantQObj.answerBColor
                transferredObj.answerBTimes = relevantQObj.answerBTimes
                transferredObj.answerC = relevantQObj.answerC
                transferredObj.answerCColor = relevantQObj.answerCColor
                transferredObj.answerCTimes = relevantQObj.answerCTimes
                transferredObj.answerD = relevantQObj.answerD
                transferredObj.answerDColor = relevantQObj.answerDColor
                transferredObj.answerDTimes = relevantQObj.answerDTimes
                transferredObj.answerE = relevantQObj.answerE
                transferredObj.answerEColor = relevantQObj.answerEColor
                transferredObj.answerETimes = relevantQObj.answerETimes
                transferredObj.correctAnswer = relevantQObj.correctAnswer
                transferredObj.explanation = relevantQObj.explanation

                // Lesson code, year, type and name come from the practice exam record, not from
                // the question.
                transferredObj.dateAdded = System.currentTimeMillis().toDouble()
                transferredObj.lessonFRCode = aimedObjPractice?.examLessonFRCode
                transferredObj.lessonYear = aimedObjPractice?.examLessonYear
                transferredObj.lessonType = aimedObjPractice?.examLessonType
                transferredObj.lessonName = aimedObjPractice?.examLessonName

                transferredObj.dateAsText = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))

                // Unit exams, whose year text contains "ÜNİTE", use that text unchanged as the
                // label, and examLessonYear must be non-null or the !! throws; other practice
                // exams get the same year fallback and type labels as past exams, and this branch
                // has no "YO" case.
                if(aimedObjPractice?.examLessonYear!!.contains("ÜNİTE")) {
                    transferredObj.examTypeTextIndicator = aimedObjPractice?.examLessonYear
                } else {
                    val lowerTextYear_guaranteed = if (aimedObjPractice?.examLessonYear != "N/A" && aimedObjPractice?.examLessonYear != "") {
                        aimedObjPractice?.examLessonYear
                    } else {
                        "Deneme "
                    }

                    when (aimedObjPractice?.examLessonType) {
                        "DS" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı"
                        }
                        "TD" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Tek Ders Sınavı"
                        }
                        "UD" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Üç Ders Sınavı"
                        }
                        "ARA" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı"
                        }
                        "DSPRE" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Dönem Sonu Sınavı (Benzersiz)"
                        }
                        "ARAPRE" -> {
                            transferredObj.examTypeTextIndicator = "$lowerTextYear_guaranteed Ara Sınavı (Benzersiz)"
                        }
                    }
                }

                realm.beginTransaction()
                realm.insert(transferredObj)
                realm.commitTransaction()
            }
        }

        //Update the question screen
        prepareQ()

    }




    /**
     * Moves forward unless the shown question is the last, taking the question count as remaining
     * plus false plus true answers. Example: with 20 questions, at qToShow 18 the test 19 > 19
     * fails and the index moves to 19; at 19 the test 20 > 19 holds and only the "last question"
     * toast appears.
     */
    private fun nextPlease() {
        when (isItPastOrPractice) {
            "past" -> {
                if (qToShow + 1 > aimedObjPast!!.examRemainingQuestions + aimedObjPast!!.examFalseAnswers + aimedObjPast!!.examTrueAnswers - 1) {
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                } else {
                    qToShow += 1
                    // Scrolling before the redraw puts the new question at the top of the nested
                    // scroll view.
                    scrollToTop()
                    prepareQ()

                }
            }
            "practice" -> {
                // Same bound for practice exams, using the practice object's three counters.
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

    /**
     * Shows the current question's explanation as plain text in a centered popup, dimming the
     * fragment and making the activity window ignore touches while it is open; both the close
     * button and the dismiss listener undo the dim and the flag.
     */
    private fun openQExpl(theAnswerToDisplay: String) {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent, so the popup's size comes only from the WRAP_CONTENT values
        // given to the PopupWindow.
        val popupView: View = inflater.inflate(R.layout.the_expl_popup_layout, null)
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView, width, height)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0f
        // A focusable popup takes input, and the back key dismisses it, which runs the dismiss
        // listener below.
        popupWindow.isFocusable = true
        val slideTransition = Slide()
        slideTransition.slideEdge = Gravity.TOP
        // With a non-null background set, a touch outside the popup also dismisses it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Dismissal by any route clears the dim foreground and restores touches on the window;
        // without this the screen would stay dimmed and unresponsive after a back press or outside
        // tap.
        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view).foreground =
                    null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        }
        // Dim the screen behind the popup and block touches on it while the popup is shown
        requireView().findViewById<ConstraintLayout>(R.id.ed_main_view).foreground =
                activity?.getDrawable(R.drawable.shape_window_dim)

        // FLAG_NOT_TOUCHABLE on the activity window stops taps from reaching the exam screen
        // underneath, while the popup runs in its own window and still takes input.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        val expl_popup_close_button: ImageView =
            popupView.findViewById<View>(R.id.expl_popup_close_button) as ImageView
        val expl_expl_text: TextView =
            popupView.findViewById<View>(R.id.expl_expl_text) as TextView
        // The explanation HTML is flattened with Jsoup's text(), so its markup and images are
        // dropped and only the text shows.
        when (isItPastOrPractice) {
            "past" -> {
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



        // The close button clears the same state before dismissing; the dismiss listener then
        // repeats the clearing, which changes nothing further.
        expl_popup_close_button.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view).foreground =
                    null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }

        // Starts a transition on the main layout so the foreground change made above is animated.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view))

        // The popup is centered over the fragment's main layout with zero offsets.
        popupWindow.showAtLocation(
            requireView().findViewById<ConstraintLayout>(R.id.ed_main_view),
            Gravity.CENTER,
            0,
            0
        )
    }



    /**
     * Redraws the whole screen for question qToShow of the active exam: number label, favorite
     * icon, question body, five answer cards with colors and explanation buttons, the answer-share
     * bars and the grid adapter. The past and practice branches run the same steps on their own
     * object types, and the fragment's view must exist because the synthetic view fields are read
     * directly.
     */
    private fun prepareQ() {
        if (isItPastOrPractice == "past") {
            // The label is one-based, so index 0 shows "1. Soru".
            ed_question_number.text = "${qToShow+1}. Soru"
            val query = realm.where(FavoriteQuestions::class.java)
            // The star reflects whether a FavoriteQuestions row with this questionID exists, which
            // is why favoriteButtonPressed calls this method after toggling.
            val searchedFav = query.equalTo("questionID",aimedObjPast!!.relatedPastExamQuestions!![qToShow!!]!!.questionID).findFirst()
            if (searchedFav != null) {
                ed_fav_button.setImageResource(R.drawable.the_fav_filled)
            } else {
                ed_fav_button.setImageResource(R.drawable.the_fav)
            }

            // The question HTML is parsed once here and reused by the first two branches for its
            // text and the image source.
            val doc = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow!!]!!.questionText)
            // This is a case-insensitive substring test on the raw HTML, and the HTML must also hold
            // an img whose src carries the image data.
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.questionText!!.contains("base64",true) && doc.select("img").first() != null) {
                // The loading drawable stays until the decode callback supplies a bitmap; a null
                // bitmap leaves it in place.
                ed_question_drawable.visibility = View.VISIBLE
                ed_question_drawable.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = doc.select("img").first().attr("src")
                // Only a PNG data-URI prefix is removed; the rest of the src attribute goes to the
                // decoder unchanged.
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Log.d("pure",removedURL)
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_question_drawable.setImageBitmap(bitmap)
                    }
                }
                // Along with the image, the question text is shown without markup.
                ed_question_text.text = doc.text()
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.questionText!!.contains("@page",true)) {
                // Question HTML containing "@page", a CSS page rule, is shown as plain text from
                // Jsoup instead of going through clearh3.
                ed_question_drawable.visibility = View.GONE
                ed_question_text.text = doc.text()
            } else {
                // Any other question is cleaned by clearh3 and rendered as simple HTML.
                ed_question_drawable.visibility = View.GONE
                displayHtml(clearh3(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.questionText!!),ed_question_text)
            }
            // All five cards are reset to the default background with explanation buttons hidden
            // and letter labels shown, so nothing from the previous question carries over before
            // each answer is set below.
            ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_a_expl_button.visibility = View.INVISIBLE
            ed_a_as_a.visibility = View.VISIBLE
            ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_b_expl_button.visibility = View.INVISIBLE
            ed_b_as_b.visibility = View.VISIBLE
            ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_c_expl_button.visibility = View.INVISIBLE
            ed_c_as_c.visibility = View.VISIBLE
            ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_d_expl_button.visibility = View.INVISIBLE
            ed_d_as_d.visibility = View.VISIBLE
            ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_e_expl_button.visibility = View.INVISIBLE
            ed_e_as_e.visibility = View.VISIBLE

            // Each answer uses the same image-or-text test as the question body, but its text
            // always comes from Jsoup's text().
            val answerA = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerA)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerA!!.contains("base64",true) && answerA.select("img").first() != null) {
                ed_a_as_image.visibility = View.VISIBLE
                ed_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerA.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_a_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_a_value.text = answerA.text()
            } else {
                ed_a_as_image.visibility = View.GONE
                ed_a_value.text = answerA.text()
            }

            // Half the card's height as corner radius gives fully rounded ends; before the first
            // layout the height is 0 and the radius is left unchanged.
            if ((ed_aMainOuter.height / 2) != 0) ed_aMainOuter.radius = (ed_aMainOuter.height / 2).toFloat()

            // The explanation button replaces the letter only on the correct answer's card and
            // only when the explanation is not the literal "N/A"; tapping it opens the popup for
            // this question.
            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "A")) {
                ed_a_expl_button.visibility = View.VISIBLE
                ed_a_as_a.visibility = View.INVISIBLE
                ed_a_expl_button.setOnClickListener {
                    openQExpl("A")
                }
            } else {
                ed_a_expl_button.visibility = View.INVISIBLE
                ed_a_as_a.visibility = View.VISIBLE
            }

            // Stored color names map to backgrounds: "white" and any unknown value use the default
            // color, while red, yellow and green each get a fixed color, and the card is made
            // visible in every case.
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "white") {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "red") {
                // The red and green values used on the cards are reused below for the answer-share
                // labels and bars.
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "yellow") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "green") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            }

            // Answers B to E repeat the A steps with their own views and fields.
            val answerB = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerB)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerB!!.contains("base64",true) && answerB.select("img").first() != null) {
                ed_b_as_image.visibility = View.VISIBLE
                ed_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerB.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_b_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_b_value.text = answerB.text()
            } else {
                ed_b_as_image.visibility = View.GONE
                ed_b_value.text = answerB.text()
            }

            if ((ed_bMainOuter.height / 2) != 0) ed_bMainOuter.radius = (ed_bMainOuter.height / 2).toFloat()

            // Each letter compares correctAnswer with its own letter, so at most one card shows an
            // explanation button.
            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "B")) {
                ed_b_expl_button.visibility = View.VISIBLE
                ed_b_as_b.visibility = View.INVISIBLE
                ed_b_expl_button.setOnClickListener {
                    openQExpl("B")
                }
            } else {
                ed_b_expl_button.visibility = View.INVISIBLE
                ed_b_as_b.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "white") {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "red") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "yellow") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "green") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            }

            // C keeps the same order: content, rounding, explanation button, then background, so
            // the color set last wins over the reset at the top.
            val answerC = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerC)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerC!!.contains("base64",true) && answerC.select("img").first() != null) {
                ed_c_as_image.visibility = View.VISIBLE
                ed_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerC.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_c_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_c_value.text = answerC.text()
            } else {
                ed_c_as_image.visibility = View.GONE
                ed_c_value.text = answerC.text()
            }

            if ((ed_cMainOuter.height / 2) != 0) ed_cMainOuter.radius = (ed_cMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "C")) {
                ed_c_expl_button.visibility = View.VISIBLE
                ed_c_as_c.visibility = View.INVISIBLE
                ed_c_expl_button.setOnClickListener {
                    openQExpl("C")
                }
            } else {
                ed_c_expl_button.visibility = View.INVISIBLE
                ed_c_as_c.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "white") {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "red") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "yellow") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "green") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            }

            // The listener is set again on each redraw where the button appears; openQExpl reads
            // qToShow when tapped, so it always shows the explanation of the question on screen.
            val answerD = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerD)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerD!!.contains("base64",true) && answerD.select("img").first() != null) {
                ed_d_as_image.visibility = View.VISIBLE
                ed_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerD.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_d_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_d_value.text = answerD.text()
            } else {
                ed_d_as_image.visibility = View.GONE
                ed_d_value.text = answerD.text()
            }

            if ((ed_dMainOuter.height / 2) != 0) ed_dMainOuter.radius = (ed_dMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "D")) {
                ed_d_expl_button.visibility = View.VISIBLE
                ed_d_as_d.visibility = View.INVISIBLE
                ed_d_expl_button.setOnClickListener {
                    openQExpl("D")
                }
            } else {
                ed_d_expl_button.visibility = View.INVISIBLE
                ed_d_as_d.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "white") {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "red") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "yellow") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "green") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            }

            val answerE = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerE)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerE!!.contains("base64",true) && answerE.select("img").first() != null) {
                ed_e_as_image.visibility = View.VISIBLE
                ed_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerE.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_e_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_e_value.text = answerE.text()
            } else {
                ed_e_as_image.visibility = View.GONE
                ed_e_value.text = answerE.text()
            }

            if ((ed_eMainOuter.height / 2) != 0) ed_eMainOuter.radius = (ed_eMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "E")) {
                ed_e_expl_button.visibility = View.VISIBLE
                ed_e_as_e.visibility = View.INVISIBLE
                ed_e_expl_button.setOnClickListener {
                    openQExpl("E")
                }
            } else {
                ed_e_expl_button.visibility = View.INVISIBLE
                ed_e_as_e.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "white") {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "red") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "yellow") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "green") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            }



            // df is the shown percentage, df2 the whole percentage for the progress bar
            val df = DecimalFormat("%##.#")
            // In DecimalFormat a % in the pattern multiplies the value by 100 and prints the sign
            // where it stands, so 1 of 3 answers (0.333…) gives "%33.3" from df and "%33" from
            // df2, which becomes 33 once the sign is stripped; with the default half-even
            // rounding, 2 of 3 gives "%66.7" and 67.
            val df2 = DecimalFormat("%##")

            // selQ is the same question again; the !! on each counter throws if any of the five
            // answer counts is null.
            val selQ:ExamQuestionsPast? = aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!
            // theSum is the total of all recorded answers; it is only divided by inside blocks
            // guarded by a positive count, so an all-zero question never divides by zero and keeps
            // every label at "%0".
            val theSum = selQ!!.answerATimes!! + selQ!!.answerBTimes!! + selQ!!.answerCTimes!! + selQ!!.answerDTimes!! + selQ!!.answerETimes!!
            val theDig = selQ!!.answerATimes!!
            val theDig2 = selQ!!.answerBTimes!!
            val theDig3 = selQ!!.answerCTimes!!
            val theDig4 = selQ!!.answerDTimes!!
            val theDig5 = selQ!!.answerETimes!!
            // Every label and bar is first reset to gray, so a previous question's colors do not
            // remain.
            ed_gs_a_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_b_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_c_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_d_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_e_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            // "%0" matches the percent-first style of the DecimalFormat output used when a count
            // is positive.
            ed_gs_a_perc.text = "%0"
            ed_gs_b_perc.text = "%0"
            ed_gs_c_perc.text = "%0"
            ed_gs_d_perc.text = "%0"
            ed_gs_e_perc.text = "%0"
            // setProgress with an animate flag exists only from API 24; below that the bars are
            // not touched and only a log line is written.
            if (Build.VERSION.SDK_INT < 24) {
                Log.d("examDetailsTick", "Versiyon düşük")
            } else {
                ed_gs_a_progress_bar.setProgress(0, false)
                ed_gs_b_progress_bar.setProgress(0, false)
                ed_gs_c_progress_bar.setProgress(0, false)
                ed_gs_d_progress_bar.setProgress(0, false)
                ed_gs_e_progress_bar.setProgress(0, false)
            }
            // The correct answer's label and bar get a fixed color first; the checks that follow
            // then recolor any answer whose stored color is "red", so if the correct answer were
            // also marked red, red would win.
            when (selQ!!.correctAnswer) {
                "A" -> {
                    ed_gs_a_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "B" -> {
                    ed_gs_b_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "C" -> {
                    ed_gs_c_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "D" -> {
                    ed_gs_d_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "E" -> {
                    ed_gs_e_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
            }

            if (selQ!!.answerAColor == "red") {
                ed_gs_a_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerBColor == "red") {
                ed_gs_b_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerCColor == "red") {
                ed_gs_c_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerDColor == "red") {
                ed_gs_d_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerEColor == "red") {
                ed_gs_e_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            // Share of answer A among all answers. Example with counts 3, 1, 0, 0, 0: theSum is 4,
            // A shows "%75" with its bar at 75, B shows "%25" with 25, and C to E keep "%0".
            if (selQ!!.answerATimes!! > 0) {
                val a = df.format((theDig.toDouble()/theSum))
                val c = df2.format((theDig.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_a_perc.text = a
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_a_progress_bar.setProgress(c, true)
                }
            }
            // B to E compute their shares against the same theSum, so the five shown values add up
            // to about 100 apart from rounding.
            if (selQ!!.answerBTimes!! > 0) {
                val b = df.format((theDig2.toDouble()/theSum))
                val c = df2.format((theDig2.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_b_perc.text = b
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_b_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerCTimes!! > 0) {
                val e = df.format((theDig3.toDouble()/theSum))
                val c = df2.format((theDig3.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_c_perc.text = e
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_c_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerDTimes!! > 0) {
                val d = df.format((theDig4.toDouble()/theSum))
                val c = df2.format((theDig4.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_d_perc.text = d
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_d_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerETimes!! > 0) {
                val w = df.format((theDig5.toDouble()/theSum))
                val c = df2.format((theDig5.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_e_perc.text = w
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_e_progress_bar.setProgress(c, true)
                }
            }

            // A new grid adapter is built on every redraw, given the exam nonce and the "past"
            // mode.
            ed_exam_grid.adapter = TheGridAdapter(aimedObjPast!!.randomNonce!!,"past")
        } else if (isItPastOrPractice == "practice") {
            // The practice branch repeats every step above on the practice exam and its
            // ExamQuestionsPractice entries; only the grid mode choice at the end differs.
            ed_question_number.text = "${qToShow+1}. Soru"

            val query = realm.where(FavoriteQuestions::class.java)
            val searchedFav = query.equalTo("questionID",aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow!!]!!.questionID).findFirst()
            if (searchedFav != null) {
                ed_fav_button.setImageResource(R.drawable.the_fav_filled)
            } else {
                ed_fav_button.setImageResource(R.drawable.the_fav)
            }

            // As in the past branch, the raw question HTML decides between image, plain text and
            // cleaned HTML display.
            val doc = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow!!]!!.questionText)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.questionText!!.contains("base64",true) && doc.select("img").first() != null) {
                ed_question_drawable.visibility = View.VISIBLE
                ed_question_drawable.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = doc.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Log.d("pure",removedURL)
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_question_drawable.setImageBitmap(bitmap)
                    }
                }
                ed_question_text.text = doc.text()
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.questionText!!.contains("@page",true)) {
                ed_question_drawable.visibility = View.GONE
                ed_question_text.text = doc.text()
            } else {
                ed_question_drawable.visibility = View.GONE
                displayHtml(clearh3(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.questionText!!),ed_question_text)
            }
            ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_a_expl_button.visibility = View.INVISIBLE
            ed_a_as_a.visibility = View.VISIBLE
            ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_b_expl_button.visibility = View.INVISIBLE
            ed_b_as_b.visibility = View.VISIBLE
            ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_c_expl_button.visibility = View.INVISIBLE
            ed_c_as_c.visibility = View.VISIBLE
            ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_d_expl_button.visibility = View.INVISIBLE
            ed_d_as_d.visibility = View.VISIBLE
            ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_e_expl_button.visibility = View.INVISIBLE
            ed_e_as_e.visibility = View.VISIBLE

            // Answers are parsed from the practice question, and the image branch again needs both
            // "base64" in the raw text and an img element.
            val answerA = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerA)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerA!!.contains("base64",true) && answerA.select("img").first() != null) {
                ed_a_as_image.visibility = View.VISIBLE
                ed_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerA.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_a_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_a_value.text = answerA.text()
            } else {
                ed_a_as_image.visibility = View.GONE
                ed_a_value.text = answerA.text()
            }

            if ((ed_aMainOuter.height / 2) != 0) ed_aMainOuter.radius = (ed_aMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "A")) {
                ed_a_expl_button.visibility = View.VISIBLE
                ed_a_as_a.visibility = View.INVISIBLE
                ed_a_expl_button.setOnClickListener {
                    openQExpl("A")
                }
            } else {
                ed_a_expl_button.visibility = View.INVISIBLE
                ed_a_as_a.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "white") {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "red") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "yellow") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "green") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            }

            val answerB = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerB)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerB!!.contains("base64",true) && answerB.select("img").first() != null) {
                ed_b_as_image.visibility = View.VISIBLE
                ed_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerB.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_b_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_b_value.text = answerB.text()
            } else {
                ed_b_as_image.visibility = View.GONE
                ed_b_value.text = answerB.text()
            }

            if ((ed_bMainOuter.height / 2) != 0) ed_bMainOuter.radius = (ed_bMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "B")) {
                ed_b_expl_button.visibility = View.VISIBLE
                ed_b_as_b.visibility = View.INVISIBLE
                ed_b_expl_button.setOnClickListener {
                    openQExpl("B")
                }
            } else {
                ed_b_expl_button.visibility = View.INVISIBLE
                ed_b_as_b.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "white") {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "red") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "yellow") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "green") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            }

            val answerC = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerC)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerC!!.contains("base64",true) && answerC.select("img").first() != null) {
                ed_c_as_image.visibility = View.VISIBLE
                ed_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerC.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_c_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_c_value.text = answerC.text()
            } else {
                ed_c_as_image.visibility = View.GONE
                ed_c_value.text = answerC.text()
            }

            if ((ed_cMainOuter.height / 2) != 0) ed_cMainOuter.radius = (ed_cMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "C")) {
                ed_c_expl_button.visibility = View.VISIBLE
                ed_c_as_c.visibility = View.INVISIBLE
                ed_c_expl_button.setOnClickListener {
                    openQExpl("C")
                }
            } else {
                ed_c_expl_button.visibility = View.INVISIBLE
                ed_c_as_c.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "white") {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "red") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "yellow") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "green") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            }

            val answerD = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerD)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerD!!.contains("base64",true) && answerD.select("img").first() != null) {
                ed_d_as_image.visibility = View.VISIBLE
                ed_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerD.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_d_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_d_value.text = answerD.text()
            } else {
                ed_d_as_image.visibility = View.GONE
                ed_d_value.text = answerD.text()
            }

            if ((ed_dMainOuter.height / 2) != 0) ed_dMainOuter.radius = (ed_dMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "D")) {
                ed_d_expl_button.visibility = View.VISIBLE
                ed_d_as_d.visibility = View.INVISIBLE
                ed_d_expl_button.setOnClickListener {
                    openQExpl("D")
                }
            } else {
                ed_d_expl_button.visibility = View.INVISIBLE
                ed_d_as_d.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "white") {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "red") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "yellow") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "green") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            }

            val answerE = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerE)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerE!!.contains("base64",true) && answerE.select("img").first() != null) {
                ed_e_as_image.visibility = View.VISIBLE
                ed_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerE.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_e_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_e_value.text = answerE.text()
            } else {
                ed_e_as_image.visibility = View.GONE
                ed_e_value.text = answerE.text()
            }

            if ((ed_eMainOuter.height / 2) != 0) ed_eMainOuter.radius = (ed_eMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "E")) {
                ed_e_expl_button.visibility = View.VISIBLE
                ed_e_as_e.visibility = View.INVISIBLE
                ed_e_expl_button.setOnClickListener {
                    openQExpl("E")
                }
            } else {
                ed_e_expl_button.visibility = View.INVISIBLE
                ed_e_as_e.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "white") {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "red") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "yellow") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "green") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            }

            // df is the shown percentage, df2 the whole percentage for the progress bar
            val df = DecimalFormat("%##.#")
            val df2 = DecimalFormat("%##")

            val selQ:ExamQuestionsPractice? = aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!
            // Same counter sum; an all-zero question skips every division below.
            val theSum = selQ!!.answerATimes!! + selQ!!.answerBTimes!! + selQ!!.answerCTimes!! + selQ!!.answerDTimes!! + selQ!!.answerETimes!!
            val theDig = selQ!!.answerATimes!!
            val theDig2 = selQ!!.answerBTimes!!
            val theDig3 = selQ!!.answerCTimes!!
            val theDig4 = selQ!!.answerDTimes!!
            val theDig5 = selQ!!.answerETimes!!

            ed_gs_a_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_b_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_c_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_d_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_e_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_a_perc.text = "%0"
            ed_gs_b_perc.text = "%0"
            ed_gs_c_perc.text = "%0"
            ed_gs_d_perc.text = "%0"
            ed_gs_e_perc.text = "%0"
            if (Build.VERSION.SDK_INT < 24) {
                Log.d("examDetailTick", "Versiyon düşük")
            } else {
                ed_gs_a_progress_bar.setProgress(0, false)
                ed_gs_b_progress_bar.setProgress(0, false)
                ed_gs_c_progress_bar.setProgress(0, false)
                ed_gs_d_progress_bar.setProgress(0, false)
                ed_gs_e_progress_bar.setProgress(0, false)
            }
            when (selQ!!.correctAnswer) {
                "A" -> {
                    ed_gs_a_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "B" -> {
                    ed_gs_b_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "C" -> {
                    ed_gs_c_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "D" -> {
                    ed_gs_d_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "E" -> {
                    ed_gs_e_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
            }

            if (selQ!!.answerAColor == "red") {
                ed_gs_a_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerBColor == "red") {
                ed_gs_b_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerCColor == "red") {
                ed_gs_c_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerDColor == "red") {
                ed_gs_d_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerEColor == "red") {
                ed_gs_e_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerATimes!! > 0) {
                val a = df.format((theDig.toDouble()/theSum))
                val c = df2.format((theDig.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_a_perc.text = a
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_a_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerBTimes!! > 0) {
                val b = df.format((theDig2.toDouble()/theSum))
                val c = df2.format((theDig2.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_b_perc.text = b
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_b_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerCTimes!! > 0) {
                val e = df.format((theDig3.toDouble()/theSum))
                val c = df2.format((theDig3.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_c_perc.text = e
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_c_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerDTimes!! > 0) {
                val d = df.format((theDig4.toDouble()/theSum))
                val c = df2.format((theDig4.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_d_perc.text = d
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_d_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerETimes!! > 0) {
                val w = df.format((theDig5.toDouble()/theSum))
                val c = df2.format((theDig5.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_e_perc.text = w
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_e_progress_bar.setProgress(c, true)
                }
            }

            // Practice exams whose year text contains "ÜNİTE" get the grid in "unit" mode and
            // others in "practice" mode, matching the unit check in favoriteButtonPressed.
            if (aimedObjPractice!!.examLessonYear!!.contains("ÜNİTE")) {                    ed_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce!!,"unit")
            } else {
                ed_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce!!,"practice")
            }
        }
    }



    /**
     * Moves back one question unless qToShow is already 0, in which case only the "first question"
     * toast appears; the lower bound is the same for both modes.
     */
    private fun previousPlease(){

        when (isItPastOrPractice) {
            "past" -> {
                val reachTo = 0
                when {

                    // Example: at qToShow 0 the test -1 < 0 holds and the index stays 0; at 1 the
                    // second branch moves it to 0 and redraws.
                    qToShow-1 < reachTo ->
                        Toast.makeText(context, getString(R.string.the_first_question), Toast.LENGTH_SHORT).show()

                    qToShow-1 >= reachTo -> {
                        qToShow -= 1
                        scrollToTop()
                        prepareQ()
                    }
                }
            }

            "practice" -> {
                val reachTo = 0
                when {

                    qToShow-1 < reachTo ->
                        Toast.makeText(context, getString(R.string.the_first_question), Toast.LENGTH_SHORT).show()

                    qToShow-1 >= reachTo -> {
                        qToShow -= 1
                        scrollToTop()
                        prepareQ()
                    }
                }

            }
        }

    }

    /**
     * Scrolls the nested scroll view to its top; view!! means it must only be called while the
     * fragment's view exists, as it is from the navigation handlers.
     */
    fun scrollToTop(){
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollViewED).fullScroll(NestedScrollView.FOCUS_UP)
    }

    /**
     * Sends a user report about the shown question. The overlay is shown first; text shorter than
     * 10 characters is rejected with a toast, and otherwise a map of user details, exam details,
     * question ID, text and server time is pushed under the signed-in user's id. The overlay is
     * dismissed in every case: at once for short text, or in the completion listener after the
     * write.
     */
    internal fun sendFeedBack(feedBackString: String){

        theHud
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setLabel(getString(R.string.erco_sending_feedback))
            .show()

        val expLeast = 10

        // The limit is inclusive, so exactly 10 characters is accepted and 9 is rejected.
        if (feedBackString.length < expLeast) {
            Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
            theHud.dismiss()
        }
        else if (feedBackString.length >= expLeast) {

            // For an unknown mode these fields fall back to empty strings, while the two known
            // modes use !! on the matching exam object.
            val ercoType : String = when {
                isItPastOrPractice == "past" -> "pastExam"
                isItPastOrPractice == "practice" -> "practiceExam"
                else -> ""
            }

            val ercoSubChapter : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.examLessonYear
                isItPastOrPractice == "practice" -> aimedObjPractice!!.examLessonYear
                else -> ""
            }

            val ercoSubChapterType : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.examLessonType
                isItPastOrPractice == "practice" -> aimedObjPractice!!.examLessonType
                else -> ""
            }

            val ercoLessonCode : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.examLessonFRCode
                isItPastOrPractice == "practice" -> aimedObjPractice!!.examLessonFRCode
                else -> ""
            }

            // The report identifies the question by its questionID, not by its position in the
            // exam.
            val ercoQuestionNo : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID
                isItPastOrPractice == "practice" -> aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID
                else -> ""
            }

            // Reports go to their own database instance, separate from the exam references held in
            // the fields.
            val mDatabase : DatabaseReference = FirebaseDatabase.getInstance("https://feedback-db.example/").reference
            // push() under the user's uid creates a new child with a generated key, so each report
            // is kept instead of overwriting the last; currentUser!! throws when nobody is signed
            // in.
            val pushedDatabaseReference = mDatabase.child(this.auth.currentUser!!.uid).push()
            val mMap : HashMap<String, Any> = HashMap()

            // Anonymous accounts get fixed Turkish text for both name and e-mail.
            if (auth.currentUser!!.isAnonymous) {
                mMap["kullaniciTamIsmi"]         = "İsim Yok"
                mMap["kullaniciEmailAdresi"]     = "E-mail Yok"
            }

            else {
                // Fall back to placeholder values when the account has no name or e-mail
                auth.currentUser!!.displayName?.let {
                    // A signed-in account missing a display name or e-mail gets fixed fallback
                    // text for that field only, and the other field keeps its real value.
                    mMap["kullaniciTamIsmi"]   = auth.currentUser!!.displayName!!
                } ?: run {
                    mMap["kullaniciTamIsmi"]   = "FB İsim FB Soyisim"
                }

                auth.currentUser!!.email?.let {
                    mMap["kullaniciEmailAdresi"]   = auth.currentUser!!.email!!
                } ?: run {
                    mMap["kullaniciEmailAdresi"]   = "facebookemail@facebookemail.com"
                }
            }

            mMap["ercoType"]                 = ercoType
            mMap["ercoSubChapter"]           = ercoSubChapter
            mMap["ercoSubChapterType"]       = ercoSubChapterType
            mMap["ercoLessonCode"]           = ercoLessonCode
            mMap["ercoQuestionNo"]           = ercoQuestionNo
            // The report text is stored exactly as passed in, after the length check.
            mMap["ercoText"]                 = feedBackString

            // ServerValue.TIMESTAMP is replaced by the database server with its own time in
            // milliseconds when the write is applied, so the device clock does not affect it.
            mMap["ercoTime"]                 = ServerValue.TIMESTAMP

            // updateChildren writes all keys in one update; the completion listener runs on
            // success and on failure, dismissing the overlay before the matching toast.
            pushedDatabaseReference.updateChildren(mMap).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_success, Toast.LENGTH_SHORT).show()
                }
                else {
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_error, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Plays a haptic pattern named by howToVibrate: "correct", "incorrect" or "selected", and any
     * other string does nothing. The context must be attached, because a null service fails the
     * cast to Vibrator. Below API 26 none of the branches vibrate, since the waveform and one-shot
     * effects need that level.
     */
    private fun Fragment.vibratePhone(howToVibrate : String){

        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        when (howToVibrate) {
            "correct" -> {

                // Predefined effects need API 29; this branch uses them only on exactly 29, and
                // other levels from 26 up fall through to the waveform.
                if (Build.VERSION.SDK_INT == 29)
                {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                }

                else {
                    // Timings are milliseconds and amplitudes run 0 to 255 with 0 meaning off, so
                    // this gives two low-strength 75 ms pulses around a 30 ms pause; -1 plays the
                    // waveform once without repeating.
                    val triplePattern = longArrayOf(75, 30, 75)
                    val tripleVibrateValues = intArrayOf(10, 0, 10)


                    // Below API 26 only a debug log line is written.
                    if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(
                        VibrationEffect.createWaveform(
                            triplePattern,
                            tripleVibrateValues,
                            -1
                        )
                    ) else Log.d("awd", "wda")
                }

            }

            "incorrect" -> {

                // From API 29 on, three click effects are played 40 ms apart from a coroutine on
                // the main thread, so the delays do not block the caller.
                if (Build.VERSION.SDK_INT >= 29)
                {
                    GlobalScope.launch (Dispatchers.Main) {

                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                        delay(40)
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                        delay(40)
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))

                    }
                }

                else {
                    // Five 75 ms pulses with 30 ms pauses between them, played once.
                    val triplePlusPattern = longArrayOf(75, 30, 75, 30, 75, 30, 75, 30, 75)
                    val quadVibrateValues = intArrayOf(10, 0, 10, 0, 10, 0, 10, 0, 10)

                    // Below API 26 this branch does nothing.
                    if (Build.VERSION.SDK_INT >= 26)
                        vibrator.vibrate(
                            VibrationEffect.createWaveform(
                                triplePlusPattern,
                                quadVibrateValues,
                                -1
                            )
                        )

                }
            }

            "selected" -> {
                // The predefined click is used on API 29 only; other levels from 26 up get a
                // single 50 ms pulse at the default strength, and lower levels only log.
                if (Build.VERSION.SDK_INT == 29) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                } else {

                    if (Build.VERSION.SDK_INT >= 26)
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                50,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    else Log.d("else", "wwddssaa")
                }
            }




        }

    }

}
