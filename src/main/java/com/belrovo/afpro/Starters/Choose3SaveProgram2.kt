/*
 * Writes the picked program onto the first stored UserChoice, then sets an analytics user property
 * and stores a FacultyPrograms row pairing the program with its faculty.
 */
package com.belrovo.afpro.Starters

import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice

suspend fun Choose3.saveProgram2(programAdi: String, nereyeBagli: String) {
    // With no stored UserChoice nothing happens, since the analytics call and the insert both sit
    // inside this block.
    realm.where(UserChoice::class.java).findFirst()?.let { choice ->
        realm.let {
            it.beginTransaction()
            choice.selectedProgram = programAdi
            it.commitTransaction()
        }
        firebaseAnalytics.setUserProperty("secilen_bolum", programAdi)
        FacultyPrograms().apply {
            facultyName = nereyeBagli
            programName = programAdi
        }.also { program ->
            realm.beginTransaction()
            realm.insert(program)
            realm.commitTransaction()
        }
    }
}
