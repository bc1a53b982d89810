/*
 * Realm-stored chapter record holding lesson and chapter identifiers, question and viewed counts,
 * and its linked WOneQOneA list.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm requires.
 */
@RealmClass
open class WOneQOneAChapter(
    var lessonName: String = "",
    var lessonFRCode: String = "",
    var randomNonce:String = "",
    var chapterIndex:String = "",
    var chapterName: String = "",
    var totalQA: Int = 61,
    var totalViewed: Int = 35,
    var relatedWOneQOneA: RealmList<WOneQOneA> = RealmList()):RealmObject()
