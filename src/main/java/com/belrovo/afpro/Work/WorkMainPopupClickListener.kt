/*
 * Shows a sorting popup over the work main fragment when the bound view is clicked. The click
 * inflates the popup, dims the fragment's main view through its foreground and blocks touches on
 * the activity window, then wires five buttons. Dismiss, name and code go to separate listener
 * objects that get the fragment and the popup. The ECTS and grade handlers inline a shared
 * teardown: clear the dim, re-enable touches, dismiss, sort the fragment's list and set an
 * analytics user property.
 */
package com.belrovo.afpro.Work

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.R

internal class WorkMainPopupClickListener (
    workMainF: WorkMainF
) : View.OnClickListener {

    /**
     * Kept so each handler built in onClick can reach the fragment's views, window, sortBy and
     * analytics.
     */
    private var fragment: WorkMainF = workMainF

    override fun onClick(view: View) {

        // If the fragment has no activity, the cast of null fails, so clicks must only arrive
        // while the fragment is attached.
        val inflater: LayoutInflater = fragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the popup size comes from the WRAP_CONTENT values passed
        // to PopupWindow.
        val popupView = inflater.inflate(R.layout.workmain_popup_window, null)

        val popupWindow = PopupWindow(
            popupView, // view
            ViewGroup.LayoutParams.WRAP_CONTENT, // width
            ViewGroup.LayoutParams.WRAP_CONTENT, // height
        )

        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10F
        val slideIn =
            Slide()
        slideIn.slideEdge = Gravity.TOP // can also be Gravity.LEFT, Gravity.RIGHT, etc.
        // With a transparent background drawable, only the popup layout's own drawing is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = fragment.requireView().findViewById<ConstraintLayout>(R.id.workmain_mainview)
        view.foreground = fragment.activity?.getDrawable(R.drawable.shape_window_dim)
        // Touches stay blocked until a popup button clears this flag, so each exit path has to
        // undo both the dim and the flag.
        fragment.globalMainAct?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Get UI elements in the view
        val dismissButton = popupView.findViewById<ImageView>(R.id.workmain_popup_dismiss_button)
        val byNameButton = popupView.findViewById<ConstraintLayout>(R.id.workmain_popup_byname_button)
        val byCodeButton = popupView.findViewById<ConstraintLayout>(R.id.workmain_popup_bycode_button)
        val byEctsButton = popupView.findViewById<ConstraintLayout>(R.id.workmain_popup_byects_button)
        val byGradeButton = popupView.findViewById<ConstraintLayout>(R.id.workmain_popup_bygrade_button)

        // Handle buttons in the popup
        dismissButton.setOnClickListener(WorkMainSortDismissListener(fragment, popupWindow))

        byNameButton.setOnClickListener(WorkMainSortByNameListener(fragment, popupWindow))

        byCodeButton.setOnClickListener(WorkMainSortByCodeListener(fragment, popupWindow))

        // Undoes the dim and the touch block before dismissing, so the list is usable again once
        // it is re-sorted.
        byEctsButton.setOnClickListener {

            // Remove the dim effect from background view
            val view = fragment.requireView().findViewById<ConstraintLayout>(R.id.workmain_mainview)
            view.foreground = null

            // Enable touches
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            popupWindow.dismiss() // Dismiss popup window

            fragment.sortBy("akts") // Sort list by ECTS

            fragment.firebaseAnalytics.setUserProperty("ders_akts", "ders_kodu")
        }

        byGradeButton.setOnClickListener {
            // Remove the dim effect from background view
            val view = fragment.requireView().findViewById<ConstraintLayout>(R.id.workmain_mainview)
            view.foreground = null

            // Enable touches
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            popupWindow.dismiss() // Dismiss popup window

            fragment.sortBy("mark") // Sort list by grade

            fragment.firebaseAnalytics.setUserProperty("ders_notu", "ders_kodu")
        }

        // Starts a transition on the main view just before the popup is shown centred on it with
        // zero offsets.
        TransitionManager.beginDelayedTransition(fragment.requireView().findViewById<ConstraintLayout>(R.id.workmain_mainview))
        // Show popup window
        popupWindow.showAtLocation(
            fragment.requireView().findViewById<ConstraintLayout>(R.id.workmain_mainview),
            Gravity.CENTER,
            0,
            0
        )

    }
}
