/*
 * Writes the asset's lessons one by one into the stored UserChoice list, moving the HUD label and
 * progress along as it goes. Once the last lesson is in, it stores the version, dismisses the HUD
 * and opens the extra-lesson list, so a stored version marks a complete load.
 */
package com.belrovo.afpro.Work

import androidx.navigation.Navigation.findNavController

import com.belrovo.afpro.RealmClasses.ExtLessonsList
import com.belrovo.afpro.RealmClasses.UserChoice

import eu.quavevik.JSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each lesson is saved in its own transaction, so lessons already saved stay in the list if the
 * loop stops partway.
 */
suspend fun WorkMainF.saveExtLessons(
    json: JSON,
    jsonLength: Int,
    versionNum: Int
) {

    val jsondersler = json.key("dersler")

    // Stores the list's version, closes the HUD and opens the list; run on the main thread.
    fun finish() {
        realm.beginTransaction()
        // The ?. skips the write without failing when no UserChoice row exists.
        realm.where(UserChoice::class.java).findFirst()?.addExtListVersion = versionNum
        realm.commitTransaction()

        theHud.dismiss()

        val addExtLessonDirection = WorkMainFDirections.fromWorkMainToAddExtLessons()
        findNavController(globalView!!).navigate(addExtLessonDirection)
    }

    for (i in 0 until jsonLength) {

        // Each lesson takes three string fields from entry i of "dersler".
        val dersKoduFR = jsondersler.index(i).key("dersKoduFR").stringValue()
        val dersKoduTR = jsondersler.index(i).key("dersKoduTR").stringValue()
        val dersAdi = jsondersler.index(i).key("dersAdi").stringValue()

        // The row stays unmanaged until the add below stores it inside the transaction.
        val todb = ExtLessonsList().apply {
            lessonCodeFR = dersKoduFR
            lessonCodeTR = dersKoduTR
            lessonName = dersAdi
        }

        // Realm is used on the main thread, so every write switches to it.
        withContext(Dispatchers.Main){

            realm.beginTransaction()
            realm.where(UserChoice::class.java).findFirst()?.relatedExtLessonsList?.add(todb)
            realm.commitTransaction()

            // The version is stored only after the last lesson. If loading stops early, the old
            // version stays and the next click reloads. When jsonLength is 0 the loop never runs,
            // so finish runs after the loop.
            if(jsonLength == i+1){
                finish()
            }else{

                // With 3 lessons this shows "1 / 3" and "2 / 3". The third lesson dismisses the
                // HUD instead.
                theHud.setLabel("Dersler yükleniyor: ${  i + 1 }  / $jsonLength")
                // Progress is set to i, not i+1, so the bar trails the label by one. Its maximum
                // was set to the lesson count by WorkMainAddExtLessonsListener.
                theHud.setProgress(i)
            }

        }

    }

    if (jsonLength == 0) withContext(Dispatchers.Main) { finish() }

}
