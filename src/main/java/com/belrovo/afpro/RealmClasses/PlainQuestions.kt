/*
 * Holds one multiple-choice question as a Realm object: the question text, four choices and their
 * T-suffixed counterparts, the correct choice, and the lesson code it belongs to.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * The class is open and every field has a default so that Realm can subclass it and create it with
 * no arguments.
 */
@RealmClass
open class PlainQuestions(
    var qType: String = "",
    var qID: String = "",
    var qText: String = "",
    var qTextTR: String = "",
    var qWhereToBeFound: String = "",
    var lessonCode: String = "",
    var file: String = "",
    var question: String = "",
    var correctChoice: String = "",
    var choiceA: String = "",
    var choiceB: String = "",
    var choiceC: String = "",
    var choiceD: String = "",
    var choiceAT: String = "",
    var choiceBT: String = "",
    var choiceCT: String = "",
    var choiceDT: String = "",
    var randomNonce: String = ""
) : RealmObject()
