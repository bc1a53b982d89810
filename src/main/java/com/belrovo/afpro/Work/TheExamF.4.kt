package com.belrovo.afpro.Work

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.TheGridAdapter
import com.justinnguyenme.base64image.Base64Image
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_the_exam.view.*
import org.jsoup.Jsoup

// Exam fragment. prepareQ fills the question view for the past and practice exam
// modes: the joker and favourite buttons, the question text or image, the five
// answer cards and their explanation buttons.
class TheExamF :Fragment() {

    /**
     * Only one of these two is read, chosen by isItPastOrPractice. The one that matches the mode
     * must be set before prepareQ runs, because it is dereferenced with !!.
     */
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null
    /**
     * This is a zero-based index into the current exam's question list. It must be in range and
     * point to a non-null element.
     */
    private var qToShow = 0
    /**
     * prepareQ acts only on "past" and "practice". Any other value, including null, leaves the
     * view untouched.
     */
    private var isItPastOrPractice :String? = null
    /**
     * While this is true, the joker button is hidden for the current question.
     */
    private var isJokerActive = false

    /**
     * The whole question view is rebuilt from the stored question object on every call. Card
     * colours, clickability and the explanation state therefore come only from that object's
     * fields.
     */
    private fun prepareQ(){
        if (isItPastOrPractice == "past"){
            if (aimedObjPast!!.shouldClassicExam){
                requireView().the_joker_button.visibility = View.INVISIBLE
            }
            else{
                val thePastExamQuestion = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                // The joker is offered only while all five cards are still "white" and no joker is
                // active. Once any card has changed colour or a joker is running, the button is
                // GONE. In classic mode it is INVISIBLE instead, so it keeps its layout slot.
                if (thePastExamQuestion.answerAColor == "white"
                    && thePastExamQuestion.answerBColor== "white"
                    && thePastExamQuestion.answerCColor == "white"
                    && thePastExamQuestion.answerDColor== "white"
                    && thePastExamQuestion.answerEColor== "white"
                    && !isJokerActive){
                    if (thePastExamQuestion.answerAColor == "white"
                        && thePastExamQuestion.answerBColor== "white"
                        && thePastExamQuestion.answerCColor == "white"
                        && thePastExamQuestion.answerDColor== "white"
                        && thePastExamQuestion.answerEColor== "white"
                        && !isJokerActive){
                        requireView().the_joker_button.visibility = View.VISIBLE
                    }
                    else{
                        if (aimedObjPast!!.shouldClassicExam){
                            requireView().the_joker_button.visibility = View.GONE
                        }
                    }
                }
                else{
                    requireView().the_joker_button.visibility = View.GONE
                }
            }


            // qToShow is zero-based, so index 0 is labelled "1. Soru".
            requireView().the_question_number.text = "${qToShow + 1}. Soru"

            val questionID = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID

            // The filled icon shows when any FavoriteQuestions row has this questionID.
            val theQuestionQuery = getRealm().where(FavoriteQuestions :: class.java)
            val theQuestion = theQuestionQuery.equalTo("questionID", questionID).findFirst()
            if (theQuestion != null){
                //Question was already in favorites
                requireView().the_fav_button.setImageResource(R.drawable.the_fav_filled)
            }
            else{
                //Question is not in favorites yet
                requireView().the_fav_button.setImageResource(R.drawable.the_fav)
            }

            val questionText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionText
            val docQ = Jsoup.parse(questionText)
            when {
                // This is checked before "@page", so a text with an embedded image and page styles
                // takes the image path. The text must then hold an img element. Only the first
                // one's src is decoded, after its PNG data-URI prefix is stripped; any other
                // data-URI prefix is passed on unchanged.
                questionText.contains("base64", ignoreCase = true) -> {
                    requireView().the_question_drawable.visibility = View.VISIBLE
                    // The loading drawable stays in place if decoding fails, because the callback
                    // below only swaps in a non-null bitmap.
                    requireView().the_question_drawable.setImageResource(R.drawable.the_loading_ind)
                    val imageQ = docQ.select("img").first().attr("src")
                    val imageQFinal = imageQ.replace("data:image/png;base64,","")
                    Log.d("pure", imageQFinal)
                    Base64Image.instance.decode(imageQFinal) { bitmap ->
                        // set bitmap to (suppose) an ImageView
                        if (bitmap != null) {
                            requireView().the_question_drawable.setImageBitmap(bitmap) // if bitmap is not null
                        }
                    }
                    // bitmap will be null if image decoding is failed

                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    // The question text uses summaryFontSize as is, while the answers use it minus
                    // 2. For example, 18 gives an 18sp question and 16sp answers. A UserChoice row
                    // must exist, or the !! throws.
                    requireView().the_question_text.textSize = getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize.toFloat()

                }
                // Text with page styles is flattened to plain text by Jsoup instead of being
                // rendered as HTML, and no image is shown.
                questionText.contains("@page", ignoreCase = true) -> {
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize.toFloat()

                }
                else -> {
                    // Only this branch keeps HTML formatting, through clearh3 and displayHtml. The
                    // text size is not set here.
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQFinal = clearh3(aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionText)
                    displayHtml(textQFinal, requireView().the_question_text)
                }
            }
            //Cards updating as well.


            requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_a_expl_button.visibility = View.INVISIBLE
            requireView().the_a_as_a.visibility = View.VISIBLE

            requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_b_expl_button.visibility = View.INVISIBLE
            requireView().the_b_as_b.visibility = View.VISIBLE

            requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_c_expl_button.visibility= View.INVISIBLE
            requireView().the_c_as_c.visibility = View.VISIBLE

            requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_d_expl_button.visibility = View.INVISIBLE
            requireView().the_d_as_d.visibility = View.VISIBLE

            requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_e_expl_button.visibility = View.INVISIBLE
            requireView().the_e_as_e.visibility = View.VISIBLE


            val answerAText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerA
            val docA = Jsoup.parse(answerAText)


            // The same rules apply as for the question image. The first img src is decoded after
            // the PNG prefix is dropped, and the loading drawable stays if decoding returns null.
            // The text beside it is Jsoup's plain text.
            if (answerAText.contains("base64", ignoreCase = true)){
                requireView().the_a_as_image.visibility = View.VISIBLE
                requireView().the_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageA = docA.select("img").first().attr("src")
                val imageAFinal = imageA.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageAFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_a_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                // GONE rather than INVISIBLE, so a text-only answer takes no space for an image.
                requireView().the_a_as_image.visibility = View.GONE
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            // A pill shape needs radius = height / 2 in whole pixels; for example, a 121 px card
            // gets radius 60. Height is 0 before the first layout pass. In that case the radius
            // from the previous call is kept rather than set to 0.
            if (requireView().the_aMainOuter.height / 2 != 0){
                requireView().the_aMainOuter.radius = (requireView().the_aMainOuter.height / 2).toFloat()
            }
            
            // isClickableA is stored per question, so a card that was locked stays locked when the
            // question is shown again.
            requireView().the_aMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableA

            // setOnClickListener also marks the view clickable, so it is called only once
            // isClickable is already true. Calling it for a locked card would make that card
            // answerable again. A listener attached for an earlier question stays on the card, and
            // isClickable = false is what keeps it from firing.
            if (requireView().the_aMainOuter.isClickable){
                requireView().the_a_expl_button.visibility = View.INVISIBLE
                requireView().the_a_as_a.visibility = View.VISIBLE
                requireView().the_aMainOuter.setOnClickListener {
                    userClickedOnAnswer("A")
                }
            }
            else{
                // The explanation button replaces the letter label under four conditions: the card
                // is locked, the exam is in non-classic mode, this card matches correctAnswer, and
                // explanation is not "N/A".
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "A"){
                            requireView().the_a_expl_button.visibility = View.VISIBLE
                            requireView().the_a_as_a.visibility = View.INVISIBLE
                            requireView().the_a_expl_button.setOnClickListener {
                                openQExpl("A")
                            }
                        }
                    }
                }
            }

            // answerAColor holds the card state. "white" is the untouched state that the joker and
            // show-answer checks look for. "red", "yellow" and "green" select fixed highlight
            // colours. "fiftyFifty" hides the card with INVISIBLE so the other cards keep their
            // positions. Any other value keeps the background reset above and the visibility left
            // from the previous call.
            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "white"){
                requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "red"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "yellow"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "green"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerAColor == "fiftyFifty"){
                requireView().the_aMainOuter.visibility = View.INVISIBLE
            }


            val answerBText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerB
            val docB = Jsoup.parse(answerBText)


            if (answerBText.contains("base64", ignoreCase = true)){
                requireView().the_b_as_image.visibility = View.VISIBLE
                requireView().the_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageB = docB.select("img").first().attr("src")
                val imageBFinal = imageB.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageBFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_b_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_b_as_image.visibility = View.GONE
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            if (requireView().the_bMainOuter.height / 2 != 0){
                requireView().the_bMainOuter.radius = (requireView().the_bMainOuter.height / 2).toFloat()
            }
            
            requireView().the_bMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableB
            
            if (requireView().the_bMainOuter.isClickable){
                requireView().the_b_expl_button.visibility = View.INVISIBLE
                requireView().the_b_as_b.visibility = View.VISIBLE
                requireView().the_bMainOuter.setOnClickListener {
                    userClickedOnAnswer("B")
                }
            }
            else{
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "B"){
                            requireView().the_b_expl_button.visibility = View.VISIBLE
                            requireView().the_b_as_b.visibility = View.INVISIBLE
                            requireView().the_b_expl_button.setOnClickListener {
                                openQExpl("B")
                            }
                        }
                    }
                }
            }

            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "white"){
                requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "red"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "yellow"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "green"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerBColor == "fiftyFifty"){
                requireView().the_bMainOuter.visibility = View.INVISIBLE
            }

            val answerCText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerC
            val docC = Jsoup.parse(answerCText)


            if (answerCText.contains("base64", ignoreCase = true)){
                requireView().the_c_as_image.visibility = View.VISIBLE
                requireView().the_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageC = docC.select("img").first().attr("src")
                val imageCFinal = imageC.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageCFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_c_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_c_as_image.visibility = View.GONE
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            if (requireView().the_cMainOuter.height / 2 != 0){
                requireView().the_cMainOuter.radius = (requireView().the_cMainOuter.height / 2).toFloat()
            }
            
            requireView().the_cMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableC
            
            if (requireView().the_cMainOuter.isClickable){
                requireView().the_c_expl_button.visibility = View.INVISIBLE
                requireView().the_c_as_c.visibility = View.VISIBLE
                requireView().the_cMainOuter.setOnClickListener {
                    userClickedOnAnswer("C")
                }
            }
            else{
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "C"){
                            requireView().the_c_expl_button.visibility = View.VISIBLE
                            requireView().the_c_as_c.visibility = View.INVISIBLE
                            requireView().the_c_expl_button.setOnClickListener {
                                openQExpl("C")
                            }
                        }
                    }
                }
            }

            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "white"){
                requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "red"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "yellow"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "green"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerCColor == "fiftyFifty"){
                requireView().the_cMainOuter.visibility = View.INVISIBLE
            }

            val answerDText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerD
            val docD = Jsoup.parse(answerDText)


            if (answerDText.contains("base64", ignoreCase = true)){
                requireView().the_d_as_image.visibility = View.VISIBLE
                requireView().the_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageD = docD.select("img").first().attr("src")
                val imageDFinal = imageD.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageDFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_d_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_d_as_image.visibility = View.GONE
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            if (requireView().the_dMainOuter.height / 2 != 0){
                requireView().the_dMainOuter.radius = (requireView().the_dMainOuter.height / 2).toFloat()
            }
            
            requireView().the_dMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableD
            
            if (requireView().the_dMainOuter.isClickable){
                requireView().the_d_expl_button.visibility = View.INVISIBLE
                requireView().the_d_as_d.visibility = View.VISIBLE
                requireView().the_dMainOuter.setOnClickListener {
                    userClickedOnAnswer("D")
                }
            }
            else{
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "D"){
                            requireView().the_d_expl_button.visibility = View.VISIBLE
                            requireView().the_d_as_d.visibility = View.INVISIBLE
                            requireView().the_d_expl_button.setOnClickListener {
                                openQExpl("D")
                            }
                        }
                    }
                }
            }

            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "white"){
                requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "red"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "yellow"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "green"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerDColor == "fiftyFifty"){
                requireView().the_dMainOuter.visibility = View.INVISIBLE
            }

            val answerEText = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerE
            val docE = Jsoup.parse(answerEText)


            if (answerEText.contains("base64", ignoreCase = true)){
                requireView().the_e_as_image.visibility = View.VISIBLE
                requireView().the_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageE = docE.select("img").first().attr("src")
                val imageEFinal = imageE.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageEFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_e_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_e_as_image.visibility = View.GONE
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            
            if (requireView().the_eMainOuter.height / 2 != 0){
                requireView().the_eMainOuter.radius = (requireView().the_eMainOuter.height / 2).toFloat()
            }
            
            requireView().the_eMainOuter.isClickable = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.isClickableE
            
            if (requireView().the_eMainOuter.isClickable){
                requireView().the_e_expl_button.visibility = View.INVISIBLE
                requireView().the_e_as_e.visibility = View.VISIBLE
                requireView().the_eMainOuter.setOnClickListener {
                    userClickedOnAnswer("E")
                }
            }
            else{
                if (!aimedObjPast!!.shouldClassicExam){
                    if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.correctAnswer == "E"){
                            requireView().the_e_expl_button.visibility = View.VISIBLE
                            requireView().the_e_as_e.visibility = View.INVISIBLE
                            requireView().the_e_expl_button.setOnClickListener {
                                openQExpl("E")
                            }
                        }
                    }
                }
            }

            if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "white"){
                requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "red"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "yellow"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "green"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.answerEColor == "fiftyFifty"){
                requireView().the_eMainOuter.visibility = View.INVISIBLE
            }

            // In classic mode the show-answer button stays INVISIBLE. Otherwise it is visible
            // while all five cards are "white" and hidden once any card has changed.
            if (aimedObjPast!!.shouldClassicExam){
                requireView().the_show_answer_button.visibility = View.INVISIBLE
            }
            else{
                requireView().the_show_answer_button.visibility = View.VISIBLE
                val thePastExamQuestion = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!
                if (thePastExamQuestion.answerAColor == "white"
                    && thePastExamQuestion .answerBColor== "white"
                    && thePastExamQuestion .answerCColor == "white"
                    && thePastExamQuestion .answerDColor== "white"
                    && thePastExamQuestion .answerEColor== "white"){
                    if (!isJokerActive){
                        requireView().the_show_answer_button.visibility = View.VISIBLE
                    }

                }
                else{
                    requireView().the_show_answer_button.visibility = View.INVISIBLE
                }
            }
            // A new adapter is built on every call, with the mode string "past".
            requireView().the_exam_grid.adapter = TheGridAdapter(aimedObjPast!!.randomNonce, "past")
        }
        else if (isItPastOrPractice == "practice"){
            if (aimedObjPractice!!.shouldClassicExam){
                requireView().the_joker_button.visibility = View.INVISIBLE
            }
            else{
                // The joker rule is the same as for past exams: offered only while all five cards
                // are "white" and no joker is active.
                val thePracticeExamQuestion = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                if (thePracticeExamQuestion.answerAColor == "white"
                    && thePracticeExamQuestion.answerBColor== "white"
                    && thePracticeExamQuestion.answerCColor == "white"
                    && thePracticeExamQuestion.answerDColor== "white"
                    && thePracticeExamQuestion.answerEColor== "white"
                    && !isJokerActive){
                    if (thePracticeExamQuestion.answerAColor == "white"
                        && thePracticeExamQuestion.answerBColor== "white"
                        && thePracticeExamQuestion.answerCColor == "white"
                        && thePracticeExamQuestion.answerDColor== "white"
                        && thePracticeExamQuestion.answerEColor== "white"
                        && !isJokerActive){
                        requireView().the_joker_button.visibility = View.VISIBLE
                    }
                    else{
                        if(aimedObjPractice!!.shouldClassicExam ){
                            requireView().the_joker_button.visibility = View.GONE
                        }
                        
                    }
                }
                else{
                    requireView().the_joker_button.visibility = View.GONE
                }
            }


            requireView().the_question_number.text = "${qToShow + 1}. Soru"

            val questionID = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID

            val theQuestionQuery = getRealm().where(FavoriteQuestions :: class.java)
            val theQuestion = theQuestionQuery.equalTo("questionID", questionID).findFirst()
            if (theQuestion != null){
                //Question was already in favorites
                requireView().the_fav_button.setImageResource(R.drawable.the_fav_filled)
            }
            else{
                //Question is not in favorites yet
                requireView().the_fav_button.setImageResource(R.drawable.the_fav)
            }

            val questionText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionText
            val docQ = Jsoup.parse(questionText)
            when {
                // This is checked first and case-sensitively, so a practice text that holds both a
                // remote image and "base64" is loaded with Picasso. Past questions have no such
                // branch. The src of the first img element is used as the image URL.
                questionText.contains("https://ets") -> {
                    val imageQ = docQ.select("img").first().attr("src")
                    requireView().the_question_drawable.visibility = View.VISIBLE
                    // Picasso replaces any earlier request aimed at the same ImageView, so a slow
                    // load from a previous question does not overwrite this one.
                    Picasso.get().load(imageQ).into(requireView().the_question_drawable)
                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
                }
                questionText.contains("base64", ignoreCase = true) -> {
                    requireView().the_question_drawable.visibility = View.VISIBLE
                    requireView().the_question_drawable.setImageResource(R.drawable.the_loading_ind)
                    val imageQ = docQ.select("img").first().attr("src")
                    val imageQFinal = imageQ.replace("data:image/png;base64,","")
                    Log.d("pure", imageQFinal)
                    Base64Image.instance.decode(imageQFinal) { bitmap ->
                        // set bitmap to (suppose) an ImageView
                        if (bitmap != null) {
                            requireView().the_question_drawable.setImageBitmap(bitmap) // if bitmap is not null
                        }
                    }
                    // bitmap will be null if image decoding is failed

                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    // In the image and "@page" branches, practice questions use summaryFontSize
                    // minus 2, the same size as the answers, unlike past questions.
                    requireView().the_question_text.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()

                }
                questionText.contains("@page", ignoreCase = true) -> {
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQ = docQ.text()
                    requireView().the_question_text.text = textQ
                    requireView().the_question_text.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()

                }
                else -> {
                    requireView().the_question_drawable.visibility = View.GONE
                    val textQFinal = clearh3(aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionText)
                    displayHtml(textQFinal, requireView().the_question_text)
                }
            }
            //Cards updating as well.


            requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_a_expl_button.visibility = View.INVISIBLE
            requireView().the_a_as_a.visibility = View.VISIBLE

            requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_b_expl_button.visibility = View.INVISIBLE
            requireView().the_b_as_b.visibility = View.VISIBLE

            requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_c_expl_button.visibility= View.INVISIBLE
            requireView().the_c_as_c.visibility = View.VISIBLE

            requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_d_expl_button.visibility = View.INVISIBLE
            requireView().the_d_as_d.visibility = View.VISIBLE

            requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().the_e_expl_button.visibility = View.INVISIBLE
            requireView().the_e_as_e.visibility = View.VISIBLE


            val answerAText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerA
            val docA = Jsoup.parse(answerAText)


            // Remote images are checked first and case-sensitively, as for the question. The first
            // img src is handed to Picasso.
            if (answerAText.contains("https://ets")){
                val imageA = docA.select("img").first().attr("src")
                requireView().the_a_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageA).into(requireView().the_a_as_image)
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerAText.contains("base64", ignoreCase = true)){
                requireView().the_a_as_image.visibility = View.VISIBLE
                requireView().the_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageA = docA.select("img").first().attr("src")
                val imageAFinal = imageA.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageAFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_a_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_a_as_image.visibility = View.GONE
                val textA = docA.text()
                requireView().the_a_value.text = textA
                requireView().the_a_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            if (requireView().the_aMainOuter.height / 2 != 0){
                requireView().the_aMainOuter.radius = (requireView().the_aMainOuter.height / 2).toFloat()
            }

            requireView().the_aMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableA

            // Same rule as in the past branch: the listener is attached only while the card is
            // already clickable, because setOnClickListener would turn a locked card clickable
            // again.
            if (requireView().the_aMainOuter.isClickable){
                requireView().the_a_expl_button.visibility = View.INVISIBLE
                requireView().the_a_as_a.visibility = View.VISIBLE
                requireView().the_aMainOuter.setOnClickListener {
                    userClickedOnAnswer("A")
                }
            }
            else{
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "A"){
                            requireView().the_a_expl_button.visibility = View.VISIBLE
                            requireView().the_a_as_a.visibility = View.INVISIBLE
                            requireView().the_a_expl_button.setOnClickListener {
                                openQExpl("A")
                            }
                        }
                    }
                }
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "white"){
                requireView().the_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "red"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "yellow"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "green"){
                requireView().the_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_aMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerAColor == "fiftyFifty"){
                requireView().the_aMainOuter.visibility = View.INVISIBLE
            }


            val answerBText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerB
            val docB = Jsoup.parse(answerBText)


            if (answerBText.contains("https://ets")){
                val imageB = docB.select("img").first().attr("src")
                requireView().the_b_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageB).into(requireView().the_b_as_image)
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerBText.contains("base64", ignoreCase = true)){
                requireView().the_b_as_image.visibility = View.VISIBLE
                requireView().the_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageB = docB.select("img").first().attr("src")
                val imageBFinal = imageB.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageBFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_b_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_b_as_image.visibility = View.GONE
                val textB = docB.text()
                requireView().the_b_value.text = textB
                requireView().the_b_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            if (requireView().the_bMainOuter.height / 2 != 0){
                requireView().the_bMainOuter.radius = (requireView().the_bMainOuter.height / 2).toFloat()
            }

            requireView().the_bMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableB

            if (requireView().the_bMainOuter.isClickable){
                requireView().the_b_expl_button.visibility = View.INVISIBLE
                requireView().the_b_as_b.visibility = View.VISIBLE
                requireView().the_bMainOuter.setOnClickListener {
                    userClickedOnAnswer("B")
                }
            }
            else{
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "B"){
                            requireView().the_b_expl_button.visibility = View.VISIBLE
                            requireView().the_b_as_b.visibility = View.INVISIBLE
                            requireView().the_b_expl_button.setOnClickListener {
                                openQExpl("B")
                            }
                        }
                    }
                }
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "white"){
                requireView().the_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "red"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "yellow"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "green"){
                requireView().the_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_bMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerBColor == "fiftyFifty"){
                requireView().the_bMainOuter.visibility = View.INVISIBLE
            }

            val answerCText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerC
            val docC = Jsoup.parse(answerCText)


            if (answerCText.contains("https://ets")){
                val imageC = docC.select("img").first().attr("src")
                requireView().the_c_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageC).into(requireView().the_c_as_image)
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerCText.contains("base64", ignoreCase = true)){
                requireView().the_c_as_image.visibility = View.VISIBLE
                requireView().the_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageC = docC.select("img").first().attr("src")
                val imageCFinal = imageC.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageCFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_c_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_c_as_image.visibility = View.GONE
                val textC = docC.text()
                requireView().the_c_value.text = textC
                requireView().the_c_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            if (requireView().the_cMainOuter.height / 2 != 0){
                requireView().the_cMainOuter.radius = (requireView().the_cMainOuter.height / 2).toFloat()
            }

            requireView().the_cMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableC

            if (requireView().the_cMainOuter.isClickable){
                requireView().the_c_expl_button.visibility = View.INVISIBLE
                requireView().the_c_as_c.visibility = View.VISIBLE
                requireView().the_cMainOuter.setOnClickListener {
                    userClickedOnAnswer("C")
                }
            }
            else{
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "C"){
                            requireView().the_c_expl_button.visibility = View.VISIBLE
                            requireView().the_c_as_c.visibility = View.INVISIBLE
                            requireView().the_c_expl_button.setOnClickListener {
                                openQExpl("C")
                            }
                        }
                    }
                }
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "white"){
                requireView().the_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "red"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "yellow"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "green"){
                requireView().the_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_cMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerCColor == "fiftyFifty"){
                requireView().the_cMainOuter.visibility = View.INVISIBLE
            }

            val answerDText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerD
            val docD = Jsoup.parse(answerDText)


            if (answerDText.contains("https://ets")){
                val imageD = docD.select("img").first().attr("src")
                requireView().the_d_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageD).into(requireView().the_d_as_image)
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerDText.contains("base64", ignoreCase = true)){
                requireView().the_d_as_image.visibility = View.VISIBLE
                requireView().the_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageD = docD.select("img").first().attr("src")
                val imageDFinal = imageD.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageDFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_d_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_d_as_image.visibility = View.GONE
                val textD = docD.text()
                requireView().the_d_value.text = textD
                requireView().the_d_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            if (requireView().the_dMainOuter.height / 2 != 0){
                requireView().the_dMainOuter.radius = (requireView().the_dMainOuter.height / 2).toFloat()
            }

            requireView().the_dMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableD

            if (requireView().the_dMainOuter.isClickable){
                requireView().the_d_expl_button.visibility = View.INVISIBLE
                requireView().the_d_as_d.visibility = View.VISIBLE
                requireView().the_dMainOuter.setOnClickListener {
                    userClickedOnAnswer("D")
                }
            }
            else{
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "D"){
                            requireView().the_d_expl_button.visibility = View.VISIBLE
                            requireView().the_d_as_d.visibility = View.INVISIBLE
                            requireView().the_d_expl_button.setOnClickListener {
                                openQExpl("D")
                            }
                        }
                    }
                }
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "white"){
                requireView().the_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "red"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "yellow"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "green"){
                requireView().the_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_dMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerDColor == "fiftyFifty"){
                requireView().the_dMainOuter.visibility = View.INVISIBLE
            }

            val answerEText = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerE
            val docE = Jsoup.parse(answerEText)


            if (answerEText.contains("https://ets")){
                val imageE = docE.select("img").first().attr("src")
                requireView().the_e_as_image.visibility = View.VISIBLE
                Picasso.get().load(imageE).into(requireView().the_e_as_image)
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else if (answerEText.contains("base64", ignoreCase = true)){
                requireView().the_e_as_image.visibility = View.VISIBLE
                requireView().the_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageE = docE.select("img").first().attr("src")
                val imageEFinal = imageE.replace("data:image/png;base64,","")
                Base64Image.instance.decode(imageEFinal) { bitmap ->
                    // set bitmap to (suppose) an ImageView
                    if (bitmap != null) {
                        requireView().the_e_as_image.setImageBitmap(bitmap) // if bitmap is not null
                    }
                }
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }
            else{
                requireView().the_e_as_image.visibility = View.GONE
                val textE = docE.text()
                requireView().the_e_value.text = textE
                requireView().the_e_value.textSize = (getRealm().where(UserChoice :: class.java).findFirst()!!.summaryFontSize - 2).toFloat()
            }

            if (requireView().the_eMainOuter.height / 2 != 0){
                requireView().the_eMainOuter.radius = (requireView().the_eMainOuter.height / 2).toFloat()
            }

            requireView().the_eMainOuter.isClickable = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.isClickableE

            if (requireView().the_eMainOuter.isClickable){
                requireView().the_e_expl_button.visibility = View.INVISIBLE
                requireView().the_e_as_e.visibility = View.VISIBLE
                requireView().the_eMainOuter.setOnClickListener {
                    userClickedOnAnswer("E")
                }
            }
            else{
                if (!aimedObjPractice!!.shouldClassicExam){
                    if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.explanation != "N/A"){
                        if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.correctAnswer == "E"){
                            requireView().the_e_expl_button.visibility = View.VISIBLE
                            requireView().the_e_as_e.visibility = View.INVISIBLE
                            requireView().the_e_expl_button.setOnClickListener {
                                openQExpl("E")
                            }
                        }
                    }
                }
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "white"){
                requireView().the_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "red"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "yellow"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "green"){
                requireView().the_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().the_eMainOuter.visibility = View.VISIBLE
            }
            else if (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.answerEColor == "fiftyFifty"){
                requireView().the_eMainOuter.visibility = View.INVISIBLE
            }

            // The show-answer rule is the same as for past exams: INVISIBLE in classic mode, and
            // hidden once any card is no longer "white".
            if (aimedObjPractice!!.shouldClassicExam){
                requireView().the_show_answer_button.visibility = View.INVISIBLE
            }
            else{
                requireView().the_show_answer_button.visibility = View.VISIBLE
                val thePracticeExamQuestion = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!
                if (thePracticeExamQuestion.answerAColor == "white"
                    && thePracticeExamQuestion .answerBColor== "white"
                    && thePracticeExamQuestion .answerCColor == "white"
                    && thePracticeExamQuestion .answerDColor== "white"
                    && thePracticeExamQuestion .answerEColor== "white"){
                    if (!isJokerActive){
                        requireView().the_show_answer_button.visibility = View.VISIBLE
                    }

                }
                else{
                    requireView().the_show_answer_button.visibility = View.INVISIBLE
                }
            }
            // Practice exams whose examLessonYear contains "ÜNİTE" get the "unit" grid mode. The
            // match is exact-case, with a dotted capital İ. All other practice exams get
            // "practice".
            if (aimedObjPractice!!.examLessonYear.contains("ÜNİTE")){
                requireView().the_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce, "unit")

            }
            else{
                requireView().the_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce, "practice")
            }
        }
    }

}
