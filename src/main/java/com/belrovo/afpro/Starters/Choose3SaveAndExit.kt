/*
 * Finishes the program choice. It reads fal2.json from the assets, looks up the chosen program's
 * name and nereyeBagli by the faculty and program indices in the Parcelable extra, and saves them
 * with saveProgram2 or saveProgram1. The lessons are then copied, MainActivity is started and
 * every activity of this task is finished. Realm work runs on the main dispatcher, while the JSON
 * read runs on whatever dispatcher calls this.
 */
package com.belrovo.afpro.Starters

import android.content.Intent
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.MainActivity
import eu.quavevik.JSON
import java.io.BufferedReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the program picked on the previous screen and goes back to MainActivity.
suspend fun Choose3.saveAndExit(choose1Value: Any?, choose1Json: JSON) {
    // The whole asset is read into one string, and use closes the stream, on every call.
    val json = JSON(
        applicationContext.assets.open("fal2.json").bufferedReader().use(BufferedReader::readText)
    )
    // A null choose1Value means the pick came through Choose2 and is read entirely from fal2.json;
    // otherwise it came through Choose0 and the program name is taken from choose1Json.
    if (choose1Value == null) {
        firebaseAnalytics.logEvent("bolum_degistirildi",null)
        // Throws if the activity was started without this extra.
        val parcelableExtra = intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose2")!!
        val programRelated = parcelableExtra.programRelated
        val programID = parcelableExtra.programID
        // Indices are positional: programRelated picks the faculty and programID the program
        // within it, so both must be in range of their arrays.
        val nereyeBagli = json.key("fakulteler").index(programRelated).key("fakulteProgramlari").index(programID).key("nereyeBagli").stringValue()
        val programAdi = json.key("fakulteler").index(programRelated).key("fakulteProgramlari").index(programID).key("programAdi").stringValue()
        // Realm writes run on the main thread, where this activity's Realm instance is used.
        withContext(Dispatchers.Main){
            saveProgram2(programAdi,nereyeBagli)
        }
    } else {
        firebaseAnalytics.logEvent("bolum_degistirildi",null)
        val parcelableExtra = intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose0")!!
        val programRelated = parcelableExtra.programRelated
        val programID = parcelableExtra.programID
        val nereyeBagli = json.key("fakulteler").index(programRelated).key("fakulteProgramlari").index(programID).key("nereyeBagli").stringValue()
        // Same indices address both files; nereyeBagli still comes from fal2.json.
        val programAdi = choose1Json.key("fakulteler").index(programRelated).key("fakulteProgramlari").index(programID).key("programAdi").stringValue()
        withContext(Dispatchers.Main){
            saveProgram1(programAdi,nereyeBagli)
        }
    }
    // Starts only after the save has returned, so the lessons are copied once the program is
    // stored.
    withContext(Dispatchers.Main){
        Choose3LessonCopier(this@saveAndExit).copyLessons()
    }
    // From here on, intent names this new Intent, not the one the extras were read from.
    val intent = Intent(this, MainActivity::class.java)
    // Clearing the stack and then finishAffinity leaves no chooser screens behind MainActivity.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    // Dismissed after startActivity is called, just before this task's activities are finished.
    theHud.dismiss()
    finishAffinity()
}
