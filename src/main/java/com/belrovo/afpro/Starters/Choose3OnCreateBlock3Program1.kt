/*
 * Stores program1Name as the selected program in the first UserChoice row, if one exists. It sets
 * that name as an Analytics user property and inserts a FacultyPrograms record pairing it with the
 * faculty name held in program1RelatedTo.
 */
package com.belrovo.afpro.Starters

import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice
import kotlin.jvm.internal.Ref

class Choose3OnCreateBlock3Program1(
    private val block3: Choose3OnCreateBlock21,
    private val program1Name: String,
    private val program1RelatedTo: Ref.ObjectRef<String>
) {
    operator fun invoke() {
        val activity = block3.outer.choose
        // Update Realm database with the selected program
        val realm = activity.realm
        val userChoice= realm.where(UserChoice::class.java).findFirst()
        if (userChoice != null) {
            realm.beginTransaction()
            userChoice.selectedProgram = program1Name
            realm.commitTransaction()
        }
        activity.firebaseAnalytics.setUserProperty("secilen_bolum",program1Name)

        val facultyPrograms = FacultyPrograms()
        // element is read at call time, so the faculty name is whatever was last assigned to the
        // shared reference.
        facultyPrograms.facultyName = program1RelatedTo.element
        facultyPrograms.programName = program1Name
        // No dispatcher switch happens here, so the caller must already be on the thread that owns
        // activity.realm.
        realm.beginTransaction()
        realm.insert(facultyPrograms)
        realm.commitTransaction()
    }
}
