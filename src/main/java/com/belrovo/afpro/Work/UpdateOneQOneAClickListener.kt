/*
 * Dialog listener that cancels the dialog first, then asks the fragment to run updateOneQOneA.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface

class UpdateOneQOneAClickListener(private val fragment: LessonDashboardF): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, button: Int) {
        dialog.cancel()
        fragment.updateOneQOneA()
    }

}
