package com.belrovo.afpro.Work

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.WorkMainLessonSearchClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice
import eu.quavevik.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener{
    
    private var programSearchArray:ArrayList<WorkMainLessonSearchClass> = ArrayList()
    
    
    fun addExtLessonsViaCorutines() {
        lateinit var jsonObject: JSON
        // The fragment must be attached. If activity is null, the whole chain is null and it!!
        // inside use throws a NullPointerException. A missing asset makes open throw instead.
        val jsonString:String = activity?.applicationContext?.assets?.open("sd2.json")
            ?.bufferedReader().use{it!!.readText()}
        jsonObject = JSON(jsonString)
        // This counts the entries under "dersler". If the key is absent, the value comes from the
        // JSON library's handling of missing keys, not from a check here.
        val lessonCount:Int = jsonObject.key("dersler").count()
        // The "versiyon" value is passed on unchanged as lat.
        var lat:Int =
            jsonObject.key("versiyon").intValue()
        // Only populateExtLessons runs on Dispatchers.Default. The asset read and JSON parse above
        // run on whatever thread calls this method.
        CoroutineScope(Dispatchers.Default).launch {
            populateExtLessons(jsonObject, lessonCount, lat)
        }
    }

    /**
     * Copies every lesson of the first FacultyPrograms record into programSearchArray. If no
     * record exists, the list is left as it was. Entries are appended and the list is not cleared
     * here, so each call adds the full set again.
     */
    private fun loadAllLessonsInRealm() {
        // findFirst reads only one record. Any further FacultyPrograms rows are ignored.
        var  getFalcutyPrograms = getRealm().where(FacultyPrograms::class.java).findFirst()
        if (getFalcutyPrograms != null) {
            // relatedFavoriteLessons is the only list accessed with ?. here, so a null favorites
            // list is skipped. The other lists are dereferenced directly.
            getFalcutyPrograms.relatedFavoriteLessons?.forEach {
                // Each lesson becomes a new WorkMainLessonSearchClass with its fields assigned one
                // by one. The search list therefore holds its own objects rather than the Realm
                // records. A field added to the lesson model has to be added to all ten blocks.
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            // Append order fixes list order: favorites, then ext lessons, then relatedTerm0
            // through relatedTerm7. For example, 2 favorites, 1 ext lesson and 5 term-0 lessons
            // put the first term-0 lesson at index 3.
            getFalcutyPrograms.relatedExtLessons.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm0.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm1.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm2.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm3.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm4.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm5.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm6.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm7.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
        }
    }

    /**
     * Sets the sort button icon from the stored selectedSort. If there is no UserChoice record, or
     * the value matches none of the five strings, the current icon stays. Matching is exact and
     * case-sensitive.
     */
    private fun decideColorOnSortButton() {
        val sortType = getRealm().where(UserChoice::class.java)
        val selectedSortedType = sortType.findFirst()
        if (selectedSortedType != null) {
            when (selectedSortedType.selectedSort) {
                "default" -> {
                    // view!! requires the fragment's view to exist. Calling this before the view
                    // is created or after it is destroyed throws.
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_default_icon)
                }
                "name" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_name_icon)
                }
                "mark" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_mark_icon)
                }
                "code" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_code_icon)
                }
                "akts" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_akts_icon)
                }
            }
        }
    }

}
