/*
 * Dialog button listener that cancels the dialog whose button was pressed.
 */
package com.belrovo.afpro

import android.content.DialogInterface

object BackPressedCancelListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        p0.cancel()
    }
}
