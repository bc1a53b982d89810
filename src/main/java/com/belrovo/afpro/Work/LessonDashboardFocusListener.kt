/*
 * Reacts to focus on the lesson dashboard's question search by checking whether the expected
 * lesson's questions are available, and asks the user to download them if not. The lesson is
 * looked up in Realm by its code. A stored lesson whose questions are all of type TST gets a retry
 * dialog, while a missing lesson gets a first-download dialog. Declining either dialog swaps the
 * question list for the bottom scroll view and drops focus.
 */
package com.belrovo.afpro.Work

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson

class LessonDashboardFocusListener(val fragment: LessonDashboardF) : View.OnFocusChangeListener{
    override fun onFocusChange(viewF: View, b: Boolean) {
        // Losing focus only hides the keyboard.
        if (b) {
            // findFirst returns null when no lesson with that code is stored.
            val realmResults = fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", fragment.expectingFRCode).findFirst()
            if (realmResults != null) {
                val relTstQCount: Int = realmResults.relatedPlainQuestions.where().equalTo("qType", "TST").count().toInt()
                val relQCount: Int = realmResults.relatedPlainQuestions.size
                Log.d("elkkk", relTstQCount.toString() + ", " + relQCount)
                // Every related question is of type TST
                if (relTstQCount == relQCount) {
                    AlertDialog.Builder(fragment.getContext()).apply {
                        setTitle(fragment.getString(R.string.lesson_dashboard_warning))
                        // Not cancelable, so the user must answer yes or no.
                        setCancelable(false)
                        setMessage(fragment.getString(R.string.lesson_dashboard_questions_needs_to_be_downloaded))
                        setPositiveButton(fragment.getString(R.string.yes), PlainTextQuestionsRetryClick(this@LessonDashboardFocusListener))
                        setNegativeButton(fragment.getString(R.string.no), ShowScrollClickListener(this@LessonDashboardFocusListener))
                        create().show()
                    }
                }
            } else {
                // The lesson is not stored locally
                val context: Context? = fragment.getContext()
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setTitle(fragment.getString(R.string.lesson_dashboard_warning))
                builder.setCancelable(false)
                builder.setMessage(fragment.getString(R.string.lesson_dashboard_questions_needs_to_be_downloaded))
                builder.setPositiveButton(
                    fragment.getString(R.string.yes),
                    PlainTextQuestionsClick(fragment)
                )
                // Same steps as ShowScrollClickListener: hide the question list, show the bottom
                // scroll, drop search focus and hide the keyboard.
                builder.setNegativeButton(fragment.getString(R.string.no)) { dialog, id ->
                    dialog?.cancel()
                    fragment.view!!.findViewById<RecyclerView>(R.id.questionTV).visibility = View.INVISIBLE
                    fragment.view!!.findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.VISIBLE
                    fragment.view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
                    fragment.hideKeyboard(fragment)
                }
                builder.create().show()
            }
        } else {
            fragment.hideKeyboard(fragment)
        }
    }
}
