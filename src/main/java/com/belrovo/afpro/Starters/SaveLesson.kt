package com.belrovo.afpro.Starters

import android.content.Intent

import com.belrovo.afpro.Classes.Custom3Class
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.Term1Lessons
import com.belrovo.afpro.RealmClasses.Term2Lessons
import com.belrovo.afpro.RealmClasses.Term3Lessons
import com.belrovo.afpro.RealmClasses.Term4Lessons
import com.belrovo.afpro.RealmClasses.Term5Lessons
import com.belrovo.afpro.RealmClasses.Term6Lessons
import com.belrovo.afpro.RealmClasses.Term7Lessons

// Stores one chosen lesson in its term's list; after the last lesson it opens MainActivity.
// The progress HUD is private to Choose3, so it is reached through the two callbacks.
class SaveLesson(
    private val custom3: Custom3Class,
    private val index: Int,
    private val owner: Choose3,
    private val setHudProgress: (Int) -> Unit,
    private val dismissHud: () -> Unit
) {
    /**
     * Saves the lesson into the term list chosen by semesterNumber. Any value outside 0..7 saves
     * nothing, but the progress update and the last-item check below still run.
     */
    fun save() {
        when (custom3.semesterNumber) {
            0 -> {
                val lessons = Term0Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                // The credit value is stored as text.
                lessons.lessonAkts = custom3.lessonAkts.toString()
                // The size is read before the add, so the new lesson takes the next zero-based
                // position. A term list already holding 3 lessons gives 3. Moving this after the
                // add would shift every number by one.
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.size
                // Both term fields start as the semester the lesson was chosen for.
                lessons.term = 0
                lessons.adjustableTerm = 0
                owner.realm.beginTransaction()
                // The program row is fetched again inside the transaction, and the add goes
                // through that managed list.
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.add(lessons)
                owner.realm.commitTransaction()
            }
            1 -> {
                val lessons = Term1Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm1.size
                lessons.term = 1
                lessons.adjustableTerm = 1
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm1.add(lessons)
                owner.realm.commitTransaction()
            }
            2 -> {
                val lessons = Term2Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm2.size
                lessons.term = 2
                lessons.adjustableTerm = 2
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm2.add(lessons)
                owner.realm.commitTransaction()
            }
            3 -> {
                val lessons = Term3Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm3.size
                lessons.term = 3
                lessons.adjustableTerm = 3
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm3.add(lessons)
                owner.realm.commitTransaction()
            }
            4 -> {
                val lessons = Term4Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm4.size
                lessons.term = 4
                lessons.adjustableTerm = 4
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm4.add(lessons)
                owner.realm.commitTransaction()
            }
            5 -> {
                val lessons = Term5Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm5.size
                lessons.term = 5
                lessons.adjustableTerm = 5
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm5.add(lessons)
                owner.realm.commitTransaction()
            }
            6 -> {
                val lessons = Term6Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm6.size
                lessons.term = 6
                lessons.adjustableTerm = 6
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm6.add(lessons)
                owner.realm.commitTransaction()
            }
            7 -> {
                val lessons = Term7Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                lessons.lessonAkts = custom3.lessonAkts.toString()
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm7.size
                lessons.term = 7
                lessons.adjustableTerm = 7
                owner.realm.beginTransaction()
                owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm7.add(lessons)
                owner.realm.commitTransaction()
            }
        }
        // The progress shown is the zero-based index of the lesson just saved.
        setHudProgress(index)
        // index is zero-based, so with 5 lessons only index 4 passes. An empty custom3Array never
        // reaches this.
        if (index + 1 == owner.custom3Array.size) {
            // MainActivity starts before finishAffinity, so the task is never left with no
            // activity. CLEAR_TOP drops any activities above an existing MainActivity.
            owner.startActivity(Intent(owner, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
            // The HUD is dismissed before its owning activity finishes.
            dismissHud()
            owner.finishAffinity()
        }
    }

}
