/*
 * Runs one timed exam screen, past or practice, over a Realm record found by the randomNonce in
 * the navigation arguments. prepareQ redraws question qToShow from that record. Each action
 * (tapping an answer, a joker, show-answer, moving between questions) first writes answer-colour
 * strings and counters into Realm, then calls prepareQ again. A CountDownTimer rebuilt by
 * resumeTimer from the stored remaining time is cancelled while a popup is open and restarted when
 * it closes. Its end and the finish button both lead to finishConfirmed, which grades and shows
 * the result. Answer statistics and feedback go to Firebase, and onPause updates a recent-activity
 * list.
 */
package com.belrovo.afpro.Work

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.TheGridAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.justinnguyenme.base64image.Base64Image
import com.kaopiz.kprogresshud.KProgressHUD
import com.squareup.picasso.Picasso
import io.realm.Realm
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_the_exam.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

/**
 * The fragment owns all exam state in plain fields. The nested listener classes are not inner
 * classes: each holds an explicit reference back to the fragment (fragment or parent.fragment), so
 * they read and write the same fields as the fragment's own methods.
 */
class TheExamF : Fragment() {
    /**
     * A joker choice listener sets this to true just before it dismisses the joker popup.
     * JokerDismissListener then skips resumeTimer, because the chosen joker method restarts the
     * timer itself. The dismiss listener sets it back to false. While it is true, the joker button
     * shows a please-wait dialog instead of a new menu.
     */
    var globalDeciderForJokerPopup = false
    /**
     * The inflated root stored by onCreateView. GetCoinListener navigates through it with !!, so
     * the joker menu can only be used after onCreateView has run.
     */
    var globalView : View? = null
    /**
     * Created on first access. sendFeedBack and userUID read currentUser from it.
     */
    val auth by lazy { FirebaseAuth.getInstance() }

    var globalDeciderForFeedbackPopup: Boolean = false
    /**
     * Assigned in onViewCreated. The joker button handler and sendFeedBack show and dismiss it, so
     * neither may run before onViewCreated has created it.
     */
    private lateinit var theHud: KProgressHUD
    /**
     * Lazy because requireContext throws while the fragment is not attached. The first use is the
     * screen-view event in onViewCreated.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * The default Realm instance, opened on first access. aimedObjPast, aimedObjPractice and their
     * questions are managed objects of this instance. Every write below therefore goes through a
     * transaction on it, and the reads see the stored values at that moment.
     */
    internal val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Source of the three joker prices. Each is read by key and turned into whole tokens with
     * asDouble().toInt(), so a configured 7.9 becomes 7.
     */
    private val remoteConfig =
        Firebase.remoteConfig
    /**
     * Only one of these two is read, chosen by isItPastOrPractice. The one that matches the mode
     * must be set before prepareQ runs, because it is dereferenced with !!.
     * Must be non-null while isItPastOrPractice is "past". Every access below uses !!, so a null
     * value throws on the first tap.
     */
    var aimedObjPast: WPastExams? = null
    var aimedObjPractice: WPracticeExams? = null

    /**
     * This is a zero-based index into the current exam's question list. It must be in range and
     * point to a non-null element.
     */
    //The exam questions out of "aimedObj.relatedExamQuestions" will be represented with this helper variable showed to the user.
    var qToShow = 0
    /**
     * Root reference of the database used for past exams. updateFirebase raises counters under
     * sorular/<questionID>, and the end of the timer sets atanmisSinavlar/<uid>/sinavBitti under
     * it.
     */
    private var pastExamQRef : DatabaseReference =
        FirebaseDatabase.getInstance("https://past-exams-db.example/")
            .reference
    /**
     * The practice-exam counterpart of pastExamQRef, used with the same child paths when
     * isItPastOrPractice is "practice".
     */
    private var practiceExamQRef : DatabaseReference =
        FirebaseDatabase.getInstance("https://practice-exams-db.example/")
            .reference
    /**
     * The mode read from the navigation arguments in onViewCreated. Most methods branch on exactly
     * "past" or "practice". Any other value, including this initial empty string, makes most of
     * them draw, grade or save nothing.
     */
    var isItPastOrPractice : String = ""
    /**
     * While this is true, the joker button is hidden for the current question.
     * Only counts when whatIsActiveJoker is "chooseSafe". It is switched off only when a wrong
     * pick is absorbed.
     */
    var isJokerActive = false // Turn on to activate the joker that was picked.
    /**
     * Name of the joker in force. fiftyFiftyJoker sets "fiftyFifty" and chooseSafeJoker sets
     * "chooseSafe". userClickedOnAnswer only reacts to "chooseSafe". The value is reset to empty
     * when that joker absorbs a wrong pick, and by nextPlease and previousPlease when they land on
     * an untouched question.
     */
    var whatIsActiveJoker : String = ""

    // Members the parts call under these names: the Realm above, the signed-in user's id, and
    // the joker menu (JokerClickListener) opened behind a progress HUD.
    fun getRealm(): Realm = realm
    /**
     * Null when no user is signed in. Read only when the countdown ends, to build the remote path
     * of the finished flag.
     */
    private val userUID get() = auth.currentUser?.uid
    private fun showProgressBarJokerMenu() { theHud.show() }
    /**
     * Closes the progress HUD and opens the joker menu by calling JokerClickListener directly with
     * the fragment's root view. It is reached only from the joker button handler in onViewCreated.
     */
    private fun showJokerPopup(toShow: LinkedHashMap<String, Boolean>) { theHud.dismiss(); JokerClickListener(this).onClick(view) }
    // The cards of the question on screen as (text, colour). The feedback popup opens once one is
    // picked (isSuccessf: a green, red or yellow card) and names it (currentAnswer: the red or
    // yellow card, else the green one).
    private fun answerCards() = if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.run { listOf(answerA to answerAColor, answerB to answerBColor, answerC to answerCColor, answerD to answerDColor, answerE to answerEColor) }
        else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.run { listOf(answerA to answerAColor, answerB to answerBColor, answerC to answerCColor, answerD to answerDColor, answerE to answerEColor) }
    private val isSuccessf get() = answerCards().any { it.second == "green" || it.second == "red" || it.second == "yellow" }
    /**
     * Red or yellow wins over green: with C red and B green, the result is C's stored text. After
     * isSuccessf returned true, one of the three colours is present, so first cannot fail.
     */
    private val currentAnswer get() = (answerCards().firstOrNull { it.second == "red" || it.second == "yellow" } ?: answerCards().first { it.second == "green" }).first

    /**
     * The timer must be assigned before any code reads it, or access throws.
     */
    //TimeHandling for Countdown
    lateinit var timer: CountDownTimer
    /**
     * Seconds left, refreshed on every tick and reloaded from examRemainingTime by resumeTimer.
     * The stored field on the exam record, not this copy, is what a later resume starts from.
     */
    var secondsRemaining: Long = 0
    /**
     * Runs however the feedback popup closes: close button, send button or any other dismissal.
     * That makes it the one place that restarts the timer after feedback. It also removes the dim
     * overlay and lets the exam screen take touches again.
     */
    class FeedbackDismissListener(private val parent : FeedbackClickListener): PopupWindow.OnDismissListener{
        override fun onDismiss() {
            // The timer was cancelled when the form opened. resumeTimer builds a new one from the
            // remaining time stored by the last tick.
            parent.fragment.resumeTimer()
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            // FLAG_NOT_TOUCHABLE was set on the activity window while the popup was open. Clearing
            // it lets the exam screen respond to taps again.
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Clears the overlay and the touch block itself before dismissing. dismiss then also fires
     * FeedbackDismissListener, which clears both again and resumes the timer.
     */
    class FeedbackCloseListener(private val parent: FeedbackClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }
    }

    /**
     * Closes the form and hands the typed text to sendFeedBack. The popup is dismissed first, so
     * the HUD that sendFeedBack shows appears over the undimmed exam screen. The text is read from
     * the field at the moment of the tap.
     */
    class SendFeedbackListener(private val parent: FeedbackClickListener, private val popupWindow: PopupWindow, private val explanationField: EditText): View.OnClickListener{
        override fun onClick(view: View?) {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
            parent.fragment.sendFeedBack(explanationField.text.toString())
        }

    }

    /**
     * Bound to the error-report button in onViewCreated. It opens the feedback form only when the
     * current question has a green, red or yellow card. Otherwise it shows an info popup at the
     * bottom asking for an answer first.
     */
    class FeedbackClickListener(val fragment : TheExamF) : View.OnClickListener{
        override fun onClick(view: View?) {
            if (fragment.isSuccessf){
                // The countdown stops while the form is open and FeedbackDismissListener restarts
                // it. The else branch below leaves the timer running.
                fragment.timer.cancel()
                fragment.globalDeciderForFeedbackPopup = false
                // The fragment must be attached: with a null activity the value being cast is null
                // and the cast to LayoutInflater throws.
                val inflater = fragment.activity?.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = inflater.inflate(R.layout.the_feedback_popup, null)
                val width = LinearLayout.LayoutParams.WRAP_CONTENT
                val height = LinearLayout.LayoutParams.WRAP_CONTENT
                val focusable = true
                // The fourth argument makes the window focusable, so the explanation field can
                // take keyboard input. SOFT_INPUT_ADJUST_RESIZE below lets the form resize when
                // the keyboard appears.
                val popupWindow = PopupWindow(popupView, width, height, focusable)
                popupWindow.animationStyle = R.style.myAnimation
                popupWindow.elevation = 10.0f
                popupWindow.isFocusable = true
                val slideIn = Slide()
                slideIn.slideEdge = Gravity.TOP
                // A transparent background drawable lets the popup layout's own shape show without
                // a default frame.
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                popupWindow.setOnDismissListener(FeedbackDismissListener(this))

                // Dims the exam view with a foreground drawable and blocks touches on the activity
                // window. The popup's close, send and dismiss listeners undo both.
                fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = fragment.activity?.getDrawable(R.drawable.shape_window_dim)
                fragment.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val closeButton : ImageView = popupView.findViewById(R.id.feedback_popup_close_button)
                val explanationField : EditText = popupView.findViewById(R.id.feedback_explanation_field)
                val feedBackTitle : TextView = popupView.findViewById(R.id.feedback_title)
                val sendButton : Button = popupView.findViewById(R.id.send_feedback_button)
                // The title is the question's plain text and, on a new line, the stored text of
                // the red or yellow card (else the green one). The report therefore names both the
                // question and the answer the user reacted to.
                feedBackTitle.text = (fragment.requireView().the_question_text.text.toString()) + "\n" + fragment.currentAnswer
                closeButton.setOnClickListener(FeedbackCloseListener(this, popupWindow))
                sendButton.setOnClickListener(SendFeedbackListener(this, popupWindow, explanationField))
                // Animates the next layout change of the exam's main view, here the dim foreground
                // set above.
                TransitionManager.beginDelayedTransition(fragment.requireView().findViewById(R.id.the_exam_main_view))
                // Shown centred over the exam's main layout. requireView throws if the fragment's
                // view has been destroyed in the meantime.
                popupWindow.showAtLocation(fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view), Gravity.CENTER, 0,0)
            }
            else{
                // Full-width popup anchored to the bottom of the screen with a Turkish prompt. Its
                // own button dismisses it. Nothing here dims the screen, blocks touches or stops
                // the timer.
                val popupWindowd = fragment.activity?.layoutInflater?.inflate(R.layout.info_popup_layout, null)
                val popupWindow = PopupWindow(popupWindowd, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true)
                popupWindow.animationStyle = R.style.myAnimation
                popupWindowd!!.findViewById<TextView>(R.id.position_bottom).text = "Önce bir yanıt verin, ardından hatayı bildirescek ne varsa bana bildirin lütfen.."
                popupWindowd.findViewById<Button>(R.id.close_bottom).setOnClickListener { popupWindow.dismiss() }
                popupWindow.showAtLocation(fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view), Gravity.BOTTOM, 0,0)
            }

        }
    }
    /**
     * Every joker choice sets globalDeciderForJokerPopup before dismissing, so
     * JokerDismissListener leaves the timer alone. chooseSafeJoker restarts it both on success and
     * when tokens are short.
     */
    class ChooseSafeListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.globalDeciderForJokerPopup = true
            popupWindow.dismiss()
            parent.fragment.chooseSafeJoker()
            // Logged after the joker method has run, with a fixed parameter value naming the
            // joker. It is logged even when the joker refused for lack of tokens.
            parent.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
                param("kullanilan_joker", "guvenleisaretle")
            }
        }
    }
    /**
     * Same order as the other choices: flag, dismiss, then giveStatsJoker. giveStatsJoker opens
     * its own popup and resumes the timer when that popup closes.
     */
    class GiveStatsListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.globalDeciderForJokerPopup = true
            popupWindow.dismiss()
            parent.fragment.giveStatsJoker()
            // Analytics event shared by all jokers; only the parameter value differs between them.
            parent.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
                param("kullanilan_joker", "istatistikler")
            }
        }
    }
    /**
     * Flag, dismiss, then fiftyFiftyJoker. That method charges tokens, hides three wrong cards and
     * resumes the timer.
     */
    class FiftyFiftyListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.globalDeciderForJokerPopup = true
            popupWindow.dismiss()
            parent.fragment.fiftyFiftyJoker()
            parent.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
                param("kullanilan_joker", "ellielli")
            }
        }
    }
    /**
     * Also sets the flag, so closing the menu this way does not restart the timer while the user
     * is sent to the coin screen.
     */
    class GetCoinListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.globalDeciderForJokerPopup = true

            popupWindow.dismiss()
            val action =  TheExamFDirections.fromExamToGetCoin()
                // Navigates through globalView. The countdown stays cancelled from
                // JokerClickListener, and resumeTimer in onViewCreated starts it again when this
                // view is recreated.
                Navigation.findNavController(parent.fragment.globalView!!).navigate(action)


        }
    }
    /**
     * Dismissing fires JokerDismissListener. globalDeciderForJokerPopup is still false from
     * opening the menu, so that listener resumes the timer.
     */
    class JokerCloseListener(private val parent : JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }
    }
    /**
     * Shared end point for every way the joker popup closes. It removes the dim and the touch
     * block, resumes the timer only if no joker was chosen, and resets the flag.
     */
    class JokerDismissListener(private val parent: JokerClickListener) : PopupWindow.OnDismissListener{
        override fun onDismiss() {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // The timer only resumes when the popup was closed without using a joker
            if (!parent.fragment.globalDeciderForJokerPopup){
                parent.fragment.resumeTimer()
            }
            // Reset after the check, so the joker button works again once the chosen joker method
            // has run.
            parent.fragment.globalDeciderForJokerPopup = false
        }
    }
    /**
     * Builds and shows the joker menu. It reads the user's token balance and premium flag from
     * Realm and the three prices from remote config. It then attaches the close, coin and three
     * joker listeners to the same popup instance.
     */
    class JokerClickListener(val fragment: TheExamF): View.OnClickListener{
        override fun onClick(view: View?) {
            // Stopped first. Every exit from the menu restarts it, through the dismiss listener or
            // the chosen joker method, except the coin screen.
            fragment.timer.cancel()
            // Cleared so that a plain close resumes the timer; a choice listener sets it again
            // before dismissing.
            fragment.globalDeciderForJokerPopup = false
            val inflater = fragment.activity?.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.the_joker_popup, null)
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            // The three-argument constructor creates a window that is not focusable. isFocusable
            // is switched on two lines below, before the popup is shown.
            val popupWindow = PopupWindow(popupView, width, height)
            popupWindow.animationStyle = R.style.myAnimation
            popupWindow.elevation = 10.0f
            popupWindow.isFocusable = true
            val slideIn = Slide()
            slideIn.slideEdge = Gravity.TOP
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            popupWindow.setOnDismissListener(JokerDismissListener(this))
            fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = fragment.activity?.getDrawable(R.drawable.shape_window_dim)
            fragment.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            val closeButton : ImageView = popupView.findViewById(R.id.joker_popup_close_button)
            val coinButton : ConstraintLayout = popupView.findViewById(R.id.coin_button_joker)
            val tokenPoint : TextView = popupView.findViewById(R.id.token_point_joker)
            val fiftyFiftyButton : ConstraintLayout = popupView.findViewById(R.id.the_fifty_fifty_button)
            val fiftyFiftyIcon : ImageView = popupView.findViewById(R.id.the_fifty_fifty_j_icon)
            val fiftyFiftyCost : TextView = popupView.findViewById(R.id.the_fifty_cost)
            val giveStats : ConstraintLayout = popupView.findViewById(R.id.the_give_stats_button)
            val giveStatsIcon : ImageView = popupView.findViewById(R.id.the_give_stats_j_icon)
            val giveStatsCost : TextView = popupView.findViewById(R.id.the_give_stats_cost)
            val chooseSafe : ConstraintLayout = popupView.findViewById(R.id.the_choose_safe_button)
            val chooseSafeIcon : ImageView = popupView.findViewById(R.id.the_choose_safe_j_icon)
            val chooseSafeCost : TextView = popupView.findViewById(R.id.the_choose_safe_cost)
            // Premium users see no prices and no coin button. If no User row exists, the elvis
            // throws NullPointerException, so a User must be stored before the menu opens.
            if (fragment.realm.where(User::class.java).findFirst()?.isUserPremium ?: throw NullPointerException()){
                coinButton.visibility = View.INVISIBLE
                fiftyFiftyIcon.visibility = View.INVISIBLE
                fiftyFiftyCost.visibility = View.INVISIBLE
                giveStatsIcon.visibility = View.INVISIBLE
                giveStatsCost.visibility = View.INVISIBLE
                chooseSafeIcon.visibility = View.INVISIBLE
                chooseSafeCost.visibility = View.INVISIBLE
            }
            else{
                // Non-premium users see every price and the coin shortcut.
                coinButton.visibility = View.VISIBLE
                coinButton.visibility = View.VISIBLE
                fiftyFiftyIcon.visibility = View.VISIBLE
                fiftyFiftyCost.visibility = View.VISIBLE
                giveStatsIcon.visibility = View.VISIBLE
                giveStatsCost.visibility = View.VISIBLE
                chooseSafeIcon.visibility = View.VISIBLE
                chooseSafeCost.visibility = View.VISIBLE
            }
            // The balance is shown as stored. findFirst()!! again requires the User row.
            tokenPoint.text = fragment.realm.where(User::class.java).findFirst()!!.tokenPoint.toString()
            // Each label shows the remote-config price truncated to whole tokens. These are the
            // same keys the joker methods charge to non-premium users; premium users pay 0 there
            // and the labels are hidden above.
            fiftyFiftyCost.text = fragment.remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt().toString()
            giveStatsCost.text = fragment.remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt().toString()
            chooseSafeCost.text = fragment.remoteConfig["kChooseSafeJokerPrice"].asDouble().toInt().toString()
            // Each listener receives the popup so it can dismiss it. Dismissal always runs
            // JokerDismissListener, whichever button was pressed.
            closeButton.setOnClickListener(JokerCloseListener(this, popupWindow))
            coinButton.setOnClickListener(GetCoinListener(this, popupWindow))
            fiftyFiftyButton.setOnClickListener(FiftyFiftyListener(this, popupWindow))
            giveStats.setOnClickListener(GiveStatsListener(this, popupWindow))
            chooseSafe.setOnClickListener(ChooseSafeListener(this, popupWindow))
            // Animates the dim foreground that was set on the main view above.
            TransitionManager.beginDelayedTransition(fragment.requireView().findViewById(R.id.the_exam_main_view))
            popupWindow.showAtLocation(fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view), Gravity.CENTER, 0,0)

        }

    }


    /**
     * Clears the dim and the touch block, then dismisses the popup it was given.
     */
    class GiveStatsCloseListener(private val fragment: TheExamF, private val popupWindow: PopupWindow): View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }
    }

    /**
     * Returns the inflated layout and also stores it in globalView, which the coin listener uses
     * for navigation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_the_exam, container, false)
        return globalView
    }

    /**
     * Order matters. The exam record is loaded from the arguments first, then the HUD, analytics
     * and listeners are set up. Next resumeTimer reads that record and the view, and prepareQ
     * finally draws question qToShow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is loaded and isItPastOrPractice stays empty.
        arguments?.let {
            // The mode string decides which record type is looked up next. Only "past" and
            // "practice" load anything.
            isItPastOrPractice = TheExamFArgs.fromBundle(it).incomingPastOrPractice
            if (isItPastOrPractice == "past"){
                // The record is found by its randomNonce. !! throws if no WPastExams row carries
                // that nonce.
                aimedObjPast = realm.where(WPastExams::class.java)
                    .equalTo("randomNonce", TheExamFArgs.fromBundle(it).incomingRandomNonce)
                    .findFirst()!!
            }
            else if(isItPastOrPractice == "practice"){
                // Same lookup for practice exams. Any other mode leaves both records null.
                aimedObjPractice = realm.where(WPracticeExams::class.java).equalTo("randomNonce", TheExamFArgs.fromBundle(it).incomingRandomNonce).findFirst()!!
            }


        }
        // Created with the fragment's context. Its style, label and cancellability are set only in
        // sendFeedBack.
        theHud = KProgressHUD.create(context)

        // Screen-view event with fixed screen name and class values.
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "TheExam")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "TheExam")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Exam-open event. Past exams put year and type into the title, practice exams only the
        // type. The else branch covers every mode other than "past", and its safe calls print null
        // when the practice record is missing.
        if(isItPastOrPractice == "past"){
            firebaseAnalytics.logEvent("cd1o"){
                param("ders_adi", "${aimedObjPast?.examLessonFRCode} ")
                param("calisma_tipi", "Çıkmış Sorular")
                param("calisma_basligi", "${aimedObjPast?.examLessonYear} ${aimedObjPast?.examLessonType} Sınavı")
            }
        } else{
            firebaseAnalytics.logEvent("cd1o"){
                param("ders_adi", "${aimedObjPractice?.examLessonFRCode} ")
                param("calisma_tipi", "Deneme")
                param("calisma_basligi", "${aimedObjPractice?.examLessonType} Sınavı")
            }
        }

        // Tapping the joker button shows the HUD, re-reads the exam record, tints the grid and
        // collects flags about the current question before opening the menu. While a joker choice
        // is still marked in progress, it shows a please-wait dialog instead.
        requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).setOnClickListener{
            val materialBuilder = MaterialAlertDialogBuilder(requireContext())
            if(globalDeciderForJokerPopup.not()){
                showProgressBarJokerMenu()
                // A LinkedHashMap keeps the keys in insertion order. The map is passed to
                // showJokerPopup.
                val jokerMap = LinkedHashMap<String, Boolean>()
                var counterForJoker: Long = 0
                var leftToAnswer: Long = 0
                var jokersString = ""
                // Past exams tint the grid by lesson type: type "a" gets one colour resource,
                // every other type the other.
                if(isItPastOrPractice == "past"){
                    @ColorInt val color: Int
                    color = if (aimedObjPast!!.examLessonType == "a") {
                        ResourcesCompat.getColor(
                            resources,
                            R.color.daylightExamTA,
                            null
                        )
                    } else {
                        ResourcesCompat.getColor(
                            resources,
                            R.color.nightExamTB,
                            null
                        )
                    }
                    // ColorStateList.valueOf gives one colour for every state, so the tint does
                    // not change on press or focus.
                    val classicObj = ColorStateList.valueOf(color)
                    requireView().findViewById<GridView>(R.id.the_exam_grid).backgroundTintList = classicObj
                    val query = realm.where(WPastExams::class.java)
                    // The record is re-read by randomNonce so the joker counters below come from
                    // the stored object, not the one held since the view was created.
                    aimedObjPast = query.equalTo("randomNonce", aimedObjPast!!.randomNonce).findFirst()!!
                    // Past records keep their joker counters in the fields with suffix 1.
                    counterForJoker = aimedObjPast!!.resultJoker1
                    leftToAnswer = aimedObjPast!!.leftToAnswer1
                    jokersString = aimedObjPast!!.jokers1
                } else if(isItPastOrPractice == "practice"){
                    @ColorInt val color: Int
                    // Practice exams always use a single colour resource for the grid.
                    color = ResourcesCompat.getColor(
                        resources,
                        R.color.daylightExam,
                        null
                    )
                    val classicObj = ColorStateList.valueOf(color)
                    requireView().findViewById<GridView>(R.id.the_exam_grid).backgroundTintList = classicObj
                    val query = realm.where(WPracticeExams::class.java)
                    // Re-read by randomNonce, as for past exams. !! throws if the record no longer
                    // exists.
                    aimedObjPractice = query.equalTo("randomNonce", aimedObjPractice!!.randomNonce).findFirst()!!

                    // Practice records use the fields without the suffix.
                    counterForJoker = aimedObjPractice!!.resultJoker
                    leftToAnswer = aimedObjPractice!!.leftToAnswer
                    jokersString = aimedObjPractice!!.jokers

                }
                // True when the stored joker count is zero: resultJoker 0 gives true, 3 gives
                // false.
                jokerMap["counterForJoker"] = counterForJoker.toInt() == 0

                // Example: jokers "2,5,7" with qToShow 5 splits into "2", "5", "7" and gives true.
                // An empty string splits into one empty element, which matches no index.
                val isJokerContained = jokersString.split(",").contains(qToShow.toString())
                jokerMap["remove"] = isJokerContained
                if (isItPastOrPractice == "past"){
                    // True when the current index appears in the stored list of questions still to
                    // answer.
                    jokerMap["leftToAnswer"] = aimedObjPast!!.leftToAnswer1Array.contains(qToShow)
                } else{
                    jokerMap["leftToAnswer"] = aimedObjPractice!!.leftToAnswerArray.contains(qToShow)
                }

                if(globalDeciderForJokerPopup.not()){
                    // showJokerPopup dismisses the HUD shown above and opens the menu.
                    showJokerPopup(toShow = jokerMap)
                } else{
                    materialBuilder.setTitle("İşlem Devam Ediyor")
                        .setMessage("Lütfen bekleyin...")
                        .setPositiveButton("Tamam",
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        .show()
                }



            } else{
                // Shown instead of the menu while globalDeciderForJokerPopup is true. The dialog
                // only closes itself.
                materialBuilder.setTitle("İşlem Devam Ediyor")
                    .setMessage("Lütfen bekleyin...")
                    .setPositiveButton("Tamam",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .show()
            }

        }
        // The finish button asks for confirmation through finishExam.
        requireView().findViewById<TextView>(R.id.the_finish_exam_button).setOnClickListener {
            finishExam()
        }

        // Tapping the clock opens a dialog over the timers_array resource. checkedOnes has three
        // true entries, so the count is 3, the multi-choice branch is the one taken, and the items
        // at positions 1 to 3 start checked.
        requireView().findViewById<TextView>(R.id.the_countdown_timer).setOnClickListener {
            val materialBuilder = MaterialAlertDialogBuilder(it.context)
            val checkedOnes = booleanArrayOf(false, true, true, true)
            if(checkedOnes.count { it } > 1){
                materialBuilder.setTitle("Dersler İçin Süre")
                    .setMultiChoiceItems(
                        // Items to be listed
                        R.array.timers_array,

                        // Optional: Check some items initially
                        checkedOnes,

                        // Handler for when a checkbox is selected

                        DialogInterface.OnMultiChoiceClickListener { dialog, which, _ ->

                        }
                    )
                    .setPositiveButton("Tamam",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

                    .show()
            } else{
                materialBuilder.setTitle("Yalnız Son Dersin Süresi Değişebilir")
                    .setMessage("")
                    .setPositiveButton("Tamam",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .show()
            }

        }
        // Started before prepareQ and the remaining listeners. resumeTimer needs the record loaded
        // above and the view. It assigns timer, which finishExam and every popup later cancel.
        resumeTimer()

        // The error-report button opens the feedback form through FeedbackClickListener.
        requireView().findViewById<ImageView>(R.id.the_erco_button).setOnClickListener(FeedbackClickListener(this))

        // The heart button toggles the current question in the local favourites.
        requireView().findViewById<ImageView>(R.id.the_fav_button).setOnClickListener {
            favoriteButtonPressed()
        }
        Log.d("qtoshow", qToShow.toString())
        // The first draw of question qToShow, which is 0 on a new fragment.
        prepareQ()

        // Back, show-answer and forward each change Realm state or qToShow and then redraw through
        // prepareQ.
        requireView().findViewById<ConstraintLayout>(R.id.the_back_button).setOnClickListener {
            previousPlease()
        }
        requireView().findViewById<ConstraintLayout>(R.id.the_show_answer_button).setOnClickListener {
            showAnswer()
        }
        requireView().findViewById<ConstraintLayout>(R.id.the_forward_button).setOnClickListener {
            nextPlease()
        }

        // The grid position is used as the question index, so tapping the fifth cell shows index
        // 4. The scroll happens before the redraw.
        requireView().findViewById<GridView>(R.id.the_exam_grid).setOnItemClickListener { _, _, _, i ->
            qToShow = i.toInt()
            scrollToTop()
            prepareQ()
        }

        // Ads are initialised and loaded only for a missing or non-premium user whose UserChoice
        // row is missing or allows ads. In every other case the banner is GONE, so it takes no
        // space.
        val dynaUser = realm.where(User::class.java).findFirst()
        if(dynaUser == null || dynaUser.isUserPremium.not()){
            val yourChoice = realm.where(UserChoice::class.java).findFirst()
            if(yourChoice == null || yourChoice.shouldShowAds){
                MobileAds.initialize(view.context)
                requireView().findViewById<AdView>(R.id.the_adview).visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()
                requireView().findViewById<AdView>(R.id.the_adview).loadAd(adRequest)
            } else requireView().findViewById<AdView>(R.id.the_adview).visibility = View.GONE
        } else requireView().findViewById<AdView>(R.id.the_adview).visibility = View.GONE
    }



    override fun onDestroyView() {
        // The countdown needs the view; onViewCreated starts it again when the view is rebuilt.
        if (::timer.isInitialized) timer.cancel()
        super.onDestroyView()
    }

    /**
     * Each pause records this exam in the user's recent-activity list, newest at index 0, kept at
     * 10 entries. An entry already present is moved to the front. A new one is inserted there,
     * after the tenth entry has been deleted if the list is full. Then every entry's ind is
     * rewritten to its position.
     */
    override fun onPause() {
        super.onPause()
        if(isItPastOrPractice == "past"){
            val query = realm.where(ActivityMain::class.java)
            // The first ActivityMain row must exist; !! throws otherwise.
            var dynaUser = query.findFirst()!!
            var relatedActivityMain = dynaUser.relatedActivityMain
            // The exam's entry is looked up by randomNonce inside the list.
            if (relatedActivityMain.where().equalTo("randomNonce", aimedObjPast!!.randomNonce).findFirst() != null){
                var refForActive = relatedActivityMain.where().equalTo("randomNonce", aimedObjPast!!.randomNonce).findFirst()!!
                // ind holds the entry's position as text, kept equal to it by the renumbering
                // loops, so it can serve as the move source. For example, ind "3" moves the fourth
                // entry to the front.
                var indForSwap = Integer.parseInt(refForActive.ind)
                realm.beginTransaction()
                // The move and the renumbering run in two separate transactions.
                relatedActivityMain.move(indForSwap, 0)
                realm.commitTransaction()
                realm.beginTransaction()
                // After moving index 3 to 0, the entries that were at 0 to 2 sit at 1 to 3, and
                // this loop stores those new positions in ind.
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()

            } else{
                // With exactly 10 entries, the last one (index 9) is deleted so the list is back
                // at 10 after the insert.
                if(relatedActivityMain.size == 10){
                    var refForDeleting = relatedActivityMain[9]!!
                    realm.beginTransaction()
                    refForDeleting.deleteFromRealm()
                    realm.commitTransaction()
                }
                // A new entry for this exam. N/A is stored for nonce and lesson code if the record
                // is missing.
                val related  = ActivityRelated()
                related.ind = "0"
                related.randomNonce = aimedObjPast?.randomNonce ?: "N/A"
                related.lessonFR = aimedObjPast?.examLessonFRCode ?: "N/A"
                related.mainType  = "past"
                realm.beginTransaction()
                // Inserted at the front; the loop below then restores the sequence 0, 1, 2 … in
                // ind.
                relatedActivityMain.add(0,related)
                realm.commitTransaction()
                realm.beginTransaction()
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()
            }

        } else if(isItPastOrPractice == "practice"){
            // Same bookkeeping for practice exams, with mainType "practice".
            val query = realm.where(ActivityMain::class.java)
            var dynaUser = query.findFirst()!!
            var relatedActivityMain = dynaUser.relatedActivityMain
            if (relatedActivityMain.where().equalTo("randomNonce", aimedObjPractice!!.randomNonce).findFirst() != null){
                var refForActive = relatedActivityMain.where().equalTo("randomNonce", aimedObjPractice!!.randomNonce).findFirst()!!
                // ind is parsed as the current position, as for past exams. Integer.parseInt
                // throws if it is not numeric text.
                var indForSwap = Integer.parseInt(refForActive.ind)
                realm.beginTransaction()
                relatedActivityMain.move(indForSwap, 0)
                realm.commitTransaction()
                realm.beginTransaction()
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()

            } else{
                // The full-list case again: the entry at index 9 is deleted before the insert.
                if(relatedActivityMain.size == 10){
                    var refForDeleting = relatedActivityMain[9]!!
                    realm.beginTransaction()
                    refForDeleting.deleteFromRealm()
                    realm.commitTransaction()
                }
                val related  = ActivityRelated()
                related.ind = "0"
                related.randomNonce = aimedObjPractice?.randomNonce ?: "N/A"
                related.lessonFR = aimedObjPractice?.examLessonFRCode ?: "N/A"
                // The list mixes past and practice entries; mainType tells them apart.
                related.mainType  = "practice"
                realm.beginTransaction()
                relatedActivityMain.add(0,related)
                realm.commitTransaction()
                realm.beginTransaction()
                // Renumbers after the insert so ind matches each entry's position.
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()
            }

        }
    }

    /**
     * Asks for confirmation before ending the exam. The timer is stopped first. No restarts it
     * through resumeTimer, and Yes hands over to finishConfirmed with the mode and the classic
     * flag. The unanswered count in the message comes from calculateYellow in classic mode and
     * from examRemainingQuestions otherwise.
     */
    fun finishExam() {

        timer.cancel() // Pause the timer so that time will not cease as the alert will be opened

        val language = Locale.getDefault().language // Get current language information

        // Build the warning alert
        val finishAlert = AlertDialog.Builder(context)
        finishAlert.setTitle(getString(R.string.the_warning))
        // Not cancelable, so the dialog closes only through Yes or No. The stopped timer is
        // therefore either handed over to finishConfirmed or resumed.
        finishAlert.setCancelable(false)

        when (isItPastOrPractice) {
            "past" -> {
                // Classic answers stay yellow until the end and the counters are not updated while
                // answering, so the open questions are counted directly from the cards.
                if (aimedObjPast!!.shouldClassicExam) {
                    val yellowButtonCount = calculateYellow()
                    // Zero open questions gives the plain are-you-sure string.
                    if (yellowButtonCount == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        // Only a Turkish device language gets the Turkish sentence; every other
                        // language gets English. Three open questions give "There are 3 unanswered
                        // questions. Are you sure to finish this exam?".
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + yellowButtonCount + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + yellowButtonCount + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("past",true)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                } else {
                    // Non-classic exams take the stored remaining counter, which every graded
                    // answer and every reveal lowers by one.
                    if (aimedObjPast!!.examRemainingQuestions == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + aimedObjPast!!.examRemainingQuestions + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + aimedObjPast!!.examRemainingQuestions + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("past",false)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                }
            }
            "practice" -> {
                // Practice exams take the same two paths as past ones, with the practice record.
                if (aimedObjPractice!!.shouldClassicExam) {
                    val yellowButtonCount = calculateYellow()
                    if (yellowButtonCount == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + yellowButtonCount + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + yellowButtonCount + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("practice",true)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                } else {
                    // Non-classic practice exams use the stored remaining counter.
                    if (aimedObjPractice!!.examRemainingQuestions == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + aimedObjPractice!!.examRemainingQuestions + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + aimedObjPractice!!.examRemainingQuestions + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("practice",false)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                }
            }
        }
    }


    /**
     * Redraws the whole question screen from the Realm record at qToShow: joker button, number
     * label, favourite icon, question text, then five answer cards (text or image, shape,
     * clickability, explanation button, colour), show-answer button and grid. Callers write their
     * changes to Realm first and then call this.
     */
    private fun prepareQ(){
        if (isItPastOrPractice == "past"){
            if (aimedObjPast!!.shouldClassicExam){
                // Classic exams never show the joker button.
                requireView().the_joker_button.visibility = View.INVISIBLE
            }
            else{
                // Non-classic: the joker button shows only on an untouched question, all five
                // cards white, with no joker in force. Once any card has changed colour it is
                // GONE.
                val thePastExamQuestion = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                if (thePastExamQuestion.answerAColor == "white"
                    && thePastExamQuestion.answerBColor== "white"
                    && thePastExamQuestion.answerCColor == "white"
                    && thePastExamQuestion.answerDColor== "white"
                    && thePastExamQuestion.answerEColor== "white"
                    && !isJokerActive){
                    if (thePastExamQuestion.answerAColor == "white"
                        && thePastExamQuestion.answerBColor== "white"
                        && thePastExamQuestion.answerCColor == "white"
                        && thePastExamQuestion.answerDColor== "white"
                        && thePastExamQuestion.answerEColor== "white"
                        && !isJokerActive){
                        requireView().the_joker_button.visibility = View.VISIBLE
                    }
                    else{
                        if (aimedObjPast!!.shouldClassicExam){
                            requireView().the_joker_button.visibility = View.GONE
                        }
                    }
                }
                else{
                    requireView().the_joker_button.visibility = View.GONE
                }
            }


            // The label is one-based: index 0 shows "1. Soru".
            requireView().the_question_number.text = "${qToShow + 1}. Soru"

            val questionID = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID

            // The heart icon reflects whether a FavoriteQuestions row with this questionID exists.
            // favoriteButtonPressed toggles that row and then calls prepareQ to update the icon.
            val theQuestionQuery = getRealm().where(FavoriteQuestions :: class.java)
            val theQuestion = theQuestionQuery.equalTo("questionID", questionID).findFirst()
            if (theQuestion != null){
                //Question was already in favorites
                requireView().the_fav_button.setImageResource(R.drawable.the_fav_filled)
            }
            else{
                //Question is not in favorites yet
                requireView().the_fav_button.setImageResource(R.drawable.the_fav)
            }

            val questionText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionText
            // Parsed once; every branch below uses this document or the raw string.
            val docQ = Jsoup.parse(questionText)
            when {
                // This is checked before "@page", so a text with an embedded image and page styles
                // takes the image path if it also holds an img element. Only the first
                // one's src is decoded, after its PNG data-URI prefix is stripped; any other
                // data-URI prefix is passed on unchanged.
                questionText.contains("base64", ignoreCase = true) && docQ.select("img").first() != null -> {
                    // The loading drawable stays until decoding finishes. The callback then sets
                    // the bitmap, and on a null bitmap the loading image remains.
                    requireView().the_question_drawable.visibility = View.VISIBLE
                    requireView().the_question_drawable.setImageResource(R.drawable.the_loading_ind)
                    // first() cannot be null here because the branch condition checked it.
                    val imageQ = docQ.select("img").first().attr("src")
                    val imageQFinal = imageQ.replace("data:image/png;base64,","")
                    Log.d("pure", imageQFinal)
                    Base64Image.instance.decode(imageQFinal) { bitmap ->
                        // set bitmap to (suppose) an ImageView
                        if (bitmap != null) {
                            requireView().the_question_drawable.setImageBitmap(bitmap) // if bitmap is not null
                        }
                    }
                    // bitmap will be null if image decoding is failed

                    val textQ = docQ.text()
                    // text() drops every tag, so only the plain text is shown beside the image.
                    // Past questions use summaryFontSize unchanged.
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize.toFloat()

                }
                questionText.contains("@page", ignoreCase = true) -> {
                    // Text with page styles but no decodable image is shown as plain text without
                    // an image.
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize.toFloat()

                }
                else -> {
                    // Plain HTML questions are cleaned by clearh3 and rendered by displayHtml,
                    // which also sets the font size.
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQFinal = clearh3(aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionText)
                    displayHtml(textQFinal, requireView().the_question_text)
                }
            }
            //Cards updating as well.


            requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            // Every card starts from the default background, with its explanation button hidden
            // and its letter shown, so nothing carries over from the previous question. The colour
            // checks further down override the background.
            requireView().the_a_expl_button.visibility = View.INVISIBLE
            requireView().the_a_as_a.visibility = View.VISIBLE

            requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_b_expl_button.visibility = View.INVISIBLE
            requireView().the_b_as_b.visibility = View.VISIBLE

            requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_c_expl_button.visibility= View.INVISIBLE
            requireView().the_c_as_c.visibility = View.VISIBLE

            requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_d_expl_button.visibility = View.INVISIBLE
            requireView().the_d_as_d.visibility = View.VISIBLE

            requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_e_expl_button.visibility = View.INVISIBLE
            requireView().the_e_as_e.visibility = View.VISIBLE


            // Card A. The same steps repeat below for B to E: text or image, pill shape,
            // clickability and listener, explanation button, colour state.
            val answerAText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerA
            val docA = Jsoup.parse(answerAText)


            // An answer with an embedded base64 image shows the decoded bitmap and the text.
            // Answers use summaryFontSize - 2, so a setting of 18 gives 16.
            if (answerAText.contains("base64", ignoreCase = true) && docA.select("img").first() != null){
                requireView().the_a_as_image.visibility = View.VISIBLE
                requireView().the_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageA = docA.select("img").first().attr("src")
                val imageAFinal = imageA.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageAFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_a_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                // Without an image the image view is GONE and only the tag-free text remains.
                requireView().the_a_as_image.visibility = View.GONE
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            // Rounds the card into a pill: the radius is half the height, so 96 px gives 48.
            // Before the first layout the height is 0 and the radius is left unchanged.
            if (requireView().the_aMainOuter.height / 2 != 0){
                requireView().the_aMainOuter.radius = (requireView().the_aMainOuter.height / 2).toFloat()
            }
            
            // Clickability comes from the question's stored isClickableA. A clickable card gets
            // the answer listener and shows its letter.
            requireView().the_aMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableA

            if (requireView().the_aMainOuter.isClickable){
                requireView().the_a_expl_button.visibility = View.INVISIBLE
                requireView().the_a_as_a.visibility = View.VISIBLE
                requireView().the_aMainOuter.setOnClickListener {
                    userClickedOnAnswer("A")
                }
            }
            else{
                // In a non-classic exam, a locked card shows an explanation button in place of its
                // letter only if it is the correct answer and the explanation is not "N/A".
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "A"){
                            requireView().the_a_expl_button.visibility = View.VISIBLE
                            requireView().the_a_as_a.visibility = View.INVISIBLE
                            requireView().the_a_expl_button.setOnClickListener {
                                openQExpl("A")
                            }
                        }
                    }
                }
            }

            // Maps the stored colour to the card. white keeps the default background; red, yellow
            // and green use fixed colours; fiftyFifty makes the card INVISIBLE, so it keeps its
            // space but is neither seen nor tappable. Any other string keeps the default
            // background set at the reset above.
            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "white"){
                requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "red"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "yellow"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "green"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "fiftyFifty"){
                requireView().the_aMainOuter.visibility = View.INVISIBLE
            }


            // Card B repeats card A's steps with the B fields.
            val answerBText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerB
            val docB = Jsoup.parse(answerBText)


            // Base64 detection is case-insensitive, and the img element must exist. Only the first
            // img in the answer is shown.
            if (answerBText.contains("base64", ignoreCase = true) && docB.select("img").first() != null){
                requireView().the_b_as_image.visibility = View.VISIBLE
                requireView().the_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageB = docB.select("img").first().attr("src")
                val imageBFinal = imageB.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageBFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_b_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_b_as_image.visibility = View.GONE
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            // Half-height radius again; skipped while the card has not been laid out.
            if (requireView().the_bMainOuter.height / 2 != 0){
                requireView().the_bMainOuter.radius = (requireView().the_bMainOuter.height / 2).toFloat()
            }
            
            // Copied from the stored isClickableB before the listener or explanation button is
            // chosen.
            requireView().the_bMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableB
            
            if (requireView().the_bMainOuter.isClickable){
                requireView().the_b_expl_button.visibility = View.INVISIBLE
                requireView().the_b_as_b.visibility = View.VISIBLE
                requireView().the_bMainOuter.setOnClickListener {
                    userClickedOnAnswer("B")
                }
            }
            else{
                // The explanation button appears on B only when B is the correct answer of a
                // locked, non-classic question.
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "B"){
                            requireView().the_b_expl_button.visibility = View.VISIBLE
                            requireView().the_b_as_b.visibility = View.INVISIBLE
                            requireView().the_b_expl_button.setOnClickListener {
                                openQExpl("B")
                            }
                        }
                    }
                }
            }

            // Visible for white, red, yellow and green; only fiftyFifty hides card B.
            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "white"){
                requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "red"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "yellow"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "green"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "fiftyFifty"){
                requireView().the_bMainOuter.visibility = View.INVISIBLE
            }

            // Card C, with the same steps and the C fields.
            val answerCText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerC
            val docC = Jsoup.parse(answerCText)


            // As for A and B, a base64 answer image shows the loading drawable until its bitmap
            // arrives.
            if (answerCText.contains("base64", ignoreCase = true) && docC.select("img").first() != null){
                requireView().the_c_as_image.visibility = View.VISIBLE
                requireView().the_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageC = docC.select("img").first().attr("src")
                val imageCFinal = imageC.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageCFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_c_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_c_as_image.visibility = View.GONE
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            // Same pill shape for C, based on the height of its last layout.
            if (requireView().the_cMainOuter.height / 2 != 0){
                requireView().the_cMainOuter.radius = (requireView().the_cMainOuter.height / 2).toFloat()
            }
            
            // A locked card gets no answer listener here; the listener set on an earlier draw
            // stays attached, and isClickable decides whether the tap is delivered.
            requireView().the_cMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableC
            
            if (requireView().the_cMainOuter.isClickable){
                requireView().the_c_expl_button.visibility = View.INVISIBLE
                requireView().the_c_as_c.visibility = View.VISIBLE
                requireView().the_cMainOuter.setOnClickListener {
                    userClickedOnAnswer("C")
                }
            }
            else{
                // Explanation button on C only for the correct letter of a locked, non-classic
                // question with an explanation.
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "C"){
                            requireView().the_c_expl_button.visibility = View.VISIBLE
                            requireView().the_c_as_c.visibility = View.INVISIBLE
                            requireView().the_c_expl_button.setOnClickListener {
                                openQExpl("C")
                            }
                        }
                    }
                }
            }

            // Colour state of card C: fixed colours for red, yellow and green, hidden for
            // fiftyFifty.
            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "white"){
                requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "red"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "yellow"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "green"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "fiftyFifty"){
                requireView().the_cMainOuter.visibility = View.INVISIBLE
            }

            // Card D follows the same pattern.
            val answerDText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerD
            val docD = Jsoup.parse(answerDText)


            // Image answers keep their text too; the text view shows the tag-free text next to the
            // image.
            if (answerDText.contains("base64", ignoreCase = true) && docD.select("img").first() != null){
                requireView().the_d_as_image.visibility = View.VISIBLE
                requireView().the_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageD = docD.select("img").first().attr("src")
                val imageDFinal = imageD.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageDFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_d_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_d_as_image.visibility = View.GONE
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            // Radius for D from its current height.
            if (requireView().the_dMainOuter.height / 2 != 0){
                requireView().the_dMainOuter.radius = (requireView().the_dMainOuter.height / 2).toFloat()
            }
            
            // Stored isClickableD decides between the answer listener and the explanation button.
            requireView().the_dMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableD
            
            if (requireView().the_dMainOuter.isClickable){
                requireView().the_d_expl_button.visibility = View.INVISIBLE
                requireView().the_d_as_d.visibility = View.VISIBLE
                requireView().the_dMainOuter.setOnClickListener {
                    userClickedOnAnswer("D")
                }
            }
            else{
                // D's explanation button needs the same three conditions as the other cards.
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "D"){
                            requireView().the_d_expl_button.visibility = View.VISIBLE
                            requireView().the_d_as_d.visibility = View.INVISIBLE
                            requireView().the_d_expl_button.setOnClickListener {
                                openQExpl("D")
                            }
                        }
                    }
                }
            }

            // Colour state of card D.
            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "white"){
                requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "red"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "yellow"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "green"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "fiftyFifty"){
                requireView().the_dMainOuter.visibility = View.INVISIBLE
            }

            // Card E, the last of the five.
            val answerEText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerE
            val docE = Jsoup.parse(answerEText)


            // First img of answer E, with the PNG data-URI prefix stripped before decoding.
            if (answerEText.contains("base64", ignoreCase = true) && docE.select("img").first() != null){
                requireView().the_e_as_image.visibility = View.VISIBLE
                requireView().the_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageE = docE.select("img").first().attr("src")
                val imageEFinal = imageE.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageEFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_e_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_e_as_image.visibility = View.GONE
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            // Pill shape for E.
            if (requireView().the_eMainOuter.height / 2 != 0){
                requireView().the_eMainOuter.radius = (requireView().the_eMainOuter.height / 2).toFloat()
            }
            
            // Stored isClickableE.
            requireView().the_eMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableE
            
            if (requireView().the_eMainOuter.isClickable){
                requireView().the_e_expl_button.visibility = View.INVISIBLE
                requireView().the_e_as_e.visibility = View.VISIBLE
                requireView().the_eMainOuter.setOnClickListener {
                    userClickedOnAnswer("E")
                }
            }
            else{
                // Explanation button for E under the same rules.
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "E"){
                            requireView().the_e_expl_button.visibility = View.VISIBLE
                            requireView().the_e_as_e.visibility = View.INVISIBLE
                            requireView().the_e_expl_button.setOnClickListener {
                                openQExpl("E")
                            }
                        }
                    }
                }
            }

            // Colour state of card E.
            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "white"){
                requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "red"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "yellow"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "green"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "fiftyFifty"){
                requireView().the_eMainOuter.visibility = View.INVISIBLE
            }

            // Classic exams never offer show-answer. Otherwise the button is visible while every
            // card is white and becomes INVISIBLE once any card has taken another colour.
            if (aimedObjPast!!.shouldClassicExam){
                requireView().the_show_answer_button.visibility = View.INVISIBLE
            }
            else{
                requireView().the_show_answer_button.visibility = View.VISIBLE
                val thePastExamQuestion = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                if (thePastExamQuestion.answerAColor == "white"
                    && thePastExamQuestion .answerBColor== "white"
                    && thePastExamQuestion .answerCColor == "white"
                    && thePastExamQuestion .answerDColor== "white"
                    && thePastExamQuestion .answerEColor== "white"){
                    if (!isJokerActive){
                        requireView().the_show_answer_button.visibility = View.VISIBLE
                    }

                }
                else{
                    requireView().the_show_answer_button.visibility = View.INVISIBLE
                }
            }
            // A new TheGridAdapter is set on every call, built from the record's randomNonce and
            // the mode string.
            requireView().the_exam_grid.adapter = TheGridAdapter(aimedObjPast!!.randomNonce, "past")
        }
        else if (isItPastOrPractice == "practice"){
            // Practice exams run the same drawing steps with the practice record and one extra
            // image source.
            if (aimedObjPractice!!.shouldClassicExam){
                requireView().the_joker_button.visibility = View.INVISIBLE
            }
            else{
                // Joker button rule as for past exams: shown only on an all-white question with no
                // joker in force.
                val thePracticeExamQuestion = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                if (thePracticeExamQuestion.answerAColor == "white"
                    && thePracticeExamQuestion.answerBColor== "white"
                    && thePracticeExamQuestion.answerCColor == "white"
                    && thePracticeExamQuestion.answerDColor== "white"
                    && thePracticeExamQuestion.answerEColor== "white"
                    && !isJokerActive){
                    if (thePracticeExamQuestion.answerAColor == "white"
                        && thePracticeExamQuestion.answerBColor== "white"
                        && thePracticeExamQuestion.answerCColor == "white"
                        && thePracticeExamQuestion.answerDColor== "white"
                        && thePracticeExamQuestion.answerEColor== "white"
                        && !isJokerActive){
                        requireView().the_joker_button.visibility = View.VISIBLE
                    }
                    else{
                        if(aimedObjPractice!!.shouldClassicExam ){
                            requireView().the_joker_button.visibility = View.GONE
                        }
                        
                    }
                }
                else{
                    requireView().the_joker_button.visibility = View.GONE
                }
            }


            // One-based question label.
            requireView().the_question_number.text = "${qToShow + 1}. Soru"

            val questionID = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID

            // Favourite state is looked up by questionID, which is shared with past questions in
            // the same table.
            val theQuestionQuery = getRealm().where(FavoriteQuestions :: class.java)
            val theQuestion = theQuestionQuery.equalTo("questionID", questionID).findFirst()
            if (theQuestion != null){
                //Question was already in favorites
                requireView().the_fav_button.setImageResource(R.drawable.the_fav_filled)
            }
            else{
                //Question is not in favorites yet
                requireView().the_fav_button.setImageResource(R.drawable.the_fav)
            }

            val questionText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionText
            val docQ = Jsoup.parse(questionText)
            when {
                // Practice text containing the remote-image marker loads its first img src through
                // Picasso. This branch is tested before the base64 one, and its first() has no
                // null check, so such a text must hold an img element.
                questionText.contains("https://ets") -> {
                    val imageQ = docQ.select("img").first().attr("src")
                    requireView().the_question_drawable.visibility = View.VISIBLE
                    Picasso.get().load(imageQ).into(requireView().the_question_drawable)
                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    // Practice question text is sized summaryFontSize - 2 in the three non-HTML
                    // branches, while past question text uses summaryFontSize unchanged.
                    requireView().the_question_text.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
                }
                questionText.contains("base64", ignoreCase = true) && docQ.select("img").first() != null -> {
                    // Base64 images are decoded asynchronously, with the loading drawable shown
                    // meanwhile.
                    requireView().the_question_drawable.visibility = View.VISIBLE
                    requireView().the_question_drawable.setImageResource(R.drawable.the_loading_ind)
                    val imageQ = docQ.select("img").first().attr("src")
                    val imageQFinal = imageQ.replace("data:image/png;base64,","")
                    Log.d("pure", imageQFinal)
                    Base64Image.instance.decode(imageQFinal) { bitmap ->
                        // set bitmap to (suppose) an ImageView
                        if (bitmap != null) {
                            requireView().the_question_drawable.setImageBitmap(bitmap) // if bitmap is not null
                        }
                    }
                    // bitmap will be null if image decoding is failed

                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()

                }
                // Page-styled text without an image is shown tag-free.
                questionText.contains("@page", ignoreCase = true) -> {
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()

                }
                else -> {
                    // Other HTML goes through clearh3 and displayHtml, which uses the full
                    // summaryFontSize.
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQFinal = clearh3(aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionText)
                    displayHtml(textQFinal, requireView().the_question_text)
                }
            }
            //Cards updating as well.


            requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            // Per-card reset before the answers are drawn, as for past exams.
            requireView().the_a_expl_button.visibility = View.INVISIBLE
            requireView().the_a_as_a.visibility = View.VISIBLE

            requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_b_expl_button.visibility = View.INVISIBLE
            requireView().the_b_as_b.visibility = View.VISIBLE

            requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_c_expl_button.visibility= View.INVISIBLE
            requireView().the_c_as_c.visibility = View.VISIBLE

            requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_d_expl_button.visibility = View.INVISIBLE
            requireView().the_d_as_d.visibility = View.VISIBLE

            requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_e_expl_button.visibility = View.INVISIBLE
            requireView().the_e_as_e.visibility = View.VISIBLE


            // Practice card A. Its image can come from the remote marker (Picasso) or from base64,
            // tested in that order.
            val answerAText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerA
            val docA = Jsoup.parse(answerAText)


            // Picasso loads the first img src into the image view. There is no loading drawable,
            // and first() needs an img to exist.
            if (answerAText.contains("https://ets")){
                val imageA = docA.select("img").first().attr("src")
                requireView().the_a_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageA).into(requireView().the_a_as_image)
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerAText.contains("base64", ignoreCase = true) && docA.select("img").first() != null){
                // Base64 answer image with loading placeholder, as for past exams.
                requireView().the_a_as_image.visibility = View.VISIBLE
                requireView().the_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageA = docA.select("img").first().attr("src")
                val imageAFinal = imageA.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageAFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_a_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                // No image: the image view is GONE and the text is shown at summaryFontSize - 2.
                requireView().the_a_as_image.visibility = View.GONE
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            // Pill radius from the card height; skipped before layout.
            if (requireView().the_aMainOuter.height / 2 != 0){
                requireView().the_aMainOuter.radius = (requireView().the_aMainOuter.height / 2).toFloat()
            }

            // Stored isClickableA decides the card's tap handling.
            requireView().the_aMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableA

            if (requireView().the_aMainOuter.isClickable){
                requireView().the_a_expl_button.visibility = View.INVISIBLE
                requireView().the_a_as_a.visibility = View.VISIBLE
                requireView().the_aMainOuter.setOnClickListener {
                    userClickedOnAnswer("A")
                }
            }
            else{
                // Explanation button only for the correct, locked card in a non-classic exam.
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "A"){
                            requireView().the_a_expl_button.visibility = View.VISIBLE
                            requireView().the_a_as_a.visibility = View.INVISIBLE
                            requireView().the_a_expl_button.setOnClickListener {
                                openQExpl("A")
                            }
                        }
                    }
                }
            }

            // Colour state of practice card A.
            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "white"){
                requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "red"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "yellow"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "green"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "fiftyFifty"){
                requireView().the_aMainOuter.visibility = View.INVISIBLE
            }


            // Practice card B, same three image cases.
            val answerBText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerB
            val docB = Jsoup.parse(answerBText)


            // Remote-marker image for B via Picasso.
            if (answerBText.contains("https://ets")){
                val imageB = docB.select("img").first().attr("src")
                requireView().the_b_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageB).into(requireView().the_b_as_image)
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerBText.contains("base64", ignoreCase = true) && docB.select("img").first() != null){
                // Base64 image for B.
                requireView().the_b_as_image.visibility = View.VISIBLE
                requireView().the_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageB = docB.select("img").first().attr("src")
                val imageBFinal = imageB.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageBFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_b_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_b_as_image.visibility = View.GONE
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            // Pill radius for B.
            if (requireView().the_bMainOuter.height / 2 != 0){
                requireView().the_bMainOuter.radius = (requireView().the_bMainOuter.height / 2).toFloat()
            }

            // Stored isClickableB.
            requireView().the_bMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableB

            if (requireView().the_bMainOuter.isClickable){
                requireView().the_b_expl_button.visibility = View.INVISIBLE
                requireView().the_b_as_b.visibility = View.VISIBLE
                requireView().the_bMainOuter.setOnClickListener {
                    userClickedOnAnswer("B")
                }
            }
            else{
                // Explanation button rule for B.
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "B"){
                            requireView().the_b_expl_button.visibility = View.VISIBLE
                            requireView().the_b_as_b.visibility = View.INVISIBLE
                            requireView().the_b_expl_button.setOnClickListener {
                                openQExpl("B")
                            }
                        }
                    }
                }
            }

            // Colour state of B.
            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "white"){
                requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "red"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "yellow"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "green"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "fiftyFifty"){
                requireView().the_bMainOuter.visibility = View.INVISIBLE
            }

            // Practice card C.
            val answerCText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerC
            val docC = Jsoup.parse(answerCText)


            // Remote image for C.
            if (answerCText.contains("https://ets")){
                val imageC = docC.select("img").first().attr("src")
                requireView().the_c_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageC).into(requireView().the_c_as_image)
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerCText.contains("base64", ignoreCase = true) && docC.select("img").first() != null){
                // Base64 image for C.
                requireView().the_c_as_image.visibility = View.VISIBLE
                requireView().the_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageC = docC.select("img").first().attr("src")
                val imageCFinal = imageC.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageCFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_c_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_c_as_image.visibility = View.GONE
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            // Pill radius for C.
            if (requireView().the_cMainOuter.height / 2 != 0){
                requireView().the_cMainOuter.radius = (requireView().the_cMainOuter.height / 2).toFloat()
            }

            // Stored isClickableC.
            requireView().the_cMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableC

            if (requireView().the_cMainOuter.isClickable){
                requireView().the_c_expl_button.visibility = View.INVISIBLE
                requireView().the_c_as_c.visibility = View.VISIBLE
                requireView().the_cMainOuter.setOnClickListener {
                    userClickedOnAnswer("C")
                }
            }
            else{
                // Explanation button rule for C.
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "C"){
                            requireView().the_c_expl_button.visibility = View.VISIBLE
                            requireView().the_c_as_c.visibility = View.INVISIBLE
                            requireView().the_c_expl_button.setOnClickListener {
                                openQExpl("C")
                            }
                        }
                    }
                }
            }

            // Colour state of C.
            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "white"){
                requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "red"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "yellow"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "green"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "fiftyFifty"){
                requireView().the_cMainOuter.visibility = View.INVISIBLE
            }

            // Practice card D.
            val answerDText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerD
            val docD = Jsoup.parse(answerDText)


            // Remote image for D.
            if (answerDText.contains("https://ets")){
                val imageD = docD.select("img").first().attr("src")
                requireView().the_d_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageD).into(requireView().the_d_as_image)
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerDText.contains("base64", ignoreCase = true) && docD.select("img").first() != null){
                // Base64 image for D.
                requireView().the_d_as_image.visibility = View.VISIBLE
                requireView().the_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageD = docD.select("img").first().attr("src")
                val imageDFinal = imageD.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageDFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_d_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_d_as_image.visibility = View.GONE
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            // Pill radius for D.
            if (requireView().the_dMainOuter.height / 2 != 0){
                requireView().the_dMainOuter.radius = (requireView().the_dMainOuter.height / 2).toFloat()
            }

            // Stored isClickableD.
            requireView().the_dMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableD

            if (requireView().the_dMainOuter.isClickable){
                requireView().the_d_expl_button.visibility = View.INVISIBLE
                requireView().the_d_as_d.visibility = View.VISIBLE
                requireView().the_dMainOuter.setOnClickListener {
                    userClickedOnAnswer("D")
                }
            }
            else{
                // Explanation button rule for D.
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "D"){
                            requireView().the_d_expl_button.visibility = View.VISIBLE
                            requireView().the_d_as_d.visibility = View.INVISIBLE
                            requireView().the_d_expl_button.setOnClickListener {
                                openQExpl("D")
                            }
                        }
                    }
                }
            }

            // Colour state of D.
            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "white"){
                requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "red"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "yellow"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "green"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "fiftyFifty"){
                requireView().the_dMainOuter.visibility = View.INVISIBLE
            }

            // Practice card E.
            val answerEText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerE
            val docE = Jsoup.parse(answerEText)


            // Remote image for E.
            if (answerEText.contains("https://ets")){
                val imageE = docE.select("img").first().attr("src")
                requireView().the_e_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageE).into(requireView().the_e_as_image)
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerEText.contains("base64", ignoreCase = true) && docE.select("img").first() != null){
                // Base64 image for E.
                requireView().the_e_as_image.visibility = View.VISIBLE
                requireView().the_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageE = docE.select("img").first().attr("src")
                val imageEFinal = imageE.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageEFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_e_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_e_as_image.visibility = View.GONE
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            // Pill radius for E.
            if (requireView().the_eMainOuter.height / 2 != 0){
                requireView().the_eMainOuter.radius = (requireView().the_eMainOuter.height / 2).toFloat()
            }

            // Stored isClickableE.
            requireView().the_eMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableE

            if (requireView().the_eMainOuter.isClickable){
                requireView().the_e_expl_button.visibility = View.INVISIBLE
                requireView().the_e_as_e.visibility = View.VISIBLE
                requireView().the_eMainOuter.setOnClickListener {
                    userClickedOnAnswer("E")
                }
            }
            else{
                // Explanation button rule for E.
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "E"){
                            requireView().the_e_expl_button.visibility = View.VISIBLE
                            requireView().the_e_as_e.visibility = View.INVISIBLE
                            requireView().the_e_expl_button.setOnClickListener {
                                openQExpl("E")
                            }
                        }
                    }
                }
            }

            // Colour state of E.
            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "white"){
                requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "red"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "yellow"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "green"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "fiftyFifty"){
                requireView().the_eMainOuter.visibility = View.INVISIBLE
            }

            // Show-answer rule as for past exams: hidden in classic mode and once any card is no
            // longer white.
            if (aimedObjPractice!!.shouldClassicExam){
                requireView().the_show_answer_button.visibility = View.INVISIBLE
            }
            else{
                requireView().the_show_answer_button.visibility = View.VISIBLE
                val thePracticeExamQuestion = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                if (thePracticeExamQuestion.answerAColor == "white"
                    && thePracticeExamQuestion .answerBColor== "white"
                    && thePracticeExamQuestion .answerCColor == "white"
                    && thePracticeExamQuestion .answerDColor== "white"
                    && thePracticeExamQuestion .answerEColor== "white"){
                    if (!isJokerActive){
                        requireView().the_show_answer_button.visibility = View.VISIBLE
                    }

                }
                else{
                    requireView().the_show_answer_button.visibility = View.INVISIBLE
                }
            }
            // An examLessonYear containing ÜNİTE marks a unit test, and the grid adapter then gets
            // mode "unit" instead of "practice".
            if (aimedObjPractice!!.examLessonYear.contains("ÜNİTE")){
                requireView().the_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce, "unit")

            }
            else{
                requireView().the_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce, "practice")
            }
        }
    }


    // Sends the user's feedback about the current exam question to the Firebase database.
    internal fun sendFeedBack(feedBackString : String) {

        // The HUD is shown before the length check, so the short-text path must dismiss it again.
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.erco_sending_feedback))
        theHud.show()

        // Fewer than 10 characters is rejected with a toast: "wrong" (5 characters) is not sent,
        // while a 10-character text is.
        if (feedBackString.length < 10){
            Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
            theHud.dismiss()
        } else if (feedBackString.length >= 10){

            var testTypeNo = ""
            // Each field depends on the mode. With neither mode the strings stay empty, and
            // questionNo does as well.
            if(isItPastOrPractice == "past") testTypeNo = "pastExam" else if(isItPastOrPractice == "practice")  testTypeNo = "practiceExam" else testTypeNo = ""

            var chpNo = ""
            if(isItPastOrPractice == "past") chpNo = aimedObjPast!!.examLessonYear  else if (isItPastOrPractice == "practice") chpNo = aimedObjPractice!!.examLessonYear else chpNo = ""

            var subNo = ""
            if(isItPastOrPractice == "past") subNo = aimedObjPast!!.examLessonType else if (isItPastOrPractice == "practice") subNo = aimedObjPractice!!.examLessonType else subNo = ""

            var lesCodeNo = ""
            if(isItPastOrPractice == "past") lesCodeNo = aimedObjPast!!.examLessonFRCode else if (isItPastOrPractice == "practice") lesCodeNo = aimedObjPractice!!.examLessonFRCode else lesCodeNo = ""

            var questionNo = ""
            // questionNo is the stored questionID of the question on screen when Send was tapped.
            if(isItPastOrPractice == "past") questionNo = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID  else if (isItPastOrPractice == "practice") questionNo = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID

            // The URL for my Firebase Database.
            val urlTheFirebase = "https://feedback-db.example/"

            // FIRST STEP: Call the root reference for the database.
            val databaseReference = FirebaseDatabase.getInstance(urlTheFirebase)

            // SECOND STEP: The my own unique ID is the root.
            val ercoRef = databaseReference.reference.child(auth.currentUser!!.uid).push()

            // ercoRef above points at a new child with a generated key under the user's uid, so
            // each report is a separate record. currentUser!! requires a signed-in user; the uid
            // string here is only logged.
            val myUniqueIDRef = auth.currentUser!!.uid.toString()

            // THIRD STEP: Putting the details to the database.
            Log.d("aimedR", myUniqueIDRef)
            val ercoMap = HashMap<String, Any>()

            // Anonymous users send fixed placeholder name and e-mail. Signed-in users send their
            // display name and e-mail, with fixed placeholders when either is null.
            if (auth.currentUser!!.isAnonymous){
                ercoMap["kullaniciTamIsmi"] = "İsim Yok"
                ercoMap["kullaniciEmailAdresi"] = "E-mail Yok"
            } else {
                ercoMap["kullaniciTamIsmi"] = if (auth.currentUser!!.displayName == null) "FB İsim FB Soyisim" else auth.currentUser!!.displayName!!
                ercoMap["kullaniciEmailAdresi"] = if(auth.currentUser!!.email == null) "facebookemail@facebookemail.com" else auth.currentUser!!.email!!
            }

            ercoMap["ercoType"] = testTypeNo
            ercoMap["ercoSubChapter"] = chpNo
            ercoMap["ercoSubChapterType"] = subNo
            ercoMap["ercoLessonCode"] = lesCodeNo
            ercoMap["ercoQuestionNo"] = questionNo
            ercoMap["ercoText"] = feedBackString
            // ServerValue.TIMESTAMP is replaced by the server's time when written, so the stored
            // time does not depend on the device clock.
            ercoMap["ercoTime"] = ServerValue.TIMESTAMP

            // updateChildren writes all fields in one update. The callback closes the HUD in both
            // outcomes and shows a success or an error toast.
            ercoRef.updateChildren(ercoMap).addOnCompleteListener(OnCompleteListener<Void> { aimedTask ->
                if (aimedTask.isSuccessful){
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_success, Toast.LENGTH_SHORT).show()
                } else {
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_error, Toast.LENGTH_SHORT).show()
                }
            })

        }
    }


    /**
     * Toggles the current question in the local favourites. An existing FavoriteQuestions row with
     * the same questionID is deleted; otherwise a full copy of the question and its exam labels is
     * inserted. prepareQ at the end redraws the heart icon.
     */
    private fun favoriteButtonPressed() {

        // Haptic feedback comes before any Realm work, so it happens for both adding and removing.
        vibratePhone("selected")

        var questionID: String
        if (isItPastOrPractice == "past") {
            questionID = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID
        } else {
            questionID = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID
        }
        //CHECK IF IT'S ALREADY ADDED TO FAVORITES.
        //IF IT'S ADDED, WE WILL CONSIDER FAVORITE BUTTON PRESSED AS ''remove''
        val favoriteQuestionCheck: FavoriteQuestions? = realm.where(FavoriteQuestions::class.java)
            .equalTo("questionID", questionID).findFirst()
        // Already a favourite: the press removes it.
        if (favoriteQuestionCheck != null) {
            //THE QUESTION IS ALREADY IN THE FAV LIST
            //WE WILL NOW REMOVE IT
            realm.beginTransaction()
            // deleteFromRealm must run inside the transaction opened above.
            favoriteQuestionCheck.deleteFromRealm()
            realm.commitTransaction()
        } else if (isItPastOrPractice == "past" || isItPastOrPractice == "practice") {
            //THE QUESTION ISN'T IN FAV LIST
            //IT'LL NOW BE ADDED
            val itemText: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionText
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionText
            }
            val answerA: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerA
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerA
            }
            val answerB: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerB
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerB
            }
            val answerC: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerC
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerC
            }
            val answerD: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerD
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerD
            }
            val answerE: String = if (isItPastOrPractice == "past") {
                aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerE
            } else {
                aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerE
            }
            // The copy stores the current colours and answer counts, so a favourite saved after
            // answering keeps that answer's colouring.
            val favoriteQuestions = FavoriteQuestions()
            favoriteQuestions.questionID =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID // set a value for each field
            favoriteQuestions.questionText = itemText
            favoriteQuestions.answerA = answerA
            favoriteQuestions.answerAColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor
            favoriteQuestions.answerATimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerATimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerATimes
            favoriteQuestions.answerB = answerB
            favoriteQuestions.answerBColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor
            favoriteQuestions.answerBTimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBTimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBTimes
            favoriteQuestions.answerC = answerC
            favoriteQuestions.answerCColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor
            favoriteQuestions.answerCTimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCTimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCTimes
            favoriteQuestions.answerD = answerD
            favoriteQuestions.answerDColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor
            favoriteQuestions.answerDTimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDTimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDTimes
            favoriteQuestions.answerE = answerE
            favoriteQuestions.answerEColor =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor
            favoriteQuestions.answerETimes =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerETimes else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerETimes
            favoriteQuestions.correctAnswer =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer
            favoriteQuestions.explanation =
                if (isItPastOrPractice == "past") aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation else aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation
            // Epoch milliseconds as a Double. dateAsText below stores the same moment in the
            // dd.MM.yyyy pattern of the device's default locale.
            favoriteQuestions.dateAdded = System.currentTimeMillis().toDouble()
            //NOW WE'LL COPY THE EXAM'S LESSON INFO
            favoriteQuestions.lessonFRCode =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonFRCode else aimedObjPractice!!.examLessonFRCode
            favoriteQuestions.lessonYear =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonYear else aimedObjPractice!!.examLessonYear
            favoriteQuestions.lessonType =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonType else aimedObjPractice!!.examLessonType
            favoriteQuestions.lessonName =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonName else aimedObjPractice!!.examLessonName
            //NOW WE'LL LET THE FAV QUES KNOW WHEN IT WAS ADDED (ALL FAV QUES HAS their adding times)
            val currentDate: String =
                SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))
            favoriteQuestions.dateAsText = currentDate
            //NOW WE'LL ADD EXAM TYPE INFO TEXT TO THE FAV QUES ( 2016 D\u00f6nem Sonu S\u0131nav\u0131 )
            val year: String =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonYear else aimedObjPractice!!.examLessonYear
            val qType: String =
                if (isItPastOrPractice == "past") aimedObjPast!!.examLessonType else aimedObjPractice!!.examLessonType
            // Unit practice tests keep the year field as the label. Everything else combines the
            // year, or Deneme when it is N/A or empty, with a wording chosen by lesson type: year
            // "N/A" with type ARA gives a label beginning with Deneme. A type outside the seven
            // listed leaves the label unset.
            when {
                isItPastOrPractice == "practice" && year.contains("ÜNİTE") -> {
                    favoriteQuestions.examTypeTextIndicator = year
                }
                else -> {
                    val yearText: String =
                        if (year != "N/A" && year != "") year else "Deneme"

                    when (qType) {
                        "TD" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText Tek Ders S\u0131nav\u0131"
                        "UD" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText \u00dc\u00e7 Ders S\u0131nav\u0131"
                        "DS" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText D\u00f6nem Sonu S\u0131nav\u0131"
                        "DSPRE" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText D\u00f6nem Sonu S\u0131nav\u0131 (Benzersiz)"
                        "ARA" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText Ara S\u0131nav\u0131"
                        "ARAPRE" -> favoriteQuestions.examTypeTextIndicator =
                            "$yearText Ara S\u0131nav\u0131 (Benzersiz)"
                        "YO" -> favoriteQuestions.examTypeTextIndicator = "$yearText Yaz Okulu S\u0131nav\u0131"
                    }
                }
            }
            // insert stores the unmanaged object as a new row, inside the transaction.
            realm.beginTransaction()
            realm.insert(favoriteQuestions)
            realm.commitTransaction()
        }
        // Redraws so the heart shows the new state.
        prepareQ()
    }


    // Handles a tap on an answer choice of a past or practice exam question: toggles the choice's yellow mark and,
    // once it is marked, checks the answer after a short delay unless it is a classic exam.
    fun userClickedOnAnswer(userAnswer: String){
        // Each of the ten branches (two modes times five letters) runs the same steps for its
        // letter; only the field names differ.
        if (isItPastOrPractice == "past"){
            if (userAnswer == "A"){
                //MARK : A Answer
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // tempQuestionObj above is captured now, so the delayed check grades the question
                // that was tapped even if qToShow changes during the wait.
                vibratePhone("selected")
                // A second tap on a yellow card clears it to white and ends there, with no check
                // scheduled.
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "yellow"){
                        //YELLOW TO WHITE
                        realm.beginTransaction()
                        aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor = "white"
                        realm.commitTransaction()
                        prepareQ()

                    } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // Any other state becomes yellow and is drawn at once, so the user sees the
                    // selection before it is graded.
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // GlobalScope on the main dispatcher is not tied to the fragment. After the
                    // 500 ms wait the coroutine therefore checks for a view and stops if it is
                    // gone.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        // The classic flag is read after the wait, from the live record.
                        if (!aimedObjPast!!.shouldClassicExam){

                            // Correct answer. Only A turns green, all five cards are locked, and
                            // the true count rises while the remaining count falls by one, all in
                            // one transaction. The shared statistics are updated afterwards.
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
                                aimedObjPast!!.examTrueAnswers += 1
                                aimedObjPast!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                // Sent only after the local commit; the remote write does not
                                // affect local state.
                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "A"){
                                // With the chooseSafe joker in force, a wrong pick is not counted.
                                // The card is hidden as fiftyFifty, the counters are unchanged,
                                // the other cards stay tappable, and the joker is used up.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("A")
                                    // falseQuestionAdd above runs before this transaction because
                                    // it opens its own, and Realm transactions cannot be nested.
                                    // It stores the question only once.
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    realm.beginTransaction()
                                    // Wrong answer. The pick turns red and the others white. The
                                    // when below then paints the correct letter green, so the card
                                    // shows both the mistake and the answer.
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

                                    // One more false answer and one fewer remaining; nextPlease
                                    // relies on these counters adding up to the question count.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = false)


                                }
                            }
                            // Redraws with the graded colours in every non-classic case, including
                            // an absorbed pick. It draws whatever question qToShow points to now.
                            prepareQ()


                        } else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic mode keeps only this letter yellow and clears the rest, so
                            // each question holds at most one mark for finishConfirmed to grade.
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
                val tempQuestionObj = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

                // Letter B, same flow as A.
                vibratePhone("selected")
                // Yellow B tapped again is cleared without grading.
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // B becomes the single visible selection before the delayed check.
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed check for B; it returns early if the view has been destroyed.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        // Non-classic exams grade at once; classic exams only keep the mark.
                        if (!aimedObjPast!!.shouldClassicExam){

                            // B correct: B green, the rest white, every card locked, counters
                            // updated in one commit.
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
                                // chooseSafe absorbs a wrong B: the card disappears and no counter
                                // changes.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerBColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("B")
                                    // The correct letter is read before the transaction and
                                    // painted green after B is set red.
                                    val correctAnswer = tempQuestionObj.correctAnswer
                                    this@TheExamF.vibratePhone("incorrect")
                                    // Red B, the others white until the when below.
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

                                    // False and remaining counters move together in the same
                                    // commit.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    // The remote statistics record B as a false pick for this
                                    // questionID.
                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "B", isItCorrect = false)


                                }
                            }
                            // Redraw after the B result.
                            prepareQ()


                        }else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic mode: only B stays yellow.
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

                // Letter C, same flow.
                vibratePhone("selected")
                // Yellow C toggles back to white.
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {

                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // C becomes yellow and is drawn before grading.
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed C check, stopped if the view is gone.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        // Grading only outside classic mode.
                        if (!aimedObjPast!!.shouldClassicExam){
                            // C correct: C green, all locked, true count up, remaining down.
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
                                // chooseSafe hides a wrong C and clears the joker, leaving the
                                // other cards open.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerCColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {


                                    // FALSE ANSWER
                                    falseQuestionAdd("C")
                                    // The correct letter for the green mark is read before the
                                    // write.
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
                                    // C wrong: false count up and remaining down.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "C", isItCorrect = false)


                                }
                            }
                            // Redraw after the C result.
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic mode: only C stays yellow.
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

                // Letter D, same flow.
                vibratePhone("selected")
                // Yellow D toggles back to white without grading.
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // D marked yellow and drawn.
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed D check.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPast!!.shouldClassicExam){
                            // D correct: D green, every card locked, counters updated.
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
                                // chooseSafe turns a wrong D into a hidden card instead of a false
                                // answer.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerDColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("D")
                                    // Wrong D: the correct letter is fetched before the colours
                                    // are rewritten.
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
                                    // The correct card is painted green after D is set red.
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // Counters for a wrong D.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "D", isItCorrect = false)



                                }
                            }
                            // Redraw after the D result.
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic mode: only D stays yellow.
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

                // Letter E, the last past branch.
                vibratePhone("selected")
                // Yellow E toggles back to white.
                if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // E marked yellow and drawn.
                    aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed E check.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPast!!.shouldClassicExam){
                            // E correct: E green, all cards locked, counters updated.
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
                                // chooseSafe absorbs a wrong E.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerEColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("E")
                                    // Wrong E: the correct letter is read for the green mark.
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
                                    // Green for the correct letter, overriding its white.
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // Counters for a wrong E.
                                    aimedObjPast!!.examFalseAnswers += 1
                                    aimedObjPast!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "E", isItCorrect = false)



                                }
                            }
                            // Redraw after the E result.
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic mode: only E stays yellow.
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
            // Practice branches mirror the past ones, using the practice record and its questions.
            if (userAnswer == "A"){
                //MARK : A Answer
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                // Practice A: the question is captured above before the first redraw.
                vibratePhone("selected")
                // Yellow A cleared on a second tap.
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // A marked yellow before grading.
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Practice A check after 500 ms, skipped if the view is gone.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPractice!!.shouldClassicExam){
                            // Practice A correct: green, locked, counters updated.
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
                                aimedObjPractice!!.examTrueAnswers += 1
                                aimedObjPractice!!.examRemainingQuestions -= 1
                                realm.commitTransaction()

                                updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = true)

                            } else if (tempQuestionObj.correctAnswer != "A"){
                                // chooseSafe absorbs a wrong practice A pick.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerAColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("A")
                                    // Wrong practice A: stored in FalseQuestions first, then
                                    // coloured.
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
                                    // Correct letter painted green next to the red pick.
                                    when (correctAnswer) {
                                        "A" -> tempQuestionObj.answerAColor = "green"
                                        "B" -> tempQuestionObj.answerBColor = "green"
                                        "C" -> tempQuestionObj.answerCColor = "green"
                                        "D" -> tempQuestionObj.answerDColor = "green"
                                        "E" -> tempQuestionObj.answerEColor = "green"
                                    }
                                    // Practice false and remaining counters.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()


                                    // Remote statistics go to the practice database.
                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "A", isItCorrect = false)

                                }
                            }
                            // Redraw after the practice A result.
                            prepareQ()


                        } else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic practice keeps only A yellow.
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

                // Practice B.
                vibratePhone("selected")
                // Yellow B cleared on a second tap.
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // B marked yellow.
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed practice B check.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPractice!!.shouldClassicExam){

                            // Practice B correct: counters and colours updated in one commit.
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
                                // chooseSafe hides a wrong practice B.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerBColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("B")
                                    // Wrong practice B: correct letter read before writing.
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
                                    // Practice counters for a wrong B.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()


                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "B", isItCorrect = false)


                                }
                            }
                            // Redraw after practice B.
                            prepareQ()


                        }else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic practice keeps only B yellow.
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
                val tempQuestionObj = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

                // Practice C.
                vibratePhone("selected")
                // Yellow C toggled off.
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {

                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // C marked yellow.
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed practice C check.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPractice!!.shouldClassicExam){
                            // Practice C correct path.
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
                                // chooseSafe absorbs a wrong practice C.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerCColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {

                                    // FALSE ANSWER
                                    falseQuestionAdd("C")
                                    // Wrong practice C path.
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
                                    // Practice counters for a wrong C.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "C", isItCorrect = false)


                                }
                            }
                            // Redraw after practice C.
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic practice keeps only C yellow.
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

                // Practice D.
                vibratePhone("selected")
                // Yellow D toggled off.
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // D marked yellow.
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed practice D check.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPractice!!.shouldClassicExam){
                            // Practice D correct path.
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
                                // chooseSafe absorbs a wrong practice D.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerDColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("D")
                                    // Wrong practice D path.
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
                                    // Practice counters for a wrong D.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()

                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "D", isItCorrect = false)



                                }
                            }
                            // Redraw after practice D.
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic practice keeps only D yellow.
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

                // Practice E, the last branch.
                vibratePhone("selected")
                // Yellow E toggled off.
                if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "yellow"){
                    //YELLOW TO WHITE
                    realm.beginTransaction()
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor = "white"
                    realm.commitTransaction()
                    prepareQ()

                } else {
                    //WHITE TO YELLOW
                    realm.beginTransaction()
                    // E marked yellow.
                    aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor = "yellow"
                    realm.commitTransaction()
                    prepareQ()

                    // Delayed practice E check.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (view == null) return@launch
                        if (!aimedObjPractice!!.shouldClassicExam){
                            // Practice E correct path.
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
                                // chooseSafe absorbs a wrong practice E.
                                if (isJokerActive && whatIsActiveJoker == "chooseSafe"){
                                    realm.beginTransaction()
                                    tempQuestionObj.answerEColor = "fiftyFifty"
                                    realm.commitTransaction()
                                    isJokerActive = false; whatIsActiveJoker = ""
                                } else {
                                    // FALSE ANSWER
                                    falseQuestionAdd("E")
                                    // Wrong practice E path.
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
                                    // Practice counters for a wrong E.
                                    aimedObjPractice!!.examFalseAnswers += 1
                                    aimedObjPractice!!.examRemainingQuestions -= 1
                                    realm.commitTransaction()


                                    updateFirebase(questionID = tempQuestionObj.questionID, userAnswer = "E", isItCorrect = false)


                                }
                            }
                            // Redraw after practice E.
                            prepareQ()

                        }
                        else {
                            //CLASSIC EXAM: yellow will stay.
                            realm.beginTransaction()
                            // Classic practice keeps only E yellow.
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
        }
    }




            /**
             * Reveals the correct letter of the current question. All cards are reset to white and
             * locked, the correct one turns green, and the question is counted as a true answer
             * with one fewer remaining. The screen is then redrawn and scrolled up. If
             * correctAnswer is none of A to E, every card ends white but locked and the counters
             * still change.
             */
            fun showAnswer() {
                firebaseAnalytics.logEvent("cevabi_goster",null)
                vibratePhone("selected")
                if (isItPastOrPractice == "past") {
                    val currentQuestion = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                    // Colours, locks and counters change in a single transaction.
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
                    // The reveal counts as a true answer in the exam totals, and so enters the
                    // grade finishConfirmed computes from these counters.
                    aimedObjPast!!.examTrueAnswers += 1
                    aimedObjPast!!.examRemainingQuestions -= 1
                    realm.commitTransaction()
                    prepareQ()
                    scrollToTop()
                } else if (isItPastOrPractice == "practice") {
                    // Same reveal for practice questions.
                    val currentQuestion = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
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
                    // Practice totals change the same way as past ones.
                    aimedObjPractice!!.examTrueAnswers += 1
                    aimedObjPractice!!.examRemainingQuestions -= 1
                    realm.commitTransaction()
                    prepareQ()
                    scrollToTop()
                }
            }

            /**
             * Shows the explanation of the question at qToShow in a centred popup. The timer is
             * cancelled here and restarted by the popup's dismiss listener.
             */
            private fun openQExpl(theAnswerToDisplay:String) {
                firebaseAnalytics.logEvent("aciklama_tiklandi",null)
                timer.cancel()
                    val inflater  = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    val inflatedView = inflater as LayoutInflater
                    val popupView:View = inflatedView.inflate(R.layout.the_expl_popup_layout,null)


                    // The three-argument constructor makes the window not focusable; isFocusable
                    // is switched on below.
                    val popupWindow = PopupWindow(popupView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
                    popupWindow.animationStyle = R.style.myAnimation
                    popupWindow.elevation = 10f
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
                        // resumeTimer rebuilds the countdown from the remaining time the last tick
                        // stored.
                        resumeTimer()
                        requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }


                    // Dim the exam screen and block touches on it while the popup is shown
                    requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).run {
                        foreground = activity?.getDrawable(R.drawable.shape_window_dim)
                    }
                    activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )

                    val closeButton = popupView.findViewById<ImageView>(R.id.expl_popup_close_button)
                    val explText = popupView.findViewById<TextView>(R.id.expl_expl_text)
                    if (isItPastOrPractice == "past") {
                        val currentQ = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                        // Jsoup.parse(...).text() turns the stored HTML explanation into plain
                        // text, dropping tags and images.
                        val parsedExplanation = Jsoup.parse(currentQ.explanation)
                        explText.text = parsedExplanation.text()
                    } else if (isItPastOrPractice == "practice") {
                        val currentQ = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                        val parsedExplanation = Jsoup.parse(currentQ.explanation)
                        explText.text = parsedExplanation.text()
                    }


                    // Clears the dim itself, then dismiss runs the listener above, which clears it
                    // again and resumes the timer.
                    closeButton.setOnClickListener {
                        requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        popupWindow.dismiss()
                    }

                // Animates the dim applied to the main view.
                TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view))
                popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view),
                    Gravity.CENTER,0,0)
            }





    /**
     * Stores the current question in FalseQuestions with the user's wrong pick, unless a row with
     * the same questionID already exists. The stored colours show the pick red and the correct
     * letter green on an otherwise white set.
     */
    private fun falseQuestionAdd(userAnswer: String) {
        if (isItPastOrPractice == "past") {
            val theQuestion: ExamQuestionsPast = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!

            // An existing row wins, so a question answered wrongly twice keeps its first stored
            // pick.
            if (realm.where(FalseQuestions::class.java).equalTo("questionID", theQuestion.questionID).findFirst() != null) return

            val falseQuestion: FalseQuestions = FalseQuestions()
            falseQuestion.questionID = theQuestion.questionID
            falseQuestion.dateAdded = System.currentTimeMillis().toDouble()
            falseQuestion.lessonFRCode = aimedObjPast!!.examLessonFRCode
            falseQuestion.lessonYear = aimedObjPast!!.examLessonYear
            falseQuestion.lessonType = aimedObjPast!!.examLessonType
            falseQuestion.questionText = theQuestion.questionText
            falseQuestion.answerA = theQuestion.answerA
            falseQuestion.answerATimes = theQuestion.answerATimes
            falseQuestion.answerB = theQuestion.answerB
            falseQuestion.answerBTimes = theQuestion.answerBTimes
            falseQuestion.answerC = theQuestion.answerC
            falseQuestion.answerCTimes = theQuestion.answerCTimes
            falseQuestion.answerD = theQuestion.answerD
            falseQuestion.answerDTimes = theQuestion.answerDTimes
            falseQuestion.answerE = theQuestion.answerE
            falseQuestion.answerETimes = theQuestion.answerETimes

            // All five start white so that only the two marks below carry colour.
            falseQuestion.answerAColor = "white"
            falseQuestion.answerBColor = "white"
            falseQuestion.answerCColor = "white"
            falseQuestion.answerDColor = "white"
            falseQuestion.answerEColor = "white"

            // Red is applied first and green second, so if the pick equalled the correct letter it
            // would end green.
            when (userAnswer) {
                "A" -> falseQuestion.answerAColor = "red"
                "B" -> falseQuestion.answerBColor = "red"
                "C" -> falseQuestion.answerCColor = "red"
                "D" -> falseQuestion.answerDColor = "red"
                "E" -> falseQuestion.answerEColor = "red"
            }

            when (theQuestion.correctAnswer) {
                "A" -> falseQuestion.answerAColor = "green"
                "B" -> falseQuestion.answerBColor = "green"
                "C" -> falseQuestion.answerCColor = "green"
                "D" -> falseQuestion.answerDColor = "green"
                "E" -> falseQuestion.answerEColor = "green"
            }

            falseQuestion.userAnswer = userAnswer
            falseQuestion.correctAnswer = theQuestion.correctAnswer
            falseQuestion.explanation = theQuestion.explanation
            falseQuestion.lessonName = aimedObjPast!!.examLessonName

            // dd.MM.yyyy in the device's default locale.
            val dateAsText: String = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))
            falseQuestion.dateAsText = dateAsText

            // An empty or N/A year becomes "Deneme " and is prefixed to the wording chosen by
            // lesson type below.
            val indicatorYear: String = if ((aimedObjPast!!.examLessonYear == "N/A") || (aimedObjPast!!.examLessonYear == ""))
                "Deneme "
            else
                aimedObjPast!!.examLessonYear

            // A lesson type outside these seven leaves examTypeTextIndicator unset.
            when (aimedObjPast!!.examLessonType) {
                "DS" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı"
                "ARA" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı"
                "DSPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı (Benzersiz)"
                "ARAPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı (Benzersiz)"
                "UD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Üç Ders Sınavı"
                "TD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Tek Ders Sınavı"
                "YO" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Yaz Okulu Sınavı"

            }

            // Written in its own transaction; callers call this before opening theirs.
            realm.beginTransaction()
            realm.insert(falseQuestion)
            realm.commitTransaction()
        } else if (isItPastOrPractice == "practice") {
            // Practice rows are built the same way from the practice record.
            val theQuestion: ExamQuestionsPractice = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!

            if (realm.where(FalseQuestions::class.java).equalTo("questionID", theQuestion.questionID).findFirst() != null) return

            val falseQuestion: FalseQuestions = FalseQuestions()
            falseQuestion.questionID = theQuestion.questionID
            falseQuestion.dateAdded = System.currentTimeMillis().toDouble()
            falseQuestion.lessonFRCode = aimedObjPractice!!.examLessonFRCode
            falseQuestion.lessonYear = aimedObjPractice!!.examLessonYear
            falseQuestion.lessonType = aimedObjPractice!!.examLessonType
            falseQuestion.questionText = theQuestion.questionText
            falseQuestion.answerA = theQuestion.answerA
            falseQuestion.answerATimes = theQuestion.answerATimes
            falseQuestion.answerB = theQuestion.answerB
            falseQuestion.answerBTimes = theQuestion.answerBTimes
            falseQuestion.answerC = theQuestion.answerC
            falseQuestion.answerCTimes = theQuestion.answerCTimes
            falseQuestion.answerD = theQuestion.answerD
            falseQuestion.answerDTimes = theQuestion.answerDTimes
            falseQuestion.answerE = theQuestion.answerE
            falseQuestion.answerETimes = theQuestion.answerETimes

            falseQuestion.answerAColor = "white"
            falseQuestion.answerBColor = "white"
            falseQuestion.answerCColor = "white"
            falseQuestion.answerDColor = "white"
            falseQuestion.answerEColor = "white"

            when (userAnswer) {
                "A" -> falseQuestion.answerAColor = "red"
                "B" -> falseQuestion.answerBColor = "red"
                "C" -> falseQuestion.answerCColor = "red"
                "D" -> falseQuestion.answerDColor = "red"
                "E" -> falseQuestion.answerEColor = "red"
            }

            when (theQuestion.correctAnswer) {
                "A" -> falseQuestion.answerAColor = "green"
                "B" -> falseQuestion.answerBColor = "green"
                "C" -> falseQuestion.answerCColor = "green"
                "D" -> falseQuestion.answerDColor = "green"
                "E" -> falseQuestion.answerEColor = "green"
            }

            falseQuestion.userAnswer = userAnswer
            falseQuestion.correctAnswer = theQuestion.correctAnswer
            falseQuestion.explanation = theQuestion.explanation
            falseQuestion.lessonName = aimedObjPractice!!.examLessonName

            val dateAsText: String = SimpleDateFormat("dd.MM.yyyy").format(Date(System.currentTimeMillis()))
            falseQuestion.dateAsText = dateAsText

            // Unit tests (year containing ÜNİTE) keep the year field itself as the label.
            if (aimedObjPractice!!.examLessonYear.contains("ÜNİTE")) {
                falseQuestion.examTypeTextIndicator = aimedObjPractice!!.examLessonYear
            } else {
                val indicatorYear: String = if ((aimedObjPractice!!.examLessonYear == "N/A") || (aimedObjPractice!!.examLessonYear == ""))
                    "Deneme "
                else
                    aimedObjPractice!!.examLessonYear

                // Other practice tests get the same seven lesson-type wordings as past exams; an
                // unknown type leaves the label unset.
                when (aimedObjPractice!!.examLessonType) {
                    "DS" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı"
                    "ARA" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı"
                    "DSPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Dönem Sonu Sınavı (Benzersiz)"
                    "ARAPRE" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Ara Sınavı (Benzersiz)"
                    "UD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Üç Ders Sınavı"
                    "TD" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Tek Ders Sınavı"
                    "YO" -> falseQuestion.examTypeTextIndicator = "$indicatorYear Yaz Okulu Sınavı"

                }
            }

            // Inserted as a new row in its own transaction.
            realm.beginTransaction()
            realm.insert(falseQuestion)
            realm.commitTransaction()
        }
    }

    /**
     * Moves to the next question unless qToShow is already the last one. Afterwards the joker
     * button is hidden where the rules below require, and the screen is scrolled and redrawn.
     */
    private fun nextPlease() {
        when (isItPastOrPractice) {
            "past" -> {
                // The exam holds remaining + false + true questions; the last index is that sum minus one
                if ((qToShow + 1) > (aimedObjPast!!.examRemainingQuestions + aimedObjPast!!.examFalseAnswers + aimedObjPast!!.examTrueAnswers - 1))
                    // With 12 remaining, 5 false and 3 true there are 20 questions, so at index 19
                    // the toast shows and the index stays.
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                else {
                    qToShow += 1
                    val theQuestion: ExamQuestionsPast = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                    // Landing on an untouched question clears any joker in force and hides the
                    // joker button; prepareQ then sets its final visibility.
                    if (theQuestion.answerAColor == "white" && theQuestion.answerBColor == "white" && theQuestion.answerCColor == "white" && theQuestion.answerDColor == "white" && theQuestion.answerEColor == "white") {
                        isJokerActive = false
                        whatIsActiveJoker = ""
                        requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    }
                    // Classic exams hide the joker button on every question.
                    if (aimedObjPast!!.shouldClassicExam) requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    // Scroll first, then draw the new question.
                    scrollToTop()
                    prepareQ()
                }
            }

            "practice" -> {
                // The last-question check for practice uses the practice counters.
                if ((qToShow + 1) > (aimedObjPractice!!.examRemainingQuestions + aimedObjPractice!!.examFalseAnswers + aimedObjPractice!!.examTrueAnswers - 1))
                    Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
                else {
                    qToShow += 1
                    val theQuestion: ExamQuestionsPractice = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                    // Unused joker state is cleared on an untouched practice question as well.
                    if (theQuestion.answerAColor == "white" && theQuestion.answerBColor == "white" && theQuestion.answerCColor == "white" && theQuestion.answerDColor == "white" && theQuestion.answerEColor == "white") {
                        isJokerActive = false
                        whatIsActiveJoker = ""
                        requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    }
                    if (aimedObjPractice!!.shouldClassicExam) requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                    scrollToTop()
                    prepareQ()
                }

            }
        }

    }


    /**
     * Steps back one question, with a toast at index 0. Joker handling is the same as in
     * nextPlease.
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
                // An untouched previous question clears the joker and hides its button.
                if ((aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "white") && (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "white")) {
                    isJokerActive = false
                    whatIsActiveJoker = ""
                    requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).visibility = View.GONE
                }
                // Classic exams keep the joker button hidden.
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
                // Same rule for practice questions.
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
     * the correct answer and one wrong one. With too few tokens it shows a toast and resumes the
     * timer; nothing is charged or changed.
     */
    fun fiftyFiftyJoker() {
        // A missing User row counts as 0 tokens.
        val currentTokenPoint = getRealm().where(User::class.java).findFirst()?.tokenPoint ?: 0
        // Premium pays 0. Every other user pays kFiftyFiftyJokerPrice whether ads are on or not,
        // since both branches read the same key.
        val tokenPrice =
            if (getRealm().where(User::class.java).findFirst()?.isUserPremium == true) 0
            else if ((getRealm().where(UserChoice::class.java).findFirst()?.shouldShowAds == true)) remoteConfig["kFiftyFiftyJokerPrice"].asDouble()
                .toInt() else remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt()
        // 12 tokens and price 5 leave 7, which is stored. With 4 tokens the result is -1, so the
        // toast branch runs and nothing is charged.
        val sonuc = currentTokenPoint - tokenPrice

        if (sonuc >= 0) {
            getRealm().beginTransaction()
            // With no User row the safe call writes nothing.
            getRealm().where(User::class.java).findFirst()?.tokenPoint = sonuc
            getRealm().commitTransaction()

            // Marks the joker as used on this question, which keeps the joker button hidden in
            // prepareQ.
            isJokerActive = true
            whatIsActiveJoker = "fiftyFifty"

            val currentCorrectAnswer =
                if (isItPastOrPractice == "past") aimedObjPast?.relatedPastExamQuestions!![qToShow]!!.correctAnswer
                else aimedObjPractice?.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer
            var answerToAvoid = HashMap<Int, String>()
            val mutableList = mutableListOf<String>()

            // The four wrong letters are keyed 0 to 3, so a random key picks one of them.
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
                // If correct is C, the list is A, B, D, E. Draws 2, 2, 0, 3 give D, A, E (the
                // second 2 is skipped), leaving B and C visible.
                val temp = answerToAvoid[(0..3).random()]!!
                if (!mutableList.contains(temp)) mutableList.add(temp)
            }
            // The chosen letters are hidden and locked in one transaction. The screen is redrawn
            // and the timer restarted, since the joker menu stopped it.
            if (isItPastOrPractice == "past") {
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
                prepareQ()
                resumeTimer()
            } else if (isItPastOrPractice == "practice") {
                // Same hiding for practice questions.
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
            // Too few tokens: a toast, and the timer restarts because the menu stopped it.
            Toast.makeText(
                context,
                getString(R.string.lesson_dashboard_insufficent_token),
                Toast.LENGTH_LONG
            ).show()
            resumeTimer()
        }
    }

    /**
     * Charges kGiveStatsJokerPrice (0 for premium users) and shows a popup with how often each
     * letter of the current question has been chosen, as a percentage text and a progress bar per
     * letter. Too few tokens give a toast and a restarted timer instead.
     */
    fun giveStatsJoker()
    {
        // A missing User row counts as 0 tokens.
        val currentToken : Int = getRealm().where(com.belrovo.afpro.RealmClasses.User::class.java).findFirst()?.tokenPoint
            ?: 0

        var price :Int
        // Premium is free; otherwise both branches charge the same remote-config price.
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


        // Charged before the popup opens.
        if (newToken >=0){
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

            // Dismissal by any means clears the dim and touch block and restarts the timer.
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
            // Dims the exam view and blocks its touches while the statistics are shown.
            background.foreground = activity?.getDrawable(R.drawable.shape_window_dim)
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

            // A % prefix in DecimalFormat multiplies by 100 and adds a percent sign. df keeps one
            // decimal and percentageF none; the latter is stripped of % and parsed for the bar.
            // 0.456 gives "%45.6" as text and 46 as progress.
            val df = DecimalFormat("%##.#")
            val percentageF = DecimalFormat("%##")

            var total = 0
            var aTemp = 0
            var bTemp = 0
            var cTemp = 0
            var dTemp = 0
            var eTemp = 0

            when(isItPastOrPractice){
                "past" -> {

                    // The five answerXTimes counters give the total. A letter with count 0 is
                    // skipped and keeps the text and bar it was inflated with. Counts 30, 10, 5,
                    // 5, 0 give a total of 50, and A shows %60.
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

                    // Only letters with a positive count are divided by total, so total is at
                    // least 1 in every division.
                    if (aPastObj.answerATimes > 0){
                        val dPercentage = aTemp.toDouble() / total.toDouble()
                        val percentage = df.format(dPercentage)
                        var percentageNumber = percentageF.format(dPercentage).replace("%","").toInt()

                        a_perc.text = percentage

                        // setProgress(int, boolean) animates and exists only from API 24. Older
                        // devices only log, and the bar keeps its inflated value.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Log.d("jokerTick", "Versiyon düşük")
                        } else {
                            a_progressBar.setProgress(percentageNumber,true)
                        }
                    }
                    // B uses the same formula: 10 of 50 gives %20 and progress 20.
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
                    // C: 5 of 50 gives %10.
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
                    // D follows the same steps.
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
                    // E follows the same steps.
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

                    // Practice questions use the same counters and formatting.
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

                    // A's share of all recorded picks for this practice question.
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
                    // B's share.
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
                    // C's share.
                    if (aPracticeObj.answerCTimes > 0){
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
                    // D's share.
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
                    // E's share.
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

            // Dismissal runs the listener above, which also restarts the timer.
            closeButton.setOnClickListener {
                popupWindow.dismiss()
            }

            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view));

            // Shown centred over the exam's main layout.
            popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view), Gravity.CENTER, 0, 0)
        }else{
            // Too few tokens: a toast and a restarted timer.
            Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show()
            resumeTimer()
        }

    }

    /**
     * Charges kChooseSafeJokerPrice (free for premium users) as the other jokers do, then marks the
     * "chooseSafe" joker active and hides the show-answer button before prepareQ runs, then resumes
     * the timer. With too few tokens it shows a toast and resumes the timer.
     */
    fun chooseSafeJoker()
    {
        // Requires a User row (!!). Unlike the other two jokers, this one does not read
        // UserChoice.
        val user = getRealm().where(User::class.java).findFirst()!!
        val price = if (user.isUserPremium) 0 else remoteConfig["kChooseSafeJokerPrice"].asDouble().toInt()
        // 3 tokens at price 5 give -2, so the toast shows and the method returns before charging.
        if (user.tokenPoint - price < 0) { Toast.makeText(requireContext(), getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show(); resumeTimer(); return }
        // executeTransaction commits the deduction, or cancels the transaction if the block
        // throws.
        getRealm().executeTransaction { user.tokenPoint -= price }
        // From here a wrong pick in userClickedOnAnswer is hidden instead of counted, once.
        whatIsActiveJoker = "chooseSafe"
        isJokerActive = true
        requireView().findViewById<ConstraintLayout>(R.id.the_show_answer_button).visibility = View.INVISIBLE
        prepareQ()
        resumeTimer()
    }
    /**
     * Counts questions whose five cards are all white, that is questions with no mark at all.
     * finishExam shows it as the unanswered count in classic mode: 20 questions with 17 marked
     * gives 3.
     */
    fun calculateYellow() : Int
    {
        var yellowCounter = 0
        when(isItPastOrPractice){
            "past" -> {

                // Walks every question of the past exam; !! throws if the record is null.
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

                // Same count over the practice questions.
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
        // Parsing wraps the fragment in html, head and body elements, and outerHtml below returns
        // the whole document with them.
        val doc = Jsoup.parse(expectingString)

        // Remove unnecessary attributes from all elements
        for (element in doc.allElements) {
            // Every attribute of every element is removed, so class, style and size attributes do
            // not reach HtmlCompat.
            val attributes = element.attributes()
            // iterate over a copy so removing does not skip attributes
            for (attrib in attributes.asList()) {
                element.removeAttr(attrib.key)
            }
        }

        // Remove style information and images from the HTML document
        doc.getElementsByTag("style").remove()
        doc.select("[style]").removeAttr("style")
        // Images are removed, so the text view gets no img tags to resolve.
        doc.getElementsByTag("img").remove()

        // Convert various header tags to "h5" tags
        doc.getElementsByTag("h1").tagName("h5")
        // All heading levels are renamed to h5 so the string replaces below strip every heading
        // tag the same way.
        doc.getElementsByTag("h2").tagName("h5")
        doc.getElementsByTag("h3").tagName("h5")
        doc.getElementsByTag("h4").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h6").tagName("h5")

        // Serialised after the DOM changes; the remaining cleanup works on this string.
        var htmlString: String = doc.outerHtml()

        // Remove specific tags and class attributes, ensuring clean HTML representation
        htmlString = htmlString.replace("<span>", "")
        // <h3><span>Text</span></h3> became <h5><span>Text</span></h5> above, and these replaces
        // leave plain Text inside the body.
        htmlString = htmlString.replace("</span>", "")
        htmlString = htmlString.replace("<h5>", "")
        htmlString = htmlString.replace("</h5>", "")
        htmlString = htmlString.replace("<font>", "")
        htmlString = htmlString.replace("</font>", "")
        htmlString = htmlString.replace("<h5 class=\"soru-kökü\">", "")

        // Returned with the document wrapper still present.
        return htmlString
    }

    /**
     * Renders HTML into the given text view with HtmlCompat legacy mode, passing the project's
     * ImageGetter for img tags. LinkMovementMethod makes links tappable.
     */
    private fun displayHtml(html: String, whereToShow : TextView) {

        val imageGetter = ImageGetter(resources, whereToShow)

        val styledText: Spanned

        // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
        styledText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)

        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = styledText

        // Getting user data
        val userSettings = getRealm().where(UserChoice::class.java).findFirst()!!

        // Requires a UserChoice row. Uses the full summaryFontSize, not the -2 applied to answers.
        whereToShow.textSize = userSettings.summaryFontSize.toFloat()
    }
    
    /**
     * incomingPastOrPractice must be exactly "past" or "practice"; any other value does nothing.
     * The matching aimedObjPast or aimedObjPractice must be set beforehand, otherwise the !!
     * accesses throw. isTimeUp (the timer's end) titles the result dialog as time-up.
     */
    internal fun finishConfirmed(incomingPastOrPractice: String, incomingShouldClassic: Boolean, isTimeUp: Boolean = false) {

        // Both modes take one of two paths. Classic grades every question now from its yellow mark
        // and overwrites the counters. Non-classic computes the grade from counters kept up to
        // date while answering.
        when (incomingPastOrPractice) {
            "past" -> {

                // Classic mode scores all answers only now.
                if (incomingShouldClassic) {

                    // Firstly setting exam obj's finished value as true.
                    // Notifying our realm obj that this exam finished.
                    getRealm().beginTransaction()
                    // The finished flag is written before grading, in its own transaction.
                    aimedObjPast!!.examFinished = true
                    getRealm().commitTransaction()

                    // Local tallies, written to the record after the loop.
                    var trueAnswer = 0
                    var falseAnswer = 0
                    var emptyAnswer = 0

                    // Coloring the right and wrong answers
                    for (selectedX in aimedObjPast!!.relatedPastExamQuestions) {


                        // All white means no mark, so the question counts as empty.
                        if (selectedX.answerAColor == "white" && selectedX.answerBColor == "white" && selectedX.answerCColor == "white" && selectedX.answerDColor == "white" && selectedX.answerEColor == "white") {

                            // Which means it remained empty!
                            emptyAnswer += 1

                        } else {

                            // Which means, somehow user selected something!
                            if (selectedX.answerAColor == "yellow") {

                                // Letters are checked A to E and the first yellow decides. A
                                // correct mark becomes green and a wrong one red, with the rest
                                // white. A question with no yellow that is not all white falls
                                // into none of the three tallies.
                                if (selectedX.correctAnswer == "A") {

                                    trueAnswer += 1

                                    // Each question is rewritten in its own transaction.
                                    getRealm().beginTransaction()
                                    selectedX.answerAColor = "green"
                                    selectedX.answerBColor = "white"
                                    selectedX.answerCColor = "white"
                                    selectedX.answerDColor = "white"
                                    selectedX.answerEColor = "white"
                                    getRealm().commitTransaction()


                                } else if (selectedX.correctAnswer != "A") {

                                    // A wrong A turns red. Unlike the non-classic path, the
                                    // correct letter is not painted green here.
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

                                // Yellow on B decides the question.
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

                                // Yellow on C decides the question.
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

                                // Yellow on D decides the question.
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

                                // Yellow on E decides the question.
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

                    // Each wrong answer cancels a quarter of a right one and the result is scaled
                    // by 5: 18 true and 2 false give (18 - 0.5) × 5 = 87.5.
                    var userGrade = (trueAnswer - (0.25 * falseAnswer)) * 5

                    // Negative results are floored: 1 true and 8 false give -5, stored as 0.
                    if (userGrade < 0) {
                        userGrade = 0.0
                    }

                    // Saving exam data on local db
                    getRealm().beginTransaction()
                    // The tallies replace the stored counters, which classic mode did not update
                    // while answering.
                    aimedObjPast!!.examRemainingQuestions = emptyAnswer
                    aimedObjPast!!.examTrueAnswers = trueAnswer
                    aimedObjPast!!.examFalseAnswers = falseAnswer
                    aimedObjPast!!.examUserGrade = userGrade
                    getRealm().commitTransaction()

                    // Adds this exam's counts to the user's lifetime totals.
                    putStatsToRealm(trueAnswer, falseAnswer)

                    // The dialog reads the counters back from the record, which now hold the
                    // tallies above.
                    showClassicResultBeforeSegue(aimedObjPast!!.examTrueAnswers, aimedObjPast!!.examFalseAnswers, aimedObjPast!!.examRemainingQuestions, userGrade, isTimeUp)

                } else {

                    // Getting user's results
                    val falseAnswerX = (aimedObjPast!!.examFalseAnswers * 0.25)
                    // Non-classic: 12 true and 4 false give (12 - 1) × 5 = 55.
                    var userGrade = (aimedObjPast!!.examTrueAnswers - falseAnswerX) * 5

                    // Stats are stored before the grade is floored; the floor only affects the
                    // grade.
                    putStatsToRealm(aimedObjPast!!.examTrueAnswers, aimedObjPast!!.examFalseAnswers)

                    if (userGrade < 0) {
                        userGrade = 0.0

                    }

                    // Saving the grade and marking the exam finished
                    getRealm().beginTransaction()
                    // Grade and finished flag saved together.
                    aimedObjPast!!.examUserGrade = userGrade
                    aimedObjPast!!.examFinished = true
                    getRealm().commitTransaction()

                    // The empty count is the stored remaining counter.
                    showNormalResultBeforeSegue(aimedObjPast!!.examTrueAnswers, aimedObjPast!!.examFalseAnswers, aimedObjPast!!.examRemainingQuestions, userGrade, isTimeUp)

                }




            }
            "practice" -> {

                // Classic mode scores all answers only now.
                if (incomingShouldClassic) {

                    // Firstly setting exam obj's finished value as true.
                    // Notifying our realm obj that this exam finished.
                    getRealm().beginTransaction()
                    // Practice classic grading follows the past one step for step.
                    aimedObjPractice!!.examFinished = true
                    getRealm().commitTransaction()

                    // Local practice tallies.
                    var trueAnswer = 0
                    var falseAnswer = 0
                    var emptyAnswer = 0

                    // Coloring the right and wrong answers
                    for (selectedX in aimedObjPractice!!.relatedPracticeExamQuestions) {

                        // An untouched practice question counts as empty.
                        if (selectedX.answerAColor == "white" && selectedX.answerBColor == "white" && selectedX.answerCColor == "white" && selectedX.answerDColor == "white" && selectedX.answerEColor == "white") {

                            // Which means it remained empty!
                            emptyAnswer += 1

                        } else {

                            // Which means, somehow user selected something!
                            if (selectedX.answerAColor == "yellow") {

                                // First yellow letter decides, checked from A.
                                if (selectedX.correctAnswer == "A") {

                                    trueAnswer += 1

                                    // Correct practice A marked green in its own transaction.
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

                                // Yellow on B decides.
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

                                // Yellow on C decides.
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

                                // Yellow on D decides.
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

                                // Yellow on E decides.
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

                    // Same formula: 10 true and 6 false give (10 - 1.5) × 5 = 42.5.
                    var userGrade = (trueAnswer - (0.25 * falseAnswer)) * 5

                    // Floored at 0.
                    if (userGrade < 0) {
                        userGrade = 0.0
                    }

                    // Saving exam data on local db
                    getRealm().beginTransaction()
                    // Tallies overwrite the practice counters.
                    aimedObjPractice!!.examRemainingQuestions = emptyAnswer
                    aimedObjPractice!!.examTrueAnswers = trueAnswer
                    aimedObjPractice!!.examFalseAnswers = falseAnswer
                    aimedObjPractice!!.examUserGrade = userGrade
                    getRealm().commitTransaction()

                    // Lifetime totals updated.
                    putStatsToRealm(trueAnswer, falseAnswer)

                    // Classic result dialog from the stored counters.
                    showClassicResultBeforeSegue(aimedObjPractice!!.examTrueAnswers, aimedObjPractice!!.examFalseAnswers, aimedObjPractice!!.examRemainingQuestions, userGrade, isTimeUp)

                } else {

                    // Getting user's results
                    val falseAnswerX = (aimedObjPractice!!.examFalseAnswers * 0.25)
                    // Non-classic practice grade from stored counters.
                    var userGrade = (aimedObjPractice!!.examTrueAnswers - falseAnswerX) * 5

                    // Totals added before flooring.
                    putStatsToRealm(aimedObjPractice!!.examTrueAnswers, aimedObjPractice!!.examFalseAnswers)

                    if (userGrade < 0) {
                        userGrade = 0.0

                    }

                    // Saving the grade and marking the exam finished
                    getRealm().beginTransaction()
                    // Grade and finished flag saved together.
                    aimedObjPractice!!.examUserGrade = userGrade
                    aimedObjPractice!!.examFinished = true
                    getRealm().commitTransaction()

                    // Normal result dialog.
                    showNormalResultBeforeSegue(aimedObjPractice!!.examTrueAnswers, aimedObjPractice!!.examFalseAnswers, aimedObjPractice!!.examRemainingQuestions, userGrade, isTimeUp)

                }



            }
        }

    }

    /**
     * 3,725,000 ms is 3725 s, giving 01:02:05. Hours are not capped at 24.
     */
    fun formatTime(millis: Long): String {
        var seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        seconds %= 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }


    /**
     * Adds this exam's counts to the user's lifetime totals and stores in qPercChange how far the
     * overall correct ratio moved. 30 true and 10 false before (0.75), plus 5 and 5 now, give 35
     * of 50 (0.70), so the change is -0.05. With no earlier answers the old ratio is 0/0, a NaN,
     * and is treated as 0.
     */
    private fun putStatsToRealm(correctAnswer: Int, falseAnswer: Int) {
        // Requires a User row.
        val userObj = realm.where(User::class.java).findFirst()!!
        val prevQTrueAnswered = userObj.qTrueAnswered
        val prevQFalseAnswered = userObj.qFalseAnswered
        val prevQPercChange = (prevQTrueAnswered) / (prevQTrueAnswered + prevQFalseAnswered).toDouble()
        val newQTrueAnswered = prevQTrueAnswered + correctAnswer
        val newQFalseAnswered = prevQFalseAnswered + falseAnswer
        val percCalculation = newQTrueAnswered.toDouble() / (newQTrueAnswered + newQFalseAnswered) - (if (prevQPercChange.isNaN()) 0.0 else prevQPercChange)
        // All three fields are written in one transaction.
        realm.beginTransaction()
        userObj.qTrueAnswered = newQTrueAnswered
        userObj.qFalseAnswered = newQFalseAnswered
        userObj.qPercChange = percCalculation
        realm.commitTransaction()
    }

    /**
     * Builds and starts a new one-second CountDownTimer from the stored examRemainingTime and
     * assigns it to timer. It does not cancel a previous timer, so callers cancel first, as every
     * popup does on opening. Each tick writes the remaining seconds back to the record, which is
     * how a later resume continues where the count stopped.
     */
    private fun resumeTimer() {
        var isClassic = false
        if (isItPastOrPractice == "past") {
            isClassic = aimedObjPast!!.shouldClassicExam
            secondsRemaining = aimedObjPast!!.examRemainingTime.toLong()
            // The bar's maximum is the remaining time at this resume, so after each pause the bar
            // restarts full: 5400 s at first, then 3000 if paused with 3000 s left.
            view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).max = secondsRemaining.toInt()
            // 5400 s gives a 5,400,000 ms countdown ticking every 1000 ms.
            timer = object : CountDownTimer(secondsRemaining * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds, rounded down.
                    secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    // Written every second, so pauses, popups and a recreated view resume from the
                    // current time.
                    realm.executeTransaction { aimedObjPast!!.examRemainingTime = secondsRemaining.toDouble() }
                    // view!! requires the fragment's view on every tick; onDestroyView cancels the
                    // timer.
                    view!!.findViewById<TextView>(R.id.the_time).text = formatTime(millisUntilFinished)
                    view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).progress = secondsRemaining.toInt()
                }

                // On expiry the exam is finished as with the finish button (graded, counts added
                // to the user's totals, marked finished, result shown as time-up), then the
                // remote finished flag is set.
                override fun onFinish() {
                    secondsRemaining = 0
                    // Captured classic flag and the time-up title.
                    finishConfirmed("past", isClassic, true)
                    pastExamQRef.child("atanmisSinavlar/$userUID/sinavBitti").setValue(true)
                }
            }.start()
        } else if (isItPastOrPractice == "practice") {
            // Same setup for practice exams.
            isClassic = aimedObjPractice!!.shouldClassicExam
            secondsRemaining = aimedObjPractice!!.examRemainingTime.toLong()
            view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).max = secondsRemaining.toInt()
            timer = object : CountDownTimer(secondsRemaining * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    // Practice remaining time stored every second.
                    realm.executeTransaction { aimedObjPractice!!.examRemainingTime = secondsRemaining.toDouble() }
                    view!!.findViewById<TextView>(R.id.the_time).text = formatTime(millisUntilFinished)
                    view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).progress = secondsRemaining.toInt()
                }

                // Same as the past timer's end, with the practice database.
                override fun onFinish() {
                    secondsRemaining = 0
                    finishConfirmed("practice", isClassic, true)
                    practiceExamQRef.child("atanmisSinavlar/$userUID/sinavBitti").setValue(true)
                }
            }.start()
        }
    }

    /**
     * Result dialog that cannot be cancelled. Close sends the user back through
     * MainActivity.segueBackFromExam(false), so the host activity must be MainActivity or the cast
     * throws. The grade prints as a Double, such as 87.5 or 0.0.
     */
    private fun showClassicResultBeforeSegue(correctCount: Int, falseCount: Int, emptyCount: Int, userGrade: Double, isTimeUp: Boolean) {
        // Turkish device language gets a Turkish title, any other an English one; isTimeUp adds
        // the time-up note.
        val title: String = if (Locale.getDefault().language == "tr") {
            if (isTimeUp) "Sınav Sonucu ( Süre Doldu! )" else "Sınav Sonucu"
        } else {
            if (isTimeUp) "Exam Result ( Time's up! )" else "Exam Result"
        }
        val alertNormalExam = AlertDialog.Builder(context)
        alertNormalExam.setCancelable(false)
        alertNormalExam.setTitle(title)
        alertNormalExam.setMessage(
            getString(R.string.the_correct) + " " + correctCount + "\n" + getString(R.string.the_false) + " " + falseCount + "\n" + getString(R.string.the_empty) + " " + emptyCount + "\n" + getString(R.string.the_grade) + " " + userGrade + "\n"
        )
        alertNormalExam.setPositiveButton(getString(R.string.the_close)) { _, _ ->
            (activity as MainActivity).segueBackFromExam(false)
        }
        alertNormalExam.create().show()
    }

    /**
     * Same title, text and button as the classic variant; both callers pass counters read from the
     * record.
     */
    fun showNormalResultBeforeSegue(correctCount: Int, falseCount: Int, emptyCount: Int, userGrade: Double, isTimeUp: Boolean) {
        val title: String = if (Locale.getDefault().language == "tr") {
            if (isTimeUp) "Sınav Sonucu ( Süre Doldu! )" else "Sınav Sonucu"
        } else {
            if (isTimeUp) "Exam Result ( Time's up! )" else "Exam Result"
        }
        val alertNormalExam = AlertDialog.Builder(context)
        alertNormalExam.setCancelable(false)
        alertNormalExam.setTitle(title)
        alertNormalExam.setMessage(
            getString(R.string.the_correct) + " " + correctCount + "\n" + getString(R.string.the_false) + " " + falseCount + "\n" + getString(R.string.the_empty) + " " + emptyCount + "\n" + getString(R.string.the_grade) + " " + userGrade + "\n"
        )
        alertNormalExam.setPositiveButton(getString(R.string.the_close)) { _, _ ->
            (activity as MainActivity).segueBackFromExam(false)
        }
        alertNormalExam.create().show()
    }

    /**
     * Scrolls the question area to the top. view!! means it may only run while the view exists.
     */
    fun scrollToTop() {
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollView).fullScroll(View.FOCUS_UP)
    }


    /**
     * Reads the question's statistics node once and then writes raised values: the overall correct
     * or false counter and a per-letter counter under correctAnswers or falseAnswers. A missing
     * per-letter child is created with 1.
     */
    private fun updateFirebase(questionID: String, userAnswer: String, isItCorrect: Boolean) {
        if (isItPastOrPractice == "past") {
            // Node of this question under sorular in the past-exam database.
            val pastSpecificRef = pastExamQRef.child("sorular/$questionID/")
            pastSpecificRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(p0: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (isItCorrect) {
                        // The counter is read back as text and parsed. A stored empty string or a
                        // missing child ("null") counts as 0, and any other non-numeric text throws
                        // NumberFormatException.
                        val prevTrueCount = (if (snapshot.child("correct").value.toString() in listOf("", "null")) "0" else snapshot.child("correct").value.toString()).toInt()
                        // A stored correct count of 7 becomes 8.
                        pastSpecificRef.child("correct").setValue(prevTrueCount + 1)
                        // value.toString() of a missing child is "null", which selects the
                        // create-with-1 branch below.
                        if (snapshot.child("correctAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    // Unlike the overall counter, an existing per-letter value
                                    // that is not numeric text throws here.
                                    val prevSelectedATC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/A/").setValue(prevSelectedATC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/B/").setValue(prevSelectedBTC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/C/").setValue(prevSelectedCTC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/D/").setValue(prevSelectedDTC + 1)
                                }
                                "E" -> {
                                    val prevSelectedETC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/E/").setValue(prevSelectedETC + 1)
                                }
                            }
                        } else {
                            // First recorded correct pick of this letter.
                            when (userAnswer) {
                                "A" -> pastSpecificRef.child("correctAnswers/A/").setValue(1)
                                "B" -> pastSpecificRef.child("correctAnswers/B/").setValue(1)
                                "C" -> pastSpecificRef.child("correctAnswers/C/").setValue(1)
                                "D" -> pastSpecificRef.child("correctAnswers/D/").setValue(1)
                                "E" -> pastSpecificRef.child("correctAnswers/E/").setValue(1)
                            }
                        }
                    } else {
                        // The false counter is parsed the same way: empty or missing counts as 0.
                        val prevFalseCount = (if (snapshot.child("false").value.toString() in listOf("", "null")) "0" else snapshot.child("false").value.toString()).toInt()
                        pastSpecificRef.child("false").setValue(prevFalseCount + 1)
                        // Per-letter false counter, created with 1 when missing.
                        if (snapshot.child("falseAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedAWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/A/").setValue(prevSelectedAWC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/B/").setValue(prevSelectedBWC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/C/").setValue(prevSelectedCWC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/D/").setValue(prevSelectedDWC + 1)
                                }
                                "E" -> {
                                    val prevSelectedEWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/E/").setValue(prevSelectedEWC + 1)
                                }
                            }
                        } else {
                            // First recorded false pick of this letter.
                            when (userAnswer) {
                                "A" -> pastSpecificRef.child("falseAnswers/A/").setValue(1)
                                "B" -> pastSpecificRef.child("falseAnswers/B/").setValue(1)
                                "C" -> pastSpecificRef.child("falseAnswers/C/").setValue(1)
                                "D" -> pastSpecificRef.child("falseAnswers/D/").setValue(1)
                                "E" -> pastSpecificRef.child("falseAnswers/E/").setValue(1)
                            }
                        }
                    }

                }

            })
        } else if (isItPastOrPractice == "practice") {
            // Practice questions use the practice database with the same node layout.
            val practiceSpecificRef = practiceExamQRef.child("sorular/$questionID/")
            practiceSpecificRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(p0: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (isItCorrect) {
                        // A missing or empty practice correct counter counts as 0.
                        val prevTrueCount = (if (snapshot.child("correct").value.toString() in listOf("", "null")) "0" else snapshot.child("correct").value.toString()).toInt()
                        practiceSpecificRef.child("correct").setValue(prevTrueCount + 1)
                        // A missing per-letter child reads as "null".
                        if (snapshot.child("correctAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedATC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/A/").setValue(prevSelectedATC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/B/").setValue(prevSelectedBTC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/C/").setValue(prevSelectedCTC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/D/").setValue(prevSelectedDTC + 1)
                                }
                                "E" -> {
                                    val prevSelectedETC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/E/").setValue(prevSelectedETC + 1)
                                }
                            }
                        } else {
                            // First correct pick of this letter in practice.
                            when (userAnswer) {
                                "A" -> practiceSpecificRef.child("correctAnswers/A/").setValue(1)
                                "B" -> practiceSpecificRef.child("correctAnswers/B/").setValue(1)
                                "C" -> practiceSpecificRef.child("correctAnswers/C/").setValue(1)
                                "D" -> practiceSpecificRef.child("correctAnswers/D/").setValue(1)
                                "E" -> practiceSpecificRef.child("correctAnswers/E/").setValue(1)
                            }
                        }
                    } else {
                        // Practice false counter, parsed the same way.
                        val prevFalseCount = (if (snapshot.child("false").value.toString() in listOf("", "null")) "0" else snapshot.child("false").value.toString()).toInt()
                        practiceSpecificRef.child("false").setValue(prevFalseCount + 1)
                        if (snapshot.child("falseAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedAWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/A/").setValue(prevSelectedAWC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/B/").setValue(prevSelectedBWC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/C/").setValue(prevSelectedCWC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/D/").setValue(prevSelectedDWC + 1)
                                }
                                "E" -> {
                                    val prevSelectedEWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/E/").setValue(prevSelectedEWC + 1)
                                }
                            }
                        } else {
                            // First false pick of this letter in practice.
                            when (userAnswer) {
                                "A" -> practiceSpecificRef.child("falseAnswers/A/").setValue(1)
                                "B" -> practiceSpecificRef.child("falseAnswers/B/").setValue(1)
                                "C" -> practiceSpecificRef.child("falseAnswers/C/").setValue(1)
                                "D" -> practiceSpecificRef.child("falseAnswers/D/").setValue(1)
                                "E" -> practiceSpecificRef.child("falseAnswers/E/").setValue(1)
                            }
                        }
                    }
                }
            })
        }
    }
}
