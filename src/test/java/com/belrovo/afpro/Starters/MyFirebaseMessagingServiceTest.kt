package com.belrovo.afpro.Starters

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A message sent to the app reaches MyFirebaseMessagingService, the service the manifest names for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun messageReachesTheHandler() {
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
            .putExtra("baslik", "Yeni sorular eklendi")
        val resolved = app.packageManager.resolveService(message, 0)!!.serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, resolved.name)

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, message)
            .create().startCommand(0, 1).get()
        assertEquals("Yeni sorular eklendi", service.receivedMessages.single().data["baslik"])
    }
}
