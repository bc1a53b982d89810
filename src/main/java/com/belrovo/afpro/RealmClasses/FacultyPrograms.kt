package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * The chosen program with its lessons: one list per term, plus the added (Ext) and favourite
 * lessons. The defaults give Realm its no-argument constructor; every card starts closed.
 */
@RealmClass
open class FacultyPrograms(
    var facultyName: String = "",
    var programName: String = "",
    var isAllLessonsOpened: Boolean = false,
    var isExtOpened: Boolean = false,
    var isFavoritedOpened: Boolean = false,
    var relatedTerm0: RealmList<Term0Lessons> = RealmList(),
    var relatedTerm1: RealmList<Term1Lessons> = RealmList(),
    var relatedTerm2: RealmList<Term2Lessons> = RealmList(),
    var relatedTerm3: RealmList<Term3Lessons> = RealmList(),
    var relatedTerm4: RealmList<Term4Lessons> = RealmList(),
    var relatedTerm5: RealmList<Term5Lessons> = RealmList(),
    var relatedTerm6: RealmList<Term6Lessons> = RealmList(),
    var relatedTerm7: RealmList<Term7Lessons> = RealmList(),
    var relatedExtLessons: RealmList<ExtLessons> = RealmList(),
    var relatedFavoriteLessons: RealmList<FavoriteLessons> = RealmList()
) : RealmObject()
