/*
 * Settles a row that RootSnapshotListener could not type alone, using a single read of the user's
 * node for that lesson. If the node exists, the row is marked "NU". If not, the local golden
 * questions are deleted, the row found by its code is marked "RTD" and the fragment recounts
 * downloaded lessons. Both paths rebuild the adapter over the whole list and skip the view update
 * when the fragment has no view.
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

class ServerLessonListener(
    val lesson: PlainLesson,
    val lastUpdateOnServer: Double,
    val lastUpdateOnLocal: Double,
    val newItem: GoldenClass,
    val rootSnap: DataSnapshot,
    val lessonCodeOnServer: String,
    val rootListener: RootSnapshotListener,
    val howManyChild: Int) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            newItem.theType = "NU"
            val adp = GoldenQAdapter(rootListener.fragment.goldenClassArray, rootListener.fragment)
            rootListener.fragment.view?.findViewById<RecyclerView>(R.id.gq_main_gq)?.adapter = adp
        } else if (!snapshot.exists()) {
            // deleteAllFromRealm needs an open write transaction, so it runs between begin and
            // commit.
            rootListener.fragment.realm.beginTransaction()
            lesson.relatedPlainQuestions.where().contains("qType", "GLD").findAll().deleteAllFromRealm()
            rootListener.fragment.realm.commitTransaction()
            // The entry with lessonCodeOnServer may already be gone from the list; then no entry
            // is marked.
            val mIndex = rootListener.fragment.goldenClassArray.indexOfFirst {
                it.lessonFRCode == lessonCodeOnServer
            }
            if (mIndex >= 0) rootListener.fragment.goldenClassArray[mIndex].theType = "RTD"
            val adp = GoldenQAdapter(rootListener.fragment.goldenClassArray, rootListener.fragment)
            rootListener.fragment.view?.findViewById<RecyclerView>(R.id.gq_main_gq)?.adapter = adp
            rootListener.fragment.calculateDownloadedLessons()
        }
    }

    /**
     * A failed read only logs; the row keeps the type it already had.
     */
    override fun onCancelled(error: DatabaseError) {
        Log.d("goldEr", "GoldError")
    }

}
