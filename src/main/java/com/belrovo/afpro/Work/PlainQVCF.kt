/*
 * Shows one multiple-choice question, with up to five answers A to E and how often each was
 * chosen, inside a fragment. onCreateView inflates the layout, then onViewCreated does the
 * rendering in a single pass. It logs a screen view and takes the question from navigation
 * arguments. It hides or loads a banner ad based on the first stored User's premium flag. It then
 * renders the question HTML and any base64 image, fills each answer card and draws a percentage
 * bar per answer. clearh3 and displayHtml clean and render the question HTML, and openQExpl shows
 * the explanation in a popup that dims and blocks the screen until it is closed.
 */
package com.belrovo.afpro.Work

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.Classes.QuestionDetailClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.justinnguyenme.base64image.Base64Image
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import java.text.DecimalFormat

/**
 * Reads its views through requireView() everywhere, so the rendering code and the click listeners
 * only work while the view created in onCreateView exists.
 */
class PlainQVCF : Fragment() {
    /**
     * Placeholder question used when the fragment gets no arguments: every text field is "N/A" and
     * every count is 0. With it, no explanation button appears, since that needs an explanation
     * other than "N/A", and no percentage is drawn, since each needs a count above 0.
     */
    var incomingQD = QuestionDetailClass(
        "N/A",
        "N/A",
        "N/A",
        0,
        "N/A",
        "N/A",
        0,
        "N/A",
        "N/A",
        0,
        "N/A",
        "N/A",
        0,
        "N/A",
        "N/A",
        0,
        "N/A",
        "N/A",
        "N/A",
        0,
        0,
    )
    /**
     * Holds the view inflated in onCreateView, though the rest of the class reaches views through
     * requireView() instead.
     */
    var globalView: View? = null

    private var theHud: KProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        globalView = inflater.inflate(R.layout.fragment_plain_q_v_c, container, false)
        // The returned view becomes the fragment's view, which is what requireView() hands back in
        // onViewCreated and openQExpl.
        return globalView
    }

    /**
     * Created on first use because getInstance needs the fragment's context; the first use is in
     * onViewCreated, when the fragment is attached.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    /**
     * Default Realm instance, opened on first access in onViewCreated and read there only for the
     * premium check.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //firebase analytics
        val bundle = Bundle()
        // Screen name and class are sent with the standard screen_view event, and a second custom
        // event follows it with no parameters.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PlainQVC")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PlainQVC")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        firebaseAnalytics.logEvent("soru_arama_yapildi",null)
        //get the q here
        val args = this.arguments
        // Without arguments incomingQD keeps the placeholder values above; with them it is
        // replaced by the question carried in the bundle before any rendering reads it.
        if (args != null) {
            val safeArgs: PlainQVCFArgs = PlainQVCFArgs.fromBundle(args)
            incomingQD = safeArgs.incomingQD
        }

        //special, check if user premium
        val userQuery = realm.where(User::class.java)
        // Only the first User record is checked; when there is none, or it is not premium, the ad
        // branch runs.
        val the = userQuery.findFirst()
        if (the != null && the.isUserPremium) {
            //user  premium - close ad
            requireView().findViewById<AdView>(R.id.qd_adview).visibility = View.GONE
        } else {
            //user not premium - show ad
            MobileAds.initialize(view.context)
            // MobileAds is initialized, the ad view is made visible and a default request is
            // loaded into it.
            requireView().findViewById<AdView>(R.id.qd_adview).visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()

            requireView().findViewById<AdView>(R.id.qd_adview).loadAd(adRequest)
        }

        //QUESTION NUMBER
        requireView().findViewById<TextView>(R.id.qd_question_number).text =
            incomingQD.qWhereToBeFound


        //QUESTION TEXT AND IMAGE
        var qText = this.incomingQD.questionText
        // The question HTML is parsed once here, so the image test and the src extraction below
        // share the same document.
        var qTextJ = org.jsoup.Jsoup.parse(qText)
        // A question counts as having an image if "base64" and an img tag appear in its HTML. The first
        // img tag's src is then taken as the image data.
        if (qText.contains("base64", ignoreCase = true) && qTextJ.select("img").first() != null) {
            requireView().findViewById<ImageView>(R.id.qd_question_drawable).visibility =
                View.VISIBLE
            // The loading drawable fills the image view until the decode callback supplies a
            // bitmap.
            requireView().findViewById<ImageView>(R.id.qd_question_drawable).setImageResource(R.drawable.the_loading_ind)
            var theImageAsbase64 = qTextJ.select("img").first().attr("src")//pure image base64
            // Only a PNG data-URI prefix is removed, so a source with any other prefix reaches the
            // decoder with that prefix still in place. Example: "data:image/png;base64,XYZ"
            // becomes "XYZ".
            var pureAsBase64 = theImageAsbase64.replace("data:image/png;base64,", "")

            Log.d("pure64",pureAsBase64)
            Log.d("pure",pureAsBase64)

            // The question text is set before decoding starts. If decoding yields null, the
            // loading drawable remains.
            //remove image from question body
            var forClearing = incomingQD.questionText
            // clearh3 removes every img tag, so the image shown in the ImageView does not appear a
            // second time inside the text.
            forClearing = clearh3(forClearing)


            //set question
            var qDtext: TextView = requireView().findViewById(R.id.qd_question_text)
            // The cleaned HTML goes through displayHtml, so remaining markup such as paragraphs or
            // bold text is still styled.
            displayHtml(forClearing, qDtext)

            Base64Image.getInstance().decode(pureAsBase64){ bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.qd_question_drawable).setImageBitmap(bitmap)
                }
            }

        } else if (qText.contains("@page",ignoreCase =true)) {
            // A question whose HTML contains "@page" but no base64 image is treated like plain
            // text: the image view is hidden and the cleaned HTML is shown.
            requireView().findViewById<ImageView>(R.id.qd_question_drawable).visibility = View.GONE
            //set question
            var forClearing = incomingQD.questionText
            forClearing = clearh3(forClearing)


            //set question
            var qDtext: TextView = requireView().findViewById(R.id.qd_question_text)
            displayHtml(forClearing, qDtext)
        } else {
            requireView().findViewById<ImageView>(R.id.qd_question_drawable).visibility = View.GONE

            //remove image from question body
            var forClearing = incomingQD.questionText
            forClearing = clearh3(forClearing)


            //set question
            var qDtext: TextView = requireView().findViewById(R.id.qd_question_text)
            displayHtml(forClearing, qDtext)
        }

        //ENSURING ALL ANSWERS HIDDEN OR GONE BEFORE SETTING IF REALLY VISIBLE INVISIBLE
        requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter)
            .setCardBackgroundColor(
                requireContext().getColor(R.color.the_exam_answer_bg_color)
            )
        // Together with the background reset just above, each of the five cards starts in one
        // state: default background, explanation button hidden with INVISIBLE and letter label
        // shown. The per-answer blocks below only change a card away from this state.
        requireView().findViewById<ImageView>(R.id.qd_a_expl_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.qd_a_as_a).visibility = View.VISIBLE

        requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter)
            .setCardBackgroundColor(
                requireContext().getColor(R.color.the_exam_answer_bg_color)
            )
        requireView().findViewById<ImageView>(R.id.qd_b_expl_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.qd_b_as_b).visibility = View.VISIBLE

        requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter)
            .setCardBackgroundColor(
                requireContext().getColor(R.color.the_exam_answer_bg_color)
            )
        requireView().findViewById<ImageView>(R.id.qd_c_expl_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.qd_c_as_c).visibility = View.VISIBLE

        requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter)
            .setCardBackgroundColor(
                requireContext().getColor(R.color.the_exam_answer_bg_color)
            )
        requireView().findViewById<ImageView>(R.id.qd_d_expl_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.qd_d_as_d).visibility = View.VISIBLE

        requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter)
            .setCardBackgroundColor(
                requireContext().getColor(R.color.the_exam_answer_bg_color)
            )
        requireView().findViewById<ImageView>(R.id.qd_e_expl_button).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.qd_e_as_e).visibility = View.VISIBLE

        //ANSWER A
        var answerA = incomingQD.answerA
        // Each answer is parsed as HTML, but only its plain text from text() is shown, so tags and
        // formatting inside an answer are dropped.
        var answerAJ = org.jsoup.Jsoup.parse(answerA)
        // Uses the same image test as the question: the answer needs "base64" in it and at least
        // one img tag. Only the first img is decoded, and the answer's text is still shown next to
        // it.
        if (answerA.contains("base64", ignoreCase = true) && answerAJ.select("img").first() != null) {
            //image example
            requireView().findViewById<ImageView>(R.id.qd_a_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.qd_a_as_image)
                .setImageResource(R.drawable.the_loading_ind)
            var theImageAsbase64 = answerAJ.select("img").first().attr("src")//pure image base64
            var pureAsBase64 = theImageAsbase64.replace("data:image/png;base64,", "")

            Base64Image.getInstance().decode(pureAsBase64){ bitmap ->
                if (bitmap != null) {
                    // As with the question, a null bitmap leaves the loading drawable in place.
                    requireView().findViewById<ImageView>(R.id.qd_a_as_image).setImageBitmap(bitmap)

                }
            }

            // text() leaves out the img element, so an answer that holds only an image gives empty
            // text here.
            var getAnswerA = answerAJ.text()
            requireView().findViewById<TextView>(R.id.qd_a_value).text = getAnswerA
        } else {
            //text example
            requireView().findViewById<ImageView>(R.id.qd_a_as_image).visibility = View.GONE

            var getAnswerA = answerAJ.text()

            requireView().findViewById<TextView>(R.id.qd_a_value).text = getAnswerA
        }
        //set a radius
        val aH = requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter).height
        // Half the card height becomes the corner radius, which rounds the short sides fully; a
        // height of 120 px gives 60. The height is read during onViewCreated, so if the card has
        // not been measured yet it is 0, and then the radius is not changed.
        val aHR = aH / 2

        if (aHR != 0) {
            requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter).setRadius(aHR.toFloat())
        }

        //right answer management

        if (incomingQD.explanation != "N/A" && incomingQD.correctAnswer == "A") {
            // The explanation button takes the place of the letter label only on the card matching
            // correctAnswer, and only when an explanation exists. Tapping the button opens the
            // explanation popup.
            requireView().findViewById<ImageView>(R.id.qd_a_expl_button).visibility = View.VISIBLE
            // INVISIBLE keeps the label's space, so the card content does not shift when the
            // button appears.
            requireView().findViewById<TextView>(R.id.qd_a_as_a).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.qd_a_expl_button).setOnClickListener {
                openQExpl("A")
            }
        }

        // Only "white" and "green" are recognised. Any other value leaves the card with the reset
        // background. The green is the same one used for the correct answer's statistics below.
        if (incomingQD.answerAColor == "white") {

            requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter)
                .setCardBackgroundColor(
                    requireContext().getColor(R.color.the_exam_answer_bg_color)

                )
            requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter).visibility =
                View.VISIBLE
        } else if (incomingQD.answerAColor == "green") {
            requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter)
                .setCardBackgroundColor(
                    Color.parseColor("#50CA5E")
                )
            requireView().findViewById<MaterialCardView>(R.id.qd_aMainOuter).visibility =
                View.VISIBLE
        }


        //ANSWER B
        var answerB = incomingQD.answerB
        var answerBJ = org.jsoup.Jsoup.parse(answerB)
        // Answer B goes through the same steps as answer A: image test, plain text, radius,
        // explanation button and color, each against its own views.
        if (answerB.contains("base64", ignoreCase = true) && answerBJ.select("img").first() != null) {
            //image example
            requireView().findViewById<ImageView>(R.id.qd_b_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.qd_b_as_image)
                .setImageResource(R.drawable.the_loading_ind)
            var theImageAsbase64 = answerBJ.select("img").first().attr("src")//pure image base64
            var pureAsBase64 = theImageAsbase64.replace("data:image/png;base64,", "")

            Base64Image.getInstance().decode(pureAsBase64){ bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.qd_b_as_image).setImageBitmap(bitmap)

                }
            }

            var getAnswerA = answerBJ.text()
            requireView().findViewById<TextView>(R.id.qd_b_value).text = getAnswerA
        } else {
            //text example
            requireView().findViewById<ImageView>(R.id.qd_b_as_image).visibility = View.GONE

            var getAnswerA = answerBJ.text()

            requireView().findViewById<TextView>(R.id.qd_b_value).text = getAnswerA
        }
        //set a radius
        val bH = requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter).height
        val bHR = bH / 2

        if (bHR != 0) {
            requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter).setRadius(bHR.toFloat())
        }
        if (incomingQD.explanation != "N/A" && incomingQD.correctAnswer == "B") {
            requireView().findViewById<ImageView>(R.id.qd_b_expl_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.qd_b_as_b).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.qd_b_expl_button).setOnClickListener {
                openQExpl("B")
            }
        }

        if (incomingQD.answerBColor == "white") {

            requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter)
                .setCardBackgroundColor(
                    requireContext().getColor(R.color.the_exam_answer_bg_color)

                )
            requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter).visibility =
                View.VISIBLE
        } else if (incomingQD.answerBColor == "green") {
            requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter)
                .setCardBackgroundColor(
                    Color.parseColor("#50CA5E")
                )
            requireView().findViewById<MaterialCardView>(R.id.qd_bMainOuter).visibility =
                View.VISIBLE
        }


        //ANSWER C
        var answerC = incomingQD.answerC
        var answerCJ = org.jsoup.Jsoup.parse(answerC)
        // Answer C repeats the answer A steps with its own views and fields.
        if (answerC.contains("base64", ignoreCase = true) && answerCJ.select("img").first() != null) {
            //image example
            requireView().findViewById<ImageView>(R.id.qd_c_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.qd_c_as_image)
                .setImageResource(R.drawable.the_loading_ind)
            var theImageAsbase64 = answerCJ.select("img").first().attr("src")//pure image base64
            var pureAsBase64 = theImageAsbase64.replace("data:image/png;base64,", "")

            Base64Image.getInstance().decode(pureAsBase64){ bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.qd_c_as_image).setImageBitmap(bitmap)

                }
            }

            var getAnswerA = answerCJ.text()
            requireView().findViewById<TextView>(R.id.qd_c_value).text = getAnswerA
        } else {
            //text example
            requireView().findViewById<ImageView>(R.id.qd_c_as_image).visibility = View.GONE

            var getAnswerA = answerCJ.text()

            requireView().findViewById<TextView>(R.id.qd_c_value).text = getAnswerA
        }
        //set a radius
        val cH = requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter).height
        val cHR = cH / 2

        if (cHR != 0) {
            requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter).setRadius(cHR.toFloat())
        }

        if (incomingQD.explanation != "N/A" && incomingQD.correctAnswer == "C") {
            requireView().findViewById<ImageView>(R.id.qd_c_expl_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.qd_c_as_c).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.qd_c_expl_button).setOnClickListener {
                openQExpl("C")
            }
        }

        if (incomingQD.answerCColor == "white") {

            requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter)
                .setCardBackgroundColor(
                    requireContext().getColor(R.color.the_exam_answer_bg_color)

                )
            requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter).visibility =
                View.VISIBLE
        } else if (incomingQD.answerCColor == "green") {
            requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter)
                .setCardBackgroundColor(
                    Color.parseColor("#50CA5E")
                )
            requireView().findViewById<MaterialCardView>(R.id.qd_cMainOuter).visibility =
                View.VISIBLE
        }


        //ANSWER D
        var answerD = incomingQD.answerD
        var answerDJ = org.jsoup.Jsoup.parse(answerD)
        // Answer D repeats the answer A steps with its own views and fields.
        if (answerD.contains("base64", ignoreCase = true) && answerDJ.select("img").first() != null) {
            //image example
            requireView().findViewById<ImageView>(R.id.qd_d_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.qd_d_as_image)
                .setImageResource(R.drawable.the_loading_ind)
            var theImageAsbase64 = answerDJ.select("img").first().attr("src")//pure image base64
            var pureAsBase64 = theImageAsbase64.replace("data:image/png;base64,", "")

            Base64Image.getInstance().decode(pureAsBase64){ bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.qd_d_as_image).setImageBitmap(bitmap)

                }
            }

            var getAnswerA = answerDJ.text()
            requireView().findViewById<TextView>(R.id.qd_d_value).text = getAnswerA
        } else {
            //text example
            requireView().findViewById<ImageView>(R.id.qd_d_as_image).visibility = View.GONE

            var getAnswerA = answerDJ.text()

            requireView().findViewById<TextView>(R.id.qd_d_value).text = getAnswerA
        }
        //set a radius
        val dH = requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter).height
        val dHR = dH / 2

        if (dHR != 0) {
            requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter).setRadius(dHR.toFloat())
        }

        if (incomingQD.explanation != "N/A" && incomingQD.correctAnswer == "D") {
            requireView().findViewById<ImageView>(R.id.qd_d_expl_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.qd_d_as_d).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.qd_d_expl_button).setOnClickListener {
                openQExpl("D")
            }
        }

        if (incomingQD.answerDColor == "white") {

            requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter)
                .setCardBackgroundColor(
                    requireContext().getColor(R.color.the_exam_answer_bg_color)

                )
            requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter).visibility =
                View.VISIBLE
        } else if (incomingQD.answerDColor == "green") {
            requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter)
                .setCardBackgroundColor(
                    Color.parseColor("#50CA5E")
                )
            requireView().findViewById<MaterialCardView>(R.id.qd_dMainOuter).visibility =
                View.VISIBLE
        }


        //ANSWER E
        var answerE = incomingQD.answerE
        var answerEJ = org.jsoup.Jsoup.parse(answerE)
        // Answer E repeats the answer A steps; it is the last card before the statistics section.
        if (answerE.contains("base64", ignoreCase = true) && answerEJ.select("img").first() != null) {
            //image example
            requireView().findViewById<ImageView>(R.id.qd_e_as_image).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.qd_e_as_image)
                .setImageResource(R.drawable.the_loading_ind)
            var theImageAsbase64 = answerEJ.select("img").first().attr("src")//pure image base64
            var pureAsBase64 = theImageAsbase64.replace("data:image/png;base64,", "")

            Base64Image.getInstance().decode(pureAsBase64){ bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.qd_e_as_image).setImageBitmap(bitmap)

                }
            }

            var getAnswerA = answerEJ.text()
            requireView().findViewById<TextView>(R.id.qd_e_value).text = getAnswerA
        } else {
            //text example
            requireView().findViewById<ImageView>(R.id.qd_e_as_image).visibility = View.GONE

            var getAnswerA = answerEJ.text()

            requireView().findViewById<TextView>(R.id.qd_e_value).text = getAnswerA
        }
        //set a radius
        val eH = requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter).height
        val eHR = eH / 2

        if (eHR != 0) {
            requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter).setRadius(eHR.toFloat())
        }

        if (incomingQD.explanation != "N/A" && incomingQD.correctAnswer == "E") {
            requireView().findViewById<ImageView>(R.id.qd_e_expl_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.qd_e_as_e).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.qd_e_expl_button).setOnClickListener {
                openQExpl("E")
            }
        }

        if (incomingQD.answerEColor == "white") {

            requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter)
                .setCardBackgroundColor(
                    requireContext().getColor(R.color.the_exam_answer_bg_color)

                )
            requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter).visibility =
                View.VISIBLE
        } else if (incomingQD.answerEColor == "green") {
            requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter)
                .setCardBackgroundColor(
                    Color.parseColor("#50CA5E")
                )
            requireView().findViewById<MaterialCardView>(R.id.qd_eMainOuter).visibility =
                View.VISIBLE
        }

        //graphic section
        val df = DecimalFormat("%##.#") // "%" için
        val df2 = DecimalFormat("%##") // "%" için
        // Sum of all five answer counts. It is only divided by inside blocks whose own count is
        // above 0, so it is never 0 where it is used.
        val totalAnswers: Int = incomingQD.answerATimes + incomingQD.answerBTimes + incomingQD.answerCTimes + incomingQD.answerDTimes +
                incomingQD.answerETimes
        val aT = incomingQD.answerATimes
        val bT = incomingQD.answerBTimes
        val cT = incomingQD.answerCTimes
        val dT = incomingQD.answerDTimes
        val eT = incomingQD.answerETimes
        // Only the letter matching correctAnswer gets a green label and bar; any other value, such
        // as the placeholder "N/A", colors none of them.
        when(incomingQD.correctAnswer) {
            "A" -> {
                requireView().findViewById<TextView>(R.id.qd_gs_a_perc).setTextColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_a_progress_bar).setIndicatorColor(Color.parseColor("#50CA5E"))
            }
            "B" -> {
                requireView().findViewById<TextView>(R.id.qd_gs_b_perc).setTextColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_b_progress_bar).setIndicatorColor(Color.parseColor("#50CA5E"))
            }
            "C" -> {
                requireView().findViewById<TextView>(R.id.qd_gs_c_perc).setTextColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_c_progress_bar).setIndicatorColor(Color.parseColor("#50CA5E"))
            }
            "D" -> {
                requireView().findViewById<TextView>(R.id.qd_gs_d_perc).setTextColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_d_progress_bar).setIndicatorColor(Color.parseColor("#50CA5E"))
            }
            "E" -> {
                requireView().findViewById<TextView>(R.id.qd_gs_e_perc).setTextColor(Color.parseColor("#50CA5E"))
                requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_e_progress_bar).setIndicatorColor(Color.parseColor("#50CA5E"))
            }
        }

        // Skipped when A was never chosen, so its label and bar keep whatever the layout sets
        // rather than showing 0.
        if(incomingQD.answerATimes > 0) {
            val  percent = aT.toDouble() / totalAnswers
            val formattedPercent = df.format(percent)
            val formattedPercent2 = df2.format(percent)

            // Removing the sign leaves digits only, for example "100" when every answer given was
            // A, so toInt succeeds. The bar then moves to that value with animation.
            val finalPerc = formattedPercent2.replace("%", "").toInt()
            requireView().findViewById<TextView>(R.id.qd_gs_a_perc).text = formattedPercent
            requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_a_progress_bar).setProgress(finalPerc,true)
        }

        // B through E repeat the same calculation with their own counts and views.
        if(incomingQD.answerBTimes > 0) {
            val  percent = bT.toDouble() / totalAnswers
            val formattedPercent = df.format(percent)
            val formattedPercent2 = df2.format(percent)
            val finalPerc = formattedPercent2.replace("%", "").toInt()
            requireView().findViewById<TextView>(R.id.qd_gs_b_perc).text = formattedPercent
            requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_b_progress_bar).setProgress(finalPerc,true)
        }

        if(incomingQD.answerCTimes > 0) {
            val  percent = cT.toDouble() / totalAnswers
            val formattedPercent = df.format(percent)
            val formattedPercent2 = df2.format(percent)
            val finalPerc = formattedPercent2.replace("%", "").toInt()
            requireView().findViewById<TextView>(R.id.qd_gs_c_perc).text = formattedPercent
            requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_c_progress_bar).setProgress(finalPerc,true)
        }

        if(incomingQD.answerDTimes > 0) {
            val  percent = dT.toDouble() / totalAnswers
            val formattedPercent = df.format(percent)
            val formattedPercent2 = df2.format(percent)
            val finalPerc = formattedPercent2.replace("%", "").toInt()
            requireView().findViewById<TextView>(R.id.qd_gs_d_perc).text = formattedPercent
            requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_d_progress_bar).setProgress(finalPerc,true)
        }

        if(incomingQD.answerETimes > 0) {
            val  percent = eT.toDouble() / totalAnswers
            val formattedPercent = df.format(percent)
            val formattedPercent2 = df2.format(percent)
            val finalPerc = formattedPercent2.replace("%", "").toInt()
            requireView().findViewById<TextView>(R.id.qd_gs_e_perc).text = formattedPercent
            requireView().findViewById<LinearProgressIndicator>(R.id.qd_gs_e_progress_bar).setProgress(finalPerc,true)
        }

    }

    /**
     * Shows the question's explanation in a centered popup over a dimmed screen whose touches are
     * blocked. The dim is a foreground drawable on the main layout, and the block is
     * FLAG_NOT_TOUCHABLE on the activity window. Both are set before the popup opens and are
     * cleared both by the close button and by the dismiss listener, so either way of closing
     * restores input.
     */
    @SuppressLint("SetTextI18n")
    private fun openQExpl(theAnswerToDisplay: String) {
        // Needs an attached activity: when activity is null, the cast of null to LayoutInflater
        // throws.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, since the popup window supplies its own container.
        val view: View = inflater.inflate(R.layout.the_expl_popup_layout, null, false)

        val width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        val height = ConstraintLayout.LayoutParams.WRAP_CONTENT

        // WRAP_CONTENT in both directions sizes the popup to its layout's content.
        val popupWindow = PopupWindow(view, width, height)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0F
        // Focusable, so the popup receives key input such as back, which closes it and runs the
        // dismiss listener.
        popupWindow.isFocusable = true

        val d = Slide()
        d.slideEdge = Gravity.TOP
        // A transparent background drawable lets the popup layout's own shape show through without
        // a default frame.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.qd_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        requireView().findViewById<ConstraintLayout>(R.id.qd_main_view).foreground =
            activity?.getDrawable(R.drawable.shape_window_dim)
        // Blocks touches on the activity's window so the screen under the popup can't be tapped;
        // the popup is a separate window and stays touchable.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        val closeButton = view.findViewById<View>(R.id.expl_popup_close_button) as ImageView
        val explExpl = view.findViewById<View>(R.id.expl_expl_text) as TextView


        val s2 = incomingQD.explanation

        val jE = org.jsoup.Jsoup.parse(s2)

        // text() gives the explanation without tags, so links or formatting in it are not shown.
        val explText = jE.text()

        explExpl.text = explText



        // handler for the dismiss button
        closeButton.setOnClickListener {
            // dismiss the popup window
            requireView().findViewById<ConstraintLayout>(R.id.qd_main_view).foreground = null
            // Clears the dim and the touch block before dismissing. The dismiss listener then
            // clears them again, which has no further effect.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }


        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window tolken

        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.qd_main_view))
        popupWindow.showAtLocation(
            requireView().findViewById<ConstraintLayout>(R.id.qd_main_view),
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * Converts HTML to styled text in legacy mode, which separates block elements with blank
     * lines. It passes an ImageGetter built for the target view to handle img tags, and makes any
     * links in the text clickable.
     */
    private fun displayHtml(html: String, whereToShow: TextView) {
        var x = html
        val spanned = HtmlCompat.fromHtml(x, HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(resources, whereToShow), null)
        whereToShow?.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = spanned
    }

    // strips attributes, styles, images and span/font/heading tags from the html
    private fun clearh3(expectingString: String): String {
        // Jsoup.parse wraps the input in html, head and body, and outerHtml below returns that
        // whole document. The result therefore carries those wrapper tags into fromHtml.
        var doc = org.jsoup.Jsoup.parse(expectingString)
        var allTags: org.jsoup.select.Elements = doc.allElements
        for (ele in allTags) {
            var atts: org.jsoup.nodes.Attributes = ele.attributes()
            // The attributes are copied to a list first, so removing them does not change the
            // collection being iterated.
            for (att in atts.toList()) {
                ele.removeAttr(att.key)
            }
        }
        doc.getElementsByTag("style").remove()
        doc.select("[style]").removeAttr("style")
        doc.getElementsByTag("img").remove()
        // Every heading level is renamed to h5, so the single h5 replace below removes all of them
        // and no heading styling reaches fromHtml. Example: <h3 style="x">Soru <span>1</span></h3>
        // loses its style, becomes h5, and then both its h5 and span tags are cut from the output,
        // leaving only its text.
        doc.getElementsByTag("h1").tagName("h5")
        doc.getElementsByTag("h2").tagName("h5")
        doc.getElementsByTag("h3").tagName("h5")
        doc.getElementsByTag("h4").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h5").tagName("h5")
        doc.getElementsByTag("h6").tagName("h5")
        // These replaces match only bare tags, and they can do so because every attribute was
        // already removed above. Other tags such as p, div or b are kept and rendered by
        // displayHtml.
        var final = doc.outerHtml()
            .replace("<span>", "")
            .replace("</span>", "")
            .replace("<h5>", "")
            .replace("</h5>", "")
            .replace("<font>", "")
            .replace("</font>", "")
            .replace("<h5 class=\"soru-kökü\">", "")


        return final
    }

}
