// Stand-in for com.google.firebase.ktx.Firebase: the object that the Firebase ktx entry points extend.
package com.google.firebase.ktx

/** Firebase.auth, Firebase.database(url), Firebase.remoteConfig, Firebase.analytics hang on this. */
object Firebase
