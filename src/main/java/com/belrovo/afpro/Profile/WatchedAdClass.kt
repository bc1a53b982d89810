/*
 * Mutable per-date ad record: date text with and without dots, watch count, amount paid, paid
 * flag.
 */
package com.belrovo.afpro.Profile

class WatchedAdClass {
    var theDate: String = ""
    var theDateWithoutDots: String = ""
    var totalAdWatched: Int = 0
    var paidTotal: Double = 0.0
    var isAdsPaid: Boolean = false
}
