/*
 * Int observer that ignores the value and only logs a debug line.
 */
package com.belrovo.afpro.Work

import android.util.Log
import androidx.lifecycle.Observer

internal object PracticeDownloadObserverAlt : Observer<Int> {
    override fun onChanged(t: Int?) {
        Log.d("indiriyor" , "indiriyor")
    }
}
