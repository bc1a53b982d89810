/*
 * Shows the user's statistics. onViewCreated reads the User record and the exam and question
 * tables from Realm, then fills the answered count, true-answer percentage and performance change.
 * It passes four counts to a StatsMainAdapter list and registers this fragment as that list's
 * StatsTVListener. Row taps therefore come back to onStatsListened, which navigates only when the
 * matching count is non-zero. The count strings are written in onViewCreated and read at tap time,
 * so taps depend on that setup having run. Ads and the coin button are shown only to users who are
 * not premium.
 */
package com.belrovo.afpro.Stats

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.StatsMainAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import java.text.DecimalFormat

class StatsMainF : Fragment(),StatsTVListener {


    /////////////////////////// G L O B A L   V A R I A B L E  S ///////////////////////////////////
    var globalView: View? = null
/////////////////////////// F I R E B A S E  A N A L I T C S //////////////////////////////////
private lateinit var theHud: KProgressHUD
    /**
     * Lazy because requireContext() works only once the fragment is attached.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /////////////////////////// R E A L M ///////////////////////////////////
    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()

    }
    /**
     * The default Realm instance is opened on first use, and every query in this fragment goes
     * through it.
     */
    val realm: Realm by lazy {

        Realm.getDefaultInstance()
    }

    /////////////////////////// V A R I A B L E S ///////////////////////////////////
    var examToContinueValue:String="0"
    /**
     * These fields and examToContinueValue hold decimal counts as strings, set in onViewCreated. A
     * value of "0" makes the matching row do nothing in onStatsListened.
     */
    var examResultsValue:String="0"
    var favoriteQValue:String="0"
    var falseQValue:String="0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_stats_main, container, false)
        // The view is kept in globalView so the click handlers can find the NavController from it.
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a screen_view analytics event with the screen name and class.
        firebaseAnalytics.logEvent("screen_view", Bundle().apply {
            putString("screen_name", "StatsMain")
            putString("screen_class", "StatsMain")
        })
        theHud = KProgressHUD.create(context)
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_stats).setOnClickListener {

            val direction = StatsMainFDirections.fromStatstoGetCoin()
            Navigation.findNavController(globalView!!).navigate(direction)


        }
        // Requires at least one stored User, because the !! throws when the table is empty.
        var theMainUser = realm.where(User::class.java).findFirst()!!
//TRUE PERCENTAGE% (TRUE QUESTIONS)
        requireView().findViewById<TextView>(R.id.st_question_answered_value).text =
            (theMainUser.qTrueAnswered+theMainUser.qFalseAnswered).toString()

        // This is computed before the zero check. With no answers, Double division gives NaN
        // instead of throwing, and the branch below never displays that NaN.
        var thePercToCalculate = (theMainUser.qTrueAnswered.toDouble() / (theMainUser.qTrueAnswered + theMainUser.qFalseAnswered))

        if (theMainUser.qTrueAnswered == 0 && theMainUser.qFalseAnswered == 0) {
            requireView().findViewById<TextView>(R.id.st_true_perc_value).text = "%0.00"
        } else {
            // The "%" in the pattern multiplies by 100 and prints a leading percent sign. For
            // example, 2 true and 1 false give 0.6667, which prints as "%66.7".
            val df2 = DecimalFormat("%##.#")

            requireView().findViewById<TextView>(R.id.st_true_perc_value).text =
                df2.format(thePercToCalculate)
        }
//RATIO PERCENTAGE (QUESTION PERFORMANCE)
        if (theMainUser.qPercChange == 0.0) {
            // qPercChange is a fraction. Zero shows a fixed "0.00" in the resource colour.
            requireView().findViewById<TextView>(R.id.st_ratio_value).text = "0.00"
            requireView().findViewById<TextView>(R.id.st_ratio_value)
                .setTextColor(requireContext().getColor(R.color.stats_question_true__perc_value_color))
        } else if (theMainUser.qPercChange > 0.0) {
            // The percent sign scales by 100 and is then stripped, and a "+" is added. For
            // example, 0.0523 becomes "%5.23", then "+5.23".
            val df3 = DecimalFormat("%##.##")
            requireView().findViewById<TextView>(R.id.st_ratio_value).text =
                "+" + df3.format(theMainUser.qPercChange).replace("%", "")
            requireView().findViewById<TextView>(R.id.st_ratio_value)
                .setTextColor(Color.parseColor("#4DC85B"))
        } else if (theMainUser.qPercChange < 0.0) {
            // For a negative value DecimalFormat puts "-" before the "%" prefix. So -0.0523
            // formats as "-%5.23", and removing "%" leaves "-5.23".
            val df3 = DecimalFormat("%##.##")
            requireView().findViewById<TextView>(R.id.st_ratio_value).text =
                df3.format(theMainUser.qPercChange).replace("%", "")
            requireView().findViewById<TextView>(R.id.st_ratio_value)
                .setTextColor(Color.parseColor("#F63757"))
        }

        // Every past and practice exam is counted exactly once: as a result if finished, otherwise
        // as one to continue. For example, 2 finished and 1 open past exam plus 1 open practice
        // exam give 2 results and 2 to continue.
        var examsToContinue = 0
        var examResults = 0
        val thePastExams = realm.where(WPastExams::class.java).findAll()
        for (wPastExams in thePastExams) {
            if (wPastExams.isExamFinished) {
                examResults++
            } else {
                examsToContinue++
            }
        }
        val thePracticeExams = realm.where(WPracticeExams::class.java).findAll()
        for (wPracticeExams in thePracticeExams) {
            if (wPracticeExams.isExamFinished) {
                examResults++
            } else {
                examsToContinue++
            }
        }

//FAVORİTE VE FALSE QUESTİONS
        val getFavoriteQuestions = realm.where(FavoriteQuestions::class.java).findAll().size
        // Only the sizes are kept here. Rows 2 and 3 query these tables again when tapped.
        val getFalseQuestions = realm.where(FalseQuestions::class.java).findAll().size



        examToContinueValue = examsToContinue.toString()
        examResultsValue = examResults.toString()
        favoriteQValue = getFavoriteQuestions.toString()
        falseQValue = getFalseQuestions.toString()
        requireView().findViewById<RecyclerView>(R.id.sm_main_tv).layoutManager =
            LinearLayoutManager(context
            )
        // The adapter gets this fragment as its StatsTVListener, plus the four counts in row
        // order.
        val tvStatsAdapter = StatsMainAdapter(this@StatsMainF, examToContinueValue,
            examResultsValue,
            favoriteQValue, falseQValue)
        requireView().findViewById<RecyclerView>(R.id.sm_main_tv).adapter = tvStatsAdapter

//REKLAM AYARLARI
        val user = realm.where(User::class.java).findFirst()
        // Premium users see neither the banner ad nor the coin button. Every other case, including
        // a missing user, takes the else branch.
        if (user != null && user.isUserPremium){
            requireView().findViewById<AdView>(R.id.adView_stats).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_stats).visibility = View.GONE
        }else{
            requireView().findViewById<AdView>(R.id.adView_stats).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_stats).visibility = View.VISIBLE
            // Shows the user's token points on the coin button.
            requireView().findViewById<TextView>(R.id.token_point_stats).text = (realm.where(User::class.java)
                .findFirst()?.tokenPoint).toString()
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_stats).visibility = View.VISIBLE
            // The Mobile Ads SDK is initialised before the banner's first ad request is built and
            // loaded.
            MobileAds.initialize(view.context)
            val adRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adView_stats).loadAd(adRequest)
        }






    }



    /**
     * theRow is a row index from 0 to 3: continue, results, favorites, false answers. Any other
     * value does nothing.
     */
    override fun onStatsListened(theRow: Int) {
        when (theRow) {
            0 -> {
                // A stored count of "0" means there is nothing to open, so the tap is ignored.
                if(examToContinueValue!="0") {
                    val direction = StatsMainFDirections.fromStatsMaintoExamtoContinue()
                    Navigation.findNavController(globalView!!).navigate(direction)
                }
            }
            1 ->{
                if(examResultsValue!="0") {
                    val direction = StatsMainFDirections.fromStatsMaintoExamResults()
                    Navigation.findNavController(globalView!!).navigate(direction)
                }
            }
            2 -> {
                // Unlike rows 0 and 1, this row checks the live table size at tap time, not the
                // string stored in onViewCreated.
                val getFavoriteQ = realm.where(FavoriteQuestions::class.java).findAll()
                if(getFavoriteQ.size>0) {
                    val direction = StatsMainFDirections.fromStatsMainToExamFavoriteQuestions()
                    Navigation.findNavController(globalView!!).navigate(direction)
                }

            }
            3 -> {
                val getfalseQ = realm.where(FalseQuestions::class.java).findAll()
                if(getfalseQ.size>0) {
                    val direction = StatsMainFDirections.fromStatsMainToExamFalseAnswers()
                    Navigation.findNavController(globalView!!).navigate(direction)
                }
            }
        }
    }


}
