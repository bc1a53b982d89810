/*
 * Covers the lesson dashboard for the saved program's AIT101U. openDashboard starts the app,
 * applies an optional Realm change, walks the work tab to the lesson row and returns the dashboard
 * fragment. Each test first seeds, with put, the realtime databases the dashboard reads, because
 * sections fetch their data on opening or when tapped. The tests follow past exams, practice
 * exams, 1Q1A chapters and summaries through to the screen each one opens. Along the way they
 * check the token price charged against the starting 200, the premium exemptions, the question
 * search and the grades popup.
 */
package com.belrovo.afpro.Work

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import io.realm.kotlin.where
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The lesson dashboard, opened from the work tab on the saved program's first lesson, AIT101U. */
@RunWith(RobolectricTestRunner::class)
class LessonDashboardFTest {
    private lateinit var main: MainActivity
    /**
     * The lesson code used as the key in every seeded database path and every Realm query.
     */
    private val fr = "AIT101U"

    private fun put(url: String, path: String, value: Any) {
        FirebaseDatabase.getInstance(url).getReference(path).setValue(value)
    }

    /**
     * Builds one question in the shape the databases hold. The answer counts, 1 for A and 3 for B,
     * become percentages in the question view, such as 3 of 4 giving %75 for B.
     */
    private fun question(id: Int) = mapOf(
        "soruID" to "$id", "soruText" to "Osmanlı sorusu $id", "cevapA" to "a", "cevapB" to "b", "cevapC" to "c",
        "cevapD" to "d", "cevapE" to "e", "dogruCevap" to "B", "cevapAKere" to 1, "cevapBKere" to 3
    )

    private fun realm() = Realm.getDefaultInstance()
    private fun user() = realm().where<User>().findFirst()!!
    /**
     * Runs block inside one transaction on the default instance. The tests use it for every Realm
     * change made outside a screen.
     */
    private fun write(block: Realm.() -> Unit) = realm().run { beginTransaction(); block(); commitTransaction() }

    /** The app started to a saved program; [before] changes its Realm rows, then the work tab's [lesson]th lesson is tapped. */
    private fun openDashboard(lesson: Int = 0, before: Realm.() -> Unit = {}): LessonDashboardF {
        main = AppFixture.startMain()
        // The change is made after startup but before navigating, so the work tab and the
        // dashboard read it when they open.
        write(before)
        AppFixture.nav(main).navigate(R.id.nvg_work)
        AppFixture.idle()
        main.findViewById<View>(R.id.workmain_all_lessons_arrow).performClick()
        AppFixture.idle()
        row(main.findViewById(R.id.workmain_semester0_list), lesson).findViewById<View>(R.id.lessonOuter34).performClick()
        AppFixture.idle()
        // The dashboard is the first child of the nav host's fragment manager. The cast fails the
        // test if navigation went somewhere else.
        return main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!
            .childFragmentManager.fragments.first() as LessonDashboardF
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Robolectric does no real layout pass, and findViewHolderForAdapterPosition returns null
        // for positions that were never laid out. A layout 20000 pixels tall gives room for every
        // row the tests read.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun LessonDashboardF.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun LessonDashboardF.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun LessonDashboardF.tap(id: Int) { requireView().findViewById<View>(id).performClick(); AppFixture.idle() }
    private fun destination() = AppFixture.nav(main).currentDestination!!.id
    /**
     * Taps a view inside a row and then idles, so any dialog, toast or navigation it starts has
     * settled.
     */
    private fun tapRow(list: RecyclerView, position: Int, id: Int) { row(list, position).findViewById<View>(id).performClick(); AppFixture.idle() }

    @Test
    fun opensFromTheWorkTabWithTheLessonsCodesNameGradesAndTokens() {
        // Grades are written into the lesson's term row before the dashboard opens, so it shows
        // them with one decimal.
        val f = openDashboard {
            where<FacultyPrograms>().findFirst()!!.relatedTerm0.where().equalTo("lessonCodeFR", fr).findFirst()!!.apply {
                midTermGrade = 70.0; finalGrade = 80.0; averageGrade = 77.0
            }
        }
        // The title shows the code with a dotted capital İ, while the stored code fr uses a plain
        // I.
        assertEquals("AİT101U", f.text(R.id.lessonCodeTitle))
        assertEquals("Atatürk İlkeleri ve İnkılap Tarihi I", f.text(R.id.ld_lesson_name))
        assertEquals(listOf("70.0", "80.0", "77.0"), listOf(f.text(R.id.ld_midterm_grade), f.text(R.id.ld_final_grade), f.text(R.id.ld_average_grade)))
        // The user starts with 200 tokens, and the coin button is shown while the user is not
        // premium.
        assertEquals("200", f.text(R.id.token_point_ld))
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.coin_button_ld).visibility)
    }

    @Test
    fun premiumHidesTheCoinButton() {
        val f = openDashboard { where<User>().findFirst()!!.isUserPremium = true }
        // INVISIBLE, not GONE, so the hidden button still keeps its space in the layout.
        assertEquals(View.INVISIBLE, f.requireView().findViewById<View>(R.id.coin_button_ld).visibility)
    }

    @Test
    fun theSegmentedControlSwitchesSections() {
        val f = openDashboard()
        val lists = listOf(R.id.pastQuestionTV, R.id.practiceExamTV, R.id.oneQoneATV, R.id.readSumTV)
        listOf(R.id.two, R.id.three, R.id.four, R.id.one).forEachIndexed { i, button ->
            f.tap(button)
            // Buttons two, three, four and one select sections 1, 2, 3 and 0, which is the same
            // order as lists. For example, the third tap (i = 2) expects section 3, the summaries
            // list.
            val section = (i + 1) % 4
            assertEquals(section, f.lastSection)
            // Only the three other lists are checked as hidden. The visibility of the selected
            // list is not asserted.
            lists.forEachIndexed { j, id -> if (j != section) assertEquals(View.GONE, f.list(id).visibility) }
        }
    }

    private fun putPastExams() {
        // 2019 holds a midterm with ids 1 to 20, and 2020 holds a final marked notYet. The
        // question bodies are then stored one id at a time.
        put("https://db-main.example/", "dersler/$fr/cikmisSorular", mapOf(
            "2019" to mapOf("ARA" to mapOf("baslangic" to "1", "bitis" to "20")),
            "2020" to mapOf("DS" to mapOf("notYet" to true))))
        for (i in 1..20) put("https://db-questions.example/", "sorular/$i", question(i))
    }

    @Test
    fun aPastExamIsBuiltFromTheDatabaseAndOpensTheExam() {
        putPastExams()
        val f = openDashboard()
        val years = f.list(R.id.pastQuestionTV)
        // Years come newest first, so 2020 is row 0 and 2019 is row 1.
        assertEquals("2020", row(years, 0).findViewById<TextView>(R.id.ld_past_exam_year_value).text.toString())
        tapRow(years, 1, R.id.ld_past_exam_year_card_view)
        tapRow(f.list(R.id.pastQuestionTV), 1, R.id.ld_midterm_cons)
        // Building the exam downloads its questions, so the test waits for navigation to the exam
        // screen.
        AppFixture.idleUntil { destination() == R.id.theExamF }
        val exam = realm().where<WPastExams>().findFirst()!!
        // The baslangic to bitis range, 1 to 20, brings in all twenty stored questions.
        assertEquals(listOf(fr, "2019", "ARA", 20), listOf(exam.examLessonFRCode, exam.examLessonYear, exam.examLessonType, exam.relatedPastExamQuestions.size))
        assertEquals((1..20).map { "$it" }.toSet(), exam.relatedPastExamQuestions.map { it.questionID }.toSet())
        assertEquals(195, user().tokenPoint) // kPastQuestionsPriceIncludingAd: the first launch shows ads
    }

    @Test
    fun aPastExamIsFreeForPremiumAndNeedsEnoughTokensOtherwise() {
        putPastExams()
        // Four tokens are below the past exam price of 5 (200 drops to 195 in the test above), so
        // the tap is refused and no exam row is created.
        val f = openDashboard { where<User>().findFirst()!!.tokenPoint = 4 }
        tapRow(f.list(R.id.pastQuestionTV), 1, R.id.ld_past_exam_year_card_view)
        tapRow(f.list(R.id.pastQuestionTV), 1, R.id.ld_midterm_cons)
        assertEquals(f.getString(R.string.lesson_dashboard_insufficent_token), ShadowToast.getTextOfLatestToast())
        assertEquals(0L, realm().where<WPastExams>().count())

        write { where<User>().findFirst()!!.isUserPremium = true }
        // Premium skips the price: the same tap now opens the exam and the four tokens stay.
        tapRow(f.list(R.id.pastQuestionTV), 1, R.id.ld_midterm_cons)
        AppFixture.idleUntil { destination() == R.id.theExamF }
        assertEquals(4, user().tokenPoint)
    }

    @Test
    fun aNotYetPastExamOffersTheUploadMail() {
        putPastExams()
        val f = openDashboard()
        // Row 0 is 2020, whose final is notYet, so tapping it starts a mail chooser instead of an
        // exam.
        tapRow(f.list(R.id.pastQuestionTV), 0, R.id.ld_past_exam_year_card_view)
        tapRow(f.list(R.id.pastQuestionTV), 0, R.id.ld_final_cons)
        val chooser = shadowOf(main).nextStartedActivity
        // The chooser wraps the mail intent in EXTRA_INTENT. Its body names the lesson and the
        // exam.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        assertEquals(listOf("admin@appmaker.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Atatürk İlkeleri ve İnkılap Tarihi I adlı dersin Dönem Sonu Sınavı"))
    }

    /**
     * Practice question bodies are all stored by id in a single database.
     */
    private fun putPracticeQuestions(ids: Iterable<Int>) = ids.forEach { put("https://your-project-id.firebaseio.com/", "sorular/$it", question(it)) }

    @Test
    fun aPracticeExamFromTheAssetIdsOpensTheExam() {
        // Two unit names add the unit rows at the end of the list, and the second one, Cumhuriyet,
        // ends up at position 7 of the 8 rows.
        put("https://exam-units-db.example/", "dersler/$fr", mapOf("0" to mapOf("uniteAdi" to "Osmanlı"), "1" to mapOf("uniteAdi" to "Cumhuriyet")))
        // Gives the lesson's ARA ids, 5001 to 5022. The exam draws 20 of these 22.
        putPracticeQuestions(5001..5022)
        val f = openDashboard()
        f.tap(R.id.two)
        val rows = f.list(R.id.practiceExamTV)
        assertEquals(8, rows.adapter!!.itemCount)
        assertEquals("ÜNİTE 2: Cumhuriyet", row(rows, 7).findViewById<TextView>(R.id.ld_o3_text_value).text.toString())
        tapRow(rows, 1, R.id.ld_o3_card_view)
        AppFixture.idleUntil { destination() == R.id.theExamF }
        val exam = realm().where<WPracticeExams>().findFirst()!!
        assertEquals("ARA", exam.examLessonType)
        assertEquals(20, exam.relatedPracticeExamQuestions.size)
        assertTrue(exam.relatedPracticeExamQuestions.all { it.questionID.toInt() in 5001..5022 })
        // A practice exam costs the same 5 tokens as a past exam.
        assertEquals(195, user().tokenPoint)
    }

    @Test
    fun aPracticeWithTooFewQuestionsIsNotReadyAndCostsNothing() {
        val f = openDashboard(lesson = 1) // TUR101U: 5 ARA ids in the asset
        assertEquals("TÜR101U", f.text(R.id.lessonCodeTitle))
        f.tap(R.id.two)
        tapRow(f.list(R.id.practiceExamTV), 1, R.id.ld_o3_card_view)
        // Five ids are too few for a practice exam, so it is refused before any charge and the
        // tokens stay at 200.
        assertEquals(f.getString(R.string.lesson_dashboard_practice_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(200, user().tokenPoint)
    }

    @Test
    fun premiumPracticeTypesAndUnitsAreForPremiumOnlyAndUseUnusedQuestions() {
        put("https://exam-units-db.example/", "dersler/$fr", mapOf("0" to mapOf("uniteAdi" to "Osmanlı")))
        put("https://unit-questions-db.example/", "sorular/dersler/$fr/0", (6001..6010).associate { "$it" to true })
        putPracticeQuestions((5001..5022) + (6001..6010))
        val f = openDashboard()
        f.tap(R.id.two)
        // Row 3 is a premium type. Without premium, tapping it only shows a toast.
        tapRow(f.list(R.id.practiceExamTV), 3, R.id.ld_o3_card_view)
        assertEquals(f.getString(R.string.lesson_dashboard_only_premium), ShadowToast.getTextOfLatestToast())

        write { where<User>().findFirst()!!.isUserPremium = true }
        tapRow(f.list(R.id.practiceExamTV), 3, R.id.ld_o3_card_view)
        AppFixture.idleUntil { destination() == R.id.theExamF }
        val first = realm().where<WPracticeExams>().equalTo("examLessonType", "ARAPRE").findFirst()!!
        // The premium exam takes the first 20 ids, 5001 to 5020, and costs nothing.
        assertEquals((5001..5020).map { "$it" }.toSet(), first.relatedPracticeExamQuestions.map { it.questionID }.toSet())
        assertEquals(200, user().tokenPoint)

        AppFixture.nav(main).popBackStack(); AppFixture.idle()
        // Popping the exam rebuilds the dashboard, so the fragment is fetched again and the
        // practice section is selected again.
        val back = main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!.childFragmentManager.fragments.first() as LessonDashboardF
        back.tap(R.id.two)
        tapRow(back.list(R.id.practiceExamTV), 3, R.id.ld_o3_card_view) // only 2 unused ids left
        assertEquals(back.getString(R.string.lesson_dashboard_no_unique_q_left), ShadowToast.getTextOfLatestToast())
        // Row 6 is the exam for unit 0. It is built from that unit's ten ids, 6001 to 6010, and
        // named by the unit title.
        tapRow(back.list(R.id.practiceExamTV), 6, R.id.ld_o3_card_view)
        AppFixture.idleUntil { destination() == R.id.theExamF }
        val unit = realm().where<WPracticeExams>().equalTo("examLessonType", "UNIT").findFirst()!!
        assertEquals(listOf("ÜNİTE 1: Osmanlı", 10), listOf(unit.examLessonYear, unit.relatedPracticeExamQuestions.size))
    }

    /**
     * Builds a 1Q1A payload with one chapter holding one item. guncelVersiyon is what lets the
     * dashboard notice a newer copy.
     */
    private fun oneQOneA(version: Int, chapter: String) = mapOf("guncelVersiyon" to version,
        "0" to mapOf("chapterName" to chapter, "0" to mapOf("oneQ" to "Soru", "oneA" to "Cevap", "subChapter" to "1.1")))

    @Test
    fun oneQOneAChaptersAreStoredRefreshedWhenNewerAndOpenPriced() {
        put("https://db-qa.example/", fr, oneQOneA(1, "Giriş"))
        val f = openDashboard()
        f.tap(R.id.three)
        val rows = f.list(R.id.oneQoneATV)
        assertEquals("Giriş", row(rows, 0).findViewById<TextView>(R.id.ld_o3_text_value).text.toString())
        // The chapter and its single item are copied into the lesson's Workspace row.
        assertEquals(1, realm().where<Workspace>().equalTo("lessonFR", fr).findFirst()!!.relatedWOneQOneAChapter[0]!!.relatedWOneQOneA.size)

        put("https://db-qa.example/", fr, oneQOneA(2, "Yeni Giriş"))
        // Leaving and returning to the 1Q1A section checks the version again. Version 2 against
        // the stored 1 brings up a dialog offering the refresh, which is confirmed next.
        f.tap(R.id.four); f.tap(R.id.three)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppFixture.idle()
        val ws = realm().where<Workspace>().equalTo("lessonFR", fr).findFirst()!!
        // The refresh replaces the old chapter rather than adding to it, so only one chapter
        // remains.
        assertEquals(listOf(2, "Yeni Giriş"), listOf(ws.oneQoneAVersion, ws.relatedWOneQOneAChapter.single().chapterName))

        tapRow(f.list(R.id.oneQoneATV), 0, R.id.ld_o3_card_view)
        assertEquals(R.id.learnOneQOneAF, destination())
        // Opening a chapter costs 3 tokens.
        assertEquals(197, user().tokenPoint)
    }

    private fun summaries(version: Int, name: String) = mapOf("guncelVersiyon" to version, "0" to mapOf("uniteAdi" to name, "uniteOzeti" to "Özet"))

    @Test
    fun summariesAreStoredRefreshedWhenNewerAndOpenPriced() {
        // Summaries follow the same version scheme as the 1Q1A chapters.
        put("https://lesson-data.example", "laravel_database_lesson_summaries/$fr", summaries(1, "Osmanlı"))
        val f = openDashboard()
        f.tap(R.id.four)
        assertEquals("Osmanlı", realm().where<Workspace>().equalTo("lessonFR", fr).findFirst()!!.relatedWSummary.single().summaryName)

        put("https://lesson-data.example", "laravel_database_lesson_summaries/$fr", summaries(2, "Cumhuriyet"))
        // No dialog is answered here. Returning to the section alone replaces the stored summary
        // with version 2.
        f.tap(R.id.one); f.tap(R.id.four); AppFixture.idle()
        val ws = realm().where<Workspace>().equalTo("lessonFR", fr).findFirst()!!
        assertEquals(listOf(2, "Cumhuriyet"), listOf(ws.summaryVersion, ws.relatedWSummary.single().summaryName))

        tapRow(f.list(R.id.readSumTV), 0, R.id.ld_o3_card_view)
        assertEquals(R.id.readSummaryF, destination())
        // Reading a summary also costs 3 tokens.
        assertEquals(197, user().tokenPoint)
    }

    private fun storeQuestion(type: String, id: String, text: String, where: String) = write {
        // Finds the lesson's PlainLesson or creates one. Realm's insert returns no managed object,
        // so the new row is queried back before questions are added to it.
        val lesson = where<PlainLesson>().equalTo("lessonCodeFR", fr).findFirst()
            ?: PlainLesson(fr, System.currentTimeMillis().toDouble()).also { insert(it) }.let { where<PlainLesson>().equalTo("lessonCodeFR", fr).findFirst()!! }
        // The same text fills both text arguments. where is the source label that the question
        // view shows later.
        lesson.relatedPlainQuestions.add(PlainQuestions(type, id, text, text, where))
    }

    private fun LessonDashboardF.search(text: String): RecyclerView {
        // Setting the text runs the search, and idling lets the results list fill before it is
        // returned.
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).setText(text)
        AppFixture.idle()
        return list(R.id.questionTV)
    }

    @Test
    fun aFoundPastQuestionOpensWithItsAnswersAndShares() {
        put("https://quizapp-past.firebaseio.example/", "sorular/1005", question(1005))
        put("https://lesson-data.example", "laravel_database_plain_questions/$fr",
            mapOf("k1" to mapOf("questionF" to "1. Ünite", "questionT" to "Osmanlı sorusu indirilen", "choiceA" to "a", "correctIndex" to "A")))
        val f = openDashboard()
        // the lesson's questions are downloaded when the search asks for them
        f.requireView().findViewById<View>(R.id.questionSearch).requestFocus()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppFixture.idle()
        val lesson = realm().where<PlainLesson>().equalTo("lessonCodeFR", fr).findFirst()!!
        // The download runs asynchronously, so the test waits until the lesson counts its one
        // question.
        AppFixture.idleUntil { lesson.questionCountForLesson == 1 }
        assertEquals(listOf("Lesson Questions", "Osmanlı sorusu indirilen", " A)  a", "A"),
            lesson.relatedPlainQuestions.where().equalTo("lessonCode", fr).findFirst()!!.run { listOf(lesson.listHeader, question, choiceA, correctChoice) })
        storeQuestion("", "1005", "Osmanli sorusu", "2019 Ara Sınavı")
        storeQuestion("", "1006", "Cumhuriyet sorusu", "2019 Ara Sınavı")
        // The 1005 question, stored as Osmanli, is found by the dotted spelling, while the
        // Cumhuriyet question is not.
        val found = f.search("Osmanlı")
        assertEquals(1, found.adapter!!.itemCount)
        tapRow(found, 0, R.id.ld_q_card_view)
        AppFixture.idleUntil { destination() == R.id.plainQVCF }
        val qvc = main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!.childFragmentManager.fragments.first() as PlainQVCF
        val v = qvc.requireView()
        assertEquals("2019 Ara Sınavı", v.findViewById<TextView>(R.id.qd_question_number).text.toString())
        assertEquals("b", v.findViewById<TextView>(R.id.qd_b_value).text.toString())
        // B was chosen 3 times out of 4 in the seeded counts, so it shows as %75.
        assertEquals("%75", v.findViewById<TextView>(R.id.qd_gs_b_perc).text.toString())
    }

    @Test
    fun searchingBeforeTheLessonsQuestionsAreStoredListsNothing() {
        val f = openDashboard()
        assertEquals(null, realm().where<PlainLesson>().equalTo("lessonCodeFR", fr).findFirst())
        // With no PlainLesson row the search finds nothing. A missing adapter also counts as zero.
        assertEquals(0, f.search("Osmanlı").adapter?.itemCount ?: 0)
    }

    @Test
    fun foundGoldenQuestionsOpenWhenBoughtAndOfferTheShopOtherwise() {
        put("https://quizapp-gold.firebaseio.example/", "sorular/$fr/g1", question(1))
        put("https://app-database.example/", "dersler/$fr/sonGuncelleme", 1.0) // no newer golden index on the way back
        val f = openDashboard()
        // The GLD and TST rows are both golden questions. GLD opens directly, while TST goes
        // through a dialog to the golden questions main screen.
        storeQuestion("GLD", "g1", "Osmanli altin", "Altın Sorular")
        storeQuestion("TST", "t1", "Cumhuriyet altin", "Altın Sorular")
        tapRow(f.search("Cumhuriyet"), 0, R.id.ld_q_card_view)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppFixture.idle()
        assertEquals(R.id.goldenQMainF, destination())

        AppFixture.nav(main).popBackStack(); AppFixture.idle()
        val back = main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!.childFragmentManager.fragments.first() as LessonDashboardF
        tapRow(back.search("Osmanlı"), 0, R.id.ld_q_card_view)
        // A GLD question opens straight into its view, with no dialog.
        assertEquals(R.id.showGoldenF, destination())
    }

    @Test
    fun theQuestionIndexHoldsTheGoldenIdsAndThePlainQuestionsOfTheAssets() {
        // Golden ids, past questions and practice questions are each seeded into their own
        // database before the dashboard opens.
        put("https://YOUR_PROJECT_ID.firebaseio.com/", "sorular/$fr", mapOf("t1" to mapOf("soruText" to "Altın Soru")))
        (1001..1080).forEach { put("https://YOUR_PAST_QUESTIONS_DB.firebaseio.com/", "sorular/$it", question(it)) }
        ((5001..5022) + (5101..5120)).forEach { put("https://YOUR_TRIAL_EXAMS_DB.firebaseio.com", "sorular/$it", question(it)) }
        val f = openDashboard()
        val lesson = realm().where<PlainLesson>().equalTo("lessonCodeFR", fr).findFirst()!!
        // Opening the dashboard alone stores the golden ids as TST rows. The expected text has a
        // plain i in place of the dotted ı.
        assertEquals(listOf("TST", "t1", "Altin Soru"), lesson.relatedPlainQuestions.single().run { listOf(qType, qID, qText) })

        f.requireView().findViewById<View>(R.id.questionSearch).requestFocus()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The plain download ends with a success toast, and the test waits for that toast.
        AppFixture.idleUntil { ShadowToast.getTextOfLatestToast() == f.getString(R.string.lesson_dashboard_plain_success) }
        val plain = lesson.relatedPlainQuestions.where().notEqualTo("qType", "TST").findAll()
        assertEquals(80 + 42, plain.size) // 2019 ARA/DS, 2020 ARA/YO (DS not yet), the ARA and DS practice ids
        assertEquals("2020 Yaz Okulu Sınavı", plain.single { it.qID == "1070" }.qWhereToBeFound)

        // a newer server update replaces the golden ids
        put("https://YOUR_PROJECT_ID.firebaseio.com/", "sorular/$fr", mapOf("t2" to mapOf("soruText" to "Yeni")))
        // A last-update time later than now marks the stored index as older, so reopening the
        // lesson fetches the golden ids again.
        put("https://app-database.example/", "dersler/$fr/sonGuncelleme", System.currentTimeMillis() + 1000.0)
        AppFixture.nav(main).popBackStack(); AppFixture.idle()
        row(main.findViewById(R.id.workmain_semester0_list), 0).findViewById<View>(R.id.lessonOuter34).performClick()
        AppFixture.idle()
        // The old t1 is gone and only t2 remains.
        assertEquals(listOf("t2"), lesson.relatedPlainQuestions.where().equalTo("qType", "TST").findAll().map { it.qID })
    }

    @Test
    fun editedGradesAreClampedAveragedAndSavedIntoTheLessonsRow() {
        val f = openDashboard()
        f.tap(R.id.lesson_dashboard_grade_card_view)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Each setText recomputes the average at once. -5 is clamped to 0, and with the final
        // still empty the average is 0.0.
        popup.findViewById<EditText>(R.id.grades_popup_midterm_tf).setText("-5")
        assertEquals("0.0", popup.findViewById<TextView>(R.id.grades_popup_average_value_tv).text.toString())
        popup.findViewById<EditText>(R.id.grades_popup_midterm_tf).setText("80")
        popup.findViewById<EditText>(R.id.grades_popup_final_tf).setText("150")
        // 150 is clamped to 100, and the expected 94.0 fits 80 × 0.3 + 100 × 0.7.
        assertEquals("94.0", popup.findViewById<TextView>(R.id.grades_popup_average_value_tv).text.toString())
        popup.findViewById<EditText>(R.id.grades_popup_final_tf).setText("66.666")
        // 80 × 0.3 + 66.666 × 0.7 = 70.6662, which is shown to two places as 70.67.
        assertEquals("70.67", popup.findViewById<TextView>(R.id.grades_popup_average_value_tv).text.toString())
        popup.findViewById<View>(R.id.grades_popup_save_button).performClick()
        val saved = realm().where<FacultyPrograms>().findFirst()!!.relatedTerm0.where().equalTo("lessonCodeFR", fr).findFirst()!!
        // The final is stored rounded to two places, 66.67, along with the midterm and the
        // average.
        assertEquals(listOf(80.0, 66.67, 70.67), listOf(saved.midTermGrade, saved.finalGrade, saved.averageGrade))
        // The dashboard's text changes right after saving, without reopening the screen.
        assertEquals("70.67", f.text(R.id.ld_average_grade))
    }

    @Test
    fun theCoinButtonOpensGetCoin() {
        openDashboard().tap(R.id.coin_button_ld)
        assertEquals(R.id.getCoinF, destination())
    }
}
