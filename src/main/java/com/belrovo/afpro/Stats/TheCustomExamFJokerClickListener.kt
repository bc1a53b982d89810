/*
 * Opens the joker popup during a custom exam. It stops the exam timer, dims and locks the exam
 * screen, fills the popup with the user's token count and the joker prices from remote config, and
 * gives each button its own listener. Every listener gets this object and the same popup, so it
 * can dismiss the popup and reach the fragment through the public fragment field. The flag
 * globalDeciderForJokerPopup is reset to false here, and the option and coin listeners set it to
 * true. The dismiss listener resumes the timer only while the flag is still false, so closing the
 * popup without a choice lets the exam continue.
 */
package com.belrovo.afpro.Stats

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.remoteconfig.ktx.get
import io.realm.kotlin.where

/**
 * The fragment is a public val so the popup's listeners can call the fragment's joker methods and
 * read its state.
 */
class TheCustomExamFJokerClickListener(
    val fragment: TheCustomExamF
) : View.OnClickListener {

    /**
     * The order of steps matters: the timer stops and the flag resets before any popup listener
     * can run, and the popup is shown last, after its views are filled and wired.
     */
    override fun onClick(v: View?) {
        // Cancelling pauses the countdown; only the dismiss listener restarts it, through
        // resumeTimer.
        fragment.timer.cancel()
        fragment.globalDeciderForJokerPopup = false
        // If the activity is null, this cast throws, because null cannot be cast to the non-null
        // LayoutInflater type.
        val inflater = fragment.activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent, so the popup takes its size from its content
        // through WRAP_CONTENT.
        val popupView: View = inflater.inflate(R.layout.the_joker_popup, null)
        val popupWindow = PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10f
        // A focusable popup takes back presses and outside touches, which dismiss it and run the
        // dismiss listener.
        popupWindow.isFocusable = true
        Slide().slideEdge = Gravity.TOP
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // onDismiss runs however the popup closes, so overlay removal, touch unblocking and the
        // timer check all happen there.
        popupWindow.setOnDismissListener(TheCustomExamFJokerDismissListener(this))
        // This dims the exam screen through its root's foreground; a null activity sets the
        // foreground to null.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = fragment.activity?.getDrawable(R.drawable.shape_window_dim)
        // This blocks touches on the activity window underneath; the popup has its own window, so
        // its buttons still respond.
        fragment.activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        val closeButton = popupView.findViewById<ImageView>(R.id.joker_popup_close_button)
        val coinButton = popupView.findViewById<ConstraintLayout>(R.id.coin_button_joker)
        val tokenPoint = popupView.findViewById<TextView>(R.id.token_point_joker)
        val fiftyFiftyButton = popupView.findViewById<ConstraintLayout>(R.id.the_fifty_fifty_button)
        val fiftyFiftyIcon = popupView.findViewById<ImageView>(R.id.the_fifty_fifty_j_icon)
        val fiftyFiftyPrice = popupView.findViewById<TextView>(R.id.the_fifty_cost)
        val giveStatsButton = popupView.findViewById<ConstraintLayout>(R.id.the_give_stats_button)
        val giveStatsIcon = popupView.findViewById<ImageView>(R.id.the_give_stats_j_icon)
        val giveStatsPrice = popupView.findViewById<TextView>(R.id.the_give_stats_cost)
        val chooseSafeButton = popupView.findViewById<ConstraintLayout>(R.id.the_choose_safe_button)
        val chooseSafeIcon = popupView.findViewById<ImageView>(R.id.the_choose_safe_j_icon)
        val chooseSafePrice = popupView.findViewById<TextView>(R.id.the_choose_safe_cost)

        // At least one stored User must exist for !! to pass; only the first row is read.
        val user: User = fragment.realm.where<User>().findFirst()!!

        // Premium users get a hidden, so unclickable, coin button and no price icons or labels;
        // the three option buttons stay visible and wired either way.
        if (user.isUserPremium) {
            coinButton.visibility = View.INVISIBLE
            fiftyFiftyIcon.visibility = View.INVISIBLE
            fiftyFiftyPrice.visibility = View.INVISIBLE
            giveStatsIcon.visibility = View.INVISIBLE
            giveStatsPrice.visibility = View.INVISIBLE
            chooseSafeIcon.visibility = View.INVISIBLE
            chooseSafePrice.visibility = View.INVISIBLE

        } else {
            coinButton.visibility = View.VISIBLE
            coinButton.visibility = View.VISIBLE
            fiftyFiftyIcon.visibility = View.VISIBLE
            fiftyFiftyPrice.visibility = View.VISIBLE
            giveStatsIcon.visibility = View.VISIBLE
            giveStatsPrice.visibility = View.VISIBLE
            chooseSafeIcon.visibility = View.VISIBLE
            chooseSafePrice.visibility = View.VISIBLE
        }

        // The first User is queried again here only to read its token balance.
        tokenPoint.text = fragment.realm.where<User>().findFirst()!!.tokenPoint.toString()
        // The remote-config value is read as a double and truncated, e.g. 12.9 shows as 12; a key
        // with no fetched or default value shows 0.
        fiftyFiftyPrice.text = fragment.remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt().toString()
        giveStatsPrice.text = fragment.remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt().toString()
        chooseSafePrice.text = fragment.remoteConfig["kChooseSafeJokerPrice"].asDouble().toInt().toString()

        // The close listener clears the overlay itself and leaves the flag false, so the following
        // dismiss also resumes the timer.
        closeButton.setOnClickListener(TheCustomExamFJokerCloseListener(this, popupWindow))
        coinButton.setOnClickListener(TheCustomExamFJokerCoinListener(this, popupWindow))
        fiftyFiftyButton.setOnClickListener(TheCustomExamFFiftyFiftyListener(this, popupWindow))
        giveStatsButton.setOnClickListener(TheCustomExamFGiveStatsListener(this, popupWindow))
        chooseSafeButton.setOnClickListener(TheCustomExamFChooseSafeListener(this, popupWindow))

        TransitionManager.beginDelayedTransition(fragment.requireView().findViewById(R.id.cstm_exam_main_view))
        // The popup is centred with no offset; the exam root view serves as the anchor for
        // placement.
        popupWindow.showAtLocation(fragment.requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view), Gravity.CENTER, 0, 0)
    }
}
