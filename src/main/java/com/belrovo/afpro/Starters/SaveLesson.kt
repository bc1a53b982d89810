/*
 * Turns each chosen lesson from the Choose3 screen into a Realm record for its semester and
 * appends it to the matching term list of the first FacultyPrograms object. The SaveLesson class
 * and the top-level saveLesson function do the same work: branch on the semester number (0 to 7),
 * copy the fields into the matching TermNLessons type, and append it inside a write transaction.
 * Both then move the progress display to the given index. When that index is the last position in
 * the activity's custom3Array, both open MainActivity and close the current task's activities.
 */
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
// The progress HUD of Choose3 is reached through the two callbacks.
class SaveLesson(
    private val custom3: Custom3Class,
    private val index: Int,
    private val owner: Choose3,
    private val setHudProgress: (Int) -> Unit,
    private val dismissHud: () -> Unit
) {
    /**
     * Writes this instance's lesson, then updates progress and, for the last index, leaves the
     * screen. Any semesterNumber outside 0..7 matches no branch, so nothing is written, but the
     * progress update and last-index check still run.
     */
    fun save() {
        // The eight branches differ only in the record class, the FacultyPrograms list they read
        // and append to, and the constant written to term and adjustableTerm.
        when (custom3.semesterNumber) {
            0 -> {
                // Built unmanaged; it only enters the database when added to the managed list
                // inside the transaction below.
                val lessons = Term0Lessons()
                lessons.lessonCodeFR = custom3.lessonCodeFR
                // The plain lessonCode of the source is stored as lessonCodeTR, beside
                // lessonCodeFR.
                lessons.lessonCodeTR = custom3.lessonCode
                lessons.lessonName = custom3.lessonName
                // The numeric credit value is stored as text, so code reading it back has to parse
                // it.
                lessons.lessonAkts = custom3.lessonAkts.toString()
                // The order number is the list size before appending, so lessons get 0, 1, 2… in
                // save order. For example, a term list that already holds 2 lessons gives this one
                // 2. The !! throws if the Realm has no FacultyPrograms object.
                lessons.defaultOrderNumber = owner.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.size
                // term and adjustableTerm both start at the semester number.
                lessons.term = 0
                lessons.adjustableTerm = 0
                // The list append must happen inside a write transaction on owner's Realm; the
                // size above is read before it opens.
                owner.realm.beginTransaction()
                // The FacultyPrograms object is queried again rather than reused from the line
                // computing the order number.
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
        // The HUD gets the zero-based index, not a count of saved lessons.
        setHudProgress(index)
        // Only the index decides when to leave, not how many saves have actually finished. With
        // three lessons (indices 0, 1, 2), only the call with index 2 navigates, whatever order
        // the calls run in.
        if (index + 1 == owner.custom3Array.size) {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task by finishing the
            // activities above it, instead of stacking another copy.
            owner.startActivity(Intent(owner, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
            // The HUD is closed through the callback before the owner is finished.
            dismissHud()
            // finishAffinity closes owner and the activities below it with the same affinity, so
            // Back from MainActivity does not return to this flow. It is called after
            // startActivity has already been issued.
            owner.finishAffinity()
        }
    }

}

/**
 * Same behaviour as SaveLesson.save, but takes the activity directly and reaches its HUD through
 * activity.theHud instead of callbacks. theHud must be non-null when this runs, because it is
 * dereferenced with !! both for progress and for dismissal.
 */
fun saveLesson(activity: Choose3, cc: Custom3Class, index: Int) {

    // Unmatched semester numbers skip the write here too, yet still update progress and can
    // trigger navigation.
    when (cc.semesterNumber) {
        0 -> {
            val t0l = Term0Lessons()
            t0l.lessonCodeFR = cc.lessonCodeFR
            t0l.lessonCodeTR = cc.lessonCode
            t0l.lessonName = cc.lessonName
            t0l.lessonAkts = cc.lessonAkts.toString()
            // Takes the current size of relatedTerm0 as the new lesson's position, so an empty
            // list yields 0.
            t0l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.size
            t0l.term = 0
            t0l.adjustableTerm = 0
            // Each lesson gets its own transaction, so lessons saved before a failing call stay
            // committed.
            activity.realm.beginTransaction()
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.add(t0l)
            activity.realm.commitTransaction()
        }
        1 -> {
            val t1l = Term1Lessons()
            t1l.lessonCodeFR = cc.lessonCodeFR
            t1l.lessonCodeTR = cc.lessonCode
            t1l.lessonName = cc.lessonName
            t1l.lessonAkts = cc.lessonAkts.toString()
            t1l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm1.size
            t1l.term = 1
            t1l.adjustableTerm = 1
            activity.realm.beginTransaction()
            // Appending to relatedTerm1 stores the unmanaged t1l in the Realm as part of that
            // list.
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm1.add(t1l)
            activity.realm.commitTransaction()
        }
        2 -> {
            val t2l = Term2Lessons()
            t2l.lessonCodeFR = cc.lessonCodeFR
            t2l.lessonCodeTR = cc.lessonCode
            t2l.lessonName = cc.lessonName
            t2l.lessonAkts = cc.lessonAkts.toString()
            t2l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm2.size
            t2l.term = 2
            t2l.adjustableTerm = 2
            activity.realm.beginTransaction()
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm2.add(t2l)
            activity.realm.commitTransaction()
        }
        3 -> {
            val t3l = Term3Lessons()
            t3l.lessonCodeFR = cc.lessonCodeFR
            t3l.lessonCodeTR = cc.lessonCode
            t3l.lessonName = cc.lessonName
            t3l.lessonAkts = cc.lessonAkts.toString()
            t3l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm3.size
            t3l.term = 3
            t3l.adjustableTerm = 3
            activity.realm.beginTransaction()
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm3.add(t3l)
            activity.realm.commitTransaction()
        }
        4 -> {
            val t4l = Term4Lessons()
            t4l.lessonCodeFR = cc.lessonCodeFR
            t4l.lessonCodeTR = cc.lessonCode
            t4l.lessonName = cc.lessonName
            t4l.lessonAkts = cc.lessonAkts.toString()
            t4l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm4.size
            // As in the other branches, term and adjustableTerm both get the branch's semester
            // value, here 4.
            t4l.term = 4
            t4l.adjustableTerm = 4
            activity.realm.beginTransaction()
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm4.add(t4l)
            activity.realm.commitTransaction()
        }
        5 -> {
            val t5l = Term5Lessons()
            t5l.lessonCodeFR = cc.lessonCodeFR
            t5l.lessonCodeTR = cc.lessonCode
            t5l.lessonName = cc.lessonName
            t5l.lessonAkts = cc.lessonAkts.toString()
            t5l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm5.size
            t5l.term = 5
            t5l.adjustableTerm = 5
            activity.realm.beginTransaction()
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm5.add(t5l)
            activity.realm.commitTransaction()
        }
        6 -> {
            val t6l = Term6Lessons()
            t6l.lessonCodeFR = cc.lessonCodeFR
            t6l.lessonCodeTR = cc.lessonCode
            t6l.lessonName = cc.lessonName
            t6l.lessonAkts = cc.lessonAkts.toString()
            t6l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm6.size
            t6l.term = 6
            t6l.adjustableTerm = 6
            activity.realm.beginTransaction()
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm6.add(t6l)
            activity.realm.commitTransaction()
        }
        7 -> {
            val t7l = Term7Lessons()
            t7l.lessonCodeFR = cc.lessonCodeFR
            t7l.lessonCodeTR = cc.lessonCode
            t7l.lessonName = cc.lessonName
            t7l.lessonAkts = cc.lessonAkts.toString()
            t7l.defaultOrderNumber =
                activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm7.size
            t7l.term = 7
            t7l.adjustableTerm = 7
            activity.realm.beginTransaction()
            // Term 7 is the highest semester handled; larger values fall through the when without
            // a write.
            activity.realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm7.add(t7l)
            activity.realm.commitTransaction()
        }
    }
    // Receives index directly, matching the progress step in SaveLesson.save.
    activity.theHud!!.setProgress(index)

    // After the last lesson is saved, go to the main screen
    if (index + 1 == activity.custom3Array.size) {
        // Built from activity as the Context, with MainActivity as the explicit target.
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)

        // Dismissed before finishAffinity, while the activity that owns the HUD is still running.
        activity.theHud!!.dismiss()
        // Ends this activity and those below it sharing its affinity, leaving MainActivity from
        // the intent above as the visible screen.
        activity.finishAffinity()
    }
}
