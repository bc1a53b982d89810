package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.belrovo.afpro.R
import com.belrovo.afpro.Work.AddExtLessonsF

import java.util.Locale

/**
 * Backs a searchable drop-down of lessons, where each row shows a lesson name and its code. The
 * adapter keeps two lists: objects is the full set and mPois is the subset shown now. Every
 * ArrayAdapter override reads mPois. getFilter rebuilds mPois from objects on each query, so
 * narrowing never loses items. Clearing the query brings back the full list.
 */
class AddExtSearchAdapter(var gelenContext: Context, resource: Int, textViewResourceId: Int, var objects: ArrayList<AddExtLessonsF.ExtSearchLesson>) :
    ArrayAdapter<AddExtLessonsF.ExtSearchLesson>(gelenContext, resource, textViewResourceId, objects) {

    /**
     * Starts as the same list as objects, so everything is shown until the first filter result
     * arrives.
     */
    private var mPois: List<AddExtLessonsF.ExtSearchLesson> = objects

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A new row is inflated on every call and convertView is not reused.
        val view = LayoutInflater.from(gelenContext).inflate(
            R.layout.workmain_lesson_search_layout,
            parent, false
        )
        val searchName = view.findViewById<TextView>(R.id.wm_search_lesson_name)
        val searchCode = view.findViewById<TextView>(R.id.wm_search_lesson_code)
        searchName.text = mPois[position].lessonName
        searchCode.text = mPois[position].lessonCodeTR

        return view
    }

    override fun getCount(): Int {
        return mPois.size
    }

    override fun getItem(position: Int): AddExtLessonsF.ExtSearchLesson {
        return mPois[position]
    }

    override fun getItemId(position: Int): Long {
        // Uses the lesson's own ID rather than its position, so the ID stays the same when
        // filtering moves the item.
        return mPois[position].theID.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Runs on the UI thread after performFiltering, which Filter runs on a worker
                // thread. Replacing the reference and then notifying keeps the list and the count
                // in step.
                mPois = results.values as List<AddExtLessonsF.ExtSearchLesson>
                notifyDataSetChanged()
            }

            override fun performFiltering(p0: CharSequence?): FilterResults {
                // The query is lower-cased with the Turkish locale, so "İNG" becomes "ing" before
                // matching.
                val queryString = p0?.toString()?.toLowerCase(Locale("tr"))

                val results = FilterResults()
                // A null or empty query returns the whole objects list instead of filtering it.
                results.values = if (queryString == null || queryString.isEmpty())
                    objects
                else
                    objects.filter {
                        // Matches a substring of either the name or the code, so "101" finds a
                        // lesson whose code contains it. A null lessonName throws here.
                        it.lessonName!!.toLowerCase().contains(queryString) ||
                                it.lessonCodeTR.toLowerCase().contains(queryString)
                    }
                return results
            }


        }
    }
}
