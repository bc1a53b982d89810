/*
 * Plain holder for a start number and an end number, both kept as strings.
 */
package com.belrovo.afpro.Work

class ChildPlainForPastExam {
    var startNumber = ""
    var endNumber = ""

    constructor()
}
