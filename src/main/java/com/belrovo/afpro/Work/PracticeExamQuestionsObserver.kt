/*
 * When the question list arrives, appends each question to ud's relatedPracticeExamQuestions, then
 * opens the exam screen in practice mode, passing randomN.
 */
package com.belrovo.afpro.Work

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.WPracticeExams

class PracticeExamQuestionsObserver(
    private val outer: PracticeExamClickStep3,
    private val ud: WPracticeExams,
    private val randomN: String
) : Observer<ArrayList<ExamQuestionsPractice>> {
    override fun onChanged(list: ArrayList<ExamQuestionsPractice>) {
        // Each add runs in its own Realm write transaction. An empty list adds nothing but still
        // navigates.
        for (i in list) {
            outer.outer.outer.outer.realm.beginTransaction()
            ud.relatedPracticeExamQuestions.add(i)
            outer.outer.outer.outer.realm.commitTransaction()
        }
        val action = LessonDashboardFDirections.fromLessonDashboardtoTheExam(
            randomN, "practice"
        )


        Navigation.findNavController(outer.outer.outer.outer.globalView!!).navigate(action)
    }
}
