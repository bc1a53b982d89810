/*
 * A no-argument function object returning the shared FirebaseAuth instance.
 */
package com.belrovo.afpro

import com.google.firebase.auth.FirebaseAuth

object AuthInitializer : () -> FirebaseAuth {
    override fun invoke(): FirebaseAuth = FirebaseAuth.getInstance()
}
