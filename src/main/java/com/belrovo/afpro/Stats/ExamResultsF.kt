/*
 * Builds the list of finished exams for display. On view creation it logs a screen view, shows or
 * hides ads and the coin button depending on premium status, then reads finished past exams and
 * practice exams from Realm. Each record becomes an ExamResultsClass row with a localized title
 * and a completion percentage. Rows are sorted newest interaction first and handed to
 * ExamResultsAdapter, which calls back here through two listener methods: one expands or collapses
 * a row, the other opens exam details using the row's nonce and its "past" or "practice" tag.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.ExamResultsAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD

import io.realm.Realm
import io.realm.kotlin.where

import java.text.DecimalFormat
import java.util.Locale

class ExamResultsF : Fragment(), ExamResultsArrowListener, ExamResultsDetailListener {
    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Opened lazily from the default configuration on first use; every query in this fragment goes
     * through this one instance.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * The same list object is passed to every adapter built here, so a changed isItOpen flag shows
     * up once the adapter is rebuilt.
     */
    var examResultsArray = arrayListOf<ExamResultsClass>()
    private var theHud: KProgressHUD? = null
    /**
     * Set in onCreateView and used to find the NavController, so both navigation paths rely on the
     * view having been inflated first.
     */
    var globalView : View ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        globalView = inflater.inflate(R.layout.fragment_exam_results,container,false)
        return globalView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "ExamResults")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ExamResults")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The field outlives the view, so without this clear, coming back to the fragment would
        // append every finished exam a second time.
        examResultsArray.clear()

        requireView().findViewById<ConstraintLayout>(R.id.coin_button_er)
                .setOnClickListener {
                    val action = ExamResultsFDirections.fromExamResultstoGetCoin()
                    findNavController(globalView!!).navigate(action)
                }


        val user = realm.where<User>().findFirst()
        // Premium counts only when a User record exists and has the flag set; with no User at all,
        // the ads branch runs.
        if (user != null && user.isUserPremium) {
            requireView().findViewById<AdView>(R.id.adView_exam_results).visibility = View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.coin_button_er).visibility = View.GONE
        } else {
            requireView().findViewById<AdView>(R.id.adView_exam_results).visibility = View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.coin_button_er).visibility = View.VISIBLE


            requireView().findViewById<TextView>(R.id.token_point_er).text = realm.where<User>().findFirst()?.tokenPoint.toString()

            requireView().findViewById<AdView>(R.id.adView_exam_results).visibility = View.VISIBLE

            // Ads are initialized before the request is built and loaded into the banner.
            MobileAds.initialize(view.context)
            val adRequest: AdRequest = AdRequest.Builder().build()

            requireView().findViewById<AdView>(R.id.adView_exam_results).loadAd(adRequest)
        }


        val locale = Locale.getDefault()
        val language = locale.language

        // Only finished exams become rows; unfinished ones are skipped entirely.
        realm.where<WPastExams>().findAll().forEach {
            if (it.isExamFinished) {
                // Share of answered questions among all questions of the exam
                val completedPercNumber = ((it.examTrueAnswers.toDouble() + it.examFalseAnswers) / (it.examTrueAnswers.toDouble() + it.examFalseAnswers + it.examRemainingQuestions))
                // The leading % makes DecimalFormat multiply by 100 and print the sign first, with
                // no fraction digits. For example, 3 true, 1 false and 4 remaining gives 4/8 =
                // 0.5, which becomes "%50".
                val df = DecimalFormat("%##")
                val completedPercString = df.format(completedPercNumber)

                val examClassic = if (it.shouldClassicExam) {
                    " " + getString(R.string.etc_classic_state)
                } else {
                    ""
                }
                // The label depends on the lesson type code and the device language. Any language
                // other than "tr" gets English, and an unknown code gives an empty label.
                val lessonTR: String = when (it.examLessonType) {
                    "DS" -> {
                        if (language == "tr") {
                            "Dönem Sonu Sınavı"
                        } else {
                            "Spring Exam"
                        }
                    }
                    "ARA" -> {
                        if (language == "tr") {
                            "Ara Sınavı"
                        } else {
                            "Fall Exam"
                        }
                    }
                    "UD" -> {
                        if (language == "tr") {
                            "Üç Ders Sınavı"
                        } else {
                            "3 Lessons Exam"
                        }
                    }
                    "TD" -> {
                        if (language == "tr") {
                            "Tek Ders Sınavı"
                        } else {
                            "Single Lesson Exam"
                        }
                    }
                    "YO" -> {
                        if (language == "tr") {
                            "Yaz Okulu Sınavı"
                        } else {
                            "Summer School Exam"
                        }
                    }
                    else -> ""
                }

                // The exam index is shown one-based and only when above zero: examID 1 shows "2",
                // while examID 0 shows no number. Past exam titles start with the lesson year.
                val innerText =
                        if (it.examID > 0) {
                            "${it.examLessonYear} $lessonTR ${it.examID + 1}$examClassic"
                        } else {
                            "${it.examLessonYear} $lessonTR$examClassic"
                        }

                // The "past" tag is what onExamStartListened later receives. isItOpen starts
                // false, so every row is first shown collapsed.
                examResultsArray.add(
                        ExamResultsClass(
                                "past", it.randomNonce, it.examID, it.examLessonFRCode, it.examLessonName
                                , it.examLessonYear, it.examLessonType, it.examRemainingQuestions
                                , it.examRemainingTime, it.examTrueAnswers, it.examFalseAnswers
                                , it.examUserGrade, it.isExamFinished, it.examStartDate, it.examLastInteractionDate
                                , it.shouldClassicExam, false, innerText, completedPercString))
            }
        }

        // This loop follows the same steps as the past exam loop, but uses practice labels,
        // including the unique-question variants, and the "practice" tag.
        realm.where<WPracticeExams>().findAll().forEach {
            if (it.isExamFinished) {
                val completedPercNumber = ((it.examTrueAnswers.toDouble() + it.examFalseAnswers) / (it.examTrueAnswers.toDouble() + it.examFalseAnswers + it.examRemainingQuestions))
                val df = DecimalFormat("%##")
                val completedPercString = df.format(completedPercNumber)

                val examClassic = if (it.shouldClassicExam) {
                    " " + getString(R.string.etc_classic_state)
                } else {
                    ""
                }
                val lessonTR: String = when (it.examLessonType) {
                    "DS" -> {
                        if (language == "tr") {
                            "Dönem Sonu Deneme Sınavı"
                        } else {
                            "Spring Trial Exam"
                        }
                    }
                    "ARA" -> {
                        if (language == "tr") {
                            "Ara Deneme Sınavı"
                        } else {
                            "Fall Trial Exam"
                        }
                    }
                    "DSPRE" -> {
                        if (language == "tr") {
                            "Dönem Sonu Deneme Sınavı ( Benzersiz )"
                        } else {
                            "Spring Trial Exam ( Unique Questions )"
                        }
                    }
                    "ARAPRE" -> {
                        if (language == "tr") {
                            "Ara Deneme Sınavı ( Benzersiz )"
                        } else {
                            "Fall Trial Exam ( Unique Questions )"
                        }
                    }
                    else -> ""
                }

                // Practice titles leave out the lesson year but follow the same one-based
                // numbering rule.
                val innerText =
                        if (it.examID > 0) {
                            "$lessonTR ${it.examID + 1}$examClassic"
                        } else {
                            "$lessonTR$examClassic"
                        }

                examResultsArray.add(
                        ExamResultsClass(
                                "practice", it.randomNonce, it.examID, it.examLessonFRCode, it.examLessonName
                                , it.examLessonYear, it.examLessonType, it.examRemainingQuestions
                                , it.examRemainingTime, it.examTrueAnswers, it.examFalseAnswers
                                , it.examUserGrade, it.isExamFinished, it.examStartDate, it.examLastInteractionDate
                                , it.shouldClassicExam, false, innerText, completedPercString))
            }
        }

        // Descending order puts the most recently touched exam first; a list of zero or one entry
        // skips the sort.
        if (examResultsArray.size > 1) {
            examResultsArray.sortByDescending { it.examLastInteractionDate }
        }

        requireView().findViewById<RecyclerView>(R.id.er_tv).layoutManager =
                LinearLayoutManager(context)
        // The fragment is passed twice, once as the arrow listener and once as the detail
        // listener.
        val erAdapter = ExamResultsAdapter(examResultsArray, this, this)
        requireView().findViewById<RecyclerView>(R.id.er_tv).adapter = erAdapter
    }


    override fun onArrowListened(theRow: Int) {
        // theRow is an index into examResultsArray as held by the adapter. Toggling switches that
        // row between expanded and collapsed.
        examResultsArray[theRow].isItOpen = !examResultsArray[theRow].isItOpen

        // A new adapter is built over the same list instead of notifying the old one, so every row
        // is redrawn with the new state.
        val erAdapter = ExamResultsAdapter(examResultsArray, this, this)
        requireView().findViewById<RecyclerView>(R.id.er_tv).adapter = erAdapter
    }

    /**
     * randomNonce identifies the stored exam record and isItPastOrPractice tells which kind it is.
     * The generated action takes the nonce first, so the argument order must stay as written.
     */
    override fun onExamStartListened(isItPastOrPractice: String, randomNonce: String) {
        val action = ExamResultsFDirections.fromExamResultstoExamDetails(
                randomNonce
                , isItPastOrPractice
        )
        findNavController(globalView!!).navigate(action)
    }

}
