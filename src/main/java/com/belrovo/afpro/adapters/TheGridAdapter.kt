/*
 * Fills a grid of numbered answer cells for one stored exam and colours each cell by the state of
 * that question. The Realm exam record is looked up by randomNonce, as a WPastExams when
 * pastOrPractice is "past" and as a WPracticeExams for "practice" or "unit". getView stores the
 * record in aimedObjPast or aimedObjPractice, and getItem reads those fields back, so getItem only
 * works after getView has run at least once for the same mode. getCount fixes the grid at 20 cells
 * for past and practice exams, 10 for unit ones and 0 for any other mode string.
 */
package com.belrovo.afpro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams

import io.realm.Realm

class TheGridAdapter(private val randomNonce : String, private val pastOrPractice : String): BaseAdapter() {

    /**
     * Set by getView on each call and read by getItem, so it stays null until the first matching
     * getView.
     */
    var aimedObjPractice    : WPracticeExams? = null
    var aimedObjPast        : WPastExams? = null
    /**
     * Opened on first use inside getView, so the instance belongs to the thread that first draws
     * the grid.
     */
    val realm               : Realm by lazy {
        Realm.getDefaultInstance()
    }




    /**
     * Lint's ViewHolder check is silenced because every call inflates a fresh grid_answer_layout
     * and never reuses convertView.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // If parent is null, the chain yields null and the cast to a non-null LayoutInflater
        // throws, so the grid must be drawn inside a parent.
        val layoutInflater : LayoutInflater  = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView : View = layoutInflater.inflate(R.layout.grid_answer_layout, null)
        val objectTextView               = mView.findViewById<TextView>(R.id.the_grid_text)
        val objectCardViewTrueFalseColor = mView.findViewById<CardView>(R.id.the_grid_true_false_color)

        // Any mode other than past, practice or unit skips every branch and returns the blank
        // inflated cell, although getCount returns 0 for those modes anyway.
        when (pastOrPractice) {

            "past" -> {

                //Populate the UI with the sample exam of this random nonce by queried list
                aimedObjPast = realm.where(WPastExams::class.java).equalTo("randomNonce", randomNonce).findFirst()!!

                // The exam is queried again for every cell, and findFirst()!! throws if no record
                // has this randomNonce. The label is 1-based, so position 0 shows 1.
                objectTextView.text = (position + 1).toString()

                //Here we need to find out whether it is right or wrong

                val objectQuestions = aimedObjPast!!.relatedPastExamQuestions[position]!!

                // Precedence of the checks: all five answers white means unanswered; otherwise any
                // red wins over any green, and any green over any yellow, so A green with B red
                // gets the wrong-answer colour. A mix with no red, green or yellow, for example
                // one answer in some other colour and the rest white, falls to the last else and
                // gets the same colour as an unanswered question.
                if (objectQuestions.answerAColor == "white" && objectQuestions.answerBColor == "white" && objectQuestions.answerCColor == "white" && objectQuestions.answerDColor == "white" && objectQuestions.answerEColor == "white") {

                    //This question is not solved
                    objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#979797"))

                } else {

                    //This question is solved

                    if (objectQuestions.answerAColor == "red" || objectQuestions.answerBColor == "red" || objectQuestions.answerCColor == "red" || objectQuestions.answerDColor == "red" || objectQuestions.answerEColor == "red") {

                        //It is a wrong answer
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#DD5044"))

                    } else if (objectQuestions.answerAColor == "green" || objectQuestions.answerBColor == "green" || objectQuestions.answerCColor == "green" || objectQuestions.answerDColor == "green" || objectQuestions.answerEColor == "green") {

                        //It is a correct answer
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#50CA5E"))

                    } else if (objectQuestions.answerAColor == "yellow" || objectQuestions.answerBColor == "yellow" || objectQuestions.answerCColor == "yellow" || objectQuestions.answerDColor == "yellow" || objectQuestions.answerEColor == "yellow") {

                        //It is marked yellow
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#FFBF1A"))

                    } else {

                        //This question is not solved
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#979797"))

                    }

                }


            }

            "practice" -> {

                //Populate the UI with the sample exam of this random nonce
                aimedObjPractice = realm.where(WPracticeExams::class.java).equalTo("randomNonce", randomNonce).findFirst()!!

                // Same lookup and colouring as the past branch, but against WPracticeExams and its
                // relatedPracticeExamQuestions list. That list must hold at least getCount
                // entries, 20 here, or indexing by position fails.
                objectTextView.text = (position + 1).toString()

                //Here we need to find out whether it is right or wrong

                val objectQuestions = aimedObjPractice!!.relatedPracticeExamQuestions[position]!!

                if (objectQuestions.answerAColor == "white" && objectQuestions.answerBColor == "white" && objectQuestions.answerCColor == "white" && objectQuestions.answerDColor == "white" && objectQuestions.answerEColor == "white") {

                    //This question is not solved
                    objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#979797"))

                } else {

                    //This question is solved

                    if (objectQuestions.answerAColor == "red" || objectQuestions.answerBColor == "red" || objectQuestions.answerCColor == "red" || objectQuestions.answerDColor == "red" || objectQuestions.answerEColor == "red") {

                        //It is a wrong answer
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#DD5044"))

                    } else if (objectQuestions.answerAColor == "green" || objectQuestions.answerBColor == "green" || objectQuestions.answerCColor == "green" || objectQuestions.answerDColor == "green" || objectQuestions.answerEColor == "green") {

                        //It is a correct answer
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#50CA5E"))

                    } else if (objectQuestions.answerAColor == "yellow" || objectQuestions.answerBColor == "yellow" || objectQuestions.answerCColor == "yellow" || objectQuestions.answerDColor == "yellow" || objectQuestions.answerEColor == "yellow") {

                        //It is marked yellow
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#FFBF1A"))

                    } else {

                        //This question is not solved
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#979797"))

                    }

                }

            }

            "unit" -> {

                //Populate the UI with the sample exam of this random nonce
                aimedObjPractice = realm.where(WPracticeExams::class.java).equalTo("randomNonce", randomNonce).findFirst()!!

                // A unit exam is also stored as a WPracticeExams and coloured exactly like a
                // practice exam; only getCount differs, so just the first 10 questions are shown.
                objectTextView.text = (position + 1).toString()

                //Here we need to find out whether it is right or wrong

                val objectQuestions = aimedObjPractice!!.relatedPracticeExamQuestions[position]!!

                if (objectQuestions.answerAColor == "white" && objectQuestions.answerBColor == "white" && objectQuestions.answerCColor == "white" && objectQuestions.answerDColor == "white" && objectQuestions.answerEColor == "white") {

                    //This question is not solved
                    objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#979797"))

                } else {

                    //This question is solved

                    if (objectQuestions.answerAColor == "red" || objectQuestions.answerBColor == "red" || objectQuestions.answerCColor == "red" || objectQuestions.answerDColor == "red" || objectQuestions.answerEColor == "red") {

                        //It is a wrong answer
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#DD5044"))

                    } else if (objectQuestions.answerAColor == "green" || objectQuestions.answerBColor == "green" || objectQuestions.answerCColor == "green" || objectQuestions.answerDColor == "green" || objectQuestions.answerEColor == "green") {

                        //It is a correct answer
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#50CA5E"))

                    } else if (objectQuestions.answerAColor == "yellow" || objectQuestions.answerBColor == "yellow" || objectQuestions.answerCColor == "yellow" || objectQuestions.answerDColor == "yellow" || objectQuestions.answerEColor == "yellow") {

                        //It is marked yellow
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#FFBF1A"))

                    } else {

                        //This question is not solved
                        objectCardViewTrueFalseColor.setCardBackgroundColor(Color.parseColor("#979797"))

                    }

                }

            }

        }



        return mView
    }

    /**
     * Returns the question at position from the exam cached by the last getView, or null for an
     * unknown mode. If getView has not yet run for this mode, the !! on the cached exam throws.
     */
    override fun getItem(position: Int): Any? {

        return when (pastOrPractice) {

            "practice" -> {
                aimedObjPractice!!.relatedPracticeExamQuestions[position]!!

            }
            "past" -> {
                aimedObjPast!!.relatedPastExamQuestions[position]!!

            }
            "unit" -> {
                aimedObjPractice!!.relatedPracticeExamQuestions[position]!!

            }
            else -> {
                null
            }
        }
    }

    /**
     * Ids are simply positions, since each mode has a fixed cell count and the cells never
     * reorder.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * For example, a unit exam shows cells 1 to 10 even if its question list is longer, while past
     * and practice exams show 20.
     */
    override fun getCount(): Int {
        return when (pastOrPractice) {

            "practice" -> {
                20

            }
            "past" -> {
                20

            }
            "unit" -> {
                10

            }
            else -> {
                0
            }
        }
    }


}
