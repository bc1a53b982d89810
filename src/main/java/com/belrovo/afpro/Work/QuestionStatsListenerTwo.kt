/*
 * Counts one answer against a question's stats node in Firebase Realtime Database through a
 * ValueEventListener. It reads the option counters and the right/wrong totals, then chooses the
 * option key plus either the right or the wrong key. Those keys go to aimedRef in one
 * updateChildren call. Every value sent is a server-side increment of one, so the numbers read
 * from the snapshot only select the keys. The logic matches QuestionStatsListenerOne line for
 * line.
 */
package com.belrovo.afpro.Work

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import java.util.HashMap

class QuestionStatsListenerTwo(
    private val userAnswer: String,
    private val isItCorrect: Boolean,
    private val aimedRef: DatabaseReference
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Absent children give null, which falls back to 0 before incrementing.
        var cevapAKere = dataSnapshot.child("cevapAKere").getValue(Int::class.java) ?: 0
        var cevapBKere = dataSnapshot.child("cevapBKere").getValue(Int::class.java) ?: 0
        var cevapCKere = dataSnapshot.child("cevapCKere").getValue(Int::class.java) ?: 0
        var cevapDKere = dataSnapshot.child("cevapDKere").getValue(Int::class.java) ?: 0
        var cevapEKere = dataSnapshot.child("cevapEKere").getValue(Int::class.java) ?: 0
        var dogruKere = dataSnapshot.child("dogruKere").getValue(Int::class.java) ?: 0
        var yanlisKere = dataSnapshot.child("yanlisKere").getValue(Int::class.java) ?: 0

        // Only keys placed in this map are touched; updateChildren leaves every other child of
        // aimedRef as it is.
        val updates = HashMap<String, Any>()
        // Matching is on exact uppercase strings A to E. A correct answer D, for example, produces
        // cevapDKere and dogruKere. An unmatched answer leaves the map empty, so nothing changes
        // in the database.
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
        // Each value becomes ServerValue.increment(1), so the database adds one on the server. Two
        // users answering at once therefore both get counted, instead of one write replacing the
        // other.
        aimedRef.updateChildren(updates.mapValues { ServerValue.increment(1) })
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Logs a fixed tag and message only, without the DatabaseError contents.
        Log.d("fbERR", "Error updating question stats")
    }
}
