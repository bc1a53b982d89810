/*
 * Exercises the golden-question screens on MainActivity. Tests seed every database URL the golden
 * code reads with the same lesson list and two questions, store PlainLesson rows directly in Realm
 * and adjust the single User row. They then navigate and click, and check views, Realm and the
 * database. Helpers wait on a condition through AppFixture.idleUntil, or with settle's fixed
 * rounds when there is nothing to wait for. Hub rows are told apart by which of three card layouts
 * they contain.
 */
package com.belrovo.afpro.Golden

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Golden questions: the hub, buying and updating, the downloaded list, showing, the gold shop. */
@RunWith(RobolectricTestRunner::class)
class GoldenTest {
    /**
     * A single lazy Realm instance is shared by a test's helpers and opens at first use, which is
     * after the app has started.
     */
    private val realm by lazy { Realm.getDefaultInstance() }

    @Test
    fun hubShowsGoldDownloadsAndMyLessonsToBuyOrUpToDate() {
        val main = AppFixture.startMain()
        putGoldenDb()
        storeLesson("TUR101U", 2000.0, "GLD" to "t1") // downloaded after the server's last change
        user { goldenPoint = 3 }
        hub(main)
        assertEquals("3", main.text(R.id.token_point_gq))
        // One PlainLesson is stored, so the downloaded count reads 1.
        assertEquals("İndirilen Dersler (1)", main.text(R.id.gq_total_downloaded_textview))
        // 2111 has golden questions on the server but is none of my lessons
        assertEquals(mapOf("AİT101U" to "RTD", "TÜR101U" to "UTD"), hubRows(main).mapValues { it.value.first })
    }

    @Test
    fun buyingTakesOneGoldAndStoresTheGoldenQuestions() {
        val main = AppFixture.startMain()
        putGoldenDb()
        storeLesson("AIT101U", 0.0, "TST" to "q1") // the teaser the lesson dashboard stores
        user { goldenPoint = 1 }
        hub(main)
        // getValue fails the test if the hub has no row for that code, and .second is the row's
        // card view.
        hubRows(main).getValue("AİT101U").second.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("AİT101U - Atatürk İlkeleri ve İnkılap Tarihi I dersinin altın sorularını indirmek için " +
            "1 altın harcanacak. Onaylıyor musunuz?", shadowOf(confirm).message.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The purchase completes asynchronously, so the test waits for the gold to drop from 1 to
        // 0 before checking storage.
        AppFixture.idleUntil { user().goldenPoint == 0 }
        // The teaser TST:q1 is replaced by both server questions, stored as GLD.
        assertEquals(listOf("GLD:q1", "GLD:q2"), stored("AIT101U"))
        val first = lesson("AIT101U")!!.relatedPlainQuestions[0]!!
        // The stored text keeps the question but not the span markup from the server's HTML.
        assertTrue(first.qTextTR.contains("Birinci soru") && !first.qTextTR.contains("span"))
        assertNotNull(read("kullanicilar/${FirebaseAuth.getInstance().currentUser!!.uid}/AIT101U/satinAlmaZamani"))
        assertEquals("0", main.text(R.id.token_point_gq))
        assertEquals("Altın sorular başarıyla indirildi.", ShadowToast.getTextOfLatestToast())
        assertEquals("UTD", hubRows(main).getValue("AİT101U").first)
        hubRows(main).getValue("AİT101U").second.performClick() // up to date: nothing more to buy
        settle()
        // The same dialog object as before means the up-to-date click opened no new confirmation.
        assertSame(confirm, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun buyingNeedsAGoldAConfirmationAndQuestionsOnTheServer() {
        val main = AppFixture.startMain()
        putGoldenDb() // TUR101U is listed, but has no questions on the server
        user { goldenPoint = 0 }
        hub(main)
        hubRows(main).getValue("AİT101U").second.performClick()
        AppFixture.idle()
        assertEquals("Yeterli altınınız yok.", ShadowToast.getTextOfLatestToast())
        // With 0 gold only a toast appears, and no dialog is ever created.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        user { goldenPoint = 1 }
        hubRows(main).getValue("AİT101U").second.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        // After cancelling no lesson row exists, so stored returns null.
        assertNull(stored("AIT101U"))
        hubRows(main).getValue("TÜR101U").second.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the download HUD is not left spinning
        // TUR101U has no entry under "sorular", so the confirmed download keeps the 1 gold.
        assertEquals(1, user().goldenPoint)
    }

    @Test
    fun updatingIsFreeAndAPurchaseNotOnRecordIsDropped() {
        val main = AppFixture.startMain()
        putGoldenDb()
        storeLesson("AIT101U", 500.0, "GLD" to "q0") // bought before the server's change at 1000
        storeLesson("TUR101U", 500.0, "GLD" to "t0") // no purchase of this user on the server
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Only AIT101U gets a purchase record. The expected states follow from that: AIT101U is NU
        // because its stored 500 is before the server's 1000, and TUR101U, with no record, is
        // dropped and shown as RTD.
        FirebaseDatabase.getInstance(HUB).getReference("kullanicilar/$uid/AIT101U/satinAlmaZamani").setValue(400.0)
        user { goldenPoint = 0 }
        hub(main)
        assertEquals(mapOf("AİT101U" to "NU", "TÜR101U" to "RTD"), hubRows(main).mapValues { it.value.first })
        // Dropping keeps the PlainLesson row but empties its questions: stored returns an empty
        // list, not null.
        assertEquals(emptyList<String>(), stored("TUR101U"))
        hubRows(main).getValue("AİT101U").second.performClick()
        AppFixture.idleUntil { stored("AIT101U") == listOf("GLD:q1", "GLD:q2") }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0, user().goldenPoint)
        assertEquals("Altın sorular başarıyla güncellendi.", ShadowToast.getTextOfLatestToast())
        assertEquals("UTD", hubRows(main).getValue("AİT101U").first)
    }

    @Test
    fun downloadedGoldenLessonsListNewestFirstAndOpenWithAllQuestions() {
        val main = AppFixture.startMain()
        putGoldenDb()
        storeLesson("AIT101U", 2000.0, "GLD" to "q1", "GLD" to "q2")
        storeLesson("TUR101U", 3000.0, "GLD" to "t1")
        storeLesson("2101", 1500.0, "GLD" to "x1") // its questions are gone from the server
        storeLesson("SOS101U", 4000.0, "TST" to "s1") // not bought
        openDownloaded(main)
        assertEquals("Altın Sorularım (3)", main.text(R.id.gq2_main_page_title))
        val rows = laidOut(main, R.id.gq_main_gq2)
        // Rows run by stored time, newest first: 3000, 2000, 1500. SOS101U at 4000 holds only a
        // TST question and is not listed, so the title counts 3 and rows[2] is the lesson stored
        // at 1500.
        assertEquals(listOf("TÜR101U", "AİT101U", "ATA101U"), rows.map { it.findViewById<TextView>(R.id.gcc_lesson_code).text.toString() })
        rows[2].findViewById<View>(R.id.gcc_card_view).performClick()
        settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the HUD is not left spinning
        rows[1].findViewById<View>(R.id.gcc_card_view).performClick()
        showGolden(main)
        assertEquals("AİT101U", main.text(R.id.sg_main_page_title))
        // The counter reads position and total, so the lesson's two stored questions give "/2".
        assertEquals("1. Soru/2", main.text(R.id.sg_question_number))
    }

    @Test
    fun goldenQuestionsOneByOneWithTheCorrectAnswerAndTheirImages() {
        val main = AppFixture.startMain()
        putGoldenDb()
        storeLesson("AIT101U", 2000.0, "GLD" to "q1", "GLD" to "q2")
        openDownloaded(main)
        laidOut(main, R.id.gq_main_gq2)[0].findViewById<View>(R.id.gcc_card_view).performClick()
        showGolden(main)
        assertTrue(main.text(R.id.sg_question_text).contains("Birinci soru"))
        assertEquals("Üç", main.text(R.id.sg_c_value))
        // greenCards returns the letters whose answer card is green, and Q1's "dogruCevap" is C.
        assertEquals("C", greenCards(main))
        val forward = main.findViewById<View>(R.id.sg_forward_button)
        val back = main.findViewById<View>(R.id.sg_back_button)
        val image = main.findViewById<ImageView>(R.id.sg_b_as_image)
        forward.performClick()
        assertEquals("2. Soru/2", main.text(R.id.sg_question_number))
        assertTrue(main.text(R.id.sg_question_text).contains("İkinci soru"))
        assertEquals("A", greenCards(main))
        // Q2 copies Q1's answers but overrides B, which holds text plus an inline image, and sets
        // A as correct.
        assertEquals("Şekil", main.text(R.id.sg_b_value))
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(2, (image.drawable as BitmapDrawable).bitmap.width) // the picture inside the HTML
        forward.performClick()
        AppFixture.idle()
        // Going forward from the last question stays put and only shows a toast.
        assertEquals("Son soruyu görüntülüyorsunuz", ShadowToast.getTextOfLatestToast())
        back.performClick()
        assertEquals("1. Soru/2", main.text(R.id.sg_question_number))
        // Going back hides the B image again, since Q1's B answer is plain text.
        assertEquals(View.GONE, image.visibility)
        back.performClick()
        AppFixture.idle()
        assertEquals("İlk soruyu görüntülüyorsunuz", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGoldenQuestionFoundInTheDashboardSearchShowsAlone() {
        val main = AppFixture.startMain()
        putGoldenDb()
        storeLesson("AIT101U", 5000.0, "GLD" to "q1")
        // Opens the dashboard directly with its incoming lesson codes, lesson name and term.
        AppFixture.nav(main).navigate(R.id.lessonDashboardF, bundleOf("incomingFR" to "AIT101U",
            "incomingTR" to "AİT101U", "incomingLesson" to "Atatürk İlkeleri ve İnkılap Tarihi I", "incomingTerm" to 0))
        settle()
        // "Soru" matches the stored question, whose texts storeLesson built as "Soru q1".
        main.findViewById<AutoCompleteTextView>(R.id.questionSearch).setText("Soru")
        laidOut(main, R.id.questionTV)[0].findViewById<View>(R.id.ld_q_card_view).performClick()
        showGolden(main)
        // Opened from search, a single question shows no total and no forward button.
        assertEquals("1. Soru", main.text(R.id.sg_question_number))
        assertEquals("AİT101U", main.text(R.id.sg_main_page_title))
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.sg_forward_button).visibility)
        assertTrue(main.text(R.id.sg_question_text).contains("Birinci soru"))
        assertEquals("C", greenCards(main))
    }

    @Test
    fun goldShopSellsGoldThroughMainActivity() {
        val main = AppFixture.startMain()
        putGoldenDb()
        user { goldenPoint = 0 }
        hub(main)
        main.findViewById<View>(R.id.coin_button_gq).performClick()
        AppFixture.idle()
        val prices = listOf(R.id.gq_one_gold_price_text, R.id.gq_five_gold_price_text,
            R.id.gq_one_gold_pre_price_text, R.id.gq_five_gold_pre_price_text)
        // The regular and premium price labels for one and five gold all read the same here.
        assertEquals(List(4) { "9,99 ₺" }, prices.map { main.text(it) })
        main.findViewById<View>(R.id.fiveGoldenButton).performClick()
        settle()
        // With no test purchase added, the billing flow ends as cancelled and no gold is added.
        assertEquals(main.getString(R.string.become_premium_user_cancelled), ShadowToast.getTextOfLatestToast())
        assertEquals(0, user().goldenPoint)
        BillingClient.addPurchaseForTests(main, "com.example.aofpro.altinbesli", BillingClient.SkuType.INAPP)
        // Once a purchase of the five-gold product is added, the same click completes, and the
        // test waits for the hub to show 5.
        main.findViewById<View>(R.id.fiveGoldenButton).performClick()
        AppFixture.idleUntil { main.findViewById<TextView>(R.id.token_point_gq)?.text?.toString() == "5" } // back on the hub
        assertEquals(5, user().goldenPoint)
    }

    @Test
    fun premiumPricedGoldIsForPremiumUsers() {
        val main = AppFixture.startMain()
        val nav = AppFixture.nav(main)
        user { goldenPoint = 0 }
        nav.navigate(R.id.getGoldenF)
        AppFixture.idle()
        main.findViewById<View>(R.id.oneGoldenPreButton).performClick()
        // A non-premium user who confirms the dialog is sent to the premium screen instead of
        // buying.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppFixture.idle()
        assertEquals(R.id.becomePremiumF, nav.currentDestination!!.id)
        user { isUserPremium = true }
        nav.navigate(R.id.getGoldenF)
        AppFixture.idle()
        BillingClient.addPurchaseForTests(main, "com.example.aofpro.tekaltinpremium", BillingClient.SkuType.INAPP)
        main.findViewById<View>(R.id.oneGoldenPreButton).performClick()
        // Once the user is premium, the added premium one-gold purchase raises the gold from 0 to
        // 1.
        AppFixture.idleUntil { user().goldenPoint == 1 }
    }

    /**
     * Returns the single User row after applying change in a Realm transaction. With the default
     * change this is a plain read.
     */
    private fun user(change: User.() -> Unit = {}): User =
        realm.where(User::class.java).findFirst()!!.also { realm.executeTransaction { _ -> it.change() } }

    /**
     * Inserts a PlainLesson with the given time and with questions given as type-to-id pairs. Each
     * question's two texts are built from its id, which the dashboard search later matches.
     */
    private fun storeLesson(fr: String, time: Double, vararg questions: Pair<String, String>) = realm.executeTransaction {
        it.insert(PlainLesson(fr, time, RealmList<PlainQuestions>().apply {
            questions.forEach { (type, id) -> add(PlainQuestions(type, id, "Soru $id", "Soru $id", "Altın Sorular")) }
        }))
    }

    private fun lesson(fr: String) = realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", fr).findFirst()

    /**
     * Lists the stored questions as type:id, or returns null when the lesson row is missing.
     */
    private fun stored(fr: String) = lesson(fr)?.relatedPlainQuestions?.map { "${it.qType}:${it.qID}" }

    /** The golden database, at each URL the golden code reads it from. */
    private fun putGoldenDb() {
        for (url in GOLDEN_DB_URLS) {
            val db = FirebaseDatabase.getInstance(url).reference
            // Every URL gets three listed lessons, each last changed at 1000, but questions only
            // for AIT101U. Stored times in the tests sit before or after that 1000.
            db.child("dersler").setValue(listOf("AIT101U", "TUR101U", "2111").associateWith { mapOf("sonGuncelleme" to 1000.0) })
            db.child("sorular").setValue(mapOf("AIT101U" to mapOf("q1" to Q1, "q2" to Q2)))
        }
    }

    private fun read(path: String): Any? = AppFixture.snapshot(HUB, path).value

    /**
     * A fixed 20 rounds of idling with a 15 ms sleep, for steps with no condition to wait on, such
     * as checking that nothing happened.
     */
    private fun settle() = repeat(20) { AppFixture.idle(); Thread.sleep(15) }

    /** The golden hub, reached by the destination id the lesson dashboard's search dialog navigates to. */
    private fun hub(main: MainActivity) {
        AppFixture.nav(main).navigate(R.id.goldenQMainF)
        // Waits until the hub's list has an adapter, then settles so its rows are bound.
        AppFixture.idleUntil { main.findViewById<RecyclerView>(R.id.gq_main_gq)?.adapter != null }
        settle()
    }

    private fun openDownloaded(main: MainActivity) {
        hub(main)
        main.findViewById<View>(R.id.total_download_card_view2).performClick()
        AppFixture.idle()
    }

    private fun showGolden(main: MainActivity) {
        AppFixture.idleUntil { AppFixture.nav(main).currentDestination!!.id == R.id.showGoldenF }
        AppFixture.idle()
    }

    private fun laidOut(main: MainActivity, id: Int): List<View> {
        val list = main.findViewById<RecyclerView>(id)
        // The list is measured and laid out by hand at a fixed size, so its rows exist as
        // children. childCount covers only the rows that fit in 4000 pixels.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The hub's rows: TR code to (state, card). */
    private fun hubRows(main: MainActivity): Map<String, Pair<String, View>> = laidOut(main, R.id.gq_main_gq).associate { row ->
        val (card, code, state) = ROW_KINDS.first { row.findViewById<View>(it.first) != null }
        // Each row is classed by the first of the three card ids it contains, and first throws if
        // none match. The row is keyed by the TR code shown in that layout.
        row.findViewById<TextView>(code).text.toString() to (state to row.findViewById<View>(card))
    }

    /**
     * Checks A to E in order and keeps the letters whose card background is the green that marks
     * the correct answer.
     */
    private fun greenCards(main: MainActivity) = "ABCDE".filterIndexed { i, _ ->
        main.findViewById<MaterialCardView>(ANSWER_CARDS[i]).cardBackgroundColor.defaultColor == Color.parseColor("#50CA5E")
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private companion object {
        // read() also looks here for purchase records.
        const val HUB = "https://golden-questions-db.example/"
        val GOLDEN_DB_URLS = listOf(HUB, "https://golden-questions.example/",
            "https://quizapp-gold.firebaseio.example/", "https://app-database.example/")
        // Used inline as a data URI in Q2's B answer.
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR4nGP4z8AARAwoFABE0AX7pM/egAAAAABJRU5ErkJggg=="
        val Q1 = mapOf("qID" to "q1", "soruText" to "<h2 class=\"soru-kökü\">Birinci <span style=\"color:red\">soru</span></h2>",
            "cevapA" to "Bir", "cevapB" to "İki", "cevapC" to "Üç", "cevapD" to "Dört", "cevapE" to "Beş", "dogruCevap" to "C")
        val Q2 = Q1 + mapOf("qID" to "q2", "soruText" to "<p>İkinci soru</p>",
            "cevapB" to "<p>Şekil</p><img src=\"data:image/png;base64,$PNG\">", "dogruCevap" to "A")
        val ROW_KINDS = listOf(Triple(R.id.rtd_card_view, R.id.rtd_lesson_code, "RTD"),
            Triple(R.id.utd_card_view, R.id.utd_lesson_code, "UTD"), Triple(R.id.nu_card_view, R.id.nu_lesson_code, "NU"))
        // Index i belongs to letter i of "ABCDE" in greenCards.
        val ANSWER_CARDS = listOf(R.id.sg_aMainOuter, R.id.sg_bMainOuter, R.id.sg_cMainOuter, R.id.sg_dMainOuter, R.id.sg_eMainOuter)
    }
}
