/*
 * Shows each extra lesson as a row in a RecyclerView and sends delete taps back through the
 * supplied CellDeleteListener. The edit-mode flag decides, per row, whether the delete button or
 * the lesson code is shown. onCreateViewHolder inflates a row and ExtHolder looks up its views
 * once. onBindViewHolder then fills that row from extArrayList at the same index.
 */
package com.belrovo.afpro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.R
import com.belrovo.afpro.Work.AddExtLessonsF
import com.belrovo.afpro.Work.CellDeleteListener

class AddExtLessonAdapter(private val extArrayList: ArrayList<AddExtLessonsF.ExtLesson>, private var isEditModeActive: Boolean, private val deleteL: CellDeleteListener) : RecyclerView.Adapter<AddExtLessonAdapter.ExtHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.add_ext_lessons_lesson_layout, parent, false)
        return ExtHolder(view)
    }

    override fun onBindViewHolder(holder: ExtHolder, position: Int) {

        // INVISIBLE rather than GONE keeps the hidden view's space, so the button and the code
        // swap places without shifting the lesson name.
        if (isEditModeActive) {
            holder.ext_plus_minus_iv?.visibility = View.VISIBLE
            holder.ext_lesson_code?.visibility = View.INVISIBLE
        } else {
            holder.ext_plus_minus_iv?.visibility = View.INVISIBLE
            holder.ext_lesson_code?.visibility = View.VISIBLE
        }

        // Only the exact string "single" gets the single colour; any other value, null included,
        // gets the double colour.
        if (extArrayList[position].singleOrDouble == "single") {
            holder.ext_outer_layout?.setBackgroundResource(R.color.choose3_lesson_single)
        } else {
            holder.ext_outer_layout?.setBackgroundResource(R.color.choose3_lesson_double)
        }

        holder.ext_lesson_code?.text = extArrayList[position].lessonCodeTR
        holder.ext_lesson_name?.text = extArrayList[position].lessonName
        // The listener captures the position from this bind, so the list has to be rebound after a
        // removal for later taps to report the right index.
        holder.ext_plus_minus_iv?.setOnClickListener { deleteL.onCellDeleteListener(position) }
    }

    override fun getItemCount(): Int {
        return extArrayList.size
    }

    class ExtHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ext_plus_minus_iv: ImageView? = view.findViewById(R.id.add_ext_plus_minus_button)
        var ext_lesson_code: TextView? = view.findViewById(R.id.add_ext_lesson_code)
        var ext_lesson_name: TextView? = view.findViewById(R.id.add_ext_lesson_name)
        var ext_outer_layout: ConstraintLayout? = view.findViewById(R.id.add_ext_lesson_outer)
    }

}
