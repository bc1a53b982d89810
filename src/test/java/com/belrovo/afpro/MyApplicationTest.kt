package com.belrovo.afpro

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application fetches an app-open ad at start and shows it when the app comes to the front. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun appOpenAdIsFetchedAtStartAndShownWhenTheFirstActivityStarts() {
        val manager = (RuntimeEnvironment.getApplication() as MyApplication).appOpenManager
        shadowOf(Looper.getMainLooper()).idle()
        val fetched = manager.appOpenAd
        assertNotNull(fetched)

        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // the fetched ad was shown, and a new one fetched for the next time
        assertNotNull(manager.appOpenAd)
        assertNotSame(fetched, manager.appOpenAd)
    }
}
