/*
 * Drives the past-exam countdown. On every tick it shows the formatted remaining time and stores
 * whole seconds back on the exam fragment. It then advances or hides the progress bar depending on
 * API level, and decrements the saved remaining time of the fragment's past-exam object inside a
 * Realm transaction. When time runs out it hands control to the fragment's finishConfirmed with
 * the "past" mode and the current classic flag.
 */
package com.belrovo.afpro.Work

import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import com.belrovo.afpro.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.jvm.internal.Ref

class PastExamCountDownTimer(private val exam: TheExamF,
                             private val globalIsItClassic: Ref.BooleanRef,
                             millisInFuture: Long,
                             countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // The whole tick is skipped when the countdown TextView is not found, so neither the UI
        // nor the stored time changes on that tick.
        if (exam.requireView().findViewById<TextView>(R.id.the_countdown_timer) != null) {
            val formattedMillis: String = exam.formatTime(millisUntilFinished)
            // Integer division floors, so 1999 ms left is stored as 1 second.
            exam.secondsRemaining = millisUntilFinished / 1000
            exam.requireView().findViewById<TextView>(R.id.the_countdown_timer).text =
                formattedMillis
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.d("onTick", "Versiyon düşük")
                exam.requireView().findViewById<LinearProgressIndicator>(R.id.the_time_progress)
                    .visibility = View.INVISIBLE
            } else {
                // Progress is 1200 minus the seconds left, so with 900 seconds left the bar is set
                // to 300.
                val progressTime: Long = 1200 - exam.secondsRemaining
                exam.requireView().findViewById<LinearProgressIndicator>(R.id.the_time_progress)
                    .setProgress(progressTime.toInt(), true)
            }
            //set the user's remaining time into database according to current second

            exam.realm.beginTransaction()
            // Subtracts one on every tick whatever countDownInterval is, and stays between begin
            // and commit because Realm accepts writes only inside a transaction.
            exam.aimedObjPast!!.examRemainingTime = exam.aimedObjPast!!.examRemainingTime - 1
            exam.realm.commitTransaction()
        }
    }

    override fun onFinish() {
        // The shared BooleanRef is read at finish time, so a flag changed after construction is
        // still honoured.
        exam.finishConfirmed("past", globalIsItClassic.element)
    }
}
