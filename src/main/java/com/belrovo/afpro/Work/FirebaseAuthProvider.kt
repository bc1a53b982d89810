/*
 * Supplies the shared FirebaseAuth instance whenever the object is invoked.
 */
package com.belrovo.afpro.Work

import com.google.firebase.auth.FirebaseAuth

internal object FirebaseAuthProvider : () -> FirebaseAuth {
    override fun invoke(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
