/*
 * Stores one lesson summary in Realm, tagged with the lesson's name and code, with its index,
 * text, completion values and version.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * When no index is passed, summaryIndex is -10, not 0.
 */
@RealmClass
open class WSummary(
    var lessonName: String = "",
    var lessonFRCode: String = "",
    var randomNonce: String = "",
    var summaryIndex: Int = -10,
    var summaryName: String = "",
    var summaryCompletion: Int = 0,
    var summaryCompletionAsY: Int = 0,
    var summaryText: String = "",
    var summaryVersion: Int = 0
    ) : RealmObject()
