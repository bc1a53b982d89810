/*
 * Shows one question, or a sequence of multiple-choice questions, with the correct answer marked.
 * The content comes from navigation arguments; the user's point total and premium flag come from
 * Realm. onCreateView inflates the layout and keeps it in globalView. onViewCreated then fills the
 * point counter, sets up the banner ad, copies the arguments into the fields, and calls prepareQ,
 * which redraws the question and the five answer cards from the current state. In "multiple" mode
 * prepareQ reads multipleArray[qToShow] and the back and forward buttons move qToShow; in "single"
 * mode it reads the expS* fields and those buttons are hidden.
 */
package com.belrovo.afpro.Golden

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.Classes.MultipleClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.card.MaterialCardView
import com.justinnguyenme.base64image.Base64Image

import io.realm.Realm

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

/**
 * Keeps the screen's state in mutable fields that onViewCreated fills from the arguments and
 * prepareQ reads. Each field starts as "N/A", 0 or empty, so a missing argument bundle leaves
 * those values in place.
 */
class ShowGoldenF : Fragment() {

    /**
     * Opened lazily on first access, which is retrieveGoldenPointsFromRealm during onViewCreated;
     * the same instance then serves the premium check that follows.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }
    /**
     * Chooses the data source in prepareQ: "multiple" reads multipleArray and "single" reads the
     * expS* fields. Any other value, including the "N/A" default, matches neither branch, so
     * prepareQ changes nothing on screen.
     */
    var singleOrMultiple = "N/A"

    var expectingFR = "N/A"
    var expectingTR = "N/A"
    /**
     * Questions for "multiple" mode, indexed by qToShow. In that mode it must hold at least one
     * entry, because prepareQ reads multipleArray[qToShow] without a size check and an empty array
     * throws at index 0.
     */
    var multipleArray: Array<MultipleClass> = arrayOf()
    /**
     * Zero-based index of the question on screen. The label shows qToShow + 1, and the back and
     * forward listeners keep it between 0 and multipleArray.size - 1.
     */
    var qToShow = 0
    /**
     * Assigned in onCreateView and later used by the coin button's listener to find the
     * NavController.
     */
    var globalView: View? = null
    /**
     * The expS* fields describe the only question drawn in "single" mode, one string for the
     * question body and one for each of the five answers.
     */
    var expSqID = "N/A"
    var expSqText = "N/A"
    var expSanswerA = "N/A"
    var expSanswerB = "N/A"
    var expSanswerC = "N/A"
    var expSanswerD = "N/A"
    var expSanswerE = "N/A"
    /**
     * Compared exactly with "A" through "E". A value matching none of them, such as the "N/A"
     * default, leaves every card in the plain background color.
     */
    var expScorrectAnswer = "N/A"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Inflates with attachToRoot false because the Fragment attaches the returned view itself; the
     * result is also kept in globalView for navigation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_show_golden, container, false)


        return globalView
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "InflateParams", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run from onViewCreated onward, since it finds the counter TextView through
        // requireView(), which needs the view returned by onCreateView.
        retrieveGoldenPointsFromRealm()
        //banner ads
        val userQuery = realm.where(User::class.java).findFirst()

        // A missing User counts as non-premium, so the ad shows; only a stored user whose
        // isUserPremium is true hides the banner.
        if (userQuery == null || !userQuery.isUserPremium) {

            requireView().findViewById<AdView>(R.id.adView_sg).visibility = View.VISIBLE
            // The SDK is initialised before the request is built and loaded, and this happens each
            // time a non-premium user opens this screen.
            MobileAds.initialize(view.context)
            val adRequest =
                AdRequest
                    .Builder().build()


            requireView().findViewById<AdView>(R.id.adView_sg).loadAd(adRequest)
        } else {
            // GONE removes the banner from the layout, so it takes no space for premium users.
            requireView().findViewById<AdView>(R.id.adView_sg).visibility = View.GONE
        }

        // Navigates along the showGetGoldenFromShowGoldenF action. globalView!! relies on
        // onCreateView having already set it, which holds once onViewCreated runs.
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_sg).setOnClickListener {
            val action = ShowGoldenFDirections.showGetGoldenFromShowGoldenF()
            Navigation.findNavController(globalView!!).navigate(action)
        }


        // Each field is copied from the Safe Args class. With no bundle the block is skipped and
        // the fields keep their defaults, so singleOrMultiple stays "N/A" and prepareQ later draws
        // nothing.
        arguments?.let {
            multipleArray = ShowGoldenFArgs.fromBundle(it).multipleArray
            singleOrMultiple = ShowGoldenFArgs.fromBundle(it).singleOrMultiple
            expectingFR = ShowGoldenFArgs.fromBundle(it).expectingFR
            expectingTR = ShowGoldenFArgs.fromBundle(it).expectingTR
            expSqID = ShowGoldenFArgs.fromBundle(it).expSqID
            expSqText = ShowGoldenFArgs.fromBundle(it).expSqText
            expSanswerA = ShowGoldenFArgs.fromBundle(it).expSanswerA
            expSanswerB = ShowGoldenFArgs.fromBundle(it).expSanswerB
            expSanswerC = ShowGoldenFArgs.fromBundle(it).expSanswerC
            expSanswerD = ShowGoldenFArgs.fromBundle(it).expSanswerD
            expSanswerE = ShowGoldenFArgs.fromBundle(it).expSanswerE
            expScorrectAnswer = ShowGoldenFArgs.fromBundle(it).expScorrectAnswer

        }

        // Set after the arguments are read, so without arguments the title shows "N/A".
        requireView().findViewById<TextView>(R.id.sg_main_page_title).text = expectingTR

        // Only "single" hides the navigation buttons. INVISIBLE keeps their space in the layout,
        // unlike GONE.
        if (singleOrMultiple == "single") {
            requireView().findViewById<ConstraintLayout>(R.id.sg_back_button).visibility =
                View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.sg_forward_button).visibility =
                View.INVISIBLE
        }

        // Draws the first question, and it must follow the argument copy above because prepareQ
        // reads singleOrMultiple, multipleArray and the expS* fields. The listeners attached next
        // call prepareQ again after changing qToShow.
        prepareQ()

        requireView().findViewById<ConstraintLayout>(R.id.sg_forward_button)
            .setOnClickListener {
                // Example: with 4 questions maxPosition is 3. From qToShow 2 a tap moves to 3 and
                // redraws; from 3 the toast appears and the index stays unchanged.
                val maxPosition = multipleArray.size - 1
                if ((qToShow + 1) <= maxPosition) {
                    qToShow++
                    prepareQ()
                } else if ((qToShow + 1) > maxPosition) {
                    Toast.makeText(context, "Son soruyu görüntülüyorsunuz", Toast.LENGTH_SHORT)
                        .show()
                }

            }

        requireView().findViewById<ConstraintLayout>(R.id.sg_back_button)
            .setOnClickListener {
                // From qToShow 0 the test fails, so the index never reaches -1; a toast is shown
                // instead and nothing is redrawn.
                if ((qToShow - 1) >= 0) {
                    qToShow--
                    prepareQ()
                } else if ((qToShow - 1) < 0) {
                    Toast.makeText(context, "İlk soruyu görüntülüyorsunuz", Toast.LENGTH_SHORT)
                        .show()
                }

            }
    }

    /**
     * Writes the user's goldenPoint into the counter once, when the view is created. The shown
     * code registers no Realm listener, so later changes to the value are not shown until the view
     * is created again.
     */
    private fun retrieveGoldenPointsFromRealm() {
        // Retrieve the user's golden points from Realm
        val tokenPointTextView =
            requireView().findViewById<TextView>(R.id.token_point_sg) // get the TextView reference
        val user =
            realm.where(User::class.java).findFirst() // find the first User object in the Realm
        // Needs at least one stored User; if findFirst returns null, the !! throws a
        // NullPointerException and the screen fails to open.
        tokenPointTextView.text = user!!.goldenPoint.toString() // set the golden points text

    }

    @SuppressLint("SetTextI18n")
    private fun prepareQ() {

        // The "single" branch below repeats this sequence step for step, so a change to how one
        // mode draws a view has to be made in the other as well to keep the two alike.
        if (singleOrMultiple == "multiple") {

            // Example: qToShow 2 in a 10-question array gives "3. Soru/10".
            requireView().findViewById<TextView>(R.id.sg_question_number).text =
                (qToShow + 1).toString() + ". Soru/" + multipleArray.size

            // gQuestionText is treated as HTML. The branches below are tested in order, so text
            // holding both a base64 image and "@page" takes the image branch.
            val expectingQText = multipleArray[qToShow].gQuestionText

            // Parsed once and reused by the image and "@page" branches; the last branch passes the
            // raw field through clearh3 instead.
            val doc: Document = Jsoup.parse(expectingQText)

            // This is a case-insensitive substring test on the raw HTML, so an occurrence of
            // "base64" takes the image branch when the HTML also holds an img element.
            if (expectingQText.contains("base64", ignoreCase = true) && doc.select("img").first() != null) {
                // The ImageView is made visible with a loading drawable first, so that placeholder
                // shows until the decoder returns a bitmap.
                requireView().findViewById<ImageView>(R.id.sg_question_drawable).visibility =
                    View.VISIBLE

                requireView().findViewById<ImageView>(R.id.sg_question_drawable)
                    .setImageResource(R.drawable.the_loading_ind)

                // Only the src of the first img element is decoded; any later images are ignored.
                val base64Text: String = doc.select("img").first().attr("src")

                // Only the exact "data:image/png;base64," prefix is removed; the rest of the src
                // text goes to the decoder unchanged.
                val rep = base64Text.replace("data:image/png;base64,", "")


                // The bitmap is set only when the callback receives a non-null one; on null the
                // loading drawable stays in place.
                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_question_drawable)
                            .setImageBitmap(bitmap)

                    }

                }

                // doc.text() returns the document's text with tags dropped and whitespace
                // collapsed, so any formatting around the image is lost.
                val questionText = doc.text()
                requireView().findViewById<TextView>(R.id.sg_question_text).text = questionText

            } else if (expectingQText.contains("@page", ignoreCase = true)) {
                // This branch hides the image and shows only the parsed document's plain text,
                // without calling clearh3 or rendering HTML.
                requireView().findViewById<ImageView>(R.id.sg_question_drawable).visibility =
                    View.GONE
                val questionText = doc.text()
                requireView().findViewById<TextView>(R.id.sg_question_text).text = questionText

            } else {
                requireView().findViewById<ImageView>(R.id.sg_question_drawable).visibility =
                    View.GONE
                // Only content with neither marker is rendered as HTML: clearh3 strips attributes,
                // images and heading levels, and displayHtml then turns the remaining tags into
                // spans.
                val expQText = clearh3(multipleArray[qToShow].gQuestionText)
                displayHtml(expQText, requireView().findViewById(R.id.sg_question_text))

            }
            //A Answer

            val expectingAnswerAs = multipleArray[qToShow].gAnswerA
            // Answers use the same image test as the question but have no "@page" or
            // HTML-rendering branch. Any answer without an image is shown as plain text.
            val docEAs: Document = Jsoup.parse(expectingAnswerAs)
            if (expectingAnswerAs.contains("base64", ignoreCase = true) && docEAs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_a_as_image).visibility =
                    View.VISIBLE

                requireView().findViewById<ImageView>(R.id.sg_a_as_image)
                    .setImageResource(R.drawable.the_loading_ind)

                // As with the question, only the first img element's src is decoded.
                val base64Text: String = docEAs.select("img").first().attr("src")

                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_a_as_image)
                            .setImageBitmap(bitmap)
                    }

                }
                // The text beside the image is the document's plain text. An img element adds no
                // text, so an answer holding only an image gives an empty string.
                val answerText = docEAs.text()
                requireView().findViewById<TextView>(R.id.sg_a_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_a_as_image).visibility =
                    View.GONE
                val answerText = docEAs.text()
                requireView().findViewById<TextView>(R.id.sg_a_value).text = answerText
            }

            // height is 0 until the card has been laid out, as on the first prepareQ call from
            // onViewCreated, and the check below then keeps the card's existing radius. On later
            // calls the card becomes a pill: a height of 120 px gives a radius of 60, and 121 px
            // also gives 60 through integer division.
            val radius = requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter).height / 2

            if (radius != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter)
                    .radius = radius.toFloat()
            }

            // Exactly one of these two branches runs, and both make the card visible. Only the
            // card whose letter equals gCorrectAnswer gets the fixed highlight color; the rest get
            // the_exam_answer_bg_color. Setting the color on every call stops a previous
            // question's highlight from carrying over.
            if (multipleArray[qToShow].gCorrectAnswer != "A") {
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter).visibility =
                    View.VISIBLE
            } else if (multipleArray[qToShow].gCorrectAnswer == "A") {
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter).visibility =
                    View.VISIBLE
            }


            //B Answer

            val expectingAnswerBs = multipleArray[qToShow].gAnswerB
            // Answer B repeats A's steps with gAnswerB and the sg_b_* views. Each answer is parsed
            // on its own, so an image in one answer does not affect the others.
            val docEBs: Document = Jsoup.parse(expectingAnswerBs)

            if (expectingAnswerBs.contains("base64", ignoreCase = true) && docEBs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_b_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_b_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docEBs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_b_as_image)
                            .setImageBitmap(bitmap)
                    }
                }
                val answerText = docEBs.text()

                requireView().findViewById<TextView>(R.id.sg_b_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_b_as_image).visibility =
                    View.GONE
                val answerText = docEBs.text()
                requireView().findViewById<TextView>(R.id.sg_b_value).text = answerText
            }


            // The height read here comes from the last completed layout, not from the text set
            // just above, because setting text only asks for a new layout.
            val radiusB =
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter).height / 2

            if (radiusB != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter)
                    .radius = radiusB.toFloat()
            }


            // The match is case-sensitive, so a gCorrectAnswer of "b" highlights no card.
            if (multipleArray[qToShow].gCorrectAnswer != "B") {
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter).visibility =
                    View.VISIBLE
            } else if (multipleArray[qToShow].gCorrectAnswer == "B") {
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter).visibility =
                    View.VISIBLE
            }

            //C Answer

            val expectingAnswerCs = multipleArray[qToShow].gAnswerC

            val docECs: Document = Jsoup.parse(expectingAnswerCs)
            // Both conditions are needed: text that only mentions base64 with no parsed img
            // element goes to the plain-text branch and hides sg_c_as_image.
            if (expectingAnswerCs.contains("base64", ignoreCase = true) && docECs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_c_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_c_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docECs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_c_as_image)
                            .setImageBitmap(bitmap)
                    }

                }
                val answerText = docECs.text()
                requireView().findViewById<TextView>(R.id.sg_c_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_c_as_image).visibility =
                    View.GONE
                val answerText = docECs.text()
                requireView().findViewById<TextView>(R.id.sg_c_value).text = answerText
            }

            val radiusC =
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter).height / 2

            if (radiusC != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter)
                    .radius = radiusC.toFloat()
            }
            // For the five cards together, at most one card is highlighted, since gCorrectAnswer
            // can equal only one of the letters.
            if (multipleArray[qToShow].gCorrectAnswer != "C") {
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter).visibility =
                    View.VISIBLE
            } else if (multipleArray[qToShow].gCorrectAnswer == "C") {
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter).visibility =
                    View.VISIBLE
            }

            //D Answer

            val expectingAnswerDs = multipleArray[qToShow].gAnswerD
            val docEDs: Document = Jsoup.parse(expectingAnswerDs)
            // Only the image view's visibility is toggled here; the sg_d_value text is set in both
            // branches, so text and image can show together.
            if (expectingAnswerDs.contains("base64", ignoreCase = true) && docEDs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_d_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_d_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docEDs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_d_as_image)
                            .setImageBitmap(bitmap)
                    }
                }
                val answerText = docEDs.text()
                requireView().findViewById<TextView>(R.id.sg_d_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_d_as_image).visibility =
                    View.GONE
                val answerText = docEDs.text()
                requireView().findViewById<TextView>(R.id.sg_d_value).text = answerText
            }


            val radiusD =
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter).height / 2

            if (radiusD != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter)
                    .radius = radiusD.toFloat()
            }
            if (multipleArray[qToShow].gCorrectAnswer != "D") {
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter).visibility =
                    View.VISIBLE
            } else if (multipleArray[qToShow].gCorrectAnswer == "D") {
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter).visibility =
                    View.VISIBLE
            }


            //E Answer

            val expectingAnswerEs = multipleArray[qToShow].gAnswerE
            // An empty gAnswerE parses to an empty document, so the card still shows, with empty
            // text and the image hidden.
            val docEEs: Document = Jsoup.parse(expectingAnswerEs)

            if (expectingAnswerEs.contains("base64", ignoreCase = true) && docEEs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_e_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_e_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docEEs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_e_as_image)
                            .setImageBitmap(bitmap)
                    }


                }
                val answerText = docEEs.text()
                requireView().findViewById<TextView>(R.id.sg_e_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_e_as_image).visibility =
                    View.GONE
                val answerText = docEEs.text()
                requireView().findViewById<TextView>(R.id.sg_e_value).text = answerText
            }


            val radiusE =
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter).height / 2

            if (radiusE != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter)
                    .radius = radiusE.toFloat()
            }

            if (multipleArray[qToShow].gCorrectAnswer != "E") {
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter).visibility =
                    View.VISIBLE
            } else if (multipleArray[qToShow].gCorrectAnswer == "E") {
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter).visibility =
                    View.VISIBLE
            }
        } else if (singleOrMultiple == "single") {
            // qToShow stays 0 in this mode because the navigation buttons are hidden, so the label
            // reads "1. Soru" with no total.
            requireView().findViewById<TextView>(R.id.sg_question_number).text =
                (qToShow + 1).toString() + ". Soru"

            // The question comes from expSqText instead of multipleArray; the branch order and
            // handling match multiple mode.
            val expectingQText = expSqText

            val doc: Document = Jsoup.parse(expectingQText)


            if (expectingQText.contains("base64", ignoreCase = true) && doc.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_question_drawable).visibility =
                    View.VISIBLE

                requireView().findViewById<ImageView>(R.id.sg_question_drawable)
                    .setImageResource(R.drawable.the_loading_ind)

                val base64Text: String = doc.select("img").first().attr("src")

                val rep = base64Text.replace("data:image/png;base64,", "")


                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_question_drawable)
                            .setImageBitmap(bitmap)

                    }

                }

                val questionText = doc.text()
                requireView().findViewById<TextView>(R.id.sg_question_text).text = questionText

            } else if (expectingQText.contains("@page", ignoreCase = true)) {
                requireView().findViewById<ImageView>(R.id.sg_question_drawable).visibility =
                    View.GONE
                val questionText = doc.text()
                requireView().findViewById<TextView>(R.id.sg_question_text).text = questionText

            } else {
                requireView().findViewById<ImageView>(R.id.sg_question_drawable).visibility =
                    View.GONE

                // clearh3 receives expSqText directly, the same string already held in
                // expectingQText.
                val expQText = clearh3(expSqText)
                displayHtml(expQText, requireView().findViewById(R.id.sg_question_text))

            }
            //A Answer

            val expectingAnswerAs = expSanswerA
            val docEAs: Document = Jsoup.parse(expectingAnswerAs)
            if (expectingAnswerAs.contains("base64", ignoreCase = true) && docEAs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_a_as_image).visibility =
                    View.VISIBLE

                requireView().findViewById<ImageView>(R.id.sg_a_as_image)
                    .setImageResource(R.drawable.the_loading_ind)

                val base64Text: String = docEAs.select("img").first().attr("src")

                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_a_as_image)
                            .setImageBitmap(bitmap)
                    }

                }
                val answerText = docEAs.text()
                requireView().findViewById<TextView>(R.id.sg_a_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_a_as_image).visibility =
                    View.GONE
                val answerText = docEAs.text()
                requireView().findViewById<TextView>(R.id.sg_a_value).text = answerText
            }

            // The radius rule is the same as in multiple mode: a zero height leaves the card's
            // radius unchanged.
            val radius = requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter).height / 2

            if (radius != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter)
                    .radius = radius.toFloat()
            }

            // expScorrectAnswer picks the highlighted card here, with the same exact letter match
            // used for gCorrectAnswer.
            if (expScorrectAnswer != "A") {
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter).visibility =
                    View.VISIBLE
            } else if (expScorrectAnswer == "A") {
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_aMainOuter).visibility =
                    View.VISIBLE
            }


            //B Answer

            val expectingAnswerBs = expSanswerB
            // B in single mode reads expSanswerB; the image and text handling is the same as for
            // A.
            val docEBs: Document = Jsoup.parse(expectingAnswerBs)

            if (expectingAnswerBs.contains("base64", ignoreCase = true) && docEBs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_b_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_b_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docEBs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_b_as_image)
                            .setImageBitmap(bitmap)
                    }

                }
                val answerText = docEBs.text()

                requireView().findViewById<TextView>(R.id.sg_b_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_b_as_image).visibility =
                    View.GONE
                val answerText = docEBs.text()
                requireView().findViewById<TextView>(R.id.sg_b_value).text = answerText
            }


            val radiusB =
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter).height / 2

            if (radiusB != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter)
                    .radius = radiusB.toFloat()
            }


            // Every answer card is made visible in either color branch, so all five always show in
            // this mode.
            if (expScorrectAnswer != "B") {
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter).visibility =
                    View.VISIBLE
            } else if (expScorrectAnswer == "B") {
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_bMainOuter).visibility =
                    View.VISIBLE
            }

            //C Answer

            val expectingAnswerCs = expSanswerC

            val docECs: Document = Jsoup.parse(expectingAnswerCs)
            // An answer whose text mentions base64 without an img element is shown as plain text,
            // with its image view set to GONE.
            if (expectingAnswerCs.contains("base64", ignoreCase = true) && docECs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_c_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_c_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docECs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_c_as_image)
                            .setImageBitmap(bitmap)
                    }

                }
                val answerText = docECs.text()
                requireView().findViewById<TextView>(R.id.sg_c_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_c_as_image).visibility =
                    View.GONE
                val answerText = docECs.text()
                requireView().findViewById<TextView>(R.id.sg_c_value).text = answerText
            }

            val radiusC =
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter).height / 2

            if (radiusC != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter)
                    .radius = radiusC.toFloat()
            }
            if (expScorrectAnswer != "C") {
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter).visibility =
                    View.VISIBLE
            } else if (expScorrectAnswer == "C") {
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_cMainOuter).visibility =
                    View.VISIBLE
            }

            //D Answer

            val expectingAnswerDs = expSanswerD
            val docEDs: Document = Jsoup.parse(expectingAnswerDs)
            // As in the other answers, only the first image's src is decoded, and the text comes
            // from the whole parsed document.
            if (expectingAnswerDs.contains("base64", ignoreCase = true) && docEDs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_d_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_d_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docEDs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_d_as_image)
                            .setImageBitmap(bitmap)
                    }
                }
                val answerText = docEDs.text()
                requireView().findViewById<TextView>(R.id.sg_d_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_d_as_image).visibility =
                    View.GONE
                val answerText = docEDs.text()
                requireView().findViewById<TextView>(R.id.sg_d_value).text = answerText
            }


            val radiusD =
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter).height / 2

            if (radiusD != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter)
                    .radius = radiusD.toFloat()
            }
            if (expScorrectAnswer != "D") {
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter).visibility =
                    View.VISIBLE
            } else if (expScorrectAnswer == "D") {
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_dMainOuter).visibility =
                    View.VISIBLE
            }


            //E Answer

            val expectingAnswerEs = expSanswerE
            // For the last answer, as for every card in this mode, a field that keeps its "N/A"
            // default parses to the text "N/A", which then appears as the answer.
            val docEEs: Document = Jsoup.parse(expectingAnswerEs)

            if (expectingAnswerEs.contains("base64", ignoreCase = true) && docEEs.select("img").first() != null) {
                requireView().findViewById<ImageView>(R.id.sg_e_as_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.sg_e_as_image)
                    .setImageResource(R.drawable.the_loading_ind)
                val base64Text: String = docEEs.select("img").first().attr("src")
                val rep = base64Text.replace("data:image/png;base64,", "")

                Base64Image.getInstance().decode(rep) { bitmap ->

                    if (bitmap != null) {
                        requireView().findViewById<ImageView>(R.id.sg_e_as_image)
                            .setImageBitmap(bitmap)
                    }

                }
                val answerText = docEEs.text()
                requireView().findViewById<TextView>(R.id.sg_e_value).text = answerText
            } else {

                requireView().findViewById<ImageView>(R.id.sg_e_as_image).visibility =
                    View.GONE
                val answerText = docEEs.text()
                requireView().findViewById<TextView>(R.id.sg_e_value).text = answerText
            }


            val radiusE =
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter).height / 2

            if (radiusE != 0) {
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter)
                    .radius = radiusE.toFloat()
            }


            // After this check prepareQ returns; no later step changes the card colors until the
            // next call.
            if (expScorrectAnswer != "E") {
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter)
                    .setCardBackgroundColor(
                        requireContext().getColor(
                            R.color.the_exam_answer_bg_color
                        )
                    )
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter).visibility =
                    View.VISIBLE
            } else if (expScorrectAnswer == "E") {
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter)
                    .setCardBackgroundColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<MaterialCardView>(R.id.sg_eMainOuter).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Renders an HTML string into a TextView as spans. LinkMovementMethod makes any link spans
     * respond to taps, and FROM_HTML_MODE_LEGACY separates block elements with blank lines.
     * ImageGetter(resources, whereToShow) is offered as the source for drawables, and the null tag
     * handler means unknown tags get no custom handling.
     */
    private fun displayHtml(html: String, whereToShow: TextView) {
        val resources = resources
        whereToShow.movementMethod = LinkMovementMethod.getInstance()

        val spannedHtml = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, whereToShow),
            null
        )

        whereToShow.text = spannedHtml
    }


    @SuppressLint("SetTextI18n")
    private fun clearh3(expectingString: String): String {

        val doc = Jsoup.parse(expectingString)

        for (element in doc.allElements) {
            // toList() copies the attributes first, so removing them one by one does not change
            // the collection being looped over.
            for (attr in element.attributes().toList()) {
                element.removeAttr(attr.key)
            }
        }

        // A style element keeps its CSS as data rather than text; removing it keeps that CSS out
        // of the HTML passed to displayHtml.
        doc.getElementsByTag("style").remove()

        val allElements: Elements = doc.select("[style]")
        allElements.removeAttr("style")
        // Remove the <img> elements
        doc.getElementsByTag("img").remove()

        // Convert headings to the same level
        doc.getElementsByTag("h1").tagName("h5")
        // Every heading level is renamed to h5 so that the literal replacements below need just
        // one opening and closing pair to remove all headings.
        doc.getElementsByTag("h2").tagName("h5")
        doc.getElementsByTag("h3").tagName("h5")
        doc.getElementsByTag("h4").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h6").tagName("h5")

        // outerHtml serialises the whole document, including the html, head and body wrappers that
        // Jsoup.parse always adds. Because attributes were stripped above, tags appear bare, which
        // lets the exact-string replacements below match.
        var cleanedHtml = doc.outerHtml()

        // Only these bare tags are removed as strings and their inner text stays. Other tags, such
        // as paragraphs, bold or line breaks, remain for HtmlCompat to render.
        cleanedHtml = cleanedHtml.replace("<span>", "")
        cleanedHtml = cleanedHtml.replace("</span>", "")
        cleanedHtml = cleanedHtml.replace("<h5>", "")
        cleanedHtml = cleanedHtml.replace("</h5>", "")
        cleanedHtml = cleanedHtml.replace("<font>", "")
        cleanedHtml = cleanedHtml.replace("</font>", "")
        cleanedHtml = cleanedHtml.replace("<h5 class=\"soru-kökü\">", "")

        // Example: an h2 with a style attribute wrapping a span that holds Q becomes an h2 around
        // a span, then an h5 around a span, and is returned as just Q inside the body.
        return cleanedHtml

    }
}
