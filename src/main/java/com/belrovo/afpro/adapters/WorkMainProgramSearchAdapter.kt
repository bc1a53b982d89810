/*
 * Backs a searchable lesson list. getView builds one row per position, showing the lesson name and
 * Turkish code, and the count, item and id all come from mPois. getFilter scans the full objects
 * list on a background thread. publishResults then replaces mPois with the result and redraws, so
 * every read after a search sees only the matches until the next filter call.
 */
package com.belrovo.afpro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.belrovo.afpro.Classes.WorkMainLessonSearchClass
import com.belrovo.afpro.R

import java.util.Locale

@Suppress("NAME_SHADOWING")
class WorkMainProgramSearchAdapter (
    var gelenContext: Context,
    resource: Int,
    textViewResourceId: Int,
    var objects: ArrayList<WorkMainLessonSearchClass>
) :
    ArrayAdapter<WorkMainLessonSearchClass>(gelenContext, resource, textViewResourceId, objects) {

    /**
     * The list currently shown. It starts as the full objects list and is swapped for each filter
     * result, while objects stays the source that every search scans.
     */
    private var mPois: List<WorkMainLessonSearchClass> = objects
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is not reused, so each call inflates a new row. Passing parent with false
        // takes parent's layout params without attaching the row.
        val inflater: LayoutInflater = LayoutInflater.from(gelenContext)
        val view: View = inflater.inflate(R.layout.workmain_lesson_search_layout,parent,false)

        val lessonName = view.findViewById<TextView>(R.id.wm_search_lesson_name)
        val lessonCode = view.findViewById<TextView>(R.id.wm_search_lesson_code)
        lessonName.text = mPois[position].lessonName
        lessonCode.text = mPois[position].lessonCodeTR

        return view
    }

    override fun getCount(): Int {
        return mPois.size
    }

    override fun getItem(position: Int): WorkMainLessonSearchClass {
        return mPois[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the lesson's defaultOrderNumber rather than its position, so a lesson
        // keeps the same id when filtering moves it to another position.
        return mPois[position].defaultOrderNumber.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults
            ) {
                // This runs on the UI thread after performFiltering. values is always a List built
                // there, so the cast holds.
                mPois = filterResults.values as List<WorkMainLessonSearchClass>
                notifyDataSetChanged()
            }

            @SuppressLint("DefaultLocale")
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The query and lesson fields are lowercased with Turkish rules.
                // A null query becomes null here and is treated as empty.
                var charSequence = charSequence?.toString()?.lowercase((Locale("tr")))
                Log.d("degerler",charSequence.toString())
                val filterResults = FilterResults()
                // An empty or null query gives back the whole objects list. Otherwise a lesson
                // matches when its lowercased name or code contains the query anywhere, e.g. "mat"
                // matches the name "Matematik".
                filterResults.values = if (!TextUtils.isEmpty(charSequence)){
                    val filteredList: MutableList<WorkMainLessonSearchClass> = ArrayList()
                    for (place in objects){
                        if (place.lessonName!!.lowercase(Locale("tr")).contains(charSequence!!) || place.lessonCodeTR!!.lowercase(Locale("tr")).contains(charSequence)){
                            filteredList.add(place)
                        }
                    }
                    filteredList
                }else{
                    objects
                }
                return filterResults
            }
        }
    }
}
