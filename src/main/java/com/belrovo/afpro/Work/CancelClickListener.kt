/*
 * Dialog button listener that just cancels the dialog it was clicked in.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface

object CancelClickListener: DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, button: Int) {
        dialog.cancel()
    }
}
