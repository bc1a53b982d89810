/*
 * Tests the summary reader end to end: the app is started, Realm rows are changed in one
 * transaction, the work tab's first lesson dashboard is opened, and the first row of a dashboard
 * section is tapped. The test class seeds the remote summary data before navigating so that the
 * reader loads it, keeps the activity in `main`, and reads the stored summary and the
 * recent-activity list back from Realm after acting on the screen. Every step ends in
 * `AppFixture.idle()` so that the next view exists before it is looked up.
 */
package com.belrovo.afpro.Work

import android.graphics.Rect
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.AppFixture
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WSummary
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import io.realm.kotlin.where
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * Every helper goes through the default Realm instance, so it sees the same rows the app writes.
 */
internal fun realm(): Realm = Realm.getDefaultInstance()
/**
 * Runs [block] with the Realm as receiver between begin and commit, so all its changes land as one
 * write.
 */
internal fun write(block: Realm.() -> Unit) = realm().run { beginTransaction(); block(); commitTransaction() }
/**
 * The first `ActivityMain` row's list is the recent-activity list the tests check; `!!` needs the
 * started app to have created that row.
 */
internal fun recent() = realm().where<ActivityMain>().findFirst()!!.relatedActivityMain
/**
 * The nav host's child fragment manager holds the current destination, so its first fragment is
 * the screen on show.
 */
internal fun shown(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.fragNavHost)!!.childFragmentManager.fragments.first()

internal fun row(list: RecyclerView, position: Int): View {
    // `measure(0, 0)` passes UNSPECIFIED specs, and the 1080×20000 layout makes the list bind its
    // rows so that the holder at [position] exists.
    list.measure(0, 0); list.layout(0, 0, 1080, 20000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The app started to a saved program; [before] changes its Realm rows; then the work tab's first lesson (AIT101U) and its [section]. */
internal fun openDashboardSection(section: Int, before: Realm.() -> Unit): MainActivity {
    val main = AppFixture.startMain()
    // Runs after `startMain`, so the changes apply on top of the rows the app created at launch.
    write(before)
    AppFixture.nav(main).navigate(R.id.nvg_work)
    AppFixture.idle()
    main.findViewById<View>(R.id.workmain_all_lessons_arrow).performClick()
    AppFixture.idle()
    // Opens the first lesson of the first semester list; the work screen must first have been
    // expanded with the all-lessons arrow.
    row(main.findViewById(R.id.workmain_semester0_list), 0).findViewById<View>(R.id.lessonOuter34).performClick()
    AppFixture.idle()
    main.findViewById<View>(section).performClick()
    AppFixture.idle()
    return main
}

/** Taps the first row of the dashboard's [list]: the screen it opens. */
internal fun openFirstRow(main: MainActivity, list: Int): Fragment {
    row(main.findViewById(list), 0).findViewById<View>(R.id.ld_o3_card_view).performClick()
    AppFixture.idle()
    return shown(main)
}

/** Reading a summary, opened from the lesson dashboard's summary list. */
@RunWith(RobolectricTestRunner::class)
class ReadSummaryFTest {
    private lateinit var main: MainActivity
    /**
     * Two hundred paragraphs make the text taller than the scroll view, so the scrolling test has
     * room to move.
     */
    private val long = "<p>satır</p>".repeat(200)

    private fun openSummary(html: String = long, before: Realm.() -> Unit = {}): ReadSummaryF {
        // Seeds one unit (version 1, unit "0") before navigation, so the reader shows its title
        // and HTML.
        FirebaseDatabase.getInstance("https://lesson-data.example").getReference("laravel_database_lesson_summaries/AIT101U")
            .setValue(mapOf("guncelVersiyon" to 1, "0" to mapOf("uniteAdi" to "Osmanlı", "uniteOzeti" to html)))
        main = openDashboardSection(R.id.four, before)
        // The cast fails if the first row opens any screen other than the reader.
        return openFirstRow(main, R.id.readSumTV) as ReadSummaryF
    }

    private fun ReadSummaryF.view(id: Int) = requireView().findViewById<View>(id)
    /**
     * The one `WSummary` row the reader stores for this summary.
     */
    private fun summary() = realm().where<WSummary>().findFirst()!!

    @Test
    fun aSummaryShowsItsHtmlAndImagesAtTheChosenSizeAndGoesIntoTheRecentList() {
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "a.png")
        // A real 200×100 PNG; the second `img` points at the same path plus "x", a file that does
        // not exist.
        ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png)
        // Sets the font size to 22 and fills the recent list with ten past-exam entries, so the
        // test can see which entry is dropped.
        val f = openSummary("<p><b>Osmanlı</b> Devleti</p><img src=\"file://$png\"><img src=\"file://${png}x\">") {
            where<UserChoice>().findFirst()!!.summaryFontSize = 22.0
            val full = where<ActivityMain>().findFirst()!!.relatedActivityMain
            (0..9).forEach { full.add(ActivityRelated("$it", "n$it", "AIT101U", "past")) }
        }
        assertEquals("Osmanlı", (f.view(R.id.rs_summary_title) as TextView).text.toString())
        assertEquals("AIT101U", (f.view(R.id.rs_lessonFR) as TextView).text.toString())
        val text = f.view(R.id.rs_summary_text_tv) as TextView
        assertEquals("Osmanlı Devleti", text.text.toString().substringBefore("\n"))
        assertEquals(22f, text.textSize)
        // Picasso's image is sized to the screen width less 150 px (320 here), keeping its 2:1 shape; a missing file stays empty
        AppFixture.idleUntil { (text.text as Spanned).getSpans(0, text.length(), ImageSpan::class.java)[0].drawable.bounds.right > 0 }
        val images = (text.text as Spanned).getSpans(0, text.length(), ImageSpan::class.java).map { it.drawable.bounds }
        assertEquals(listOf(Rect(10, 20, 170, 85), Rect()), images)
        assertEquals(View.VISIBLE, f.view(R.id.adView_read_summary).visibility)

        f.view(R.id.rs_close_button).performClick()
        AppFixture.idle()
        assertEquals(R.id.lessonDashboardF, AppFixture.nav(main).currentDestination!!.id)
        // The summary now heads the list, ahead of the past-exam entries.
        assertEquals(listOf("summary", "past"), recent().take(2).map { it.mainType })
        // The list stays at ten: the summary is at 0, "n0" moved to 1 and "n8" is now last, so
        // "n9" fell off.
        assertEquals(listOf(summary().randomNonce, "n0", "n8"), recent().slice(listOf(0, 1, 9)).map { it.randomNonce })
        // The `ind` values are renumbered 0 to 9 to match the new order.
        assertEquals((0..9).map { "$it" }, recent().map { it.ind })
    }

    @Test
    fun theHighestShareReadIsKeptAndItsPositionRestoredOnTheNextVisit() {
        val first = openSummary()
        val scroll = first.view(R.id.rs_scrollview) as NestedScrollView
        // Largest scroll offset: content height minus viewport height.
        val bottom = scroll.getChildAt(0).height - scroll.height
        scroll.scrollTo(0, bottom)
        // Scrolling back up must not lower what was stored: the share stays 100 and the stored y
        // stays at the bottom offset.
        scroll.scrollTo(0, 100)
        assertEquals(listOf(100, bottom), listOf(summary().summaryCompletion, summary().summaryCompletionAsY))

        first.view(R.id.rs_close_button).performClick()
        AppFixture.idle()
        // Puts another entry in front and renumbers the summary to "1", so that reopening has to
        // move the summary back to the front.
        write { recent().add(0, ActivityRelated("0", "x", "AIT101U", "past")); recent()[1]!!.ind = "1" }
        val again = openFirstRow(main, R.id.readSumTV) as ReadSummaryF
        val restored = again.view(R.id.rs_scrollview) as NestedScrollView
        // Lets the delayed restore start; `computeScroll` below then moves it to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        restored.computeScroll() // Robolectric draws no frames: one frame of the smooth scroll
        assertEquals(bottom, restored.scrollY)

        again.view(R.id.rs_close_button).performClick()
        AppFixture.idle()
        // Only two entries: the summary moved to the front with `ind` "0" instead of being added
        // again, and "x" became "1".
        assertEquals(listOf(summary().randomNonce to "0", "x" to "1"), recent().map { it.randomNonce to it.ind })
    }

    @Test
    fun premiumHidesTheBanner() {
        val f = openSummary { where<User>().findFirst()!!.isUserPremium = true }
        assertEquals(View.GONE, f.view(R.id.adView_read_summary).visibility)
    }
}
