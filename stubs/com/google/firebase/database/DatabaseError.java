// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database). The in-process
// database refuses no read, so nothing makes one here but a caller.
package com.google.firebase.database;

/** Why a read or write failed. */
public class DatabaseError {
    private final String message;
    private final String details;

    /**
     * The constructor is public here; Firebase makes these through fromCode and fromException and
     * also gives a getCode.
     */
    public DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
