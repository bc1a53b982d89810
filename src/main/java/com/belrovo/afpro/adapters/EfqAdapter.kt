/*
 * Displays a list of saved favorite questions as expandable cards in a RecyclerView, one row per
 * Realm result. Each row has a header with lesson name, exam type and added time, plus a detail
 * area with the question and five answers, A through E. Whether the detail area shows comes from
 * the item's isItOpen(). Taps on the header, the question button and the correct answer's
 * explanation button are passed to the three listeners as the bound position. Question and answer
 * HTML is parsed with Jsoup: an embedded base64 image is decoded off the bind path into the
 * matching ImageView, and the rest is shown as text or as rendered HTML.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.Stats.EFQArrowListener
import com.belrovo.afpro.Stats.EFQErcoListener
import com.belrovo.afpro.Stats.EFQExplListener
import com.google.android.material.card.MaterialCardView
import com.justinnguyenme.base64image.Base64Image

import io.realm.Realm
import io.realm.RealmResults

import java.util.Locale

import org.jsoup.Jsoup
import org.jsoup.nodes.Attributes
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * The three listeners only ever receive the adapter position of the tapped row. Fetching the item
 * from the results and changing it is left to the listener.
 */
class EfqAdapter constructor(private val theArray: RealmResults<FavoriteQuestions>, private val arrowL:EFQArrowListener, private val ercoL:EFQErcoListener, private val explL:EFQExplListener): RecyclerView.Adapter<EfqAdapter.EfqViewHolder>() {


    /**
     * Looks up every child view once per inflated row, so binding only sets values. Each answer
     * letter has the same group of five views: outer card, answer text, letter label, explanation
     * button and image.
     */
    class EfqViewHolder (view: View): RecyclerView.ViewHolder(view) {

        /**
         * The header part of the row, which stays visible whether the row is expanded or not.
         */
        var objectTitleView : CardView = view.findViewById(R.id.efq_title_view)
        var objectArrow :ImageView = view.findViewById(R.id.efq_year_arrow)
        var objectLessonName: TextView = view.findViewById(R.id.efq_lesson_name)
        var objectExamType: TextView = view.findViewById(R.id.efq_exam_type)
        var objectAddedTime: TextView = view.findViewById(R.id.efq_added_value)

        /**
         * The detail container; it is toggled between VISIBLE and GONE from the item's open flag.
         */
        var objectQuestionDetailOuter: ConstraintLayout = view.findViewById(R.id.efq_question_view)
        var oQuestionNumber: TextView = view.findViewById(R.id.efq_question_number)
        var oQuestionText: TextView = view.findViewById(R.id.efq_question_text)
        var oErcoButton: ImageView = view.findViewById(R.id.efq_erco_button)
        var oQuestionDrawable: ImageView = view.findViewById(R.id.efq_question_drawable)

        /**
         * In each answer group, the AsText label and the ExplButton share a slot: exactly one of
         * them is visible after binding.
         */
        var oAOuter: MaterialCardView = view.findViewById(R.id.efq_aMainOuter)
        var oAValue: TextView = view.findViewById(R.id.efq_a_value)
        var oAAsText: TextView = view.findViewById(R.id.efq_a_as_a)
        var oAExplButton: ImageView = view.findViewById(R.id.efq_a_expl_button)
        var oAImage: ImageView = view.findViewById(R.id.efq_a_as_image)

        var oBOuter: MaterialCardView = view.findViewById(R.id.efq_bMainOuter)
        var oBValue: TextView = view.findViewById(R.id.efq_b_value)
        var oBAsText: TextView = view.findViewById(R.id.efq_b_as_b)
        var oBExplButton: ImageView = view.findViewById(R.id.efq_b_expl_button)
        var oBImage: ImageView = view.findViewById(R.id.efq_b_as_image)

        var oCOuter: MaterialCardView = view.findViewById(R.id.efq_cMainOuter)
        var oCValue: TextView = view.findViewById(R.id.efq_c_value)
        var oCAsText: TextView = view.findViewById(R.id.efq_c_as_c)
        var oCExplButton: ImageView = view.findViewById(R.id.efq_c_expl_button)
        var oCImage: ImageView = view.findViewById(R.id.efq_c_as_image)

        var oDOuter: MaterialCardView = view.findViewById(R.id.efq_dMainOuter)
        var oDValue: TextView = view.findViewById(R.id.efq_d_value)
        var oDAsText: TextView = view.findViewById(R.id.efq_d_as_d)
        var oDExplButton: ImageView = view.findViewById(R.id.efq_d_expl_button)
        var oDImage: ImageView = view.findViewById(R.id.efq_d_as_image)

        var oEOuter: MaterialCardView = view.findViewById(R.id.efq_eMainOuter)
        var oEValue: TextView = view.findViewById(R.id.efq_e_value)
        var oEAsText: TextView = view.findViewById(R.id.efq_e_as_e)
        var oEExplButton: ImageView = view.findViewById(R.id.efq_e_expl_button)
        var oEImage: ImageView = view.findViewById(R.id.efq_e_as_image)

    }

    /**
     * Set in onCreateViewHolder and read with !! in onBindViewHolder and displayHtml. RecyclerView
     * creates a holder before it binds one, so the value is set by the time binding runs.
     */
    var globalContext: Context? = null
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * Read once, when the adapter is constructed. Changing the device language afterwards does not
     * change the question label until a new adapter is made.
     */
    val currentLang: String = Locale.getDefault().language

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EfqViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.efq_items_layout, parent, false)
        // Overwritten with the parent's context on every inflation. All holders use the same
        // context, so the last value is the one used for colors and for HTML image loading.
        globalContext = parent.context
        return EfqViewHolder(view)
    }

    /**
     * Holders are recycled, so every view property that any branch changes is set again here on
     * every bind. Otherwise the state of a previous row would leak into this one.
     */
    override fun onBindViewHolder(holder: EfqViewHolder, position: Int) {


        // The lambda captures the position passed to this bind call. The listener gets that value,
        // not a position looked up at tap time.
        holder.objectTitleView.setOnClickListener {
            arrowL.onArrowListened(position)
        }

        // A null item or a false flag both take the collapsed branch: the down arrow is shown and
        // the detail is GONE.
        if (theArray[position]?.isItOpen() == true) {
            holder.objectArrow.setImageResource(R.drawable.workmain_up_arrow)
            holder.objectQuestionDetailOuter.visibility = View.VISIBLE
        } else {
            holder.objectArrow.setImageResource(R.drawable.workmain_down_arrow)
            holder.objectQuestionDetailOuter.visibility = View.GONE
        }

        // This button sits inside the detail area, so it can only be tapped while the row is
        // expanded.
        holder.oErcoButton.setOnClickListener {
            ercoL.onErcoListened(position)
        }

        // The label is one-based; for example, position 0 becomes "1. Soru" under Turkish and
        // "Question 1" under any other language.
        if(currentLang == "tr")
            holder.oQuestionNumber.text = "${position+1}. Soru"
        else
            holder.oQuestionNumber.text = "Question ${position+1}"

        // The safe calls leave a TextView showing null text if the item is missing. Later in this
        // method, the !! reads would throw for such an item.
        holder.objectLessonName.text = theArray[position]?.getLessonName()
        holder.objectExamType.text = theArray[position]?.getExamTypeTextIndicator()
        holder.objectAddedTime.text = theArray[position]?.getDateAsText()

        // Reset defaults for all five answer cards: default background, explanation button hidden,
        // letter shown. The per-answer blocks below overwrite these, but the reset keeps a
        // recycled row from starting with an old state.
        holder.oAOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))

        // INVISIBLE rather than GONE keeps the button's space in the layout, so swapping it with
        // the letter label does not shift the answer text.
        holder.oAExplButton.visibility = View.INVISIBLE
        holder.oAAsText.visibility = View.VISIBLE

        holder.oBOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
        holder.oBExplButton.visibility = View.INVISIBLE
        holder.oBAsText.visibility = View.VISIBLE

        holder.oCOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
        holder.oCExplButton.visibility = View.INVISIBLE
        holder.oCAsText.visibility = View.VISIBLE


        holder.oDOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
        holder.oDExplButton.visibility = View.INVISIBLE
        holder.oDAsText.visibility = View.VISIBLE


        holder.oEOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
        holder.oEExplButton.visibility = View.INVISIBLE
        holder.oEAsText.visibility = View.VISIBLE


        // From here on the item is assumed to be present.
        val obj = theArray[position]!!

        val questionText: String = obj.getQuestionText()
        // The document is parsed once and used both for the image check and for extracting plain
        // text.
        val questionTextDoc: Document = Jsoup.parse(questionText)

        // Embedded images are decoded from the img tag's data URI; "@page" content is shown as plain text
        if(questionText.contains("base64", ignoreCase = true) && questionTextDoc.select("img").first() != null) {
            // The loading drawable is shown first. It stays in place if the decode returns null or
            // if the row has been rebound before the decode finishes.
            holder.oQuestionDrawable.visibility = View.VISIBLE
            holder.oQuestionDrawable.setImageResource(R.drawable.the_loading_ind)
            // The branch is only taken when an img tag exists, so first() is not null here.
            val imageTagSelected: Element =
                questionTextDoc.select("img").first()!!
            val imgSrc: String = imageTagSelected.attr("src")
            // Only this exact lowercase PNG data-URI prefix is removed. Any other src value is
            // passed to the decoder unchanged.
            val pureBase64Encoded: String = imgSrc.replace("data:image/png;base64,", "")
            Log.d("pure", pureBase64Encoded)
            // The tag marks which payload this ImageView is waiting for. The callback checks it,
            // so a late bitmap for a row that has since been recycled to another question is
            // dropped.
            holder.oQuestionDrawable.tag = pureBase64Encoded
            // The result arrives in a callback rather than as a return value, so the text below is
            // set before the image appears.
            Base64Image.getInstance().decode(pureBase64Encoded) { bitmap ->
                if (bitmap != null && holder.oQuestionDrawable.tag == pureBase64Encoded) {
                    holder.oQuestionDrawable.setImageBitmap(bitmap)
                }
            }
            // text() drops every tag, including the img, and joins the remaining text nodes. The
            // question is shown as text beside the separate image view.
            val justText: String = questionTextDoc.text()
            holder.oQuestionText.text = justText

        } else if(questionText.contains("@page", ignoreCase = true)) {
            // Text flagged with "@page" is never rendered as HTML; it is flattened to its text
            // nodes the same way as the image case.
            holder.oQuestionDrawable.visibility = View.GONE
            val justText: String = questionTextDoc.text()
            holder.oQuestionText.text = justText

        } else {
            holder.oQuestionDrawable.visibility = View.GONE
            // Only this branch renders HTML formatting. It is cleaned by clearh3 first and then
            // turned into spans by displayHtml.
            displayHtml(clearh3(theArray[position]!!.getQuestionText()), holder.oQuestionText)

        }


        // Answers follow the question's image handling, but they have no HTML rendering path.
        // Every answer is shown through text(), with or without an image.
        val answerA: String = theArray[position]!!.getAnswerA()
        val answerADoc: Document = Jsoup.parse(answerA)


        // Same image flow as the question: show the loading drawable, tag the view with the
        // payload, decode, then set the bitmap only if the tag still matches.
        if(answerA.contains("base64", ignoreCase = true) && answerADoc.select("img").first() != null) {
            holder.oAImage.visibility = View.VISIBLE
            holder.oAImage.setImageResource(R.drawable.the_loading_ind)
            val imageTagSelected: Element =
                answerADoc.select("img").first()!!
            val imgSrc: String = imageTagSelected.attr("src")
            val pureBase64Encoded: String = imgSrc.replace("data:image/png;base64,", "")
            holder.oAImage.tag = pureBase64Encoded
            Base64Image.getInstance().decode(pureBase64Encoded) { bitmap ->
                if (bitmap != null && holder.oAImage.tag == pureBase64Encoded) {
                    holder.oAImage.setImageBitmap(bitmap)
                }
            }
            // Any text around the image is still shown, so an answer can have both an image and a
            // caption.
            val justText: String = answerADoc.text()
            holder.oAValue.text = justText

        } else {
            // Without a qualifying img tag the image view is GONE and the answer is plain text.
            // This includes a string containing "base64" but no img element.
            holder.oAImage.visibility = View.GONE
            val justText: String = answerADoc.text()
            holder.oAValue.text = justText
        }


        // Rounds the answer card into a pill shape once it has a measured height
        val radiusA: Int = holder.oAOuter.height / 2
        // Before the first layout the height is 0, so a newly inflated card keeps its layout
        // radius. A recycled card keeps the height from its last layout; for example, a height of
        // 120 px gives a radius of 60.
        if (radiusA != 0) {
            holder.oAOuter.radius = radiusA.toFloat()
        }




        // The explanation button appears only on the card whose letter equals getCorrectAnswer(),
        // and only when the explanation is not exactly "N/A". In every other case the letter label
        // is shown instead.
        if (theArray[position]!!.getExplanation() != "N/A") {
            if (theArray[position]!!.getCorrectAnswer() == "A") {
                holder.oAExplButton.visibility = View.VISIBLE
                holder.oAAsText.visibility = View.INVISIBLE
                // The click listener is attached only in the visible case. The button is INVISIBLE
                // everywhere else, so it receives no taps there.
                holder.oAExplButton.setOnClickListener {
                    explL.onExplListened(position)
                }
            } else {
                holder.oAExplButton.visibility = View.INVISIBLE
                holder.oAAsText.visibility = View.VISIBLE
            }
        } else {
            holder.oAExplButton.visibility = View.INVISIBLE
            holder.oAAsText.visibility = View.VISIBLE
        }

        // The string match is exact and case-sensitive. "white" and any unknown value both fall
        // back to the resource color, while "red", "yellow" and "green" use fixed hex colors.
        // Every branch leaves the card VISIBLE.
        if (theArray[position]!!.getAnswerAColor() == "white") {
            holder.oAOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oAOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerAColor() == "red") {
            holder.oAOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
            holder.oAOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerAColor() == "yellow") {
            holder.oAOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            holder.oAOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerAColor() == "green") {
            holder.oAOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
            holder.oAOuter.visibility = View.VISIBLE
        } else {
            holder.oAOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oAOuter.visibility = View.VISIBLE
        }




        // Answer B repeats answer A's steps: image or plain text, pill radius, explanation button
        // keyed to "B", then background color.
        val answerB: String = theArray[position]!!.getAnswerB()
        val answerBDoc: Document = Jsoup.parse(answerB)


        if(answerB.contains("base64", ignoreCase = true) && answerBDoc.select("img").first() != null) {
            holder.oBImage.visibility = View.VISIBLE
            holder.oBImage.setImageResource(R.drawable.the_loading_ind)
            val imageTagSelected: Element =
                answerBDoc.select("img").first()!!
            val imgSrc: String = imageTagSelected.attr("src")
            val pureBase64Encoded: String = imgSrc.replace("data:image/png;base64,", "")
            holder.oBImage.tag = pureBase64Encoded
            Base64Image.getInstance().decode(pureBase64Encoded) { bitmap ->
                if (bitmap != null && holder.oBImage.tag == pureBase64Encoded) {
                    holder.oBImage.setImageBitmap(bitmap)
                }
            }
            val justText: String = answerBDoc.text()
            holder.oBValue.text = justText

        } else {
            holder.oBImage.visibility = View.GONE
            val justText: String = answerBDoc.text()
            holder.oBValue.text = justText
        }

        // Same radius rule as A: half the last laid-out height, skipped while the height is 0.
        val radiusB: Int = holder.oBOuter.height / 2
        if (radiusB != 0) {
            holder.oBOuter.radius = radiusB.toFloat()
        }

        // Shows B's explanation button only when B is the correct answer and an explanation
        // exists.
        if (theArray[position]!!.getExplanation() != "N/A") {
            if (theArray[position]!!.getCorrectAnswer() == "B") {
                holder.oBExplButton.visibility = View.VISIBLE
                holder.oBAsText.visibility = View.INVISIBLE
                holder.oBExplButton.setOnClickListener {
                    explL.onExplListened(position)
                }
            } else {
                holder.oBExplButton.visibility = View.INVISIBLE
                holder.oBAsText.visibility = View.VISIBLE
            }
        } else {
            holder.oBExplButton.visibility = View.INVISIBLE
            holder.oBAsText.visibility = View.VISIBLE
        }

        // Same color mapping as A, read from getAnswerBColor().
        if (theArray[position]!!.getAnswerBColor() == "white") {
            holder.oBOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oBOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerBColor() == "red") {
            holder.oBOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
            holder.oBOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerBColor() == "yellow") {
            holder.oBOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            holder.oBOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerBColor() == "green") {
            holder.oBOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
            holder.oBOuter.visibility = View.VISIBLE
        } else {
            holder.oBOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oBOuter.visibility = View.VISIBLE
        }


        // Answer C follows the same sequence as A and B, with its own views and the letter "C".
        val answerC: String = theArray[position]!!.getAnswerC()
        val answerCDoc: Document = Jsoup.parse(answerC)


        if(answerC.contains("base64", ignoreCase = true) && answerCDoc.select("img").first() != null) {
            holder.oCImage.visibility = View.VISIBLE
            holder.oCImage.setImageResource(R.drawable.the_loading_ind)
            val imageTagSelected: Element =
                answerCDoc.select("img").first()!!
            val imgSrc: String = imageTagSelected.attr("src")
            val pureBase64Encoded: String = imgSrc.replace("data:image/png;base64,", "")
            holder.oCImage.tag = pureBase64Encoded
            Base64Image.getInstance().decode(pureBase64Encoded) { bitmap ->
                if (bitmap != null && holder.oCImage.tag == pureBase64Encoded) {
                    holder.oCImage.setImageBitmap(bitmap)
                }
            }
            val justText: String = answerCDoc.text()
            holder.oCValue.text = justText

        } else {
            holder.oCImage.visibility = View.GONE
            val justText: String = answerCDoc.text()
            holder.oCValue.text = justText
        }


        // Half-height radius for C, applied only after a layout has given the card a height.
        val radiusC: Int = holder.oCOuter.height / 2
        if (radiusC != 0) {
            holder.oCOuter.radius = radiusC.toFloat()
        }

        // C's explanation button follows the same rule, matched against "C".
        if (theArray[position]!!.getExplanation() != "N/A") {
            if (theArray[position]!!.getCorrectAnswer() == "C") {
                holder.oCExplButton.visibility = View.VISIBLE
                holder.oCAsText.visibility = View.INVISIBLE
                holder.oCExplButton.setOnClickListener {
                    explL.onExplListened(position)
                }
            } else {
                holder.oCExplButton.visibility = View.INVISIBLE
                holder.oCAsText.visibility = View.VISIBLE
            }
        } else {
            holder.oCExplButton.visibility = View.INVISIBLE
            holder.oCAsText.visibility = View.VISIBLE
        }

        // C's background uses the same exact-string color mapping.
        if (theArray[position]!!.getAnswerCColor() == "white") {
            holder.oCOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oCOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerCColor() == "red") {
            holder.oCOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
            holder.oCOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerCColor() == "yellow") {
            holder.oCOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            holder.oCOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerCColor() == "green") {
            holder.oCOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
            holder.oCOuter.visibility = View.VISIBLE
        } else {
            holder.oCOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oCOuter.visibility = View.VISIBLE
        }



        // Answer D follows the same sequence, with the letter "D".
        val answerD: String = theArray[position]!!.getAnswerD()
        val answerDDoc: Document = Jsoup.parse(answerD)


        if(answerD.contains("base64", ignoreCase = true) && answerDDoc.select("img").first() != null) {
            holder.oDImage.visibility = View.VISIBLE
            holder.oDImage.setImageResource(R.drawable.the_loading_ind)
            val imageTagSelected: Element =
                answerDDoc.select("img").first()!!
            val imgSrc: String = imageTagSelected.attr("src")
            val pureBase64Encoded: String = imgSrc.replace("data:image/png;base64,", "")
            holder.oDImage.tag = pureBase64Encoded
            Base64Image.getInstance().decode(pureBase64Encoded) { bitmap ->
                if (bitmap != null && holder.oDImage.tag == pureBase64Encoded) {
                    holder.oDImage.setImageBitmap(bitmap)
                }
            }
            val justText: String = answerDDoc.text()
            holder.oDValue.text = justText

        } else {
            holder.oDImage.visibility = View.GONE
            val justText: String = answerDDoc.text()
            holder.oDValue.text = justText
        }

        // Half-height radius for D; the 0-height case keeps the layout's radius.
        val radiusD: Int = holder.oDOuter.height / 2
        if (radiusD != 0) {
            holder.oDOuter.radius = radiusD.toFloat()
        }

        // D's explanation button follows the same rule, matched against "D".
        if (theArray[position]!!.getExplanation() != "N/A") {
            if (theArray[position]!!.getCorrectAnswer() == "D") {
                holder.oDExplButton.visibility = View.VISIBLE
                holder.oDAsText.visibility = View.INVISIBLE
                holder.oDExplButton.setOnClickListener {
                    explL.onExplListened(position)
                }
            } else {
                holder.oDExplButton.visibility = View.INVISIBLE
                holder.oDAsText.visibility = View.VISIBLE
            }
        } else {
            holder.oDExplButton.visibility = View.INVISIBLE
            holder.oDAsText.visibility = View.VISIBLE
        }

        // D's background uses the same exact-string color mapping.
        if (theArray[position]!!.getAnswerDColor() == "white") {
            holder.oDOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oDOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerDColor() == "red") {
            holder.oDOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
            holder.oDOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerDColor() == "yellow") {
            holder.oDOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            holder.oDOuter.visibility = View.VISIBLE
        } else if (theArray[position]!!.getAnswerDColor() == "green") {
            holder.oDOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
            holder.oDOuter.visibility = View.VISIBLE
        } else {
            holder.oDOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oDOuter.visibility = View.VISIBLE
        }


        // Answer E follows the same sequence and is the last of the five. Every row always shows
        // all five answer cards.
        val answerE: String = theArray[position]!!.getAnswerE()
        val answerEDoc: Document = Jsoup.parse(answerE)


        if(answerE.contains("base64", ignoreCase = true) && answerEDoc.select("img").first() != null) {
            holder.oEImage.visibility = View.VISIBLE
            holder.oEImage.setImageResource(R.drawable.the_loading_ind)
            val imageTagSelected: Element =
                answerEDoc.select("img").first()!!
            val imgSrc: String = imageTagSelected.attr("src")
            val pureBase64Encoded: String = imgSrc.replace("data:image/png;base64,", "")
            holder.oEImage.tag = pureBase64Encoded
            Base64Image.getInstance().decode(pureBase64Encoded) { bitmap ->
                if (bitmap != null && holder.oEImage.tag == pureBase64Encoded) {
                    holder.oEImage.setImageBitmap(bitmap)
                }
            }
            val justText: String = answerEDoc.text()
            holder.oEValue.text = justText

        } else {
            holder.oEImage.visibility = View.GONE
            val justText: String = answerEDoc.text()
            holder.oEValue.text = justText
        }



        // Half-height radius for E, under the same 0-height rule.
        val radiusE: Int = holder.oEOuter.height / 2
        if (radiusE != 0) {
            holder.oEOuter.radius = radiusE.toFloat()
        }

        // E's explanation button follows the same rule, matched against "E".
        if (theArray[position]!!.getExplanation() != "N/A") {
            if (theArray[position]!!.getCorrectAnswer() == "E") {
                holder.oEExplButton.visibility = View.VISIBLE
                holder.oEAsText.visibility = View.INVISIBLE
                holder.oEExplButton.setOnClickListener {
                    explL.onExplListened(position)
                }
            } else {
                holder.oEExplButton.visibility = View.INVISIBLE
                holder.oEAsText.visibility = View.VISIBLE
            }
        } else {
            holder.oEExplButton.visibility = View.INVISIBLE
            holder.oEAsText.visibility = View.VISIBLE
        }

        // E's background uses the same exact-string color mapping.
        if (theArray[position]!!.getAnswerEColor() == "white") {
            holder.oEOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oEOuter.visibility =View.VISIBLE
        } else if (theArray[position]!!.getAnswerEColor() == "red") {
            holder.oEOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
            holder.oEOuter.visibility =View.VISIBLE
        } else if (theArray[position]!!.getAnswerEColor() == "yellow") {
            holder.oEOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            holder.oEOuter.visibility =View.VISIBLE
        } else if (theArray[position]!!.getAnswerEColor() == "green") {
            holder.oEOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
            holder.oEOuter.visibility =View.VISIBLE
        } else {
            holder.oEOuter.setCardBackgroundColor(globalContext!!.getColor(R.color.the_exam_answer_bg_color))
            holder.oEOuter.visibility =View.VISIBLE
        }





    }



    /**
     * The row count comes straight from the Realm results. Positions used in binding and in the
     * listener callbacks index into the same collection.
     */
    override fun getItemCount(): Int {
        return theArray.size
    }

    // Strips attributes, styles and images and flattens headings so the HTML renders as plain question text
    private fun clearh3(expectingString: String): String {
        // Parsing wraps the fragment in html, head and body elements. These stay in outerHtml
        // below, and the HTML converter accepts them.
        val doc: Document = Jsoup.parse(expectingString)
        // allElements includes the wrapper elements and every nested element, so attributes are
        // cleared at every level.
        for (element in doc.allElements) {
            val attributes: Attributes = element.attributes()
            // The attributes are copied into a list first, so removing them does not change the
            // collection being iterated.
            for (attribute in attributes.toList()) {
                element.removeAttr(attribute.key)
            }
        }
        // Removes whole style elements together with their CSS text, which would otherwise be
        // shown as question text. The img tags are dropped next, so this path renders no images.
        doc.getElementsByTag("style").remove()
        doc.select("[style]").removeAttr("style")
        doc.getElementsByTag("img").remove()
        // Every heading level is renamed to h5, so one set of text replacements below can strip
        // them all.
        doc.getElementsByTag("h1").tagName("h5")
        doc.getElementsByTag("h2").tagName("h5")
        doc.getElementsByTag("h3").tagName("h5")
        doc.getElementsByTag("h4").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h6").tagName("h5")

        // The span, h5 and font tags are removed as text while their content is kept. Attributes
        // are already gone, so each tag matches its bare form. For example, <h3
        // style="x">Q<span>1</span></h3> ends up as Q1 inside the body, with no heading markup.
        val finalString = doc.outerHtml().replace("<span>", "").replace("</span>", "")
            .replace("<h5>", "").replace("</h5>", "").replace("<font>", "").replace("</font>", "")
            .replace("<h5 class=\"soru-kökü\">", "")
        // Returns a complete HTML document string rather than a fragment. The only caller passes
        // it straight to displayHtml.
        return finalString
    }

    private fun displayHtml(html: String, whereToShow: TextView) {
        // The getter receives both the resources and the target TextView, so any drawable it loads
        // is tied to this view.
        val imageGetter = ImageGetter(globalContext!!.resources, whereToShow)
        // Legacy mode separates block elements with blank lines. The null tag handler means
        // unknown tags are handled only by the converter's defaults.
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
        // LinkMovementMethod makes link spans in the converted text respond to taps. It is set
        // again on every bind because the view may be recycled.
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = spanned
    }


}
