/*
 * Feeds a program search list in which each row shows a FacultyPrograms item's name and related
 * text. The adapter's count, items and ids all come from mPois. The filter matches the query
 * against the full objects list and, when results are published, swaps mPois to the result and
 * refreshes the view, so an empty query brings every program back.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.R
import java.util.Locale

class FacultyAdapter constructor(var gelenContext: Context,
                                 resource: Int,
                                 textViewResourceId: Int,
                                 var objects: ArrayList<FacultyPrograms>
): ArrayAdapter<FacultyPrograms>(gelenContext, resource, textViewResourceId, objects) {

    /**
     * Starts as the same list as objects; only the filter replaces it, while objects stays the
     * unfiltered source.
     */
    private var mPois: List<FacultyPrograms>

    init {
            this.mPois = objects
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(gelenContext)
        val view = inflater.inflate(R.layout.choose0_programsearch_customlayout, parent, false)
        val programName = view.findViewById<TextView>(R.id.caProgramName)
        val programRelated = view.findViewById<TextView>(R.id.caProgramRelated)
        programName.text = mPois[position].programName
        programRelated.text = mPois[position].programRelatedAsString
        return view
    }

    override fun getCount(): Int {
        return mPois.size
    }

    override fun getItem(position: Int): FacultyPrograms {
        return mPois[position]
    }

    /**
     * Uses the program's own ID rather than the row position, so ids stay tied to programs after
     * filtering.
     */
    override fun getItemId(position: Int): Long {
        return mPois[position].programID.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Replaces the visible list with the one built in performFiltering, then asks the
                // attached view to redraw.
                mPois = filterResults.values as List<FacultyPrograms>
                notifyDataSetChanged()
            }

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The query and each program name are both lowercased with the device locale, so
                // matching ignores case; for example "ma" matches "Mathematics".
                val queryString = charSequence?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()

                filterResults.values = when {
                    // Substring match against the full objects list; programName must be non-null
                    // here or the !! throws. A null or empty query returns objects unchanged.
                    !queryString.isNullOrEmpty() -> objects.filter {
                        it.programName!!
                            .lowercase(Locale.getDefault()).contains(queryString)
                    }
                    else -> objects
                }

                return filterResults
            }
        }
    }

}
