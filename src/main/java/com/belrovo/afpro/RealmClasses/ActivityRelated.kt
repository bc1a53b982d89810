/*
 * Realm-stored entry of four string fields, held in ActivityMain's relatedActivityMain list.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Defaults on all parameters give Realm its no-argument constructor, and the class stays open for
 * Realm's proxy subclass.
 */
@RealmClass
open class ActivityRelated(
    var ind:String = "",
    var randomNonce:String = "",
    var lessonFR:String = "",
    var mainType:String = ""
):RealmObject()
