/*
 * Holds one lesson's two codes, its name, two check flags and a last-update text that defaults to
 * a fixed non-empty string.
 */
package com.belrovo.afpro.Profile

class UpdateQuestionsClass(
    var lessonCodeFR: String = "",
    var lessonCodeTR: String = "",
    var lessonName: String = "",
    var firstCheck: Boolean = false,
    var secondCheck: Boolean = false,
    var lastUpdate: String = "Bilinmiyor"
)
