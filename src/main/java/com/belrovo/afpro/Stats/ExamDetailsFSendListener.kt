/*
 * Send-button handler for the popup. It clears the dim and the touch block, dismisses the popup,
 * then passes the EditText's text to the fragment's sendFeedBack.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.R

internal class ExamDetailsFSendListener(private val listener: ExamDetailsFOnClickListener, val popupWindow: PopupWindow,
                                       val explanationTF: EditText): View.OnClickListener{
    override fun onClick(it: View?) {
        listener.fragment.view!!.findViewById<ConstraintLayout>(R.id.ed_main_view).foreground = null
        listener.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        popupWindow.dismiss()
        // The text is read after the dismiss. An empty field still calls sendFeedBack, with an
        // empty string.
        listener.fragment.sendFeedBack(explanationTF.text.toString())
    }
}
