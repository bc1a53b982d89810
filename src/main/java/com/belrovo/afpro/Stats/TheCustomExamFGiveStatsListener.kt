/*
 * Click handler for the statistics joker in the joker popup: closes the popup, applies the joker
 * on the fragment and logs an analytics event naming the joker.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.widget.PopupWindow
import com.google.firebase.analytics.ktx.logEvent

class TheCustomExamFGiveStatsListener(
    private val listener: TheCustomExamFJokerClickListener,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is set before dismiss, so the dismiss listener leaves the exam timer stopped.
        listener.fragment.globalDeciderForJokerPopup = true
        popupWindow.dismiss()
        listener.fragment.giveStatsJoker()
        listener.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
            param("kullanilan_joker", "istatistikler")
        }
    }
}
