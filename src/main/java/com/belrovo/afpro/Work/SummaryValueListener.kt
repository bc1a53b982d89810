/*
 * Syncs local Realm data with a Firebase read of a lesson's summary node, through the dashboard
 * fragment's realm, expectingFRCode and view. If the node is missing, it deletes the lesson's
 * summary activity entries and renumbers the remaining entries' ind values. It then zeroes the
 * Workspace's summaryVersion, deletes its summary rows, and swaps the summary list for a not-found
 * message. If the node's guncelVersiyon exceeds the local version passed in, it asks whether to
 * update and calls updateLessonSummary on yes. The dialog appears only while the fragment is
 * attached and its view exists.
 */
package com.belrovo.afpro.Work

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class SummaryValueListener(private val dashboard: LessonDashboardF, private val currentVersion: Int) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {

        if(!snapshot.exists()){ //If there is no summary for this lesson on Firebase

            // Assumes an ActivityMain exists; the !! throws when none does, as it does for the
            // Workspace lookup.
            val theSummary = dashboard.realm.where(ActivityMain::class.java).findFirst()!!
            val summaries = theSummary.relatedActivityMain;
            // Logs the total entry count before deletion and the matched count after, to compare
            // the two.
            Log.d("ract", "Toplam Sayım: ${theSummary.relatedActivityMain.size}")
            val deleteSummary = summaries.where().equalTo("lessonFR", dashboard.expectingFRCode).and().equalTo("mainType", "summary").findAll()

            Log.d("ract", "Fetch sayımı: ${deleteSummary.size}")
            deleteSummary.forEach {

                // Each matching summary entry is deleted in a separate transaction.
                dashboard.realm.beginTransaction()
                it.deleteFromRealm()
                dashboard.realm.commitTransaction()
            }

            // Renumbering closes the gaps left by deletion; entries 0,1,2 with 0 removed become
            // 0,1.
            theSummary.relatedActivityMain.forEachIndexed { index, activityRelated ->
                dashboard.realm.beginTransaction()
                activityRelated.ind = index.toString()
                dashboard.realm.commitTransaction()
            }


            //find the Workspace for this lesson
            val workspace = dashboard.realm.where(Workspace::class.java).equalTo("lessonFR", "${dashboard.expectingFRCode}").findFirst()!!
            // The version reset and the summary row deletion commit together in one transaction.
            dashboard.realm.beginTransaction()
            workspace.summaryVersion = 0 //since there is no summary on Firebase anymore
            workspace.relatedWSummary.deleteAllFromRealm()
            dashboard.realm.commitTransaction()


            // The summary RecyclerView is hidden so only the not-found message shows.
            if(dashboard.mViewCreated){
                dashboard.view!!.findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE
                dashboard.view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                dashboard.view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).text = dashboard.getString(R.string.lesson_dashboard_no_read_summary)
            }


        } else{

            // A missing guncelVersiyon counts as 0, so no update is offered unless the local
            // version is negative.
            val currentFirebaseVersion = snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0

            //If the version number on Firebase is newer, offer to update summary for this lesson
            if(currentFirebaseVersion > currentVersion && dashboard.isAdded){
                val aDialog = AlertDialog.Builder(dashboard.context)
                aDialog.setTitle(dashboard.getString(R.string.lesson_dashboard_warning))
                aDialog.setCancelable(false)
                aDialog.setMessage(dashboard.getString(R.string.lesson_dashboard_newsummary))
                aDialog.setPositiveButton(dashboard.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()

                    dashboard.updateLessonSummary()

                })

                aDialog.setNegativeButton(dashboard.getString(R.string.no), DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                })

                // The built dialog is shown only while the view exists.
                if(dashboard.mViewCreated){
                    aDialog.create().show()
                }

            }
        }

    }

    /**
     * Read failures are only logged; nothing local changes.
     */
    override fun onCancelled(error: DatabaseError) {

        Log.d("summaryversion control", "error occured")

    }


}
