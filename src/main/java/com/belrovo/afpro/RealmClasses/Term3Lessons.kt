/*
 * Holds a single lesson record in Realm storage. The constructor values are copied into mutable
 * properties, which Realm persists and callers may later overwrite.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm needs the class to be open and to have a no-argument constructor, which the defaults
 * supply; Term3Lessons() gives isOpen false, adjustableTerm 999 and each grade -1001.0.
 */
@RealmClass
open class Term3Lessons(lessonName:String = "",
                        lessonCodeTR:String = "",
                        lessonCodeFR:String = "",
                        lessonAkts:String = "",
                        term:Int = 2123693510,
                        midTermGrade:Double = -1001.0,
                        finalGrade:Double = -1001.0,
                        averageGrade:Double = -1001.0,
                        defaultOrderNumber:Int = 1001,
                        isOpen:Boolean = false,
                        adjustableTerm: Int = 999): RealmObject() {


    var lessonName: String
    var lessonCodeTR: String
    var lessonCodeFR: String
    var lessonAkts: String
    var term: Int
    var midTermGrade: Double
    var finalGrade: Double
    var averageGrade: Double
    var defaultOrderNumber: Int
    var isOpen: Boolean
    var adjustableTerm: Int
    /**
     * The init block is the only place the properties get their starting values, one assignment
     * per constructor parameter.
     */
    init {
        this.lessonName = lessonName
        this.lessonCodeTR = lessonCodeTR
        this.lessonCodeFR = lessonCodeFR
        this.lessonAkts = lessonAkts
        this.term = term
        this.midTermGrade = midTermGrade
        this.finalGrade = finalGrade
        this.averageGrade = averageGrade
        this.defaultOrderNumber = defaultOrderNumber
        this.isOpen = isOpen
        this.adjustableTerm = adjustableTerm
    }

}
