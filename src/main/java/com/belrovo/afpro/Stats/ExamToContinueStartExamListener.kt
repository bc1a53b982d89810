/*
 * Callback contract for starting an exam with its kind and nonce strings.
 */
package com.belrovo.afpro.Stats

interface ExamToContinueStartExamListener {

    fun onExamStartListened(isItPastOrPractice:String, randomNonce:String)
}
