/*
 * Dialog button handler that closes the dialog and repeats the plain-text question download for
 * expectingFRCode on the fragment held by the focus listener, then clears search focus and the
 * keyboard.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import com.belrovo.afpro.R

internal class PlainTextQuestionsRetryClick(private val lDashFragment : LessonDashboardFocusListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        lDashFragment.fragment.downloadPlainTextQuestions(lDashFragment.fragment.expectingFRCode)
        lDashFragment.fragment.requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        lDashFragment.fragment.hideKeyboard(lDashFragment.fragment)
    }
}
