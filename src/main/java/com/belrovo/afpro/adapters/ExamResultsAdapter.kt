/*
 * Binds a list of ExamResultsClass entries to expandable result cards in a RecyclerView. Each card
 * shows the lesson name, an exam label and the last interaction date. When isItOpen is set, it
 * also shows a detail panel with grade and answer counts rendered from HTML. Tapping the title
 * passes the position to arrowL, and the open or closed state is left to that listener and a later
 * rebind. Tapping the examine button stamps the matching stored exam's examLastInteractionDate in
 * Realm, then hands the exam kind and randomNonce to startExamL. A single lazily opened Realm
 * instance is shared by every row.
 */
package com.belrovo.afpro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.Stats.ExamResultsArrowListener
import com.belrovo.afpro.Stats.ExamResultsClass
import com.belrovo.afpro.Stats.ExamResultsDetailListener
import com.google.android.material.card.MaterialCardView

import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Date

class ExamResultsAdapter(private var theArray: ArrayList<ExamResultsClass>, private val arrowL: ExamResultsArrowListener, private val startExamL: ExamResultsDetailListener) : RecyclerView.Adapter<ExamResultsAdapter.ExamRViewHolder>() {
    /**
     * Set to the parent's context each time a view holder is created and null until the first
     * onCreateViewHolder call.
     */
    var globalContext: Context? = null
    /**
     * Realm.getDefaultInstance() runs on first access, which happens inside a button click
     * handler, so the instance belongs to the thread delivering clicks.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamRViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.er_main_layout, parent, false)
        globalContext = parent.context
        return ExamRViewHolder(v)
    }

    /**
     * Labels are read from string resources on each bind through the item view's context, and the
     * numeric results are converted to strings for insertion into the HTML line.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(h: ExamRViewHolder, pos: Int) {
        val defGrade = h.itemView.context.getString(R.string.er_grade)
        val defCorrect = h.itemView.context.getString(R.string.etc_correct)
        val defFalse = h.itemView.context.getString(R.string.etc_incorrect)
        val defRemaining = h.itemView.context.getString(R.string.etc_blank)

        val uds: ExamResultsClass = theArray[pos]
        val examLessonName = uds.examLessonName
        val examTypeTextIndicator = uds.examTypeTextIndicator
        val grade = uds.examUserGrade.toString()
        val trueAnswers = uds.examTrueAnswers.toString()
        val falseAnswers = uds.examFalseAnswers.toString()
        val remainingQuestions = uds.examRemainingQuestions.toString()

        h.objectLessonName.text = examLessonName
        // When examLessonYear contains that marker text, a positive examID appends examID + 1, so
        // examID 2 shows the year text followed by 3, while examID 0 or below shows the year text
        // alone. Other entries show examTypeTextIndicator.
        if(theArray[pos].examLessonYear.contains("ÜNİTE")){
            if(theArray[pos].examID > 0){
                h.objectExamType.text = theArray[pos].examLessonYear + " " + (theArray[pos].examID + 1)
            } else {
                h.objectExamType.text = theArray[pos].examLessonYear
            }
        } else {
            h.objectExamType.text = examTypeTextIndicator
        }

        // examLastInteractionDate is treated as epoch milliseconds, truncated to Long and printed
        // as day.month.year in the default time zone.
        val x = SimpleDateFormat("dd.MM.yyyy")
        val d = Date(theArray[pos].examLastInteractionDate.toLong())
        val dateStr = x.format(d)
        h.objectFinishedTime.text = dateStr

        // The arrow icon and panel visibility are reapplied from isItOpen on each bind, so
        // flipping the flag changes the card only after the item is rebound.
        if(uds.isItOpen){
            h.objectArrow.setImageResource(R.drawable.workmain_up_arrow)
            h.objectExamDetailOuter.visibility = View.VISIBLE
        } else {
            h.objectArrow.setImageResource(R.drawable.workmain_down_arrow)
            h.objectExamDetailOuter.visibility = View.GONE
        }

        // pos is captured at bind time, so the listener receives the position this holder had when
        // it was last bound.
        h.objectTitleView.setOnClickListener {
            arrowL.onArrowListened(pos)
        }

        h.objectExamineExamButton.setOnClickListener {

            // Only "past" searches WPastExams; every other value searches WPracticeExams. The
            // write runs inside a transaction. If no row has that randomNonce, the ?. assignment
            // does nothing and the empty transaction still commits.
            if(theArray[pos].isItPastOrPractice == "past"){
                realm.beginTransaction()
                val results = realm.where(WPastExams::class.java)
                        .equalTo("randomNonce", theArray[pos].randomNonce)
                        .findFirst()
                results?.examLastInteractionDate = System.currentTimeMillis().toDouble()
                realm.commitTransaction()
            } else {
                realm.beginTransaction()
                val results = realm.where(WPracticeExams::class.java)
                        .equalTo("randomNonce", theArray[pos].randomNonce)
                        .findFirst()
                results?.examLastInteractionDate = System.currentTimeMillis().toDouble()
                realm.commitTransaction()
            }

            // Called after the commit, so code handling the start on this thread reads the updated
            // interaction date.
            startExamL.onExamStartListened(uds.isItPastOrPractice, uds.randomNonce)
        }

        // Builds the detail line as HTML so that grade, correct, incorrect and blank counts each
        // get their own color and bold weight, with non-breaking spaces separating the four label
        // and value pairs.
        displayHtml("$defGrade <span style=\"color: #00bbd9;\"><strong>$grade</strong></span> <span class=\"Apple-converted-space\">&nbsp; &nbsp; </span>$defCorrect <span style=\"color: #55cd62;\"><strong>$trueAnswers</strong></span><strong><span class=\"Apple-converted-space\">&nbsp; &nbsp; </span></strong>$defFalse <span style=\"color: #f63757;\"><strong>$falseAnswers</strong></span><strong><span class=\"Apple-converted-space\">&nbsp; &nbsp; </span></strong>$defRemaining <span style=\"color: #a7a7a7;\"><strong>$remainingQuestions</strong></span>", h.objectExamDetail)
    }

    override fun getItemCount(): Int {
        return theArray.size
    }

    /**
     * Parses with FROM_HTML_MODE_LEGACY and no image getter or tag handler; LinkMovementMethod
     * makes any links in the result clickable.
     */
    private fun displayHtml(html: String, whereToShow: TextView) {
        val result: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = result
    }

    /**
     * Looks up each child view once when the holder is created, so binds only set content. Every
     * id must exist in er_main_layout, or the non-null property initialization fails.
     */
    class ExamRViewHolder(iv: View) : RecyclerView.ViewHolder(iv) {
        var objectTitleView: CardView = iv.findViewById(R.id.er_title_view)
        var objectLessonName: TextView = iv.findViewById(R.id.er_lesson_name)
        var objectExamType: TextView = iv.findViewById(R.id.er_exam_type)
        var objectFinishedTime: TextView = iv.findViewById(R.id.er_finish_value)
        var objectArrow: ImageView = iv.findViewById(R.id.er_year_arrow)

        var objectExamDetailOuter: MaterialCardView = iv.findViewById(R.id.er_exams_detailouter)

        var objectExamDetail: TextView = iv.findViewById(R.id.er_lesson_detail_values)
        var objectExamineExamButton: TextView = iv.findViewById(R.id.er_examine_button)
    }
}
