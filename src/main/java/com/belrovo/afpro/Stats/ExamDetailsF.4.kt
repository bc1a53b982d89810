package com.belrovo.afpro.Stats

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.TheGridAdapter
import com.justinnguyenme.base64image.Base64Image
import kotlinx.android.synthetic.main.fragment_exam_details.*

import java.text.DecimalFormat
import org.jsoup.Jsoup

/**
 * Fragment that shows one question of a past or practice exam. It displays the question text or
 * image, the five choices in their stored colors, the favorite state, and the share of picks each
 * choice received.
 */
class ExamDetailsF : Fragment() {
    /**
     * Zero-based index of the question to show within the chosen exam's question list.
     */
    var qToShow = 0
    /**
     * "past" makes prepareQ read aimedObjPast, and "practice" makes it read aimedObjPractice. The
     * other object is not used.
     */
    var isItPastOrPractice:String? = null
    var aimedObjPractice:WPracticeExams? = null
    var aimedObjPast:WPastExams? = null

    /**
     * Fills every view for question qToShow. The chosen exam, its question list, and the
     * question's text, answers and counts must all be non-null, or a !! throws partway through and
     * leaves the screen half filled.
     */
    private fun prepareQ() {
        // Only "past" and "practice" are handled. Any other value, including null, leaves every
        // view as it was.
        if (isItPastOrPractice == "past") {
            // qToShow is zero-based, so index 0 shows "1. Soru". It must be a valid index into
            // relatedPastExamQuestions, because every lookup below indexes the list with it again.
            ed_question_number.text = "${qToShow+1}. Soru"
            // A question counts as a favorite when any FavoriteQuestions row has the same
            // questionID. That row alone decides between the filled and the empty icon.
            val query = realm.where(FavoriteQuestions::class.java)
            val searchedFav = query.equalTo("questionID",aimedObjPast!!.relatedPastExamQuestions!![qToShow!!]!!.questionID).findFirst()
            if (searchedFav != null) {
                ed_fav_button.setImageResource(R.drawable.the_fav_filled)
            } else {
                ed_fav_button.setImageResource(R.drawable.the_fav)
            }

            val doc = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow!!]!!.questionText)
            // This is a case-insensitive substring test on the raw HTML. It assumes the HTML holds
            // an img whose src carries the image data.
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.questionText!!.contains("base64",true)) {
                ed_question_drawable.visibility = View.VISIBLE
                // The loading indicator stays in place until the decode callback delivers a
                // bitmap. A null bitmap leaves the indicator showing.
                ed_question_drawable.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = doc.select("img").first().attr("src")
                // Only the exact PNG data prefix is removed. Data of any other image type reaches
                // the decoder with its prefix still attached.
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Log.d("pure",removedURL)
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_question_drawable.setImageBitmap(bitmap)
                    }
                }
                // doc.text() keeps the words of the question and drops the image markup. The image
                // itself is shown only through the drawable above.
                ed_question_text.text = doc.text()
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.questionText!!.contains("@page",true)) {
                ed_question_drawable.visibility = View.GONE
                ed_question_text.text = doc.text()
            } else {
                ed_question_drawable.visibility = View.GONE
                // All other question HTML is passed through clearh3 and displayHtml rather than
                // being flattened.
                displayHtml(clearh3(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.questionText!!),ed_question_text)
            }
            // All five cards are reset to the default background, with letter labels shown and
            // explanation buttons hidden, before they are filled. Nothing from an earlier question
            // stays on screen if prepareQ runs again for another qToShow.
            ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_a_expl_button.visibility = View.INVISIBLE
            ed_a_as_a.visibility = View.VISIBLE
            ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_b_expl_button.visibility = View.INVISIBLE
            ed_b_as_b.visibility = View.VISIBLE
            ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_c_expl_button.visibility = View.INVISIBLE
            ed_c_as_c.visibility = View.VISIBLE
            ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_d_expl_button.visibility = View.INVISIBLE
            ed_d_as_d.visibility = View.VISIBLE
            ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_e_expl_button.visibility = View.INVISIBLE
            ed_e_as_e.visibility = View.VISIBLE

            val answerA = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerA)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerA!!.contains("base64",true)) {
                ed_a_as_image.visibility = View.VISIBLE
                ed_a_as_image.setImageResource(R.drawable.the_loading_ind)
                // The answer HTML must contain an img whose src holds the data. The plain text of
                // the answer is still shown next to the image.
                val imageURL: String = answerA.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_a_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_a_value.text = answerA.text()
            } else {
                ed_a_as_image.visibility = View.GONE
                ed_a_value.text = answerA.text()
            }

            // Half the height gives the card fully rounded ends. Height is 0 before the first
            // layout pass, so the guard keeps the existing radius rather than setting it to zero.
            if ((ed_aMainOuter.height / 2) != 0) ed_aMainOuter.radius = (ed_aMainOuter.height / 2).toFloat()

            // The explanation button replaces the letter label only on the correct choice, and
            // only when explanation is not "N/A". Every other choice shows its letter. The click
            // listener is attached only in this branch, and the button is hidden otherwise.
            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "A")) {
                ed_a_expl_button.visibility = View.VISIBLE
                ed_a_as_a.visibility = View.INVISIBLE
                ed_a_expl_button.setOnClickListener {
                    openQExpl("A")
                }
            } else {
                ed_a_expl_button.visibility = View.INVISIBLE
                ed_a_as_a.visibility = View.VISIBLE
            }

            // answerAColor maps "white", "red", "yellow" and "green" to card backgrounds. Any
            // other value, including null, gets the default answer background. The card is made
            // visible in every branch.
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "white") {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "red") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "yellow") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerAColor == "green") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            }

            val answerB = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerB)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerB!!.contains("base64",true)) {
                ed_b_as_image.visibility = View.VISIBLE
                ed_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerB.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_b_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_b_value.text = answerB.text()
            } else {
                ed_b_as_image.visibility = View.GONE
                ed_b_value.text = answerB.text()
            }

            if ((ed_bMainOuter.height / 2) != 0) ed_bMainOuter.radius = (ed_bMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "B")) {
                ed_b_expl_button.visibility = View.VISIBLE
                ed_b_as_b.visibility = View.INVISIBLE
                ed_b_expl_button.setOnClickListener {
                    openQExpl("B")
                }
            } else {
                ed_b_expl_button.visibility = View.INVISIBLE
                ed_b_as_b.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "white") {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "red") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "yellow") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerBColor == "green") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            }

            val answerC = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerC)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerC!!.contains("base64",true)) {
                ed_c_as_image.visibility = View.VISIBLE
                ed_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerC.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_c_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_c_value.text = answerC.text()
            } else {
                ed_c_as_image.visibility = View.GONE
                ed_c_value.text = answerC.text()
            }

            if ((ed_cMainOuter.height / 2) != 0) ed_cMainOuter.radius = (ed_cMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "C")) {
                ed_c_expl_button.visibility = View.VISIBLE
                ed_c_as_c.visibility = View.INVISIBLE
                ed_c_expl_button.setOnClickListener {
                    openQExpl("C")
                }
            } else {
                ed_c_expl_button.visibility = View.INVISIBLE
                ed_c_as_c.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "white") {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "red") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "yellow") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerCColor == "green") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_cMainOuter.visibility = View.VISIBLE
            }

            val answerD = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerD)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerD!!.contains("base64",true)) {
                ed_d_as_image.visibility = View.VISIBLE
                ed_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerD.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_d_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_d_value.text = answerD.text()
            } else {
                ed_d_as_image.visibility = View.GONE
                ed_d_value.text = answerD.text()
            }

            if ((ed_dMainOuter.height / 2) != 0) ed_dMainOuter.radius = (ed_dMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "D")) {
                ed_d_expl_button.visibility = View.VISIBLE
                ed_d_as_d.visibility = View.INVISIBLE
                ed_d_expl_button.setOnClickListener {
                    openQExpl("D")
                }
            } else {
                ed_d_expl_button.visibility = View.INVISIBLE
                ed_d_as_d.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "white") {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "red") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "yellow") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerDColor == "green") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            }

            val answerE = Jsoup.parse(aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerE)
            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerE!!.contains("base64",true)) {
                ed_e_as_image.visibility = View.VISIBLE
                ed_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerE.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_e_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_e_value.text = answerE.text()
            } else {
                ed_e_as_image.visibility = View.GONE
                ed_e_value.text = answerE.text()
            }

            if ((ed_eMainOuter.height / 2) != 0) ed_eMainOuter.radius = (ed_eMainOuter.height / 2).toFloat()

            if ((aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.correctAnswer == "E")) {
                ed_e_expl_button.visibility = View.VISIBLE
                ed_e_as_e.visibility = View.INVISIBLE
                ed_e_expl_button.setOnClickListener {
                    openQExpl("E")
                }
            } else {
                ed_e_expl_button.visibility = View.INVISIBLE
                ed_e_as_e.visibility = View.VISIBLE
            }

            if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "white") {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "red") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "yellow") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!.answerEColor == "green") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            }



            // df is the shown percentage, df2 the whole percentage for the progress bar
            val df = DecimalFormat("%##.#")
            // Both formats take their percent sign and digits from the default locale. The
            // progress value further down depends on those symbols being parseable.
            val df2 = DecimalFormat("%##")

            val selQ:ExamQuestionsPast? = aimedObjPast!!.relatedPastExamQuestions!![qToShow]!!
            // All five answerXTimes values must be non-null, or the !! throws before any
            // statistics are drawn. The sum is the shared denominator for every percentage.
            val theSum = selQ!!.answerATimes!! + selQ!!.answerBTimes!! + selQ!!.answerCTimes!! + selQ!!.answerDTimes!! + selQ!!.answerETimes!!
            val theDig = selQ!!.answerATimes!!
            val theDig2 = selQ!!.answerBTimes!!
            val theDig3 = selQ!!.answerCTimes!!
            val theDig4 = selQ!!.answerDTimes!!
            val theDig5 = selQ!!.answerETimes!!
            // The colors are applied in three passes: grey for all five, then green for
            // correctAnswer, then red for choices marked red. The last pass wins, so a choice
            // whose color is "red" stays red even when it is correctAnswer.
            ed_gs_a_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_b_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_c_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_d_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_e_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            // "%0" is the text kept by choices nobody picked. The count checks below only
            // overwrite choices whose count is above zero.
            ed_gs_a_perc.text = "%0"
            ed_gs_b_perc.text = "%0"
            ed_gs_c_perc.text = "%0"
            ed_gs_d_perc.text = "%0"
            ed_gs_e_perc.text = "%0"
            // setProgress(int, boolean) exists from API 24. Below that level the bars are never
            // touched and only a log line is written, so they keep whatever progress they already
            // had.
            if (Build.VERSION.SDK_INT < 24) {
                Log.d("examDetailsTick", "Versiyon düşük")
            } else {
                // The bars are reset without animation. The animated calls below then start each
                // bar from zero instead of from the previous question's value.
                ed_gs_a_progress_bar.setProgress(0, false)
                ed_gs_b_progress_bar.setProgress(0, false)
                ed_gs_c_progress_bar.setProgress(0, false)
                ed_gs_d_progress_bar.setProgress(0, false)
                ed_gs_e_progress_bar.setProgress(0, false)
            }
            // If correctAnswer is anything other than "A" to "E", including null, all five stay
            // grey unless the red pass changes them.
            when (selQ!!.correctAnswer) {
                "A" -> {
                    ed_gs_a_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "B" -> {
                    ed_gs_b_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "C" -> {
                    ed_gs_c_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "D" -> {
                    ed_gs_d_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "E" -> {
                    ed_gs_e_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
            }

            if (selQ!!.answerAColor == "red") {
                ed_gs_a_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerBColor == "red") {
                ed_gs_b_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerCColor == "red") {
                ed_gs_c_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerDColor == "red") {
                ed_gs_d_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerEColor == "red") {
                ed_gs_e_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            // Choices with zero picks are skipped, so they keep "%0" and an empty bar. When every
            // count is zero, no division runs at all.
            if (selQ!!.answerATimes!! > 0) {
                // The percent prefix in df multiplies by 100 before formatting. With counts A=3,
                // B=1, C=0, D=4, E=0 the sum is 8, so A is 3/8 = 0.375 and shows "%37.5". theSum
                // is above zero here, because this branch runs only when answerATimes is above
                // zero.
                val a = df.format((theDig.toDouble()/theSum))
                // df2 rounds the same ratio to a whole percent using half-even rounding, so 0.375
                // becomes "%38". Stripping "%" leaves "38" for the bar. toInt only parses when the
                // default locale's percent sign is "%" and its digits are ASCII.
                val c = df2.format((theDig.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_a_perc.text = a
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_a_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerBTimes!! > 0) {
                val b = df.format((theDig2.toDouble()/theSum))
                val c = df2.format((theDig2.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_b_perc.text = b
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_b_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerCTimes!! > 0) {
                val e = df.format((theDig3.toDouble()/theSum))
                val c = df2.format((theDig3.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_c_perc.text = e
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_c_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerDTimes!! > 0) {
                val d = df.format((theDig4.toDouble()/theSum))
                val c = df2.format((theDig4.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_d_perc.text = d
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_d_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerETimes!! > 0) {
                val w = df.format((theDig5.toDouble()/theSum))
                val c = df2.format((theDig5.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_e_perc.text = w
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_e_progress_bar.setProgress(c, true)
                }
            }

            // The grid adapter gets the exam's randomNonce together with the "past" kind.
            // randomNonce must be non-null.
            ed_exam_grid.adapter = TheGridAdapter(aimedObjPast!!.randomNonce!!,"past")
        } else if (isItPastOrPractice == "practice") {
            // Same rules as the past branch: qToShow is zero-based and must index
            // relatedPracticeExamQuestions.
            ed_question_number.text = "${qToShow+1}. Soru"

            val query = realm.where(FavoriteQuestions::class.java)
            val searchedFav = query.equalTo("questionID",aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow!!]!!.questionID).findFirst()
            if (searchedFav != null) {
                ed_fav_button.setImageResource(R.drawable.the_fav_filled)
            } else {
                ed_fav_button.setImageResource(R.drawable.the_fav)
            }

            val doc = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow!!]!!.questionText)
            // The same image handling applies: a case-insensitive "base64" test, the first img
            // src, and only the PNG data prefix stripped.
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.questionText!!.contains("base64",true)) {
                ed_question_drawable.visibility = View.VISIBLE
                ed_question_drawable.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = doc.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Log.d("pure",removedURL)
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_question_drawable.setImageBitmap(bitmap)
                    }
                }
                ed_question_text.text = doc.text()
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.questionText!!.contains("@page",true)) {
                ed_question_drawable.visibility = View.GONE
                ed_question_text.text = doc.text()
            } else {
                ed_question_drawable.visibility = View.GONE
                displayHtml(clearh3(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.questionText!!),ed_question_text)
            }
            // The cards are reset first so that no state from a previously shown question
            // survives.
            ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_a_expl_button.visibility = View.INVISIBLE
            ed_a_as_a.visibility = View.VISIBLE
            ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_b_expl_button.visibility = View.INVISIBLE
            ed_b_as_b.visibility = View.VISIBLE
            ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_c_expl_button.visibility = View.INVISIBLE
            ed_c_as_c.visibility = View.VISIBLE
            ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_d_expl_button.visibility = View.INVISIBLE
            ed_d_as_d.visibility = View.VISIBLE
            ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
            ed_e_expl_button.visibility = View.INVISIBLE
            ed_e_as_e.visibility = View.VISIBLE

            val answerA = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerA)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerA!!.contains("base64",true)) {
                ed_a_as_image.visibility = View.VISIBLE
                ed_a_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerA.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_a_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_a_value.text = answerA.text()
            } else {
                ed_a_as_image.visibility = View.GONE
                ed_a_value.text = answerA.text()
            }

            // The guard keeps the existing radius while the card has not been laid out and its
            // height is still 0.
            if ((ed_aMainOuter.height / 2) != 0) ed_aMainOuter.radius = (ed_aMainOuter.height / 2).toFloat()

            // The explanation button appears only on the correct choice, and only when explanation
            // is not "N/A".
            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "A")) {
                ed_a_expl_button.visibility = View.VISIBLE
                ed_a_as_a.visibility = View.INVISIBLE
                ed_a_expl_button.setOnClickListener {
                    openQExpl("A")
                }
            } else {
                ed_a_expl_button.visibility = View.INVISIBLE
                ed_a_as_a.visibility = View.VISIBLE
            }

            // Unknown color values, including null, fall back to the default answer background.
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "white") {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "red") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "yellow") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerAColor == "green") {
                ed_aMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_aMainOuter.visibility = View.VISIBLE
            } else {
                ed_aMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_aMainOuter.visibility = View.VISIBLE
            }

            val answerB = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerB)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerB!!.contains("base64",true)) {
                ed_b_as_image.visibility = View.VISIBLE
                ed_b_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerB.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_b_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_b_value.text = answerB.text()
            } else {
                ed_b_as_image.visibility = View.GONE
                ed_b_value.text = answerB.text()
            }

            if ((ed_bMainOuter.height / 2) != 0) ed_bMainOuter.radius = (ed_bMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "B")) {
                ed_b_expl_button.visibility = View.VISIBLE
                ed_b_as_b.visibility = View.INVISIBLE
                ed_b_expl_button.setOnClickListener {
                    openQExpl("B")
                }
            } else {
                ed_b_expl_button.visibility = View.INVISIBLE
                ed_b_as_b.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "white") {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "red") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "yellow") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerBColor == "green") {
                ed_bMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_bMainOuter.visibility = View.VISIBLE
            } else {
                ed_bMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_bMainOuter.visibility = View.VISIBLE
            }

            val answerC = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerC)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerC!!.contains("base64",true)) {
                ed_c_as_image.visibility = View.VISIBLE
                ed_c_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerC.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_c_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_c_value.text = answerC.text()
            } else {
                ed_c_as_image.visibility = View.GONE
                ed_c_value.text = answerC.text()
            }

            if ((ed_cMainOuter.height / 2) != 0) ed_cMainOuter.radius = (ed_cMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "C")) {
                ed_c_expl_button.visibility = View.VISIBLE
                ed_c_as_c.visibility = View.INVISIBLE
                ed_c_expl_button.setOnClickListener {
                    openQExpl("C")
                }
            } else {
                ed_c_expl_button.visibility = View.INVISIBLE
                ed_c_as_c.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "white") {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "red") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "yellow") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerCColor == "green") {
                ed_cMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_cMainOuter.visibility = View.VISIBLE
            } else {
                ed_cMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_cMainOuter.visibility = View.VISIBLE
            }

            val answerD = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerD)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerD!!.contains("base64",true)) {
                ed_d_as_image.visibility = View.VISIBLE
                ed_d_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerD.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_d_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_d_value.text = answerD.text()
            } else {
                ed_d_as_image.visibility = View.GONE
                ed_d_value.text = answerD.text()
            }

            if ((ed_dMainOuter.height / 2) != 0) ed_dMainOuter.radius = (ed_dMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "D")) {
                ed_d_expl_button.visibility = View.VISIBLE
                ed_d_as_d.visibility = View.INVISIBLE
                ed_d_expl_button.setOnClickListener {
                    openQExpl("D")
                }
            } else {
                ed_d_expl_button.visibility = View.INVISIBLE
                ed_d_as_d.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "white") {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "red") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "yellow") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerDColor == "green") {
                ed_dMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_dMainOuter.visibility = View.VISIBLE
            } else {
                ed_dMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_dMainOuter.visibility = View.VISIBLE
            }

            val answerE = Jsoup.parse(aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerE)
            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerE!!.contains("base64",true)) {
                ed_e_as_image.visibility = View.VISIBLE
                ed_e_as_image.setImageResource(R.drawable.the_loading_ind)
                val imageURL: String = answerE.select("img").first().attr("src")
                val removedURL = imageURL.replace("data:image/png;base64,","")
                Base64Image.getInstance().decode(removedURL){ bitmap ->
                    if (bitmap != null){
                        ed_e_as_image.setImageBitmap(bitmap)
                    }
                }
                ed_e_value.text = answerE.text()
            } else {
                ed_e_as_image.visibility = View.GONE
                ed_e_value.text = answerE.text()
            }

            if ((ed_eMainOuter.height / 2) != 0) ed_eMainOuter.radius = (ed_eMainOuter.height / 2).toFloat()

            if ((aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.explanation != "N/A") && (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.correctAnswer == "E")) {
                ed_e_expl_button.visibility = View.VISIBLE
                ed_e_as_e.visibility = View.INVISIBLE
                ed_e_expl_button.setOnClickListener {
                    openQExpl("E")
                }
            } else {
                ed_e_expl_button.visibility = View.INVISIBLE
                ed_e_as_e.visibility = View.VISIBLE
            }

            if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "white") {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "red") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#DD5044"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "yellow") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#FFBF1A"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else if (aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!.answerEColor == "green") {
                ed_eMainOuter.setCardBackgroundColor(Color.parseColor("#50CA5E"))
                ed_eMainOuter.visibility = View.VISIBLE
            } else {
                ed_eMainOuter.setCardBackgroundColor(requireContext().getColor(R.color.the_exam_answer_bg_color))
                ed_eMainOuter.visibility = View.VISIBLE
            }

            // df is the shown percentage, df2 the whole percentage for the progress bar
            val df = DecimalFormat("%##.#")
            val df2 = DecimalFormat("%##")

            val selQ:ExamQuestionsPractice? = aimedObjPractice!!.relatedPracticeExamQuestions!![qToShow]!!
            // The practice counts follow the same rules: all five must be non-null, and the sum is
            // the denominator for every percentage.
            val theSum = selQ!!.answerATimes!! + selQ!!.answerBTimes!! + selQ!!.answerCTimes!! + selQ!!.answerDTimes!! + selQ!!.answerETimes!!
            val theDig = selQ!!.answerATimes!!
            val theDig2 = selQ!!.answerBTimes!!
            val theDig3 = selQ!!.answerCTimes!!
            val theDig4 = selQ!!.answerDTimes!!
            val theDig5 = selQ!!.answerETimes!!

            // Grey, then green for correctAnswer, then red for choices marked red. The last color
            // applied wins.
            ed_gs_a_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_b_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_c_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_d_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_e_perc.setTextColor(Color.parseColor("#979797"))
            ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#979797"))
            ed_gs_a_perc.text = "%0"
            ed_gs_b_perc.text = "%0"
            ed_gs_c_perc.text = "%0"
            ed_gs_d_perc.text = "%0"
            ed_gs_e_perc.text = "%0"
            if (Build.VERSION.SDK_INT < 24) {
                Log.d("examDetailTick", "Versiyon düşük")
            } else {
                // Non-animated resets let the animated updates below start from zero.
                ed_gs_a_progress_bar.setProgress(0, false)
                ed_gs_b_progress_bar.setProgress(0, false)
                ed_gs_c_progress_bar.setProgress(0, false)
                ed_gs_d_progress_bar.setProgress(0, false)
                ed_gs_e_progress_bar.setProgress(0, false)
            }
            when (selQ!!.correctAnswer) {
                "A" -> {
                    ed_gs_a_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "B" -> {
                    ed_gs_b_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "C" -> {
                    ed_gs_c_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "D" -> {
                    ed_gs_d_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
                "E" -> {
                    ed_gs_e_perc.setTextColor(Color.parseColor("#50CA5E"))
                    ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#50CA5E"))
                }
            }

            if (selQ!!.answerAColor == "red") {
                ed_gs_a_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_a_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerBColor == "red") {
                ed_gs_b_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_b_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerCColor == "red") {
                ed_gs_c_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_c_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerDColor == "red") {
                ed_gs_d_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_d_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerEColor == "red") {
                ed_gs_e_perc.setTextColor(Color.parseColor("#DD5044"))
                ed_gs_e_progress_bar.setIndicatorColor(Color.parseColor("#DD5044"))
            }
            if (selQ!!.answerATimes!! > 0) {
                // The division runs only when answerATimes is above zero, so theSum is never zero
                // here. For example, 3 of 8 gives "%37.5" as text and 38 for the bar.
                val a = df.format((theDig.toDouble()/theSum))
                val c = df2.format((theDig.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_a_perc.text = a
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_a_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerBTimes!! > 0) {
                val b = df.format((theDig2.toDouble()/theSum))
                val c = df2.format((theDig2.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_b_perc.text = b
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_b_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerCTimes!! > 0) {
                val e = df.format((theDig3.toDouble()/theSum))
                val c = df2.format((theDig3.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_c_perc.text = e
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_c_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerDTimes!! > 0) {
                val d = df.format((theDig4.toDouble()/theSum))
                val c = df2.format((theDig4.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_d_perc.text = d
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_d_progress_bar.setProgress(c, true)
                }
            }
            if (selQ!!.answerETimes!! > 0) {
                val w = df.format((theDig5.toDouble()/theSum))
                val c = df2.format((theDig5.toDouble()/theSum)).replace("%","").toInt()
                ed_gs_e_perc.text = w
                if (Build.VERSION.SDK_INT < 24) {
                    Log.d("examDetailTick", "Versiyon düşük")
                } else {
                    ed_gs_e_progress_bar.setProgress(c, true)
                }
            }

            // The "ÜNİTE" check is case-sensitive and selects the "unit" kind for the grid. Any
            // other examLessonYear gives "practice". examLessonYear must be non-null.
            if (aimedObjPractice!!.examLessonYear!!.contains("ÜNİTE")) {                    ed_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce!!,"unit")
            } else {
                ed_exam_grid.adapter = TheGridAdapter(aimedObjPractice!!.randomNonce!!,"practice")
            }
        }
    }
}
