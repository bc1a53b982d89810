// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): Google's servers
// can't be had, so the registration token is made in this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseInProcess;

import java.util.UUID;

/** This app instance's messaging registration. */
public class FirebaseMessaging {
    /**
     * A new token on each process start, where the real SDK keeps one token until it is deleted or
     * rotated.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return FirebaseInProcess.state("messaging", FirebaseMessaging::new);
    }

    /** The registration token, the same for each call. */
    public Task<String> getToken() {
        return FirebaseInProcess.complete(() -> token);
    }
}
