/*
 * Forwards each emitted Int to the HUD's progress, reaching the HUD through four outer links.
 */
package com.belrovo.afpro.Work

import androidx.lifecycle.Observer

class PracticeExamHudObserver(private val outer: PracticeExamClickStep3) : Observer<Int> {
    override fun onChanged(integer: Int) {
        outer.outer.outer.outer.theHud.setProgress(integer)
    }
}
