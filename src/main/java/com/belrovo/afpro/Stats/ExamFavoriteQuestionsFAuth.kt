/*
 * Returns the shared FirebaseAuth instance whenever this no-argument function object is invoked.
 */
package com.belrovo.afpro.Stats

import com.google.firebase.auth.FirebaseAuth

internal object ExamFavoriteQuestionsFAuth : Function0<FirebaseAuth> {
    override fun invoke(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

}
