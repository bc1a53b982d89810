/*
 * Tests the exam screen on exams inserted straight into Realm and then opened through a navigation
 * direction that carries the exam's nonce and its kind ("past" or "practice"). After each tap, the
 * helpers read the exam, its questions and the user back from Realm through getters that query
 * again each time. They advance the main looper's clock to drive the countdown and the grading
 * delay, and they read remote counters and feedback through `AppFixture.snapshot`. Popups, toasts
 * and dialogs are reached through the latest instances that Robolectric's shadows record, so each
 * check must directly follow the action that showed them.
 */
package com.belrovo.afpro.Work

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.PopupWindow
import android.widget.TextView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.Home.HomeFDirections
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.RealmClasses.WSummary
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The exam screen, on exams built in Realm as the lesson dashboard builds them. */
@RunWith(RobolectricTestRunner::class)
class TheExamFTest {
    /**
     * Set by whichever helper starts the app; tests that call `startMain` themselves assign it
     * directly.
     */
    private lateinit var main: MainActivity
    private val realm: Realm get() = Realm.getDefaultInstance()
    /**
     * Queries again on each access so that values the screen has just written are seen; it relies
     * on there being only one past exam.
     */
    private val exam get() = realm.where(WPastExams::class.java).findFirst()!!
    /**
     * Zero-based: `q(0)` is the question shown as "1. Soru".
     */
    private fun q(i: Int) = exam.relatedPastExamQuestions[i]!!
    private val user get() = realm.where(User::class.java).findFirst()!!

    /** A past exam of 20 questions as LessonDashboardF.downloadQuestionsAndPerformSegue stores it (answer B is right). */
    private fun pastExam(type: String = "ARA"): String {
        // A fixed nonce, so the recent-activity test can find the exam at the front of the list.
        val nonce = "P".repeat(32)
        // Twenty questions and 20 × 60 = 1200 seconds; `shouldClassicExam` is copied from
        // `UserChoice` at creation, so classic mode must be set before this runs.
        val e = WPastExams(randomNonce = nonce, examLessonFRCode = "AIT101U", examLessonName = "Atatürk İlkeleri", examLessonYear = "2019",
            examLessonType = type, examRemainingQuestions = 20, examRemainingTime = 20.0 * 60,
            shouldClassicExam = realm.where(UserChoice::class.java).findFirst()!!.shouldClassic)
        realm.executeTransaction { it.insert(e) }
        // For each choice: text, a count, colour "white" and a flag. The A and B counts of 1 and 3
        // give the statistics joker's 25% and 75% (1/4 and 3/4).
        for (i in 1..20) realm.executeTransaction {
            exam.relatedPastExamQuestions.add(ExamQuestionsPast("q$i", "Soru $i metni", "a$i", 1, "white", true, "b$i", 3, "white", true,
                "c$i", 0, "white", true, "d$i", 0, "white", true, "e$i", 0, "white", true, "B", "<p>Açıklama $i</p>"))
        }
        return nonce
    }

    /** A unit practice exam of 10 questions as the dashboard's unit branch stores it (answer C is right). */
    private fun unitExam(): String {
        val nonce = "U".repeat(32)
        val e = WPracticeExams(randomNonce = nonce, examLessonFRCode = "AIT101U", examLessonName = "Atatürk İlkeleri", examLessonYear = "ÜNİTE 1: Giriş",
            examLessonType = "UNIT", examRemainingQuestions = 10, examRemainingTime = 600.0,
            shouldClassicExam = realm.where(UserChoice::class.java).findFirst()!!.shouldClassic)
        realm.executeTransaction { it.insert(e) }
        // `insert` leaves `e` unmanaged, so questions are added to the stored row read back here.
        val stored = realm.where(WPracticeExams::class.java).findFirst()!!
        for (i in 1..10) realm.executeTransaction {
            stored.relatedPracticeExamQuestions.add(ExamQuestionsPractice("p$i", "Deneme $i", "a$i", 0, "white", true, "b$i", 0, "white", true,
                "c$i", 0, "white", true, "d$i", 0, "white", true, "e$i", 0, "white", true, "C", "N/A"))
        }
        return nonce
    }

    /** MainActivity at nvg_home, then the exam opened from there (the home tab's recent activities do the same). */
    private fun openPast(type: String = "ARA", before: () -> Unit = {}): View {
        main = AppFixture.startMain()
        before()
        AppFixture.nav(main).navigate(HomeFDirections.fromHometoTheExam(pastExam(type), "past"))
        AppFixture.idle()
        return main.findViewById(R.id.the_exam_main_view)
    }

    /** The exam opened and the joker menu's [button] tapped on its first question. */
    private fun openAndUseJoker(button: Int): View = openPast().also { tap(it, R.id.the_joker_button); tapInPopup(button) }
    /**
     * Advances the main looper's clock by [ms], running every task that falls due, including timer
     * ticks.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /** The seconds the exam's stored remaining time lost while [ms] passed. */
    private fun clockDrop(ms: Long): Double { val left = exam.examRemainingTime; pass(ms); return left - exam.examRemainingTime }
    private fun tap(v: View, id: Int) { v.findViewById<View>(id).performClick(); AppFixture.idle() }
    /** Taps an answer card and waits for the grading that follows 500 ms later. */
    private fun answer(v: View, card: Int) { tap(v, card); pass(600) }
    /**
     * Only the most recently shown popup is returned, so call it right after the tap that opens
     * one.
     */
    private fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    private fun tapInPopup(id: Int) { popup().contentView.findViewById<View>(id).performClick(); AppFixture.idle() }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun colours(i: Int) = q(i).run { listOf(answerAColor, answerBColor, answerCColor, answerDColor, answerEColor) }
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()
    private fun press(button: Int) { dialog().getButton(button).performClick(); AppFixture.idle() }
    /**
     * Compares destinations by resource entry name, which reads better than raw ids.
     */
    private fun destination() = main.resources.getResourceEntryName(AppFixture.nav(main).currentDestination!!.id)

    private fun dbValue(url: String, path: String): Any? = AppFixture.snapshot(url, path).value

    @Test
    fun takeExamShowsTheQuestionItsAnswersInTheChosenFontSizeAndTheGrid() {
        val v = openPast()
        assertEquals("1. Soru", text(v, R.id.the_question_number))
        assertEquals("Soru 1 metni", text(v, R.id.the_question_text).trim())
        assertEquals(listOf("a1", "b1", "c1", "d1", "e1"),
            listOf(R.id.the_a_value, R.id.the_b_value, R.id.the_c_value, R.id.the_d_value, R.id.the_e_value).map { text(v, it) })
        // UserChoice.summaryFontSize is 15 (Takeoff's first launch): the question 15sp, the answers 2 less
        val density = main.resources.displayMetrics.scaledDensity
        // Text sizes are in pixels: 15 × scaledDensity for the question and 13 × scaledDensity for
        // the answers.
        assertEquals(15f * density, v.findViewById<TextView>(R.id.the_question_text).textSize)
        assertEquals(13f * density, v.findViewById<TextView>(R.id.the_a_value).textSize)
        // One grid cell per question.
        assertEquals(20, v.findViewById<GridView>(R.id.the_exam_grid).adapter.count)
    }

    @Test
    fun aNormalAnswerIsGradedAtOnceAndCounted() {
        val v = openPast()
        answer(v, R.id.the_aMainOuter)
        // The wrong pick A turns red and the right answer B is shown green; one answer is counted
        // false, leaving 19 remaining.
        assertEquals(listOf("red", "green", "white", "white", "white"), colours(0))
        assertEquals(1, exam.examFalseAnswers); assertEquals(19, exam.examRemainingQuestions)
        assertEquals("A", realm.where(FalseQuestions::class.java).equalTo("questionID", "q1").findFirst()!!.userAnswer)
        // The remote counters for q1 each rise from nothing to 1.
        assertEquals(1L, dbValue("https://past-exams-db.example/", "sorular/q1/false"))
        assertEquals(1L, dbValue("https://past-exams-db.example/", "sorular/q1/falseAnswers/A"))

        tap(v, R.id.the_forward_button)
        answer(v, R.id.the_bMainOuter)
        assertEquals("green", q(1).answerBColor)
        assertEquals(1, exam.examTrueAnswers)
        assertEquals(1L, dbValue("https://past-exams-db.example/", "sorular/q2/correctAnswers/B"))
    }

    @Test
    fun aClassicExamKeepsOnePickPerQuestionOffersNoJokerAndGradesAtTheEnd() {
        main = AppFixture.startMain()
        // Classic mode is set before `unitExam` copies it into the exam.
        realm.executeTransaction { it.where(UserChoice::class.java).findFirst()!!.shouldClassic = true }
        AppFixture.nav(main).navigate(HomeFDirections.fromHometoTheExam(unitExam(), "practice"))
        AppFixture.idle()
        val v = main.findViewById<View>(R.id.the_exam_main_view)
        assertEquals(10, v.findViewById<GridView>(R.id.the_exam_grid).adapter.count)
        assertEquals(View.INVISIBLE, v.findViewById<View>(R.id.the_joker_button).visibility)

        answer(v, R.id.the_aMainOuter)
        // Classic mode keeps only the last pick: A goes back to white, C turns yellow and nothing
        // is graded yet.
        answer(v, R.id.the_cMainOuter)
        val practice = realm.where(WPracticeExams::class.java).findFirst()!!
        practice.relatedPracticeExamQuestions[0]!!.run { assertEquals(listOf("white", "white", "yellow"), listOf(answerAColor, answerBColor, answerCColor)) }
        assertEquals(0, practice.examTrueAnswers)

        tap(v, R.id.the_finish_exam_button)
        // Nine of the ten questions are still unanswered.
        assertTrue(shadowOf(dialog()).message.contains("9"))
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("green", practice.relatedPracticeExamQuestions[0]!!.answerCColor)
        // Grading happens only on finish: C becomes green and one right answer is worth 5.0.
        assertEquals(1, practice.examTrueAnswers); assertEquals(5.0, practice.examUserGrade, 0.0)
    }

    @Test
    fun moveBackForwardAndByTheGridWithFirstAndLastToasts() {
        val v = openPast()
        tap(v, R.id.the_back_button)
        assertEquals(main.getString(R.string.the_first_question), ShadowToast.getTextOfLatestToast())
        tap(v, R.id.the_forward_button)
        assertEquals("2. Soru", text(v, R.id.the_question_number))
        val grid = v.findViewById<GridView>(R.id.the_exam_grid)
        // Grid position 19 opens the twentieth question.
        grid.performItemClick(grid.adapter.getView(19, null, grid), 19, 19)
        assertEquals("20. Soru", text(v, R.id.the_question_number))
        tap(v, R.id.the_forward_button)
        assertEquals(main.getString(R.string.the_last_question), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showTheAnswerThenItsExplanationWhileTheTimerPauses() {
        val v = openPast()
        tap(v, R.id.the_show_answer_button)
        assertEquals(listOf("white", "green", "white", "white", "white"), colours(0))
        // Showing the answer marks B green and counts it as true.
        assertEquals(1, exam.examTrueAnswers)

        tap(v, R.id.the_b_expl_button)
        assertEquals("Açıklama 1", popup().contentView.findViewById<TextView>(R.id.expl_expl_text).text.toString())
        // While the explanation is open, the stored time does not drop; once it is closed, the
        // timer runs again.
        assertEquals(0.0, clockDrop(3000), 0.0)
        tapInPopup(R.id.expl_popup_close_button)
        assertTrue(clockDrop(3000) > 0)
    }

    @Test
    fun favouriteAddsAndRemovesTheQuestion() {
        val v = openPast()
        tap(v, R.id.the_fav_button)
        assertEquals("q1", realm.where(FavoriteQuestions::class.java).findFirst()!!.questionID)
        // A second tap removes the favourite row that the first tap added.
        tap(v, R.id.the_fav_button)
        assertEquals(0L, realm.where(FavoriteQuestions::class.java).count())
    }

    @Test
    fun aSummerSchoolExamsFavouriteAndWrongAnswerRowsCarryItsLabel() {
        // Exam type "YO"; both the favourite row and the wrong-answer row get their label from
        // this type and the 2019 year.
        val v = openPast("YO")
        tap(v, R.id.the_fav_button)
        answer(v, R.id.the_aMainOuter)
        assertEquals("2019 Yaz Okulu Sınavı", realm.where(FavoriteQuestions::class.java).findFirst()!!.examTypeTextIndicator)
        assertEquals("2019 Yaz Okulu Sınavı", realm.where(FalseQuestions::class.java).findFirst()!!.examTypeTextIndicator)
    }

    @Test
    fun jokerMenuShowsPricesAndTokensAndFiftyFiftyHidesThreeWrongAnswers() {
        val v = openPast()
        tap(v, R.id.the_joker_button)
        val menu = popup().contentView
        // Token balance 200; the fifty-fifty, statistics and choose-safe jokers cost 2, 2 and 3.
        assertEquals(listOf("200", "2", "2", "3"), listOf(R.id.token_point_joker, R.id.the_fifty_cost, R.id.the_give_stats_cost, R.id.the_choose_safe_cost)
            .map { menu.findViewById<TextView>(it).text.toString() })
        tapInPopup(R.id.the_fifty_fifty_button)
        assertEquals("white", q(0).answerBColor)
        // The right answer B stays white and the other three are marked "fiftyFifty"; 200 − 2 =
        // 198 tokens remain.
        assertEquals(3, colours(0).count { it == "fiftyFifty" })
        assertEquals(198, user.tokenPoint)
    }

    @Test
    fun statisticsJokerShowsEachAnswersShare() {
        openAndUseJoker(R.id.the_give_stats_button)
        val stats = popup().contentView
        assertEquals("%25", stats.findViewById<TextView>(R.id.the_gs_a_perc).text.toString())
        assertEquals("%75", stats.findViewById<TextView>(R.id.the_gs_b_perc).text.toString())
        assertEquals(198, user.tokenPoint)
    }

    @Test
    fun chooseSafeIsChargedItsPriceAndForgivesTheNextWrongPick() {
        val v = openAndUseJoker(R.id.the_choose_safe_button)
        // 200 − 3 = 197.
        assertEquals(197, user.tokenPoint)
        answer(v, R.id.the_aMainOuter)
        // The first wrong pick after the joker is only greyed out and not counted; the next wrong
        // pick counts.
        assertEquals("fiftyFifty", q(0).answerAColor)
        assertEquals(0, exam.examFalseAnswers)
        answer(v, R.id.the_cMainOuter)
        assertEquals("red", q(0).answerCColor)
        assertEquals(1, exam.examFalseAnswers)
    }

    @Test
    fun jokersAreFreeForPremiumAndRefusedWithoutTokens() {
        val v = openPast { realm.executeTransaction { user.isUserPremium = true } }
        tap(v, R.id.the_joker_button)
        // Premium users see no price, and choosing safe leaves the 200 tokens untouched.
        assertEquals(View.INVISIBLE, popup().contentView.findViewById<View>(R.id.the_fifty_cost).visibility)
        tapInPopup(R.id.the_choose_safe_button)
        assertEquals(200, user.tokenPoint)

        // One token is less than the 2 that fifty-fifty costs, so the joker is refused.
        realm.executeTransaction { user.isUserPremium = false; user.tokenPoint = 1 }
        tap(v, R.id.the_forward_button)
        tap(v, R.id.the_joker_button)
        tapInPopup(R.id.the_fifty_fifty_button)
        assertEquals(main.getString(R.string.lesson_dashboard_insufficent_token), ShadowToast.getTextOfLatestToast())
        assertEquals(1, user.tokenPoint)
        // Nothing was greyed out and no token was taken.
        assertEquals("white", q(1).answerAColor)
        assertTrue(clockDrop(2000) > 0)   // the timer runs again
    }

    @Test
    fun theCoinButtonOpensGetCoin() {
        openAndUseJoker(R.id.coin_button_joker)
        assertEquals("getCoinF", destination())
    }

    @Test
    fun theTimerCountsDownFromTheRemainingTimeAndKeepsItAcrossPauses() {
        val v = openPast()
        // Five seconds pass on the clock, with 1 second of tolerance.
        assertEquals(5.0, clockDrop(5000), 1.0)
        tap(v, R.id.the_finish_exam_button)   // the confirmation stops the clock
        assertEquals(0.0, clockDrop(5000), 0.0)
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2.0, clockDrop(2000), 1.0)   // on from where it stopped, not from the full time
        // 1200 s minus about 7 s elapsed leaves 19-something minutes.
        assertTrue(text(v, R.id.the_time).startsWith("00:19:"))
    }

    @Test
    fun atZeroTheExamEndsAsTimeUpGradedLikeAFinish() {
        val v = openPast()
        answer(v, R.id.the_bMainOuter)
        // 1,200,000 ms is the full 1200 seconds of remaining time, so the countdown reaches zero.
        pass(1_200_000)
        val result = shadowOf(dialog())
        assertTrue(result.title.contains("Süre Doldu") || result.title.contains("Time's up"))
        // The one right answer gives a grade of 5.0.
        assertTrue(result.message.contains("5.0"))
        assertTrue(exam.isExamFinished)
        assertEquals(5.0, exam.examUserGrade, 0.0)
        assertEquals(1, user.qTrueAnswered)
    }

    @Test
    fun finishGradesMarksTheExamUpdatesTheUserAndReturnsToTheDashboard() {
        main = AppFixture.startMain()
        val nav = AppFixture.nav(main)
        // Going through the work tab and the dashboard puts the dashboard on the back stack, so
        // finishing returns there.
        nav.navigate(R.id.nvg_work); AppFixture.idle()
        nav.navigate(WorkMainFDirections.fromWorkMainToLessonDashboard("AIT101U", "ATA101", "Atatürk İlkeleri", 1)); AppFixture.idle()
        nav.navigate(LessonDashboardFDirections.fromLessonDashboardtoTheExam(pastExam(), "past")); AppFixture.idle()
        val v = main.findViewById<View>(R.id.the_exam_main_view)
        answer(v, R.id.the_bMainOuter)
        tap(v, R.id.the_forward_button)
        answer(v, R.id.the_aMainOuter)

        tap(v, R.id.the_finish_exam_button)
        // Two answered, 18 left.
        assertTrue(shadowOf(dialog()).message.contains("18"))
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(exam.isExamFinished)
        // One right and one wrong: a wrong answer takes a quarter of a right one, so (1 − 0.25) ×
        // 5 = 3.75.
        assertEquals((1 - 0.25) * 5, exam.examUserGrade, 0.0)
        assertEquals(1, user.qTrueAnswered); assertEquals(1, user.qFalseAnswered)
        assertEquals(0.5, user.qPercChange, 0.0)
        // The second dialog reports that grade.
        assertTrue(shadowOf(dialog()).message.contains("3.75"))
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("lessonDashboardF", destination())
    }

    @Test
    fun backAsksToFinishAndTheGradeIsNotBelowZero() {
        val v = openPast()
        // A single wrong answer gives 0 − 0.25 × 5 = −1.25, which is stored as 0.0 when the exam
        // finishes from the back-press dialog.
        answer(v, R.id.the_aMainOuter)
        main.onBackPressed(); AppFixture.idle()
        assertTrue(shadowOf(dialog()).message.contains("19"))
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0.0, exam.examUserGrade, 0.0)
        assertTrue(exam.isExamFinished)
    }

    @Test
    fun reportAProblemWritesTheFeedbackOfTenCharactersOrMore() {
        val v = openPast()
        answer(v, R.id.the_aMainOuter)
        tap(v, R.id.the_erco_button)
        // The title joins the question text and the picked answer; spaces before line breaks are
        // dropped before comparing.
        assertEquals("Soru 1 metni\na1", popup().contentView.findViewById<TextView>(R.id.feedback_title).text.toString().replace(" \n", "\n"))
        // Four characters is below the ten-character minimum, so only the toast appears.
        popup().contentView.findViewById<EditText>(R.id.feedback_explanation_field).setText("kısa")
        tapInPopup(R.id.send_feedback_button)
        assertEquals(main.getString(R.string.erco_expl_short), ShadowToast.getTextOfLatestToast())

        tap(v, R.id.the_erco_button)
        popup().contentView.findViewById<EditText>(R.id.feedback_explanation_field).setText("B şıkkı yanlış yazılmış")
        tapInPopup(R.id.send_feedback_button)
        // Feedback is stored under the signed-in user's uid and holds exactly one entry here.
        val sent = dbValue("https://feedback-db.example/", FirebaseAuth.getInstance().currentUser!!.uid) as Map<*, *>
        val entry = sent.values.single() as Map<*, *>
        assertEquals(listOf("B şıkkı yanlış yazılmış", "q1", "pastExam", "AIT101U"),
            listOf(entry["ercoText"], entry["ercoQuestionNo"], entry["ercoType"], entry["ercoLessonCode"]))
    }

    @Test
    fun beforeAnAnswerTheReportButtonShowsANoteThatItsButtonCloses() {
        val v = openPast()
        // With no answer picked yet, the report button shows a note instead of the feedback form.
        tap(v, R.id.the_erco_button)
        assertTrue(popup().isShowing)
        tapInPopup(R.id.close_bottom)
        assertFalse(popup().isShowing)
    }

    @Test
    fun leavingPutsTheExamAtTheFrontOfTenRecentActivities() {
        openPast {
            val recent = realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain
            // Summary rows are inserted so that each of the ten recent entries points at an
            // existing summary.
            realm.executeTransaction {
                for (i in 0..9) {
                    it.insert(WSummary(lessonName = "Türk Dili I", lessonFRCode = "AIT101U", randomNonce = "nonce$i"))
                    recent.add(ActivityRelated("$i", "nonce$i", "AIT101U", "summary"))
                }
            }
        }
        AppFixture.nav(main).popBackStack(); AppFixture.idle()
        val recent = realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain
        // Leaving keeps the list at ten: the exam enters at index 0 with `ind` "0", and every
        // earlier entry shifts down one, so "nonce9" is dropped.
        assertEquals(10, recent.size)
        assertEquals(listOf("P".repeat(32), "past", "0"), recent[0]!!.run { listOf(randomNonce, mainType, ind) })
        assertEquals(listOf("nonce0", "1"), recent[1]!!.run { listOf(randomNonce, ind) })
    }
}
