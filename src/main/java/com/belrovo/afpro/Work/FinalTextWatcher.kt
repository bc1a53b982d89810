/*
 * Keeps the final-exam grade and the weighted average stored in the fragment in step with each
 * keystroke, clamping the parsed value to 0..100 and rewriting the average label.
 */
package com.belrovo.afpro.Work

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class FinalTextWatcher(parentP: ShowGradePopupListener, atvP: TextView): TextWatcher {
    private val parent = parentP
    private val averageValueTV = atvP

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or non-numeric text counts as a final of 0, so the average falls back to 30% of
        // the midterm.
        if (text.toString().toDoubleOrNull() != null) {
            // Rounded values above 99 are stored as 100.
            parent.fragment.globalFinalValue = if (parent.fragment.round(text.toString().toDouble(), 2) > 99) {
                100.0
            } else if (parent.fragment.round(text.toString().toDouble(), 2) < 0){
                0.0
            }else {
                parent.fragment.round(text.toString().toDouble(), 2)
            }
            // The average is 30% midterm plus 70% final, e.g. midterm 80 and final 90 give 24 + 63
            // = 87.0.
            parent.fragment.globalAverageValue = parent.fragment.round(((parent.fragment.globalMidTermValue * 0.3) + (parent.fragment.globalFinalValue * 0.7)), 2)
            averageValueTV.text = parent.fragment.globalAverageValue.toString()
        } else {
            parent.fragment.globalFinalValue = 0.0
            parent.fragment.globalAverageValue = parent.fragment.round(((parent.fragment.globalMidTermValue * 0.3) + (parent.fragment.globalFinalValue * 0.7)), 2)
            averageValueTV.text = parent.fragment.globalAverageValue.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
