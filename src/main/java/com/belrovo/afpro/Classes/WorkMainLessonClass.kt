/*
 * Plain mutable holder for one lesson's codes, name, credit string, semester number, three Double
 * grades, a default ordering number and three Boolean flags, with no serialization of its own.
 */
package com.belrovo.afpro.Classes

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later;
 * the grades start at -1001.0 and defaultOrderNumber at 1001 unless set.
 */
class WorkMainLessonClass(var lessonCode: String = "N/A",
                          var lessonCodeFR: String = "",
                          var lessonName: String = "",
                          var lessonAkts: String = "",
                          var semesterNumber: Int = 0,
                          var midTermGrade: Double = -1001.0,
                          var finalGrade: Double = -1001.0,
                          var averageGrade: Double = -1001.0,
                          var defaultOrderNumber: Int = 1001,
                          var isOpen: Boolean = false,
                          var isFavorited:Boolean = false,
                          var isExtended:Boolean = false,
                          var singleOrDouble: String = "") {



}
