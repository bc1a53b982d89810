/*
 * Shows a RecyclerView of downloaded lessons with one card each. Each card shows a code and a name
 * looked up by the row's lessonFR key in the bundled sd3.json asset, and a download time formatted
 * from epoch milliseconds. onCreateViewHolder stores the parent's Context, which the asset lookup
 * needs, so binding depends on it having run first. Tapping a card passes the row's lessonFR to
 * the listener.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.Golden.GQCTapListener
import com.belrovo.afpro.Golden.GoldenQClassesClass
import com.belrovo.afpro.R
import eu.quavevik.JSON
import java.text.SimpleDateFormat
import java.util.Date

class GoldenQClassesAdapter(private var theArray: ArrayList<GoldenQClassesClass>, private val gqL : GQCTapListener) :
    RecyclerView.Adapter<GoldenQClassesAdapter.GoldenQClassViewHolder>() {

    var globalContext: Context? = null

    class GoldenQClassViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gq2LessonCode: TextView = view.findViewById(R.id.gcc_lesson_code)
        var gq2LessonName: TextView = view.findViewById(R.id.gcc_lesson_name)
        var gq2DownloadedTime: TextView = view.findViewById(R.id.gcc_download_time_value)
        var gq2CardView: CardView = view.findViewById(R.id.gcc_card_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldenQClassViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.gq2_gcc_layout, parent, false)
        globalContext = parent.context
        return GoldenQClassViewHolder(view)
    }

    override fun onBindViewHolder(holder: GoldenQClassViewHolder, position: Int) {
        // Each lookup call opens, reads and parses the whole asset, so one bind does that twice;
        // index 0 gives the TR code and index 1 gives the name.
        holder.gq2LessonCode.text = findLessonNameAndTRCode(theArray[position].lessonFR)[0]
        holder.gq2LessonName.text = findLessonNameAndTRCode(theArray[position].lessonFR)[1]
        holder.gq2DownloadedTime.text =
            convertTimeInvertalToDate(theArray[position].lessonLastUpdateTime)
        // The captured position is read at tap time, so the listener gets the lessonFR stored at
        // that index at that moment.
        holder.gq2CardView.setOnClickListener {
            gqL.onLessonTapped(theArray[position].lessonFR)
        }
    }


    override fun getItemCount(): Int {
        return theArray.size
    }

    // Looks the lesson up in the bundled asset; returns [TR code, lesson name]
    private fun findLessonNameAndTRCode (expectingLessonCode : String) : Array<String>{
        val inputString =
            globalContext?.assets?.open("sd3.json")?.bufferedReader()?.use { it.readText()}
        // The !! throws if globalContext is still null, which is the case before any
        // onCreateViewHolder call.
        val jsonObj = JSON(inputString!!)
        val lessonName: String =
            jsonObj.key("dersler").key(expectingLessonCode).key("dersAdi").stringValue()
        val lessonTRCode : String = jsonObj.key("dersler").key(expectingLessonCode).key("dersKoduTR").stringValue()
        return arrayOf(lessonTRCode,lessonName)
    }
    /**
     * The value is truncated to whole milliseconds, so 1999.9 formats as 1999 ms past the epoch,
     * in the default time zone.
     */
    private fun convertTimeInvertalToDate(expectingDouble: Double) : String {
        val df = SimpleDateFormat("dd.MM.yyyy HH:mm")
        val df2: String = df.format(Date(expectingDouble.toLong()))
        return df2
    }

}
