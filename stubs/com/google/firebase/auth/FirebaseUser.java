// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication): an account kept in this
// process by FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseInProcess;

/** One account: anonymous until an e-mail or Facebook credential is linked to it. */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    @Nullable String email;
    @Nullable String password;
    @Nullable String facebookToken;
    @Nullable String displayName;
    @Nullable Uri photoUrl;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return password == null && facebookToken == null;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Adds an e-mail/password or Facebook sign-in to this account; fails with the FirebaseAuthException codes. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseInProcess.complete(() -> auth.linkWithCredential(this, credential));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return FirebaseInProcess.complete(() -> {
            synchronized (auth) {
                if (request.displayNameSet) displayName = request.displayName;
                if (request.photoUriSet) photoUrl = request.photoUri;
                return null;
            }
        });
    }

    /** Removes the account; signs it out when it is the current one. */
    public Task<Void> delete() {
        return FirebaseInProcess.complete(() -> {
            // This stub never refuses the delete; Firebase fails with
            // FirebaseAuthRecentLoginRequiredException when the last sign-in is too old.
            auth.delete(this);
            return null;
        });
    }
}
