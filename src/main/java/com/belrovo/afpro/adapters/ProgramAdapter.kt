/*
 * Adapts a list of FacultyPrograms for an Android list view: each row is inflated from
 * choose2_faculty_programs and shows the program's name, while the item count, the items and the
 * row ids all come from the same backing list.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.R

class ProgramAdapter(var gelenContext: Context, resource: Int, textViewResourceId: Int, var objects: ArrayList<FacultyPrograms>) : ArrayAdapter<FacultyPrograms>(gelenContext, resource, textViewResourceId, objects) {
    /**
     * Refers to the same list object that was passed in as objects, assigned in init, so changes
     * made to that list appear after the next refresh.
     */
    private val mPois: MutableList<FacultyPrograms>

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(gelenContext).inflate(R.layout.choose2_faculty_programs, parent, false)
        val programView: TextView = view.findViewById(R.id.choose2_faculty_programs_program) as TextView
        programView.text = mPois[position].programName
        return view
    }

    override fun getCount(): Int {
        return mPois.size
    }

    override fun getItem(position: Int): FacultyPrograms {
        return mPois.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The row id is the programID converted to Long, so two programs with the same programID
        // report the same id.
        return mPois.get(position).programID.toLong()
    }

    init {
        mPois = objects
    }
}
