/*
 * Firebase read callback for one lesson: it sets that lesson's row type from whether the server
 * snapshot exists and replaces the RecyclerView adapter. An empty snapshot deletes the lesson's
 * local golden questions and marks its row "RTD", which onLessonTapped treats as a paid download.
 * Otherwise the row is marked "NU", which onLessonTapped treats as an update.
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

class LessonFetchListener(
    private val ud: PlainLesson,
    private val lastUpdateOnServer: Double,
    private val lastUpdateOnLocal: Double,
    private val newItem: GoldenClass,
    private val parent: LessonSnapshotListener,
    private val snapshotItem: DataSnapshot
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // A missing node clears the local questions whose qType contains "GLD" inside one write
        // transaction on the fragment's realm.
        if (!snapshot.exists()) {
            parent.fragment.realm.beginTransaction()
            ud.relatedPlainQuestions.where().contains("qType", "GLD").findAll()
                .deleteAllFromRealm()
            parent.fragment.realm.commitTransaction()
            // This edits the item whose lessonFRCode equals parent.exl, not newItem. If no item
            // matches, the !! throws.
            parent.fragment.goldenClassArray.find {
                it.lessonFRCode == parent.exl
            }!!.theType = "RTD"
            // A new adapter over the whole list is attached instead of notifying the current one,
            // so every row is rebound.
            val goldenQuestionAdapter =
                GoldenQAdapter(
                    parent.fragment.goldenClassArray,
                    parent.fragment as GoldenQuestionTapListener
                )
            parent.fragment.requireView()
                .findViewById<RecyclerView>(R.id.gq_main_gq).adapter =
                goldenQuestionAdapter
        } else {
            // When data exists, only newItem changes; nothing is written to Realm.
            newItem.theType = "NU"
            val goldenQuestionAdapter =
                GoldenQAdapter(
                    parent.fragment.goldenClassArray,
                    parent.fragment as GoldenQuestionTapListener
                )
            parent.fragment.requireView()
                .findViewById<RecyclerView>(R.id.gq_main_gq).adapter =
                goldenQuestionAdapter
        }

    }

    /**
     * On a failed read the list and Realm are left as they are, and only a log line is written.
     */
    override fun onCancelled(error: DatabaseError) {
        Log.d("goldEr", "GoldError")
    }

}
