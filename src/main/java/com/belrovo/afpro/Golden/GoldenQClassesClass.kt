/*
 * Holds one listed lesson's codes, full name and update time.
 */
package com.belrovo.afpro.Golden

class GoldenQClassesClass {
    var lessonLastUpdateTime: Double = 0.0
    var lessonFR: String = ""
    var lessonTR: String = ""
    var lessonFullName: String = ""
}
