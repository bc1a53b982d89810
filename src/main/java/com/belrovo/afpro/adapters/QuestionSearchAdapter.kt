/*
 * Shows PlainQuestions as cards in a RecyclerView, each with a title, question text rendered from
 * HTML and an arrow icon. onCreateViewHolder inflates ld_question_layout and stores the parent's
 * Context, which onBindViewHolder then needs for colour lookups, so a holder must be created
 * before any binding. Binding picks the title, colour and arrow visibility from qType, then cleans
 * the headings with clearh3 and renders the result with displayHtml. A tap on the card, the title
 * or the text sends the where-to-be-found value, the ID and the type to the PlainListener.
 */
package com.belrovo.afpro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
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
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.Work.PlainListener

class QuestionSearchAdapter(private val theArray: List<PlainQuestions?>, private val plainL: PlainListener) : RecyclerView.Adapter<QuestionSearchAdapter.QuestionSearchHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call and read with !! while binding, so it stays null
     * until the first holder has been created.
     */
    var globalContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionSearchHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.ld_question_layout, parent, false)
        globalContext = parent.context
        return QuestionSearchHolder(itemView)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: QuestionSearchHolder, position: Int) {
        // The !! on the item means a null entry in theArray throws here, before any branch runs.
        Log.d("devtag", "vip: " + theArray[position]!!.qType)
        // The "oneQoneA" type hides the arrow and puts the ID above the text, separated by two
        // line breaks; its listeners send the literal "oneQoneA" rather than reading the type from
        // the item.
        if (theArray[position]?.qType == "oneQoneA") {
            holder.titleView.text = "1 Soru 1 Cevap"
            holder.titleView.setTextColor(ContextCompat.getColor(globalContext!!, R.color.lesson_dashboard_q_title_color))
            holder.forwardButton.visibility = View.INVISIBLE
            // The card, the title and the text all report the same item, so a tap anywhere on the
            // row has the same effect; a missing where-to-be-found value or ID is sent as "N/A".
            holder.yearCardView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = "oneQoneA") })
            holder.titleView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = "oneQoneA") })
            holder.qTextView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = "oneQoneA") })
            displayHtml(clearh3("${(theArray[position]?.qID ?: "")}<br><br>${(theArray[position]?.qTextTR ?: "")}"), holder.qTextView)
        } else if (theArray[position]?.qType == "GLD") {
            holder.titleView.text = "Altın Sorular"
            holder.titleView.setTextColor(Color.parseColor("#F28C00"))
            holder.forwardButton.visibility = View.VISIBLE
            displayHtml(clearh3(theArray[position]?.qTextTR!!), holder.qTextView)
            holder.yearCardView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
            holder.titleView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
            holder.qTextView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
        } else if (theArray[position]?.qType == "TST") {
            holder.titleView.text = "Altın Sorular"
            holder.titleView.setTextColor(Color.parseColor("#F28C00"))
            holder.forwardButton.visibility = View.VISIBLE
            displayHtml(clearh3(theArray[position]?.qTextTR!!), holder.qTextView)
            holder.yearCardView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
            holder.titleView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
            holder.qTextView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
        } else {
            holder.forwardButton.visibility = View.VISIBLE
            holder.titleView.text = theArray[position]?.qWhereToBeFound ?: "NA"
            holder.titleView.setTextColor(ContextCompat.getColor(globalContext!!, R.color.lesson_dashboard_q_title_color))
            displayHtml(clearh3(theArray[position]?.qTextTR ?: ""), holder.qTextView)
            holder.yearCardView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
            holder.titleView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
            holder.qTextView.setOnClickListener(View.OnClickListener { plainL.onPlainListened(aWhereToBeFound = theArray[position]?.qWhereToBeFound ?: "N/A", aQuestionID = theArray[position]?.qID ?: "N/A", aQType = theArray[position]!!.qType) })
        }
    }

    /**
     * Counts every entry in theArray, including null ones, which throw when they are bound.
     */
    override fun getItemCount(): Int {
        return theArray.size
    }

    // Turns every h1-h4 heading into h5
    fun clearh3(expectingString: String): String {
        // Works as plain, case-sensitive text replacement, so "<h2 class='x'>Hi</h2>" becomes "<h5
        // class='x'>Hi</h5>" with the attributes kept, while "<H2>" stays unchanged.
        return expectingString.replace("<h2", "<h5")
                .replace("/h2>", "/h5>")
                .replace("<h1", "<h5")
                .replace("/h1>", "/h5>")
                .replace("<h1", "<h5")
                .replace("/h1>", "/h5>")
                .replace("<h3", "<h5")
                .replace("/h3>", "/h5>")
                .replace("<h4", "<h5")
                .replace("/h4>", "/h5>");
    }

    /**
     * Looks up the four views of ld_question_layout once per inflated row, so binding only has to
     * set text, colour, visibility and listeners.
     */
    class QuestionSearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        var yearCardView: CardView = view.findViewById(R.id.ld_q_card_view)
        var titleView: TextView = view.findViewById(R.id.ld_q_title_value)
        var qTextView: TextView = view.findViewById(R.id.ld_q_text_value)
        var forwardButton: ImageView = view.findViewById(R.id.ld_q_arrow)

    }
    /**
     * Parses in FROM_HTML_MODE_LEGACY without an image getter or tag handler, so images are not
     * loaded and unknown tags are ignored; LinkMovementMethod makes the anchor links in the result
     * tappable.
     */
    private fun displayHtml(html: String, whereToShow: TextView) {
        val result: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = result
    }
}
