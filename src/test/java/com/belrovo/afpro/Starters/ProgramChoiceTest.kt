/*
 * Drives the first-run flow from Takeoff through program selection to MainActivity and checks the
 * Realm rows it leaves behind. Screens are chained through AppFixture: each step takes the intent
 * the previous activity started and starts the next activity from it, so the tests follow the
 * intents the app itself builds. The helpers query the default Realm directly, tap list rows with
 * performItemClick and save from Choose3, whose save button ends on MainActivity. The tests cover
 * both ways into Choose3 (search on Choose0, or faculty through Choose2), changing program from
 * MainActivity, and both back-button paths on Choose0.
 */
package com.belrovo.afpro.Starters

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import com.belrovo.afpro.RealmClasses.FacultyPrograms as SavedProgram

/** The start and the program choice: Takeoff, Choose0, Choose2, Choose3. */
@RunWith(RobolectricTestRunner::class)
class ProgramChoiceTest {

    /**
     * A getter, so each use calls Realm.getDefaultInstance() instead of holding one instance
     * through the test.
     */
    private val realm get() = Realm.getDefaultInstance()

    /**
     * Every saved FacultyPrograms row; the tests call single() on it to require that exactly one
     * program is stored.
     */
    private fun saved() = realm.where(SavedProgram::class.java).findAll()

    /**
     * The class name of the activity an intent targets; the !! fails if the intent has no explicit
     * component.
     */
    private fun target(intent: Intent) = intent.component!!.className

    /** Taps the [position]th row of Choose2's program list; Choose3's intent. */
    private fun pickOnChoose2(c2: Choose2, position: Int): Intent {
        val list = c2.findViewById<ListView>(R.id.choose2_faculty_programs_listview)
        // The row view comes from the adapter, so the click reaches Choose2's item listener with
        // the position and id a real tap would give.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        // Choose2 responds by starting Choose3, and that started intent is returned for the caller
        // to start.
        return AppFixture.nextStarted(c2)
    }

    /** Taps Choose3's save button; the intent it leaves with. */
    private fun save(choose3: Intent): Intent {
        // Choose3 is started from the intent that Choose2 or Choose0 produced, so it sees the same
        // extras.
        val c3 = AppFixture.start(Choose3::class.java, choose3)
        c3.findViewById<View>(R.id.choose3_save_program_button).performClick()
        return AppFixture.nextStarted(c3)
    }

    @Test
    fun firstLaunchWritesTheRowsAndOpensChoose0() {
        // The first launch must go to Choose0 and leave the starting rows: selectedProgram "N/A",
        // 200 tokens, uniqueFive at 1 and the ActivityMain row.
        val next = AppFixture.firstLaunch()
        assertEquals(Choose0::class.java.name, target(next))
        assertEquals("N/A", realm.where(UserChoice::class.java).findFirst()!!.selectedProgram)
        val user = realm.where(User::class.java).findFirst()!!
        assertEquals(200, user.tokenPoint)
        assertEquals(1, user.uniqueFive)
        assertEquals("AOFPro", realm.where(ActivityMain::class.java).findFirst()!!.mainName)
    }

    @Test
    fun laterLaunchWithAChosenProgramOpensMain() {
        AppFixture.chooseProgram()
        // Once a program is chosen, a new Takeoff launch goes straight to MainActivity.
        val next = AppFixture.nextStarted(AppFixture.start(Takeoff::class.java))
        assertEquals(MainActivity::class.java.name, target(next))
        // The launch raises uniqueFive from 1 to 2 on the existing User instead of inserting a
        // second User row.
        assertEquals(2, realm.where(User::class.java).findFirst()!!.uniqueFive)
        assertEquals(1, realm.where(User::class.java).count())
    }

    @Test
    fun searchingOpensChoose3WithTheProgramAndSavesIt() {
        val c0 = AppFixture.start(Choose0::class.java, AppFixture.firstLaunch())
        val search = c0.findViewById<AutoCompleteTextView>(R.id.programSearch)
        search.requestFocus()
        search.setText("turizm")
        // Filter results are delivered through the main looper, so it is idled before the count is
        // read; the lower-case query must match exactly one program.
        AppFixture.idle()
        assertEquals(1, search.adapter.count)
        // the suggestion list, as typing opens it; tap its only row
        search.showDropDown()
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, list.adapter.getItemId(0))

        val choose3 = AppFixture.nextStarted(c0)
        // Choose0 hands the picked program to Choose3 as a parcelable extra under
        // "ComingFromChoose0", carrying its name, programRelated and programID.
        val picked = choose3.getParcelableExtra<FacultyPrograms>("ComingFromChoose0")!!
        assertEquals("Turizm İşletmeciliği", picked.programName)
        assertEquals(3, picked.programRelated)
        assertEquals(1, picked.programID)

        // Saving stores the name in UserChoice and writes one FacultyPrograms row that holds the
        // faculty name.
        assertEquals(MainActivity::class.java.name, target(save(choose3)))
        assertEquals("Turizm İşletmeciliği", realm.where(UserChoice::class.java).findFirst()!!.selectedProgram)
        assertEquals("İşletme Fakültesi", saved().single().facultyName)
    }

    @Test
    fun choosingByFacultyListsItsProgramsAndShowsTheLessons() {
        val c0 = AppFixture.start(Choose0::class.java, AppFixture.firstLaunch())
        // The bir button leads to a Choose2 list holding exactly these two programs, in this
        // order.
        c0.findViewById<View>(R.id.bir).performClick()
        val c2 = AppFixture.start(Choose2::class.java, AppFixture.nextStarted(c0))
        val list = c2.findViewById<ListView>(R.id.choose2_faculty_programs_listview)
        assertEquals(listOf("Adalet", "Bilgisayar Programcılığı"),
            (0 until list.adapter.count).map { (list.adapter.getItem(it) as FacultyPrograms).programName })

        // Row 1 is Bilgisayar Programcılığı; Choose3 shows it and fills custom3Array with its
        // lessons.
        val c3 = AppFixture.start(Choose3::class.java, pickOnChoose2(c2, 1))
        assertEquals("Bilgisayar Programcılığı", c3.findViewById<TextView>(R.id.choose3_faculty_textview).text)
        // four semesters: a header row carrying the first lesson, then the others
        assertEquals(4, c3.custom3Array.count { it.isThisHeader })
        assertEquals(listOf("AİT101U", "TÜR101U", "BİP101U"), c3.custom3Array.take(3).map { it.lessonCode })
        assertEquals("I. Yarıyıl", c3.custom3Array[0].semesterMain)
        assertEquals("Bahar Dönemi", c3.custom3Array.first { it.semesterNumber == 1 }.semesterDetail)
    }

    @Test
    fun savingWritesTheProgramAndOneLessonPerRowThenOpensMain() {
        // chooseProgram(R.id.iki, 1) goes through Choose0, Choose2 and Choose3 and ends in the
        // intent that opens MainActivity.
        val next = AppFixture.chooseProgram(R.id.iki, 1)
        assertEquals(MainActivity::class.java.name, target(next))
        // Checked with a bit mask, because other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals("Kamu Yönetimi", realm.where(UserChoice::class.java).findFirst()!!.selectedProgram)
        val program = saved().single()
        assertEquals("İktisat Fakültesi", program.facultyName)
        assertEquals(listOf("AIT101U", "TUR101U", "KAM101U"), program.relatedTerm0.map { it.lessonCodeFR })
        // defaultOrderNumber follows the insertion order of the term-0 lessons, starting from 0.
        assertEquals(listOf(0, 1, 2), program.relatedTerm0.map { it.defaultOrderNumber })
        // The last lesson of relatedTerm7 has term and adjustableTerm both at 7 and stores
        // lessonAkts as the string "5.0".
        val last = program.relatedTerm7.last()!!
        assertEquals(listOf("KAM402U", "KAM404U"), program.relatedTerm7.map { it.lessonCodeTR })
        assertEquals(7, last.term)
        assertEquals(7, last.adjustableTerm)
        assertEquals("5.0", last.lessonAkts)
    }

    @Test
    fun changingProgramClearsTheOldDataThenSaves() {
        // Starts MainActivity with a program already saved, then changes data that a program
        // change must reset.
        val main = AppFixture.startMain()
        realm.executeTransaction {
            it.where(User::class.java).findFirst()!!.qTrueAnswered = 7
            it.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain.add(ActivityRelated())
            it.where(SavedProgram::class.java).findFirst()!!.relatedExtLessons.add(ExtLessons())
        }
        // Changing program opens Choose0 with the cfp extra set to true, which decides where back
        // leads from there.
        main.performChangeProgram()
        val choose0 = AppFixture.nextStarted(main)
        assertTrue(choose0.getBooleanExtra("cfp", false))

        val c0 = AppFixture.start(Choose0::class.java, choose0)
        c0.findViewById<View>(R.id.sifir).performClick()
        val c2 = AppFixture.start(Choose2::class.java, AppFixture.nextStarted(c0))
        // Faculty sifir, row 1, is Felsefe; saving it still ends on MainActivity.
        assertEquals(MainActivity::class.java.name, target(save(pickOnChoose2(c2, 1))))

        assertEquals("Felsefe", realm.where(UserChoice::class.java).findFirst()!!.selectedProgram)
        assertEquals("Felsefe", saved().single().programName)
        assertEquals(listOf("AIT101U", "TUR101U", "FEL101U"), saved().single().relatedTerm0.map { it.lessonCodeFR })
        // Only the new program's three term-0 lessons remain in the whole table, so the old
        // program's lessons were deleted and not just unlinked.
        assertEquals(3, realm.where(Term0Lessons::class.java).count())
        assertEquals(0, realm.where(ExtLessons::class.java).count())
        // The old progress is reset: qTrueAnswered goes back to 0, and the extra lessons and
        // activity entries are emptied.
        assertEquals(0, realm.where(User::class.java).findFirst()!!.qTrueAnswered)
        assertEquals(0, realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain.size)
    }

    @Test
    fun backOnChoose0FromTheProfileReturnsToMain() {
        // With cfp set to true, back on Choose0 returns to MainActivity instead of asking to exit.
        val c0 = AppFixture.start(Choose0::class.java, AppFixture.firstLaunch().putExtra("cfp", true))
        c0.onBackPressed()
        val next = shadowOf(c0).nextStartedActivity
        assertEquals(MainActivity::class.java.name, target(next))
        // The return carries FLAG_ACTIVITY_NO_ANIMATION, and Choose0 finishes so it does not stay
        // under MainActivity.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NO_ANIMATION != 0)
        assertTrue(c0.isFinishing)
    }

    @Test
    fun backOnChoose0AsksToExit() {
        val c0 = AppFixture.start(Choose0::class.java, AppFixture.firstLaunch())
        c0.onBackPressed()
        // Without cfp, back shows an exit dialog and starts nothing until the dialog is answered.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Çıkış", shadowOf(dialog).title)
        assertEquals(null, shadowOf(c0).nextStartedActivity)
        // Confirming the dialog finishes Choose0; the looper is idled so the click's work runs
        // first.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppFixture.idle()
        assertTrue(c0.isFinishing)
    }
}
