/*
 * Callback that starts an exam from its past-or-practice string and its nonce string.
 */
package com.belrovo.afpro.Stats

interface ExamResultsDetailListener {
    fun onExamStartListened(isItPastOrPractice: String, randomNonce: String)
}
