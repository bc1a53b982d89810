// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** The outcome of a sign-in or link. */
public interface AuthResult {
    /**
     * Firebase's AuthResult also has getAdditionalUserInfo and getCredential.
     */
    @Nullable
    FirebaseUser getUser();
}
