/*
 * Sends a messaging event intent to the app's own package and checks that the package manager
 * resolves it to MyFirebaseMessagingService. It then starts that service under Robolectric and
 * reads what the service shows. send builds the intent, starts the service and drains the main
 * looper, so each test can read the latest toast or the service's receivedMessages right after the
 * call.
 */
package com.belrovo.afpro.Starters

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A message sent to the app reaches MyFirebaseMessagingService, the service the manifest names for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Each pair becomes a string extra on the intent, so one call can carry notification fields or
     * plain data keys.
     */
    private fun send(vararg extras: Pair<String, String>): MyFirebaseMessagingService {
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        extras.forEach { (key, value) -> message.putExtra(key, value) }
        // The !! fails here if no service in the manifest handles this action for the package.
        val resolved = app.packageManager.resolveService(message, 0)!!.serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, resolved.name)
        // create() and then startCommand with flags 0 and start id 1 run the lifecycle a delivered
        // message would go through.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, message)
            .create().startCommand(0, 1).get()
        // Toasts the service posts reach the main thread, so the looper is idled before anything
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }

    @Test
    fun aMessageWithATitleAndBodyIsShownAsALongToast() {
        send("gcm.notification.title" to "Vize sonuçları açıklandı",
            "gcm.notification.body" to "Sonuçlarınızı uygulamadan görebilirsiniz")
        // Title and body are joined with one newline in a single toast.
        assertEquals("Vize sonuçları açıklandı\nSonuçlarınızı uygulamadan görebilirsiniz",
            ShadowToast.getTextOfLatestToast())
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun aDataOnlyMessageReachesTheHandlerAndShowsNothing() {
        val service = send("baslik" to "Yeni sorular eklendi")
        assertEquals("Yeni sorular eklendi", service.receivedMessages.single().data["baslik"])
        // A message without notification keys is still recorded by the handler, but it produces no
        // toast.
        assertNull(ShadowToast.getLatestToast())
    }
}
