package com.belrovo.afpro.Stats

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.adapters.CstmGridAdapter
import com.google.android.material.card.MaterialCardView
import com.justinnguyenme.base64image.Base64Image
import org.jsoup.Jsoup

/**
 * Shows one question of a custom exam at a time; prepareQ redraws every view from the entry at
 * qToShow, so the same views are reused for every question.
 */
class TheCustomExamF:Fragment() {

    /**
     * One entry per question. The answer colour strings and isClickable flags stored here decide
     * how each card is drawn.
     */
    private lateinit var customExamExamArray: ArrayList<CustomExamClass>
    /**
     * Zero-based index into customExamExamArray. It must be in range before prepareQ runs, or
     * every lookup there throws IndexOutOfBoundsException.
     */
    private var qToShow = 0
    /**
     * When true, the joker button, the show answer button and the per-answer explanation buttons
     * all stay hidden.
     */
    private var foundClassic = false
    /**
     * Blocks the joker and show answer buttons from appearing while set, even if no answer has
     * been coloured yet.
     */
    private var isJokerActive = false

    // Fills the question and the five answers on screen and sets up their clicks and colours
    @SuppressLint("SetTextI18n", "NewApi", "Recycle")
    private fun prepareQ() {
        //CHECK IF "FOUND CLASSIC" OR NOT
        //IN "FOUND CLASSIC" MODE, ANSWERS EXPLANATIONS ARE HIDDEN
        if (foundClassic){
            // INVISIBLE rather than GONE, so the button keeps its space and the layout around it
            // does not shift in this mode.
            requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).visibility = View.INVISIBLE
        }else{
            // The joker button appears only while all five answers are still "white" and the joker
            // is not active. After any answer is coloured it is set to GONE, not INVISIBLE, so it
            // gives up its layout space.
            if (customExamExamArray[qToShow].answerAColor == "white" && customExamExamArray[qToShow].answerBColor == "white"
                && customExamExamArray[qToShow].answerCColor == "white" && customExamExamArray[qToShow].answerDColor == "white" &&
                customExamExamArray[qToShow].answerEColor == "white" && !isJokerActive){
                if (customExamExamArray[qToShow].answerAColor == "white" && customExamExamArray[qToShow].answerBColor == "white"
                    && customExamExamArray[qToShow].answerCColor == "white" && customExamExamArray[qToShow].answerDColor == "white" &&
                    customExamExamArray[qToShow].answerEColor == "white" && !isJokerActive){
                    requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).visibility = View.VISIBLE
                }else if (foundClassic){
                    requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).visibility = View.GONE
                }
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).visibility = View.GONE
            }
        }
        // The index is zero-based, so qToShow 0 shows "1. Soru".
        requireView().findViewById<TextView>(R.id.cstm_question_number).text = "${qToShow+1}. Soru"
        // The text is parsed once here and used by both the image branch and the "@page" branch.
        val questionText = customExamExamArray[qToShow].questionText
        val questionFinal:String
        val doc = Jsoup.parse(questionText)

        // This is a case-insensitive substring test on the raw HTML. Any occurrence of "base64",
        // even in plain text, sends the question down the image path.
        if (questionText.contains("base64", ignoreCase = true)) {
            requireView().findViewById<ImageView>(R.id.cstm_question_drawable).visibility = View.VISIBLE
            // The loading drawable is shown until the decode callback supplies a bitmap. When the
            // callback gets null, the placeholder stays on screen.
            requireView().findViewById<ImageView>(R.id.cstm_question_drawable).setImageResource(R.drawable.the_loading_ind)
            // first()!! throws when the text contains "base64" but has no img tag. Only the first
            // image is shown; any further img tags are ignored.
            val src = doc.select("img").first()!!.attr("src")
            // Only the PNG data-URI prefix is removed. A source with any other prefix reaches the
            // decoder with its prefix still attached.
            val base64 = src.replace("data:image/png;base64,", "")
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_question_drawable)
                        .setImageBitmap(bitmap)

                }
            }
            // text() drops all tags, so the img element adds nothing here. Only the words around
            // the image are shown, as plain text.
            questionFinal = doc.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_question_text).text = questionFinal
            // The font size comes from the first stored UserChoice. findFirst()!! throws when no
            // UserChoice has been saved.
            requireView().findViewById<TextView>(R.id.cstm_question_text).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()

        }else{
            // Content holding "@page" is reduced to plain text by Jsoup instead of going through
            // clearh3 and displayHtml like other markup.
            if (questionText.contains("@page", ignoreCase = true)) {
                requireView().findViewById<ImageView>(R.id.cstm_question_drawable).visibility = View.GONE
                questionFinal = doc.text().toString()
                requireView().findViewById<TextView>(R.id.cstm_question_text).text = questionFinal
                requireView().findViewById<TextView>(R.id.cstm_question_text).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()

            }else{
                // HIDE THE IMAGE THAT MIGHT BE ALREADY THERE
                requireView().findViewById<ImageView>(R.id.cstm_question_drawable).visibility = View.GONE
                // GET MESSAGE
                val theMessage = clearh3(customExamExamArray[qToShow].questionText)
                // SHOW IT
                displayHtml(theMessage, requireView().findViewById(R.id.cstm_question_text))
            }
        }





        /**********************************ANSWER A**********************/
        /****************HIDE THE SELECTED COLLOR**********************/
        requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
        // HIDE THE EXPLANATION IMAGE
        requireView().findViewById<ImageView>(R.id.cstm_a_expl_button).visibility = View.INVISIBLE
        // SHOW THE A WORD
        requireView().findViewById<TextView>(R.id.cstm_a_as_a).visibility = View.VISIBLE
        /****************AMEND THE COLLOR**********************/
        requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
        // HIDE THE EXPLANATION IMAGE
        requireView().findViewById<ImageView>(R.id.cstm_b_expl_button).visibility = View.INVISIBLE
        // SHOW THE B WORD
        requireView().findViewById<TextView>(R.id.cstm_b_as_b).visibility = View.VISIBLE
        /****************AMEND THE COLLOR**********************/
        requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
        // HIDE THE EXPLANATION IMAGE
        requireView().findViewById<ImageView>(R.id.cstm_c_expl_button).visibility = View.INVISIBLE
        // SHOW THE C WORD
        requireView().findViewById<TextView>(R.id.cstm_c_as_c).visibility = View.VISIBLE
        /****************AMEND THE COLLOR**********************/
        requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
        // HIDE THE EXPLANATION IMAGE
        requireView().findViewById<ImageView>(R.id.cstm_d_expl_button).visibility = View.INVISIBLE
        // SHOW THE D WORD
        requireView().findViewById<TextView>(R.id.cstm_d_as_d).visibility = View.VISIBLE
        /****************AMEND THE COLLOR**********************/
        requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
        // HIDE THE EXPLANATION IMAGE
        requireView().findViewById<ImageView>(R.id.cstm_e_expl_button).visibility = View.INVISIBLE
        // SHOW THE E WORD
        requireView().findViewById<TextView>(R.id.cstm_e_as_e).visibility = View.VISIBLE

        // Each answer runs the same steps in this order: text and image, corner radius,
        // clickability and explanation button, then colour. The colour step comes last so it
        // overrides the default background set in the reset block above.
        val answerA = customExamExamArray[qToShow].answerA
        val answerAFinal:String
        val docA = Jsoup.parse(answerA)
        // This uses the same case-insensitive "base64" test as the question. An answer with that
        // word but no img tag throws at first()!!.
        if (answerA.contains("base64", ignoreCase = true)) {
            requireView().findViewById<ImageView>(R.id.cstm_a_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cstm_a_as_image).setImageResource(R.drawable.the_loading_ind)
            val src = docA.select("img").first()!!.attr("src")
            val base64 = src.replace("data:image/png;base64,", "")
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_a_as_image)
                        .setImageBitmap(bitmap)

                }
            }
            answerAFinal = docA.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_a_value).text = answerAFinal
            // Answers are drawn 2 units smaller than the question. For example, a stored
            // summaryFontSize of 16 gives 14 here.
            requireView().findViewById<TextView>(R.id.cstm_a_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            requireView().findViewById<ImageView>(R.id.cstm_a_as_image).visibility = View.GONE
            answerAFinal = docA.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_a_value).text = answerAFinal
            requireView().findViewById<TextView>(R.id.cstm_a_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }

        // Half the height gives fully rounded ends. For example, a card 120 px tall gets radius
        // 60. Before the first layout the height is 0, so the radius is left as it was.
        val mainOuterARadius = (requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).height)/2
        if (mainOuterARadius != 0){
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).radius = mainOuterARadius.toFloat()
        }
        // CHECK IF IT'S CLICKABLE OR NOT
        requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).isClickable = customExamExamArray[qToShow].isClickableA
        // THEN IF IT IS
        if (requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).isClickable){
            // The explanation button and letter are reset here because a listener from an earlier
            // question can still be attached to the same reused views.
            requireView().findViewById<ImageView>(R.id.cstm_a_expl_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.cstm_a_as_a).visibility = View.VISIBLE
            // SET THE ONCLICK LISTENER
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setOnClickListener {userClickedOnAnswer("A")}
        }else{
            //CHECK IF THERE IS AN EXPLANATION THEN HIDE IT OR NOT
            if (!foundClassic){
                // The explanation button appears only on the card of the correct answer. It also
                // needs the card to be unclickable, foundClassic off, and an explanation other
                // than the "N/A" marker. On every other card the reset state from above stays.
                if (customExamExamArray[qToShow].explanation != "N/A"){
                    // CHECK IF THE ANSWER IS CORRECT
                    if (customExamExamArray[qToShow].correctAnswer == "A"){
                        // SHOW THE EXPLANATION BUTTON
                        requireView().findViewById<ImageView>(R.id.cstm_a_expl_button).visibility = View.VISIBLE
                        // HIDE THE A WORD
                        requireView().findViewById<TextView>(R.id.cstm_a_as_a).visibility = View.INVISIBLE
                        // MAKE IT OPEN THE EXPLANATION PAGE
                        requireView().findViewById<ImageView>(R.id.cstm_a_expl_button).setOnClickListener {openQExpl("A")}
                    }
                }
            }
        }
        // CHECK FOR CELL COLLOR
        // NOW CHECK FOR CELL COLOR
        if (customExamExamArray[qToShow].answerAColor == "white"){
            // IF NO ANSWER IS SELECTED THEN SHOW THE VIEW
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            // "white" and the three colours below set the card VISIBLE again. This undoes an
            // INVISIBLE left by a "fiftyFifty" card on an earlier question. Any other string keeps
            // the default background and the card's current visibility.
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "red"){
            // These are fixed hex values, so red, yellow and green do not follow the app theme,
            // unlike the default background resource.
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "fiftyFifty"){
            // INVISIBLE keeps the card's slot, so the remaining answers stay in their positions.
            // Its click listener stays set, but an invisible view receives no touches.
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.INVISIBLE
        }
        /************************* ANSWER B *******************************/
        val answerB = customExamExamArray[qToShow].answerB
        // B repeats A's steps using B's views and fields.
        val answerBFinal:String
        val docB = Jsoup.parse(answerB)
        // As with A, a "base64" answer without an img tag throws at first()!!.
        if (answerB.contains("base64", ignoreCase = true)) {
            requireView().findViewById<ImageView>(R.id.cstm_b_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cstm_b_as_image).setImageResource(R.drawable.the_loading_ind)
            val src = docB.select("img").first()!!.attr("src")
            val base64 = src.replace("data:image/png;base64,", "")
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_b_as_image)
                        .setImageBitmap(bitmap)

                }
            }
            answerBFinal = docB.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_b_value).text = answerBFinal
            requireView().findViewById<TextView>(R.id.cstm_b_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            requireView().findViewById<ImageView>(R.id.cstm_b_as_image).visibility = View.GONE
            answerBFinal = docB.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_b_value).text = answerBFinal
            requireView().findViewById<TextView>(R.id.cstm_b_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }
        // Half the height, applied only once the card has been laid out.
        val mainOuterBRadius = (requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).height)/2
        if (mainOuterBRadius != 0){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).radius = mainOuterBRadius.toFloat()
        }
        // CHECK IF IT'S CLICKABLE OR NOT

        requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).isClickable = customExamExamArray[qToShow].isClickableB
        // THEN IF IT IS
        if (requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).isClickable){
            requireView().findViewById<ImageView>(R.id.cstm_b_expl_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.cstm_b_as_b).visibility = View.VISIBLE
            // SET THE ONCLICK LISTENER
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setOnClickListener {userClickedOnAnswer("B")}
        }else{
            //CHECK IF THERE IS AN EXPLANATION THEN HIDE IT OR NOT
            if (!foundClassic){
                // Same rule as A: the explanation appears only on the correct, answered card,
                // outside foundClassic, and only when the text is not "N/A".
                if (customExamExamArray[qToShow].explanation != "N/A"){
                    // CHECK IF THE ANSWER IS CORRECT
                    if (customExamExamArray[qToShow].correctAnswer == "B"){
                        // SHOW THE EXPLANATION BUTTON
                        requireView().findViewById<ImageView>(R.id.cstm_b_expl_button).visibility = View.VISIBLE
                        // HIDE THE B WORD
                        requireView().findViewById<TextView>(R.id.cstm_b_as_b).visibility = View.INVISIBLE
                        // MAKE IT OPEN THE EXPLANATION PAGE
                        requireView().findViewById<ImageView>(R.id.cstm_b_expl_button).setOnClickListener {openQExpl("B")}
                    }
                }
            }
        }
        // CHECK FOR CELL COLLOR
        // NOW CHECK FOR CELL COLOR
        if (customExamExamArray[qToShow].answerBColor == "white"){
            // IF NO ANSWER IS SELECTED THEN SHOW THE VIEW
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            // Visibility is restored here for the same reason as A's card.
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "red"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "fiftyFifty"){
            // INVISIBLE keeps B's slot, so C to E do not move up.
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.INVISIBLE
        }
        /************************************** ANSWER C ***********************************/
        val answerC = customExamExamArray[qToShow].answerC
        // C repeats A's steps using C's views and fields.
        val answerCFinal:String
        val docC = Jsoup.parse(answerC)
        if (answerC.contains("base64", ignoreCase = true)) {
            requireView().findViewById<ImageView>(R.id.cstm_c_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cstm_c_as_image).setImageResource(R.drawable.the_loading_ind)
            val src = docC.select("img").first()!!.attr("src")
            val base64 = src.replace("data:image/png;base64,", "")
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_c_as_image)
                        .setImageBitmap(bitmap)

                }
            }
            answerCFinal = docC.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_c_value).text = answerCFinal
            requireView().findViewById<TextView>(R.id.cstm_c_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            requireView().findViewById<ImageView>(R.id.cstm_c_as_image).visibility = View.GONE
            answerCFinal = docC.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_c_value).text = answerCFinal
            requireView().findViewById<TextView>(R.id.cstm_c_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }
        // Half the height, applied only once the card has been laid out.
        val mainOuterCRadius = (requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).height)/2
        if (mainOuterCRadius != 0){
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).radius = mainOuterCRadius.toFloat()
        }
        // CHECK IF IT'S CLICKABLE OR NOT

        requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).isClickable = customExamExamArray[qToShow].isClickableC
        // THEN IF IT IS
        if (requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).isClickable){
            requireView().findViewById<ImageView>(R.id.cstm_c_expl_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.cstm_c_as_c).visibility = View.VISIBLE
            // SET THE ONCLICK LISTENER
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).setOnClickListener {userClickedOnAnswer("C")}
        }else{
            //CHECK IF THERE IS AN EXPLANATION THEN HIDE IT OR NOT
            if (!foundClassic){
                // Same rule as A: the explanation appears only on the correct, answered card,
                // outside foundClassic, and only when the text is not "N/A".
                if (customExamExamArray[qToShow].explanation != "N/A"){
                    // CHECK IF THE ANSWER IS CORRECT
                    if (customExamExamArray[qToShow].correctAnswer == "C"){
                        // SHOW THE EXPLANATION BUTTON
                        requireView().findViewById<ImageView>(R.id.cstm_c_expl_button).visibility = View.VISIBLE
                        // HIDE THE C WORD
                        requireView().findViewById<TextView>(R.id.cstm_c_as_c).visibility = View.INVISIBLE
                        // MAKE IT OPEN THE EXPLANATION PAGE
                        requireView().findViewById<ImageView>(R.id.cstm_c_expl_button).setOnClickListener {openQExpl("C")}
                    }
                }
            }

        }
        // CHECK FOR CELL COLLOR
        // NOW CHECK FOR CELL COLOR
        if (customExamExamArray[qToShow].answerCColor == "white"){
            // IF NO ANSWER IS SELECTED THEN SHOW THE VIEW
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerCColor == "red"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerCColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerCColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerCColor == "fiftyFifty"){
            // INVISIBLE keeps C's slot in place.
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).visibility = View.INVISIBLE
        }
        /******************************** ANSWER D ***********************************************/
        val answerD = customExamExamArray[qToShow].answerD
        // D repeats A's steps using D's views and fields.
        val answerDFinal:String
        val docD = Jsoup.parse(answerD)
        if (answerD.contains("base64", ignoreCase = true)) {
            requireView().findViewById<ImageView>(R.id.cstm_d_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cstm_d_as_image).setImageResource(R.drawable.the_loading_ind)
            val src = docD.select("img").first()!!.attr("src")
            val base64 = src.replace("data:image/png;base64,", "")
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_d_as_image)
                        .setImageBitmap(bitmap)

                }
            }
            answerDFinal = docD.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_d_value).text = answerDFinal
            requireView().findViewById<TextView>(R.id.cstm_d_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            requireView().findViewById<ImageView>(R.id.cstm_d_as_image).visibility = View.GONE
            answerDFinal = docD.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_d_value).text = answerDFinal
            requireView().findViewById<TextView>(R.id.cstm_d_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }
        // Half the height, applied only once the card has been laid out.
        val mainOuterDRadius = (requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).height)/2
        if (mainOuterDRadius != 0){
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).radius = mainOuterDRadius.toFloat()
        }
        // CHECK IF IT'S CLICKABLE OR NOT

        requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).isClickable = customExamExamArray[qToShow].isClickableD
        // THEN IF IT IS
        if (requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).isClickable){
            requireView().findViewById<ImageView>(R.id.cstm_d_expl_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.cstm_d_as_d).visibility = View.VISIBLE
            // SET THE ONCLICK LISTENER
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).setOnClickListener {userClickedOnAnswer("D")}
        }else{
            //CHECK IF THERE IS AN EXPLANATION THEN HIDE IT OR NOT
            if (!foundClassic){
                // Same rule as A: the explanation appears only on the correct, answered card,
                // outside foundClassic, and only when the text is not "N/A".
                if (customExamExamArray[qToShow].explanation != "N/A"){
                    // CHECK IF THE ANSWER IS CORRECT
                    if (customExamExamArray[qToShow].correctAnswer == "D"){
                        // SHOW THE EXPLANATION BUTTON
                        requireView().findViewById<ImageView>(R.id.cstm_d_expl_button).visibility = View.VISIBLE
                        // HIDE THE D WORD
                        requireView().findViewById<TextView>(R.id.cstm_d_as_d).visibility = View.INVISIBLE
                        // MAKE IT OPEN THE EXPLANATION PAGE
                        requireView().findViewById<ImageView>(R.id.cstm_d_expl_button).setOnClickListener {openQExpl("D")}
                    }
                }
            }

        }
        // CHECK FOR CELL COLLOR
        // NOW CHECK FOR CELL COLOR
        if (customExamExamArray[qToShow].answerDColor == "white"){
            // IF NO ANSWER IS SELECTED THEN SHOW THE VIEW
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerDColor == "red"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerDColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerDColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerDColor == "fiftyFifty"){
            // INVISIBLE keeps D's slot in place.
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).visibility = View.INVISIBLE
        }


        /******************************** ANSWER E ***********************************************/
        val answerE = customExamExamArray[qToShow].answerE
        // E repeats A's steps using E's views and fields.
        val answerEFinal:String
        val docE = Jsoup.parse(answerE)
        if (answerE.contains("base64", ignoreCase = true)) {
            requireView().findViewById<ImageView>(R.id.cstm_e_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cstm_e_as_image).setImageResource(R.drawable.the_loading_ind)
            val src = docE.select("img").first()!!.attr("src")
            val base64 = src.replace("data:image/png;base64,", "")
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_e_as_image)
                        .setImageBitmap(bitmap)

                }
            }
            answerEFinal = docE.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_e_value).text = answerEFinal
            requireView().findViewById<TextView>(R.id.cstm_e_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            requireView().findViewById<ImageView>(R.id.cstm_e_as_image).visibility = View.GONE
            answerEFinal = docE.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_e_value).text = answerEFinal
            requireView().findViewById<TextView>(R.id.cstm_e_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }
        // Half the height, applied only once the card has been laid out.
        val mainOuterERadius = (requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).height)/2
        if (mainOuterERadius != 0){
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).radius = mainOuterERadius.toFloat()
        }
        // CHECK IF IT'S CLICKABLE OR NOT

        requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).isClickable = customExamExamArray[qToShow].isClickableE
        // THEN IF IT IS
        if (requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).isClickable){
            requireView().findViewById<ImageView>(R.id.cstm_e_expl_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.cstm_e_as_e).visibility = View.VISIBLE
            // SET THE ONCLICK LISTENER
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).setOnClickListener {userClickedOnAnswer("E")}
        }else{
            //CHECK IF THERE IS AN EXPLANATION THEN HIDE IT OR NOT
            if (!foundClassic){
                // Same rule as A: the explanation appears only on the correct, answered card,
                // outside foundClassic, and only when the text is not "N/A".
                if (customExamExamArray[qToShow].explanation != "N/A"){
                    // CHECK IF THE ANSWER IS CORRECT
                    if (customExamExamArray[qToShow].correctAnswer == "E"){
                        // SHOW THE EXPLANATION BUTTON
                        requireView().findViewById<ImageView>(R.id.cstm_e_expl_button).visibility = View.VISIBLE
                        // HIDE THE E WORD
                        requireView().findViewById<TextView>(R.id.cstm_e_as_e).visibility = View.INVISIBLE
                        // MAKE IT OPEN THE EXPLANATION PAGE
                        requireView().findViewById<ImageView>(R.id.cstm_e_expl_button).setOnClickListener {openQExpl("E")}
                    }
                }
            }

        }
        // CHECK FOR CELL COLLOR
        // NOW CHECK FOR CELL COLOR
        if (customExamExamArray[qToShow].answerEColor == "white"){
            // IF NO ANSWER IS SELECTED THEN SHOW THE VIEW
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerEColor == "red"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerEColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerEColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerEColor == "fiftyFifty"){
            // INVISIBLE keeps E's slot in place.
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).visibility = View.INVISIBLE
        }




        //HIDE THE SHOW ANSWER BUTTON IN CASE
        if (foundClassic){
            requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility = View.INVISIBLE
        }else{
            // The button is made visible first, so the checks below only ever need to hide it.
            requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility = View.VISIBLE
            // The button is hidden as soon as any answer has a colour other than "white". With all
            // five white it stays visible whether or not the joker is active, because it was
            // already set VISIBLE above.
            if (customExamExamArray[qToShow].answerAColor == "white" && customExamExamArray[qToShow].answerBColor == "white"
                && customExamExamArray[qToShow].answerCColor == "white" && customExamExamArray[qToShow].answerDColor == "white" &&
                customExamExamArray[qToShow].answerEColor == "white" ){
                if (!isJokerActive){
                    requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility = View.VISIBLE
                }
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility = View.INVISIBLE
            }
        }


        // SET THE ADAPTER
        val customExamAdapter = CstmGridAdapter(customExamExamArray)
        // A new adapter is built over the whole array on every call, so the grid shows the current
        // colours of every question after each redraw.
        requireView().findViewById<GridView>(R.id.cstm_exam_grid).adapter = customExamAdapter as ListAdapter

    }

}
