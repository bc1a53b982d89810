/*
 * Handles the sort popup's code-ordering choice. After unblocking the screen it closes the popup,
 * reorders the fragment's list through sortBy and records the choice in analytics. fra.view!!
 * throws if the fragment has no view when the tap arrives.
 */
package com.belrovo.afpro.Work

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.R

class WorkMainSortByCodeListener(private val fra: WorkMainF, private val pw: PopupWindow) : View.OnClickListener{

    override fun onClick(p0: View?) {

        // Removes the foreground overlay and restores window touches before closing the popup.
        fra.view!!.findViewById<ConstraintLayout>(R.id.workmain_mainview).foreground = null

        fra.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        pw.dismiss()

        // The string "code" selects the ordering inside sortBy.
        fra.sortBy("code")

        // Stores the ordering as a user property so it persists across sessions.
        fra.firebaseAnalytics.setUserProperty("siralama_tercihi", "ders_kodu")

    }

}
