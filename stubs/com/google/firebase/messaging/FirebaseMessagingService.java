// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging): the service
// base class that messages are handed to, as the manifest's com.google.firebase.MESSAGING_EVENT filter says.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Started with a MESSAGING_EVENT intent (its extras: the message data), it calls onMessageReceived. */
public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String TAG = "FirebaseMessaging";
    private final List<RemoteMessage> receivedMessages = new ArrayList<>();

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Logs the message and keeps it (see getReceivedMessages). */
    public void onMessageReceived(RemoteMessage message) {
        // The Firebase SDK's own onMessageReceived and onNewToken do nothing; this stub logs both
        // and keeps each message.
        Log.i(TAG, "message " + message.getData());
        receivedMessages.add(message);
    }

    public void onNewToken(String token) {
        Log.i(TAG, "new token " + token);
    }

    /** For tests: the messages that reached this class's onMessageReceived, oldest first. */
    public List<RemoteMessage> getReceivedMessages() {
        return Collections.unmodifiableList(receivedMessages);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
