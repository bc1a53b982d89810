package com.belrovo.afpro.Work

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WOneQOneA
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.adapters.LdOther3Adapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.util.ArrayList

class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener, PracticeExamClickListener,
    UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    lateinit var oneQoneARef: DatabaseReference
    lateinit var expectingLessonName: String

    var mViewCreated = false

    // Downloads the lesson's one-Q-one-A chapters into Realm when none are stored yet;
    // otherwise checks the stored version and shows the list.
    fun startFetchingLessonOneQOneA(whatToFetch : String){
        // The download runs when no workspace exists for this lesson or the stored one has no
        // chapters; otherwise the stored version is compared and the list is shown.
        val existingWorkspaceCounter = getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()?.relatedWOneQOneAChapter?.size
        if (getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst() == null || existingWorkspaceCounter == 0) {
            val aimedRef = oneQoneARef.child("$whatToFetch/")
            Log.d("aimedref:::", aimedRef.toString())
            aimedRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (!snapshot.exists()) {
                        // requireView() throws when the fragment has no view, so each view update
                        // is gated on mViewCreated.
                        if (mViewCreated) {
                            requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility =
                                View.GONE
                        }
                        if (mViewCreated) {
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text =
                                getString(R.string.lesson_dashboard_no_one_q_one_a_found)
                        }
                    } else {
                        val fetchedGuncelVersiyon =
                            snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0
                        val guncelVersiyon = fetchedGuncelVersiyon
                        // A workspace is inserted only once per lessonFR, so the lookup at the
                        // next step always finds one.
                        if (getRealm().where(Workspace::class.java)
                                .equalTo(
                                    "lessonFR", whatToFetch
                                ).findFirst() == null
                        ) {
                            val newWorkspace =
                                Workspace().apply {
                                    lessonFR = whatToFetch
                                    oneQoneAVersion = guncelVersiyon
                                }
                            getRealm().beginTransaction()
                            getRealm().insert(newWorkspace)
                            getRealm().commitTransaction()
                        }
                        var thisWorkspace = getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!
                        getRealm().beginTransaction()
                        // The version is overwritten even for an existing workspace that had no
                        // chapters.
                        thisWorkspace.oneQoneAVersion = guncelVersiyon
                        getRealm().commitTransaction()

                        // "0".toInt() is 0, so chapters are built only into an empty workspace and
                        // a repeated callback adds no duplicates.
                        if (thisWorkspace.relatedWOneQOneAChapter.size =="0".toInt()) {
                            snapshot.children.forEachIndexed { index, ddSnapshot ->
                                val randomNonceEachChapterCreate = getRandomString(32)
                                val chapterName = ddSnapshot.child("chapterName").getValue(String::class.java) ?: "N/A"
                                // childrenCount includes the chapterName field, so the
                                // pre-decrement leaves the Q/A count: a chapter node with
                                // chapterName and 5 entries gives 6 - 1 = 5.
                                var counter =  ddSnapshot.childrenCount.toInt()
                                if (chapterName != "N/A") {
                                    val newChapter =
                                        WOneQOneAChapter().apply {
                                            lessonName = expectingLessonName
                                            lessonFRCode = expectingFRCode
                                            randomNonce = randomNonceEachChapterCreate
                                            // index counts every child of the lesson node,
                                            // including ones skipped for lacking chapterName, so
                                            // chapter indices can have gaps.
                                            chapterIndex = index.toString()
                                            this.chapterName = chapterName
                                            totalQA = --counter
                                            totalViewed = 0
                                        }
                                    getRealm().beginTransaction()
                                    thisWorkspace.relatedWOneQOneAChapter.add(newChapter)
                                    getRealm().commitTransaction()
                                }
                                // Children without oneQ, such as the chapterName field itself, are
                                // skipped.
                                ddSnapshot.children.forEachIndexed { noindex, ddSnapshot2 ->
                                    val oneQ = ddSnapshot2.child("oneQ").getValue(String::class.java) ?: "N/A"
                                    val oneA = ddSnapshot2.child("oneA").getValue(String::class.java) ?: "N/A"
                                    val subChapter = ddSnapshot2.child("subChapter").getValue(String::class.java) ?: "N/A"
                                    if (oneQ != "N/A") {
                                        val chooseChapter = thisWorkspace.relatedWOneQOneAChapter.where().equalTo("randomNonce", randomNonceEachChapterCreate).findFirst()!!
                                        val oneQOneAObject = WOneQOneA().apply {
                                            this.oneQ = oneQ
                                            this.oneA = oneA
                                            this.subChapter = subChapter
                                        }
                                        // Each chapter and each Q/A entry is added in its own
                                        // write transaction.
                                        getRealm().beginTransaction()
                                        chooseChapter.relatedWOneQOneA.add(oneQOneAObject)
                                        getRealm().commitTransaction()
                                    }
                                }
                            }
                        }
                    }
                }

                // A cancelled read shows the same not-found state as a missing node.
                override fun onCancelled(error: DatabaseError) {
                    if (mViewCreated) {
                        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.lesson_dashboard_no_one_q_one_a_found)
                    }
                }
            })
        } else {
            // The stored version is handed to oneQoneAVersionListener, which receives the remote
            // node for comparison.
            var thisWorkspace = getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!.oneQoneAVersion
            val aimedRef = oneQoneARef.child("$whatToFetch")
            aimedRef.addListenerForSingleValueEvent(oneQoneAVersionListener(this, thisWorkspace))
            if (mViewCreated) {
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility = View.VISIBLE
                // The adapter starts with an empty list of PracticeExamClass items.
                val oneQOneAList = ArrayList<PracticeExamClass>()
                val allOneqOneA =
                    LdOther3Adapter(
                        oneQOneAList
                        , "oneQoneA"
                        , whatToFetch
                        , this@LessonDashboardF
                        , this@LessonDashboardF
                        , this@LessonDashboardF
                        , expectingLessonName
                    )
                requireView().findViewById<RecyclerView>(R.id.oneQoneATV).adapter = allOneqOneA
            }
        }
    }

}
