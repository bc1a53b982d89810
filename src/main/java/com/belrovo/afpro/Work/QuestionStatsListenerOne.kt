/*
 * Records one answer in a question's statistics in Firebase Realtime Database. On data it reads
 * the stored per-option and right/wrong counters and picks the keys affected by the user's answer
 * and its correctness. It then sends those keys to aimedRef in a single updateChildren call. Each
 * chosen key is written as a server-side increment of one, so the snapshot values only decide
 * which keys are sent. Cancellation only logs.
 */
package com.belrovo.afpro.Work

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import java.util.HashMap

class QuestionStatsListenerOne(
    private val userAnswer: String,
    private val isItCorrect: Boolean,
    private val aimedRef: DatabaseReference
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing child reads as null and defaults to 0, so a question with no stats yet starts
        // from zero.
        var cevapAKere = dataSnapshot.child("cevapAKere").getValue(Int::class.java) ?: 0
        var cevapBKere = dataSnapshot.child("cevapBKere").getValue(Int::class.java) ?: 0
        var cevapCKere = dataSnapshot.child("cevapCKere").getValue(Int::class.java) ?: 0
        var cevapDKere = dataSnapshot.child("cevapDKere").getValue(Int::class.java) ?: 0
        var cevapEKere = dataSnapshot.child("cevapEKere").getValue(Int::class.java) ?: 0
        var dogruKere = dataSnapshot.child("dogruKere").getValue(Int::class.java) ?: 0
        var yanlisKere = dataSnapshot.child("yanlisKere").getValue(Int::class.java) ?: 0

        // Collects only the keys this answer touches, so children not in the map are left
        // unchanged by updateChildren.
        val updates = HashMap<String, Any>()
        // Each of A to E adds exactly two keys: the option's counter, and dogruKere when
        // isItCorrect is true or yanlisKere otherwise. For example, a wrong answer B yields
        // cevapBKere and yanlisKere. Any other userAnswer, including lowercase letters, adds
        // nothing and an empty map is sent.
        when (userAnswer) {
            "A" -> {
                cevapAKere++
                updates["cevapAKere"] = cevapAKere
                if (isItCorrect) {
                    dogruKere++
                    updates["dogruKere"] = dogruKere
                } else {
                    yanlisKere++
                    updates["yanlisKere"] = yanlisKere
                }
            }
            "B" -> {
                cevapBKere++
                updates["cevapBKere"] = cevapBKere
                if (isItCorrect) {
                    dogruKere++
                    updates["dogruKere"] = dogruKere
                } else {
                    yanlisKere++
                    updates["yanlisKere"] = yanlisKere
                }
            }
            "C" -> {
                cevapCKere++
                updates["cevapCKere"] = cevapCKere
                if (isItCorrect) {
                    dogruKere++
                    updates["dogruKere"] = dogruKere
                } else {
                    yanlisKere++
                    updates["yanlisKere"] = yanlisKere
                }
            }
            "D" -> {
                cevapDKere++
                updates["cevapDKere"] = cevapDKere
                if (isItCorrect) {
                    dogruKere++
                    updates["dogruKere"] = dogruKere
                } else {
                    yanlisKere++
                    updates["yanlisKere"] = yanlisKere
                }
            }
            "E" -> {
                cevapEKere++
                updates["cevapEKere"] = cevapEKere
                if (isItCorrect) {
                    dogruKere++
                    updates["dogruKere"] = dogruKere
                } else {
                    yanlisKere++
                    updates["yanlisKere"] = yanlisKere
                }
            }
        }
        // mapValues replaces every locally incremented number with ServerValue.increment(1), so
        // the database adds one atomically on the server rather than writing the snapshot-based
        // value. Concurrent answers therefore do not overwrite each other's counts.
        aimedRef.updateChildren(updates.mapValues { ServerValue.increment(1) })
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Only a fixed message is logged; the error details are dropped and no update is sent.
        Log.d("fbERR", "Error updating question stats")
    }
}
