/*
 * Draws a grid of numbered answer cells, with each cell's card tinted from the five answer-colour
 * strings of its CustomExamClass. The checks in getView run in a fixed order and the first one
 * that matches wins. All five "white" uses the neutral tint, then any "red", then any "green",
 * then any "yellow". Anything else falls back to the neutral tint. Item IDs are plain positions.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.R

class CstmGridAdapter(private val theArray: ArrayList<CustomExamClass>) : BaseAdapter() {
    override fun getItem(position: Int): Any {
        return theArray[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return theArray.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent must be non-null, because a null context makes this cast to LayoutInflater throw.
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // The view is inflated with no parent, so a new cell is built each time and convertView is
        // not reused.
        val view: View = inflater.inflate(R.layout.grid_answer_layout, null)

        val data = view.findViewById<TextView>(R.id.the_grid_text)
        val trueFalseCV = view.findViewById<CardView>(R.id.the_grid_true_false_color)
        // Cells are numbered from one, so position 0 is shown as "1".
        data.text = "${position + 1}"
        val theCEClass = theArray[position]

        if (theCEClass.answerAColor == "white" &&
            theCEClass.answerBColor == "white" && theCEClass.answerCColor == "white"
            && theCEClass.answerDColor == "white" && theCEClass.answerEColor == "white"
        ) {
            trueFalseCV.setCardBackgroundColor(Color.parseColor("#979797"))
        } else if (theCEClass.answerAColor == "red" || theCEClass.answerBColor == "red"
            || theCEClass.answerCColor == "red" || theCEClass.answerDColor == "red" || theCEClass.answerEColor == "red"
        ) {
            trueFalseCV.setCardBackgroundColor(Color.parseColor("#DD5044"))
        } else if (theCEClass.answerAColor == "green" || theCEClass.answerBColor == "green"
            || theCEClass.answerCColor == "green" || theCEClass.answerDColor == "green" || theCEClass.answerEColor == "green"
        ) {
            trueFalseCV.setCardBackgroundColor(Color.parseColor("#50CA5E"))
        } else if (theCEClass.answerAColor == "yellow" || theCEClass.answerBColor == "yellow"
            || theCEClass.answerCColor == "yellow" || theCEClass.answerDColor == "yellow" || theCEClass.answerEColor == "yellow"
        ) {

            trueFalseCV.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
        } else {
            trueFalseCV.setCardBackgroundColor(Color.parseColor("#979797"))
        }

        return view
    }


}
