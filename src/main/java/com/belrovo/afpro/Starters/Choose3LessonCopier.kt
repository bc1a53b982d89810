/*
 * Turns the lessons held in the Choose3 activity's custom3Array into Realm lesson objects and
 * stores them under the first FacultyPrograms record, in one of eight per-term lists picked by
 * each lesson's semesterNumber. Choose3LessonCopier keeps no state of its own and reads both the
 * Realm instance and the array from the activity it was given. Each lesson is written in its own
 * transaction, so the order number it gets counts every lesson committed before it in the same
 * run. The activity's realm must be open and a FacultyPrograms object must already exist before
 * copyLessons is called.
 */
package com.belrovo.afpro.Starters

import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.Term1Lessons
import com.belrovo.afpro.RealmClasses.Term2Lessons
import com.belrovo.afpro.RealmClasses.Term3Lessons
import com.belrovo.afpro.RealmClasses.Term4Lessons
import com.belrovo.afpro.RealmClasses.Term5Lessons
import com.belrovo.afpro.RealmClasses.Term6Lessons
import com.belrovo.afpro.RealmClasses.Term7Lessons

// Appends each chosen lesson to the matching term list of the stored faculty program,
// ordered after the lessons already in that term.
class Choose3LessonCopier(private val activity: Choose3) {

    /**
     * Walks custom3Array in order, and a lesson whose semesterNumber is outside 0 to 7 matches no
     * branch and is skipped without error. Because every lesson commits separately, an exception
     * partway through leaves the earlier lessons already saved.
     */
    fun copyLessons() {
        // This holds the same reference as activity.realm, which the branches use for their
        // transaction calls.
        val realm = activity.realm
        for (element in activity.custom3Array) {
            // The eight branches differ only in the lesson class, the relatedTermN list and the
            // term number they write, so a change to one branch usually needs the same change in
            // all of them.
            when (element.semesterNumber) {
                0 -> {
                    val custom = Term0Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    // The element's lessonCode is stored as lessonCodeTR, while lessonCodeFR keeps
                    // its name.
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    // The Realm object keeps this value as text.
                    custom.lessonAkts = element.lessonAkts.toString()
                    // When no FacultyPrograms is stored, findFirst returns null, so the !! throws
                    // and stops the whole copy.
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    // The order number is the list size read before this add, which equals the
                    // index the lesson will take. For example, with 4 lessons already in term 0,
                    // the first copied lesson gets 4, and a second term-0 lesson in the same loop
                    // reads size 5 after the first commit and gets 5.
                    custom.defaultOrderNumber = model.relatedTerm0.size
                    custom.term = 0
                    custom.adjustableTerm = 0
                    // Realm allows changes to a managed list only inside a write transaction, and
                    // the query above runs before it because it only reads.
                    activity.realm.beginTransaction()
                    // The record is fetched again inside the transaction, and the lesson is
                    // appended at the end of relatedTerm0, at the index that defaultOrderNumber
                    // recorded.
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.add(custom)
                    // The commit happens before the next element, so that element's size read
                    // already counts this lesson.
                    activity.realm.commitTransaction()
                }
                1 -> {
                    val custom = Term1Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    custom.defaultOrderNumber = model.relatedTerm1.size
                    custom.term = 1
                    custom.adjustableTerm = 1
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm1.add(custom)
                    activity.realm.commitTransaction()
                }
                2 -> {
                    val custom = Term2Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    custom.defaultOrderNumber = model.relatedTerm2.size
                    custom.term = 2
                    custom.adjustableTerm = 2
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm2.add(custom)
                    activity.realm.commitTransaction()
                }
                3 -> {
                    val custom = Term3Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    custom.defaultOrderNumber = model.relatedTerm3.size
                    custom.term = 3
                    custom.adjustableTerm = 3
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm3.add(custom)
                    activity.realm.commitTransaction()
                }
                4 -> {
                    val custom = Term4Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    custom.defaultOrderNumber = model.relatedTerm4.size
                    custom.term = 4
                    custom.adjustableTerm = 4
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm4.add(custom)
                    activity.realm.commitTransaction()
                }
                5 -> {
                    val custom = Term5Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    custom.defaultOrderNumber = model.relatedTerm5.size
                    custom.term = 5
                    custom.adjustableTerm = 5
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm5.add(custom)
                    activity.realm.commitTransaction()
                }
                6 -> {
                    val custom = Term6Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    custom.defaultOrderNumber = model.relatedTerm6.size
                    custom.term = 6
                    custom.adjustableTerm = 6
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm6.add(custom)
                    activity.realm.commitTransaction()
                }
                7 -> {
                    val custom = Term7Lessons()
                    custom.lessonCodeFR = element.lessonCodeFR
                    custom.lessonCodeTR = element.lessonCode
                    custom.lessonName = element.lessonName
                    custom.lessonAkts = element.lessonAkts.toString()
                    val model = realm.where(FacultyPrograms::class.java).findFirst()!!
                    // Numbering here works as in the other branches, and this is the last branch,
                    // so a semesterNumber of 8 or more is not copied.
                    custom.defaultOrderNumber = model.relatedTerm7.size
                    custom.term = 7
                    custom.adjustableTerm = 7
                    activity.realm.beginTransaction()
                    realm.where(FacultyPrograms::class.java).findFirst()!!.relatedTerm7.add(custom)
                    activity.realm.commitTransaction()
                }
            }
        }
    }
}
