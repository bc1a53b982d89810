/*
 * Listener for a Remote Config fetch-and-activate that logs the updated flag on success. It does
 * nothing on failure and is visible only in this file.
 */
package com.belrovo.afpro.Starters

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

private object TakeoffConfigListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            Log.d("Takeoff", "Config params updated: $updated")
        }
    }
}
