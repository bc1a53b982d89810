/*
 * Bridges a function to navigate-up handling, and a non-Boolean result makes the cast throw.
 */
package com.belrovo.afpro

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(private val function : () -> Any?) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function() as Boolean
    }
}
