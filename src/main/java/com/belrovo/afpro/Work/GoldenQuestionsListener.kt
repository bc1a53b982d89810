/*
 * Handles the result of a Firebase Realtime Database read for a lesson's golden questions and
 * tells the dashboard fragment what to do with its local copies for expFR. If the snapshot exists,
 * its stored update time is compared with the lesson's local lastUpdateTime. If the snapshot is
 * missing, the local copies are only deleted.
 */
package com.belrovo.afpro.Work

import android.util.Log

import com.belrovo.afpro.RealmClasses.PlainLesson
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class GoldenQuestionsListener(
    private val lesson: PlainLesson,
    private val fragment: LessonDashboardF,
    private val expFR: String
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val lastApkCheckingTime = snapshot
                .child("sonGuncelleme")
                .getValue(Double::class.java)
                ?: 0.0
            if (lastApkCheckingTime >= lesson.lastUpdateTime) {
                // The downloaded ones are old. Re-download
                fragment.deleteExistedGoldenQuestionsAndTestQuestions(expFR)
                fragment.startTestGoldenQuestionsAddingProgress(expFR)
            }
        } else {
            fragment.deleteExistedGoldenQuestionsAndTestQuestions(expFR)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // Only logs. The fragment's local questions are left as they are.
        Log.d("lnf", "Lesson not found. Some error occured. This can happen related no internet access")
    }
}
