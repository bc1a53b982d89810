/*
 * Starts the app under Robolectric and checks that its app-open manager already holds a fetched
 * ad. It then drives the launcher activity through its first start and two returns to the front.
 * The test reads ad identity as the signal: a different appOpenAd reference means the held ad was
 * used and replaced, and the same reference means nothing was shown. The premium flag is set in
 * Realm between the two returns, so the order of the steps carries the test.
 */
package com.belrovo.afpro

import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.Starters.Takeoff
import io.realm.Realm
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application fetches an app-open ad at start and shows it when the app comes to the front, unless the user is premium. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun appOpenAdIsShownWhenTheAppComesToTheFrontButNotToAPremiumUser() {
        val manager = (RuntimeEnvironment.getApplication() as MyApplication).appOpenManager
        AppFixture.idle()
        val fetched = manager.appOpenAd
        assertNotNull(fetched)

        // the launcher's first start shows the fetched ad, and a new one is fetched for the next time
        val launcher = Robolectric.buildActivity(Takeoff::class.java).setup()
        // Waiting until the launcher has created the User row, not just for one idle pass, lets
        // its asynchronous start finish before the replacement ad is compared.
        AppFixture.idleUntil { Realm.getDefaultInstance().where(User::class.java).findFirst() != null }
        val next = manager.appOpenAd
        assertNotNull(next)
        assertNotSame(fetched, next)

        // the free user leaves and comes back: the next ad is shown
        launcher.pause().stop().restart().resume()
        AppFixture.idle()
        assertNotSame(next, manager.appOpenAd)

        // a premium user comes back: the fetched ad is kept
        Realm.getDefaultInstance().executeTransaction { it.where(User::class.java).findFirst()!!.isUserPremium = true }
        val kept = manager.appOpenAd
        launcher.pause().stop().restart().resume()
        AppFixture.idle()
        assertSame(kept, manager.appOpenAd)
    }
}
