/*
 * Builds a practice exam from question IDs not yet used by any stored practice exam. It reads the
 * lesson's IDs from a bundled JSON asset and removes every ID already attached to a stored exam.
 * If at least 20 remain, it stores a new exam and starts fetching those 20 questions. run
 * suspends; the asset is read on the caller's dispatcher, and all Realm, Toast and LiveData work
 * is switched to the main thread. The two constructor lists are appended to in place and never
 * cleared. PracticeExamNumberObserver and PracticeExamArrayObserver receive this loader and handle
 * the fetched results.
 */
package com.belrovo.afpro.Work

import android.widget.Toast
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.ViewModels.PracticeExamViewModel
import eu.quavevik.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PracticeExamIdsLoader(
    private val listener: PracticeExamClickListener,
    private val allQIDsInJson: ArrayList<String>,
    private val allQIDsInRealm: ArrayList<String>
    ) {

    suspend fun run() {
        val fragment = listener.getFragment()
        // The asset key is the lesson's first four characters plus a suffix: "ARA" when the exam
        // type is "ARAPRE", "DS" for any other type.
        val lessonIDandType = listener.getLessonFirstFourCharacters() +
                if (listener.getExamType() == "ARAPRE") "ARA" else "DS"
        // The non-null assertion throws if the fragment is not attached to an activity.
        val inputStream = fragment.activity?.applicationContext!!
            .assets
            .open("aradsids.json")
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val data = JSON(jsonString).key(lessonIDandType).jsonObject
        // Each key name of the lesson's object counts as one question ID; when data is null
        // nothing is added, so the size check below shows the premium toast.
        data?.let { jsonObj ->
            val arrayy = jsonObj.names()
            for (item in 0 until arrayy.length()) {
                allQIDsInJson.add(arrayy.getString(item))
            }
        }
        // Toasts, the HUD, observe and this fragment's Realm instance all need the main thread.
        withContext(Dispatchers.Main) {
            // Fewer than 20 IDs for the lesson means no full exam can ever be built from it.
            if (allQIDsInJson.size < 20) {
                fragment.theHud.dismiss()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.lesson_dashboard_only_premium),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            else {
                allQIDsInRealm.apply {
                    // IDs are collected from every stored practice exam, whatever its lesson or
                    // type.
                    val forEachExams = fragment.realm.where(WPracticeExams::class.java)
                    val allExams = forEachExams.findAll()
                    for (exam in allExams) {
                        for (item in exam.relatedPracticeExamQuestions) {
                            allQIDsInRealm.add(item.questionID)
                        }
                    }
                }
                // minus drops every occurrence of any used ID and keeps asset order; for example,
                // 25 IDs with 7 already used leave 18, which fails the check below.
                val calculationOfSubtraction = allQIDsInJson.minus(allQIDsInRealm)
                if (calculationOfSubtraction.size < 20) {
                    fragment.theHud.dismiss()
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.lesson_dashboard_no_past_exam_found),
                        Toast.LENGTH_SHORT
                    )
                        .show()

                }
                else {
                    //Continue with the first 20
                    val lessonSelectableArray = ArrayList<String>().apply {
                        // The first 20 unused IDs are taken in asset order, not at random; the
                        // size check guarantees that indices 0..19 exist.
                        for (count in 0..19) {
                            this.add(calculationOfSubtraction[count])
                        }
                    }
                    // The record is built as in PracticeExamCreator: examID is the count of
                    // matching exams, the nonce identifies it, and a UserChoice record must exist.
                    val howManyExamsDoThisDay = fragment.realm.where(WPracticeExams::class.java)
                        .equalTo("examLessonName", listener.getLessonName()).and()
                        .equalTo("examLessonType", listener.getExamType()).and()
                        .equalTo("examLessonFRCode", listener.getLessonFirstFourCharacters())
                        .findAll()
                    val randomNonceForExam = fragment.getRandomString(32)
                    val newExamItem = WPracticeExams().apply {
                        this.randomNonce = randomNonceForExam
                        this.examID = howManyExamsDoThisDay.size
                        this.examLessonFRCode = listener.getLessonFirstFourCharacters()
                        this.examLessonName = listener.getLessonName()
                        this.examLessonYear = "N/A"
                        this.examLessonType = listener.getExamType()
                        this.examRemainingQuestions = 20
                        this.examRemainingTime = 1200.0
                        this.examTrueAnswers = 0
                        this.examFalseAnswers = 0
                        this.examUserGrade = 0.0
                        this.isExamFinished = false
                        this.examStartDate = System.currentTimeMillis().toDouble()
                        this.examLastInteractionDate = System.currentTimeMillis().toDouble()
                    }
                    val doYouwantClassic =
                        fragment.realm.where(UserChoice::class.java).findFirst()!!
                    newExamItem.shouldClassicExam = doYouwantClassic.shouldClassic

                    fragment.realm.beginTransaction()
                    fragment.realm.insert(newExamItem)
                    fragment.realm.commitTransaction()
                    // Read back by nonce so that the managed record can be handed to the array
                    // observer.
                    val generetedExam = fragment.realm.where(WPracticeExams::class.java)
                        .equalTo("randomNonce", randomNonceForExam).findFirst()!!
                    val practiceExamViewModel = PracticeExamViewModel().apply {
                        this.startFetchingPracticeQuestionFromFirebase(lessonSelectableArray, false)
                        // Both observers receive this loader, and the array observer also receives
                        // the stored exam and its nonce.
                        this.theNumberCons.observe(fragment.viewLifecycleOwner,
                            PracticeExamNumberObserver(this@PracticeExamIdsLoader)
                        )
                        this.arrayToReturn.observe(fragment.viewLifecycleOwner,
                            PracticeExamArrayObserver(this@PracticeExamIdsLoader, generetedExam, randomNonceForExam)
                        )
                    }
                }
            }

        }
    }

}
