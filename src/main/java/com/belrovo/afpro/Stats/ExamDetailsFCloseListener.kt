/*
 * Click handler that undoes the dim foreground and the window touch block set by
 * ExamDetailsFOnClickListener, then dismisses its popup.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.R

internal class ExamDetailsFCloseListener(private val listener: ExamDetailsFOnClickListener, val popupWindow: PopupWindow): View.OnClickListener{
    override fun onClick(it: View?) {
        listener.fragment.view!!.findViewById<ConstraintLayout>(R.id.ed_main_view).foreground = null
        listener.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Dismissing also fires the popup's ExamDetailsFDismissListener, which clears the same
        // state again.
        popupWindow.dismiss()
    }
}
