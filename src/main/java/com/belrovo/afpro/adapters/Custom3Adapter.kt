/*
 * Shows a list of Custom3Class items in a list view, drawing each item either as a header row or
 * as a normal lesson row. getCount and getItem read from mPois, which is set from the
 * constructor's objects list. getView inflates a layout chosen by the item's isThisHeader flag,
 * then copies lessonCode, lessonName and lessonAkts into the matching text views. Header rows also
 * show semesterMain and semesterDetail, and normal rows pick their background color from
 * singleOrDouble.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.Classes.Custom3Class
import com.belrovo.afpro.R

class Custom3Adapter(gelenContext: Context, resource: Int, textViewResourceId: Int, objects: ArrayList<Custom3Class>) :
        ArrayAdapter<Custom3Class>(gelenContext, resource, textViewResourceId, objects) {

    var objects: ArrayList<Custom3Class>
    var gelenContext: Context

    /**
     * Set from the same list as objects, so counts and item lookups follow whatever that list
     * holds when they are called.
     */
    private val mPois: List<Custom3Class>

    init {
        this.gelenContext = gelenContext
        this.objects = objects
        mPois = objects
    }

    /**
     * An empty list yields zero rows, so getView is not called for it.
     */
    override fun getCount(): Int {
        return mPois.size
    }

    /**
     * pos must be in 0 until getCount(); any other index throws from the list lookup.
     */
    override fun getItem(pos: Int): Custom3Class {
        return mPois[pos]
    }

    /**
     * convertView is replaced by a fresh inflation on every call, so each row gets a newly built
     * view whose layout depends on isThisHeader for the item at position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mainReturnedView = convertView

        val mInflater = LayoutInflater.from(gelenContext)
        mainReturnedView = mInflater.inflate(R.layout.choose3_main_header, parent, false)

        // Header rows use choose3_main_header, whose lesson fields carry the MH-suffixed ids, and
        // the outer block here always gets the single color.
        if(mPois[position].isThisHeader){
            mainReturnedView = mInflater.inflate(R.layout.choose3_main_header, parent, false)
            val mainSemesterMainTextView = mainReturnedView.findViewById<View>(R.id.semesterMainTextView) as TextView
            mainSemesterMainTextView.text = mPois[position].semesterMain
            val mainSemesterDetailTextView = mainReturnedView.findViewById<View>(R.id.semesterDetailTextView) as TextView
            mainSemesterDetailTextView.text = mPois[position].semesterDetail
            val lessonOuterMainCons3Layout = mainReturnedView.findViewById<View>(R.id.lessonOuter3ForHeader) as ConstraintLayout
            lessonOuterMainCons3Layout.setBackgroundResource(R.color.choose3_lesson_single)
            val detailLessonCodeValue = mainReturnedView.findViewById<View>(R.id.choose3_lesson_detail_codeMH) as TextView
            detailLessonCodeValue.text = mPois[position].lessonCode
            val detailLessonNameValue = mainReturnedView.findViewById<View>(R.id.choose3_lesson_detail_nameMH) as TextView
            detailLessonNameValue.text = mPois[position].lessonName
            val detailLessonAktsValue = mainReturnedView.findViewById<View>(R.id.choose3_lesson_detail_aktsMH) as TextView
            // lessonAkts is turned into text with toString so setText receives a string, not an
            // Int that would be read as a resource id.
            detailLessonAktsValue.text = mPois[position].lessonAkts.toString()
        } else {
            mainReturnedView = mInflater.inflate(R.layout.choose3_lesson_normal, parent, false)
            // Only an exact match on "single" picks the single color; any other value, including
            // an empty string, gets the double color.
            if(mPois[position].singleOrDouble == "single"){
                val lessonOuterCons3Layout = mainReturnedView.findViewById<View>(R.id.lessonOuter3) as ConstraintLayout
                lessonOuterCons3Layout.setBackgroundResource(R.color.choose3_lesson_single)
            } else {
                val lessonOuterCons3Layout = mainReturnedView.findViewById<View>(R.id.lessonOuter3) as ConstraintLayout
                lessonOuterCons3Layout.setBackgroundResource(R.color.choose3_lesson_double)
            }
            val detailLessonCodeValue = mainReturnedView.findViewById<View>(R.id.choose3_lesson_detail_code) as TextView
            detailLessonCodeValue.text = mPois[position].lessonCode
            val detailLessonNameValue = mainReturnedView.findViewById<View>(R.id.choose3_lesson_detail_name) as TextView
            detailLessonNameValue.text = mPois[position].lessonName
            val detailLessonAktsValue = mainReturnedView.findViewById<View>(R.id.choose3_lesson_detail_akts) as TextView
            detailLessonAktsValue.text = mPois[position].lessonAkts.toString()
        }

        return mainReturnedView
    }

}
