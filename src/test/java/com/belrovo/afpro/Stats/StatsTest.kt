/*
 * Tests the stats tab and the screens it opens: exams to continue, exam results with their review,
 * and the favourite and wrong-answer question lists. StatsRows writes the data straight into
 * Realm, shaped as the exam screens store it; then MainActivity is started and the stats item of
 * the bottom navigation is tapped. The overview list sm_main_tv has four rows in a fixed order
 * (exams to continue, finished results, favourites, wrong answers), and each row opens its own
 * destination. Error reports go through the erco popup and are read back from the stored snapshot
 * under the signed-in user's id.
 */
package com.belrovo.afpro.Stats

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The stats tab, from the bottom navigation, over exams and questions stored as the exam screen stores them. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {
    private lateinit var main: MainActivity
    private val realm get() = Realm.getDefaultInstance()

    /**
     * Keeps the started activity in main, which every other helper reads.
     */
    private fun start(): MainActivity = AppFixture.startMain().also { main = it }
    private fun view(id: Int): View = main.findViewById(id)
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString().trim()
    private fun tap(id: Int) { view(id).performClick(); AppFixture.idle() }
    private fun here() = AppFixture.nav(main).currentDestination!!.id
    /**
     * Edits the single User row inside a transaction; the !! fails if no User exists.
     */
    private fun user(edit: User.() -> Unit) = realm.executeTransaction { it.where(User::class.java).findFirst()!!.edit() }

    /** The row [pos] of list [list], laid out; [child] is one of its views. */
    private fun row(list: Int, pos: Int, child: Int): View {
        val rv = main.findViewById<RecyclerView>(list)
        // Laid out 20000 pixels tall, so every row, up to the 20 of a question grid's exam, gets a
        // view holder without scrolling.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(child)
    }
    private fun tapRow(list: Int, pos: Int, child: Int) { row(list, pos, child).performClick(); AppFixture.idle() }
    private fun openStats() = tap(R.id.nvg_stats)
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** Reports [msg] through the erco popup that the last click opened. */
    private fun report(msg: String) {
        val p = popup()
        p.findViewById<EditText>(R.id.erco_edittext).setText(msg)
        // Send checks the text's length first; in these tests "kısa" and 9 characters are refused
        // with the short-text toast, while 10 characters are accepted.
        p.findViewById<View>(R.id.erco_popup_send_button).performClick()
        AppFixture.idle()
    }

    /** The reports stored under the signed-in user at [url]. */
    private fun reports(url: String): List<DataSnapshot> =
        AppFixture.snapshot(url, FirebaseAuth.getInstance().currentUser!!.uid).children.toList()

    @Test
    fun overviewShowsCountsShareChangeAndTokens() {
        start()
        // 30 correct and 10 wrong give 40 answered and 30/40 = %75; qPercChange 0.0512 is shown
        // multiplied by 100 as +5.12, in green.
        user { qTrueAnswered = 30; qFalseAnswered = 10; qPercChange = 0.0512; tokenPoint = 7 }
        StatsRows.pastExam("p1", listOf("A", "B"), finished = true)
        StatsRows.practiceExam("r1", finished = false)
        StatsRows.favorite("f1", "Matematik", "DS"); StatsRows.falseQ("w1", "Matematik", "DS"); StatsRows.falseQ("w2", "Fizik", "UD")
        openStats()
        assertEquals("40", text(R.id.st_question_answered_value))
        assertEquals("%75", text(R.id.st_true_perc_value))
        assertEquals("+5.12", text(R.id.st_ratio_value))
        assertEquals(Color.parseColor("#4DC85B"), main.findViewById<TextView>(R.id.st_ratio_value).currentTextColor)
        // Row counts: one unfinished practice exam to continue, one finished past exam, one
        // favourite and two wrong answers.
        assertEquals(listOf("1", "1", "1", "2"), (0..3).map { (row(R.id.sm_main_tv, it, R.id.sm_count_value) as TextView).text.toString() })
        assertEquals("7", text(R.id.token_point_stats))
        // A non-premium user sees the banner ad.
        assertEquals(View.VISIBLE, view(R.id.adView_stats).visibility)
    }

    @Test
    fun overviewFallAndPremium() {
        start()
        user { qTrueAnswered = 1; qFalseAnswered = 2; qPercChange = -0.05; isUserPremium = true }
        openStats()
        // 1 of 3 correct is shown with one decimal as %33.3; a change of -0.05 is shown as -5, in
        // the falling colour.
        assertEquals("%33.3", text(R.id.st_true_perc_value))
        assertEquals("-5", text(R.id.st_ratio_value))
        assertEquals(Color.parseColor("#F63757"), main.findViewById<TextView>(R.id.st_ratio_value).currentTextColor)
        // Premium hides both the ad and the coin button.
        assertEquals(View.GONE, view(R.id.adView_stats).visibility)
        assertEquals(View.GONE, view(R.id.coin_button_stats).visibility)
    }

    @Test
    fun rowsOpenOnlyWhenTheyHoldSomething() {
        start()
        StatsRows.pastExam("p1", listOf("A"), finished = false)
        StatsRows.favorite("f1", "Matematik", "DS")
        openStats()
        // Rows 1 and 3 hold nothing here (the only past exam is unfinished and there are no wrong
        // answers), so tapping them keeps the stats tab.
        for (empty in listOf(1, 3)) { tapRow(R.id.sm_main_tv, empty, R.id.sm_card_view); assertEquals(R.id.nvg_stats, here()) }
        val rows = mapOf(0 to R.id.examToContinueF, 2 to R.id.examFavoriteQuestionsF)
        for ((pos, dest) in rows) {
            tapRow(R.id.sm_main_tv, pos, R.id.sm_card_view)
            assertEquals(dest, here())
            // Back returns to the stats tab before the next row is tried.
            main.onBackPressed(); AppFixture.idle()
        }
    }

    @Test
    fun examResultsListFinishedExamsNewestFirstAndOpenDetails() {
        val saved = Locale.getDefault()
        // The Turkish locale applies to this test only and is restored in finally, so later tests
        // keep the default.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            start()
            StatsRows.pastExam("old", listOf("A", "B", null), finished = true, date = 1000.0)
            StatsRows.practiceExam("new", finished = true, date = 2000.0)
            // Only finished exams are listed: open is left out, and new (date 2000) comes before
            // old (date 1000).
            StatsRows.pastExam("open", listOf("A"), finished = false, date = 3000.0)
            openStats()
            tapRow(R.id.sm_main_tv, 1, R.id.sm_card_view)
            assertEquals(2, main.findViewById<RecyclerView>(R.id.er_tv).adapter!!.itemCount)
            assertEquals("Dönem Sonu Deneme Sınavı", (row(R.id.er_tv, 0, R.id.er_exam_type) as TextView).text.toString())
            assertEquals("2019 Dönem Sonu Sınavı", (row(R.id.er_tv, 1, R.id.er_exam_type) as TextView).text.toString())
            tapRow(R.id.er_tv, 1, R.id.er_title_view)
            assertEquals(View.VISIBLE, row(R.id.er_tv, 1, R.id.er_exams_detailouter).visibility)
            val detail = (row(R.id.er_tv, 1, R.id.er_lesson_detail_values) as TextView).text.toString()
            // Exam old has the picks A, B and blank, so the grade is (1 - 0.25) × 5 = 3.75 with 1,
            // 1 and 20 - 2 = 18; runs of whitespace, no-break spaces included, are collapsed
            // before comparing.
            assertEquals("Not: 3.75 Doğru: 1 Yanlış: 1 Boş: 18", detail.replace(Regex("[\\s\\u00a0]+"), " "))
            tapRow(R.id.er_tv, 1, R.id.er_examine_button)
            assertEquals(R.id.examDetailsF, here())
            // Examine opens the review at question 1.
            assertEquals("1. Soru", text(R.id.ed_question_number))
        } finally { Locale.setDefault(saved) }
    }

    private fun detailOf(list: Int, pos: Int, id: Int) =
        (row(list, pos, id) as TextView).text.toString().replace(Regex("[\\s\\u00a0]+"), " ")

    @Test
    fun examsToContinueShowTheirShareAndContinueInTheExam() {
        start()
        StatsRows.pastExam("normal", listOf("A", "B", "A"), finished = false, date = 2.0)
        StatsRows.pastExam("classic", listOf("A", "C", "B", "A", "D"), finished = false, classic = true, date = 1.0)
        openStats()
        tapRow(R.id.sm_main_tv, 0, R.id.sm_card_view)
        // The normal exam has answered 3 of 20, which is %15, with 2 right, 1 wrong and 17 left.
        assertEquals("Tamamlanan: %15 Doğru: 2 Yanlış: 1 Boş: 17", detailOf(R.id.etc_tv, 0, R.id.etc_lesson_detail_values))
        // The classic exam has answered 5 of 20 and shows %75 left; it keeps no right or wrong
        // counts, so these show as --.
        assertEquals("Kalan: %75 Doğru: -- Yanlış: -- Boş: 15", detailOf(R.id.etc_tv, 1, R.id.etc_lesson_detail_values))
        // Continue opens TheExamF with the exam's nonce and "past" as arguments.
        tapRow(R.id.etc_tv, 1, R.id.etc_continue_button)
        assertEquals(R.id.theExamF, here())
        val args = AppFixture.nav(main).currentBackStackEntry!!.arguments!!
        assertEquals("classic", args.getString("incomingRandomNonce"))
        assertEquals("past", args.getString("incomingPastOrPractice"))
    }

    private fun card(id: Int) = main.findViewById<CardView>(id).cardBackgroundColor.defaultColor

    /** Opens the review of finished past exam "p" (first pick "B", second "A") from the results list. */
    private fun review() {
        start()
        StatsRows.pastExam("p", listOf("B", "A"), finished = true)
        openStats()
        tapRow(R.id.sm_main_tv, 1, R.id.sm_card_view)
        tapRow(R.id.er_tv, 0, R.id.er_examine_button)
    }

    @Test
    fun reviewShowsAnswersSharesExplanationAndMoves() {
        review()
        // The stored <p>Soru 1</p> is shown as plain text.
        assertEquals("Soru 1", text(R.id.ed_question_text))
        // Question 1 was answered B: B shows the wrong-pick colour, A the correct colour, and the
        // untouched C the default background.
        assertEquals(Color.parseColor("#DD5044"), card(R.id.ed_bMainOuter))
        assertEquals(Color.parseColor("#50CA5E"), card(R.id.ed_aMainOuter))
        assertEquals(main.getColor(R.color.the_exam_answer_bg_color), card(R.id.ed_cMainOuter))
        // The shares come from the stored times 3, 1, 0, 3 and 0: A is 3/7 = %42.9, B is 1/7 =
        // %14.3 and C is %0.
        assertEquals(listOf("%42.9", "%14.3", "%0"), listOf(R.id.ed_gs_a_perc, R.id.ed_gs_b_perc, R.id.ed_gs_c_perc).map { text(it) })
        tap(R.id.ed_a_expl_button)
        assertEquals("Açıklama 1", popup().findViewById<TextView>(R.id.expl_expl_text).text.toString())
        popup().findViewById<View>(R.id.expl_popup_close_button).performClick()
        tap(R.id.ed_back_button)
        assertEquals(main.getString(R.string.the_first_question), ShadowToast.getTextOfLatestToast())
        tap(R.id.ed_forward_button)
        assertEquals("2. Soru", text(R.id.ed_question_number))
        // Question 2 was answered A, so B keeps the default background.
        assertEquals(main.getColor(R.color.the_exam_answer_bg_color), card(R.id.ed_bMainOuter))
        // Grid item 19 jumps to the last of the 20 questions, where forward only toasts.
        main.findViewById<GridView>(R.id.ed_exam_grid).performItemClick(null, 19, 19L)
        assertEquals("20. Soru", text(R.id.ed_question_number))
        tap(R.id.ed_forward_button)
        assertEquals(main.getString(R.string.the_last_question), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteFromTheReview() {
        review()
        // The first tap stores qp0 as a favourite with its B pick still marked red; the second tap
        // removes it again.
        tap(R.id.ed_fav_button)
        val fav = realm.where(FavoriteQuestions::class.java).findAll().single()
        assertEquals(listOf("qp0", "Matematik", "DS", "2019 Dönem Sonu Sınavı", "red"),
            listOf(fav.questionID, fav.lessonName, fav.lessonType, fav.examTypeTextIndicator, fav.answerBColor))
        tap(R.id.ed_fav_button)
        assertEquals(0, realm.where(FavoriteQuestions::class.java).findAll().size)
    }

    @Test
    fun reportFromTheReview() {
        review()
        // A four-letter text is refused as too short, and nothing is sent.
        tap(R.id.ed_erco_button); report("kısa")
        assertEquals(main.getString(R.string.erco_expl_short), ShadowToast.getTextOfLatestToast())
        tap(R.id.ed_forward_button)
        tap(R.id.ed_erco_button); report("Cevap A yanlış görünüyor")
        // Only the report for question 2, qp1, is stored; it carries the exam's year, type and
        // lesson code, and the name field holds İsim Yok.
        val sent = reports("https://feedback-db.example/").single()
        assertEquals(listOf("pastExam", "2019", "DS", "MAT101", "qp1", "Cevap A yanlış görünüyor", "İsim Yok"),
            listOf("ercoType", "ercoSubChapter", "ercoSubChapterType", "ercoLessonCode", "ercoQuestionNo", "ercoText", "kullaniciTamIsmi")
                .map { sent.child(it).value })
        // The report popup closes after a successful send.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(main.getString(R.string.contact_us_sending_feedback_success), ShadowToast.getTextOfLatestToast())
    }

    /** The favourite (row 2, [favourites]) or wrong-answer (row 3) list with three questions of three lessons, types and dates. */
    private fun openList(favourites: Boolean) {
        start()
        val put = if (favourites) StatsRows::favorite else StatsRows::falseQ
        // Three lessons added with the dates 1, 2 and 3 for m, b and f, so each sort gives a
        // different order.
        put("m", "Matematik", "DS", 1.0); put("b", "Biyoloji", "TD", 2.0); put("f", "Fizik", "UD", 3.0)
        openStats()
        tapRow(R.id.sm_main_tv, if (favourites) 2 else 3, R.id.sm_card_view)
    }

    @Test
    fun questionListsSortOpenAndExplain() {
        for (fav in listOf(true, false)) {
            openList(fav)
            val list = if (fav) R.id.efq_tv else R.id.efa_tv
            val names = { (0..2).map { (row(list, it, R.id.efq_lesson_name) as TextView).text.toString() } }
            // The first order is by lesson name; the second segment gives newest first (f, b, m)
            // and the third gives m, b, f.
            assertEquals(listOf("Biyoloji", "Fizik", "Matematik"), names())
            val segments = main.findViewById<android.widget.RadioGroup>(if (fav) R.id.segmented_efq else R.id.segmented_efa)
            (segments.getChildAt(1) as RadioButton).performClick(); AppFixture.idle()
            assertEquals(listOf("Fizik", "Biyoloji", "Matematik"), names())
            (segments.getChildAt(2) as RadioButton).performClick(); AppFixture.idle()
            assertEquals(listOf("Matematik", "Biyoloji", "Fizik"), names())
            // Tapping a title opens the question and stores isItOpen on its Realm row, so the open
            // state does not live only in the view; a second tap closes it.
            tapRow(list, 1, R.id.efq_title_view)
            assertEquals(View.VISIBLE, row(list, 1, R.id.efq_question_view).visibility)
            val open = if (fav) realm.where(FavoriteQuestions::class.java).equalTo("questionID", "b").findFirst()!!.isItOpen
                else realm.where(FalseQuestions::class.java).equalTo("questionID", "b").findFirst()!!.isItOpen
            assertTrue(open)
            tapRow(list, 1, R.id.efq_a_expl_button)
            assertEquals("Açıklama b", popup().findViewById<TextView>(R.id.expl_expl_text).text.toString())
            popup().findViewById<View>(R.id.expl_popup_close_button).performClick()
            tapRow(list, 1, R.id.efq_title_view)
            assertEquals(View.GONE, row(list, 1, R.id.efq_question_view).visibility)
        }
    }

    @Test
    fun reportFromTheQuestionLists() {
        // Favourite reports and wrong-answer reports go to different database locations, each read
        // under the signed-in user's id.
        for ((fav, url) in listOf(true to "https://feedback-db.example/", false to "https://feedback-reports.example/")) {
            openList(fav)
            val list = if (fav) R.id.efq_tv else R.id.efa_tv
            tapRow(list, 0, R.id.efq_title_view)
            // Nine characters are refused and ten are accepted.
            tapRow(list, 0, R.id.efq_erco_button); report("123456789")
            assertEquals(main.getString(R.string.erco_expl_short), ShadowToast.getTextOfLatestToast())
            tapRow(list, 0, R.id.efq_erco_button); report("1234567890")
            // The report is typed pastExam and names question b, the first row after sorting by
            // name, with its type TD.
            val sent = reports(url).single()
            assertEquals(listOf("pastExam", "b", "TD", "1234567890"),
                listOf("ercoType", "ercoQuestionNo", "ercoSubChapterType", "ercoText").map { sent.child(it).value })
            assertEquals(main.getString(R.string.contact_us_sending_feedback_success), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun coinButtonsOpenGetCoin() {
        start()
        StatsRows.pastExam("p", listOf("A"), finished = true)
        StatsRows.pastExam("u", listOf("A"), finished = false)
        StatsRows.favorite("f", "Matematik", "DS"); StatsRows.falseQ("w", "Matematik", "DS")
        openStats()
        // null stands for the stats tab's own coin button; the numbers are the overview rows whose
        // screens each carry a coin button.
        val screens = listOf(null to R.id.coin_button_stats, 0 to R.id.coin_button_etc, 1 to R.id.coin_button_er,
            2 to R.id.coin_button_efq, 3 to R.id.coin_button_efa)
        for ((rowPos, coin) in screens) {
            rowPos?.let { tapRow(R.id.sm_main_tv, it, R.id.sm_card_view) }
            tap(coin)
            assertEquals(R.id.getCoinF, here())
            // Pops back to the stats tab so the next row can be tapped.
            AppFixture.nav(main).popBackStack(R.id.nvg_stats, false); AppFixture.idle()
        }
        // The review screen's coin button is checked last, reached through the results list.
        tapRow(R.id.sm_main_tv, 1, R.id.sm_card_view)
        tapRow(R.id.er_tv, 0, R.id.er_examine_button)
        tap(R.id.coin_button_ed)
        assertEquals(R.id.getCoinF, here())
    }
}

/** Rows as the exam screen leaves them (LessonDashboardF creates the exam, TheExamF answers it); "A" is always correct. */
internal object StatsRows {
    private val realm get() = Realm.getDefaultInstance()

    /** Answers (picked, correct): non-classic colours the pick red and the correct one green; classic leaves the pick yellow. */
    private fun answer(q: ExamQuestionsPast, pick: String?, classic: Boolean) {
        // A null pick leaves the question untouched, so it counts as blank.
        if (pick == null) return
        // After a pick, every choice is locked in normal mode and stays clickable in classic mode.
        q.clickableA = classic; q.clickableB = classic; q.clickableC = classic; q.clickableD = classic; q.clickableE = classic
        val colour = if (classic) "yellow" else if (pick == "A") "green" else "red"
        when (pick) { "A" -> q.answerAColor = colour; "B" -> q.answerBColor = colour; "C" -> q.answerCColor = colour; "D" -> q.answerDColor = colour; "E" -> q.answerEColor = colour }
        // In normal mode the correct A is coloured green after any red pick, whatever was picked.
        if (!classic) q.answerAColor = "green"
    }

    /** A past exam of 20 questions of "Matematik" 2019 DS; [picks] are the letters picked on the first questions. */
    fun pastExam(nonce: String, picks: List<String?>, finished: Boolean, classic: Boolean = false, date: Double = 1.0) {
        realm.executeTransaction { r ->
            r.insert(WPastExams(nonce, 0, "MAT101", "Matematik", "2019", "DS", 20, 1200.0,
                examStartDate = date, examLastInteractionDate = date, shouldClassicExam = classic))
            // insert returns nothing, so the exam is read back as a managed object whose question
            // list can be appended to in the same transaction.
            val exam = r.where(WPastExams::class.java).equalTo("randomNonce", nonce).findFirst()!!
            for (i in 0 until 20) {
                // Question ids are q, then the nonce, then the index; the answer times for A to E
                // are 3, 1, 0, 3 and 0, every choice starts white and clickable, and A is correct.
                val q = ExamQuestionsPast("q$nonce$i", "<p>Soru ${i + 1}</p>", "Cevap A", 3, "white", true, "Cevap B", 1, "white", true,
                    "Cevap C", 0, "white", true, "Cevap D", 3, "white", true, "Cevap E", 0, "white", true, "A", "<p>Açıklama ${i + 1}</p>")
                // getOrNull leaves every question beyond the picks blank.
                answer(q, picks.getOrNull(i), classic)
                exam.relatedPastExamQuestions.add(q)
            }
            val right = picks.count { it == "A" }; val wrong = picks.count { it != null && it != "A" }
            // Classic exams keep no running counts, which is why they show -- on the continue
            // list.
            if (!classic) { exam.examTrueAnswers = right; exam.examFalseAnswers = wrong; exam.examRemainingQuestions = 20 - right - wrong }
            // Grade = (right - 0.25 × wrong) × 5, floored at 0: the picks A and B give (1 - 0.25)
            // × 5 = 3.75, while four wrong picks would give -5 and store 0.
            if (finished) { exam.examUserGrade = maxOf(0.0, (right - 0.25 * wrong) * 5); exam.isExamFinished = true }
        }
    }

    /**
     * A practice exam row with no questions; only whether it is finished and its dates vary.
     */
    fun practiceExam(nonce: String, finished: Boolean, date: Double = 1.0) = realm.executeTransaction {
        it.insert(WPracticeExams(nonce, 0, "MAT101", "Matematik", "N/A", "DS", 20, 1200.0, isExamFinished = finished,
            examStartDate = date, examLastInteractionDate = date))
    }

    private fun fill(q: Any, id: String, lesson: String, type: String, date: Double) {
        // Fills a FavoriteQuestions or FalseQuestions row by calling its public setter, set
        // followed by the name, through reflection, so one routine serves both classes; first()
        // throws if a setter is missing.
        val set = { name: String, value: Any -> q.javaClass.methods.first { it.name == "set$name" }.invoke(q, value) }
        set("QuestionID", id); set("LessonName", lesson); set("LessonType", type); set("LessonFRCode", "MAT101"); set("LessonYear", "2019")
        set("QuestionText", "<p>Soru $id</p>"); set("CorrectAnswer", "A"); set("Explanation", "<p>Açıklama $id</p>")
        // Every answer gets 1 as its times, so any share is 1/5 = 20%; A is stored green as the
        // correct answer.
        for (x in "ABCDE") { set("Answer$x", "Cevap $x"); set("Answer${x}Times", 1); set("Answer${x}Color", if (x == 'A') "green" else "white") }
        set("DateAdded", date); set("DateAsText", "01.01.2024"); set("ExamTypeTextIndicator", "2019 Dönem Sonu Sınavı")
    }

    /**
     * Favourites keep every wrong choice white.
     */
    fun favorite(id: String, lesson: String, type: String, date: Double = 1.0) =
        realm.executeTransaction { it.insert(FavoriteQuestions().also { q -> fill(q, id, lesson, type, date) }) }

    /** A wrong answer as TheExamF.falseQuestionAdd stores it: the pick "B" red, the correct "A" green. */
    fun falseQ(id: String, lesson: String, type: String, date: Double = 1.0) = realm.executeTransaction {
        // On top of the common fill, the user's answer B is recorded and coloured red.
        it.insert(FalseQuestions().also { q -> fill(q, id, lesson, type, date); q.answerBColor = "red"; q.userAnswer = "B" })
    }
}
