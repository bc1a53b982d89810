/*
 * Handles the one-time read of a user's node for one lesson and updates the golden list to match.
 * If the node exists, the passed item is marked "NU". If it does not, the lesson's local golden
 * questions are deleted, the list entry with the same lesson code is marked "RTD" and the
 * downloaded count is recalculated. Either way the RecyclerView gets a new adapter over the
 * fragment's whole list.
 */
package com.belrovo.afpro.Golden

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.adapters.GoldenQAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class FetchLessonListener(
    val lesson: PlainLesson,
    val lastUpdateOnServer: Double,
    val lastUpdateOnLocal: Double,
    val newItem: GoldenClass,
    val rootSnap: DataSnapshot,
    val lessonCodeOnServer: String,
    val fragment: GoldenQMainF,
    val howManyChild: Int) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            newItem.theType = "NU"
            val adp = GoldenQAdapter(fragment.goldenClassArray, fragment)
            fragment.requireView().findViewById<RecyclerView>(R.id.gq_main_gq).adapter = adp
        } else if (!snapshot.exists()) {
            // Realm deletes must run inside a write transaction, so the removal sits between begin
            // and commit.
            fragment.realm.beginTransaction()
            lesson.relatedPlainQuestions.where().contains("qType", "GLD").findAll().deleteAllFromRealm()
            fragment.realm.commitTransaction()
            val mIndex = fragment.goldenClassArray.indexOfFirst {
                it.lessonFRCode == lessonCodeOnServer
            }
            fragment.goldenClassArray[mIndex].theType = "RTD"
            val adp = GoldenQAdapter(fragment.goldenClassArray, fragment)
            fragment.requireView().findViewById<RecyclerView>(R.id.gq_main_gq).adapter = adp
            fragment.calculateDownloadedLessons()
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.d("goldEr", "GoldError")
    }

}
