/*
 * Exercises the 1Q1A study screen end to end. openChapter seeds a three-question chapter into the
 * 1Q1A database, starts the app on the lesson dashboard's 1Q1A section and opens the first chapter
 * row. The extension helpers read and tap views inside the returned fragment, and they idle after
 * each tap so Realm writes and navigation have settled. The tests check what the screen shows, how
 * viewed answers are counted in the stored chapter, the recent-activity entry left on closing,
 * problem reports sent to the feedback database and the premium banner rule.
 */
package com.belrovo.afpro.Work

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import io.realm.kotlin.where
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Studying a 1Q1A chapter, opened from the lesson dashboard's 1Q1A list or the home tab's recent activities. */
@RunWith(RobolectricTestRunner::class)
class LearnOneQOneAFTest {
    private lateinit var main: MainActivity

    private fun openChapter(before: Realm.() -> Unit = {}): LearnOneQOneAF {
        // Writes version 1 with chapter key 0 and items keyed 1 to 3. The question text carries
        // bold tags, and the assertions expect it to be shown without them.
        FirebaseDatabase.getInstance("https://db-qa.example/").getReference("AIT101U").setValue(mapOf("guncelVersiyon" to 1,
            "0" to mapOf("chapterName" to "Osmanlı") + (1..3).associate { "$it" to mapOf("oneQ" to "<b>Soru $it</b>", "oneA" to "Cevap $it", "subChapter" to "1.$it") }))
        // The seed must be written before the dashboard opens, so that the section loads this
        // chapter.
        main = openDashboardSection(R.id.three, before)
        return openFirstRow(main, R.id.oneQoneATV) as LearnOneQOneAF
    }

    private fun chapter() = realm().where<WOneQOneAChapter>().findFirst()!!
    /**
     * Idling after each click lets the toast, the Realm write or the navigation it starts finish
     * before anything is read.
     */
    private fun LearnOneQOneAF.tap(id: Int) { requireView().findViewById<View>(id).performClick(); AppFixture.idle() }
    private fun LearnOneQOneAF.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun LearnOneQOneAF.visibility(id: Int) = requireView().findViewById<View>(id).visibility
    /**
     * Gives one list per screen state: the lesson code, the position as current and total joined
     * (1/3), the progress value, the chapter name, the sub-chapter and the question.
     */
    private fun LearnOneQOneAF.screen() = listOf(text(R.id.oneQ_lessonFR), text(R.id.oneQ_current_q) + text(R.id.oneQ_totalq),
        requireView().findViewById<LinearProgressIndicator>(R.id.oneq_onea_rcp).progress, text(R.id.oneq_title0), text(R.id.oneq_title1), text(R.id.oneq_title2))

    @Test
    fun aChapterShowsItsQuestionsAndATapRevealsAndCountsTheAnswer() {
        val f = openChapter()
        assertEquals(listOf("AIT101U", "1/3", 1, "Osmanlı", "1.1", "Soru 1"), f.screen())
        assertEquals(View.GONE, f.visibility(R.id.oneq_onea_answer))
        assertEquals(View.VISIBLE, f.visibility(R.id.adView_one_q_one_a))

        // Two taps on the same question leave the answer shown and mark it viewed once, so
        // totalViewed stays 1.
        f.tap(R.id.oneqonea_onea_outer)
        f.tap(R.id.oneqonea_onea_outer)
        assertEquals(listOf(View.VISIBLE, "Cevap 1"), listOf(f.visibility(R.id.oneq_onea_answer), f.text(R.id.oneq_onea_answer)))
        assertEquals(listOf(true, false, false), chapter().relatedWOneQOneA.map { it.isViewed })
        assertEquals(1, chapter().totalViewed)

        // At the first item, going back only shows a toast. Going forward at the last item works
        // the same way.
        f.tap(R.id.oneq_onea_back_button)
        assertEquals(f.getString(R.string.oneq_onea_first_question), ShadowToast.getTextOfLatestToast())
        f.tap(R.id.oneq_onea_forward_button)
        assertEquals(listOf("AIT101U", "2/3", 2, "Osmanlı", "1.2", "Soru 2"), f.screen())
        // Moving to another question hides the answer again until it is tapped.
        assertEquals(View.GONE, f.visibility(R.id.oneq_onea_answer))
        // From 2/3 the first forward tap reaches 3/3 and the second hits the end toast. One back
        // tap then lands on 2/3.
        f.tap(R.id.oneq_onea_forward_button); f.tap(R.id.oneq_onea_forward_button)
        assertEquals(f.getString(R.string.oneq_onea_last_question), ShadowToast.getTextOfLatestToast())
        f.tap(R.id.oneq_onea_back_button)
        assertEquals("2/3", f.screen()[1])

        f.tap(R.id.oneQ_close_button)
        assertEquals(R.id.lessonDashboardF, AppFixture.nav(main).currentDestination!!.id)
        // Closing leaves exactly one recent activity, which points back to this chapter by its
        // randomNonce with the type oneqonea.
        assertEquals(listOf(Triple(chapter().randomNonce, "AIT101U", "oneqonea")), recent().map { Triple(it.randomNonce, it.lessonFR, it.mainType) })
    }

    @Test
    fun itReopensFromTheRecentActivitiesAtTheLastViewedItem() {
        val f = openChapter()
        f.tap(R.id.oneqonea_onea_outer)
        f.tap(R.id.oneq_onea_forward_button); f.tap(R.id.oneqonea_onea_outer)
        // Items 1 and 2 are viewed. The screen then moves on to 3 without viewing it and closes
        // there.
        f.tap(R.id.oneq_onea_forward_button)
        f.tap(R.id.oneQ_close_button)
        AppFixture.nav(main).navigate(R.id.nvg_home)
        AppFixture.idle()
        // The recent activity is the first row of the home tab's list, and its main area reopens
        // the chapter.
        row(main.findViewById(R.id.la_list_view), 0).findViewById<View>(R.id.act_oqoa_main).performClick()
        AppFixture.idle()
        val again = shown(main) as LearnOneQOneAF
        // Reopening lands on 2/3, the last viewed item rather than item 3 where the screen was
        // closed, and shows its answer at once.
        assertEquals(listOf("AIT101U", "2/3", 2, "Osmanlı", "1.2", "Soru 2"), again.screen())
        assertEquals(listOf(View.VISIBLE, "Cevap 2"), listOf(again.visibility(R.id.oneq_onea_answer), again.text(R.id.oneq_onea_answer)))
    }

    /**
     * Reads the current user's node in the feedback database. Null means nothing has been sent.
     */
    private fun feedback(): Map<*, *>? =
        AppFixture.snapshot("https://feedback-db.example/", FirebaseAuth.getInstance().currentUser!!.uid).value as Map<*, *>?

    private fun LearnOneQOneAF.report(text: String) {
        tap(R.id.oneq_onea_alert_button)
        // The report form is a popup window, so it is found through the application's latest popup
        // rather than through the fragment's views.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.erco_edittext).setText(text)
        popup.findViewById<View>(R.id.erco_popup_send_button).performClick()
        AppFixture.idle()
    }

    @Test
    fun aProblemReportOfTenOrMoreLettersGoesToTheFeedbackDatabase() {
        val f = openChapter()
        f.tap(R.id.oneq_onea_forward_button)
        // Yanlış has six letters, fewer than the ten a report needs, so it is refused with a toast
        // and nothing is written.
        f.report("Yanlış")
        assertEquals(f.getString(R.string.erco_expl_short), ShadowToast.getTextOfLatestToast())
        assertEquals(null, feedback())

        f.report("Cevap yanlış yazılmış")
        assertEquals(f.getString(R.string.contact_us_sending_feedback_success), ShadowToast.getTextOfLatestToast())
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) // the screen takes touches again
        // Exactly one report is stored under the user's node.
        val sent = feedback()!!.values.single() as Map<*, *>
        // After one forward tap the question number is 1, the item's zero-based position. The
        // sub-chapter fields hold the chapter key 0 and its name. With no profile, the name and
        // e-mail fields carry fixed placeholders. ercoTime is left out because it differs on every
        // run.
        assertEquals(mapOf("ercoType" to "oneQoneA", "ercoLessonCode" to "AIT101U", "ercoSubChapter" to "0", "ercoSubChapterType" to "Osmanlı",
            "ercoQuestionNo" to "1", "ercoText" to "Cevap yanlış yazılmış", "kullaniciTamIsmi" to "İsim Yok", "kullaniciEmailAdresi" to "E-mail Yok"),
            sent.filterKeys { it != "ercoTime" })
    }

    @Test
    fun premiumHidesTheBanner() {
        // The premium flag is set in Realm before the dashboard opens, so the screen reads it when
        // it is created.
        val f = openChapter { where<User>().findFirst()!!.isUserPremium = true }
        assertEquals(View.GONE, f.visibility(R.id.adView_one_q_one_a))
    }
}
