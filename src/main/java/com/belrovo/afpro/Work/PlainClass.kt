/*
 * Mutable holder pairing a Realtime Database root reference with a question ID and a qFoundPlace
 * string.
 */
package com.belrovo.afpro.Work

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class PlainClass {

    /**
     * Each new instance looks up the root reference of the database at this fixed URL.
     */
    var ref: DatabaseReference = FirebaseDatabase
        .getInstance("https://demo-project.example/").reference
    var qFoundPlace: String = ""
    var queID: String = ""

}
