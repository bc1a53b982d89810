// Stand-in for com.google.firebase.auth.EmailAuthProvider (Firebase Authentication).
package com.google.firebase.auth;

/** Credentials of e-mail/password accounts. */
public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return AuthCredential.email(email, password);
    }
}
