// Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase Authentication).
package com.google.firebase.auth;

/** A refused auth request, with Firebase's error code (ERROR_EMAIL_ALREADY_IN_USE, ERROR_USER_NOT_FOUND...). */
public class FirebaseAuthException extends Exception {
    private final String errorCode;

    /**
     * This class extends Exception directly, while Firebase's extends FirebaseException.
     */
    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
