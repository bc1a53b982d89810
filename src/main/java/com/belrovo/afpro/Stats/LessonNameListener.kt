/*
 * Handles a new lesson choice in a chain of dependent spinners: exam type, then question quantity,
 * then time. The selections and option lists sit in Ref holders shared with the other spinner
 * listeners. Changing the lesson resets every spinner further down the chain to empty with no
 * selection. It then rebuilds the exam type options from the FavoriteQuestions records for that
 * lesson.
 */
package com.belrovo.afpro.Stats

import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class LessonNameListener(private val fragment: ExamFavoriteQuestionsF, private val examTypeArray: Ref.ObjectRef<ArrayList<String>>, private val cstExamType: PowerSpinnerView, private val selectedExamType: Ref.ObjectRef<String>, private val questionQuantityArray: Ref.ObjectRef<ArrayList<String>>, private val cstQuestionQuantity: PowerSpinnerView, private val selectedQuestionQuantity: Ref.IntRef, private val timeQuantityArray: Ref.ObjectRef<ArrayList<String>>, private val cstTimeQuantity: PowerSpinnerView, private val selectedTimeQuantity: Ref.IntRef, private val selectedLessonName: Ref.ObjectRef<String>) :
    OnSpinnerItemSelectedListener<String> {
    override fun onItemSelected(oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String) {
        // Each list is cleared before setItems, so the spinner shows no options until the list is
        // rebuilt. The index -1 passed to notifyItemSelected leaves nothing selected.
        examTypeArray.element.clear()
        cstExamType.dismiss()
        cstExamType.setItems(examTypeArray.element)
        cstExamType.notifyItemSelected(-1,"")
        selectedExamType.element = "N/A"
        questionQuantityArray.element.clear()
        cstQuestionQuantity.dismiss()
        cstQuestionQuantity.setItems(questionQuantityArray.element)
        cstQuestionQuantity.notifyItemSelected(-1,"")
        // Marker value for "nothing selected yet"
        selectedQuestionQuantity.element = 2124636363
        timeQuantityArray.element.clear()
        cstTimeQuantity.dismiss()
        cstTimeQuantity.setItems(timeQuantityArray.element)
        cstTimeQuantity.notifyItemSelected(-1,"")
        selectedTimeQuantity.element = 2124636363
        // The lesson is stored before the query below, which filters on this value.
        selectedLessonName.element = newItem
        // "Karışık" is always the first option, even when the lesson has no matching records.
        examTypeArray.element.add("Karışık")
        val dbTimeQuantity = fragment.realm.where(FavoriteQuestions::class.java)
        val resultTimeQuantity = dbTimeQuantity.equalTo("lessonName",selectedLessonName.element).findAll()
        // Adds one label for each distinct lessonType, in the order first seen in the results, and
        // ignores types not listed here. For example, records typed DS, DSPRE and ARA give
        // ["Karışık", "Dönem Sonu Sınavı", "Ara Sınav"].
        for (resultTimeQuantity in resultTimeQuantity) {
            when(resultTimeQuantity.lessonType) {
                "DS" -> if (!examTypeArray.element.contains("Dönem Sonu Sınavı")){
                    examTypeArray.element.add("Dönem Sonu Sınavı")
                }
                "TD" -> if (!examTypeArray.element.contains("Tek Ders Sınavı")){
                    examTypeArray.element.add("Tek Ders Sınavı")
                }
                "UD" -> if (!examTypeArray.element.contains("Üç Ders Sınavı")){
                    examTypeArray.element.add("Üç Ders Sınavı")
                }
                "YO" -> if (!examTypeArray.element.contains("Yaz Okulu Sınavı")){
                    examTypeArray.element.add("Yaz Okulu Sınavı")
                }
                "ARA" -> if (!examTypeArray.element.contains("Ara Sınav")){
                    examTypeArray.element.add("Ara Sınav")
                }
                "DSPRE" -> if (!examTypeArray.element.contains("Dönem Sonu Sınavı")){
                    examTypeArray.element.add("Dönem Sonu Sınavı")
                }
                "ARAPRE" -> if (!examTypeArray.element.contains("Ara Sınav")){
                    examTypeArray.element.add("Ara Sınav")
                }
            }
        }
        // Opens the spinner again with the rebuilt list and no item selected.
        cstExamType.showOrDismiss()
        cstExamType.setItems(examTypeArray.element)
        cstExamType.selectItemByIndex(-1)
        cstExamType.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        // Ties the spinner's popup to the fragment's view lifecycle, not to the fragment itself.
        cstExamType.lifecycleOwner = fragment.viewLifecycleOwner
    }
}
