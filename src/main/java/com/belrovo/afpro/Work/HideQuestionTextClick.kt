/*
 * Dialog button handler that closes the dialog, hides the question list and shows the bottom
 * scroll area of the dashboard reached through the focus listener, then drops search focus and the
 * keyboard.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R

internal class HideQuestionTextClick(private val lDashFragment : LessonDashboardFocusListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        // requireView throws if the dashboard view is already destroyed, so this must run while it
        // exists.
        lDashFragment.fragment.requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.INVISIBLE
        lDashFragment.fragment.requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.VISIBLE
        lDashFragment.fragment.requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch)
            .clearFocus()
        lDashFragment.fragment.hideKeyboard(lDashFragment.fragment)
    }
}
