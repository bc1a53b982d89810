/*
 * One lesson of FacultyPrograms.relatedTerm5, kept by Realm with its name, codes, grades, order
 * number and open flag.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * All-default parameters give Realm its no-argument constructor, and open lets Realm subclass the
 * class.
 */
@RealmClass
open class Term5Lessons(
    //Lesson Properties
    var lessonName :String = "",
    var lessonCodeTR :String = "",
    var lessonCodeFR :String = "",
    var lessonAkts :String = "",
    var term:Int = 2123693510,
    //Grade Properties
    var midTermGrade:Double = -1001.0,
    var finalGrade:Double = -1001.0,
    var averageGrade:Double = -1001.0,
    //Misc.Properties
    var defaultOrderNumber:Int=1001,
    var isOpen:Boolean=false,
    var adjustableTerm:Int=999,

    ) : RealmObject()
