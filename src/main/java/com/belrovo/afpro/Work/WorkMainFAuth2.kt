/*
 * Supplies the default FirebaseApp's FirebaseAuth instance through a no-argument function object.
 */
package com.belrovo.afpro.Work

import com.google.firebase.auth.FirebaseAuth

object WorkMainFAuth2 : Function0<FirebaseAuth> {
    override fun invoke(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
