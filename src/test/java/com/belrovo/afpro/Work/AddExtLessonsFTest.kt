/*
 * Drives the flow for adding a lesson from another department through the running activity under
 * Robolectric, and checks both the screen and the Realm rows behind it. Each test starts from
 * openAddExtLessons, which opens the work tab in edit mode and taps its add button. pick and
 * chosen then read the search suggestions and the list of chosen lessons, and tapping the save
 * button writes the choice. The choice and programs getters query Realm on every access, so each
 * assertion sees the rows as they stand after the last write.
 */
package com.belrovo.afpro.Work

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Adding lessons from other departments: the work tab's add button and AddExtLessonsF. */
@RunWith(RobolectricTestRunner::class)
class AddExtLessonsFTest {
    private lateinit var main: MainActivity
    private val realm: Realm get() = Realm.getDefaultInstance()
    /**
     * Queried again on each read. The non-null assertion fails the test at once if the app has not
     * yet stored its program row.
     */
    private val programs: FacultyPrograms get() = realm.where(FacultyPrograms::class.java).findFirst()!!
    private val choice: UserChoice get() = realm.where(UserChoice::class.java).findFirst()!!

    @Test
    fun addsAnOutsideDepartmentLessonPickedFromTheList() {
        openAddExtLessons()
        // On the first open the suggestion list is copied into the stored user choice and tagged
        // with version 1. The second test relies on this version to show that the list is not
        // fetched again.
        assertEquals(100, choice.relatedExtLessonsList.size) // sd2.json's lessons
        assertEquals(1, choice.addExtListVersion)

        // Searching for giriş offers lessons with that word, and picking one moves it into the
        // chosen list.
        val offered = pick("giriş", "Sosyolojiye Giriş I")
        assertTrue("Felsefeye Giriş I" in offered)
        assertFalse("Kamu Yönetimine Giriş" in offered) // already mine
        assertEquals(listOf("Sosyolojiye Giriş I"), chosen())

        tap(R.id.add_ext_save_button)
        // Saving returns to the work tab. Waiting for that destination makes sure the write has
        // landed before the saved row is read.
        AppFixture.idleUntil { at(R.id.nvg_work) }
        val saved = programs.relatedExtLessons.single()
        assertEquals(listOf("SOS101U", "SOS101U", "Sosyolojiye Giriş I", 61), listOf(saved.lessonCodeFR, saved.lessonCodeTR, saved.lessonName, saved.term))
        // The header counts the outside lessons, so one saved lesson appends (1) to the title.
        assertEquals(main.getString(R.string.workmain_ext_lessons_text) + " (1)", view<TextView>(R.id.ext_header_tv).text.toString())
    }

    @Test
    fun aUserWhoIsNotPremiumHoldsOneOutsideLessonAndTheListLoadsOncePerVersion() {
        openAddExtLessons()
        pick("felsefeye", "Felsefeye Giriş I")
        pick("felsefeye", "Felsefeye Giriş II")
        tap(R.id.add_ext_save_button)
        // With two lessons chosen and no premium, saving is refused with a toast and nothing is
        // written.
        assertEquals(main.getString(R.string.ael_ael_too_many_lessons), ShadowToast.getTextOfLatestToast())
        assertTrue(programs.relatedExtLessons.isEmpty())

        tap(R.id.ael_edit_button)
        // Edit mode shows the plus/minus buttons. Position 1 is the second pick, so removing it
        // leaves only Felsefeye Giriş I.
        view<RecyclerView>(R.id.add_ext_rec_view).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.add_ext_plus_minus_button).performClick()
        settle()
        assertEquals(listOf("Felsefeye Giriş I"), chosen())
        tap(R.id.add_ext_save_button)
        AppFixture.idleUntil { at(R.id.nvg_work) }
        assertEquals(1, programs.relatedExtLessons.size)

        // the stored list is at sd2.json's version: the add button goes straight on, nothing is reloaded
        realm.executeTransaction { choice.relatedExtLessonsList.removeAt(0) }
        tapAddExt()
        // The list is still 99 after reopening. Had it been fetched again, it would be back at
        // 100.
        assertEquals(99, choice.relatedExtLessonsList.size)

        pick("mantık", "Mantık I")
        tap(R.id.add_ext_save_button)
        // The limit counts lessons already saved, so even a single new pick is refused while one
        // is held.
        assertEquals(1, programs.relatedExtLessons.size) // one is already held
        realm.executeTransaction { it.where(User::class.java).findFirst()!!.isUserPremium = true }
        // The same pick is saved again after premium is granted, with no new search, and it joins
        // the first lesson.
        tap(R.id.add_ext_save_button)
        AppFixture.idleUntil { at(R.id.nvg_work) }
        assertEquals(listOf("FEL101U", "FEL201U"), programs.relatedExtLessons.map { it.lessonCodeFR })
    }

    /** A saved program; the user taps the work tab, edit, then the add button. */
    private fun openAddExtLessons() {
        main = AppFixture.startMain()
        main.showWindow()
        tap(R.id.nvg_work)
        tap(R.id.workmain_edit_button)
        tapAddExt()
    }

    /** Taps the work tab's add button and waits for AddExtLessonsF with its suggestions. */
    private fun tapAddExt() {
        assertTrue(view<View>(R.id.work_main_add_ext_button).isShown)
        tap(R.id.work_main_add_ext_button)
        // Waiting also for the search field's adapter keeps pick from typing before any
        // suggestions exist.
        AppFixture.idleUntil { at(R.id.addExtLessonsF) && view<AutoCompleteTextView>(R.id.aelSearch).adapter != null }
    }

    /** Types [query] into the search, picks [name] among the suggestions and returns them all. */
    private fun pick(query: String, name: String): List<String> {
        val suggestions = main.suggestions(R.id.aelSearch, query)
        val offered = (0 until suggestions.count).map { (suggestions.adapter.getItem(it) as AddExtLessonsF.ExtSearchLesson).lessonName }
        // The position of name in the offered list is the suggestion row that gets tapped.
        suggestions.tapItem(offered.indexOf(name))
        return offered
    }

    /** The names in the list of chosen lessons. */
    private fun chosen(): List<String> {
        val rv = view<RecyclerView>(R.id.add_ext_rec_view)
        // Reads each row through its view holder, so every position must already be laid out. A
        // missing holder fails on the non-null assertion.
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.add_ext_lesson_name).text.toString()
        }
    }

    /**
     * Null-safe: before the controller has a destination this is false, so idleUntil keeps
     * waiting.
     */
    private fun at(destination: Int) = AppFixture.nav(main).currentDestination?.id == destination

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    private fun tap(id: Int) = main.tap(id)
}
