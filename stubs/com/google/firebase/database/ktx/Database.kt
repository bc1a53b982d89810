// Stand-in for the Firebase Realtime Database ktx entry point (com.google.firebase.database.ktx).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** The in-process database named by url. */
fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
