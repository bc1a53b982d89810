/*
 * Turns a lesson snapshot into golden-list rows for the lesson code exl. For each child it
 * compares the server's "sonGuncelleme" time with the local PlainLesson's lastUpdateTime and
 * builds a GoldenClass row. It then adds the row to goldenClassArray, sorts the list by
 * LessonFullNameComparator and installs a fresh adapter. Rows that need the user's own node are
 * settled later by a second single-value read.
 */
package com.belrovo.afpro.Golden

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.adapters.GoldenQAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class LessonSnapshotListener(val exl: String, val fragment: GoldenQMainF) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        for (lesson in snapshot.children) {
            // A missing "sonGuncelleme" counts as 0.0, and lastUpdateOnLocal stays 0.0 when no
            // PlainLesson has this code.
            val lastUpdateOnServer = snapshot.child("sonGuncelleme").getValue(Double::class.java) ?: 0.0
            var lastUpdateOnLocal = 0.0
            val findLesson = fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", exl).findFirst()
            if (findLesson != null)
            {
                lastUpdateOnLocal = findLesson.lastUpdateTime
            }
            val newItem = GoldenClass()
            newItem.lessonFRCode = exl
            newItem.lessonTRCode = fragment.findLessonNameAndTRCode(exl)[0]
            newItem.lessonFullName = fragment.findLessonNameAndTRCode(exl)[1]
            newItem.ludOnServer = lastUpdateOnServer
            newItem.ludOnLocal = lastUpdateOnLocal
            val lesson = fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", exl).findFirst()
            if (lesson != null)
            {
                val question = lesson.relatedPlainQuestions.where().contains("qType", "GLD").count().toInt()
                if (question > 0)
                {
                    // Equal times also take this branch: server 5.0 and local 5.0 query the user's
                    // node, while local 7.0 against server 5.0 marks the row "UTD" without any
                    // read.
                    if (lastUpdateOnServer >= lastUpdateOnLocal)
                    {
                        val userID = fragment.auth.currentUser!!.uid
                        val ref = fragment.goldenRef.child("kullanicilar/$userID/$exl/")
                        ref.addListenerForSingleValueEvent(LessonFetchListener(lesson, lastUpdateOnServer, lastUpdateOnLocal, newItem, this, snapshot))
                    }
                    else if (lastUpdateOnLocal > lastUpdateOnServer)
                    {
                        newItem.theType = "UTD"
                    }
                }
                else if (question == 0)
                {
                    // A local lesson with no question whose qType contains "GLD" is marked "RTD";
                    // with no local lesson the type stays as GoldenClass sets it.
                    newItem.theType = "RTD"
                }
            }
            fragment.goldenClassArray.add(newItem)
            if (fragment.goldenClassArray.size > 1)
            {
                fragment.goldenClassArray.sortWith(LessonFullNameComparator())
            }
            // The adapter and layout manager are rebuilt after each row, so the list shows rows as
            // they arrive.
            val adp = GoldenQAdapter(fragment.goldenClassArray, fragment)
            fragment.requireView().findViewById<RecyclerView>(R.id.gq_main_gq).layoutManager = LinearLayoutManager(fragment.context)
            fragment.requireView().findViewById<RecyclerView>(R.id.gq_main_gq).adapter = adp
        }
    }

    /**
     * On failure only the progress HUD is closed; the list keeps the rows it already has.
     */
    override fun onCancelled(error: DatabaseError) {
        fragment.theHud.dismiss()
    }
}
