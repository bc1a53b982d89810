/*
 * Shows a scrolling list of stored question records, each as a row with a tappable header and a
 * collapsible detail area holding the question and five answers A to E. onCreateViewHolder
 * inflates a row and records the parent context in globalContext, which every later bind and
 * displayHtml read. onBindViewHolder first resets the row's answer cards, then fills the question
 * and each answer from the record's HTML, using Jsoup for plain text and Base64Image for embedded
 * pictures. Taps are not handled here: the header, the erco button and the explanation buttons
 * report the row position to the three listeners passed in. Whether a row is expanded comes only
 * from the record's isItOpen().
 */
package com.belrovo.afpro.adapters

import android.annotation.SuppressLint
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
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.Stats.EFAArrowListener
import com.belrovo.afpro.Stats.EFAErcoListener
import com.belrovo.afpro.Stats.EFAExplListener
import com.google.android.material.card.MaterialCardView
import com.justinnguyenme.base64image.Base64Image
import io.realm.Realm
import io.realm.RealmResults
import java.util.Locale
import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * Binds rows straight from theArray by position, so the list order and the row count are those of
 * the results passed in.
 */
class EfaAdapter (private val theArray: RealmResults<FalseQuestions>, private val arrowL: EFAArrowListener, private val ercoL: EFAErcoListener, private val explL: EFAExplListener): RecyclerView.Adapter<EfaAdapter.EfaViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder. RecyclerView always creates a holder before
     * it binds one, so onBindViewHolder and displayHtml can use it with !!, which throws if it is
     * still null.
     */
    var globalContext: Context? = null

    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row costs no
     * findViewById calls. The ids must exist in efq_items_layout, or construction fails.
     */
    class EfaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Header card; its click listener is reattached on every bind with that bind's position.
         */
        var objectTitleView: CardView = itemView.findViewById(R.id.efq_title_view)
        var objectArrow: ImageView = itemView.findViewById(R.id.efq_year_arrow)
        var objectLessonName: TextView = itemView.findViewById(R.id.efq_lesson_name)
        var objectExamType: TextView = itemView.findViewById(R.id.efq_exam_type)
        var objectAddedTime: TextView = itemView.findViewById(R.id.efq_added_value)

        /**
         * Detail container holding the question and the five answers; it is shown or hidden as a
         * whole, depending on whether the record is open.
         */
        var objectQuestionDetailOuter: ConstraintLayout = itemView.findViewById(R.id.efq_question_view)

        var oQuestionNumber: TextView = itemView.findViewById(R.id.efq_question_number)
        var oQuestionText: TextView = itemView.findViewById(R.id.efq_question_text)
        var oErcoButton: ImageView = itemView.findViewById(R.id.efq_erco_button)
        var oQuestionDrawable: ImageView = itemView.findViewById(R.id.efq_question_drawable)

        /**
         * Each answer letter uses the same five views: an outer card that is coloured and rounded,
         * the answer text, the letter label, an explanation button drawn over the label, and an
         * optional picture.
         */
        var oAOuter: MaterialCardView = itemView.findViewById(R.id.efq_aMainOuter)
        var oAValue: TextView = itemView.findViewById(R.id.efq_a_value)
        var oAAsText: TextView = itemView.findViewById(R.id.efq_a_as_a)
        var oAExplButton: ImageView = itemView.findViewById(R.id.efq_a_expl_button)
        var oAImage: ImageView = itemView.findViewById(R.id.efq_a_as_image)


        var oBOuter: MaterialCardView = itemView.findViewById(R.id.efq_bMainOuter)
        var oBValue: TextView = itemView.findViewById(R.id.efq_b_value)
        var oBAsText: TextView = itemView.findViewById(R.id.efq_b_as_b)
        var oBExplButton: ImageView = itemView.findViewById(R.id.efq_b_expl_button)
        var oBImage: ImageView = itemView.findViewById(R.id.efq_b_as_image)


        var oCOuter: MaterialCardView = itemView.findViewById(R.id.efq_cMainOuter)
        var oCValue: TextView = itemView.findViewById(R.id.efq_c_value)
        var oCAsText: TextView = itemView.findViewById(R.id.efq_c_as_c)
        var oCExplButton: ImageView = itemView.findViewById(R.id.efq_c_expl_button)
        var oCImage: ImageView = itemView.findViewById(R.id.efq_c_as_image)


        var oDOuter: MaterialCardView = itemView.findViewById(R.id.efq_dMainOuter)
        var oDValue: TextView = itemView.findViewById(R.id.efq_d_value)
        var oDAsText: TextView = itemView.findViewById(R.id.efq_d_as_d)
        var oDExplButton: ImageView = itemView.findViewById(R.id.efq_d_expl_button)
        var oDImage: ImageView = itemView.findViewById(R.id.efq_d_as_image)


        var oEOuter: MaterialCardView = itemView.findViewById(R.id.efq_eMainOuter)
        var oEValue: TextView = itemView.findViewById(R.id.efq_e_value)
        var oEAsText: TextView = itemView.findViewById(R.id.efq_e_as_e)
        var oEExplButton: ImageView = itemView.findViewById(R.id.efq_e_expl_button)
        var oEImage: ImageView = itemView.findViewById(R.id.efq_e_as_image)


    }


    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Read once, when the adapter is built. A locale change while the adapter exists does not
     * change the row numbering language.
     */
    val currentLang: String = Locale.getDefault().language

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; passing the
     * parent still lets the layout's own layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EfaViewHolder {
         val theView = LayoutInflater.from(parent.context).inflate(R.layout.efq_items_layout, parent, false)
         this.globalContext = parent.context
         return EfaViewHolder(theView)
    }

    /**
     * Recycled holders keep whatever the last bind set, so every visibility, colour, text and
     * listener that can differ between rows is set again here on every call.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: EfaViewHolder, position: Int) {

         // The lambda captures the position at bind time. After items are inserted or removed
         // without a rebind, the number sent to the listener is that older position.
         holder.objectTitleView.setOnClickListener {
             arrowL.onArrowListened(position)
         }

         // A null record or a closed record both give the collapsed state: a down arrow and the
         // detail area GONE.
         val currentQuestion = theArray.get(position)
         if ((currentQuestion != null) && currentQuestion.isItOpen()) {
             holder.objectArrow.setImageResource(R.drawable.workmain_up_arrow)
             holder.objectQuestionDetailOuter.visibility = View.VISIBLE
         } else {
             holder.objectArrow.setImageResource(R.drawable.workmain_down_arrow)
             holder.objectQuestionDetailOuter.visibility = View.GONE
         }


         holder.oErcoButton.setOnClickListener {
             ercoL.onErcoListened(position)
         }

         // The number shown is position + 1, so position 0 shows "1. Soru" when the device
         // language is Turkish and "Question 1" otherwise.
         holder.oQuestionNumber.text = if (currentLang == "tr") {
             "${position + 1}. Soru"
         } else {
             "Question ${position + 1}"
         }
         // These three use safe calls, so a null record leaves the text views empty instead of
         // throwing.
         holder.objectLessonName.text = theArray.get(position)?.lessonName
         holder.objectExamType.text = theArray.get(position)?.getExamTypeTextIndicator()
         holder.objectAddedTime.text = theArray.get(position)?.getDateAsText()

         // Puts all five cards back to the default background, with the explanation button hidden
         // and the letter label shown, before the per-answer code below changes them.
         holder.oAOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
         holder.oAExplButton.visibility = View.INVISIBLE
         holder.oAAsText.visibility = View.VISIBLE
         holder.oBOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
         holder.oBExplButton.visibility = View.INVISIBLE
         holder.oBAsText.visibility = View.VISIBLE
         holder.oCOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
         holder.oCExplButton.visibility = View.INVISIBLE
         holder.oCAsText.visibility = View.VISIBLE
         holder.oDOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
         holder.oDExplButton.visibility = View.INVISIBLE
         holder.oDAsText.visibility = View.VISIBLE
         holder.oEOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
         holder.oEExplButton.visibility = View.INVISIBLE
         holder.oEAsText.visibility = View.VISIBLE

         // Declared var because the two fallback branches below replace it with either plain text
         // or cleaned HTML.
         var questionText = this.theArray[position]!!.getQuestionText()

         // Parsed once and used both for the image check and for extracting plain text.
         val documentQ = Jsoup.parse(questionText)
         // Takes one of three paths. If "base64" appears and an img element exists, the picture is
         // decoded and the text is shown plain. Otherwise, if "@page" appears, the text is shown
         // plain with no picture. Otherwise the HTML is cleaned and rendered. Both image
         // conditions must hold, so "base64" without an img element falls through to the other two
         // paths.
         if (questionText.contains("base64", ignoreCase = true) && documentQ.select("img").first() != null) {
             holder.oQuestionDrawable.visibility = View.VISIBLE
             // The loading drawable shows while the decode runs, so a recycled row never shows the
             // previous row's picture in the meantime.
             holder.oQuestionDrawable.setImageResource(R.drawable.the_loading_ind)
             // Only the first img element is used; any later images in the same text are not
             // shown.
             var element = documentQ.select("img").first()

             // Only the PNG data-URI prefix is removed. Any other src text is handed to the
             // decoder as it stands.
             var element2 = element!!.attr("src").replace("data:image/png;base64,", "")

             // Logs the whole src payload under the tag "pure", which can be long for large
             // pictures.
             Log.d("pure", "$element2")

             // The payload is stored as the view's tag before decoding starts. The callback
             // applies the bitmap only if the tag still matches, so a decode that finishes after
             // the row was rebound to another question is dropped instead of overwriting it.
             holder.oQuestionDrawable.tag = element2
             Base64Image.getInstance().decode(element2) { bitmap ->
                 if (bitmap != null && holder.oQuestionDrawable.tag == element2) {
                     holder.oQuestionDrawable.setImageBitmap(bitmap)
                 }
             }

             // text() removes all markup, so the question text beside the picture has no
             // formatting.
             holder.oQuestionText.text = documentQ.text()


         } else {
             // Text containing "@page" is reduced to its plain text with Jsoup text() instead of
             // being rendered as HTML.
             if (questionText.contains("@page", ignoreCase = true)) {

                 holder.oQuestionDrawable.visibility = View.GONE

                 questionText = documentQ.text()

                 holder.oQuestionText.text = questionText

             } else {

                 holder.oQuestionDrawable.visibility = View.GONE

                 // Reads the question again from the results, strips it down with clearh3, and
                 // renders what is left as styled text.
                 questionText = clearh3(this.theArray[position]!!.getQuestionText())


                 displayHtml(questionText, holder.oQuestionText)

             }
         }

         //ANSWER A
         var answer = this.theArray[position]!!.getAnswerA()
         // Each answer goes through the same steps as the question image path, but an answer
         // without an image is always shown as plain text and never rendered as HTML.
         val documentA = Jsoup.parse(answer)
         if (answer.contains("base64", ignoreCase = true) && documentA.select("img").first() != null) {
             holder.oAImage.visibility = View.VISIBLE
             holder.oAImage.setImageResource(R.drawable.the_loading_ind)
             var element = documentA.select("img").first()

             var element2 = element!!.attr("src").replace("data:image/png;base64,", "")


             holder.oAImage.tag = element2
             Base64Image.getInstance().decode(element2) { bitmap2 ->
                 if (bitmap2 != null && holder.oAImage.tag == element2) {
                     holder.oAImage.setImageBitmap(bitmap2)
                 }
             }

             // Both branches set the answer text from text(), so any answer text around an image
             // is kept as plain text.
             holder.oAValue.text = documentA.text()

         } else {
             holder.oAImage.visibility = View.GONE
             holder.oAValue.text = documentA.text()
         }
         // The height is from the card's last layout. On a first bind it is 0, so the radius is
         // left unchanged. On a recycled row that measured 96 px, the radius becomes 48, which
         // rounds the ends fully.
         val holderA = holder.oAOuter.height / 2
         if (holderA != 0) {
             holder.oAOuter.radius = holderA.toFloat()
         }

         // The explanation button appears only on the correct answer's card and only when an
         // explanation exists, that is when it is not "N/A". It takes the letter label's place,
         // and INVISIBLE keeps the label's space so the layout does not shift.
         if (this.theArray[position]!!.getExplanation() != "N/A") {
             if ((this.theArray[position]!!.getCorrectAnswer() == "A")) {
                 holder.oAExplButton.visibility = View.VISIBLE
                 holder.oAAsText.visibility = View.INVISIBLE

                 // The listener is set only on this path. On the other paths the button is
                 // invisible, so a listener left over from an earlier row cannot be tapped.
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


         // Maps the stored colour word to a card background: "red", "yellow" and "green" use fixed
         // hex colours, while "white" and any other value use the theme's answer background
         // resource. Every branch also makes the card VISIBLE, so a recycled card is never left
         // hidden.
         if (this.theArray[position]!!.getAnswerAColor() == "white") {
             holder.oAOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oAOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerAColor() == "red") {
             holder.oAOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
             holder.oAOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerAColor() == "yellow") {
             holder.oAOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
             holder.oAOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerAColor() == "green") {
             holder.oAOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
             holder.oAOuter.visibility = View.VISIBLE
         } else {
             holder.oAOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oAOuter.visibility = View.VISIBLE
         }

         //ANSWER B
         answer = this.theArray[position]!!.getAnswerB()
         // Same steps as answer A, applied to the B views and to the letter "B".
         val documentB = Jsoup.parse(answer)

         if (answer.contains("base64", ignoreCase = true) && documentB.select("img").first() != null) {
             holder.oBImage.visibility = View.VISIBLE
             holder.oBImage.setImageResource(R.drawable.the_loading_ind)
             var element = documentB.select("img").first()

             var element2 = element!!.attr("src").replace("data:image/png;base64,", "")


             holder.oBImage.tag = element2
             Base64Image.getInstance().decode(element2) { bitmap2 ->
                 if (bitmap2 != null && holder.oBImage.tag == element2) {
                     holder.oBImage.setImageBitmap(bitmap2)
                 }
             }

             holder.oBValue.text = documentB.text()

         } else {
             holder.oBImage.visibility = View.GONE
             holder.oBValue.text = documentB.text()
         }
         // Same half-height rounding as A; it uses B's own last measured height, so cards of
         // different heights get different radii.
         val holderB = holder.oBOuter.height / 2
         if (holderB != 0) {
             holder.oBOuter.radius = holderB.toFloat()
         }

         // Compared against "B"; when the correct answer is another letter, B keeps its label
         // visible.
         if (this.theArray[position]!!.getExplanation() != "N/A") {
             if ((this.theArray[position]!!.getCorrectAnswer() == "B")) {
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

         // Colour words are compared exactly, so "Green" or " red" fall to the default background.
         if (this.theArray[position]!!.getAnswerBColor() == "white") {
             holder.oBOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oBOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerBColor() == "red") {
             holder.oBOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
             holder.oBOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerBColor() == "yellow") {
             holder.oBOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
             holder.oBOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerBColor() == "green") {
             holder.oBOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
             holder.oBOuter.visibility = View.VISIBLE
         } else {
             holder.oBOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oBOuter.visibility = View.VISIBLE
         }

         //ANSWER C
         answer = this.theArray[position]!!.getAnswerC()
         // Answer C follows the same pipeline, with its own image tag used to guard against stale
         // decodes.
         val documentC = Jsoup.parse(answer)

         if (answer.contains("base64", ignoreCase = true) && documentC.select("img").first() != null) {
             holder.oCImage.visibility = View.VISIBLE
             holder.oCImage.setImageResource(R.drawable.the_loading_ind)
             var element = documentC.select("img").first()

             var element2 = element!!.attr("src").replace("data:image/png;base64,", "")


             holder.oCImage.tag = element2
             Base64Image.getInstance().decode(element2) { bitmap2 ->
                 if (bitmap2 != null && holder.oCImage.tag == element2) {
                     holder.oCImage.setImageBitmap(bitmap2)
                 }
             }

             holder.oCValue.text = documentC.text()

         } else {
             holder.oCImage.visibility = View.GONE
             holder.oCValue.text = documentC.text()
         }
         val holderC = holder.oCOuter.height / 2
         if (holderC != 0) {
             holder.oCOuter.radius = holderC.toFloat()
         }


         // Only one of the five cards can pass this check on a bind, because the stored correct
         // answer is compared against a single letter per card.
         if (this.theArray[position]!!.getExplanation() != "N/A") {
             if ((this.theArray[position]!!.getCorrectAnswer() == "C")) {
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

         if (this.theArray[position]!!.getAnswerCColor() == "white") {
             holder.oCOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oCOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerCColor() == "red") {
             holder.oCOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
             holder.oCOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerCColor() == "yellow") {
             holder.oCOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
             holder.oCOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerCColor() == "green") {
             holder.oCOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
             holder.oCOuter.visibility = View.VISIBLE
         } else {
             holder.oCOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oCOuter.visibility = View.VISIBLE
         }

         //ANSWER D
         answer = this.theArray[position]!!.getAnswerD()
         // Answer D follows the same pipeline; each card's Jsoup document is kept separate so the
         // text of one answer never mixes into another.
         val documentD = Jsoup.parse(answer)

         if (answer.contains("base64", ignoreCase = true) && documentD.select("img").first() != null) {
             holder.oDImage.visibility = View.VISIBLE
             holder.oDImage.setImageResource(R.drawable.the_loading_ind)
             var element = documentD.select("img").first()

             var element2 = element!!.attr("src").replace("data:image/png;base64,", "")


             holder.oDImage.tag = element2
             Base64Image.getInstance().decode(element2) { bitmap2 ->
                 if (bitmap2 != null && holder.oDImage.tag == element2) {
                     holder.oDImage.setImageBitmap(bitmap2)
                 }
             }

             holder.oDValue.text = documentD.text()

         } else {
             holder.oDImage.visibility = View.GONE
             holder.oDValue.text = documentD.text()
         }
         val holderD = holder.oDOuter.height / 2
         if (holderD != 0) {
             holder.oDOuter.radius = holderD.toFloat()
         }

         // Compared against "D"; an explanation of exactly "N/A" hides the button on all five
         // cards.
         if (this.theArray[position]!!.getExplanation() != "N/A") {
             if ((this.theArray[position]!!.getCorrectAnswer() == "D")) {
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

         if (this.theArray[position]!!.getAnswerDColor() == "white") {
             holder.oDOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oDOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerDColor() == "red") {
             holder.oDOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
             holder.oDOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerDColor() == "yellow") {
             holder.oDOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
             holder.oDOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerDColor() == "green") {
             holder.oDOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
             holder.oDOuter.visibility = View.VISIBLE
         } else {
             holder.oDOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oDOuter.visibility = View.VISIBLE
         }

         //ANSWER E
         answer = this.theArray[position]!!.getAnswerE()
         // Answer E is the last card; after its colour is applied, every view reset at the start
         // of the bind has been given its final state.
         val documentE = Jsoup.parse(answer)

         if (answer.contains("base64", ignoreCase = true) && documentE.select("img").first() != null) {
             holder.oEImage.visibility = View.VISIBLE
             holder.oEImage.setImageResource(R.drawable.the_loading_ind)
             var element = documentE.select("img").first()

             var element2 = element!!.attr("src").replace("data:image/png;base64,", "")


             holder.oEImage.tag = element2
             Base64Image.getInstance().decode(element2) { bitmap2 ->
                 if (bitmap2 != null && holder.oEImage.tag == element2) {
                     holder.oEImage.setImageBitmap(bitmap2)
                 }
             }

             holder.oEValue.text = documentE.text()

         } else {
             holder.oEImage.visibility = View.GONE
             holder.oEValue.text = documentE.text()
         }
         val holderE = holder.oEOuter.height / 2
         if (holderE != 0) {
             holder.oEOuter.radius = holderE.toFloat()
         }


         // Compared against "E"; the click reports the row position, not the letter, so the
         // listener must look up the record itself.
         if (this.theArray[position]!!.getExplanation() != "N/A") {
             if ((this.theArray[position]!!.getCorrectAnswer() == "E")) {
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

         // As with the other cards, an unrecognised or empty colour word gives the default
         // background and leaves the card visible.
         if (this.theArray[position]!!.getAnswerEColor() == "white") {
             holder.oEOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oEOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerEColor() == "red") {
             holder.oEOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
             holder.oEOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerEColor() == "yellow") {
             holder.oEOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
             holder.oEOuter.visibility = View.VISIBLE
         } else if (this.theArray[position]!!.getAnswerEColor() == "green") {
             holder.oEOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
             holder.oEOuter.visibility = View.VISIBLE
         } else {
             holder.oEOuter.setCardBackgroundColor(this.globalContext!!.getColor(R.color.the_exam_answer_bg_color))
             holder.oEOuter.visibility = View.VISIBLE
         }

    }

    /**
     * Returns the current size of the results. Realm results update themselves, so this can change
     * between calls, and the list must be told to refresh for the rows to match.
     */
    override fun getItemCount(): Int {
        return this.theArray.size
    }

    /**
     * Prepares question HTML for displayHtml. It removes every attribute, style element and image,
     * renames all heading levels to h5, then deletes span, h5 and font tags from the serialised
     * text. For example, <h2 class="x"><span>Soru</span></h2> becomes <h5><span>Soru</span></h5>
     * and then just Soru inside the body.
     */
    private fun clearh3(expectingString: String): String {
        val doc1 = Jsoup.parse(expectingString)

        // allElements includes the document root and the html, head and body wrappers Jsoup adds,
        // so their attributes are cleared too.
        val allElements: Elements = doc1.allElements
        for(e in allElements) {
            // toList() makes a copy of the attributes, so removing them one by one does not change
            // the collection being looped over.
            for (e2 in e.attributes().toList()) {
                e.removeAttr(e2.key)
            }
        }

        doc1.getElementsByTag("style").remove()

        doc1.select("[style]").removeAttr("style")

        // Removing img here means the HTML given to displayHtml has no image tags left.
        doc1.getElementsByTag("img").remove()

        // Turning every heading into h5 lets one pair of string replacements below remove all
        // heading tags, whatever their level.
        doc1.getElementsByTag("h1").tagName("h5")
        doc1.getElementsByTag("h2").tagName("h5")
        doc1.getElementsByTag("h3").tagName("h5")
        doc1.getElementsByTag("h4").tagName("h5")
        doc1.getElementsByTag("h5").tagName("h5")
        doc1.getElementsByTag("h5").tagName("h5")
        doc1.getElementsByTag("h6").tagName("h5")

        //Cleaning tags
        var string = doc1.outerHtml()
        // These exact-string replacements work because every attribute was removed above, so each
        // opening tag serialises with no attributes. The text inside the removed tags is kept.
        string = string.replace("<span>", "")
        string = string.replace("</span>", "")
        string = string.replace("<h5>", "")
        string = string.replace("</h5>", "")
        string = string.replace("<font>", "")
        string = string.replace("</font>", "")
        string = string.replace("<h5 class=\"soru-kökü\">", "")

        return string
    }

    /**
     * Turns HTML into styled text for a TextView, using legacy mode, ImageGetter built from the
     * view and the app resources for any image tags, and no custom tag handler. It depends on
     * globalContext having been set.
     */
    private fun displayHtml(html: String, whereToShow: TextView) {


        var spanned = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(globalContext!!.resources, whereToShow),
            null
        )

        // LinkMovementMethod lets link spans in the result react to taps; without it, links show
        // but do nothing.
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = spanned
    }


}
