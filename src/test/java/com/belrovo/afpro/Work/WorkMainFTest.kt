/*
 * Robolectric tests that drive the work tab through MainActivity and check both what the screen
 * shows and what ends up stored in Realm. Each test starts the app, changes the first
 * FacultyPrograms record inside one transaction, and only then taps the work item, so the tab
 * builds its lists from data that is already changed. Views are found by id and list rows by
 * adapter position, and every helper that clicks calls settle() so queued main-looper work has run
 * before anything is checked. The top-level helpers at the end are internal, so the module's other
 * tests can call them too.
 */
package com.belrovo.afpro.Work

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.Classes.WorkMainLessonSearchClass
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.FavoriteLessons
import com.belrovo.afpro.RealmClasses.UserChoice
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The work tab (WorkMainF) over the program Choose3 saved (Kamu Yönetimi: 18 lessons in 8 semesters). */
@RunWith(RobolectricTestRunner::class)
class WorkMainFTest {
    /**
     * Set by openWorkTab; every view helper reads from it, so each test must call openWorkTab
     * before anything else.
     */
    private lateinit var main: MainActivity
    /**
     * A getter rather than a stored value: nothing is looked up until openWorkTab has started the
     * app.
     */
    private val realm: Realm get() = Realm.getDefaultInstance()
    /**
     * Queried again on every read, so the asserts see whatever the tab last wrote; the !! fails if
     * no program was saved.
     */
    private val programs: FacultyPrograms get() = realm.where(FacultyPrograms::class.java).findFirst()!!

    @Test
    fun showsMyLessonsBySectionAndKeepsEachSectionOpenOrClosed() {
        openWorkTab {
            relatedFavoriteLessons.add(FavoriteLessons("Yerel Yönetimler", "KAM301U", "KAM301U", "5.0", term = 4, adjustableTerm = 28))
            relatedExtLessons.add(ExtLessons("Sosyolojiye Giriş I", "SOS101U", "SOS101U", "0.0", term = 61, adjustableTerm = 61))
        }
        assertEquals("KAMU YÖNETİMİ", text(R.id.workmain_faculty_program_title))
        assertEquals(main.getString(R.string.workmain_favorite_lessons_text) + " (1)", text(R.id.header_tv))
        assertEquals(main.getString(R.string.workmain_ext_lessons_text) + " (1)", text(R.id.ext_header_tv))
        // The favourite was added straight to relatedFavoriteLessons and no term list was touched,
        // so the all-lessons count stays 18.
        assertEquals(main.getString(R.string.workmain_all_lessons_text) + " (18)", text(R.id.all_header_tv))
        // The setup sets none of the open flags, so all three sections start closed.
        assertFalse(shown(R.id.workmain_favorite_list) || shown(R.id.workmain_ext_list) || shown(R.id.workmain_semester0_list))

        listOf(R.id.workmain_favorite_lessons_arrow, R.id.workmain_ext_lessons_arrow, R.id.workmain_all_lessons_arrow).forEach(::tap)
        assertEquals(listOf("Yerel Yönetimler"), names(R.id.workmain_favorite_list))
        assertEquals(listOf("Sosyolojiye Giriş I"), names(R.id.workmain_ext_list))
        assertEquals(programs.relatedTerm0.map { it.lessonName }, names(R.id.workmain_semester0_list))
        // The single all-lessons arrow opens every semester list, from semester0 through
        // semester7.
        assertTrue(shown(R.id.workmain_semester7_list))

        // the open sections are stored: leaving the tab and coming back finds them open
        tap(R.id.nvg_home)
        // Coming back builds the tab again, so the sections can only be open if their flags were
        // read back from Realm.
        tap(R.id.nvg_work)
        assertTrue(shown(R.id.workmain_favorite_list) && shown(R.id.workmain_ext_list) && shown(R.id.workmain_semester0_list))
        tap(R.id.workmain_all_lessons_arrow)
        // Closing a section also writes false to its stored flag.
        assertFalse(shown(R.id.workmain_semester0_list) || programs.isAllLessonsOpened)
    }

    @Test
    fun aLessonRowOpensToItsGradesAndLeadsToItsDashboard() {
        openWorkTab {
            isAllLessonsOpened = true
            // relatedTerm1[1] is TUR102U (Türk Dili II). It gets a midterm and an average but no
            // final grade.
            relatedTerm1[1]!!.apply { midTermGrade = 60.0; averageGrade = 74.0 }
        }
        assertFalse(row(R.id.workmain_semester1_list, 1).findViewById<View>(R.id.workmain_lesson_detail_layout).isShown)

        tapIn(R.id.workmain_semester1_list, 1, R.id.workmain_lesson_arrow_icon)
        val opened = row(R.id.workmain_semester1_list, 1)
        assertTrue(opened.findViewById<View>(R.id.workmain_lesson_detail_layout).isShown)
        val grades = listOf(R.id.workmain_midterm_grade_text_view, R.id.workmain_final_grade_text_view, R.id.workmain_average_grade_text_view)
        // The final grade was never set, and the row shows "-" for it.
        assertEquals(listOf("60.0", "-", "74.0"), grades.map { opened.findViewById<TextView>(it).text.toString() })
        // The open state is stored on the lesson itself, so a rebuilt list can show the row open
        // again.
        assertTrue(programs.relatedTerm1[1]!!.isOpen)

        // A click on the row body, not on its arrow, leads to the dashboard.
        opened.performClick()
        settle()
        assertOnDashboard("TUR102U", "TÜR102U", "Türk Dili II", 1)
    }

    @Test
    fun searchingMyLessonsOpensThePickedOne() {
        openWorkTab()
        // Without this, the suggestion drop-down never shows under Robolectric.
        main.showWindow()
        view<View>(R.id.lessonSearch).requestFocus()
        assertFalse(shown(R.id.workmain_main_scroll))
        // The lower-case "siyaset" finds "Siyaset Bilimi", and it is the only match among the 18
        // lessons.
        val suggestions = main.suggestions(R.id.lessonSearch, "siyaset")
        assertEquals(listOf("Siyaset Bilimi"), (0 until suggestions.count).map { (suggestions.adapter.getItem(it) as WorkMainLessonSearchClass).lessonName })

        suggestions.tapItem(0)
        assertOnDashboard("KAM102U", "KAM102U", "Siyaset Bilimi", 1)
    }

    @Test
    fun editModeMovesALessonToFavouritesAndBackAndDeletesAnOutsideLesson() {
        openWorkTab {
            isFavoritedOpened = true; isExtOpened = true; isAllLessonsOpened = true
            relatedExtLessons.add(ExtLessons("Sosyolojiye Giriş I", "SOS101U", "SOS101U", "0.0", term = 61, adjustableTerm = 61))
        }
        tap(R.id.workmain_edit_button)
        assertEquals(main.getString(R.string.workmain_done), text(R.id.workmain_edit_button))
        assertTrue(shown(R.id.work_main_add_ext_button))

        // Row 2 of semester 0 is KAM101U, going by the order AIT101U, TUR101U, KAM101U. It leaves
        // relatedTerm0 for the favourites, and the all-lessons count drops from 18 to 17.
        tapIn(R.id.workmain_semester0_list, 2, R.id.workmain_lesson_add_or_delete_button)
        assertEquals(listOf("KAM101U"), programs.relatedFavoriteLessons.map { it.lessonCodeFR })
        assertEquals(listOf("AIT101U", "TUR101U"), programs.relatedTerm0.map { it.lessonCodeFR })
        assertEquals(listOf("Kamu Yönetimine Giriş"), names(R.id.workmain_favorite_list))
        assertEquals(main.getString(R.string.workmain_all_lessons_text) + " (17)", text(R.id.all_header_tv))

        tapIn(R.id.workmain_favorite_list, 0, R.id.workmain_lesson_add_or_delete_button)
        assertTrue(programs.relatedFavoriteLessons.isEmpty())
        // It returns to the end of relatedTerm0, which is where it started.
        assertEquals(listOf("AIT101U", "TUR101U", "KAM101U"), programs.relatedTerm0.map { it.lessonCodeFR })

        tapIn(R.id.workmain_ext_list, 0, R.id.workmain_lesson_add_or_delete_button)
        assertTrue(programs.relatedExtLessons.isEmpty())
        // With the last outside lesson deleted, the whole section header is hidden, not only the
        // list.
        assertFalse(shown(R.id.workmain_ext_lesson_header))
    }

    @Test
    fun draggingALessonKeepsTheNewOrderOfItsOwnList() {
        openWorkTab {
            isFavoritedOpened = true; isAllLessonsOpened = true
            relatedFavoriteLessons.add(FavoriteLessons("Yerel Yönetimler", "KAM301U", "KAM301U", "5.0", term = 4, adjustableTerm = 28))
            relatedFavoriteLessons.add(FavoriteLessons("Kamu Maliyesi", "KAM303U", "KAM303U", "5.0", term = 4, adjustableTerm = 28))
            relatedFavoriteLessons.add(FavoriteLessons("İdare Hukuku", "KAM305U", "KAM305U", "5.0", term = 4, adjustableTerm = 28))
        }
        tap(R.id.workmain_edit_button)

        dragOneRowDown(R.id.workmain_semester0_list, 0)
        // Worked example: AIT101U, TUR101U, KAM101U with row 0 dragged one row down gives TUR101U,
        // AIT101U, KAM101U.
        assertEquals(listOf("TUR101U", "AIT101U", "KAM101U"), programs.relatedTerm0.map { it.lessonCodeFR })
        dragOneRowDown(R.id.workmain_favorite_list, 0)
        assertEquals(listOf("KAM303U", "KAM301U", "KAM305U"), programs.relatedFavoriteLessons.map { it.lessonCodeFR })
        // A drag reorders only its own list: the favourites swap KAM301U and KAM303U, and
        // relatedTerm1 keeps its order.
        assertEquals(listOf("AIT102U", "TUR102U", "KAM102U"), programs.relatedTerm1.map { it.lessonCodeFR })

        tap(R.id.workmain_edit_button) // the lists are built again from the stored order
        assertEquals(listOf("Türk Dili I", "Atatürk İlkeleri ve İnkılap Tarihi I", "Kamu Yönetimine Giriş"), names(R.id.workmain_semester0_list))
    }

    @Test
    fun sortPopupOrdersTheListsByEctsAsNumbers() {
        openWorkTab {
            isAllLessonsOpened = true
            // relatedTerm0[1] is TUR101U. The expected order depends on "10.0" being compared with
            // the other lessons' values as a number, not as text.
            relatedTerm0[1]!!.lessonAkts = "10.0"
        }
        sortWith(R.id.workmain_popup_byects_button)
        assertEquals(listOf("TUR101U", "KAM101U", "AIT101U"), programs.relatedTerm0.map { it.lessonCodeFR })
        assertEquals(listOf("Türk Dili I", "Kamu Yönetimine Giriş", "Atatürk İlkeleri ve İnkılap Tarihi I"), names(R.id.workmain_semester0_list))
        // The chosen sort is stored in UserChoice, and the sort button shows that sort's icon.
        assertSorted("akts", R.drawable.workmain_sort_akts_icon)
    }

    @Test
    fun sortByGradeGoesDownAndByNameGoesUp() {
        openWorkTab {
            relatedTerm1[0]!!.averageGrade = 45.0
            // AIT102U gets 45, KAM102U gets 90 and TUR102U has none set; the grade sort gives
            // KAM102U, AIT102U, TUR102U.
            relatedTerm1[2]!!.averageGrade = 90.0
        }
        sortWith(R.id.workmain_popup_bygrade_button)
        assertEquals(listOf("KAM102U", "AIT102U", "TUR102U"), programs.relatedTerm1.map { it.lessonCodeFR })
        assertSorted("mark", R.drawable.workmain_sort_mark_icon)

        sortWith(R.id.workmain_popup_byname_button)
        // The name sort orders by lesson name (Atatürk…, Kamu…, Türk Dili II), and the codes
        // follow from that.
        assertEquals(listOf("AIT102U", "KAM102U", "TUR102U"), programs.relatedTerm1.map { it.lessonCodeFR })
        assertSorted("name", R.drawable.workmain_sort_name_icon)
    }

    /** A saved program as Choose3 leaves it, changed by [before]; then the user taps the work tab. */
    private fun openWorkTab(before: FacultyPrograms.() -> Unit = {}) {
        // Starts a new activity on each call.
        main = AppFixture.startMain()
        // The changes run inside a write transaction, because Realm objects can only be changed
        // inside one. They come before the tap so the tab reads them.
        realm.executeTransaction { programs.before() }
        tap(R.id.nvg_work)
    }

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    private fun tap(id: Int) = main.tap(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun shown(id: Int) = view<View>(id).isShown

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * on rows outside the shown area.
     */
    private fun row(list: Int, i: Int): View = view<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    private fun tapIn(list: Int, i: Int, id: Int) {
        row(list, i).findViewById<View>(id).performClick()
        settle()
    }

    /** The lesson names the rows of [list] show. */
    private fun names(list: Int) = (0 until view<RecyclerView>(list).adapter!!.itemCount)
        .map { row(list, it).findViewById<TextView>(R.id.workmain_lesson_detail_name).text.toString() }

    /**
     * Presses row [from]'s drag handle and moves the finger a row and a half down. The list needs 3 rows or more:
     * a finger past the list's edge makes ItemTouchHelper scroll on every frame, and idling never ends.
     */
    private fun dragOneRowDown(list: Int, from: Int) {
        val rv = view<RecyclerView>(list)
        val row = row(list, from)
        val handle = row.findViewById<View>(R.id.workmain_ic_drag)
        // Finds the handle's centre in the RecyclerView's coordinates by adding the row's offset
        // to the handle's offset.
        val x = row.left + handle.left + handle.width / 2f
        var y = row.top + handle.top + handle.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event keeps the same down time, so together they form one gesture.
        fun send(action: Int) = rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN)
        // Six steps of a quarter row each. For a row 100 px high, the finger ends 150 px below the
        // handle's centre.
        repeat(6) {
            y += row.height / 4f
            send(MotionEvent.ACTION_MOVE)
        }
        send(MotionEvent.ACTION_UP)
        // Lets ItemTouchHelper finish the move so the new order is stored before the test reads
        // it.
        settle()
    }

    private fun sortWith(button: Int) {
        tap(R.id.workmain_sort_button)
        // The sort popup is found through Robolectric's record of the last popup window the app
        // showed.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(button).performClick()
        settle()
        // Picking an option must also close the popup.
        assertFalse(popup.isShowing)
    }

    private fun assertSorted(key: String, icon: Int) {
        assertEquals(key, realm.where(UserChoice::class.java).findFirst()!!.selectedSort)
        // Compares the resource id the button's drawable was made from, so a different icon fails
        // here.
        assertEquals(icon, shadowOf(view<ImageView>(R.id.workmain_sort_button).drawable).createdFromResId)
    }

    private fun assertOnDashboard(fr: String, tr: String, name: String, term: Int) {
        val entry = AppFixture.nav(main).currentBackStackEntry!!
        assertEquals(R.id.lessonDashboardF, entry.destination.id)
        // Reads the navigation arguments back out of the bundle, to match the lesson's two codes,
        // its name and its term.
        val args = LessonDashboardFArgs.fromBundle(entry.arguments!!)
        assertEquals(listOf(fr, tr, name, term), listOf(args.incomingFR, args.incomingTR, args.incomingLesson, args.incomingTerm))
    }
}

/**
 * Runs the main looper for 500 ms of clock time, so posted and delayed work due in that time, such
 * as short animations, has finished.
 */
internal fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

internal fun MainActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    settle()
}

/** The window is on screen and has input focus, as on a device: drop-downs show only then. */
internal fun MainActivity.showWindow() {
    // The parent of the decor view is the window's root. Its hidden methods are called by
    // reflection with a single true argument, so they must exist under these names in the Android
    // version Robolectric runs.
    val root = window.decorView.parent
    for (call in listOf("dispatchAppVisibility", "windowFocusChanged"))
        ReflectionHelpers.callInstanceMethod<Any>(root, call, ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    settle()
}

/** Types [query] into the search field [id] and waits for the drop-down of suggestions. */
internal fun MainActivity.suggestions(id: Int, query: String): ListView {
    val search = findViewById<AutoCompleteTextView>(id)
    // The field must have focus, and the window must have been shown through showWindow, before
    // typing opens the drop-down.
    search.requestFocus()
    search.setText(query)
    // Idles until the drop-down is open, instead of waiting a fixed time.
    AppFixture.idleUntil { search.isPopupShowing }
    return ShadowListPopupWindow.getLatestListPopupWindow().listView!!
}

internal fun ListView.tapItem(i: Int) {
    // Builds the item's view from the adapter and passes it to performItemClick, which calls the
    // item click listener the way a tap would.
    performItemClick(adapter.getView(i, null, this), i, adapter.getItemId(i))
    settle()
}
