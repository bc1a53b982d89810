package com.belrovo.afpro.Work

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.creageek.segmentedbutton.SegmentedButton
import com.belrovo.afpro.R
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper
import java.util.ArrayList

/**
 * Lesson screen with four sections of content, switched by changeSection, which also handles the
 * keyboard and blocks input while a download runs.
 */
class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener,
    PracticeExamClickListener, UploadListener, SummaryListener,
    OneQListener, FirebaseListener, PlainListener {

    /**
     * Lesson code passed to every section fetch in changeSection; must be assigned before that
     * method runs.
     */
    private lateinit var expectingFRCode: String

    /**
     * Index 0..3 of the section whose fetch was last started: past exams, practice exams,
     * questions and answers, summaries.
     */
    private var lastSection = 0
    private lateinit var pastExamsArray: ArrayList<PastExamMainClass>


    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    fun hideKeyboard(frag: Fragment) {
        frag.view?.let { v ->
            frag.activity?.let {
                hideKeyboard(it, v)
            }
        }
    }

    fun hideKeyboard(act: Activity) {
        // With nothing focused, a fresh unattached View is passed instead; its window token is
        // null.
        hideKeyboard(act, act.currentFocus ?: View(act))
    }

    /**
     * Flags 0 asks for the soft keyboard to be hidden without restricting the request to implicit
     * or non-forced shows.
     */
    fun hideKeyboard(ctx: Context, view: View) {
        val imm: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Shows the loading text, hides all four result lists and empties the past-exam list before
     * starting the fetch, so stale rows never show under the new section. A value outside 0..3
     * leaves the lists hidden, the loading text up and the past-exam list cleared, starts no fetch
     * and keeps lastSection unchanged.
     */
    fun changeSection(activeSectionWillBe : Int) {

        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.home_ann_loading)

        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility = View.GONE
        // Throws UninitializedPropertyAccessException if pastExamsArray has not been assigned yet,
        // as does reading expectingFRCode below.
        pastExamsArray.clear()

        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE

        // lastSection is updated only after the matching fetch has been started.
        when (activeSectionWillBe) {
            0 -> {
                startFetchingPastExams(expectingFRCode)
                lastSection = 0
            }
            1 -> {
                startFetchingPracticeExam(expectingFRCode)
                lastSection = 1
            }
            2 -> {
                startFetchingLessonOneQOneA(expectingFRCode)
                lastSection = 2
            }
            3 -> {
                startFetchingLessonSummaries(expectingFRCode)
                lastSection = 3
            }
        }
    }


    /**
     * Set to true by disableScreenTouches while the screen's controls are turned off.
     */
    private var isItDownloading = false

    private fun disableScreenTouches() {

        // Set before any view is looked up, so the flag is already true if requireView() throws
        // because the fragment has no view.
        isItDownloading = true

        // Disable Screen Touches
        val childCount: Int = (requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view) as ViewGroup).childCount
        // Only direct children of the main layout are disabled here; setting isEnabled on a
        // ViewGroup does not cascade to its descendants, which is why nested views are also
        // switched off one by one below.
        for (i in 0 until childCount) {
            (requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view) as ViewGroup).getChildAt(i).isEnabled = false
        }

        // Clearing isClickable stops the layout itself from taking clicks; isEnabled alone does
        // not change that flag.
        requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.questionTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.questionTV).isEnabled = false

        requireView().findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isClickable = false
        requireView().findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.coin_button_ld).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_ld).isEnabled = false

        requireView().findViewById<ImageView>(R.id.j_icon_ld).isClickable = false
        requireView().findViewById<ImageView>(R.id.j_icon_ld).isEnabled = false

        requireView().findViewById<ImageView>(R.id.p_icon_ld).isClickable = false
        requireView().findViewById<ImageView>(R.id.p_icon_ld).isEnabled = false

        requireView().findViewById<TextView>(R.id.token_point_ld).isClickable = false
        requireView().findViewById<TextView>(R.id.token_point_ld).isEnabled = false

        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).isClickable = false
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).isEnabled = false

        requireView().findViewById<TextView>(R.id.lessonCodeTitle).isClickable = false
        requireView().findViewById<TextView>(R.id.lessonCodeTitle).isEnabled = false

        requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).isClickable = false
        requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).isEnabled = false

        requireView().findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isClickable = false
        requireView().findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_lesson_name).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_lesson_name).isEnabled = false

        requireView().findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isClickable = false
        requireView().findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_midterm_text).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_midterm_text).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_final_text).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_final_text).isEnabled = false

        requireView().findViewById<TextView>(R.id.lesson_dashboard_average_text).isClickable = false
        requireView().findViewById<TextView>(R.id.lesson_dashboard_average_text).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_midterm_grade).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_midterm_grade).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_final_grade).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_final_grade).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_average_grade).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_average_grade).isEnabled = false

        requireView().findViewById<SegmentedButton>(R.id.segmented).isClickable = false
        requireView().findViewById<SegmentedButton>(R.id.segmented).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.one).isClickable = false
        requireView().findViewById<RadioButton>(R.id.one).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.two).isClickable = false
        requireView().findViewById<RadioButton>(R.id.two).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.three).isClickable = false
        requireView().findViewById<RadioButton>(R.id.three).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.four).isClickable = false
        requireView().findViewById<RadioButton>(R.id.four).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.readSumTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.readSumTV).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.ld_320).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.ld_320).isEnabled = false

        requireView().findViewById<LinearLayout>(R.id.ld_321).isClickable = false
        requireView().findViewById<LinearLayout>(R.id.ld_321).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.ld_508).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.ld_508).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.ld_781).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.ld_781).isEnabled = false

    }
}
