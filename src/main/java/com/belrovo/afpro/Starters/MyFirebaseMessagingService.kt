/*
 * Shows the title and body of each push notification as a long toast, and ignores messages that
 * carry no notification payload.
 */
package com.belrovo.afpro.Starters

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleMessage(remoteMessage)
    }

    private fun handleMessage(remoteMessage: RemoteMessage) {
        val handler = Handler(Looper.getMainLooper())
        // Data-only messages have no notification block, so the method returns here before
        // posting.
        val notification = remoteMessage.notification ?: return
        // Posting to a main-looper handler shows the toast from the UI thread instead of the
        // thread that delivered the message.
        handler.post {
            Toast.makeText(applicationContext, "${notification.title}\n${notification.body}", Toast.LENGTH_LONG).show()
        }
    }
}
