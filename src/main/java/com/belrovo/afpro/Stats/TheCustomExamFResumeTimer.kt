/*
 * Countdown that continues the exam from a given remaining time. Each tick updates the fragment's
 * secondsRemaining, the timer text and the elapsed-time progress bar, and finishing ends the exam
 * through finishConfirmed.
 */
package com.belrovo.afpro.Stats

import android.os.CountDownTimer
import android.widget.TextView
import com.belrovo.afpro.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.jvm.internal.Ref

class TheCustomExamFResumeTimer(
    private val fragment: TheCustomExamF,
    private val globalIsItClassic: Ref.BooleanRef,
    timeRemaining: Long,
    countDown: Long
) : CountDownTimer(timeRemaining, countDown) {

    override fun onTick(millisUntilFinished: Long) {
        val timeLeftFormatted = fragment.formatTime(millisUntilFinished)
        fragment.secondsRemaining = millisUntilFinished / 1000
        fragment.requireView().findViewById<TextView>(R.id.cstm_countdown_timer).text = timeLeftFormatted
        // Elapsed seconds are computed here, e.g. 600 selected minus 420 remaining puts the bar at
        // 180.
        val timeElapsed = (fragment.selectedTimeQuantity - fragment.secondsRemaining)
        fragment.requireView().findViewById<LinearProgressIndicator>(R.id.cstm_time_progress).setProgress(timeElapsed.toInt(),true)
        fragment.secondsRemaining--
    }

    override fun onFinish() {
        // The shared ref is read when the timer finishes, so it uses the value at that moment.
        fragment.finishConfirmed("fav", globalIsItClassic.element)
    }
}
