/*
 * Records the picked program: writes it onto the first stored UserChoice, sets an analytics user
 * property, then adds a FacultyPrograms row pairing the program with its faculty.
 */
package com.belrovo.afpro.Starters

import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice

suspend fun Choose3.saveProgram1(programAdi: String, nereyeBagli: String) {
    realm.where(UserChoice::class.java).findFirst()?.let { choice ->
        realm.apply {
            beginTransaction()
            choice.selectedProgram = programAdi
            commitTransaction()
        }
    }
    firebaseAnalytics.setUserProperty("secilen_bolum", programAdi)
    // This still runs when no UserChoice exists, in its own transaction after the update above
    // commits.
    FacultyPrograms().apply {
        facultyName = nereyeBagli
        programName = programAdi
    }.also { program ->
        realm.beginTransaction()
        realm.insert(program)
        realm.commitTransaction()
    }
}
