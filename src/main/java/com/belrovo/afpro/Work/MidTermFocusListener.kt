/*
 * When the midterm field loses focus, it is rewritten with the stored clamped value, so a typed
 * 150 shows as 100.0.
 */
package com.belrovo.afpro.Work

import android.view.View
import android.widget.EditText

class MidTermFocusListener(private val parent: ShowGradePopupListener, private val midTermTF: EditText): View.OnFocusChangeListener {
    override fun onFocusChange(viewF: View?, b: Boolean) {
        if (!b) {
            midTermTF.setText(parent.fragment.globalMidTermValue.toString())
        }
    }
}
