/*
 * Mutable list row holding text, a unit ID and headerORnormal, which defaults to 1.
 */
package com.belrovo.afpro.Work

class PracticeExamClass {
    var text: String = ""
    var headerORnormal: Int = 1
    var unitID: String = ""

}
