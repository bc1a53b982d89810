/*
 * Function object that returns the FirebaseAuth singleton each time it is invoked.
 */
package com.belrovo.afpro.Stats

import com.google.firebase.auth.FirebaseAuth

internal object ExamDetailsFAuthLambda: () -> FirebaseAuth{

    override fun invoke(): FirebaseAuth = FirebaseAuth.getInstance()

}
