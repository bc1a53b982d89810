package com.belrovo.afpro.Work

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.adapters.LdOther3Adapter
import com.belrovo.afpro.adapters.PastQuestionsAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class LessonDashboardF: Fragment(), YearExpandListener, PastExamClickListener, PracticeExamClickListener,
    UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    /**
     * Callbacks can arrive after the view is gone, and requireView() would then throw. Every view
     * access inside the listeners checks this flag first.
     */
    var mViewCreated=false

    private lateinit var pastExamRef: DatabaseReference

    lateinit var expectingFRCode:String
    lateinit var pastExamsArray:ArrayList<PastExamMainClass>
    lateinit var practiceDownloadArray:ArrayList<PracticeExamClass>


    /**
     * pastExamsArray is not cleared here. If a year already has a card, new child exams are
     * appended to that existing card.
     */
    fun startFetchingPastExams(whatToFetch:String){
        val tmpRf=pastExamRef.child("dersler/$whatToFetch/cikmisSorular/")

        tmpRf.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    snapshot.children.forEach { yearDs ->
                        val lessonCode=whatToFetch
                        val examYearKey=yearDs.key
                        // Keeps one card per exam year, even when several exam types share that
                        // year.
                        val lessonCodeCard=pastExamsArray.any { it.examYear==examYearKey }
                        if (!lessonCodeCard){
                            val pemc=PastExamMainClass()
                            pemc.setExamLessonCode(lessonCode)
                            pemc.setExamYear(examYearKey?:"N/A")
                            pastExamsArray.add(pemc)
                        }
                        yearDs.children.forEach { ds->
                            val examType=ds.key?:"N/A"
                            val startNumber=ds.child("baslangic").getValue(String::class.java)?:"N/A"
                            val finishNumber=ds.child("bitis").getValue(String::class.java)?:"N/A"
                            // A missing notYet flag counts as an exam that has already taken
                            // place.
                            val isNotYetExam=ds.child("notYet").getValue(Boolean::class.java)?:false
                            // The card for this year is found or added just above, so this lookup
                            // locates it before its child exams are attached.
                            val mefEI=pastExamsArray.indexOfFirst { it.examYear==examYearKey }

                            val pecc=PastExamChildClass()
                            pecc.setExamType(examType)
                            // Missing or non-numeric start and finish values fall back to "N/A"
                            // and then to 0.
                            pecc.setExamStartNumber(startNumber.toIntOrNull()?:0)
                            pecc.setExamFinishNumber(finishNumber.toIntOrNull()?:0)
                            pecc.setNotYet(isNotYetExam)
                            pastExamsArray[mefEI].getRelatedChildExams().add(pecc)

                        }
                    }

                    if (pastExamsArray.size>0){
                        if (mViewCreated) requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.GONE
                        fun sortAndRefresh(itemArr: ArrayList<PastExamMainClass>){
                            // Sorts in place by examYear, largest first, before the adapter is
                            // built from the same list.
                            itemArr.sortByDescending { it.examYear }
                            if (mViewCreated) requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.GONE

                            if (mViewCreated) requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility=View.VISIBLE
                            val mAdpt= PastQuestionsAdapter(
                                pastExamsArray,
                                this@LessonDashboardF,
                                this@LessonDashboardF,
                                this@LessonDashboardF
                            )
                            if (mViewCreated) requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).adapter=mAdpt
                        }
                        sortAndRefresh(pastExamsArray)
                    }else{
                        if (mViewCreated){
                            requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text=getString(R.string.lesson_dashboard_no_past_exam_found)
                        }
                    }
                }else{
                    if (mViewCreated){
                        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text=getString(R.string.lesson_dashboard_no_past_exam_found)
                    }

                }
            }

            override fun onCancelled(error: DatabaseError) {
                // requireContext() throws if the fragment is detached when the read fails.
                Toast.makeText(requireContext(), "Sınav bulunamadı", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Touches the view with no guard, so this must be called only while the view exists.
     */
    fun startFetchingPracticeExam(whatToFetch:String){


        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).visibility=View.VISIBLE
        // Clearing first stops repeated calls from stacking a second copy of the fixed rows.
        practiceDownloadArray.clear()

        // Fixed rows shown before the unit practices; negative ids mark them as non-unit rows
        val tmpPractice=PracticeExamClass()
        // Header rows use 0 and selectable rows use 1, matching the header strings used with 0.
        tmpPractice.setHeaderORnormal(0)
        tmpPractice.setText(getString(R.string.lesson_dashboard_header_regular_pracites))
        tmpPractice.setUnitID("-10")
        val tmpMidterm=PracticeExamClass()
        tmpMidterm.setHeaderORnormal(1)
        tmpMidterm.setText(getString(R.string.lesson_dashboard_midterm_exam))
        tmpMidterm.setUnitID("-9")
        val tmpFinal=PracticeExamClass()
        tmpFinal.setHeaderORnormal(1)
        tmpFinal.setText(getString(R.string.lesson_dashboard_final_exam))
        tmpFinal.setUnitID("-8")
        val tmpSpecialMidterm=PracticeExamClass()
        tmpSpecialMidterm.setHeaderORnormal(1)
        tmpSpecialMidterm.setText(getString(R.string.lesson_dashboard_unique_midterm))
        tmpSpecialMidterm.setUnitID("-7")
        val tmpSpecialFinal=PracticeExamClass()
        tmpSpecialFinal.setHeaderORnormal(1)
        tmpSpecialFinal.setText(getString(R.string.lesson_dashboard_unique_final))
        tmpSpecialFinal.setUnitID("-6")

        practiceDownloadArray.add(tmpPractice)
        practiceDownloadArray.add(tmpMidterm)
        practiceDownloadArray.add(tmpFinal)
        practiceDownloadArray.add(tmpSpecialMidterm)
        practiceDownloadArray.add(tmpSpecialFinal)

        // Unit data is read from a separate database instance, not through pastExamRef.
        val db=FirebaseDatabase.getInstance("https://exam-units-db.example/")
        val rootRF=db.reference.child("dersler/$expectingFRCode/")

        rootRF.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    val unitPracticeTitle= PracticeExamClass()
                    unitPracticeTitle.setHeaderORnormal(0)
                    unitPracticeTitle.setText(getString(R.string.lesson_dashboard_header_unit_practices))
                    // The unit-practices header takes the next negative id after the fixed rows,
                    // keeping it apart from the unit keys.
                    unitPracticeTitle.setUnitID("-5")

                    practiceDownloadArray.add(unitPracticeTitle)
                    snapshot.children.forEachIndexed { index, ds ->
                        val unitCodeP=ds.key?:"61"
                        // The key must be a numeric string, or toInt throws. Units are displayed
                        // one-based, so key "0" shows as "ÜNİTE 1".
                        val unitCodeN=ds.key!!.toInt()+1
                        val unitName=ds.child("uniteAdi").getValue(String::class.java)?:"N/A"

                        val pql= PracticeExamClass()
                        pql.setHeaderORnormal(1)
                        pql.setText("ÜNİTE $unitCodeN: $unitName")
                        pql.setUnitID(unitCodeP)

                        practiceDownloadArray.add(pql)
                        Log.d("holdingmeback", practiceDownloadArray.size.toString())
                        // Five fixed rows plus the unit header make 6, so the size reaches 14 when
                        // the eighth unit row is added. The adapter is attached only at that
                        // point.
                        if (practiceDownloadArray.size==14 && mViewCreated){

                            val mAdpt= LdOther3Adapter(
                                practiceDownloadArray,
                                "practice", expectingFRCode,
                                this@LessonDashboardF, this@LessonDashboardF,
                                this@LessonDashboardF, expectingLessonName
                            )

                            requireView().findViewById<RecyclerView>(R.id.practiceExamTV).adapter=mAdpt
                            mAdpt.notifyDataSetChanged()
                        }
                    }
                }else{
                    if (mViewCreated){
                        val mAdpt= LdOther3Adapter(
                            practiceDownloadArray,
                            "practice", expectingFRCode,
                            this@LessonDashboardF, this@LessonDashboardF,
                            this@LessonDashboardF, expectingLessonName
                        )
                        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).adapter=mAdpt
                        mAdpt.notifyDataSetChanged()
                    }
                }

            }

            // A failed read still shows the five fixed rows.
            override fun onCancelled(error: DatabaseError) {
                val mAdpt= LdOther3Adapter(
                    practiceDownloadArray,
                    "practice", expectingFRCode,
                    this@LessonDashboardF, this@LessonDashboardF,
                    this@LessonDashboardF, expectingLessonName
                )
                if (mViewCreated){
                    requireView().findViewById<RecyclerView>(R.id.practiceExamTV).adapter=mAdpt
                    mAdpt.notifyDataSetChanged()
                }
            }

        })
    }

}
