/*
 * Drives the practice-exam countdown. Each tick formats and shows the time left, keeps whole
 * seconds on the exam fragment and moves or hides the progress bar by API level. It also lowers
 * the stored remaining time of the fragment's practice object by one inside a Realm transaction.
 * On finish it calls finishConfirmed with the "practice" mode and the classic flag as it stands at
 * that moment.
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

class PracticeExamCountDownTimer(private val exam: TheExamF,
                                 private val globalIsItClassic: Ref.BooleanRef,
                                 millisInFuture: Long,
                                 countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // If the countdown TextView cannot be found the tick does nothing, including the database
        // write.
        if (exam.requireView().findViewById<TextView>(R.id.the_countdown_timer) != null) {
            val formattedMillis: String = exam.formatTime(millisUntilFinished)
            // Whole seconds only: 59999 ms left becomes 59.
            exam.secondsRemaining = millisUntilFinished / 1000
            exam.requireView().findViewById<TextView>(R.id.the_countdown_timer).text =
                formattedMillis

            // Below API 24 the bar is hidden because the animated setProgress overload used in the
            // else branch needs that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Log.d("onTick", "Versiyon düşük")
                exam.requireView().findViewById<LinearProgressIndicator>(R.id.the_time_progress)
                    .visibility = View.INVISIBLE
            } else {
                // Elapsed seconds against 1200, for example 1150 seconds left gives progress 50.
                val progressTime: Long = 1200 - exam.secondsRemaining
                exam.requireView().findViewById<LinearProgressIndicator>(R.id.the_time_progress)
                    .setProgress(progressTime.toInt(), true)
            }
            //set the user's remaining time into database according to current second

            exam.realm.beginTransaction()
            // Decrements once per tick regardless of the interval, and must run between
            // beginTransaction and commitTransaction for Realm to accept it.
            exam.aimedObjPractice!!.examRemainingTime =
                exam.aimedObjPractice!!.examRemainingTime - 1
            exam.realm.commitTransaction()
        }
    }

    override fun onFinish() {
        exam.finishConfirmed("practice", globalIsItClassic.element)
    }
}
