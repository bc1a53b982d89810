package com.belrovo.afpro.Work

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrovo.afpro.Classes.WorkMainLessonClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.adapters.WorkMainSemester1Adapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener

class WorkMainF : Fragment(),
    CellClickListener,
    GoToLessonDashboardListener {

    // Shared drag listener for all semester lists
    private val onItemDragListener = object : OnItemDragListener<WorkMainLessonClass> {
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: WorkMainLessonClass) {
        }

        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: WorkMainLessonClass) {
        }
    }

    /**
     * Starts false and is read only when each semester adapter is built.
     */
    private var isEditMode: Boolean = false

    /**
     * Builds the semester 5 list from the first FacultyPrograms record. prepare6 and prepare7
     * follow the same steps for their own terms and view ids.
     */
    private fun prepare5(){

        val getValues = getRealm().where(FacultyPrograms::class.java).findFirst()
        // With no FacultyPrograms record, nothing is touched. The list keeps whatever adapter and
        // header state it had before.
        if (getValues != null) {

            // An empty term hides its header card. This method never makes the card visible again,
            // and the empty list is still attached below.
            if (getValues.getRelatedTerm5().size == 0){
                val programSelectionLL = requireView().findViewById<CardView>(R.id.workmain_semester5_header_view)
                programSelectionLL.visibility = View.GONE
            }

            val mList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()
            val getValues1 = getRealm().where(FacultyPrograms::class.java).findFirst()
            if (getValues1 != null) {
                for ((i,question) in getValues1.getRelatedTerm5().withIndex()) {
                    val add = WorkMainLessonClass().apply {
                        this.lessonCode = question.getLessonCodeTR()
                        this.lessonName = question.getLessonName()
                        this.lessonAkts = question.getLessonAkts()
                        this.lessonCodeFR = question.getLessonCodeFR()
                        // The semester number is fixed by which term list is read, not taken from
                        // the stored lesson.
                        this.semesterNumber = 5
                        // Favorite and expanded state start as false on every rebuild. They are
                        // not read from the stored lesson, so they do not survive a call to
                        // prepareAll.
                        this.isFavorited = false
                        this.isExtended = false
                        this.midTermGrade = question.getMidTermGrade()
                        this.finalGrade = question.getFinalGrade()
                        this.averageGrade = question.getAverageGrade()
                        this.defaultOrderNumber = question.getDefaultOrderNumber()
                        this.isOpen = question.isOpen()
                        // Rows alternate by their index within this semester only: 0 is "single",
                        // 1 is "double", 2 is "single", and so on. Each semester restarts at
                        // "single".
                        singleOrDouble = if (i%2 == 0) {
                            "single"
                        }else{
                            "double"
                        }

                    }
                    mList.add(add)
                }
            }

            // isEditMode is passed as a Boolean value, so the adapter keeps the flag as it was at
            // this moment. A later change needs the list rebuilt.
            val adapter = WorkMainSemester1Adapter(
                mList,
                isEditMode,
                this,
                this
            )

            // Each call installs a new layout manager and a new adapter, replacing the old ones.
            // Scroll position and row state are not carried over.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list)
                .adapter = adapter

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list).orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            // A long press does not start a drag in this list.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list).setLongPressToStartDragging(
                false
            )
            // All semester lists share one drag listener. Its callbacks get the item and positions
            // but do nothing with them, so a drag does not change stored data.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list).dragListener =
                onItemDragListener
        }




    }

    private fun prepare6(){

        val getValues = getRealm().where(FacultyPrograms::class.java).findFirst()
        if (getValues != null) {

            if (getValues.getRelatedTerm6().size == 0){
                val programSelectionLL = requireView().findViewById<CardView>(R.id.workmain_semester6_header_view)
                programSelectionLL.visibility = View.GONE
            }

            val mList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()
            val getValues1 = getRealm().where(FacultyPrograms::class.java).findFirst()
            if (getValues1 != null) {
                for ((i,question) in getValues1.getRelatedTerm6().withIndex()) {
                    val add = WorkMainLessonClass().apply {
                        this.lessonCode = question.getLessonCodeTR()
                        this.lessonName = question.getLessonName()
                        this.lessonAkts = question.getLessonAkts()
                        this.lessonCodeFR = question.getLessonCodeFR()
                        this.semesterNumber = 6
                        this.isFavorited = false
                        this.isExtended = false
                        this.midTermGrade = question.getMidTermGrade()
                        this.finalGrade = question.getFinalGrade()
                        this.averageGrade = question.getAverageGrade()
                        this.defaultOrderNumber = question.getDefaultOrderNumber()
                        this.isOpen = question.isOpen()
                        singleOrDouble = if (i%2 == 0) {
                            "single"
                        }else{
                            "double"
                        }
                    }
                    mList.add(add)
                }
            }

            val adapter = WorkMainSemester1Adapter(
                mList,
                isEditMode,
                this,
                this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list)
                .adapter = adapter

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list).orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list).setLongPressToStartDragging(
                false
            )
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list).dragListener =
                onItemDragListener

        }
    }

    private fun prepare7(){

        val getValues = getRealm().where(FacultyPrograms::class.java).findFirst()
        if (getValues != null) {

            if (getValues.getRelatedTerm7().size == 0){
                val programSelectionLL = requireView().findViewById<CardView>(R.id.workmain_semester7_header_view)
                programSelectionLL.visibility = View.GONE
            }

            val mList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()
            val getValues1 = getRealm().where(FacultyPrograms::class.java).findFirst()
            if (getValues1 != null) {
                for ((i,question) in getValues1.getRelatedTerm7().withIndex()) {
                    val add = WorkMainLessonClass().apply {
                        this.lessonCode = question.getLessonCodeTR()
                        this.lessonName = question.getLessonName()
                        this.lessonAkts = question.getLessonAkts()
                        this.lessonCodeFR = question.getLessonCodeFR()
                        this.semesterNumber = 7
                        this.isFavorited = false
                        this.isExtended = false
                        this.midTermGrade = question.getMidTermGrade()
                        this.finalGrade = question.getFinalGrade()
                        this.averageGrade = question.getAverageGrade()
                        this.defaultOrderNumber = question.getDefaultOrderNumber()
                        this.isOpen = question.isOpen()
                        singleOrDouble = if (i%2 == 0) {
                            "single"
                        }else{
                            "double"
                        }
                    }
                    mList.add(add)
                }
            }

            val adapter = WorkMainSemester1Adapter(
                mList,
                isEditMode,
                this,
                this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list)
                .adapter = adapter

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list).orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list).setLongPressToStartDragging(
                false
            )
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list).dragListener =
                onItemDragListener

        }




    }


    /**
     * Every prepareN here calls requireView(), so this must run only while the fragment's view
     * exists. Otherwise it throws IllegalStateException.
     */
    fun prepareAll(){




        prepare28()
        prepare61()

        prepareAllLessons()

        prepare0()
        prepare1()
        prepare2()
        prepare3()
        prepare4()
        prepare5()
        prepare6()
        prepare7()
    }

    /**
     * These extensions are declared inside the fragment, so they can only be called within
     * WorkMainF's scope. With no focused view, a new View is passed in its place.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Does nothing if the fragment has no view or is not attached to an activity.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behavior.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }



}
