/*
 * Dialog button handler that closes the dialog, starts the plain-text question download for the
 * fragment's current expectingFRCode, then clears search focus and hides the keyboard.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import com.belrovo.afpro.R

internal class PlainTextQuestionsClick(private val lDashFragment : LessonDashboardF) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        lDashFragment.downloadPlainTextQuestions(lDashFragment.expectingFRCode)
        lDashFragment.requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        lDashFragment.hideKeyboard(lDashFragment)
    }
}
