/*
 * Click handler for the fifty-fifty joker in the joker popup: closes the popup, applies the joker
 * on the fragment and logs an analytics event naming the joker.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.widget.PopupWindow
import com.google.firebase.analytics.ktx.logEvent

class TheCustomExamFFiftyFiftyListener(
    private val listener: TheCustomExamFJokerClickListener,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is set before dismiss because the dismiss listener resumes the exam timer only
        // while the flag is false.
        listener.fragment.globalDeciderForJokerPopup = true
        popupWindow.dismiss()
        listener.fragment.fiftyFiftyJoker()
        listener.fragment.firebaseAnalytics.logEvent("joker_kullanildi") {
            param("kullanilan_joker","ellielli")
        }
    }
}
