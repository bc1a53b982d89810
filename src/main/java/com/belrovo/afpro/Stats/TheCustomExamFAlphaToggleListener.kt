/*
 * Click handler that toggles a view's alpha: exactly 0 becomes 1, and any other value, e.g. 0.5,
 * becomes 0.
 */
package com.belrovo.afpro.Stats

import android.view.View

object TheCustomExamFAlphaToggleListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v!!.alpha == 0F) {
            v.alpha = 1F
        } else {
            v.alpha = 0F
        }
    }
}
