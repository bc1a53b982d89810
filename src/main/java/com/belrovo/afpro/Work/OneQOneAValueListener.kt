/*
 * Syncs local Realm data with a Firebase read of a lesson's 1Q1A node, using the dashboard
 * fragment's realm, expectingFRCode and view state. When the node is gone, it deletes the lesson's
 * oneqonea activity entries and renumbers the rest. It then clears the lesson Workspace's 1Q1A
 * chapters, resets its version to 0 and shows a not-found message. When the node's guncelVersiyon
 * is above the local version given to the constructor, it asks the user and calls updateOneQOneA
 * on yes.
 */
package com.belrovo.afpro.Work

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.TextView

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class OneQOneAValueListener(private val dashboard: LessonDashboardF, private val currentVersion: Int) : ValueEventListener{

    override fun onDataChange(snapshot: DataSnapshot) {

        if(!snapshot.exists()){ //If there is no 1Q1A for this lesson on Firebase

            // Both !! lookups assume an ActivityMain exists, and that a Workspace for this FR code
            // exists; either missing throws.
            val oneQOneA = dashboard.realm.where(ActivityMain::class.java).findFirst()!!

            val oneQActivities = oneQOneA.relatedActivityMain.where().equalTo("lessonFR", dashboard.expectingFRCode).and().equalTo("mainType", "oneqonea").findAll()

            oneQActivities.forEach{
                // Each deletion commits in its own transaction.
                dashboard.realm.beginTransaction()
                it.deleteFromRealm()
                dashboard.realm.commitTransaction()
            }

            // Renumbering keeps ind a 0-based run after the deletions; entries 0,1,2,3 with 1
            // removed become 0,1,2.
            oneQOneA.relatedActivityMain.forEachIndexed { index, activityRelated ->
                dashboard.realm.beginTransaction()
                activityRelated.ind = index.toString()
                dashboard.realm.commitTransaction()
            }


            //find the Workspace for this lesson
            val workspace = dashboard.realm.where(Workspace::class.java).equalTo("lessonFR", "${dashboard.expectingFRCode}").findFirst()!!

            workspace.relatedWOneQOneAChapter.forEach{

                dashboard.realm.beginTransaction()
                // Each chapter's 1Q1A rows are deleted first, because deleting the chapter list
                // below removes only the chapter objects.
                it.relatedWOneQOneA.deleteAllFromRealm()
                dashboard.realm.commitTransaction()
            }

            dashboard.realm.beginTransaction()
            workspace.oneQoneAVersion = 0 //since there is no 1Q1A on Firebase anymore
            workspace.relatedWOneQOneAChapter.deleteAllFromRealm()
            dashboard.realm.commitTransaction()


            // mViewCreated guards the view!! lookups when the callback arrives after the view is
            // gone.
            if(dashboard.mViewCreated){
                dashboard.view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                dashboard.view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).text = dashboard.getString(R.string.lesson_dashboard_no_one_q_one_a_found)
            }


        } else{

            // A missing guncelVersiyon reads as 0, so no prompt appears while the local version is
            // 0 or higher.
            val currentFirebaseVersion = snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0


            //If the version number on Firebase is newer, offer to update oneqonea for this lesson
            if(currentFirebaseVersion > currentVersion){

                val aDialog = AlertDialog.Builder(dashboard.context)
                aDialog.setTitle(dashboard.getString(R.string.lesson_dashboard_warning))
                aDialog.setCancelable(false)
                aDialog.setMessage(dashboard.getString(R.string.lesson_dashboard_newoneqonea))
                aDialog.setPositiveButton(dashboard.getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()

                    dashboard.updateOneQOneA()

                })

                aDialog.setNegativeButton(dashboard.getString(R.string.no), DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                })

                // The dialog is only shown while the view exists; otherwise the update offer is
                // dropped.
                if(dashboard.mViewCreated){
                    aDialog.create().show()
                }

            }
        }

    }

    /**
     * A failed read is only logged and local data stays as it was.
     */
    override fun onCancelled(error: DatabaseError) {

        Log.d("oneqonea control", "error occured")

    }


}
