/*
 * Handles a question quantity choice by resetting the time selection and then offering the time
 * options 1 to 59. A numeric item is stored as an Int in the shared ref, and "Tüm Sorular" stores
 * a separate marker instead. Both branches then fill and open the time spinner the same way.
 */
package com.belrovo.afpro.Stats

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerView

import kotlin.jvm.internal.Ref

class QuestionQuantityListener(private val fragment: ExamFavoriteQuestionsF, private val timeQuantityArray: Ref.ObjectRef<ArrayList<String>>, private val cstTimeQuantity: PowerSpinnerView, private val questionQuantityArray: Ref.ObjectRef<ArrayList<String>>, private val selectedTimeQuantity: Ref.IntRef, private val selectedQuestionQuantity: Ref.IntRef) : OnSpinnerItemSelectedListener<String> {
    override fun onItemSelected(oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String) {
        timeQuantityArray.element.clear()
        cstTimeQuantity.dismiss()
        cstTimeQuantity.setItems(questionQuantityArray.element)
        cstTimeQuantity.notifyItemSelected(-1,"")
        selectedTimeQuantity.element = 2124636363
        if (newItem != "Tüm Sorular"){
            // toInt throws NumberFormatException if the item is not a whole number.
            selectedQuestionQuantity.element = newItem.toInt()
            val timeList = ArrayList<String>()
            var i=1
            // Counts up from 1 while i < 60, which gives 59 entries, "1" through "59".
            while (i < 60){
                timeList.add(i.toString())
                i++
            }
            cstTimeQuantity.showOrDismiss()
            cstTimeQuantity.setItems(timeList)
            cstTimeQuantity.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
            cstTimeQuantity.lifecycleOwner = fragment.viewLifecycleOwner
        }else{
            // Marker value for "all questions"
            selectedQuestionQuantity.element = 2124440446
            val timeList = ArrayList<String>()
            var i=1
            while (i < 60){
                timeList.add(i.toString())
                i++
            }
            // Same spinner setup as the numeric branch: show, fill, set a vertical layout and bind
            // to the view lifecycle.
            cstTimeQuantity.showOrDismiss()
            cstTimeQuantity.setItems(timeList)
            cstTimeQuantity.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
            cstTimeQuantity.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }
}
