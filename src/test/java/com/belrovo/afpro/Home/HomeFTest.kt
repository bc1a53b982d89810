/*
 * Drives the home tab end to end under Robolectric: each test seeds Realm and the Firebase
 * databases, starts MainActivity and checks what the home screen shows and where its taps lead.
 * The top-level helpers ref, read and registerAs are shared with other tests in the package and
 * reach Firebase and the signed-in account directly. Inside the class, home() fixes the order
 * every seeding test relies on: the program is chosen first, so the User and ActivityMain rows
 * exist, then the test's seeding block runs, and only then is MainActivity started and idled.
 * Realm changes all go through write(), which wraps them in one transaction on the default
 * instance.
 */
package com.belrovo.afpro.Home

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.Classes.AnnClass
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.RealmClasses.WSummary
import com.belrovo.afpro.Starters.Takeoff
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.FirebaseDatabase
import com.justinnguyenme.base64image.Base64Image
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

// Shared with GetCoinFTest.
internal fun ref(url: String, path: String) = FirebaseDatabase.getInstance(url).getReference(path)

/** The value stored at [path] of the database at [url]. */
internal fun read(url: String, path: String): Any? = AppFixture.snapshot(url, path).value

/** Makes the signed-in guest a registered user named [name], as the profile's registration does. */
internal fun registerAs(name: String) {
    // The !! makes the helper fail at once when no account is signed in, since linking needs an
    // existing account.
    val account = FirebaseAuth.getInstance().currentUser!!
    // Linking and the profile update both start asynchronous tasks that are not awaited one by
    // one; the single wait below covers both.
    account.linkWithCredential(EmailAuthProvider.getCredential("ayse@example.org", "gizli123"))
    account.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
    // Returns only once the account is no longer anonymous and carries the new name, so a screen
    // started next sees the registered state.
    AppFixture.idleUntil { !account.isAnonymous && account.displayName == name }
}

/** The home tab, reached through the app's start and MainActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
class HomeFTest {
    /**
     * A getter, not a stored value: every access calls Realm.getDefaultInstance(), so no instance
     * is opened when the test class is constructed.
     */
    private val realm get() = Realm.getDefaultInstance()
    /**
     * The first User row; the !! fails the test if no User row exists yet.
     */
    private val user get() = realm.where(User::class.java).findFirst()!!

    /**
     * Runs change with the default Realm as receiver between beginTransaction and
     * commitTransaction, so several field writes land in one commit.
     */
    private fun write(change: Realm.() -> Unit) = realm.run { beginTransaction(); change(); commitTransaction() }

    /** MainActivity on the home tab, after [before] has run on the saved program's data. */
    private fun home(before: () -> Unit = {}): MainActivity {
        // The program must be chosen before the seeding block runs, so that the block can edit the
        // rows this step saved.
        val mainIntent = AppFixture.chooseProgram()
        before()
        // Idles once after the start so the home fragment's first load has run before the caller
        // asserts.
        return AppFixture.start(MainActivity::class.java, mainIntent).also { AppFixture.idle() }
    }

    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    @Test
    fun guestSeesGreetingAvatarTokensAndBanner() {
        // A blank 8×8 bitmap is enough, because the test checks only that some avatar is drawn,
        // not its pixels.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The encoder returns its string through a callback, so the Realm write happens inside
        // that callback; encoded!! fails the test if encoding gave nothing.
        val main = home { Base64Image.instance.encode(photo) { encoded -> write { user.userPhoto = encoded!! } } }
        // Waits until the stored avatar has been decoded and drawn, which can finish after the
        // first idle in home().
        AppFixture.idleUntil { main.view<ImageView>(R.id.imageView2).drawable != null }

        assertEquals("Merhaba, Misafir", main.view<TextView>(R.id.home_welcome_textview).text.toString())
        assertEquals("200", main.view<TextView>(R.id.token_point_home).text.toString())
        // A non-premium user sees both the token button and the banner; the premium test below
        // checks the opposite.
        assertEquals(View.VISIBLE, main.view<View>(R.id.coin_button_home).visibility)
        assertEquals(View.VISIBLE, main.view<View>(R.id.adView).visibility)
        // a new user has no recent activities yet
        assertEquals(View.VISIBLE, main.view<View>(R.id.home_no_activities_title).visibility)
        assertEquals(View.INVISIBLE, main.view<View>(R.id.la_list_view).visibility)
    }

    @Test
    fun registeredPremiumUserIsGreetedByNameWithoutTokensOrBanner() {
        // Both changes are made before MainActivity starts, so home reads a registered, premium
        // user on its first load.
        val main = home {
            registerAs("Ayşe")
            write { user.isUserPremium = true }
        }
        assertEquals("Merhaba, Ayşe", main.view<TextView>(R.id.home_welcome_textview).text.toString())
        // The exact constants matter: the premium user's coin button is INVISIBLE and keeps its
        // space, while the banner is GONE.
        assertEquals(View.INVISIBLE, main.view<View>(R.id.coin_button_home).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.adView).visibility)
    }

    @Test
    fun announcementsListNewestFirstAndOneOpensWithItsDetailCounterAndLink() {
        // Fixed epoch milliseconds, so the expected date text is computed from the same value;
        // announcement 1 is 86,400,000 ms (one day) older, so key 2 is the newest and must be
        // listed first.
        val time = 1_600_000_000_000L
        val main = home {
            // Writes both announcements at the database root, keyed by id; key 2 is also the key
            // of the detail and counter nodes below.
            ref("https://announcements-db.example/", "").setValue(mapOf(
                "1" to mapOf("duyuruBasligi" to "Kayıtlar başladı", "duyuruIcerigi" to "Kayıt yenileme",
                    "duyuruZamani" to time - 86_400_000L, "duyuruSitesi" to "https://example.org/kayit", "goruntulenmeSayisi" to 9),
                "2" to mapOf("duyuruBasligi" to "Sınav takvimi", "duyuruIcerigi" to "Dönem sonu sınavları",
                    "duyuruZamani" to time, "duyuruSitesi" to "https://example.org/takvim", "goruntulenmeSayisi" to 41)))
            // Detail HTML and view counter live in separate databases under the same key, 2, the
            // announcement opened below.
            ref("https://detail-db.example/", "2").setValue(mapOf("detailHTML" to "<p>Sınavlar <b>Haziran</b> ayında.</p>"))
            ref("https://counter-db.example/", "2").setValue(mapOf("goruntulenmeSayisi" to 41))
        }
        val list = main.view<ListView>(R.id.ann_list_view)
        // Waits for the list to get its adapter; after that, the loading label must already be
        // hidden.
        AppFixture.idleUntil { list.adapter != null }
        assertEquals(View.INVISIBLE, main.view<View>(R.id.home_ann_loading_title).visibility)
        // getView builds row 0 from scratch, as the list would, so its title can be read.
        val first = list.adapter.getView(0, null, list)
        assertEquals("Sınav takvimi", first.findViewById<TextView>(R.id.home_ann_ann_title_text).text.toString())
        // The older announcement comes second; its model is read straight from the adapter.
        assertEquals("Kayıtlar başladı", (list.adapter.getItem(1) as AnnClass).duyuruBasligi)

        // The wait below lasts until the detail text is filled, which needs the detail fetch to
        // have finished.
        list.performItemClick(first, 0, 0)
        AppFixture.idleUntil { main.findViewById<TextView>(R.id.sa_ann_detail_tv)?.text?.isNotEmpty() == true }
        assertEquals(R.id.showAnnF, AppFixture.nav(main).currentDestination!!.id)
        assertEquals("Sınav takvimi", main.view<TextView>(R.id.sa_ann_title_tv).text.toString())
        // The date is formatted with the dd.MM.yyyy pattern from the announcement's own time, so
        // it matches the screen's format.
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(Date(time)), main.view<TextView>(R.id.sa_ann_date_tv).text.toString())
        // Tags are stripped for display; trim ignores any surrounding whitespace the HTML
        // rendering adds.
        assertEquals("Sınavlar Haziran ayında.", main.view<TextView>(R.id.sa_ann_detail_tv).text.toString().trim())
        // Opening the announcement counts one view, so the counter seeded at 41 reads back as 42,
        // a Long as Firebase returns whole numbers.
        assertEquals(42L, read("https://counter-db.example/", "2/goruntulenmeSayisi"))

        // The read button must open the opened announcement's own site, not the other
        // announcement's.
        main.view<View>(R.id.show_ann_read_ann_button2).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse("https://example.org/takvim"), link.data)

        // the announcement's token button shows the balance and opens GetCoinF
        assertEquals("200", main.view<TextView>(R.id.token_point_sa).text.toString())
        // The coin button on the announcement screen leads to the same GetCoin destination as the
        // one on home.
        main.view<View>(R.id.coin_button_sa).performClick()
        AppFixture.idle()
        assertEquals(R.id.getCoinF, AppFixture.nav(main).currentDestination!!.id)
    }

    /** Puts [related] first in the recent activities, as the screens that record them do. */
    private fun record(related: ActivityRelated, row: Any) = write {
        // The row and its activity entry go into one transaction; add(0, …) puts each new entry at
        // the top, so the last record call in a test becomes row 0.
        insert(row)
        where(ActivityMain::class.java).findFirst()!!.relatedActivityMain.add(0, related)
    }

    /**
     * Polls until the RecyclerView has bound a holder for position, advancing the main looper 50
     * ms on each try, then clicks that row's item view.
     */
    private fun tapRow(main: MainActivity, position: Int) {
        val list = main.view<RecyclerView>(R.id.la_list_view)
        AppFixture.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // lets the list lay out its rows
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun recentSummaryIsListedAndOpensForItsNonce() {
        val main = home {
            // The entry's nonce and lesson code equal the summary row's, and the test expects both
            // back as navigation arguments.
            record(ActivityRelated("0", "oz-1", "IKT201U", "summary"),
                WSummary(lessonName = "İktisada Giriş", lessonFRCode = "IKT201U", randomNonce = "oz-1", summaryIndex = 0,
                    summaryName = "Temel Kavramlar", summaryCompletion = 40))
        }
        assertEquals(View.VISIBLE, main.view<View>(R.id.la_list_view).visibility)
        assertEquals(View.INVISIBLE, main.view<View>(R.id.home_no_activities_title).visibility)
        // The only row, at position 0, opens the summary reader.
        tapRow(main, 0)
        AppFixture.idle()
        val entry = AppFixture.nav(main).currentBackStackEntry!!
        assertEquals(R.id.readSummaryF, entry.destination.id)
        assertEquals("IKT201U", entry.arguments!!.getString("incomingFR"))
        assertEquals("oz-1", entry.arguments!!.getString("incomingRandomNonce"))
    }

    @Test
    fun recentExamsOpenTheExamOrItsDetailsAndOneQOneAOpensItsChapter() {
        // Records are added in this order and each goes to the front, so the list shows the
        // chapter at 0, the past exam at 1 and the practice exam at 2, the order of the expected
        // list below.
        val main = home {
            record(ActivityRelated("0", "pr-open", "IKT201U", "practice"),
                WPracticeExams(randomNonce = "pr-open", examLessonFRCode = "IKT201U", examLessonName = "İktisada Giriş", examLessonType = "ARA"))
            // The past exam is finished, so its row leads to the exam's details; the unfinished
            // practice exam opens the exam itself.
            record(ActivityRelated("0", "pa-done", "IKT201U", "past"),
                WPastExams(randomNonce = "pa-done", examLessonFRCode = "IKT201U", examLessonName = "İktisada Giriş",
                    examLessonYear = "2019", examLessonType = "DS", isExamFinished = true))
            record(ActivityRelated("0", "bs-1", "IKT201U", "oneqonea"),
                WOneQOneAChapter(lessonName = "İktisada Giriş", lessonFRCode = "IKT201U", randomNonce = "bs-1", chapterName = "Piyasa"))
        }
        val nav = AppFixture.nav(main)
        // For each row, the back stack entry is captured and then popped, so the next tap starts
        // again from home.
        val opened = (0..2).map { position ->
            tapRow(main, position)
            val entry = nav.currentBackStackEntry!!
            // back before the screen is built: those screens, tested on their own, need a whole exam or chapter
            nav.popBackStack()
            AppFixture.idle()
            // The third item is the past-or-practice argument when it exists, and otherwise the
            // lesson code; the chapter entry has only the lesson code.
            listOf(entry.destination.id, entry.arguments!!.getString("incomingRandomNonce"),
                entry.arguments!!.getString("incomingPastOrPractice") ?: entry.arguments!!.getString("incomingFR"))
        }
        assertEquals(listOf(
            listOf(R.id.learnOneQOneAF, "bs-1", "IKT201U"),
            listOf(R.id.examDetailsF, "pa-done", "past"),
            listOf(R.id.theExamF, "pr-open", "practice")), opened)
    }

    @Test
    fun welcomeCardOpensTheProfileTabAndCoinButtonOpensGetCoin() {
        // Unlike home(), startMain has no seeding step.
        val main = AppFixture.startMain()
        val nav = AppFixture.nav(main)
        main.view<View>(R.id.card_view_welcome).performClick()
        AppFixture.idle()
        // the profile tab, which shows a guest its anonymous profile
        assertEquals(R.id.nvg_profile, nav.previousBackStackEntry!!.destination.id)
        assertEquals(R.id.profile_anonymous, nav.currentDestination!!.id)

        // Pops back to the home tab and keeps it (inclusive false) before the coin button is
        // tapped.
        nav.popBackStack(R.id.nvg_home, false)
        AppFixture.idle()
        main.view<View>(R.id.coin_button_home).performClick()
        AppFixture.idle()
        assertEquals(R.id.getCoinF, nav.currentDestination!!.id)
    }

    @Test
    fun lostGoldIsAddedToTheUserAndRemovedFromTheRewardsDatabase() {
        // A lambda, so currentUser is read each time the path is needed rather than when the test
        // begins.
        val path = { "kayipaltin/${FirebaseAuth.getInstance().currentUser!!.uid}" }
        // Seven lost gold wait for this user under the kayipaltin node before home opens.
        home { ref("https://rewards-db.example/", path()).setValue(mapOf("kayipdeger" to 7)) }
        // Home adds the value to goldenPoint and deletes the node, so reading it back gives null.
        AppFixture.idleUntil { user.goldenPoint == 7 }
        assertNull(read("https://rewards-db.example/", path()))
    }

    /**
     * Stands in for the Play Store's in-app review service (its AIDL protocol): answers a review
     * request with a confirmation intent, as the store does when it may show the review card.
     */
    private class PlayStoreReviewService(val confirmation: PendingIntent) : Binder() {
        /**
         * Counted so the test can expect no request on the second launch and exactly one on the
         * third.
         */
        var requests = 0

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // enforceInterface throws if the caller's interface token differs, so only requests
            // for the review protocol get this far.
            data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
            requests++
            data.readString()
            // A nonzero int marks that a Bundle follows; it is parsed only to move past it.
            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data)
            // The answer parcel holds the callback's interface token, 1 to mark that a Bundle
            // follows, and a Bundle carrying the confirmation intent.
            val answer = Parcel.obtain()
            answer.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback")
            answer.writeInt(1)
            Bundle().apply { putParcelable("confirmation_intent", confirmation) }.writeToParcel(answer, 0)
            // Sent as a one-way call to the callback binder taken from the request, so no reply
            // parcel is passed.
            data.readStrongBinder().transact(2, answer, null, IBinder.FLAG_ONEWAY)
            // Returning true reports the transaction as handled.
            return true
        }
    }

    @Test
    fun reviewFlowRunsThroughPlayCoreOnEveryThirdLaunch() {
        val app = RuntimeEnvironment.getApplication()
        // The pending intent only has to exist and be immutable; the test expects it back as an
        // extra on the review card.
        val store = PlayStoreReviewService(PendingIntent.getActivity(app, 0, Intent("inceleme"), PendingIntent.FLAG_IMMUTABLE))
        // Binding the store's review-service intent now connects to this in-process binder instead
        // of a real service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"),
            ComponentName("com.android.vending", "com.google.android.finsky.inappreviewservice.InAppReviewService"), store)
        // Choosing the program is the first launch.
        AppFixture.chooseProgram()

        // second launch: no prompt
        AppFixture.start(MainActivity::class.java, AppFixture.nextStarted(AppFixture.start(Takeoff::class.java)))
        AppFixture.idle()
        // The test expects the User's uniqueFive at 2 after this launch and at 4 after the next,
        // with the store asked only on the later one.
        assertEquals(2, user.uniqueFive)
        assertEquals(0, store.requests)

        // third launch: Play Core's review flow asks the store and shows its review card
        val main = AppFixture.start(MainActivity::class.java, AppFixture.nextStarted(AppFixture.start(Takeoff::class.java)))
        // Waits until MainActivity has started some activity, here Play Core's dialog wrapper that
        // shows the card.
        AppFixture.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(1, store.requests)
        assertEquals(4, user.uniqueFive)
        val card = shadowOf(main).nextStartedActivity
        // The card is Play Core's wrapper activity, carrying the store's confirmation intent.
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, card.component!!.className)
        assertNotNull(card.getParcelableExtra<PendingIntent>("confirmation_intent"))
    }
}
