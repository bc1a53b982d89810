/*
 * Exercises MainActivity as a whole under Robolectric: bottom-tab navigation and the bar's
 * visibility, Back on tabs and on full-screen destinations, Google Play billing flows, the profile
 * tab's routing and Facebook sign-in. Each test starts the activity through AppFixture, acts
 * through views, the nav controller or MainActivity's public purchase and callback methods, and
 * idles the main looper before asserting. Destinations are compared by resource entry name through
 * at(), and the User is read fresh from the default Realm at each check, so assertions see what
 * the activity committed. Whether a purchase flow ends bought or cancelled depends on whether a
 * purchase was registered through BillingClient's test support beforehand.
 */
package com.belrovo.afpro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.Starters.Choose0
import com.belrovo.afpro.Stats.TheCustomExamFArgs
import com.belrovo.afpro.Work.TheExamFArgs
import com.belrovo.afpro.Work.WorkMainFDirections
import com.facebook.login.LoginManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.justinnguyenme.base64image.Base64Image
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main screen: tabs, Back, purchases, the profile tab and the Facebook sign-in, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Queried on every call, so each assertion reads the latest committed User row.
     */
    private fun user() = Realm.getDefaultInstance().where(User::class.java).findFirst()!!
    /**
     * Entry names make a wrong destination show up as a readable name such as settings1 rather
     * than a number.
     */
    private fun at(main: MainActivity) = main.resources.getResourceEntryName(AppFixture.nav(main).currentDestination!!.id)
    /**
     * tap and back both idle after acting, so navigation and dialogs have settled before the next
     * check.
     */
    private fun tap(main: MainActivity, id: Int) = main.findViewById<View>(id).performClick().also { AppFixture.idle() }
    private fun back(main: MainActivity) = main.onBackPressed().also { AppFixture.idle() }
    /**
     * executeTransaction commits when block returns, and cancels the transaction if block throws.
     */
    private fun write(block: (Realm) -> Unit) = Realm.getDefaultInstance().executeTransaction { block(it) }
    /**
     * Only the latest toast is compared, so tests expecting the same text more than once reset the
     * toast shadow first.
     */
    private fun toast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())
    /**
     * Registers an owned purchase of sku through the billing client's test support and returns it;
     * the flows below then find it paid.
     */
    private fun buy(sku: String, type: String) = BillingClient.addPurchaseForTests(app, sku, type)

    /** An image file of [size] px, as a picker or Facebook would hand it over. */
    private fun photo(size: Int): Uri = Uri.fromFile(File.createTempFile("foto", ".png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /**
     * Waits for acknowledgment, then checks the premium flag, token and start date copied from the
     * purchase; the long purchase time is compared as a double with zero tolerance, so it must
     * match exactly.
     */
    private fun assertPremium(p: Purchase) {
        AppFixture.idleUntil { p.isAcknowledged }
        assertTrue(user().isUserPremium)
        assertEquals(p.purchaseToken, user().premiumToken)
        assertEquals(p.purchaseTime.toDouble(), user().premiumStartDate, 0.0)
    }

    /** On the profile tab, as an anonymous user or one signed in with Facebook. */
    private fun profileTab(signedIn: Boolean = false): MainActivity = AppFixture.startMain().also { main ->
        if (signedIn) FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("fb-token"))
        // Idles after the optional Facebook sign-in so the profile tab routes on the final auth
        // state.
        AppFixture.idle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nvg_profile
        AppFixture.idle()
    }

    /** Back to the profile tab, which routes to [screen]; then [button] leads to [target]. */
    private fun profileAction(main: MainActivity, screen: String, button: Int, target: String) {
        // Pops down to the profile tab but keeps it (inclusive false), which lands on the screen
        // the tab routes to for the current user; each action therefore starts from that screen.
        AppFixture.nav(main).popBackStack(R.id.nvg_profile, false)
        AppFixture.idle()
        assertEquals(screen, at(main))
        tap(main, button)
        assertEquals(target, at(main))
    }

    @Test
    fun tabsMoveAndTheBarHidesOnFullScreens() {
        val main = AppFixture.startMain()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // The profile tab routes an anonymous user straight on to profile_anonymous, so that name
        // is expected instead of nvg_profile.
        for ((tab, screen) in listOf(R.id.nvg_work to "nvg_work", R.id.nvg_stats to "nvg_stats",
                R.id.nvg_profile to "profile_anonymous", R.id.nvg_home to "nvg_home")) {
            bar.selectedItemId = tab
            AppFixture.idle()
            assertEquals(screen, at(main))
        }
        // GetCoin is a full-screen destination: the bar is GONE there and VISIBLE again once Back
        // returns to home.
        AppFixture.nav(main).navigate(R.id.fromHomeToGetCoin)
        AppFixture.idle()
        assertEquals(View.GONE, bar.visibility)
        back(main)
        assertEquals("nvg_home", at(main))
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun backOnATabAsksToExit() {
        val main = AppFixture.startMain()
        // Back on a tab's own destination asks for confirmation instead of leaving; the negative
        // button keeps the activity running on the same tab.
        back(main)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(main.getString(R.string.really_exit), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppFixture.idle()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        assertEquals("nvg_home", at(main))
    }

    @Test
    fun backFromSettingsReturnsToTheProfileTab() {
        val main = profileTab()
        profileAction(main, "profile_anonymous", R.id.profile_anonymous_settings_button, "settings1")
        // Back returns to profile_anonymous, the screen the tab routed to, not to nvg_profile
        // itself.
        back(main)
        assertEquals("profile_anonymous", at(main))
    }

    @Test
    fun backInAnExamAsksToFinishIt() {
        val main = AppFixture.startMain()
        val nav = AppFixture.nav(main)
        // Seeds a past exam with 20 unanswered questions and a remaining time of 1200.0, plus one
        // FalseQuestions row whose lesson name matches the custom exam's lesson argument below.
        write { r ->
            r.insert(WPastExams(randomNonce = "n1", examRemainingTime = 1200.0, examRemainingQuestions = 20).apply {
                repeat(20) { relatedPastExamQuestions.add(ExamQuestionsPast(questionID = "$it", answerAColor = "white",
                    answerBColor = "white", answerCColor = "white", answerDColor = "white", answerEColor = "white")) }
            })
            r.insert(FalseQuestions().apply { lessonName = "Ders"; questionID = "q1"; lessonType = "DS" })
        }
        nav.navigate(R.id.theExamF, TheExamFArgs("n1", "past").toBundle())
        AppFixture.idle()
        back(main)
        assertEquals("theExamF", at(main))
        // Back keeps the exam open behind a dialog whose message mentions the 20 remaining
        // questions.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("20"))
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        nav.navigate(R.id.theCustomExamF, TheCustomExamFArgs(false, "fal", "Ders", "Dönem Sonu Sınavı", 1, 1).toBundle())
        AppFixture.idle()
        back(main)
        assertEquals("theCustomExamF", at(main))
        // Matching "1 " with its trailing space keeps a 1 inside a longer number from passing the
        // check.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("1 "))
    }

    @Test
    fun backOnTheLessonDashboardClearsTheSearchAndLeaves() {
        val main = AppFixture.startMain()
        val nav = AppFixture.nav(main)
        nav.navigate(R.id.nvg_work)
        // The first lesson of the saved program's first term supplies the dashboard's arguments.
        val lesson = Realm.getDefaultInstance().where(FacultyPrograms::class.java).findFirst()!!.relatedTerm0.first()!!
        nav.navigate(WorkMainFDirections.fromWorkMainToLessonDashboard(lesson.lessonCodeFR, lesson.lessonCodeTR, lesson.lessonName, 0))
        AppFixture.idle()
        val search = main.findViewById<AutoCompleteTextView>(R.id.questionSearch)
        search.requestFocus()
        var clearedOn = ""
        val appListener = search.onFocusChangeListener
        // Wraps the app's own focus listener: it records the destination at the moment focus is
        // lost, then calls the original, so the test can tell whether the search was cleared
        // before Back left the dashboard.
        search.setOnFocusChangeListener { v, has -> if (!has) clearedOn = at(main); appListener.onFocusChange(v, has) }
        back(main)
        // Focus was lost while still on the dashboard, and Back then went on to the work tab.
        assertEquals("lessonDashboardF", clearedOn)
        assertEquals("nvg_work", at(main))
    }

    @Test
    fun unpaidPurchasesEndCancelled() {
        val main = AppFixture.startMain()
        // All six price getters return the same text, so distinct leaves a single element.
        assertEquals(listOf("9,99 ₺"), listOf(main.giveThePrice(), main.giveThePriceYearly(), main.giveOneGoldPrice(),
            main.giveFiveGoldPrice(), main.giveOneGoldPremiumPrice(), main.giveFiveGoldPremiumPrice()).distinct())
        // Nothing was bought beforehand, so each flow ends cancelled; the toast shadow is reset
        // for each flow so an earlier cancel toast cannot satisfy the next check.
        for (flow in listOf({ main.startPurchaseFlow() }, { main.startPurchaseFlowYearly() },
                { main.startInAppPurchaseFlow("com.example.aofpro.tekaltin") })) {
            ShadowToast.reset()
            flow()
            AppFixture.idle()
            toast(R.string.become_premium_user_cancelled)
        }
        assertFalse(user().isUserPremium)
        assertEquals(0, user().goldenPoint)
    }

    @Test
    fun boughtGoldIsAddedAndConsumed() {
        val main = AppFixture.startMain()
        // Each product grants 1 or 5 gold; before is read on every pass, so from 0 the balance
        // would go 1, 6, 7, 12.
        val gold = mapOf("com.example.aofpro.tekaltin" to 1, "com.example.aofpro.altinbesli" to 5,
            "com.example.aofpro.tekaltinpremium" to 1, "com.example.aofpro.altinbeslipremium" to 5)
        for ((sku, amount) in gold) {
            val before = user().goldenPoint
            val p = buy(sku, BillingClient.SkuType.INAPP)
            main.startInAppPurchaseFlow(sku)
            AppFixture.idle()
            assertEquals(before + amount, user().goldenPoint)
            // A gold purchase must also be consumed, so its token appears among the consumed
            // tokens.
            assertTrue(p.purchaseToken in BillingClient.consumedTokensForTests(app))
        }
        // Gold products never make the user premium.
        assertFalse(user().isUserPremium)
    }

    @Test
    fun boughtPremiumIsStoredAcknowledgedAndLeavesThePremiumScreen() {
        val main = AppFixture.startMain()
        val nav = AppFixture.nav(main)
        nav.navigate(R.id.becomePremiumF)
        AppFixture.idle()
        // Buying a subscription from the premium screen stores it, shows the success toast and
        // navigates back to home.
        val monthly = buy("com.example.afpro.premiumuye", BillingClient.SkuType.SUBS)
        main.startPurchaseFlow()
        assertPremium(monthly)
        toast(R.string.become_premium_purchase_success)
        assertEquals("nvg_home", at(main))

        // The yearly subscription's token and start date replace those of the monthly one in the
        // User row.
        val yearly = buy("com.example.afpro.premiumuyeyillik", BillingClient.SkuType.SUBS)
        main.startPurchaseFlowYearly()
        assertPremium(yearly)
    }

    @Test
    fun restoreFindsAnOwnedSubscription() {
        val main = AppFixture.startMain()
        // With nothing owned, restore fails and the user stays non-premium; once a monthly
        // subscription is owned, the same call restores it.
        main.tryToRestorePurchase()
        toast(R.string.become_premium_restore_fail)
        assertFalse(user().isUserPremium)

        val p = buy("com.example.afpro.premiumuye", BillingClient.SkuType.SUBS)
        main.tryToRestorePurchase()
        toast(R.string.become_premium_restore_success)
        assertPremium(p)
    }

    @Test
    fun startKeepsPremiumOnlyWhileASubscriptionIsOwned() {
        val intent = AppFixture.chooseProgram()
        write { user().isUserPremium = true }
        // A premium flag stored without an owned subscription is cleared when MainActivity starts;
        // each start gets its own copy of the intent.
        AppFixture.start(MainActivity::class.java, Intent(intent))
        AppFixture.idle()
        assertFalse(user().isUserPremium)

        write { user().isUserPremium = true }
        // With a yearly subscription owned, the start keeps premium and acknowledges the purchase.
        val p = buy("com.example.afpro.premiumuyeyillik", BillingClient.SkuType.SUBS)
        AppFixture.start(MainActivity::class.java, Intent(intent))
        assertPremium(p)
    }

    @Test
    fun profileTabSendsAnAnonymousUserToItsScreen() {
        val main = profileTab()
        for ((button, target) in listOf(R.id.profile_anonymous_register_button to "otherOptionsF",
                R.id.profile_anonymous_forget_password_button to "forgetPasswordF",
                R.id.profile_anonymous_settings_button to "settings1")) {
            profileAction(main, "profile_anonymous", button, target)
        }
    }

    @Test
    fun profileTabSendsARegisteredUserToItsScreen() {
        val main = profileTab(signedIn = true)
        for ((button, target) in listOf(R.id.profile_logged_in_settings_button to "settings1",
                R.id.profile_logged_in_premium_button to "becomePremiumF", R.id.profile_logged_in_contact_us_button to "contactUsF",
                R.id.profile_logged_in_wallet_button to "walletF", R.id.profile_logged_in_update_questions_button to "updateQuestionsF")) {
            profileAction(main, "profile_logged_in", button, target)
        }
        AppFixture.nav(main).popBackStack(R.id.nvg_profile, false)
        AppFixture.idle()
        // Changing the program starts Choose0 with the cfp extra set to true and finishes
        // MainActivity.
        tap(main, R.id.profile_logged_in_change_program_button)
        val change = shadowOf(main).nextStartedActivity
        assertEquals(Choose0::class.java.name, change.component!!.className)
        assertTrue(change.getBooleanExtra("cfp", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPickedAvatarIsStoredForHome() {
        val main = profileTab(signedIn = true)
        tap(main, R.id.profile_logged_in_avatar_image)
        // The avatar tap asks for a document with request code 91; the result is fed back as
        // though a 12 px image had been picked.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to 91, pick.intent.action to pick.requestCode)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo(12)))
        // Storing happens asynchronously; userPhoto holds base64 text and is empty until then.
        AppFixture.idleUntil { user().userPhoto != "" }
        var width = 0
        // Decoding the stored text gives the picked width back, so the 12 px image was stored at
        // its own size.
        Base64Image.getInstance().decode(user().userPhoto) { width = it!!.width }
        assertEquals(12, width)
        assertEquals("profile_logged_in", at(main))
    }

    @Test
    fun facebookLoginSignsTheUserIn() {
        val main = profileTab()
        tap(main, R.id.profile_anonymous_register_button)
        val login = LoginManager.getInstance().logIn()
        // The auth is given the Facebook profile for this login's token, and the result then goes
        // straight to MainActivity's onSuccess callback.
        FirebaseAuth.getInstance().setFacebookProfile(login.accessToken.token, "Ayşe Yılmaz", "ayse@posta.example", photo(10))
        main.onSuccess(login)
        // Waits until the profile photo is stored, then idles once more so the remaining sign-in
        // work has run before the checks.
        AppFixture.idleUntil { user().userPhoto != "" }
        AppFixture.idle()
        val account = FirebaseAuth.getInstance().currentUser!!
        assertFalse(account.isAnonymous)
        assertEquals("Ayşe Yılmaz", account.displayName)
        toast(R.string.other_options_facebook_login_success)
        assertEquals("profile_logged_in", at(main))
    }

    @Test
    fun facebookLoginWithoutAPhotoStillSignsTheUserIn() {
        val main = profileTab()
        tap(main, R.id.profile_anonymous_register_button)
        val login = LoginManager.getInstance().logIn()
        // Without a photo URI the sign-in still completes, and userPhoto stays empty.
        FirebaseAuth.getInstance().setFacebookProfile(login.accessToken.token, "Ayşe Yılmaz", "ayse@posta.example", null)
        main.onSuccess(login)
        AppFixture.idleUntil { at(main) == "profile_logged_in" }
        assertFalse(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        assertEquals("", user().userPhoto)
        toast(R.string.other_options_facebook_login_success)
    }

    @Test
    fun theRegistrationScreenSurvivesRecreation() {
        // Built through a controller so the same activity can be recreated; the current
        // destination must survive recreation.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, AppFixture.chooseProgram()).setup()
        AppFixture.nav(controller.get()).navigate(R.id.otherOptionsF)
        AppFixture.idle()
        controller.recreate()
        AppFixture.idle()
        assertEquals("otherOptionsF", at(controller.get()))
    }
}
