/*
 * Runs whenever the joker popup closes: clears the dim overlay and the touch block, then restarts
 * the exam timer unless an option or the coin button was chosen.
 */
package com.belrovo.afpro.Stats

import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R

class TheCustomExamFJokerDismissListener(
    private val listener: TheCustomExamFJokerClickListener
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        listener.fragment.requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
        listener.fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // The close button, a back press or an outside touch leaves the flag false.
        if (listener.fragment.globalDeciderForJokerPopup == false) listener.fragment.resumeTimer()
    }
}
