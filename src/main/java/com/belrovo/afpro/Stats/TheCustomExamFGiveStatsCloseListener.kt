/*
 * Close handler for a popup shown over the exam screen: removes the dim overlay from the exam
 * root, lets the window take touches again and dismisses the popup.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.R

class TheCustomExamFGiveStatsCloseListener(
    private val fragment: TheCustomExamF,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
        // If the activity or its window is null, this step is skipped silently.
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        popupWindow.dismiss()
    }
}
