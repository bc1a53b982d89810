/*
 * Mirrors the final-grade watcher for the midterm field: each edit parses the text, rounds it to
 * two places and clamps it into the fragment, then recomputes and shows the weighted average.
 */
package com.belrovo.afpro.Work

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class MidTermTextWatcher(parentP: ShowGradePopupListener, atvP: TextView): TextWatcher {
    private val parent = parentP
    private val averageValueTV = atvP

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Unparseable text, such as an empty field, sets the midterm to 0, leaving the average at
        // 70% of the final.
        if (text.toString().toDoubleOrNull() != null) {
            // Rounded values above 99 become 100 and negatives become 0.
            parent.fragment.globalMidTermValue = if (parent.fragment.round(text.toString().toDouble(), 2) > 99) {
                100.0
            } else if (parent.fragment.round(text.toString().toDouble(), 2) < 0){
                0.0
            }else {
                parent.fragment.round(text.toString().toDouble(), 2)
            }
            // With midterm 50 and final 70 the average is 15 + 49 = 64.0.
            parent.fragment.globalAverageValue = parent.fragment.round(((parent.fragment.globalMidTermValue * 0.3) + (parent.fragment.globalFinalValue * 0.7)), 2)
            averageValueTV.text = parent.fragment.globalAverageValue.toString()
        } else {
            parent.fragment.globalMidTermValue = 0.0
            parent.fragment.globalAverageValue = parent.fragment.round(((parent.fragment.globalMidTermValue * 0.3) + (parent.fragment.globalFinalValue * 0.7)), 2)
            averageValueTV.text = parent.fragment.globalAverageValue.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
