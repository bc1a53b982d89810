/*
 * On click, inflates erco_popup_layout into a centred PopupWindow, dims ed_main_view and makes the
 * activity window not touchable. It wires the close button, the send button and the dismiss
 * callback to listeners, and each of them reverses that dimming and blocking. The fragment is
 * exposed as a property so those listeners can reach its view, its activity and sendFeedBack.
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
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.R

internal class ExamDetailsFOnClickListener(val fragment: ExamDetailsF): View.OnClickListener {
    override fun onClick(v: View?){
        // If the fragment has no activity the null result cannot be cast to LayoutInflater, so the
        // cast throws.
        val inflater = fragment.activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the root's layout params are ignored. The popup's size
        // comes from the WRAP_CONTENT values passed below.
        val popView = inflater.inflate(R.layout.erco_popup_layout, null)

        val popUpWindowErco = PopupWindow(popView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        popUpWindowErco.animationStyle = R.style.myAnimation
        popUpWindowErco.elevation = 10.0F
        // Focusable, so the EditText inside the popup can take keyboard input.
        popUpWindowErco.isFocusable = true
        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP
        popUpWindowErco.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Resizes the popup when the soft keyboard opens so the text field stays visible.
        popUpWindowErco.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popUpWindowErco.setOnDismissListener(ExamDetailsFDismissListener(this))
        // Dim the fragment and block touches on it while the popup is shown
        fragment.view!!.findViewById<ConstraintLayout>(R.id.ed_main_view).foreground = fragment.activity?.getDrawable(R.drawable.shape_window_dim)
        fragment.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val closeButtonErco = popView.findViewById<ImageView>(R.id.erco_popup_close_button)
        val explanationTF: EditText = popView.findViewById(R.id.erco_edittext)
        val sendButtonErco = popView.findViewById<ConstraintLayout>(R.id.erco_popup_send_button)
        // The close, send and dismiss paths each clear the dim and the touch flag, so the window
        // is unblocked however the popup ends.
        closeButtonErco.setOnClickListener(ExamDetailsFCloseListener(this, popUpWindowErco))
        sendButtonErco.setOnClickListener(ExamDetailsFSendListener(this, popUpWindowErco, explanationTF))

        TransitionManager.beginDelayedTransition(fragment.view!!.findViewById<ConstraintLayout>(R.id.ed_main_view))
        // Gravity.CENTER with offsets 0 and 0 centres the popup in the window that holds
        // ed_main_view.
        popUpWindowErco.showAtLocation(fragment.view!!.findViewById<ConstraintLayout>(R.id.ed_main_view), Gravity.CENTER, 0, 0)

    }
}
