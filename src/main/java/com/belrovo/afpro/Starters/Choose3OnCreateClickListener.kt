/*
 * Handles the tap that saves the chosen program, taking one of two paths. When either profile flag
 * on Choose3 is set, it shows a spinning dialog, zeroes the User counters and deletes the stored
 * lessons, questions, workspace and term records. It then hands off to saveAndExit on a background
 * coroutine. Otherwise it shows a progress dialog and reads the fal2.json asset off the UI thread.
 * It then looks up the faculty and program names by the indices carried in the intent, and runs
 * saveProgram1 or saveProgram2 followed by one saveLesson per custom3Array entry, each switched to
 * the main thread. Choose3 supplies the Realm, dialog, intent and analytics objects that both
 * paths share.
 */
package com.belrovo.afpro.Starters

import android.util.Log
import android.view.View
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteLessons
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.Term1Lessons
import com.belrovo.afpro.RealmClasses.Term2Lessons
import com.belrovo.afpro.RealmClasses.Term3Lessons
import com.belrovo.afpro.RealmClasses.Term4Lessons
import com.belrovo.afpro.RealmClasses.Term5Lessons
import com.belrovo.afpro.RealmClasses.Term6Lessons
import com.belrovo.afpro.RealmClasses.Term7Lessons
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WOneQOneA
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.RealmClasses.WSummary
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.firebase.analytics.ktx.logEvent
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null choose1Value selects the branch that reads the ComingFromChoose2 extra, and a non-null
 * one the ComingFromChoose0 extra. The json argument is passed on to saveAndExit and is also read
 * for programAdi.
 */
class Choose3OnCreateClickListener(internal val choose: Choose3, internal val choose1Value: FacultyPrograms?, internal val json: JSON) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Either flag chooses the reset path. With both false, a fresh save runs with per-lesson
        // progress.
        if (choose.expectingComingFromProfileValueOnChoose3 || choose.expectingComingFromProfileValueOnChoose2) {
            //Reset user's stats, lessons and workspace data
            choose.theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            // Not cancellable, so the dialog stays up while the Realm writes and saveAndExit run.
            choose.theHud.setCancellable(false)
            choose.theHud.setLabel(choose.getString(R.string.choose3_saving_program))
            choose.theHud.show()

            // Only the first User is reset, in its own transaction, and the step is skipped when
            // no User exists.
            val user = choose.realm.where<User>().findFirst()
            if (user != null) {
                choose.realm.beginTransaction()
                user.qTrueAnswered = 0
                user.qFalseAnswered = 0
                user.qPercChange = 0.0
                choose.realm.commitTransaction()
            }

            // Deletes the objects linked from the first ActivityMain while keeping the
            // ActivityMain object itself.
            val activityMain = choose.realm.where<ActivityMain>().findFirst()
            if (activityMain != null) {
                choose.realm.beginTransaction()
                activityMain.relatedActivityMain.deleteAllFromRealm()
                choose.realm.commitTransaction()
            }

            // All deletions share one transaction, so they commit together. A type with no stored
            // rows yields an empty result, and deleting it changes nothing.
            choose.realm.beginTransaction()
            choose.realm.where<ExtLessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<FalseQuestions>().findAll().deleteAllFromRealm()
            choose.realm.where<FavoriteQuestions>().findAll()?.deleteAllFromRealm()
            choose.realm.where<FavoriteLessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<WPastExams>().findAll()?.deleteAllFromRealm()
            choose.realm.where<WPracticeExams>().findAll()?.deleteAllFromRealm()
            choose.realm.where<WOneQOneA>().findAll()?.deleteAllFromRealm()
            choose.realm.where<WOneQOneAChapter>().findAll()?.deleteAllFromRealm()
            choose.realm.where<WSummary>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Workspace>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term0Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term1Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term2Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term3Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term4Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term5Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term6Lessons>().findAll()?.deleteAllFromRealm()
            choose.realm.where<Term7Lessons>().findAll()?.deleteAllFromRealm()
            // The qualified name picks the Realm class rather than the imported
            // Classes.FacultyPrograms that has the same simple name. Only the first stored row is
            // removed.
            choose.realm.where<com.belrovo.afpro.RealmClasses.FacultyPrograms>().findFirst()?.deleteFromRealm()
            choose.realm.commitTransaction()

            // Starts only after every commit above, so saveAndExit runs against the cleared store
            // and off the UI thread.
            GlobalScope.launch(Dispatchers.Default) {
                choose.saveAndExit(choose1Value, json)
            }
        } else {
            Log.d("karanlikdar","ikinci")
            choose.theHud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            choose.theHud.setCancellable(false)
            choose.theHud.setLabel(choose.getString(R.string.choose3_saving_program))
            // The maximum equals the number of entries in custom3Array, matching the saveLesson
            // calls made below. For example, five entries give a range of 0 to 5.
            choose.theHud.setMaxProgress(choose.custom3Array.size)
            choose.theHud.show()
            GlobalScope.launch(Dispatchers.Default) {
                // The whole asset is read into one string; use closes the reader even if reading
                // throws.
                val s = choose.applicationContext.assets.open("fal2.json").bufferedReader().use {
                    it.readText()
                }
                val assetJson  = JSON(s)
                if (choose1Value == null) {
                    //kullanıcı programı arayarak seçmiş
                    choose.firebaseAnalytics.logEvent("bolum_secildi") { param("nasil", "arayarak") }
                    // The !! throws if the extra is missing, which ends the coroutine with an
                    // exception.
                    val choose2Value = choose.intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose2")!!
                    val choose2ProgramRelated = choose2Value.programRelated
                    val choose2ProgramID = choose2Value.programID

                    // Walks fakulteler[programRelated].fakulteProgramlari[programID]. For example,
                    // programRelated 2 and programID 5 read entry 5 of faculty 2's program list.
                    val fakulteAdi = assetJson.key("fakulteler").index(choose2ProgramRelated).key("fakulteProgramlari").index(choose2ProgramID).key("nereyeBagli").stringValue()
                    val programAdi = assetJson.key("fakulteler").index(choose2ProgramRelated).key("fakulteProgramlari").index(choose2ProgramID).key("programAdi").stringValue()
                    // withContext suspends until saveProgram2 returns on the main thread, so the
                    // program is saved before any lesson.
                    withContext(Dispatchers.Main) { choose.saveProgram2(programAdi, fakulteAdi) }
                } else {
                    //kullanıcı programı seçerek gelmiş
                    choose.firebaseAnalytics.logEvent("bolum_secildi") { param("nasil", "secerek") }
                    val choose0Value = choose.intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose0")!!
                    val choose0_programRelated = choose0Value.programRelated
                    val choose0_programID = choose0Value.programID

                    var fakulteAdi = assetJson.key("fakulteler").index(choose0_programRelated).key("fakulteProgramlari").index(
                        choose0_programID).key("nereyeBagli").stringValue()
                    val programAdi = json.key("fakulteler").index(choose0_programRelated).key("fakulteProgramlari").index(
                        choose0_programID).key("programAdi").stringValue()
                    Log.d("karanlikdar",programAdi.toString())
                    withContext(Dispatchers.Main) { choose.saveProgram1(programAdi, fakulteAdi) }
                }

                // Lessons are saved one at a time in array order, each on the main thread with its
                // index i passed along.
                choose.custom3Array.forEachIndexed { i, cc ->
                    withContext(Dispatchers.Main) {
                        saveLesson(choose, cc, i)
                    }
                }
            }
        }
    }
}
