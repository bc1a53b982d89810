/*
 * Function object that returns the shared FirebaseAuth instance each time it is invoked.
 */
package com.belrovo.afpro.Stats

import com.google.firebase.auth.FirebaseAuth

object TheCustomExamFAuthProvider : (() -> FirebaseAuth) {

    override fun invoke(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
