/*
 * Builds the golden hub's list from the whole "dersler/" snapshot. Every grandchild under a lesson
 * key adds one GoldenClass row for that lesson. Its type is chosen by comparing server and local
 * update times and counting local golden questions. Rows that need the user's record go to
 * ServerLessonListener, which may change them after the list is shown. Once the row count matches
 * the grandchild count, rows for lessons outside lessonArrayToFetch are dropped, the HUD is closed
 * and the adapter is installed. An empty snapshot only closes the HUD and shows a toast.
 */
package com.belrovo.afpro.Golden

import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.adapters.GoldenQAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class RootSnapshotListener(val fragment: GoldenQMainF) : ValueEventListener{
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists())
        {
            // The target size counts grandchildren, not lessons: lessons with 3 and 2 children
            // give 5, and the list is finished on the fifth add. This relies on goldenClassArray
            // starting empty, which fetchLessons ensures by clearing it first.
            val snapLoadCount = snapshot.children.sumOf { it.childrenCount.toInt() }
            for (rootSnap in snapshot.children) {
                val exl = rootSnap.key!!
                // The loop body never reads eachChild, so a lesson with n children yields n
                // identical rows for the same code.
                for (eachChild in rootSnap.children) {
                    val lastUpdateOnServer =
                        rootSnap.child("sonGuncelleme").getValue(Double::class.java) ?: 0.0
                    val localLesson = fragment.realm.where(PlainLesson::class.java)
                        .equalTo("lessonCodeFR", exl).findFirst()
                    val lastUpdateOnLocal = localLesson?.lastUpdateTime ?: 0.0
                    val newItem = GoldenClass()
                    newItem.lessonFRCode = exl
                    newItem.lessonTRCode = fragment.findLessonNameAndTRCode(exl)[0]
                    newItem.lessonFullName = fragment.findLessonNameAndTRCode(exl)[1]
                    newItem.ludOnServer = lastUpdateOnServer
                    newItem.ludOnLocal = lastUpdateOnLocal
                    val lesson =
                        fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", exl)
                            .findFirst()
                    if (lesson != null) {
                        val question =
                            lesson.relatedPlainQuestions.where().contains("qType", "GLD").count()
                                .toInt()
                        if (question > 0) {
                            // Equal times also query the user's node; only a strictly newer local
                            // copy is marked "UTD" here.
                            if (lastUpdateOnServer >= lastUpdateOnLocal) {
                                val userID = fragment.auth.currentUser!!.uid
                                val ref = fragment.goldenRef.child("kullanicilar/$userID/$exl/")
                                ref.addListenerForSingleValueEvent(ServerLessonListener(lesson,
                                    lastUpdateOnServer,
                                    lastUpdateOnLocal,
                                    newItem,
                                    rootSnap,
                                    exl,
                                    this,
                                    snapLoadCount))
                            } else if (lastUpdateOnLocal > lastUpdateOnServer) {
                                newItem.theType = "UTD"
                            }
                        } else if (question == 0) {
                            // No local question whose qType contains "GLD" means "RTD"; a lesson
                            // missing locally keeps GoldenClass's default type.
                            newItem.theType = "RTD"
                        }
                    }
                    fragment.goldenClassArray.add(newItem)
                    Log.d("bilg", "$snapLoadCount, ${fragment.goldenClassArray.size}")
                    if (snapLoadCount == fragment.goldenClassArray.size) {
                        val it =
                            fragment.goldenClassArray.iterator()
                        while (it.hasNext()) {
                            val anItem = it.next()
                            // Filtering waits until the count is reached, since removing rows
                            // earlier would stop the size from ever matching snapLoadCount.
                            if (!fragment.lessonArrayToFetch.contains(anItem.lessonFRCode)) {
                                it.remove()
                            }
                        }
                        fragment.theHud.dismiss()
                        val adp = GoldenQAdapter(fragment.goldenClassArray, fragment)
                        fragment.requireView().findViewById<RecyclerView>(R.id.gq_main_gq).layoutManager =
                            LinearLayoutManager(fragment.context)
                        fragment.requireView()
                            .findViewById<RecyclerView>(R.id.gq_main_gq).adapter = adp
                    }
                }
            }
        }
        else {
            fragment.theHud.dismiss()
            Toast.makeText(fragment.context, "Henüz altın sorular hazır değil. Lütfen daha sonra tekrar deneyin.", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCancelled(error: DatabaseError) {
        fragment.theHud.dismiss()
    }
}
