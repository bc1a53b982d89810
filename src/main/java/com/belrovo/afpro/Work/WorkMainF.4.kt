package com.belrovo.afpro.Work

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrovo.afpro.Classes.WorkMainLessonClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.adapters.WorkMainSemester1Adapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener

/**
 * Work main screen. Builds and refreshes the favorite lessons, extended lessons
 * and all-lessons sections, including their headers, arrows, card visibility
 * and lesson lists.
 */
class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {

    /**
     * One listener object serves both the favorite and the extended lists, so any handling added
     * here applies to both of them.
     */
    private val onItemDragListener = object : OnItemDragListener<WorkMainLessonClass> {
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: WorkMainLessonClass) {
        }

        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: WorkMainLessonClass) {
        }
    }
    /**
     * The adapters take this value when they are built, so a change here reaches the lists only
     * after prepare28 and prepare61 run again.
     */
    private var isEditMode = false


    /**
     * Fills the favorite lessons section from the first FacultyPrograms record. If there is no
     * record, the view is left exactly as it was.
     */
    private fun prepare28() {
        val query = getRealm().where(FacultyPrograms::class.java)
        val facultyPrograms = query.findFirst()
        if (facultyPrograms != null) {
            val listCount = facultyPrograms.relatedFavoriteLessons.size
            // The header shows the count in brackets. For example, three favorites give the
            // favorite lessons text followed by " (3)".
            requireView().findViewById<TextView>(R.id.header_tv).text = getString(R.string.workmain_favorite_lessons_text) + " ($listCount)"
            // The arrow is shown only when there is something to expand. With an empty list, only
            // the arrow is hidden here.
            if (listCount > 0) {
                requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).visibility = View.VISIBLE
                // isFavoritedOpened decides both the arrow direction and whether the card is
                // shown, so the two always agree.
                if (facultyPrograms.isFavoritedOpened) {
                    requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).setImageResource(R.drawable.workmain_up_arrow)
                    requireView().findViewById<CardView>(R.id.wm_fl_cv).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).setImageResource(R.drawable.workmain_down_arrow)
                    requireView().findViewById<CardView>(R.id.wm_fl_cv).visibility = View.GONE
                }
            } else {
                requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).visibility = View.GONE
            }


            // The rows are rebuilt from scratch on every call, so they always follow the current
            // order of relatedFavoriteLessons.
            val data = ArrayList<WorkMainLessonClass>()
            val query1 = getRealm().where(FacultyPrograms::class.java)
            val facultyPrograms1 = query1.findFirst()
            if (facultyPrograms1 != null) {
                for ((index, lessonsClass) in facultyPrograms1.relatedFavoriteLessons.withIndex()) {
                    val wlClass = WorkMainLessonClass()
                    wlClass.lessonCode = lessonsClass.lessonCodeTR
                    wlClass.lessonName = lessonsClass.lessonName
                    wlClass.lessonAkts = lessonsClass.lessonAkts
                    wlClass.lessonCodeFR = lessonsClass.lessonCodeFR
                    wlClass.semesterNumber = lessonsClass.term
                    // These flags tell a row which section it belongs to. The extended list sets
                    // the opposite pair.
                    wlClass.isFavorited = true
                    wlClass.isExtended = false
                    wlClass.midTermGrade = lessonsClass.midTermGrade
                    wlClass.finalGrade = lessonsClass.finalGrade
                    wlClass.averageGrade = lessonsClass.averageGrade
                    wlClass.defaultOrderNumber = lessonsClass.defaultOrderNumber
                    wlClass.isOpen = lessonsClass.isOpen
                    // Rows alternate by position. Index 0 is "single", 1 is "double", 2 is
                    // "single" again. The tag is fixed here, when the list is built.
                    val singleOrDouble: String = if (index % 2 == 0) {
                        "single"
                    } else {
                        "double"
                    }
                    wlClass.singleOrDouble = singleOrDouble
                    data.add(wlClass)
                }
            }


            // The fragment is passed twice, once as the CellClickListener and once as the
            // GoToLessonDashboardListener.
            val adapter = WorkMainSemester1Adapter(data, isEditMode, this, this)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).adapter = adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            // With this set to false, dragging does not wait for a long press.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).longPressToStartDragging = false
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).dragListener = onItemDragListener
        }
    }

    /**
     * Fills the extended lessons section the same way as the favorites. Unlike the favorites, an
     * empty list hides the header card, the list card and the arrow together.
     */
    private fun prepare61() {
        val query = getRealm().where(FacultyPrograms::class.java)
        val facultyPrograms = query.findFirst()
        if (facultyPrograms != null) {
            val listCount = facultyPrograms.relatedExtLessons.size
            requireView().findViewById<TextView>(R.id.ext_header_tv).text = getString(R.string.workmain_ext_lessons_text) + " ($listCount)"
            if (listCount > 0) {
                requireView().findViewById<CardView>(R.id.workmain_ext_lesson_header).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.wm_ext_cv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).visibility = View.VISIBLE
                // Here the open state toggles only the inner list. The card stays visible whenever
                // the list has lessons.
                if (facultyPrograms.isExtOpened) {
                    requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).setImageResource(R.drawable.workmain_up_arrow)
                    requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).setImageResource(R.drawable.workmain_down_arrow)
                    requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).visibility = View.GONE
                }
            } else {
                requireView().findViewById<CardView>(R.id.workmain_ext_lesson_header).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.wm_ext_cv).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).visibility = View.GONE
            }

            val data = ArrayList<WorkMainLessonClass>()
            val query1 = getRealm().where(FacultyPrograms::class.java)
            val facultyPrograms1 = query1.findFirst()
            if (facultyPrograms1 != null) {
                for ((index, lessonsClass) in facultyPrograms1.relatedExtLessons.withIndex()) {
                    val wlClass = WorkMainLessonClass()
                    wlClass.lessonCode = lessonsClass.lessonCodeTR
                    wlClass.lessonName = lessonsClass.lessonName
                    wlClass.lessonAkts = lessonsClass.lessonAkts
                    wlClass.lessonCodeFR = lessonsClass.lessonCodeFR
                    wlClass.semesterNumber = lessonsClass.term
                    wlClass.isFavorited = false
                    wlClass.isExtended = true
                    wlClass.midTermGrade = lessonsClass.midTermGrade
                    wlClass.finalGrade = lessonsClass.finalGrade
                    wlClass.averageGrade = lessonsClass.averageGrade
                    wlClass.defaultOrderNumber = lessonsClass.defaultOrderNumber
                    wlClass.isOpen = lessonsClass.isOpen
                    // The striping restarts at index 0 for this list, independent of the favorites
                    // list.
                    val singleOrDouble: String = if (index % 2 == 0) {
                        "single"
                    } else {
                        "double"
                    }
                    wlClass.singleOrDouble = singleOrDouble
                    data.add(wlClass)
                }
            }

            val adapter = WorkMainSemester1Adapter(data, isEditMode, this, this)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).adapter = adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).longPressToStartDragging = false
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).dragListener = onItemDragListener
        }
    }

    /**
     * Sets the all-lessons header and shows or hides the eight semester headers. It does not build
     * any lesson lists.
     */
    private fun prepareAllLessons() {
        val query = getRealm().where(FacultyPrograms::class.java)
        val facultyPrograms = query.findFirst()
        if (facultyPrograms != null) {
            // The total covers terms 0 through 7. For example, sizes 2, 6, 6, 6, 6, 6, 6, 4 give
            // 42.
            val allCount = facultyPrograms.relatedTerm0.size + facultyPrograms.relatedTerm1.size + facultyPrograms.relatedTerm2.size + facultyPrograms.relatedTerm3.size + facultyPrograms.relatedTerm4.size + facultyPrograms.relatedTerm5.size + facultyPrograms.relatedTerm6.size + facultyPrograms.relatedTerm7.size
            requireView().findViewById<TextView>(R.id.all_header_tv).text = getString(R.string.workmain_all_lessons_text) + " (" + allCount + ")"
            // With no lessons in any term, the arrow is hidden whatever isAllLessonsOpened says.
            if (allCount > 0) {
                requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).visibility = View.VISIBLE
                if (facultyPrograms.isAllLessonsOpened) {
                    requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).setImageResource(R.drawable.workmain_up_arrow)


                } else {
                    requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).setImageResource(R.drawable.workmain_down_arrow)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).visibility = View.GONE
            }


            // Header visibility depends only on isAllLessonsOpened, not on allCount. An open state
            // with zero lessons still shows all eight semester headers.
            if (facultyPrograms.isAllLessonsOpened) {
                requireView().findViewById<CardView>(R.id.workmain_semester0_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester1_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester2_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester3_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester4_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester5_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester6_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester7_header_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CardView>(R.id.workmain_semester0_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester1_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester2_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester3_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester4_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester5_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester6_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester7_header_view).visibility = View.GONE
            }
        }
    }


}
