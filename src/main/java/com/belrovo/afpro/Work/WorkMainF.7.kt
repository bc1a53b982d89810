package com.belrovo.afpro.Work

import androidx.fragment.app.Fragment
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.FavoriteLessons
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.Term1Lessons
import com.belrovo.afpro.RealmClasses.Term2Lessons
import com.belrovo.afpro.RealmClasses.Term3Lessons
import com.belrovo.afpro.RealmClasses.Term4Lessons
import com.belrovo.afpro.RealmClasses.Term5Lessons
import com.belrovo.afpro.RealmClasses.Term6Lessons
import com.belrovo.afpro.RealmClasses.Term7Lessons
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

// Helpers that remove a lesson from the favorites or from the outside-department list,
// and move a favorite into the matching term list when it is removed from favorites.
class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {

    /**
     * Moves the favorite whose lessonCodeFR equals expectingLessonName back into the term list
     * chosen by expectingTerm, 0 through 7. A term outside 0..7, a missing FacultyPrograms or no
     * matching favorite leaves the data unchanged and skips prepareAll. When several favorites
     * share the code, only the first match is moved.
     */
    private fun subtract(
        expectingTerm: Int,
        expectingLessonName: String,
        expectingIsItFavorite: Boolean,
        expectingIsItExt: Boolean
    ) {
        // Logged before any lookup, so the event is recorded even when nothing is moved.
        firebaseAnalytics.logEvent("ders_silindi") { param("nereden", "favorilerden") }
        // The target list comes from expectingTerm, not from the favorite's own term field, which
        // is copied over unchanged.
        when (expectingTerm) {
            0 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                // Only this faculty's relatedFavoriteLessons are searched, and the match is on
                // lessonCodeFR.
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        // Built as an unmanaged object outside the transaction. Realm copies it
                        // into the database when it is added to the managed list below. Every
                        // field is copied by hand, so a field added to the lesson classes must
                        // also be copied here and in the other seven branches.
                        val addingDeletingLesson = Term0Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        // The copy is appended at the end of relatedTerm0. Its defaultOrderNumber
                        // is carried over from the favorite.
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm0?.add(
                            addingDeletingLesson
                        )
                        // The favorite is deleted only after all its fields were read into the
                        // copy, since a deleted Realm object can no longer be read. The add and
                        // the delete commit together in one transaction.
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        // Runs only after the commit, so the screen is rebuilt from data that
                        // already shows the lesson in its new list.
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term1Lessons as the copy and relatedTerm1 as the target.
            1 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term1Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm1?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term2Lessons as the copy and relatedTerm2 as the target.
            2 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term2Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm2?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term3Lessons as the copy and relatedTerm3 as the target.
            3 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term3Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm3?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term4Lessons as the copy and relatedTerm4 as the target.
            4 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term4Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm4?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term5Lessons as the copy and relatedTerm5 as the target.
            5 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term5Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm5?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term6Lessons as the copy and relatedTerm6 as the target.
            6 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term6Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm6?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Same steps as term 0, with Term7Lessons as the copy and relatedTerm7 as the target.
            7 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term7Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm7?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
        }
    }

    /**
     * Deletes the first lesson in relatedExtLessons whose lessonCodeFR equals expectingLessonName.
     * Unlike subtract, nothing is kept: the lesson leaves the database instead of moving to
     * another list. expectingTerm plays no part here.
     */
    private fun destroy(
        expectingTerm: Int,
        expectingLessonName: String,
        expectingIsItFavorite: Boolean,
        expectingIsItExt: Boolean
    ) {
        // Logged before the lookup, so it is recorded even when no lesson matches.
        firebaseAnalytics.logEvent("ders_silindi") { param("nereden", "bolumdisindan") }
        val faculty = realm.where(FacultyPrograms::class.java).findFirst()
        faculty?.relatedExtLessons?.let { extLessons ->
            val extLesson = extLessons.where().equalTo("lessonCodeFR", expectingLessonName)
                .findFirst()
            // The transaction opens and commits even when no lesson matched. The ?. call then
            // skips the delete, and the commit writes no change.
            realm.beginTransaction()
            extLesson?.deleteFromRealm()
            realm.commitTransaction()
        }
        // Runs whether or not anything was deleted, and even without a FacultyPrograms object,
        // unlike subtract, which refreshes only after a move.
        prepareAll()
    }

}
