/*
 * Records the user's program choice after the choose screen. It reads the bundled fal2.json and
 * branches on outer.choose1Value. It resolves faculty and program names from the FacultyPrograms
 * parcelable in the activity intent, then writes them to Realm and Analytics on the main
 * dispatcher. Finally it saves each custom3Array entry through SaveLesson in order, reporting
 * progress to theHud.
 */
package com.belrovo.afpro.Starters

import android.util.Log
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.RealmClasses.FacultyPrograms as RealmFacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.firebase.analytics.ktx.logEvent
import eu.quavevik.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Choose3OnCreateBlock21(
    val outer: Choose3OnCreateClickListener
) {
    suspend operator fun invoke() {
        val activity = outer.choose
        // The whole asset is read into one string and the reader is closed by use before parsing;
        // a missing asset makes open throw.
        val stream = activity.applicationContext.assets.open("fal2.json")
        val json = JSON(stream.bufferedReader().use { it.readText() })

        // A null choose1Value selects the branch that reads the ComingFromChoose2 extra; otherwise
        // the ComingFromChoose0 extra is used.
        if (outer.choose1Value == null) {
            activity.firebaseAnalytics.logEvent("bolum_secildi") {
                param("nasil", "arayarak")
            }

            val comingIntent = activity.intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose2")
            // The double-bang throws NullPointerException if the extra is absent from the intent.
            val programRelatedTo = comingIntent!!.programRelated
            val programID = comingIntent.programID
            // Get faculty and program names from JSON
            val facultyName = json.key("fakulteler").index(programRelatedTo).key("fakulteProgramlari").index(programID).key("nereyeBagli").stringValue()
            // programRelated indexes fakulteler and programID indexes that faculty's
            // fakulteProgramlari, so both names come from the same entry.
            val programName = json.key("fakulteler").index(programRelatedTo).key("fakulteProgramlari").index(programID).key("programAdi").stringValue()

            // Save selection to Realm (only when a user choice already exists)
            withContext(Dispatchers.Main) {
                val realm = activity.realm
                val userChoice= realm.where(UserChoice::class.java).findFirst()
                if (userChoice != null) {
                    realm.beginTransaction()
                    userChoice.selectedProgram = programName
                    realm.commitTransaction()
                    // In this branch, the user property and the FacultyPrograms insert happen only
                    // when a UserChoice row exists.
                    activity.firebaseAnalytics.setUserProperty("secilen_bolum",programName)
                    val facultyPrograms = RealmFacultyPrograms()
                    facultyPrograms.facultyName = facultyName
                    facultyPrograms.programName = programName
                    // The update and the insert commit in separate transactions, so if the insert
                    // fails, the already committed selectedProgram stays.
                    realm.beginTransaction()
                    realm.insert(facultyPrograms)
                    realm.commitTransaction()
                }
            }
        } else {

            activity.firebaseAnalytics.logEvent("bolum_secildi") {
                param("nasil", "secerek")
            }
            // User selected the program
            val comingIntent = activity.intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose0")
            val programRelatedTo = comingIntent!!.programRelated
            val programID = comingIntent.programID

            // Get faculty name from JSON
            val facultyName = json.key("fakulteler").index(programRelatedTo).key("fakulteProgramlari").index(programID).key("nereyeBagli").stringValue()
            // programName here is read from outer.json, while facultyName comes from the fal2.json
            // parsed above.
            val programName = outer.json.key("fakulteler").index(programRelatedTo).key("fakulteProgramlari").index(programID).key("programAdi").stringValue()
            Log.d("karanlikdar",programName.toString())
            // Save selection to Realm
            withContext(Dispatchers.Main) {
                val realm = activity.realm
                val userChoice= realm.where(UserChoice::class.java).findFirst()
                if (userChoice != null) {
                    realm.beginTransaction()
                    userChoice.selectedProgram = programName.toString()
                    realm.commitTransaction()
                }
                // Unlike the other branch, the user property and the insert run even when no
                // UserChoice row exists.
                activity.firebaseAnalytics.setUserProperty("secilen_bolum",programName.toString())
                val facultyPrograms = RealmFacultyPrograms()
                facultyPrograms.facultyName = facultyName
                facultyPrograms.programName = programName
                realm.beginTransaction()
                realm.insert(facultyPrograms)
                realm.commitTransaction()
            }
        }
        // Lessons are saved one after another on the main dispatcher, each with its index. An
        // empty custom3Array saves nothing and never hands theHud's progress or dismiss callbacks
        // to SaveLesson.
        activity.custom3Array.forEachIndexed { index, custom3 ->
            withContext(Dispatchers.Main){
                SaveLesson(custom3, index, activity, { activity.theHud.setProgress(it) }, { activity.theHud.dismiss() }).save()
            }
        }
    }
}
