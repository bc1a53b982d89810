/*
 * Opens the feedback popup when its view is clicked. It stops the exam timer and inflates the
 * popup layout into a focusable, transparent PopupWindow. It then dims the exam screen and wires
 * the popup's close button, send button and dismissal to listeners built around one shared
 * FeedbackClickListener. Finally the popup is shown centred over the exam's main layout after a
 * delayed transition is started on that layout.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R

class PopupClickListener(
    private val exam: TheExamF) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Cancelled first so the countdown stops while the popup is open; nothing in this method
        // restarts it.
        exam.timer.cancel()
        // Closing, sending and dismissing go through the exam's own feedback popup listeners.
        val feedback = TheExamF.FeedbackClickListener(exam)
        val inflater = exam.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.erco_popup_layout, null)
        // WRAP_CONTENT sizes the window to the inflated layout rather than the screen.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10F
        // Focusable lets the EditText take keyboard focus, and with ADJUST_RESIZE the popup
        // resizes when the soft keyboard appears.
        popupWindow.isFocusable = true
        val slide = Slide()
        slide.slideEdge = Gravity.TOP
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // The dismiss listener wraps the same feedback object as the close and send listeners, so
        // all three act on one shared state.
        popupWindow.setOnDismissListener(TheExamF.FeedbackDismissListener(feedback))
        // Dims the exam behind the popup by putting a foreground drawable on the main layout.
        exam.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view).foreground = exam.activity?.getDrawable(R.drawable.shape_window_dim)
        exam.activity?.window?.setFlags(16,16)
        val popupCloseBut = popupView.findViewById<ImageView>(R.id.erco_popup_close_button)
        val popupEdittext = popupView.findViewById<EditText>(R.id.erco_edittext)
        val popupSendBut = popupView.findViewById<ConstraintLayout>(R.id.erco_popup_send_button)
        popupCloseBut.setOnClickListener(TheExamF.FeedbackCloseListener(feedback, popupWindow))
        popupSendBut.setOnClickListener(TheExamF.SendFeedbackListener(feedback, popupWindow, popupEdittext))
        // The transition must be started before showAtLocation so the layout change that follows
        // is animated.
        TransitionManager.beginDelayedTransition(exam.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view))
        // Anchored at the centre of the main layout with zero offsets; the anchor view only
        // supplies the window to attach to.
        popupWindow.showAtLocation(exam.requireView().findViewById<ConstraintLayout>(R.id.the_exam_main_view), Gravity.CENTER, 0, 0)
    }
}
