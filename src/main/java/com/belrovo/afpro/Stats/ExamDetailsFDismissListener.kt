/*
 * Dismiss callback that removes the dim foreground from ed_main_view and clears the window's
 * not-touchable flag whenever the popup closes.
 */
package com.belrovo.afpro.Stats

import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.PopupWindow

import com.belrovo.afpro.R

internal class ExamDetailsFDismissListener(private val listener: ExamDetailsFOnClickListener): PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // The fragment's view must still exist when the popup closes, because !! throws otherwise.
        listener.fragment.view!!.findViewById<ConstraintLayout>(R.id.ed_main_view).foreground = null
        listener.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
