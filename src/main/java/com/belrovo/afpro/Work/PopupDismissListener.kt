/*
 * Runs whenever the grade popup closes, by any means, and restores the dashboard: it removes the
 * dim foreground and lets the window accept touches again.
 */
package com.belrovo.afpro.Work

import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R

class PopupDismissListener(private val parent: ShowGradePopupListener) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val dim : ConstraintLayout = parent.fragment.view!!.findViewById(R.id.lesson_dashboard_main_view)
        dim.foreground = null
        parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
