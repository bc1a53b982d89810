/*
 * Handles one Firebase read of a past-exam question. A present snapshot is copied into a new
 * ExamQuestionsPast, appended to the WPastExams object ud inside a Realm transaction, and counted
 * on the progress HUD. Because theHudCounter and ud are passed in, listeners given the same ones
 * add to one shared count and one list, and the append that brings the list to exactly 20
 * dismisses the HUD and navigates to the exam screen with randomN. A missing snapshot or a
 * cancelled read dismisses the HUD and shows a toast without adding anything.
 */
package com.belrovo.afpro.Work

import android.widget.Toast

import androidx.navigation.Navigation

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.WPastExams
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import kotlin.jvm.internal.Ref

class QuestionValueListener (
    private val fragment: LessonDashboardF,
    private val theHudCounter: Ref.IntRef,
    private val ud:WPastExams,
    private val randomN: String
): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // An absent node adds no question and does not advance the counter; the HUD is dismissed
        // instead.
        if(!snapshot.exists()){
            fragment.theHud.dismiss()
            Toast.makeText(fragment.requireContext(),fragment.getString(R.string.the_are_you_sure), Toast.LENGTH_LONG).show()
        }else{
            // The IntRef is changed in place so every listener holding it sees the new count; for
            // example, the fifth successful read sets progress to 5.
            theHudCounter.element++
            fragment.theHud.setProgress(theHudCounter.element)
            val immutableClass = ExamQuestionsPast()
            // An absent child yields null, so missing text fields become N/A and missing counts
            // become 0.
            immutableClass.questionID = snapshot.child("soruID").getValue(String::class.java)?: "N/A"
            immutableClass.questionText = snapshot.child("soruText").getValue(String::class.java)?: "N/A"
            immutableClass.answerA = snapshot.child("cevapA").getValue(String::class.java)?: "N/A"
            immutableClass.answerATimes = snapshot.child("cevapAKere").getValue(Int::class.java)?: 0
            // Every option starts white and clickable, which is the unanswered state.
            immutableClass.answerAColor = "white"
            immutableClass.isClickableA = true
            immutableClass.answerB = snapshot.child("cevapB").getValue(String::class.java)?: "N/A"
            immutableClass.answerBTimes = snapshot.child("cevapBKere").getValue(Int::class.java)?: 0
            immutableClass.answerBColor = "white"
            immutableClass.isClickableB = true
            immutableClass.answerC = snapshot.child("cevapC").getValue(String::class.java)?: "N/A"
            immutableClass.answerCTimes = snapshot.child("cevapCKere").getValue(Int::class.java)?: 0
            immutableClass.answerCColor = "white"
            immutableClass.isClickableC = true
            immutableClass.answerD = snapshot.child("cevapD").getValue(String::class.java)?: "N/A"
            immutableClass.answerDTimes = snapshot.child("cevapDKere").getValue(Int::class.java)?: 0
            immutableClass.answerDColor = "white"
            immutableClass.isClickableD = true
            immutableClass.answerE = snapshot.child("cevapE").getValue(String::class.java)?: "N/A"
            immutableClass.answerETimes = snapshot.child("cevapEKere").getValue(Int::class.java)?: 0
            immutableClass.answerEColor = "white"
            immutableClass.isClickableE = true
            immutableClass.correctAnswer = snapshot.child("dogruCevap").getValue(String::class.java)?: "N/A"
            immutableClass.explanation = snapshot.child("soruAciklamasi").getValue(String::class.java)?: "N/A"
            immutableClass.correctGiven = snapshot.child("dogruKere").getValue(Int::class.java)?: 0
            immutableClass.falseGiven = snapshot.child("yanlisKere").getValue(Int::class.java)?: 0

            // The append is wrapped in a Realm write transaction, which Realm requires when ud is
            // a managed object.
            fragment.realm.beginTransaction()
            ud.relatedPastExamQuestions.add(immutableClass)
            fragment.realm.commitTransaction()
            // The check is for exactly 20, so navigation happens once, on the twentieth append to
            // this list.
            if(ud.relatedPastExamQuestions.size == 20){
                fragment.theHud.dismiss()
                val action = LessonDashboardFDirections.fromLessonDashboardtoTheExam(randomN,"past")
                // globalView!! throws if the fragment's view reference is null.
                Navigation.findNavController(fragment.globalView!!).navigate(action)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        fragment.theHud.dismiss()
        Toast.makeText(fragment.requireContext(),fragment.getString(R.string.the_are_you_sure), Toast.LENGTH_LONG).show()
    }
}
