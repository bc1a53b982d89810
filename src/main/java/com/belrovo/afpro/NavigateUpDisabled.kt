package com.belrovo.afpro

// Fallback navigate-up handler that never consumes the event
object NavigateUpDisabled : () -> Boolean {
    /**
     * Returning false tells the caller the up event was not handled.
     */
    override fun invoke(): Boolean = false
}
