/*
 * Handles declining the download dialog: it closes the dialog, hides the question list, shows the
 * bottom scroll view, clears focus from the search field and hides the keyboard.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R

class ShowScrollClickListener(private val parent: LessonDashboardFocusListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        dialog?.cancel()
        // Each lookup throws if the fragment's view has been destroyed.
        parent.fragment.view!!.findViewById<RecyclerView>(R.id.questionTV).visibility = View.INVISIBLE
        parent.fragment.view!!.findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.VISIBLE
        parent.fragment.view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        parent.fragment.hideKeyboard(parent.fragment)
    }
}
