// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** An e-mail and password, or a Facebook access token. */
public class AuthCredential {
    private final String provider;
    final String id;
    @Nullable final String password;

    private AuthCredential(String provider, String id, @Nullable String password) {
        this.provider = provider;
        this.id = id;
        this.password = password;
    }

    static AuthCredential email(String email, @Nullable String password) {
        return new AuthCredential(EmailAuthProvider.PROVIDER_ID, email, password);
    }

    static AuthCredential facebook(String token) {
        return new AuthCredential(FacebookAuthProvider.PROVIDER_ID, token, null);
    }

    /**
     * Firebase's AuthCredential also has getSignInMethod, which this stub does not.
     */
    public String getProvider() {
        return provider;
    }

    boolean isEmail() {
        return provider.equals(EmailAuthProvider.PROVIDER_ID);
    }
}
