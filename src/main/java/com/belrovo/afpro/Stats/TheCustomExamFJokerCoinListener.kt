/*
 * Coin-button handler of the joker popup: closes the popup and navigates from the exam to the coin
 * screen.
 */
package com.belrovo.afpro.Stats

import android.view.View
import android.widget.PopupWindow
import androidx.navigation.Navigation

class TheCustomExamFJokerCoinListener(
    private val listener: TheCustomExamFJokerClickListener,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is set before dismiss so the timer does not resume while the exam is being left.
        listener.fragment.globalDeciderForJokerPopup = true
        popupWindow.dismiss()
        val direction = TheCustomExamFDirections.fromTheCustomExamtoGetCoin()
        Navigation.findNavController(listener.fragment.globalView!!).navigate(direction)
    }
}
