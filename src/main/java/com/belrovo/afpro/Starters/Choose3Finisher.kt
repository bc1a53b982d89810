/*
 * Finishes the program-choice flow. It resolves the chosen faculty and program names from bundled
 * JSON, records them in Realm and analytics, copies the activity's picked lessons into per-term
 * Realm lists, and then restarts MainActivity. Choose3Finisher works only on the Choose3 activity
 * it is given, reading its intent extras, realm, firebaseAnalytics, custom3Array and theHud. The
 * single entry point, invokeSuspend, must run in a coroutine. File reading and JSON lookups run on
 * the caller's dispatcher, while every Realm write is wrapped in withContext(Dispatchers.Main).
 * The lesson step relies on the program record inserted earlier in the same call, because it finds
 * that record with findFirst().
 */
package com.belrovo.afpro.Starters

import android.content.Intent

import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.RealmClasses.FacultyPrograms as RealmFacultyPrograms
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.Term1Lessons
import com.belrovo.afpro.RealmClasses.Term2Lessons
import com.belrovo.afpro.RealmClasses.Term3Lessons
import com.belrovo.afpro.RealmClasses.Term4Lessons
import com.belrovo.afpro.RealmClasses.Term5Lessons
import com.belrovo.afpro.RealmClasses.Term6Lessons
import com.belrovo.afpro.RealmClasses.Term7Lessons
import com.belrovo.afpro.RealmClasses.UserChoice

import eu.quavevik.JSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * choose1Value selects which intent extra and which JSON source supply the program name; outerJson
 * is read only when choose1Value is non-null.
 */
internal class Choose3Finisher(
    private val activity: Choose3,
    private val choose1Value: Any?,
    private val outerJson: JSON
) {
    /**
     * Steps run in a fixed order: names are resolved and a program record is inserted before the
     * lesson loop, because the loop needs a stored RealmFacultyPrograms to attach lessons to;
     * navigation comes last.
     */
    suspend fun invokeSuspend() {
        // Reads the whole asset into memory as text; if the asset cannot be opened, open throws
        // and nothing below runs.
        val receivedString = activity.applicationContext.assets.open("fal2.json").bufferedReader().use { it.readText() }
        val json = JSON(receivedString)

        // A null choose1Value means the user arrived through Choose2, so both the faculty name and
        // the program name come from the bundled asset.
        if (choose1Value == null) {
            activity.firebaseAnalytics.logEvent("bolum_degistirildi", null)

            // The !! throws if the extra is absent, before anything has been written.
            val admissionTypeCameFrom: FacultyPrograms =
                activity.intent.getParcelableExtra("ComingFromChoose2")!!
            // programRelated indexes the fakulteler array and programID indexes that faculty's
            // fakulteProgramlari array; for example, 2 and 5 select the sixth program of the third
            // faculty.
            val choice0: Int = admissionTypeCameFrom.programRelated
            val choice1: Int = admissionTypeCameFrom.programID
            val facName = json.key("fakulteler").index(choice0).key("fakulteProgramlari").index(choice1).key("nereyeBagli").stringValue()
            val progName = json.key("fakulteler").index(choice0).key("fakulteProgramlari").index(choice1).key("programAdi").stringValue()

            withContext(Dispatchers.Main) {
                // Only an existing UserChoice is updated; when none is stored, none is created,
                // and only the analytics property and the program insert below take effect.
                val realmFac: UserChoice? = activity.realm.where(UserChoice::class.java).findFirst()
                if (realmFac != null) {
                    activity.realm.beginTransaction()
                    realmFac.selectedProgram = progName.toString()
                    activity.realm.commitTransaction()
                }
                activity.firebaseAnalytics.setUserProperty("secilen_bolum", progName.toString())
                // A new program record is inserted on every call; records from earlier calls are
                // not removed.
                val selectedProgram = RealmFacultyPrograms()
                selectedProgram.facultyName = facName
                selectedProgram.programName = progName
                activity.realm.beginTransaction()
                activity.realm.insert(selectedProgram)
                activity.realm.commitTransaction()
            }

        } else {

            // Here the user came through Choose0: the faculty name still comes from the asset, but
            // the program name is read from outerJson at the same two indices.
            activity.firebaseAnalytics.logEvent("bolum_degistirildi", null)

            // As in the other branch, a missing extra throws through !! before any write.
            val admissionTypeCameFrom: FacultyPrograms =
                activity.intent.getParcelableExtra("ComingFromChoose0")!!
            val choice0: Int = admissionTypeCameFrom.programRelated
            val choice1: Int = admissionTypeCameFrom.programID
            val facName = json.key("fakulteler").index(choice0).key("fakulteProgramlari").index(choice1).key("nereyeBagli").stringValue()
            val progName = outerJson.key("fakulteler").index(choice0).key("fakulteProgramlari").index(choice1).key("programAdi").stringValue()

            withContext(Dispatchers.Main) {
                val realmFac: UserChoice? = activity.realm.where(UserChoice::class.java).findFirst()
                if (realmFac != null) {
                    activity.realm.beginTransaction()
                    realmFac.selectedProgram = progName.toString()
                    activity.realm.commitTransaction()
                }
                activity.firebaseAnalytics.setUserProperty("secilen_bolum", progName.toString())

                val selectedProgram = RealmFacultyPrograms()
                selectedProgram.facultyName = facName
                selectedProgram.programName = progName
                activity.realm.beginTransaction()
                activity.realm.insert(selectedProgram)
                activity.realm.commitTransaction()
            }
        }

        // Each lesson in custom3Array is copied into the Term list that matches its
        // semesterNumber, with one transaction per lesson.
        withContext(Dispatchers.Main) {
            for (cc in activity.custom3Array) {
                // The eight branches differ only in lesson class, target list and term value; a
                // semesterNumber outside 0 to 7 falls into the empty else and that lesson is
                // skipped.
                when (cc.semesterNumber) {

                    0 -> {
                        val lez0 = Term0Lessons()
                        lez0.lessonCodeFR = cc.lessonCodeFR
                        lez0.lessonCodeTR = cc.lessonCode
                        lez0.lessonName = cc.lessonName
                        // The credit value is stored in its string form.
                        lez0.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The order number is the list size before the add, so lessons in each
                        // term are numbered 0, 1, 2 in custom3Array order; for example, if the
                        // term-0 list already holds two lessons, the next one gets 2. The !!
                        // throws if no program record is stored.
                        lez0.defaultOrderNumber = higlink!!.relatedTerm0.size
                        lez0.term = 0
                        // adjustableTerm starts equal to term.
                        lez0.adjustableTerm = 0
                        activity.realm.beginTransaction()
                        // The program is queried again inside the transaction, and findFirst
                        // returns the first stored RealmFacultyPrograms, so every lesson is
                        // attached to that record.
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm0.add(lez0)
                        activity.realm.commitTransaction()
                    }

                    1 -> {
                        val lez1 = Term1Lessons()
                        lez1.lessonCodeFR = cc.lessonCodeFR
                        lez1.lessonCodeTR = cc.lessonCode
                        lez1.lessonName = cc.lessonName
                        lez1.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // Numbering is per term list: the term-1 size is independent of the other
                        // terms.
                        lez1.defaultOrderNumber = higlink!!.relatedTerm1.size
                        lez1.term = 1
                        lez1.adjustableTerm = 1
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm1.add(lez1)
                        activity.realm.commitTransaction()
                    }

                    2 -> {
                        val lez2 = Term2Lessons()
                        lez2.lessonCodeFR = cc.lessonCodeFR
                        lez2.lessonCodeTR = cc.lessonCode
                        lez2.lessonName = cc.lessonName
                        lez2.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The term-2 branch follows the same numbering: it uses relatedTerm2.size
                        // before the add.
                        lez2.defaultOrderNumber = higlink!!.relatedTerm2.size
                        lez2.term = 2
                        lez2.adjustableTerm = 2
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm2.add(lez2)
                        activity.realm.commitTransaction()
                    }

                    3 -> {
                        val lez3 = Term3Lessons()
                        lez3.lessonCodeFR = cc.lessonCodeFR
                        lez3.lessonCodeTR = cc.lessonCode
                        lez3.lessonName = cc.lessonName
                        lez3.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The term-3 branch also takes its order number from relatedTerm3.size
                        // before the add.
                        lez3.defaultOrderNumber = higlink!!.relatedTerm3.size
                        lez3.term = 3
                        lez3.adjustableTerm = 3
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm3.add(lez3)
                        activity.realm.commitTransaction()
                    }

                    4 -> {
                        val lez4 = Term4Lessons()
                        lez4.lessonCodeFR = cc.lessonCodeFR
                        lez4.lessonCodeTR = cc.lessonCode
                        lez4.lessonName = cc.lessonName
                        lez4.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The term-4 branch also takes its order number from relatedTerm4.size
                        // before the add.
                        lez4.defaultOrderNumber = higlink!!.relatedTerm4.size
                        lez4.term = 4
                        lez4.adjustableTerm = 4
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm4.add(lez4)
                        activity.realm.commitTransaction()
                    }

                    5 -> {
                        val lez5 = Term5Lessons()
                        lez5.lessonCodeFR = cc.lessonCodeFR
                        lez5.lessonCodeTR = cc.lessonCode
                        lez5.lessonName = cc.lessonName
                        lez5.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The term-5 branch also takes its order number from relatedTerm5.size
                        // before the add.
                        lez5.defaultOrderNumber = higlink!!.relatedTerm5.size
                        lez5.term = 5
                        lez5.adjustableTerm = 5
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm5.add(lez5)
                        activity.realm.commitTransaction()
                    }

                    6 -> {
                        val lez6 = Term6Lessons()
                        lez6.lessonCodeFR = cc.lessonCodeFR
                        lez6.lessonCodeTR = cc.lessonCode
                        lez6.lessonName = cc.lessonName
                        lez6.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The term-6 branch also takes its order number from relatedTerm6.size
                        // before the add.
                        lez6.defaultOrderNumber = higlink!!.relatedTerm6.size
                        lez6.term = 6
                        lez6.adjustableTerm = 6
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm6.add(lez6)
                        activity.realm.commitTransaction()
                    }

                    7 -> {
                        val lez7 = Term7Lessons()
                        lez7.lessonCodeFR = cc.lessonCodeFR
                        lez7.lessonCodeTR = cc.lessonCode
                        lez7.lessonName = cc.lessonName
                        lez7.lessonAkts = cc.lessonAkts.toString()
                        val higlink = activity.realm.where(RealmFacultyPrograms::class.java).findFirst()
                        // The term-7 branch also takes its order number from relatedTerm7.size
                        // before the add.
                        lez7.defaultOrderNumber = higlink!!.relatedTerm7.size
                        lez7.term = 7
                        lez7.adjustableTerm = 7
                        activity.realm.beginTransaction()
                        activity.realm.where(RealmFacultyPrograms::class.java).findFirst()!!.relatedTerm7.add(lez7)
                        activity.realm.commitTransaction()
                    }

                    else -> {

                    }
                }
            }
        }

            // Runs after the Main block returns, on the caller's dispatcher.
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the
            // task instead of stacking a new copy on top.
            activity.startActivity(Intent(activity, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP } )
            // The progress HUD is dismissed only after navigation to MainActivity has been
            // requested.
            activity.theHud.dismiss()
            // finishAffinity finishes this activity and the activities below it that share its
            // affinity, so the choice screens do not stay on the back stack.
            activity.finishAffinity()
    }
}
