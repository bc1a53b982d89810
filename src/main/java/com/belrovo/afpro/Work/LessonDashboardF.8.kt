package com.belrovo.afpro.Work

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

/**
 * Dashboard fragment that serves as the callback target for the year, exam, upload, summary and
 * question listeners. isItDownloading records whether a download is in progress.
 */
class LessonDashboardF: Fragment(), YearExpandListener, PastExamClickListener,
    PracticeExamClickListener, UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    /**
     * Reset to false by enableScreenTouches.
     */
    private var isItDownloading: Boolean = false




    // Clears the download flag and makes the dashboard's views clickable and enabled again.
    fun enableScreenTouches(){
        // The flag is cleared before any view lookup, so it is reset even if the view access below
        // throws.
        isItDownloading = false

        // view!! throws a NullPointerException when the fragment has no view, that is before
        // onCreateView or after onDestroyView. Call this only while the view exists, and on the
        // main thread, since it changes views.
        val mainView = view!!.findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view)
        // Covers direct children only. setEnabled does not propagate to descendants, so the nested
        // views below are listed one by one.
        for (i in 0 until mainView.childCount) {
            mainView.getChildAt(i).isEnabled = true
        }


        // Each id must exist in this fragment's layout. If findViewById returns null, the property
        // access throws and the remaining views stay in their previous state.
        view!!.findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.questionTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.questionTV).isEnabled = true
        view!!.findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isClickable = true
        view!!.findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).isEnabled = true
        view!!.findViewById<ImageView>(R.id.j_icon_ld).isClickable = true
        view!!.findViewById<ImageView>(R.id.j_icon_ld).isEnabled = true
        view!!.findViewById<ImageView>(R.id.p_icon_ld).isClickable = true
        view!!.findViewById<ImageView>(R.id.p_icon_ld).isEnabled = true
        view!!.findViewById<TextView>(R.id.token_point_ld).isClickable = true
        view!!.findViewById<TextView>(R.id.token_point_ld).isEnabled = true
        view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).isClickable = true
        view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).isEnabled = true
        view!!.findViewById<TextView>(R.id.lessonCodeTitle).isClickable = true
        view!!.findViewById<TextView>(R.id.lessonCodeTitle).isEnabled = true
        view!!.findViewById<ScrollView>(R.id.ld_bottom_scroll).isClickable = true
        view!!.findViewById<ScrollView>(R.id.ld_bottom_scroll).isEnabled = true
        view!!.findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isClickable = true
        view!!.findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_lesson_name).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_lesson_name).isEnabled = true
        view!!.findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isClickable = true
        view!!.findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_midterm_text).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_midterm_text).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_final_text).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_final_text).isEnabled = true
        view!!.findViewById<TextView>(R.id.lesson_dashboard_average_text).isClickable = true
        view!!.findViewById<TextView>(R.id.lesson_dashboard_average_text).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_midterm_grade).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_midterm_grade).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_final_grade).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_final_grade).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_average_grade).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_average_grade).isEnabled = true
        // Enabling the SegmentedButton does not reach its RadioButtons, so each one is set
        // separately.
        view!!.findViewById<SegmentedButton>(R.id.segmented).isClickable = true
        view!!.findViewById<SegmentedButton>(R.id.segmented).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.one).isClickable = true
        view!!.findViewById<RadioButton>(R.id.one).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.two).isClickable = true
        view!!.findViewById<RadioButton>(R.id.two).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.three).isClickable = true
        view!!.findViewById<RadioButton>(R.id.three).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.four).isClickable = true
        view!!.findViewById<RadioButton>(R.id.four).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).isEnabled = true
        // Setting these flags on a RecyclerView affects only the list view itself. Item views keep
        // their own state.
        view!!.findViewById<RecyclerView>(R.id.pastQuestionTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.pastQuestionTV).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.practiceExamTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.practiceExamTV).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.oneQoneATV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.oneQoneATV).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.readSumTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.readSumTV).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_320).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_320).isEnabled = true
        view!!.findViewById<LinearLayout>(R.id.ld_321).isClickable = true
        view!!.findViewById<LinearLayout>(R.id.ld_321).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_508).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_508).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_781).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_781).isEnabled = true
    }


}
