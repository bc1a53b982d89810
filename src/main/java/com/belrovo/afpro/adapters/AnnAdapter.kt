package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.belrovo.afpro.Classes.AnnClass
import com.belrovo.afpro.R

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Lists announcements, with one inflated row per item showing its date, title, body and the count
 * field. duyuruZamani holds a number of epoch milliseconds as text. getView parses it and formats
 * it as day.month.year in the device's time zone. mPois is set to objects once and never
 * reassigned, so getCount and getItem always reflect the backing list.
 */
class AnnAdapter(
    var gelenContext: Context, resource: Int,
    textViewResourceId: Int, var objects: ArrayList<AnnClass>
) :
    ArrayAdapter<AnnClass>(gelenContext, resource, textViewResourceId, objects) {
    private var mPois: List<AnnClass> = objects


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(gelenContext)
        // A formatter is built on every call because SimpleDateFormat is not thread-safe to share.
        val formatToYear = SimpleDateFormat("dd.MM.yyyy")
        val timeString = mPois[position].duyuruZamani
        // Throws if the time is null or not a whole number. For example, "86400000" is one day and
        // prints 02.01.1970 when the zone is UTC.
        val timeLong = timeString!!.toLong()
        val date = Date(timeLong)
        val view: View = inflater.inflate(R.layout.home_ann_list_layout, parent, false)

        val timeTV = view.findViewById<TextView>(R.id.home_ann_time_text_view)
        timeTV.text = formatToYear.format(date)


        val titleTV = view.findViewById<TextView>(R.id.home_ann_ann_title_text)
        titleTV.text = mPois[position].duyuruBasligi


        val annDetailTV = view.findViewById<TextView>(R.id.home_ann_ann_detail)
        annDetailTV.text = mPois[position].duyuruIcerigi


        val annCountTV = view.findViewById<TextView>(R.id.home_ann_count)
        // Turned into a String so the text is shown and not used as a resource ID.
        annCountTV.text = mPois[position].goruntulenmeSayisi.toString()

        return view
    }

    override fun getCount(): Int {
        return mPois.size
    }

    override fun getItem(position: Int): AnnClass {
        return mPois[position]
    }
}
