/*
 * Drives the profile tab of a started MainActivity under Robolectric and checks its screens
 * against Realm rows, the Firebase auth, database and storage instances, the billing client,
 * toasts and started intents. Each test first calls profileTab, which starts the app, optionally
 * links the account to an e-mail, applies a Realm transaction and taps the tab. The view helpers
 * then look inside whatever fragment fragNavHost currently hosts. Server data is seeded with put
 * before the screen that reads it opens, and AppFixture.idle or idleUntil follows every action
 * whose effect is asynchronous.
 */
package com.belrovo.afpro.Profile

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WOneQOneA
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/** The profile screens, reached from the profile tab of the started app. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * Replaced after the night mode change recreates the activity, and every helper goes through
     * it, so no view is cached across that change.
     */
    private lateinit var main: MainActivity
    private val auth get() = FirebaseAuth.getInstance()
    private val mail = "ayse@posta.example"
    private val name = "Ayşe Yılmaz"
    private val fr = "AIT101U"
    /**
     * Base URL of the database holding the wallet's info, ad and withdrawal nodes that walletInfo,
     * put and read address.
     */
    private val wallet = "https://wallet-db.example/"

    /**
     * Every lookup below opens the default Realm anew instead of holding one instance.
     */
    private fun realm() = Realm.getDefaultInstance()
    /**
     * Throws if no User row exists, so it is only called after the app has started.
     */
    private fun user() = realm().where<User>().findFirst()!!
    private fun choice() = realm().where<UserChoice>().findFirst()!!
    /**
     * Runs the block inside one explicit transaction, which Realm needs for the inserts and
     * setters the blocks make.
     */
    private fun write(block: Realm.() -> Unit) = realm().run { beginTransaction(); block(); commitTransaction() }
    private fun string(id: Int) = main.getString(id)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** An e-mail account made on this device earlier, then signed out (Takeoff then signs in a new anonymous one). */
    private fun accountRegisteredEarlier() {
        auth.signInAnonymously(); AppFixture.idle()
        auth.currentUser!!.linkWithCredential(EmailAuthProvider.getCredential(mail, "gizli12")); AppFixture.idle()
        auth.signOut()
    }

    /** The started app ([registered]: its account linked to an e-mail earlier, [before]: Realm rows changed); the profile tab tapped. */
    private fun profileTab(registered: Boolean = false, before: Realm.() -> Unit = {}) {
        main = AppFixture.startMain()
        if (registered) {
            auth.currentUser!!.linkWithCredential(EmailAuthProvider.getCredential(mail, "gizli12"))
            auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
            AppFixture.idle()
        }
        write(before)
        // The bottom navigation item belongs to the activity, not the hosted fragment, so it is
        // found through main.
        main.findViewById<View>(R.id.nvg_profile).performClick()
        AppFixture.idle()
    }

    /**
     * The visible screen is the first child of the nav host fragment's child manager, and it
     * changes with each navigation, so view() resolves it again on every call.
     */
    private fun screen(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!.childFragmentManager.fragments.first()
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    private fun tap(id: Int) { view<View>(id).performClick(); AppFixture.idle() }
    /**
     * Sends only an ACTION_DOWN at (1,1), for views that react to the touch itself rather than to
     * a completed click.
     */
    private fun touch(id: Int) { view<View>(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)); AppFixture.idle() }
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun destination() = AppFixture.nav(main).currentDestination!!.id
    private fun back() { main.onBackPressed(); AppFixture.idle() }

    /** Taps the link [label] of text view [id]. */
    private fun tapLink(id: Int, label: String) {
        val tv = view<TextView>(id)
        // single() requires exactly one ClickableSpan covering the label's first character.
        val at = tv.text.indexOf(label)
        (tv.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(tv)
        AppFixture.idle()
    }

    /**
     * Robolectric pops the intent from its queue, so each call consumes one and reads must follow
     * the order the taps started them.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    private fun read(url: String, path: String): Any? = AppFixture.snapshot(url, path).value

    private fun put(url: String, path: String, value: Any) {
        FirebaseDatabase.getInstance(url).getReference(path).setValue(value)
        AppFixture.idle()
    }

    /** A small image file as the document picker would hand it back. */
    private fun photo(): Uri {
        // A blank 16x16 bitmap is written as PNG into the cache dir, and its file URI is handed
        // back as the picker result.
        val file = File(main.cacheDir, "avatar.png")
        file.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * password2 defaults to password1, so only the mismatch case passes both; the register tap
     * comes after all four fields are set.
     */
    private fun fillRegistration(fullName: String, email: String, password1: String, password2: String = password1) {
        type(R.id.oo_full_name_tf, fullName); type(R.id.oo_email_tf, email)
        type(R.id.oo_password_1_tf, password1); type(R.id.oo_password_2_tf, password2)
        tap(R.id.oo_register_button)
    }

    /**
     * False both when no dialog was ever shown and when the latest one has been dismissed.
     */
    private fun hudShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun registeringWithEmailLinksTheAccountStoresTheAvatarAndReturnsToTheProfileTab() {
        profileTab()
        // Captured before registering, so the later equality shows the e-mail credential was
        // linked to this anonymous account instead of creating another.
        val uid = auth.currentUser!!.uid
        tap(R.id.profile_anonymous_register_button)
        tap(R.id.other_options_avatar_image)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // Answers the exact intent the avatar tap started with RESULT_OK and the picked file's
        // URI.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        fillRegistration(name, mail, "gizli12")
        // Waits for both the navigation and the stored photo, since either could finish before the
        // other.
        AppFixture.idleUntil { destination() == R.id.profile_logged_in && user().userPhoto != "" }
        val account = auth.currentUser!!
        assertEquals(uid, account.uid)
        assertEquals(mail, account.email)
        assertEquals(name, account.displayName)
        assertEquals("https", account.photoUrl!!.scheme)
        assertNotNull(FirebaseStorage.getInstance("gs://your-project-id.appspot.com").getStoredBytes("profilFotograflari/$uid.jpg"))
        assertEquals(name, text(R.id.profile_logged_in_name))
        assertFalse(hudShowing())
    }

    @Test
    fun registrationStopsAtTheFirstBrokenRuleReportsAnEmailInUseAndNeedsNoAvatar() {
        // Creates the e-mail account that the duplicate-address attempt below collides with.
        accountRegisteredEarlier()
        profileTab()
        tap(R.id.profile_anonymous_register_button)
        // Each fill breaks one rule, in the order name, e-mail, matching passwords, length, and
        // the toast names the rule that stopped it.
        fillRegistration("Al", mail, "gizli12")
        assertEquals(string(R.string.other_options_name_error), toast())
        fillRegistration(name, "ayse@", "gizli12")
        assertEquals(string(R.string.forget_password_check_email), toast())
        fillRegistration(name, "yeni@posta.example", "gizli12", "gizli13")
        assertEquals(string(R.string.other_options_password_match_error), toast())
        fillRegistration(name, "yeni@posta.example", "gizl")
        assertEquals(string(R.string.other_options_password_short), toast())
        // No rejected attempt has touched the account yet, so it is still anonymous.
        assertTrue(auth.currentUser!!.isAnonymous)
        fillRegistration(name, mail, "gizli12")
        assertEquals(string(R.string.other_options_email_already_in_use), toast())
        // The address taken by the earlier account is refused, leaving the user anonymous on
        // otherOptionsF with the progress dialog closed.
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals(R.id.otherOptionsF, destination())
        assertFalse(hudShowing())
        fillRegistration(name, "yeni@posta.example", "gizli12")
        AppFixture.idleUntil { destination() == R.id.profile_logged_in }
        assertEquals("yeni@posta.example", auth.currentUser!!.email)
        // No picture was chosen here, so the User row's photo stays empty while registration still
        // succeeds.
        assertEquals("", user().userPhoto)
    }

    @Test
    fun registeringWithFacebookSignsInTakesTheAvatarAndReturnsToTheProfileTab() {
        profileTab()
        tap(R.id.profile_anonymous_register_button)
        tap(R.id.login_button)
        AppFixture.idleUntil { destination() == R.id.profile_logged_in }
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals(string(R.string.other_options_facebook_login_success), toast())
        // The picture comes from the Facebook profile, so only that one was stored is checked.
        assertTrue(user().userPhoto.isNotEmpty())
        val name = auth.currentUser!!.displayName!!
        assertEquals(name, text(R.id.profile_logged_in_name))
        main.findViewById<View>(R.id.nvg_home).performClick()
        AppFixture.idle()
        // The home tab greets with the same display name, so the sign-in reaches screens beyond
        // the profile tab.
        assertEquals("Merhaba, $name", text(R.id.home_welcome_textview))
    }

    @Test
    fun forgotPasswordMailsAKnownAddressAndShowsTheErrorForAnUnknownOne() {
        accountRegisteredEarlier()
        profileTab()
        tap(R.id.profile_anonymous_forget_password_button)
        type(R.id.forget_password_tf, "kimse@posta.example")
        tap(R.id.forget_password_button)
        assertEquals(string(R.string.forget_password_error), toast())
        type(R.id.forget_password_tf, mail)
        tap(R.id.forget_password_button)
        assertEquals(string(R.string.forget_password_success), toast())
        // Only one reset mail went out, to the registered address, so the failed first attempt
        // sent nothing.
        assertEquals(listOf(mail), auth.sentPasswordResetEmails)
        assertFalse(hudShowing())
    }

    @Test
    fun settingsSaveTheChoicesRestoreThePurchaseAndShowThePremiumDate() {
        profileTab()
        tap(R.id.profile_anonymous_settings_button)
        assertEquals(R.id.settings1, destination())
        // Each switch tap is saved at once to the UserChoice row, which is read back without
        // leaving the screen.
        tap(R.id.switch_show_ads1)
        tap(R.id.switch_classic_exam1)
        assertFalse(choice().shouldShowAds)
        assertTrue(choice().shouldClassic)
        val slider = view<Slider>(R.id.settings_read_summary_slider1)
        // A touch at 80% of the slider's width lands in its upper range; the check only asks for a
        // value above 15 because the range comes from the layout.
        val x = slider.width * 0.8f
        // A down and an up at the same point, ten milliseconds apart, make a tap the slider turns
        // into a value.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
        assertTrue(slider.value > 15f)
        assertEquals(slider.value.toDouble(), choice().summaryFontSize, 0.0)
        // textSize is in pixels; dividing by scaledDensity gives sp, which must match the slider
        // value within 0.01.
        assertEquals(slider.value, view<TextView>(R.id.settings_sample_slider1).textSize / main.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(View.INVISIBLE, view<View>(R.id.premium_text_bottom_1).visibility)
        // Registers a subscription purchase for the restore to find; its purchaseTime later
        // supplies the premium date.
        val purchase = BillingClient.addPurchaseForTests(main, "com.example.afpro.premiumuye", BillingClient.SkuType.SUBS)
        tap(R.id.settings_restore_purchases_view1)
        assertTrue(user().isUserPremium)
        assertEquals(string(R.string.become_premium_restore_success), toast())
        // The premium line was invisible before the restore and is only checked again after the
        // screen is left and reopened.
        back()
        tap(R.id.profile_anonymous_settings_button)
        assertEquals(View.VISIBLE, view<View>(R.id.premium_text_bottom_1).visibility)
        // Expected text: the settings_premium1 string, one space, then the purchase time formatted
        // as dd.MM.yyyy in the default time zone.
        assertEquals(string(R.string.settings_premium1) + " " + SimpleDateFormat("dd.MM.yyyy").format(Date(purchase.purchaseTime)),
            text(R.id.premium_text_bottom_1))
        // The activities of earlier tests stay registered with AppCompat, and a night mode change would recreate them too:
        // only this test's MainActivity is left to be recreated, now dark.
        @Suppress("UNCHECKED_CAST")
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<WeakReference<*>>)
            .removeAll { it.get() !== main.delegate }
        // Switching dark on sets the process-wide night mode, which recreates the activity, so the
        // old main is stale after this tap.
        tap(R.id.switch_dark_theme1)
        assertEquals("dark", choice().appearance)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The shadow's private controller drove the recreation, and its get() returns the new
        // MainActivity, which replaces main so later lookups reach the recreated screen.
        main = (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(main)) as ActivityController<*>).get() as MainActivity
        AppFixture.idle()
        // The navigation state survives recreation, so settings1 is shown again.
        assertEquals(R.id.settings1, destination())
        // Reads colorBackground from the recreated activity's theme; a near-black value with light
        // switch text shows the dark theme took effect.
        val background = main.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, 0).also { recycle() } }
        assertTrue(Color.luminance(background) < 0.1f)
        assertTrue(Color.luminance(view<TextView>(R.id.switch_dark_theme1).currentTextColor) > 0.6f)
        // Tapping again writes light back and resets the process-wide night mode to NO.
        tap(R.id.switch_dark_theme1)
        assertEquals("light", choice().appearance)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun settingsFollowTheNotificationStateAndOpenTheSystemSettings() {
        profileTab()
        tap(R.id.profile_anonymous_settings_button)
        // Notifications start enabled here, so the settings1 variant opens with its switch
        // checked.
        assertTrue(view<SwitchMaterial>(R.id.switch_app_notifications1).isChecked)
        touch(R.id.switch_app_notifications1)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started().action)
        tap(R.id.settings_restore_purchases_view1)
        // No purchase was added in this test, so restoring reports failure.
        assertEquals(string(R.string.become_premium_restore_fail), toast())
        back()
        // With notifications turned off, reopening settings lands on settings0, where a different
        // view opens the system page with this package as the extra.
        shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        tap(R.id.profile_anonymous_settings_button)
        assertEquals(R.id.settings0, destination())
        touch(R.id.settings_dark_app_notifications_view0)
        val opened = started()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(main.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun becomePremiumShowsThePriceAndItsBuyButtonMakesTheUserPremium() {
        profileTab(registered = true)
        tap(R.id.profile_logged_in_premium_button)
        // The expected text is whatever giveThePrice returns, so the test follows its format
        // instead of fixing a string.
        assertEquals(main.giveThePrice(), text(R.id.become_premium_price_tv))
        // Added before the buy tap, so the purchase flow finds a completed purchase for this
        // product id.
        BillingClient.addPurchaseForTests(main, "com.example.afpro.premiumuye", BillingClient.SkuType.SUBS)
        tap(R.id.become_premium_become_premium_button)
        assertTrue(user().isUserPremium)
        assertEquals(string(R.string.become_premium_purchase_success), toast())
        assertEquals(R.id.profile_logged_in, destination())
    }

    @Test
    fun becomePremiumUnpaidIsCancelledTheYearlyPlanBuysItsOwnProductAndTheLinkOpens() {
        profileTab(registered = true)
        tap(R.id.profile_logged_in_premium_button)
        // No purchase exists yet, so the flow ends as a user cancellation and premium stays off.
        tap(R.id.become_premium_become_premium_button)
        assertEquals(string(R.string.become_premium_user_cancelled), toast())
        assertFalse(user().isUserPremium)
        tapLink(R.id.become_premium_purchase_info, "tıklayınız")
        assertEquals(Uri.parse("https://www.appvendor.example/bilgilendirme-aofpro-android"), started().data)
        // Only the yearly product has a purchase, so the next buy succeeds only if the yearly
        // radio button switched the product id.
        BillingClient.addPurchaseForTests(main, "com.example.afpro.premiumuyeyillik", BillingClient.SkuType.SUBS)
        tap(R.id.yearly_rb)
        assertEquals(main.giveThePriceYearly(), text(R.id.become_premium_price_tv))
        tap(R.id.become_premium_become_premium_button)
        assertTrue(user().isUserPremium)
    }

    @Test
    fun becomePremiumShowsTheConnectivityHintWithoutAPrice() {
        profileTab(registered = true)
        // Set before the screen opens, because the price text is filled on opening; N/A makes it
        // show the connectivity hint.
        main.globalPriceStringToReturn = "N/A"
        tap(R.id.profile_logged_in_premium_button)
        assertEquals(string(R.string.check_connectivity), text(R.id.become_premium_price_tv))
    }

    @Test
    fun contactUsWritesTheFeedbackUnderTheUserAndGoesBack() {
        profileTab(registered = true)
        tap(R.id.profile_logged_in_contact_us_button)
        type(R.id.contact_us_edittext, "Uygulama çok güzel olmuş")
        tap(R.id.contact_us_send_feedback_button)
        AppFixture.idleUntil { destination() == R.id.profile_logged_in }
        // Feedback entries sit under the uid and are numbered from 0, so an account's first
        // message lands at 0.
        val entry = read("https://app-feedback.example/", "${auth.currentUser!!.uid}/0") as Map<*, *>
        assertEquals(name, entry["gbIsim"])
        assertEquals(mail, entry["email"])
        assertEquals("Uygulama çok güzel olmuş", entry["konuIcerigi"])
        assertTrue(entry["kayitZamani"] is Number)
        assertEquals(string(R.string.contact_us_sending_feedback_success), toast())
    }

    @Test
    fun contactUsRefusesShortFeedbackNumbersTheNextOneAndOpensTheMailAndSocialPages() {
        profileTab(registered = true)
        val uid = auth.currentUser!!.uid
        // Seeds entry 0 so the next accepted message has to take index 1.
        put("https://app-feedback.example/", "$uid/0/konuIcerigi", "ilk mesajım burada")
        tap(R.id.profile_logged_in_contact_us_button)
        type(R.id.contact_us_edittext, "Kısa")
        tap(R.id.contact_us_send_feedback_button)
        assertEquals(string(R.string.contact_us_feedback_short), toast())
        // The short message was refused without a write, so index 1 is still free.
        assertNull(read("https://app-feedback.example/", "$uid/1"))
        tapLink(R.id.contact_us_mail_option_tv, "feedback@app.example")
        // The mail link starts a chooser, and the wrapped intent carries the recipient in
        // EXTRA_EMAIL.
        val mailIntent = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("feedback@app.example"), mailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        tap(R.id.telegrambutton)
        assertEquals("https://telegram.me/exampleapp", started().dataString)
        tap(R.id.instagrambutton)
        assertEquals("https://www.instagram.com/example_user/", started().dataString)
        tap(R.id.facebookbutton)
        assertEquals(Intent.ACTION_VIEW, started().action)
        type(R.id.contact_us_edittext, "İkinci görüşüm de bu")
        tap(R.id.contact_us_send_feedback_button)
        AppFixture.idleUntil { destination() == R.id.profile_logged_in }
        assertEquals("İkinci görüşüm de bu", read("https://app-feedback.example/", "$uid/1/konuIcerigi"))
    }

    /** The lesson's questions as LessonDashboardF leaves them (one golden among them), and every id its assets list on the servers. */
    private fun downloadedLesson(premium: Boolean = false, tokens: Int = 200): Realm.() -> Unit = {
        insert(PlainLesson(fr, 1.0, realmList(PlainQuestions("", "1001", "eski", "eski"), PlainQuestions("GLD", "g1", "altın", "altın"))))
        where<User>().findFirst()!!.apply { tokenPoint = tokens; isUserPremium = premium }
    }

    private fun serverQuestions() {
        // Each database gets its own id range and its own HTML, so a stored question shows which
        // server it came from.
        put("https://qa-store-two.example/", "sorular", (1001..1080).associate { "$it" to mapOf("soruText" to "<p>Soru $it</p>") })
        put("https://qa-store-three.example", "sorular", (5001..5120).associate { "$it" to mapOf("soruText" to "<h3>Deneme $it</h3>") })
    }

    /**
     * Builds an unmanaged list that insert copies into Realm together with its parent object.
     */
    private fun <T> realmList(vararg items: T) = RealmList<T>().apply { items.forEach { add(it) } }

    /**
     * Looks the lesson up by its FR code on every call, so reads after an update see the replaced
     * list.
     */
    private fun questions() = realm().where<PlainLesson>().equalTo("lessonCodeFR", fr).findFirst()!!.relatedPlainQuestions

    private fun updateTheLesson() {
        tap(R.id.profile_logged_in_update_questions_button)
        val list = view<RecyclerView>(R.id.uq_main_tv)
        // A fixed measure and layout make the list bind its first rows, so
        // findViewHolderForAdapterPosition returns a holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // The list shows the code with a dotted capital İ, while the stored code fr uses a plain
        // I.
        assertEquals("AİT101U", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.uq_lesson_code).text)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.uq_card_view).performClick()
    }

    /** The HUD's progress bar (the horizontal one of its dialog). */
    private fun hudBar(): ProgressBar {
        // Walks the dialog's view tree depth first and returns the first determinate ProgressBar,
        // passing over any spinner.
        fun find(v: View): ProgressBar? = if (v is ProgressBar && !v.isIndeterminate) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }

    @Test
    fun updatingALessonCostsTheTokenPriceAndDownloadsItsQuestionsAgain() {
        serverQuestions()
        profileTab(registered = true, before = downloadedLesson())
        updateTheLesson()
        AppFixture.idleUntil { toast() == string(R.string.update_question_success) }
        // Starting from 200 tokens, the update costs 10, leaving 190.
        assertEquals(190, user().tokenPoint)
        // The count is set by the ids the lesson's assets list, not by how many were seeded: 122
        // downloaded, the HUD bar's maximum, plus the kept golden question.
        assertEquals(123, questions().size)
        assertEquals(1, questions().count { it.qType == "GLD" })
        assertTrue(questions().none { it.qTextTR == "eski" })
        // Question 5120 comes from the second database and carries that source's label.
        assertEquals("Dönem Sonu Deneme Sınavı", questions().single { it.qID == "5120" }.qWhereToBeFound)
        assertEquals(122, hudBar().max)
        assertTrue(hudBar().progress > 0)
        assertFalse(hudShowing())
    }

    @Test
    fun updatingIsFreeForPremiumAddsTheOneQuestionOneAnswerItemsAndNeedsEnoughTokensOtherwise() {
        serverQuestions()
        // Runs the lesson setup, then adds a Workspace chapter with two one-question-one-answer
        // items under the same FR code.
        profileTab(registered = true, before = {
            downloadedLesson(premium = true, tokens = 5)()
            insert(Workspace(fr, relatedWOneQOneAChapter = realmList(WOneQOneAChapter(lessonFRCode = fr,
                relatedWOneQOneA = realmList(WOneQOneA("<p style='x'>Soru bir</p>", "Cevap İki"), WOneQOneA("S2", "C2"))))))
        })
        updateTheLesson()
        AppFixture.idleUntil { questions().any { it.qType == "oneQoneA" } }
        // Premium makes the update free, so the 5 tokens stay.
        assertEquals(5, user().tokenPoint)
        val item = questions().first { it.qType == "oneQoneA" }
        // An item's qID holds the question text with its HTML attributes stripped, and qText holds
        // the answer with İ turned into I.
        assertTrue(item.qID.contains("Soru bir") && !item.qID.contains("style"))
        assertTrue(item.qText.contains("Cevap Iki"))
        assertEquals(2, questions().count { it.qType == "oneQoneA" })
        // Premium is turned off straight in Realm; the second update then needs tokens, and 5 are
        // not enough.
        write { where<User>().findFirst()!!.isUserPremium = false }
        back()
        updateTheLesson()
        AppFixture.idle()
        assertEquals(string(R.string.update_question_token_not_enough), toast())
        assertEquals(5, user().tokenPoint)
        // Still two items, so the refused update neither charged nor duplicated anything.
        assertEquals(2, questions().count { it.qType == "oneQoneA" })
    }

    /**
     * Writes aktif with a fixed pasif of 140 under the current uid, plus the number if given, and
     * returns the uid for building paths.
     */
    private fun walletInfo(active: Double, paparaNo: String? = null): String {
        val uid = auth.currentUser!!.uid
        put(wallet, "theR/$uid/info/aktifpasif", mapOf("aktif" to active, "pasif" to 140.0))
        if (paparaNo != null) put(wallet, "theR/$uid/info/paparaNo", paparaNo)
        return uid
    }

    private fun savePapara(number: String) {
        tap(R.id.wallet_add_or_edit_button)
        // The number form opens in a PopupWindow outside the screen's view tree, so its fields are
        // reached through the application shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.papara_no_tf).setText(number)
        popup.findViewById<View>(R.id.papara_popup_save_button).performClick()
        AppFixture.idle()
    }

    @Test
    fun walletShowsTheEarningsSavesThePaparaNumberAndWithdraws() {
        profileTab(registered = true)
        val uid = walletInfo(62.5)
        tap(R.id.profile_logged_in_wallet_button)
        assertEquals("₺62.5", text(R.id.wallet_active_money))
        assertEquals("₺140.0", text(R.id.wallet_total_money))
        assertEquals("Minimum ₺50.00", text(R.id.withdraw_button_text1))
        savePapara("1234567890")
        assertEquals("1234567890", read(wallet, "theR/$uid/info/paparaNo"))
        assertEquals("1234567890", text(R.id.wallet_papara_no_value))
        tap(R.id.wallet_withdraw_button)
        // The app picks the request's key, so the single value under waiting/uid is taken whatever
        // that key is.
        val request = (read(wallet, "waiting/$uid") as Map<*, *>).values.single() as Map<*, *>
        assertEquals("bekliyor", request["durum"])
        assertEquals(62.5, request["talepedilenmiktar"])
        assertEquals("1234567890", request["paparaNo"])
        // The withdrawal moves the whole active amount into the request and zeroes aktif both on
        // the server and on screen.
        assertEquals(0.0, (read(wallet, "theR/$uid/info/aktifpasif/aktif") as Number).toDouble(), 0.0)
        assertEquals("₺0.0", text(R.id.wallet_active_money))
    }

    @Test
    fun withdrawingNeedsMoreThanTheMinimumAndAPaparaNumberOfSixCharacters() {
        profileTab(registered = true)
        val uid = walletInfo(50.0)
        tap(R.id.profile_logged_in_wallet_button)
        // Exactly 50 is refused, so the active amount must be above the minimum, not equal to it.
        tap(R.id.wallet_withdraw_button)
        assertTrue(toast().startsWith("Aktif kazancınız minimum"))
        // Raising aktif while the screen is open is enough for the next tap to get past the amount
        // check and fail on the missing number instead.
        walletInfo(60.0)
        tap(R.id.wallet_withdraw_button)
        assertEquals("Papara hesap numaranız eksik/hatalı", toast())
        // Five characters is one short of six, so no number is saved and no request is written.
        savePapara("12345")
        assertEquals(string(R.string.wallet_papara_no_incorrect), toast())
        assertNull(read(wallet, "waiting/$uid"))
        assertNull(read(wallet, "theR/$uid/info/paparaNo"))
        assertFalse(hudShowing())
    }

    @Test
    fun walletTabsListTheLastWatchedAdsAndTheTransactions() {
        profileTab(registered = true)
        val uid = walletInfo(10.0)
        (1..12).forEach {
            put(wallet, "theR/$uid/reklamlar/2024-01-${"%02d".format(it)}",
                mapOf("izlenen" to it, "takvimformati" to "${"%02d".format(it)}.01.2024", "isPaid" to (it < 12), "kazanilan" to 1.5))
        }
        // The pending request is newer, so it is listed first; the sent one follows with its
        // transaction number.
        put(wallet, "waiting/$uid/a", mapOf("talepTarihi" to 1.7e12, "talepedilenmiktar" to 55.0, "durum" to "bekliyor"))
        put(wallet, "waiting/$uid/b", mapOf("talepTarihi" to 1.6e12, "talepedilenmiktar" to 70.0, "durum" to "gonderildi",
            "islemnumarasi" to "TX9", "gonderilmezamani" to 1.6e12))
        tap(R.id.profile_logged_in_wallet_button)
        val ads = view<RecyclerView>(R.id.watchedAdTV)
        assertEquals(10, ads.adapter!!.itemCount)
        ads.measure(0, 0); ads.layout(0, 0, 1080, 5000)
        val newest = ads.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12.01.2024", newest.findViewById<TextView>(R.id.wa_ads_day_value).text)
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.wa_2448_text).visibility)
        tap(R.id.wallet_segment_transactions)
        val trans = view<RecyclerView>(R.id.transTV)
        // Switching the segment hides the ads list as GONE instead of removing it.
        assertEquals(View.GONE, ads.visibility)
        trans.measure(0, 0); trans.layout(0, 0, 1080, 2000)
        val rows = (0..1).map { trans.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("- ₺55.0", rows[0].findViewById<TextView>(R.id.trans_value).text)
        assertEquals("Beklemede", rows[0].findViewById<TextView>(R.id.trans_on_hold_or_sent).text)
        assertEquals("İşlem No: TX9", rows[1].findViewById<TextView>(R.id.trans_trans_value).text)
    }
}
