// Stand-in for the Facebook SDK's LoginManager, which signs in through Facebook's app or site:
// a login here always succeeds with a new token, and no session is kept between logins.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.UUID;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {}

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginResult logIn() {
        // Each login gets a random user id, so the same person never gets the same id twice, where
        // Facebook gives a user the same id.
        return new LoginResult(new AccessToken(UUID.randomUUID().toString(),
                Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()))));
    }

    /** No session is kept, so there is none to end. */
    public void logOut() {
    }
}
