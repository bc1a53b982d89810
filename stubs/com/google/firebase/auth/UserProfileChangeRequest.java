// Stand-in for com.google.firebase.auth.UserProfileChangeRequest (Firebase Authentication).
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

/** The name and/or photo to set on a FirebaseUser; what is not set stays as it is. */
public class UserProfileChangeRequest {
    /**
     * These are package fields here; Firebase's class exposes them through getDisplayName and
     * getPhotoUri.
     */
    @Nullable final String displayName;
    @Nullable final Uri photoUri;
    final boolean displayNameSet;
    final boolean photoUriSet;

    private UserProfileChangeRequest(Builder b) {
        displayName = b.displayName;
        photoUri = b.photoUri;
        displayNameSet = b.displayNameSet;
        photoUriSet = b.photoUriSet;
    }

    public static class Builder {
        @Nullable private String displayName;
        @Nullable private Uri photoUri;
        private boolean displayNameSet;
        private boolean photoUriSet;

        public Builder setDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            displayNameSet = true;
            return this;
        }

        public Builder setPhotoUri(@Nullable Uri photoUri) {
            this.photoUri = photoUri;
            photoUriSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(this);
        }
    }
}
