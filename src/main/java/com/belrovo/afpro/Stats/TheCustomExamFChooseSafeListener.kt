/*
 * Click handler for the safe-choice joker in the joker popup: closes the popup, applies the joker
 * on the fragment and logs an analytics event naming the joker.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.widget.PopupWindow
import com.google.firebase.analytics.ktx.logEvent

class TheCustomExamFChooseSafeListener(
    private val listener: TheCustomExamFJokerClickListener,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This must come before dismiss, so the dismiss listener sees true and does not resume the
        // timer.
        listener.fragment.globalDeciderForJokerPopup = true
        popupWindow.dismiss()
        listener.fragment.chooseSafeJoker()
        listener.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
            param("kullanilan_joker","guvenleisaretle")
        }
    }
}
