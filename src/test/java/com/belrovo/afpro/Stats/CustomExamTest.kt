/*
 * Tests the custom exam, which is built from the favourite or wrong-answer list of the stats tab
 * and taken in TheCustomExamF. openList seeds a user and six stored questions through StatsRows
 * and opens the list. choose opens the build popup and picks spinner items by index, and startExam
 * then pays the token cost and navigates. From there the helpers read the exam fragment, find
 * answer cards by resource name and advance the main looper's clock, which moves the exam
 * countdown. Every stored question has A as its correct answer, so the counts and grades follow
 * from which letters were picked.
 */
package com.belrovo.afpro.Stats

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.skydoves.powerspinner.PowerSpinnerView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The custom exam, built in the favourite or wrong question list and taken in TheCustomExamF. */
@RunWith(RobolectricTestRunner::class)
class CustomExamTest {
    private lateinit var main: MainActivity
    private val realm get() = Realm.getDefaultInstance()

    private fun view(id: Int): View = main.findViewById(id)
    /**
     * Every tap idles the main looper, so navigation and posted UI work finish before the next
     * assertion.
     */
    private fun tap(id: Int) { view(id).performClick(); AppFixture.idle() }
    /**
     * The current navigation destination id; the !! fails if the controller has no destination
     * yet.
     */
    private fun here() = AppFixture.nav(main).currentDestination!!.id
    private fun tokens() = realm.where(User::class.java).findFirst()!!.tokenPoint
    /**
     * A popup is read as the content view of the most recently shown popup window, found through
     * the application's shadow.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due; this is how the
     * countdown is driven.
     */
    private fun later(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The exam is the first child fragment of the nav host; the cast fails if another destination
     * is showing.
     */
    private fun exam() = main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!
        .childFragmentManager.fragments.first() as TheCustomExamF

    /**
     * A user with [tokens] tokens and, in Matematik, three DS questions (m1-m3) and two TD ones (t1, t2), plus a
     * Fizik DS one, in the favourite ([favourites]) or wrong-answer list, which is opened from the stats tab.
     */
    private fun openList(favourites: Boolean, tokens: Int = 10, premium: Boolean = false, classic: Boolean = false) {
        main = AppFixture.startMain()
        realm.executeTransaction {
            it.where(User::class.java).findFirst()!!.apply { tokenPoint = tokens; isUserPremium = premium }
            it.where(UserChoice::class.java).findFirst()!!.shouldClassic = classic
        }
        // Both list kinds share one row-writer signature, so a function reference picks favourites
        // or wrong answers; the last argument is the date added.
        val put = if (favourites) StatsRows::favorite else StatsRows::falseQ
        put("m1", "Matematik", "DS", 1.0); put("t1", "Matematik", "TD", 2.0); put("m2", "Matematik", "DS", 3.0)
        put("f1", "Fizik", "DS", 4.0); put("t2", "Matematik", "TD", 5.0); put("m3", "Matematik", "DS", 6.0)
        tap(R.id.nvg_stats)
        val rv = main.findViewById<RecyclerView>(R.id.sm_main_tv)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        // Row 2 of the overview opens favourites and row 3 opens wrong answers; the RecyclerView
        // is measured and laid out by hand so that view holders exist to click.
        rv.findViewHolderForAdapterPosition(if (favourites) 2 else 3)!!.itemView.findViewById<View>(R.id.sm_card_view).performClick()
        AppFixture.idle()
    }

    /** Opens the custom exam popup and picks [picks] (item indices of lesson, type, count, minutes) in its spinners. */
    private fun choose(favourites: Boolean, vararg picks: Int): View {
        tap(if (favourites) R.id.efq_start_custom_exam else R.id.efa_start_custom_exam)
        val p = popup()
        val spinners = listOf(R.id.custom_choose_lesson, R.id.custom_choose_exam_type, R.id.custom_choose_question_quantity,
            R.id.custom_choose_time_quantity).map { p.findViewById<PowerSpinnerView>(it) }
        // Each pick is followed by an idle, so a choice that fills the next spinner is done before
        // that spinner is used; fewer than four picks leave the later spinners unset.
        picks.forEachIndexed { i, item -> spinners[i].selectItemByIndex(item); AppFixture.idle() }
        return p
    }

    /**
     * Reads a spinner's item count by casting its spinner adapter to a RecyclerView adapter.
     */
    private fun items(p: View, spinner: Int) =
        (p.findViewById<PowerSpinnerView>(spinner).getSpinnerAdapter<CharSequence>() as RecyclerView.Adapter<*>).itemCount

    private fun startExam(p: View) { p.findViewById<View>(R.id.custom_popup_start_button).performClick(); AppFixture.idle() }

    /** Builds a favourites exam of all three Matematik DS questions, one minute long. */
    private fun takeExam(tokens: Int = 10, premium: Boolean = false, classic: Boolean = false) {
        openList(true, tokens, premium, classic)
        // The build costs 5 tokens here, so the joker tests start from the tokens given minus 5.
        startExam(choose(true, 0, 0, 0, 1))
    }

    /**
     * Answer cards are found by name (cstm_, then the lower-case letter, then MainOuter) through
     * Resources.getIdentifier.
     */
    private fun card(x: Char) = main.findViewById<CardView>(resources("cstm_${x.lowercaseChar()}MainOuter"))
    private fun resources(name: String) = main.resources.getIdentifier(name, "id", main.packageName)
    /**
     * After the click, 600 ms of looper time pass so that work the click posted has run before
     * colour or visibility is read.
     */
    private fun answer(x: Char) { card(x).performClick(); later(600) }
    private fun colour(x: Char) = card(x).cardBackgroundColor.defaultColor
    /**
     * The colour a correct answer shows on its card.
     */
    private val green = Color.parseColor("#50CA5E")

    /** Says yes to the finish question on screen; the result dialog's text. */
    private fun confirmFinish(): String {
        // The first dialog is the finish confirmation; once it is confirmed, the latest dialog is
        // the result, and its message is returned.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); AppFixture.idle()
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun buildFromFavourites() {
        openList(true)
        // The build button shows a cost of 5; with 10 tokens, 5 are left after building.
        assertEquals("5", (view(R.id.efq_start_custom_exam_value) as TextView).text.toString())
        val p = choose(true, 0, 0, 2)
        // With Matematik, the DS type and quantity index 2 chosen, the time spinner offers three
        // items.
        assertEquals(3, items(p, R.id.custom_choose_time_quantity))
        p.findViewById<PowerSpinnerView>(R.id.custom_choose_time_quantity).selectItemByIndex(0)
        startExam(p)
        assertEquals(R.id.theCustomExamF, here())
        assertEquals(5, tokens())
        val args = TheCustomExamFArgs.fromBundle(AppFixture.nav(main).currentBackStackEntry!!.arguments!!)
        // The expected arguments carry "fav" for the source list, the lesson, the exam type text,
        // a count of 2 and 60 from time index 0.
        assertEquals(TheCustomExamFArgs(false, "fav", "Matematik", "Dönem Sonu Sınavı", 2, 60), args)
        // Only two of the three DS questions are drawn, and all of them are Matematik DS.
        assertEquals(2, exam().customExamExamArray.size)
        assertTrue(exam().customExamExamArray.all { it.lessonType == "DS" && it.lessonName == "Matematik" })
    }

    @Test
    fun buildFromWrongAnswers() {
        openList(false)
        assertEquals("5", (view(R.id.efa_start_custom_exam_value) as TextView).text.toString())
        // Type index 2 is the TD type, whose two questions t1 and t2 are the only ones that can be
        // drawn.
        val p = choose(false, 0, 2)
        assertEquals(3, items(p, R.id.custom_choose_question_quantity))
        p.findViewById<PowerSpinnerView>(R.id.custom_choose_question_quantity).selectItemByIndex(0)
        p.findViewById<PowerSpinnerView>(R.id.custom_choose_time_quantity).selectItemByIndex(4)
        startExam(p)
        assertEquals(5, tokens())
        val args = TheCustomExamFArgs.fromBundle(AppFixture.nav(main).currentBackStackEntry!!.arguments!!)
        // The source is "fal" for the wrong-answer list, and time index 4 gives 5.
        assertEquals(TheCustomExamFArgs(false, "fal", "Matematik", "Tek Ders Sınavı", 2124440446, 5), args)
        // Sorted so the check holds whatever order the exam array uses.
        assertEquals(listOf("t1", "t2"), exam().customExamExamArray.map { it.questionID }.sorted())
    }

    @Test
    fun buildNeedsEveryChoiceAndEnoughTokensButIsFreeForPremium() {
        openList(false, tokens = 4)
        // With only three picks the time is unset, which is refused with the create-button error.
        startExam(choose(false, 0, 0, 0))
        assertEquals(main.getString(R.string.cst_create_button_error), ShadowToast.getTextOfLatestToast())
        // All four picks with 4 tokens, one short of the cost of 5, are refused: no tokens are
        // taken and the list stays on screen.
        startExam(choose(false, 0, 0, 0, 0))
        assertEquals(main.getString(R.string.lesson_dashboard_insufficent_token), ShadowToast.getTextOfLatestToast())
        assertEquals(4, tokens())
        assertEquals(R.id.examFalseAnswersF, here())
        realm.executeTransaction { it.where(User::class.java).findFirst()!!.isUserPremium = true }
        // Premium users build for free, so the same choice now opens the exam and the balance
        // stays at 4.
        startExam(choose(false, 0, 0, 0, 0))
        assertEquals(R.id.theCustomExamF, here())
        assertEquals(4, tokens())
    }

    @Test
    fun takeTheExam() {
        takeExam()
        assertEquals("1. Soru", (view(R.id.cstm_question_number) as TextView).text.toString())
        val begin = exam().secondsRemaining
        later(3000)
        // Three seconds of looper time take exactly 3 off secondsRemaining, so the countdown moves
        // once per second.
        assertEquals(begin - 3, exam().secondsRemaining)
        answer('A')
        assertEquals(green, colour('A'))
        // An open explanation pauses the countdown: it is unchanged 5 seconds later and falls
        // again once the popup is closed.
        tap(R.id.cstm_a_expl_button)
        val paused = exam().secondsRemaining
        assertEquals("Açıklama m1", popup().findViewById<TextView>(R.id.expl_expl_text).text.toString())
        later(5000)
        assertEquals(paused, exam().secondsRemaining)
        popup().findViewById<View>(R.id.expl_popup_close_button).performClick()
        later(2000)
        assertTrue(exam().secondsRemaining < paused)
        tap(R.id.cstm_forward_button)
        // Question 2 is answered B, which is wrong: B takes another colour and A is marked green
        // as the correct answer.
        answer('B')
        assertEquals(Color.parseColor("#DD5044"), colour('B'))
        assertEquals(green, colour('A'))
        tap(R.id.cstm_forward_button)
        // Show answer on question 3 marks A green without any pick.
        tap(R.id.cstm_show_answer_button)
        assertEquals(green, colour('A'))
        tap(R.id.cstm_forward_button)
        // Forward on the last question only toasts; the grid then jumps straight to question 1,
        // where back toasts too.
        assertEquals(main.getString(R.string.the_last_question), ShadowToast.getTextOfLatestToast())
        main.findViewById<GridView>(R.id.cstm_exam_grid).performItemClick(null, 0, 0L)
        assertEquals("1. Soru", (view(R.id.cstm_question_number) as TextView).text.toString())
        tap(R.id.cstm_back_button)
        assertEquals(main.getString(R.string.the_first_question), ShadowToast.getTextOfLatestToast())
        // Back asks whether to finish; counts of 2, 1 and 0 give the grade (2 - 0.25 × 1) × 5 =
        // 8.75, so the revealed third question counts among the correct ones.
        main.onBackPressed(); AppFixture.idle()
        assertEquals("Doğru: 2\nYanlış: 1\nBoş: 0\nNot: 8.75\n", confirmFinish())
        // A second positive tap closes the result and returns to the favourite questions list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); AppFixture.idle()
        assertEquals(R.id.examFavoriteQuestionsF, here())
    }

    @Test
    fun classicModeGradesAtTheEnd() {
        takeExam(classic = true)
        // Classic mode hides the jokers and marks a pick in a colour other than green, without
        // showing whether it is right.
        assertEquals(View.INVISIBLE, view(R.id.cstm_joker_button).visibility)
        answer('B')
        assertEquals(Color.parseColor("#FFBF1A"), colour('B'))
        tap(R.id.cstm_forward_button)
        answer('A')
        // Grading happens at finish: B wrong, A right and the third question blank give 1, 1 and
        // 1, and (1 - 0.25) × 5 = 3.75.
        tap(R.id.cstm_finish_exam_button)
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().contains(" 1 "))
        assertEquals("Doğru: 1\nYanlış: 1\nBoş: 1\nNot: 3.75\n", confirmFinish())
    }

    @Test
    fun timeUpShowsTheResult() {
        takeExam()
        answer('A')
        tap(R.id.cstm_forward_button)
        answer('C')
        // 61 seconds of looper time pass the one-minute limit, so the result appears without a
        // finish tap and the third question counts as blank.
        later(61000)
        val result = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Doğru: 1\nYanlış: 1\nBoş: 1\nNot: 3.75\n", shadowOf(result).message.toString())
        assertTrue(shadowOf(result).title.toString().endsWith("! )"))
    }

    private fun joker(button: Int) {
        tap(R.id.cstm_joker_button)
        popup().findViewById<View>(button).performClick(); AppFixture.idle()
    }

    @Test
    fun jokersAtTheirPrices() {
        takeExam(tokens = 20)
        tap(R.id.cstm_joker_button)
        // After the 5-token build, 20 tokens become the 15 shown; the fifty-fifty, stats and
        // safe-choice jokers cost 2, 2 and 3.
        assertEquals(listOf("15", "2", "2", "3"), listOf(R.id.token_point_joker, R.id.the_fifty_cost, R.id.the_give_stats_cost, R.id.the_choose_safe_cost)
            .map { popup().findViewById<TextView>(it).text.toString() })
        popup().findViewById<View>(R.id.the_fifty_fifty_button).performClick(); AppFixture.idle()
        // Fifty-fifty takes 15 down to 13 and hides three of the four wrong cards, B to E.
        assertEquals(13, tokens())
        assertEquals(3, "BCDE".count { card(it).visibility == View.INVISIBLE })
        tap(R.id.cstm_forward_button)
        joker(R.id.the_give_stats_button)
        assertEquals(11, tokens())
        // Every stored answer has 1 as its times, so A's share is 1 of 5, shown as %20.
        assertEquals("%20", popup().findViewById<TextView>(R.id.the_gs_a_perc).text.toString())
        popup().findViewById<View>(R.id.gs_popup_close_button).performClick(); AppFixture.idle()
        tap(R.id.cstm_forward_button)
        joker(R.id.the_choose_safe_button)
        // The safe choice takes 11 down to 8; a wrong B pick then only hides card B, so A can
        // still be picked and turns green.
        assertEquals(8, tokens())
        answer('B')
        assertEquals(View.INVISIBLE, card('B').visibility)
        answer('A')
        assertEquals(green, colour('A'))
        tap(R.id.cstm_finish_exam_button)
        // Only question 3 was answered, and correctly, so the counts are 1, 0 and 2 and the grade
        // is 1 × 5 = 5.0.
        assertEquals("Doğru: 1\nYanlış: 0\nBoş: 2\nNot: 5.0\n", confirmFinish())
    }

    @Test
    fun jokersAreFreeForPremiumAndShortTokensAreRefused() {
        takeExam(tokens = 1, premium = true)
        // Premium made the build free and is now switched off, which leaves 1 token, less than
        // either joker costs.
        realm.executeTransaction { it.where(User::class.java).findFirst()!!.isUserPremium = false }
        for (refused in listOf(R.id.the_choose_safe_button, R.id.the_fifty_fifty_button)) {
            joker(refused)
            assertEquals(main.getString(R.string.lesson_dashboard_insufficent_token), ShadowToast.getTextOfLatestToast())
            assertEquals(1, tokens())
            val left = exam().secondsRemaining
            later(2000)
            // A refused joker must not leave the countdown paused.
            assertTrue(exam().secondsRemaining < left)
        }
        realm.executeTransaction { it.where(User::class.java).findFirst()!!.isUserPremium = true }
        // With premium back on, fifty-fifty is free and still hides three wrong cards.
        joker(R.id.the_fifty_fifty_button)
        assertEquals(1, tokens())
        assertEquals(3, "BCDE".count { card(it).visibility == View.INVISIBLE })
    }

    @Test
    fun jokerCoinButtonOpensGetCoin() {
        takeExam()
        // The coin button in the joker popup leaves the exam for getCoinF.
        joker(R.id.coin_button_joker)
        assertEquals(R.id.getCoinF, here())
    }
}
