/*
 * Shows a list of unfinished exams as expandable cards, one for each ExamToContinueClass entry in
 * theArray. onBindViewHolder fills in the title and type, shows or hides the detail panel from the
 * item's isItOpen flag, and renders the score and remaining-time lines as small colored HTML
 * snippets through displayHtml. A title tap reports the position to the arrow listener. A start
 * tap first writes the current time into the matching Realm exam record, then reports the exam
 * type and nonce to the start listener. All rows share one Realm instance and one stored context.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.Stats.ExamToContinueArrowListener
import com.belrovo.afpro.Stats.ExamToContinueClass
import com.belrovo.afpro.Stats.ExamToContinueStartExamListener
import com.google.android.material.card.MaterialCardView
import io.realm.Realm

class ExamToContinueAdapter(
    private var theArray:ArrayList<ExamToContinueClass>,
    private val arrowL: ExamToContinueArrowListener,
    private val startExamL: ExamToContinueStartExamListener):
    RecyclerView.Adapter<ExamToContinueAdapter.ExamTCViewHolder>() {

    /**
     * Opened on first use, which is the first start-button tap, and then reused for every row's
     * write.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }
    /**
     * Set each time a holder is created; onBindViewHolder dereferences it with !!, so it relies on
     * onCreateViewHolder having run before any bind.
     */
    var globalContext: Context? = null

    /**
     * Looks up every child view once for each inflated row, so binding only assigns values.
     */
    class ExamTCViewHolder(view: View): RecyclerView.ViewHolder(view){
        var objectTitleView: CardView = view.findViewById(R.id.etc_title_view)
        var objectLessonName: TextView = view.findViewById(R.id.etc_lesson_name)
        var objectExamType: TextView = view.findViewById(R.id.etc_exam_type)
        var objectArrow: ImageView = view.findViewById(R.id.etc_year_arrow)
        var objectExamDetailOuter: MaterialCardView = view.findViewById(R.id.etc_exams_detailouter)
        var objectExamDetail: TextView = view.findViewById(R.id.etc_lesson_detail_values)
        var objectRemaingDetail: TextView = view.findViewById(R.id.etc_remaining_time_value)
        var objectStartExamButton: TextView = view.findViewById(R.id.etc_continue_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamTCViewHolder {
        //viewType i≈üimize yaramayacak
        val v = LayoutInflater.from(parent.context).inflate(R.layout.etc_main_layout, parent, false)
        globalContext = parent.context
        return ExamTCViewHolder(v)
    }

    override fun onBindViewHolder(holder: ExamTCViewHolder, position: Int) {

        var completeText = holder.itemView.context.getString(R.string.etc_complete)
        // Classic exams use a fixed literal label in place of the completion label. They also show
        // dashes instead of correct and incorrect counts below, while the remaining-question count
        // is always shown.
        if(theArray[position].shouldClassicExam){
            completeText = "Kalan:"
        }
        val correctText = holder.itemView.context.getString(R.string.etc_correct)
        val incorrectText = holder.itemView.context.getString(R.string.etc_incorrect)
        val blankText = holder.itemView.context.getString(R.string.etc_blank)
        val remainingTimeText = holder.itemView.context.getString(R.string.etc_remaining_time)

        val poiExamLessonName = theArray[position].examLessonName
        val poiExamTypeTextIndicator = theArray[position].examTypeTextIndicator
        val poiCompletedPercString = theArray[position].completedPercString
        val poiShouldClassicExam = theArray[position].shouldClassicExam
        val poiExamTrueAnswers = if(poiShouldClassicExam){
            "--"
        } else {
            theArray[position].examTrueAnswers.toString()
        }
        val poiExamFalseAnswers = if(poiShouldClassicExam){
            "--"
        } else {
            theArray[position].examFalseAnswers.toString()
        }
        val poiExamRemainingQuestions = theArray[position].examRemainingQuestions.toString()

        holder.objectLessonName.text = poiExamLessonName
        // When examLessonYear contains the fixed marker, the type line shows that year text,
        // followed by examID+1 when examID is positive. For example, examID 2 appends 3, while
        // examID 0 shows the year text alone. Other items show examTypeTextIndicator.
        if(theArray[position].examLessonYear.contains("\u00dcN\u0130TE")){
            if(theArray[position].examID > 0){
                holder.objectExamType.text = theArray[position].examLessonYear+" "+(theArray[position].examID+1)
            } else {
                holder.objectExamType.text = theArray[position].examLessonYear
            }
        } else {
            holder.objectExamType.text = poiExamTypeTextIndicator
        }
        // Expanded state is read only from isItOpen, which nothing in this adapter changes; the
        // arrow image and detail visibility follow it on each bind.
        if(theArray[position].isItOpen){
            holder.objectArrow.setImageResource(R.drawable.workmain_up_arrow)
            holder.objectExamDetailOuter.visibility = View.VISIBLE
        } else {
            holder.objectArrow.setImageResource(R.drawable.workmain_down_arrow)
            holder.objectExamDetailOuter.visibility = View.GONE
        }

        // Passes the bound position, not the item, to the arrow listener.
        holder.objectTitleView.setOnClickListener {
            arrowL.onArrowListened(position)
        }

        // Captured so the start listener receives this item's type and nonce.
        val poiItem = theArray[position]

        holder.objectStartExamButton.setOnClickListener {

            // Any value other than "past" is treated as a practice exam. The update runs inside a
            // write transaction. If no record has the item's randomNonce, findFirst yields null,
            // the safe call skips the assignment and the empty transaction still commits.
            if(theArray[position].isItPastOrPractice == "past"){
                realm.beginTransaction()
                val qPastExam = realm.where(WPastExams::class.java)
                    .equalTo("randomNonce", theArray[position].randomNonce)
                    .findFirst()
                qPastExam?.examLastInteractionDate = System.currentTimeMillis().toDouble()
                realm.commitTransaction()
            } else {
                realm.beginTransaction()
                val qPracticeExam = realm.where(WPracticeExams::class.java)
                    .equalTo("randomNonce", theArray[position].randomNonce)
                    .findFirst()
                qPracticeExam?.examLastInteractionDate = System.currentTimeMillis().toDouble()
                realm.commitTransaction()
            }

            // Called after the commit, so the new interaction time is already stored when the
            // listener runs.
            startExamL.onExamStartListened(poiItem.isItPastOrPractice, poiItem.randomNonce)

        }

        // Values are concatenated without HTML escaping. The &nbsp; runs keep the gaps between
        // fields, because HTML collapses plain spaces.
        val theHTML = completeText+" <span style=\"color: #00bbd9;\"><strong>"+poiCompletedPercString+"</strong></span>" +
                " <span class=\"Apple-converted-space\">&nbsp; &nbsp; </span>"+correctText+" <span style=\"color: #55cd62;\"><strong>"+poiExamTrueAnswers+"</strong></span><strong>" +
                "<span class=\"Apple-converted-space\">&nbsp; &nbsp; </span></strong>"+incorrectText+" <span style=\"color: #f63757;\"><strong>"+poiExamFalseAnswers+"</strong></span>" +
                "<strong><span class=\"Apple-converted-space\">&nbsp; &nbsp; </span></strong>"+blankText+" <span style=\"color: #a7a7a7;\"><strong>"+poiExamRemainingQuestions+"</strong></span>"
        displayHtml(theHTML, holder.objectExamDetail)

        // Drop the alpha byte so the color fits an HTML #RRGGBB value
        val etcThemeColor = "#"+Integer.toHexString(Color.parseColor("#"+Integer.toHexString(ContextCompat.getColor(globalContext!!, R.color.etc_exam_detail_remaining_time_color)))).removeRange(0, 2)
        // The remaining time is cut to whole seconds with toInt before secToTime formats it.
        val theHTML2 = remainingTimeText+" <span style=\"color: $etcThemeColor;\"><strong>"+secToTime(theArray[position].examRemainingTime.toInt())+"</strong></span>"
        displayHtml(theHTML2, holder.objectRemaingDetail)

    }

    /**
     * Splits seconds into minutes and seconds, and moves on to hours and days only once the larger
     * unit is reached, so the shortest format that fits is used. For example, 125 gives 02:05, and
     * 3725 gives 01:02:05 because 62 minutes becomes 1 hour 2 minutes. 90000 gives 1 days 01:00:00
     * because 25 hours becomes 1 day with hours % 24 = 1.
     */
    private fun secToTime(sec: Int): String {
        var seconds = 0
        var minutes = 0
        var hours = 0
        var days = 0
        seconds = sec % 60
        minutes = sec / 60

        if (minutes >= 60) {
            hours = minutes / 60
            minutes %= 60
            if (hours >= 24) {
                days = hours / 24
                return String.format("%d days %02d:%02d:%02d", days, hours % 24, minutes, seconds)
            }
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * One card for each entry in theArray.
     */
    override fun getItemCount(): Int {
        return theArray.size
    }

    private fun displayHtml(html: String, whereToShow: TextView) {
        // Parses in legacy mode with no image getter or tag handler.
        val text: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        whereToShow.movementMethod = LinkMovementMethod.getInstance() // This is required for the link to be clickable

        whereToShow.text = text
    }
}
