package com.belrovo.afpro.Work

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.ktx.get

class TheExamF : Fragment() {
    var globalDeciderForJokerPopup = false
    var globalView : View? = null
    val auth by lazy { FirebaseAuth.getInstance() }

    var globalDeciderForFeedbackPopup: Boolean = false
    /**
     * Always resumes the timer, whether the popup was closed, sent or dismissed, unlike the joker
     * popup.
     */
    class FeedbackDismissListener(private val parent : FeedbackClickListener): PopupWindow.OnDismissListener{
        override fun onDismiss() {
            parent.fragment.resumeTimer()
            // requireView() throws if the fragment's view is already destroyed when the dismissal
            // arrives.
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    class FeedbackCloseListener(private val parent: FeedbackClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }
    }

    class SendFeedbackListener(private val parent: FeedbackClickListener, private val popupWindow: PopupWindow, private val explanationField: EditText): View.OnClickListener{
        override fun onClick(view: View?) {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
            // Sent after dismiss(); the EditText still holds its text, so the typed explanation is
            // read intact.
            parent.fragment.sendFeedBack(explanationField.text.toString())
        }

    }

    /**
     * A single stateless instance is shared by every button using it. Any alpha other than exactly
     * 0 becomes 0, and 0 becomes 1. A null view throws.
     */
    object ToggleAlphaListener : View.OnClickListener{
        override fun onClick(view: View?) {
            if (view!!.alpha == 0.0f){
                view.alpha = 1.0f
            }
            else{
                view.alpha = 0.0f
            }
        }
    }

    class FeedbackClickListener(val fragment : TheExamF) : View.OnClickListener{
        override fun onClick(view: View?) {
            // Feedback is offered only once the question has been answered; otherwise a bottom
            // info popup is shown and the timer keeps running.
            if (fragment.isSuccessf){
                fragment.timer.cancel()
                fragment.globalDeciderForFeedbackPopup = false
                val inflater = fragment.activity?.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = inflater.inflate(R.layout.the_feedback_popup, null)
                val width = LinearLayout.LayoutParams.WRAP_CONTENT
                val height = LinearLayout.LayoutParams.WRAP_CONTENT
                val focusable = true
                val popupWindow = PopupWindow(popupView, width, height, focusable)
                popupWindow.animationStyle = R.style.myAnimation
                popupWindow.elevation = 10.0f
                // Focus lets the explanation EditText take keyboard input, and ADJUST_RESIZE keeps
                // the popup above the soft keyboard.
                popupWindow.isFocusable = true
                val slideIn = Slide()
                slideIn.slideEdge = Gravity.TOP
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                popupWindow.setOnDismissListener(FeedbackDismissListener(this))

                fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = fragment.activity?.getDrawable(R.drawable.shape_window_dim)
                // Blocks touches on the exam screen while the popup is open; the popup's own
                // window still receives them. Both close paths and the dismiss listener clear it.
                fragment.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val closeButton : ImageView = popupView.findViewById(R.id.feedback_popup_close_button)
                val explanationField : EditText = popupView.findViewById(R.id.feedback_explanation_field)
                val feedBackTitle : TextView = popupView.findViewById(R.id.feedback_title)
                val sendButton : Button = popupView.findViewById(R.id.send_feedback_button)
                // The title holds the question on one line and the chosen answer on the next.
                feedBackTitle.text = (fragment.questionF.question) + "\n" + fragment.currentAnswer
                closeButton.setOnClickListener(FeedbackCloseListener(this, popupWindow))
                sendButton.setOnClickListener(SendFeedbackListener(this, popupWindow, explanationField))
                TransitionManager.beginDelayedTransition(fragment.requireView().findViewById(R.id.the_exam_main_view))
                popupWindow.showAtLocation(fragment.requireView().findViewById(R.id.the_exam_main_view), Gravity.CENTER, 0,0)
            }
            else{
                val popupWindowd = fragment.activity?.layoutInflater?.inflate(R.layout.info_popup_layout, null)
                val popupWindow = PopupWindow(popupWindowd, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true)
                popupWindow.animationStyle = R.style.myAnimation
                popupWindowd!!.findViewById<TextView>(R.id.position_bottom).text = "Önce bir yanıt verin, ardından hatayı bildirescek ne varsa bana bildirin lütfen.."
                popupWindowd.findViewById<Button>(R.id.close_bottom).setOnClickListener(ToggleAlphaListener)
                popupWindow.showAtLocation(fragment.requireView().findViewById(R.id.the_exam_main_view), Gravity.BOTTOM, 0,0)
            }

        }
    }
    class ChooseSafeListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The flag must be set before dismiss(), because dismissing runs JokerDismissListener
            // synchronously and it checks this flag to decide whether to resume the timer.
            parent.fragment.globalDeciderForJokerPopup = true
            popupWindow.dismiss()
            parent.fragment.chooseSafeJoker()
            parent.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
                param("kullanilan_joker", "guvenleisaretle")
            }
        }
    }
    class GiveStatsListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Set before dismiss() so JokerDismissListener sees a used joker and keeps the timer
            // stopped.
            parent.fragment.globalDeciderForJokerPopup = true
            popupWindow.dismiss()
            parent.fragment.giveStatsJoker()
            parent.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
                param("kullanilan_joker", "istatistikler")
            }
        }
    }
    class FiftyFiftyListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Set before dismiss() so JokerDismissListener sees a used joker and keeps the timer
            // stopped.
            parent.fragment.globalDeciderForJokerPopup = true
            popupWindow.dismiss()
            parent.fragment.fiftyFiftyJoker()
            parent.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
                param("kullanilan_joker", "ellielli")
            }
        }
    }
    class GetCoinListener(private val parent: JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Also marks the popup as "used" so the timer stays stopped while navigating to the
            // coin screen.
            parent.fragment.globalDeciderForJokerPopup = true

            popupWindow.dismiss()
            val action =  TheExamFDirections.fromExamToGetCoin()
                // Throws if globalView was never assigned.
                Navigation.findNavController(parent.fragment.globalView!!).navigate(action)


        }
    }
    class JokerCloseListener(private val parent : JokerClickListener, private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View?) {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }
    }
    /**
     * Runs on every dismissal (close button, back, touch outside, joker choice), so the dim and
     * touch block are always undone here even when the close button path already did it.
     */
    class JokerDismissListener(private val parent: JokerClickListener) : PopupWindow.OnDismissListener{
        override fun onDismiss() {
            parent.fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // The timer only resumes when the popup was closed without using a joker
            if (!parent.fragment.globalDeciderForJokerPopup){
                parent.fragment.resumeTimer()
            }
        }
    }
    class JokerClickListener(val fragment: TheExamF): View.OnClickListener{
        override fun onClick(view: View?) {
            fragment.timer.cancel()
            // Reset on every opening so a joker used on an earlier popup does not keep the timer
            // stopped after a plain close.
            fragment.globalDeciderForJokerPopup = false
            val inflater = fragment.activity?.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.the_joker_popup, null)
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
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
            // Blocks touches on the activity window so the exam screen underneath cannot be used
            // while the popup is open; the popup has its own window and still gets touches. Every
            // close and dismiss path clears this flag again.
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
            // Throws if no User is stored. Premium users get no coin button and no joker prices.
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
                coinButton.visibility = View.VISIBLE
                coinButton.visibility = View.VISIBLE
                fiftyFiftyIcon.visibility = View.VISIBLE
                fiftyFiftyCost.visibility = View.VISIBLE
                giveStatsIcon.visibility = View.VISIBLE
                giveStatsCost.visibility = View.VISIBLE
                chooseSafeIcon.visibility = View.VISIBLE
                chooseSafeCost.visibility = View.VISIBLE
            }
            // Throws if no User is stored.
            tokenPoint.text = fragment.realm.where(User::class.java).findFirst()!!.tokenPoint.toString()
            // Remote Config values are read as Double and truncated, so 2.9 shows as "2".
            fiftyFiftyCost.text = fragment.remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt().toString()
            giveStatsCost.text = fragment.remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt().toString()
            chooseSafeCost.text = fragment.remoteConfig["kChooseSafeJokerPrice"].asDouble().toInt().toString()
            closeButton.setOnClickListener(JokerCloseListener(this, popupWindow))
            coinButton.setOnClickListener(GetCoinListener(this, popupWindow))
            fiftyFiftyButton.setOnClickListener(FiftyFiftyListener(this, popupWindow))
            giveStats.setOnClickListener(GiveStatsListener(this, popupWindow))
            chooseSafe.setOnClickListener(ChooseSafeListener(this, popupWindow))
            TransitionManager.beginDelayedTransition(fragment.requireView().findViewById(R.id.the_exam_main_view))
            popupWindow.showAtLocation(fragment.requireView().findViewById(R.id.the_exam_main_view), Gravity.CENTER, 0,0)

        }

    }


    /**
     * Undims and unblocks the screen but does not resume the timer.
     */
    class GiveStatsCloseListener(private val fragment: TheExamF, private val popupWindow: PopupWindow): View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = null
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }
    }
}
