// Stand-in for the Google Analytics for Firebase ktx entry points (com.google.firebase.analytics.ktx).
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.FirebaseInProcess
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseInProcess.application())

/** logEvent(name) { param("key", "value") } */
fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * This stub takes only String values; the ktx ParametersBuilder also takes Long, Double and
     * Bundle.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
