/*
 * Navigates from the lesson dashboard to the coin destination, using the navigation controller
 * that owns the clicked view.
 */
package com.belrovo.afpro.Work

import android.view.View
import androidx.navigation.Navigation

internal object GetCoinClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val action =
            LessonDashboardFDirections.fromLessonDashboardToGetCoin()
        Navigation.findNavController(v).navigate(action)
    }
}
