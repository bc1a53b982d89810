// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication): Google's servers can't be
// had, so the accounts live in this process. Tasks complete on the main looper, as Firebase's do. An account
// that signs in with Facebook gets a made-up name and photo, as Facebook would report its profile.
package com.google.firebase.auth;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Patterns;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseInProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The accounts of the app and the one signed in. */
public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final List<FirebaseUser> accounts = new ArrayList<>();
    private final List<String> sentPasswordResetEmails = new ArrayList<>();
    private final Map<String, Object[]> facebookProfiles = new HashMap<>();
    /**
     * Accounts and the signed-in user live only in memory here and are gone when the process ends,
     * while Firebase keeps the signed-in user on the device across restarts.
     */
    @Nullable
    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return FirebaseInProcess.state("auth", FirebaseAuth::new);
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps the signed-in anonymous user, else signs in a new one. */
    public Task<AuthResult> signInAnonymously() {
        return FirebaseInProcess.complete(() -> {
            synchronized (this) {
                if (currentUser == null || !currentUser.isAnonymous()) {
                    currentUser = newAccount();
                }
                return result(currentUser);
            }
        });
    }

    /** E-mail: the account with that address and password. Facebook: the account of that token, made on first use. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return FirebaseInProcess.complete(() -> {
            synchronized (this) {
                FirebaseUser user = accountOf(credential);
                if (credential.isEmail()) {
                    checkEmail(credential.id);
                    if (user == null) throw noUser();
                    if (!user.password.equals(credential.password)) {
                        // Firebase throws FirebaseAuthInvalidCredentialsException here, but this
                        // stub throws the base class.
                        throw new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                                "The password is invalid or the user does not have a password.");
                    }
                } else if (user == null) {
                    // This stub accepts any token and gives it a new account, while Firebase
                    // checks the token with Facebook and refuses one that is invalid or expired.
                    user = newAccount();
                    link(user, credential);
                }
                currentUser = user;
                return result(user);
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Records the mail sent (see getSentPasswordResetEmails); fails for a malformed or unknown address. */
    public Task<Void> sendPasswordResetEmail(String email) {
        return FirebaseInProcess.complete(() -> {
            synchronized (this) {
                checkEmail(email);
                if (accountOf(AuthCredential.email(email, null)) == null) throw noUser();
                sentPasswordResetEmails.add(email);
                return null;
            }
        });
    }

    /** For tests: the addresses that password-reset mails went to, oldest first. */
    public synchronized List<String> getSentPasswordResetEmails() {
        return Collections.unmodifiableList(new ArrayList<>(sentPasswordResetEmails));
    }

    /** For tests: the name, e-mail and photo that Facebook reports for the account of token, in place of the made-up ones. */
    public synchronized void setFacebookProfile(String token, @Nullable String displayName, @Nullable String email,
                                                @Nullable Uri photoUrl) {
        facebookProfiles.put(token, new Object[] {displayName, email, photoUrl});
    }

    // ---- used by FirebaseUser ----

    synchronized AuthResult linkWithCredential(FirebaseUser user, AuthCredential credential) throws FirebaseAuthException {
        if (credential.isEmail()) {
            checkEmail(credential.id);
            // Firebase throws FirebaseAuthWeakPasswordException here, but this stub throws the
            // base FirebaseAuthException with the same code.
            if (credential.password.length() < 6) {
                throw new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]");
            }
        }
        FirebaseUser owner = accountOf(credential);
        if (owner != null && owner != user) {
            // Firebase throws FirebaseAuthUserCollisionException in both cases, but this stub
            // throws the base class with the code.
            throw credential.isEmail()
                    ? new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.")
                    : new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.");
        }
        if (credential.isEmail() ? user.password != null : user.facebookToken != null) {
            throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider.");
        }
        link(user, credential);
        return result(user);
    }

    synchronized void delete(FirebaseUser user) {
        accounts.remove(user);
        if (currentUser == user) currentUser = null;
    }

    // ----

    private FirebaseUser newAccount() {
        char[] uid = new char[28];
        for (int i = 0; i < uid.length; i++) uid[i] = UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length()));
        FirebaseUser user = new FirebaseUser(this, new String(uid));
        accounts.add(user);
        return user;
    }

    private void link(FirebaseUser user, AuthCredential credential) {
        if (credential.isEmail()) {
            user.email = credential.id;
            user.password = credential.password;
            return;
        }
        user.facebookToken = credential.id;
        Object[] profile = facebookProfiles.get(credential.id);
        if (profile == null) profile = madeUpFacebookProfile();
        if (user.displayName == null) user.displayName = (String) profile[0];
        if (user.email == null) user.email = (String) profile[1];
        if (user.photoUrl == null) user.photoUrl = (Uri) profile[2];
    }

    /**
     * What Facebook reports for an account that no test described: a made-up name, no e-mail, and a
     * profile photo made here (one solid colour) and handed on as a file: URI, since no network is had.
     */
    private static Object[] madeUpFacebookProfile() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(24, 119, 242));
        try {
            File file = File.createTempFile("facebook-photo", ".png", FirebaseInProcess.application().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return new Object[] {"Facebook Kullanıcısı", null, Uri.fromFile(file)};
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Nullable
    private FirebaseUser accountOf(AuthCredential credential) {
        for (FirebaseUser user : accounts) {
            if (credential.isEmail() ? user.password != null && credential.id.equalsIgnoreCase(user.email)
                    : credential.id.equals(user.facebookToken)) {
                return user;
            }
        }
        return null;
    }

    private static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    /**
     * Firebase throws FirebaseAuthInvalidUserException for an unknown user; this stub throws the
     * base class, so only getErrorCode tells the cases apart.
     */
    private static FirebaseAuthException noUser() {
        return new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static AuthResult result(FirebaseUser user) {
        return () -> user;
    }
}
