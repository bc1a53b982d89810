/*
 * Gives FirebaseAuth.getInstance() as a no-argument function object, visible only in this file.
 */
package com.belrovo.afpro.Starters

import com.google.firebase.auth.FirebaseAuth

private object TakeoffAuthProvider : () -> FirebaseAuth {
    override fun invoke(): FirebaseAuth = FirebaseAuth.getInstance()
}
