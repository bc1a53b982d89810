/*
 * Mutable lesson record whose fields start as placeholder defaults.
 */
package com.belrovo.afpro.Golden

class GoldenClass {
    var lessonFRCode = "N/A"
    var lessonTRCode = "N/A"
    var lessonFullName = "N/A"
    var theType = "RTD"
    var ludOnLocal = 0.0
    var ludOnServer = 0.0
}
