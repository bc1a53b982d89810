/*
 * Dialog button listener that only cancels the dialog it is given; a null dialog throws
 * NullPointerException.
 */
package com.belrovo.afpro.Golden

import android.content.DialogInterface

object CancelLessonDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()
    }
}
