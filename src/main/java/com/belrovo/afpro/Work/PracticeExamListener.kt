/*
 * Firebase listener that collects question keys into a shared list and, once ten are collected,
 * downloads those questions through PracticeExamViewModel. Fetched questions are stored on the
 * WPracticeExams record, then the toast is cancelled, touches are re-enabled and the exam opens in
 * practice mode.
 */
package com.belrovo.afpro.Work

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.ViewModels.PracticeExamViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlin.jvm.internal.Ref

class PracticeExamListener(val fragment: LessonDashboardF, val randomButUniq: Ref.ObjectRef<ArrayList<String>>, val ud: WPracticeExams, val myToast: Toast, val randomN : String) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        for (data in snapshot.children) {
            // The list is shared through the Ref, so keys are added after whatever earlier
            // snapshots left there; a child with a null key adds the fixed placeholder string.
            randomButUniq.element.add(data.key ?: "999999999") // gelen sorunun anahtarını ekle
            // The check is for exactly ten, so the fetch and its observers are set up only when
            // the list reaches that size, not on later children.
            if (randomButUniq.element.size == 10) {
                val practiceExamViewModel = PracticeExamViewModel()
                practiceExamViewModel.startFetchingPracticeQuestionFromFirebase(randomButUniq.element, true) //deneme sınavı için soruları indir
                practiceExamViewModel.theNumberCons.observe(fragment.viewLifecycleOwner, Observer {
                    Log.d("indiriyor", "indiriyor")
                })
                practiceExamViewModel.arrayToReturn.observe(fragment.viewLifecycleOwner, Observer {
                    for (exq in it) {
                        // Each question gets its own Realm transaction on the fragment's realm.
                        fragment.realm.beginTransaction()
                        ud.relatedPracticeExamQuestions.add(exq)
                        fragment.realm.commitTransaction()
                    }
                    myToast.cancel()
                    fragment.enableScreenTouches()
                    val action =
                        LessonDashboardFDirections.fromLessonDashboardtoTheExam(
                            randomN, "practice"
                        )
                    Navigation.findNavController(fragment.globalView!!).navigate(action)
                })
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.d("hata", "hata")
        fragment.enableScreenTouches()
    }
}
