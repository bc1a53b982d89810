/*
 * Callback receiving a question's location string, ID and type as three strings.
 */
package com.belrovo.afpro.Work

interface PlainListener {

    fun onPlainListened(aWhereToBeFound: String, aQuestionID: String, aQType: String)
}
