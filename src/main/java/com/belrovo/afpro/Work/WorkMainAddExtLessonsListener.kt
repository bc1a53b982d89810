/*
 * Handles the tap that opens the extra-lesson list. It reads the bundled lesson asset for its
 * lesson count and version, then compares that version with the one stored on the single
 * UserChoice row. If the versions match it navigates straight to the list. Otherwise it shows a
 * determinate HUD and hands off to the fragment's addExtLessonsViaCorutines loader, deleting the
 * stored lessons first when there are any.
 */
package com.belrovo.afpro.Work

import android.view.View

import androidx.navigation.Navigation.findNavController

import com.belrovo.afpro.RealmClasses.UserChoice
import com.kaopiz.kprogresshud.KProgressHUD

import eu.quavevik.JSON

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every branch works through the fragment: its realm, its theHud, its globalView and its loader.
 */
class WorkMainAddExtLessonsListener(private val fra: WorkMainF) : View.OnClickListener{

    override fun onClick(v: View?) {


        // The asset is read on the calling thread before any coroutine starts.
        val myJSONString =
            fra.activity?.applicationContext?.assets?.open("sd2.json")?.bufferedReader(Charsets.UTF_8)
                .use { it!!.readText() }

        val json = JSON(myJSONString)

        // The number of entries under "dersler" sizes the HUD in both loading branches.
        val jsonLength = json.key("dersler").count()

        val newAddExtListVersion = json.key("versiyon").intValue()

        val choices = fra.realm.where(UserChoice::class.java).findFirst()

        val addExtLessonsList = choices?.relatedExtLessonsList

        // This is null when no UserChoice exists or it has no list. In that case lessons load
        // without clearing.
        if (addExtLessonsList!=null) {

            // Reloading happens only when the stored version differs from the asset's "versiyon".
            if (fra.realm.where(UserChoice::class.java).findFirst()!!.addExtListVersion != newAddExtListVersion ) {

                fra.theHud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                fra.theHud.setCancellable(false)
                fra.theHud.setLabel("Hazırlanıyor")
                // The max equals the lesson count, matching the loader's setProgress(i).
                fra.theHud.setMaxProgress(jsonLength)
                fra.theHud.show()

                // Clear the stored lessons, then reload them from the asset file
                CoroutineScope(Dispatchers.Default).launch {

                    // The Default dispatcher only hops back to Main, so the delete and the loader
                    // call both run on the main thread.
                    withContext(Dispatchers.Main){

                        fra.realm.beginTransaction()

                        fra.realm.where(UserChoice::class.java).findFirst()!!.relatedExtLessonsList.deleteAllFromRealm()

                        fra.realm.commitTransaction()

                        // addExtLessonsList is the managed list just cleared, so it reads 0 here.
                        // Loading starts only after the delete commits.
                        if(addExtLessonsList.size == 0){

                            fra.addExtLessonsViaCorutines()

                        }

                    }

                }

            }else { // If it is not compulsory to update extlist (array)

                // The stored list is current, so no HUD is shown and nothing is rewritten.
                val addExtLessonDirection =
                        WorkMainFDirections.fromWorkMainToAddExtLessons()

                findNavController(fra.globalView!!).navigate(addExtLessonDirection)

            }

        }else {

            // There is no stored list yet. The HUD is set up as in the reload branch, but nothing
            // needs deleting before loading.
            fra.theHud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            fra.theHud.setCancellable(false)
            fra.theHud.setLabel("Hazırlanıyor")
            fra.theHud.setMaxProgress(jsonLength)
            fra.theHud.show()
            fra.addExtLessonsViaCorutines()

        }


    }

}
