/*
 * Shows a non-cancellable spinning progress HUD with a please-wait label, then runs
 * PlainTextQuestionsParser for the given lesson code on the Default dispatcher, suspending until
 * parse returns.
 */
package com.belrovo.afpro.Work

import com.belrovo.afpro.R
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlainTextQuestionsLoader(
    private val fragment: LessonDashboardF,
    private val expectingLessonFRCode: String
) {
    val hudObject = fragment.theHud
    suspend fun load(){
        hudObject.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setLabel(fragment.getString(R.string.please_wait))
        hudObject.show()
        withContext(Dispatchers.Default) {
            PlainTextQuestionsParser(fragment, expectingLessonFRCode).parse()
        }
    }




}
