/*
 * Builds the list of unfinished exams the user can resume. It reads both past-exam and
 * practice-exam records from the default Realm and turns each one into an ExamToContinueClass row
 * for ExamToContinueAdapter. All of this happens in onViewCreated, which logs a screen view, shows
 * or hides ads by the first User's premium flag, fills examToContinueArray, sorts it and attaches
 * the adapter. The fragment is also the adapter's listener: the arrow callback flips a row's open
 * flag and rebuilds the adapter over the same list, and the start callback navigates with the
 * row's nonce and source tag.
 */
package com.belrovo.afpro.Stats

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
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.ExamToContinueAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import java.text.DecimalFormat
import java.util.Locale

/**
 * Implements both adapter callback interfaces, so the adapter reports arrow taps by row index and
 * start taps by source tag and nonce.
 */
class ExamToContinueF:
    Fragment(), ExamToContinueArrowListener,
    ExamToContinueStartExamListener {

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance()}
    private var theHud: KProgressHUD? = null
    /**
     * Opened lazily on first use in onViewCreated; every query in this fragment runs against this
     * one instance.
     */
    val realm by lazy {Realm.getDefaultInstance()}

    /**
     * Kept as a field, not a local, so onArrowListened can reach an entry by the row index the
     * adapter reports.
     */
    var examToContinueArray = ArrayList<ExamToContinueClass>()

    /**
     * Set in onCreateView and dereferenced with !! by both navigation handlers, so those handlers
     * rely on the view having been created.
     */
    var globalView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_exam_to_continue, container, false)
        globalView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ExamToContinue")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ExamToContinue")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The list outlives the view, so without this a recreated view would append every
        // unfinished exam a second time.
        examToContinueArray.clear()

        requireView().findViewById<ConstraintLayout>(R.id.coin_button_etc).setOnClickListener {
            val action = ExamToContinueFDirections.fromExamtoContinuetoGetCoin()
            Navigation.findNavController(globalView!!).navigate(action)
        }

        val userResult=realm.where(User::class.java).findFirst()

        // Premium requires a first User record with isUserPremium set; if there is no User at all,
        // the free branch runs and shows the banner and coin button.
        if (userResult!=null && userResult.isUserPremium){
            requireView().findViewById<AdView>(R.id.adView_exam_to_continue).visibility=View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_etc).visibility=View.GONE
        } else {
            requireView().findViewById<AdView>(R.id.adView_exam_to_continue).visibility=View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_etc).visibility=View.VISIBLE

            // The coin count shown next to the coin button comes from the same first User record.
            requireView().findViewById<TextView>(R.id.token_point_etc).text = realm.where(
                User::class.java).findFirst()?.tokenPoint.toString()

            requireView().findViewById<AdView>(R.id.adView_exam_to_continue).visibility=View.VISIBLE
            // LOAD ADS
            MobileAds.initialize(view.context)
            val adRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adView_exam_to_continue).loadAd(adRequest)
        }

        // Only the language code is compared, so any "tr" locale gets the Turkish labels below and
        // every other language gets English.
        val currentLocale = Locale.getDefault().language
        val pastExams = realm.where(WPastExams::class.java).findAll()
        for (pastExamClass in pastExams){
            // Finished exams are skipped, so only exams still open for resuming become rows.
            if (pastExamClass.isExamFinished){ continue }
            val isClassicExamText = if (pastExamClass.shouldClassicExam){ " " + getString(R.string.etc_classic_state)} else { "" }
            // For non-classic exams, progress is the answered share: true plus false over answered
            // plus remaining. With 12 true, 3 false and 5 remaining, 15 / 20 = 0.75, which shows
            // as "%75". Classic exams get an empty string here and get their value later inside
            // apply.
            val completedOrRemaining = if (pastExamClass.shouldClassicExam ){""} else {
                val value1 = pastExamClass.examTrueAnswers.toDouble() + pastExamClass.examFalseAnswers
                val value2 = value1 / (value1 + pastExamClass.examRemainingQuestions)
                DecimalFormat("%##").format(value2)
            }
            // Maps the stored lesson type code to a label in the current language; an unknown code
            // yields an empty label.
            val examLessonTypeAtHere = when(pastExamClass.examLessonType){
                "ARA" -> { if (currentLocale == "tr"){"Ara Sınavı" } else { "Fall Exam" } }
                "DS" -> { if (currentLocale == "tr"){"Dönem Sonu Sınavı" } else { "Spring Exam" } }
                "UD" -> { if (currentLocale == "tr"){"Üç Ders Sınavı" } else { "3 Lessons Exam" } }
                "TD" -> { if (currentLocale == "tr"){"Tek Ders Sınavı" } else { "Single Lesson Exam" } }
                "YO" -> { if (currentLocale == "tr"){"Yaz Okulu Sınavı" } else { "Summer School Exam" } }
                else -> ""
            }
            // examID is shown one-based and only when it is above zero. Year 2019, type "ARA" and
            // examID 2 in English give "2019 Fall Exam 3", while examID 0 gives "2019 Fall Exam".
            // Classic exams also get a space and the etc_classic_state string appended.
            val examTypeIndicatorTextAtHere = if (pastExamClass.examID > 0){ "${pastExamClass.examLessonYear} $examLessonTypeAtHere ${pastExamClass.examID + 1}$isClassicExamText" } else { "${pastExamClass.examLessonYear} $examLessonTypeAtHere$isClassicExamText"}
            val itemClass = ExamToContinueClass().apply {
                // This tag and randomNonce are the two values onExamStartListened receives for the
                // row and passes into the navigation action.
                isItPastOrPractice = "past"
                randomNonce = pastExamClass.randomNonce
                examID = pastExamClass.examID
                examLessonFRCode = pastExamClass.examLessonFRCode
                examLessonName = pastExamClass.examLessonName
                examLessonYear = pastExamClass.examLessonYear
                examLessonType = pastExamClass.examLessonType
                examRemainingTime = pastExamClass.examRemainingTime
                examTrueAnswers = pastExamClass.examTrueAnswers
                examFalseAnswers = pastExamClass.examFalseAnswers
                examUserGrade = pastExamClass.examUserGrade
                isExamFinished = pastExamClass.isExamFinished
                examStartDate = pastExamClass.examStartDate
                examLastInteractionDate = pastExamClass.examLastInteractionDate
                shouldClassicExam = pastExamClass.shouldClassicExam
                // Every row starts collapsed; onArrowListened toggles this flag.
                isItOpen = false
                examTypeTextIndicator = examTypeIndicatorTextAtHere
                completedPercString = completedOrRemaining
                // Non-classic exams copy the stored remaining count. Classic exams derive it
                // instead from the related question answer colours below.
                if (!shouldClassicExam) { examRemainingQuestions = pastExamClass.examRemainingQuestions }
                else {
                    var examRemainingQuestionsAtHere = 0
                    // A question counts here when all five of its answer colours are still "white"
                    // (unanswered). The result is stored as examRemainingQuestions and read against
                    // a fixed total of 20.
                    pastExamClass.relatedPastExamQuestions.forEach { if ((it.answerAColor == "white" && it.answerBColor == "white" && it.answerCColor == "white" && it.answerDColor == "white" && it.answerEColor == "white" )) {examRemainingQuestionsAtHere++} }
                    examRemainingQuestions = examRemainingQuestionsAtHere
                    // This takes 20 questions as the total and shows the remaining share (the
                    // adapter labels classic rows "Kalan:"). With 15 unanswered, 15 / 20 = 0.75
                    // prints as "%75". It replaces the empty completedPercString that classic exams
                    // got above.
                    val value1 = examRemainingQuestions / 20.0
                    completedPercString = DecimalFormat("%##").format(value1)
                }
            }
            examToContinueArray.add(itemClass)
        }

        val practiceExams = realm.where(WPracticeExams::class.java).findAll()
        // Follows the same steps as the past-exam loop, with practice-specific type codes and
        // labels.
        for (practiceExamClass in practiceExams){
            if (practiceExamClass.isExamFinished){ continue }
            val isClassicExamText = if (practiceExamClass.shouldClassicExam){ " " + getString(R.string.etc_classic_state)} else { "" }
            val completedOrRemaining = if (practiceExamClass.shouldClassicExam ){""} else {
                val value1 = practiceExamClass.examTrueAnswers.toDouble() + practiceExamClass.examFalseAnswers
                val value2 = value1 / (value1 + practiceExamClass.examRemainingQuestions)
                DecimalFormat("%##").format(value2)
            }
            val examLessonTypeAtHere = when(practiceExamClass.examLessonType){
                "ARA" -> { if (currentLocale == "tr"){"Ara Deneme Sınavı" } else { "Fall Trial Exam" } }
                "DS" -> { if (currentLocale == "tr"){"Dönem Sonu Deneme Sınavı" } else { "Spring Trial Exam" } }
                "ARAPRE" -> { if (currentLocale == "tr"){"Ara Deneme Sınavı ( Benzersiz )" } else { "Fall Trial Exam ( Unique Questions )" } }
                "DSPRE" -> { if (currentLocale == "tr"){"Dönem Sonu Deneme Sınavı ( Benzersiz )" } else { "Spring Trial Exam ( Unique Questions )" } }
                else -> ""
            }
            // Unlike past exams, the practice label carries no year. For example, "ARA" with
            // examID 2 in English gives "Fall Trial Exam 3".
            val examTypeIndicatorTextAtHere = if (practiceExamClass.examID > 0){ "$examLessonTypeAtHere ${practiceExamClass.examID + 1}$isClassicExamText" } else { "$examLessonTypeAtHere$isClassicExamText"}
            val itemClass = ExamToContinueClass().apply {
                isItPastOrPractice = "practice"
                randomNonce = practiceExamClass.randomNonce
                examID = practiceExamClass.examID
                examLessonFRCode = practiceExamClass.examLessonFRCode
                examLessonName = practiceExamClass.examLessonName
                examLessonYear = practiceExamClass.examLessonYear
                examLessonType = practiceExamClass.examLessonType
                examRemainingTime = practiceExamClass.examRemainingTime
                examTrueAnswers = practiceExamClass.examTrueAnswers
                examFalseAnswers = practiceExamClass.examFalseAnswers
                examUserGrade = practiceExamClass.examUserGrade
                isExamFinished = practiceExamClass.isExamFinished
                examStartDate = practiceExamClass.examStartDate
                examLastInteractionDate = practiceExamClass.examLastInteractionDate
                shouldClassicExam = practiceExamClass.shouldClassicExam
                isItOpen = false
                examTypeTextIndicator = examTypeIndicatorTextAtHere
                completedPercString = completedOrRemaining
                if (!shouldClassicExam) { examRemainingQuestions = practiceExamClass.examRemainingQuestions }
                else {
                    var examRemainingQuestionsAtHere = 0
                    // Uses the same all-white count over the practice questions, again shown as a
                    // share of a fixed 20.
                    practiceExamClass.relatedPracticeExamQuestions.forEach { if ((it.answerAColor == "white" && it.answerBColor == "white" && it.answerCColor == "white" && it.answerDColor == "white" && it.answerEColor == "white" )) {examRemainingQuestionsAtHere++} }
                    examRemainingQuestions = examRemainingQuestionsAtHere
                    val value1 = examRemainingQuestions / 20.0
                    completedPercString = DecimalFormat("%##").format(value1)
                }
            }
            examToContinueArray.add(itemClass)
        }

        if (examToContinueArray.size > 1) {
            // Puts the largest examLastInteractionDate first, so past and practice rows end up
            // interleaved by last interaction rather than grouped by source.
            examToContinueArray.sortByDescending { it.examLastInteractionDate }
        }

        requireView().findViewById<RecyclerView>(R.id.etc_tv).layoutManager = LinearLayoutManager(context)
        // The fragment is passed twice, once as the arrow listener and once as the start listener.
        val examToContinueAdapter = ExamToContinueAdapter(examToContinueArray, this, this)
        requireView().findViewById<RecyclerView>(R.id.etc_tv).adapter = examToContinueAdapter
    }

    override fun onArrowListened(theRow: Int) {

        // Flips the row's open state in the shared list. A new adapter is then installed over that
        // same list, so every row is bound again and the tapped row shows its new state.
        examToContinueArray[theRow].isItOpen = !examToContinueArray[theRow].isItOpen

        val examToContinueAdapter = ExamToContinueAdapter(examToContinueArray, this, this)
        requireView().findViewById<RecyclerView>(R.id.etc_tv).adapter = examToContinueAdapter
    }

    override fun onExamStartListened(isItPastOrPractice: String, randomNonce: String) {
        // The nonce and the "past" or "practice" tag become the arguments of the generated
        // navigation action to the exam screen.
        val action = ExamToContinueFDirections.fromExamtoContinuetoTheExam(randomNonce, isItPastOrPractice)
        Navigation.findNavController(globalView!!).navigate(action)
    }

}
