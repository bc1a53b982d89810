// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase): Google's
// servers can't be had, so the events and user properties are kept here (readable by tests) and logged.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseInProcess

/** Keeps what the app sends, in order. */
class FirebaseAnalytics private constructor() {
    private val loggedEvents = mutableListOf<Pair<String, Bundle?>>()
    private val properties = mutableMapOf<String, String?>()

    /** For tests: the events sent, oldest first, as (name, parameters). */
    val events: List<Pair<String, Bundle?>>
        get() = synchronized(this) { loggedEvents.toList() }

    /** For tests: the user properties, by name (null: cleared). */
    val userProperties: Map<String, String?>
        get() = synchronized(this) { properties.toMap() }

    /**
     * Any name and parameters are kept here unchecked; Google Analytics for Firebase drops an
     * event whose name breaks its rules, such as one over 40 characters.
     */
    fun logEvent(name: String, params: Bundle?) {
        synchronized(this) { loggedEvents.add(name to params?.let { Bundle(it) }) }
        Log.i(TAG, "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: "{}"}")
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(this) { properties[name] = value }
        Log.i(TAG, "user property $name = $value")
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        /** One instance per app, whatever the context. */
        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics =
            FirebaseInProcess.state("analytics") { FirebaseAnalytics() }
    }
}
