/*
 * Binds one semester's lessons into a drag-and-drop list whose rows can be reordered by their drag
 * handle and can never be swiped. The edit-mode flag fixed at construction decides, for every row,
 * whether the handle and add/remove button show or the code, credit value and arrow show. Each tap
 * is reported to cellClickListener as an action string with the lesson's semester, code and flags,
 * and a tap on the row body also goes to onLessonSelected. The adapter never changes item state
 * itself, so open or favorite changes appear only after the caller updates the data and the rows
 * are rebound.
 */
package com.belrovo.afpro.adapters

import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.Classes.WorkMainLessonClass
import com.belrovo.afpro.R
import com.belrovo.afpro.Work.CellClickListener
import com.belrovo.afpro.Work.GoToLessonDashboardListener
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter

class WorkMainSemester1Adapter(
    dataSet: List<WorkMainLessonClass> = emptyList(),
    isEditModeActive: Boolean,
    private val cellClickListener: CellClickListener,
    private val onLessonSelected: GoToLessonDashboardListener

) : DragDropSwipeAdapter<WorkMainLessonClass, WorkMainSemester1Adapter.ViewHolder>(dataSet) {

    /**
     * This is read on every bind but cannot change, so switching edit mode means building a new
     * adapter.
     */
    val iema = isEditModeActive

    /**
     * Looks up every child view once, when the holder is created, so binding only sets text,
     * images, listeners and visibility.
     */
    class ViewHolder(iceCreamLayout: View) : DragDropSwipeAdapter.ViewHolder(iceCreamLayout) {
        val mainOuter: ConstraintLayout = itemView.findViewById(R.id.lessonOuter34)
        val lessonCode: TextView = itemView.findViewById(R.id.workmain_lesson_detail_code)
        val lessonName: TextView = itemView.findViewById(R.id.workmain_lesson_detail_name)
        val lessonAkts: TextView = itemView.findViewById(R.id.workmain_lesson_detail_akts)
        val addOrDeleteButton: ImageView = itemView.findViewById(R.id.workmain_lesson_add_or_delete_button)
        val dragIcon: ImageView = itemView.findViewById(R.id.workmain_ic_drag)
        var arrowIcon: ImageView = itemView.findViewById(R.id.workmain_lesson_arrow_icon)
        val detailLayout: ConstraintLayout = itemView.findViewById(R.id.workmain_lesson_detail_layout)
        var midTermGrade: TextView = itemView.findViewById(R.id.workmain_midterm_grade_text_view)
        var finalGrade: TextView = itemView.findViewById(R.id.workmain_final_grade_text_view)
        var averageGrade: TextView = itemView.findViewById(R.id.workmain_average_grade_text_view)
    }


    override fun getViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Dragging starts only from the drag icon, and that icon is visible only in edit mode.
     */
    override fun getViewToTouchToStartDraggingItem(
        item: WorkMainLessonClass,
        viewHolder: ViewHolder,
        position: Int
    ): ImageView {
        return viewHolder.dragIcon
    }

    /**
     * Recycled holders keep the previous item's views and listeners, so each visibility is set in
     * both branches and all three click listeners are replaced on every bind.
     */
    override fun onBindViewHolder(item: WorkMainLessonClass, viewHolder: ViewHolder, position: Int) {


        viewHolder.lessonCode.text = item.lessonCode

        viewHolder.lessonName.text = item.lessonName
        viewHolder.lessonAkts.text = item.lessonAkts.toString()

        // Any value other than exactly "single" gets the double background color.
        if (item.singleOrDouble == "single"){
            viewHolder.mainOuter.setBackgroundResource(R.color.choose3_lesson_single)

        }else{
            viewHolder.mainOuter.setBackgroundResource(R.color.choose3_lesson_double)

        }
        if (iema) {
            viewHolder.dragIcon.visibility = View.VISIBLE
            viewHolder.addOrDeleteButton.visibility = View.VISIBLE
            // A minus button means the lesson can be removed. The click handler below chooses
            // between subtract and destroy for it.
            if (item.isFavorited || item.isExtended){
                viewHolder.addOrDeleteButton.setImageResource(R.drawable.workmain_lesson_minus_button)
            } else{
                viewHolder.addOrDeleteButton.setImageResource(R.drawable.workmain_lesson_plus_button)
            }
            // INVISIBLE rather than GONE keeps these views' space in the layout while they are
            // hidden in edit mode.
            viewHolder.lessonCode.visibility = View.INVISIBLE
            viewHolder.lessonAkts.visibility = View.INVISIBLE
            viewHolder.arrowIcon.visibility = View.INVISIBLE

        } else{
            viewHolder.dragIcon.visibility = View.GONE
            viewHolder.addOrDeleteButton.visibility = View.GONE
            viewHolder.lessonCode.visibility = View.VISIBLE
            viewHolder.lessonAkts.visibility = View.VISIBLE
            viewHolder.arrowIcon.visibility = View.VISIBLE

        }
        if (item.isOpen){
            viewHolder.detailLayout.visibility = View.VISIBLE
            viewHolder.arrowIcon.setImageResource(R.drawable.workmain_lesson_up_arrow)
            // A grade equal to -1001.0 shows as a dash. Any other value shows as its Double text,
            // e.g. 85.0 shows "85.0". The grades are set only when the detail section is open.
            viewHolder.midTermGrade.text = if (item.midTermGrade == -1001.0) "-" else (item.midTermGrade).toString()
            viewHolder.finalGrade.text = if (item.finalGrade == -1001.0) "-" else (item.finalGrade).toString()
            viewHolder.averageGrade.text = if (item.averageGrade == -1001.0) "-" else (item.averageGrade).toString()
        }else{
            viewHolder.detailLayout.visibility = View.GONE
            viewHolder.arrowIcon.setImageResource(R.drawable.workmain_lesson_down_arrow)

        }

        // The when checks isFavorited first, so a lesson that is both favorited and extended sends
        // subtract, not destroy. A lesson with neither flag sends add.
        viewHolder.addOrDeleteButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                when {
                    item.isFavorited -> {
                        cellClickListener.onCellClickListener(
                            "subtract",
                            item.semesterNumber,
                            item.lessonCodeFR,
                            item.isFavorited,
                            item.isExtended
                        )
                    }
                    item.isExtended -> {
                        cellClickListener.onCellClickListener(
                            "destroy",
                            item.semesterNumber,
                            item.lessonCodeFR,
                            item.isFavorited,
                            item.isExtended
                        )
                    }
                    else -> {
                        cellClickListener.onCellClickListener(
                            "add",
                            item.semesterNumber,
                            item.lessonCodeFR,
                            item.isFavorited,
                            item.isExtended
                        )
                    }
                }
            }
        })

        // This only reports getDetail. The detail section and arrow image change only when the
        // caller flips isOpen and the row is bound again.
        viewHolder.arrowIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                cellClickListener.onCellClickListener(
                    "getDetail",
                    item.semesterNumber,
                    item.lessonCodeFR,
                    item.isFavorited,
                    item.isExtended
                )
            }
        })

        // A tap on the row sends two notifications in order: goToLesson to cellClickListener, then
        // onLessonSelected with the lesson's codes, name and semester.
        viewHolder.mainOuter.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                cellClickListener.onCellClickListener(
                    "goToLesson",
                    item.semesterNumber,
                    item.lessonCodeFR,
                    item.isFavorited,
                    item.isExtended
                )
                onLessonSelected.onLessonSelected(item.lessonCodeFR,item.lessonCode, item.lessonName, item.semesterNumber)
            }
        })

    }



    /**
     * The drag and swipe start and finish callbacks only log. They keep no state and call no
     * listener.
     */
    override fun onDragStarted(item: WorkMainLessonClass, viewHolder: ViewHolder) {
        Log.d("WorkMain", "Dragging started on ${item.lessonName}")
    }

    /**
     * Left empty, so nothing is drawn on either canvas while a row is dragged.
     */
    override fun onIsDragging(
        item: WorkMainLessonClass?,
        viewHolder: ViewHolder,
        dragEventOffsetX: Int,
        dragEventOffsetY: Int,
        canvasUnderDraggableView: Canvas?,
        canvasOverDraggableView: Canvas?,
        isUserControlled: Boolean
    ) {
    }

    override fun onSwipeStarted(item: WorkMainLessonClass, viewHolder: ViewHolder) {
        Log.d("WorkMain", "Swiping started on ${item.lessonName}")
    }

    override fun onIsSwiping(
        item: WorkMainLessonClass?,
        viewHolder: ViewHolder,
        dragEventOffsetX: Int,
        dragEventOffsetY: Int,
        canvasUnderDraggableView: Canvas?,
        canvasOverDraggableView: Canvas?,
        isControlledByUser: Boolean
    ) {
    }

    override fun onDragFinished(item: WorkMainLessonClass, viewHolder: ViewHolder) {
        Log.d("WorkMain", "Dragging finished on on ${item.lessonName}")
    }

    override fun onSwipeAnimationFinished(viewHolder: ViewHolder) {
        Log.d("WorkMain", "Swiping animation finished")

    }

    /**
     * Returns false for every item and position, so no row can be swiped.
     */
    override fun canBeSwiped(item: WorkMainLessonClass, viewHolder: ViewHolder, position: Int): Boolean {
        return false
    }

}
