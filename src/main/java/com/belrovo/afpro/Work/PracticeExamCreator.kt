/*
 * Creates a practice exam record in Realm for one lesson and exam type, fills it with questions
 * fetched through PracticeExamViewModel, then opens the exam screen. Call run on the main thread
 * while the fragment's view exists, because it uses the fragment's Realm and registers observers
 * tied to the view lifecycle. One random nonce links the stored record, its read-back and the
 * navigation argument.
 */
package com.belrovo.afpro.Work

import androidx.navigation.Navigation
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.ViewModels.PracticeExamViewModel

class PracticeExamCreator(
    private val fragment: LessonDashboardF,
    private val lessonName: String,
    private val lessonFirstFourCharacters: String,
    private val examType: String,
    private val randomArray: ArrayList<String>
) {

    fun run() {
        // The number of exams already stored for this lesson name, type and code becomes the new
        // examID, so three matching exams give examID 3.
        val howManyExamsDoThisDay = fragment.realm.where(WPracticeExams::class.java)
            .equalTo("examLessonName", lessonName).and()
            .equalTo("examLessonType", examType).and()
            .equalTo("examLessonFRCode", lessonFirstFourCharacters).findAll()

        // The 32-character nonce is the only key used to find this exam again.
        val randomNonceForExam = fragment.getRandomString(32)
        val newExamItem = WPracticeExams().apply {
            this.randomNonce = randomNonceForExam
            this.examID = howManyExamsDoThisDay.size
            this.examLessonFRCode = lessonFirstFourCharacters
            this.examLessonName = lessonName
            this.examLessonYear = "N/A"
            this.examLessonType = examType
            // Every new practice exam starts with 20 questions, a remaining time of 1200.0, and no
            // answers or grade.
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
        // insert returns no managed object, so the record is read back by its nonce to get one the
        // observer can change.
        val generetedExam = fragment.realm.where(WPracticeExams::class.java)
            .equalTo("randomNonce", randomNonceForExam).findFirst()!!
        val practiceExamViewModel = PracticeExamViewModel().apply {
            this.startFetchingPracticeQuestionFromFirebase(randomArray, false)
            this.theNumberCons.observe(fragment.viewLifecycleOwner,
                { integer -> fragment.theHud.setProgress(integer) })
            this.arrayToReturn.observe(fragment.viewLifecycleOwner,
                { list ->
                    for (item in list) {
                        // Each question is attached in its own write transaction, because a
                        // managed Realm object can only be changed inside one.
                        fragment.realm.beginTransaction()
                        generetedExam.relatedPracticeExamQuestions.add(item)
                        fragment.realm.commitTransaction()
                    }
                    // Navigation runs after every item of the delivered list is attached, passing
                    // the nonce and the mode "practice".
                    val navigation = LessonDashboardFDirections
                        .fromLessonDashboardtoTheExam(
                            randomNonceForExam,
                            "practice"
                        )
                    Navigation.findNavController(fragment.globalView!!).navigate(navigation)
                })
        }
    }
}
