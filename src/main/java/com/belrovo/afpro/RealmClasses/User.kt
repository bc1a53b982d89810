/*
 * Declares a Realm-stored user record holding a photo string, premium state, point counters, a
 * mail address and true/false answer tallies.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * The class is open because Realm subclasses model classes, and every parameter has a default,
 * which gives Realm the no-argument constructor it needs.
 */
@RealmClass
open class User(
    var userPhoto : String = "",
    var isUserPremium : Boolean = false,
    var premiumStartDate : Double = 0.0,
    var premiumToken : String = "N/A",
    var deviceModel : String = "",
    var tokenPoint : Int = 0,
    var goldenPoint : Int = 0,
    var userMailAddress : String = "N/A",
    var qTrueAnswered : Int = 0,
    var qFalseAnswered : Int = 0,
    var qPercChange : Double = 0.0,
    var firstFive : Int = 0,
    var uniqueFive : Int = 0,
    var semali : String = ""
) : RealmObject()
