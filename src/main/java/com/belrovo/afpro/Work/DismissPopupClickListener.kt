/*
 * Button handler that closes the grade popup: it first undoes the dim foreground and the touch
 * lock on the lesson dashboard, then dismisses the popup window.
 */
package com.belrovo.afpro.Work

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R

class DismissPopupClickListener(private val parent: ShowGradePopupListener, private val popupWindow: PopupWindow): View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if the fragment's view is already gone.
        val dim : ConstraintLayout = parent.fragment.view!!.findViewById(R.id.lesson_dashboard_main_view)
        dim.foreground = null
        parent.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        popupWindow.dismiss()
    }
}
