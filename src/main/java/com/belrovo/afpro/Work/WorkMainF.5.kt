package com.belrovo.afpro.Work

import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrovo.afpro.R
import com.belrovo.afpro.Classes.WorkMainLessonClass
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.adapters.WorkMainSemester1Adapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener

// Fills the semester lists with lessons from the stored faculty program and
// wires each list to its adapter, layout and drag handling.
class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {
    /**
     * Read only when an adapter is built, so changing it later leaves existing lists unchanged
     * until their prepare method runs again.
     */
    var isEditMode: Boolean = false

    private val onItemDragListener = object : OnItemDragListener<WorkMainLessonClass> {
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: WorkMainLessonClass) {
        }

        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: WorkMainLessonClass) {
        }
    }

    /**
     * Builds the semester 0 list from relatedTerm0 of the first stored FacultyPrograms. It calls
     * requireView(), so it must run while the fragment's view exists, or it throws
     * IllegalStateException.
     */
    private fun prepare0() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        // With no stored program nothing is touched: the header stays visible and the list keeps
        // any adapter it already had.
        if (programs != null) {


            // Hides the header of an empty semester. These methods never set it back to visible,
            // so a term that later gains lessons keeps a hidden header unless something else
            // restores it.
            if (programs.relatedTerm0.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester0_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                // Items keep the stored order of relatedTerm0. defaultOrderNumber is copied but
                // not used to sort here.
                it.relatedTerm0.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        // Fixed to this method's semester, so an item still reports semester 0
                        // after it is moved to another list.
                        semesterNumber = 0
                        // favorited and extended start false on every rebuild; no stored value is
                        // read for them.
                        favorited = false
                        extended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        open = term.isOpen
                        // Alternates by position in the term: indexes 0, 1, 2, 3 give "single",
                        // "double", "single", "double". Reordering the source list changes which
                        // lessons get which value.
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            // The same adapter class serves every semester. The fragment is passed for both
            // listener roles it implements, and isEditMode is copied at this moment.
            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            // Dragging does not start on a long press.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Same steps as prepare0 for relatedTerm1 and the semester 1 views. Items are tagged
     * semesterNumber 1 and restart the single/double pattern at index 0.
     */
    private fun prepare1() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm1.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester1_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm1.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 1
                        favorited = false
                        extended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        open = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .dragListener = onItemDragListener
        }


    }

    /**
     * Same steps as prepare0 for relatedTerm2 and the semester 2 views. Items are tagged
     * semesterNumber 2, and the header hides when the term is empty.
     */
    private fun prepare2() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm2.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester2_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm2.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 2
                        favorited = false
                        extended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        open = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Same steps as prepare0 for relatedTerm3 and the semester 3 views. Items are tagged
     * semesterNumber 3, and the header hides when the term is empty.
     */
    private fun prepare3() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm3.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester3_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm3.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 3
                        favorited = false
                        extended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        open = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Same steps as prepare0 for relatedTerm4 and the semester 4 views. Items are tagged
     * semesterNumber 4, and the header hides when the term is empty.
     */
    private fun prepare4() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm4.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester4_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm4.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 4
                        favorited = false
                        extended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        open = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .dragListener = onItemDragListener
        }
    }

}
