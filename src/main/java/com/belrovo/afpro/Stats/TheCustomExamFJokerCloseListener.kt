/*
 * Close-button handler of the joker popup: removes the dim overlay, lets the exam window take
 * touches again and dismisses the popup without choosing a joker.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R

class TheCustomExamFJokerCloseListener(
    private val listener: TheCustomExamFJokerClickListener,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.fragment.requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
        listener.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // The flag is still false here, so the dismiss listener then resumes the exam timer.
        popupWindow.dismiss()
    }
}
