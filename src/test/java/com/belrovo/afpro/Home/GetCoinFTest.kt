/*
 * Tests the coin screen reached from the home tab. A guest earns tokens from both ad buttons. A
 * registered user's rewarded ad is counted per day in the app database and gated by a cooldown
 * measured from the last big prize stored there. getCoin's before hook seeds that data after the
 * program is saved but before MainActivity starts, so the screen reads it on opening.
 */
package com.belrovo.afpro.Home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Earning tokens in GetCoinF, opened with the home tab's coin button. */
@RunWith(RobolectricTestRunner::class)
class GetCoinFTest {
    private val appDb = "https://app-database.example/"
    /**
     * Read fresh from the single User row on each access.
     */
    private val tokens get() = Realm.getDefaultInstance().where(User::class.java).findFirst()!!.tokenPoint
    private val uid get() = FirebaseAuth.getInstance().currentUser!!.uid

    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    /** GetCoinF with both ads loaded, after [before] has run on the saved program's data. */
    private fun getCoin(before: () -> Unit = {}): MainActivity {
        val mainIntent = AppFixture.chooseProgram()
        before()
        val main = AppFixture.start(MainActivity::class.java, mainIntent)
        AppFixture.idle()
        main.view<View>(R.id.coin_button_home).performClick()
        // The first check uses ?. because GetCoinF's view may not exist yet right after the click.
        AppFixture.idleUntil {
            main.findViewById<View>(R.id.smallPrizeButton)?.visibility == View.VISIBLE &&
                main.view<View>(R.id.bigPrizeButton).visibility == View.VISIBLE
        }
        return main
    }

    @Test
    fun smallPrizeAfterAnInterstitialAndBigPrizeAfterARewardedAd() {
        val main = getCoin()
        assertEquals("1 Jeton", main.view<TextView>(R.id.less_coin_textview).text.toString())
        assertEquals("5 Jeton", main.view<TextView>(R.id.much_coin_textview).text.toString())

        main.view<View>(R.id.smallPrizeButton).performClick()
        // Tokens start at 200 here, so the small prize of 1 gives 201 and the big prize of 5 then
        // gives 206.
        AppFixture.idleUntil { tokens == 201 }
        assertEquals("1 Jeton kazandınız!", ShadowToast.getTextOfLatestToast())

        main.view<View>(R.id.bigPrizeButton).performClick()
        AppFixture.idleUntil { tokens == 206 }
        assertEquals("5 Jeton kazandınız!", ShadowToast.getTextOfLatestToast())
        // a guest's ads are not counted, and a guest has no cooldown
        assertNull(read(appDb, "theR"))
        assertTrue(main.view<View>(R.id.bigPrizeButton).isEnabled)
    }

    @Test
    fun registeredUsersRewardedAdIsCountedForTheDayAndStartsTheCooldown() {
        val today = Date()
        // A lambda, so uid is read only after first launch has signed in. The day key is today's
        // date as yyyyMMdd.
        val day = { "theR/$uid/reklamlar/${SimpleDateFormat("yyyyMMdd").format(today)}" }
        val main = getCoin {
            registerAs("Ayşe")
            // Two ads are already counted today, so the rewarded ad must raise "izlenen" to 3.
            ref(appDb, day()).setValue(mapOf("izlenen" to 2, "takvimformati" to SimpleDateFormat("dd.MM.yyyy").format(today)))
        }
        main.view<View>(R.id.bigPrizeButton).performClick()
        AppFixture.idleUntil { read(appDb, "${day()}/izlenen") == 3L }
        // 205 is the starting 200 plus the big prize of 5.
        assertEquals(205, tokens)
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(today), read(appDb, "${day()}/takvimformati"))
        // the next rewarded ad is shown, but the big prize waits out the cooldown
        AppFixture.idleUntil { main.view<View>(R.id.bigPrizeButton).visibility == View.VISIBLE }
        assertFalse(main.view<View>(R.id.bigPrizeButton).isEnabled)
        assertEquals(View.VISIBLE, main.view<View>(R.id.adCountdownLabel).visibility)
    }

    @Test
    fun bigPrizeWaitsOutTheCooldownSinceTheLastOne() {
        val main = getCoin {
            registerAs("Ayşe")
            // the last big prize 58 minutes ago, with Remote Config's cooldown of an hour
            ref(appDb, "theR/$uid/info/sonGiris").setValue(System.currentTimeMillis() - 58 * 60_000L)
        }
        val big = main.view<View>(R.id.bigPrizeButton)
        val countdown = main.view<TextView>(R.id.adCountdownLabel)
        assertFalse(big.isEnabled)
        assertEquals(0.5f, big.alpha)
        assertEquals(View.VISIBLE, countdown.visibility)
        // With an hour's cooldown and 58 minutes passed, under two minutes remain, so the label
        // must read between 00:00 and 00:02 minutes.
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("00:0[0-2]:\\d\\d")))

        // idleFor advances the looper clock by 3 minutes, past the end of the cooldown, which
        // re-enables the button at full alpha and hides the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue(big.isEnabled)
        assertEquals(1f, big.alpha)
        assertEquals(View.INVISIBLE, countdown.visibility)
    }

    @Test
    fun leavingDuringTheCooldownStopsItsCountdown() {
        val main = getCoin {
            registerAs("Ayşe")
            ref(appDb, "theR/$uid/info/sonGiris").setValue(System.currentTimeMillis() - 58 * 60_000L)
        }
        // The app leaves during the cooldown. Advancing 3 minutes afterwards runs any pending
        // ticks, and the home destination must stay current.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals(R.id.nvg_home, AppFixture.nav(main).currentDestination!!.id)
    }
}
