/*
 * Realm-stored object linking one name to a list of ActivityRelated entries.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Each parameter has a default, so Kotlin emits the no-argument constructor Realm needs; the class
 * stays open for Realm's proxy subclass.
 */
@RealmClass
open class ActivityMain(
    var mainName: String = "",
    var relatedActivityMain: RealmList<ActivityRelated> = RealmList()
):RealmObject()
