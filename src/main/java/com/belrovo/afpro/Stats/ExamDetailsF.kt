package com.belrovo.afpro.Stats

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.Work.TheExamFArgs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.android.synthetic.main.fragment_exam_details.view.*

import org.jsoup.Jsoup

// Shows the question details of a past or practice exam.
class ExamDetailsF : Fragment() {

    var globalView: View? = null
    var aimedObjPast: WPastExams? = null
    var aimedObjPractice: WPracticeExams? = null
    var qToShow = 0

    private lateinit var theHud: KProgressHUD
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Past and practice questions come from two separate database instances, each with its own
     * URL.
     */
    private var pastExamQRef: DatabaseReference =
        FirebaseDatabase.getInstance("https://past-exams.firebaseio.example/").reference
    private var practiceExamQRef: DatabaseReference =
        FirebaseDatabase.getInstance("https://practice-exams.firebaseio.example/").reference
    var isItPastOrPractice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_exam_details, container, false)


        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //This part is checking from Navigation argument and taking the right object with accordingly
        arguments?.let {
            // Any value other than "past" or "practice" leaves both aimedObjPast and
            // aimedObjPractice null.
            isItPastOrPractice = ExamDetailsFArgs.fromBundle(it).incomingPastOrPractice
            if (isItPastOrPractice == "past") {
                // The nonce is read with TheExamFArgs from this same bundle. findFirst()!! throws
                // when no stored exam has that randomNonce.
                aimedObjPast =
                    realm.where<WPastExams>().equalTo("randomNonce", TheExamFArgs.fromBundle(it).incomingRandomNonce)
                        .findFirst()!!
            } else if (isItPastOrPractice == "practice") {
                aimedObjPractice = realm.where<WPracticeExams>().equalTo("randomNonce",TheExamFArgs.fromBundle(it).incomingRandomNonce ).findFirst()!!
            }
        }


        theHud = KProgressHUD.create(context)
        view.coin_button_ed.setOnClickListener { v: View? ->


            val action = ExamDetailsFDirections.fromExamDetailstoGetCoin()
            Navigation.findNavController(globalView!!).navigate(action)
        }

        val user=realm.where<User>().findFirst()
        // Premium users get neither the banner ad nor the coin button. A missing User is treated
        // as non-premium.
        if (user != null && user.isUserPremium) {
            globalView!!.adView_exam_detail.visibility = View.GONE
            globalView!!.coin_button_ed.visibility = View.GONE

        }else{
            globalView!!.adView_exam_detail.visibility = View.VISIBLE
            globalView!!.coin_button_ed.visibility = View.VISIBLE
            val user = realm.where<User>().findFirst()


            // With no stored User this shows the text "null", because a null Int? turns into that
            // string.
            globalView!!.token_point_ed.text = user?.tokenPoint.toString()

            // Banner Ad showing on page
            globalView!!.adView_exam_detail.visibility = View.VISIBLE
            MobileAds.initialize(view.context)
            val adRequest = AdRequest.Builder().build()
            globalView!!.adView_exam_detail.loadAd(adRequest)
        }


        view.ed_erco_button.setOnClickListener(ExamDetailsFErcoListener(this))
        view.ed_fav_button.setOnClickListener { favoriteButtonPressed() }

        //Showing the first question at start
        prepareQ()

        view.ed_back_button.setOnClickListener { previousPlease() }
        view.ed_forward_button.setOnClickListener { nextPlease() }
        view.ed_exam_grid.setOnItemClickListener { parent, view, position, id ->
            qToShow = id.toInt()
            scrollToTop()
            prepareQ()
        }}


private fun clearh3(expectingString: String): String {

        var document = Jsoup.parse(expectingString)
        // Strips every attribute from every element, so classes, ids and inline styles cannot
        // reach the TextView.
        for (element in document.allElements){
            val attr=element.attributes()
            for (key in attr){
                element.removeAttr(key.key)
            }
        }
        document.getElementsByTag("style").remove()
        document.select("[style]").removeAttr("style")
        document.getElementsByTag("img").remove()

        // Heading tags are renamed to h5 so the string replacements below can remove them. Heading
        // text then runs inline with the surrounding text instead of getting heading sizes.
        val h1 =document.getElementsByTag("h1")
        h1.tagName("h5")

        val h2 =document.getElementsByTag("h2")
        h2.tagName("h5")

        val h3 =document.getElementsByTag("h3")
        h3.tagName("h5")

        val h4 =document.getElementsByTag("h4")
        h4.tagName("h5")

        val h5 =document.getElementsByTag("h5")
        h5.tagName("h5")

        val h6 =document.getElementsByTag("h5")
        h6.tagName("h5")

        val h7 =document.getElementsByTag("h6")
        h7.tagName("h5")

        var updatedHtml = document.outerHtml()

        // Plain string replacement only matches because every attribute was stripped above,
        // leaving bare tags such as `<span>`. Their inner text is kept and only the tags vanish.
        updatedHtml=updatedHtml.replace("<span>","").replace("</span>","")
        updatedHtml=updatedHtml.replace("<h5>","").replace("</h5>","")
        updatedHtml=updatedHtml.replace("<font>","").replace("</font>","")
        updatedHtml  = updatedHtml.replace("<h5 class=\"soru-kökü\">","")

        return updatedHtml

}

    private fun displayHtml(html: String, whereToShow: TextView) {
        val source = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, whereToShow),
            null
        )

        // Links in the rendered HTML only respond to taps with this movement method set.
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = source
    }
}
