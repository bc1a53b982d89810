// Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Authentication).
package com.google.firebase.auth;

/** Credentials of accounts that sign in with Facebook. */
public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return AuthCredential.facebook(accessToken);
    }
}
