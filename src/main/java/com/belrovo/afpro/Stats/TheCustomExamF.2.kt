package com.belrovo.afpro.Stats

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.kotlin.where

// Fragment that runs a custom exam built from favorite or wrongly answered questions.
class TheCustomExamF : Fragment() {
    // Tatbikat modu için gerekli değişkenler(3)
    private var foundFavOrFal: String? = null
    private var selectedQuestionQuantity = 0
    private var selectedTimeQuantity = 0

    // Genel Değişkenler
    private var foundClassic = false
    private var selectedLessonName: String? = null
    private var selectedExamType: String? = null
    private var customExamExamArray = ArrayList<CustomExamClass>()

    // Sorular yüklenirken ortada beliren yükleniyor ikonu değişkeni buraya yükleniyor
    private lateinit var theHud: KProgressHUD

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen view for analytics each time the view is created.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TheCustomExam")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TheCustomExam")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        //Yükleniyor ikonunun açılması
        theHud = KProgressHUD.create(context)
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        // The spinner cannot be dismissed by the user; it stays until the dismiss call at the end
        // of this method.
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.please_wait))
        theHud.show()

        // Aşağıda Bundle ile gerekli değişkenleri Fragment Class ta tanımlanan değişkenlere atıyoruz!
        arguments?.let {
            // With no arguments, the defaults stay: foundFavOrFal stays null and the wrongly
            // answered questions branch below runs.
            foundClassic = TheCustomExamFArgs.fromBundle(it).incomingClassic
            foundFavOrFal = TheCustomExamFArgs.fromBundle(it).incomingFavOrFal
            selectedLessonName = TheCustomExamFArgs.fromBundle(it).incomingLessonName
            selectedExamType = TheCustomExamFArgs.fromBundle(it).incomingExamType
            selectedQuestionQuantity = TheCustomExamFArgs.fromBundle(it).incomingQuestionQuantity
            // The incoming time value is multiplied by 60 before storing, so an incoming 40
            // becomes 2400.
            selectedTimeQuantity = TheCustomExamFArgs.fromBundle(it).incomingTimeQuantity * 60

        }
        // Aşağıdaki if fonksiyonu favori sorulardan özel örnek sınav oluşturuyor
        if (foundFavOrFal == "fav") {
            val query = realm.where<FavoriteQuestions>()
                    .equalTo("lessonName", selectedLessonName)
            val results = query.findAll()
            when (selectedExamType) {
                "Dönem Sonu Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "DS")
                            .or()
                            .equalTo("lessonType", "DSPRE")
                            .findAll()
                }
                "Tek Ders Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "TD")
                            .findAll()
                }
                "Üç Ders Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "UD")
                            .findAll()
                }
                "Ara Sınav" -> {
                    results.where()
                            .equalTo("lessonType", "ARA")
                            .or()
                            .equalTo("lessonType", "ARAPRE")
                            .findAll()
                }
                "Yaz Okulu Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "UD")
                            .findAll()
                }
            }
            var questionQuantity = selectedQuestionQuantity
            // This value stands for "all questions"
            if (questionQuantity == 2124440446) {
                // Here results is the lesson-filtered list, so "all" means every stored question
                // of that lesson.
                questionQuantity = results.size
            }
            for (questions in results) {
                // Each row becomes a new CustomExamClass, so per-exam colors and click state are
                // kept on these objects rather than on the Realm rows.
                val cstmQ = CustomExamClass().apply {
                    lessonFRCode = questions.lessonFRCode
                    lessonYear = questions.lessonYear
                    lessonType = questions.lessonType
                    // Every copied question starts with all answer colors at "white", the state
                    // calculateYellow counts as unanswered.
                    dateAdded = 0.0
                    questionID = questions.questionID
                    questionText = questions.questionText
                    answerA = questions.answerA
                    answerAColor = "white"
                    answerATimes = questions.answerATimes
                    answerB = questions.answerB
                    answerBColor = "white"
                    answerBTimes = questions.answerBTimes
                    answerC = questions.answerC
                    answerCColor = "white"
                    answerCTimes = questions.answerCTimes
                    answerD = questions.answerD
                    answerDColor = "white"
                    answerDTimes = questions.answerDTimes
                    answerE = questions.answerE
                    answerEColor = "white"
                    answerETimes = questions.answerETimes
                    correctAnswer = questions.correctAnswer
                    explanation = questions.explanation
                    lessonName = questions.lessonName
                    isItOpen = questions.isItOpen
                    examTypeTextIndicator = questions.examTypeTextIndicator
                    dateAsText = questions.dateAsText
                    // All five options start tappable for each new exam, whatever state the source
                    // row held.
                    clickableA = true
                    clickableB = true
                    clickableC = true
                    clickableD = true
                    clickableE = true
                }
                customExamExamArray.add(cstmQ)
            }
            // Random entries are removed until exactly questionQuantity remain, and the survivors
            // keep their query order. With 30 matching rows and a quantity of 20, ten random
            // removals happen.
            while (questionQuantity != customExamExamArray.size) {
                val randomqToRemove = (0 until customExamExamArray.size).random()
                customExamExamArray.removeAt(randomqToRemove)
            }
        } else {
            // Any value other than "fav", null included, builds the exam from FalseQuestions.
            val query = realm.where<FalseQuestions>()
                    .equalTo("lessonName", selectedLessonName)
            val results = query.findAll()
            when (selectedExamType) {
                "Dönem Sonu Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "DS")
                            .or()
                            .equalTo("lessonType", "DSPRE")
                            .findAll()
                }
                "Tek Ders Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "TD")
                            .findAll()
                }
                "Üç Ders Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "UD")
                            .findAll()
                }
                "Ara Sınav" -> {
                    results.where()
                            .equalTo("lessonType", "ARA")
                            .or()
                            .equalTo("lessonType", "ARAPRE")
                            .findAll()
                }
                "Yaz Okulu Sınavı" -> {
                    results.where()
                            .equalTo("lessonType", "UD")
                            .findAll()
                }
            }
            var questionQuantity = selectedQuestionQuantity
            // This value stands for "all questions"
            if (questionQuantity == 2124440446) {
                // Here results is the lesson-filtered list, so "all" means every stored question
                // of that lesson.
                questionQuantity = results.size
            }
            for (questions in results) {
                // Each row becomes a new CustomExamClass, so per-exam colors and click state are
                // kept on these objects rather than on the Realm rows.
                val cstmQ = CustomExamClass().apply {
                    lessonFRCode = questions.lessonFRCode
                    lessonYear = questions.lessonYear
                    lessonType = questions.lessonType
                    // Every copied question starts with all answer colors at "white", the state
                    // calculateYellow counts as unanswered.
                    dateAdded = 0.0
                    questionID = questions.questionID
                    questionText = questions.questionText
                    answerA = questions.answerA
                    answerAColor = "white"
                    answerATimes = questions.answerATimes
                    answerB = questions.answerB
                    answerBColor = "white"
                    answerBTimes = questions.answerBTimes
                    answerC = questions.answerC
                    answerCColor = "white"
                    answerCTimes = questions.answerCTimes
                    answerD = questions.answerD
                    answerDColor = "white"
                    answerDTimes = questions.answerDTimes
                    answerE = questions.answerE
                    answerEColor = "white"
                    answerETimes = questions.answerETimes
                    correctAnswer = questions.correctAnswer
                    explanation = questions.explanation
                    lessonName = questions.lessonName
                    isItOpen = questions.isItOpen
                    examTypeTextIndicator = questions.examTypeTextIndicator
                    dateAsText = questions.dateAsText
                    // All five options start tappable for each new exam, whatever state the source
                    // row held.
                    clickableA = true
                    clickableB = true
                    clickableC = true
                    clickableD = true
                    clickableE = true
                }
                customExamExamArray.add(cstmQ)
            }
            while (questionQuantity != customExamExamArray.size) {
                // Random entries are removed until exactly questionQuantity remain, and the
                // survivors keep their query order.
                val randomqToRemove = (0 until customExamExamArray.size).random()
                customExamExamArray.removeAt(randomqToRemove)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).setOnClickListener {
            jokerFunction()
        }
        requireView().findViewById<TextView>(R.id.cstm_finish_exam_button).setOnClickListener {
            finishExam()
        }
        // An empty listener still makes the timer view clickable while doing nothing on tap.
        requireView().findViewById<TextView>(R.id.cstm_countdown_timer).setOnClickListener { }
        resumeTimer()
        prepareQ()

        // Çalışma modu ile alakalı olan aşağıdaki butonları canlandırıyoruz
        requireView().findViewById<ConstraintLayout>(R.id.cstm_back_button).setOnClickListener {
            previousPlease()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).setOnClickListener {
            showAnswer()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cstm_forward_button).setOnClickListener {
            nextPlease()
        }

        // The grid item id is passed on as the index of the question to show.
        requireView().findViewById<GridView>(R.id.cstm_exam_grid).setOnItemClickListener { _, _, _, l ->
            setQToShow(l.toInt())
            scrollToTop()
            prepareQ()

        }
        val querythekullaniciprem = realm.where<User>()

        val thekullaniciprem = querythekullaniciprem.findFirst()
        var thekullanicipremu = false
        // A missing User row counts as non-premium, so ads may still be shown.
        if (thekullaniciprem != null) {
            if (thekullaniciprem.isUserPremium) {
                thekullanicipremu = true
            }
        }
        if (!thekullanicipremu) {
            val queryTheUserChoice = realm.where<UserChoice>()
            val theUserChoice = queryTheUserChoice.findFirst()
            // With no UserChoice row stored, ads are shown by default.
            val theUserChoiceShouldBe: Boolean = theUserChoice == null || theUserChoice.shouldShowAds

            if (theUserChoiceShouldBe) {
                // MobileAds is initialized before the first ad request is loaded.
                MobileAds.initialize(view.context)

                val adRequest = AdRequest.Builder().build()
                requireView().findViewById<AdView>(R.id.cstm_adview).loadAd(adRequest)
            } else {
                requireView().findViewById<AdView>(R.id.cstm_adview).visibility = View.GONE
            }
        } else {
            requireView().findViewById<AdView>(R.id.cstm_adview).visibility = View.GONE
        }
        // Dismissed only after questions, listeners and ads are set up.
        theHud.dismiss()
    }
    /**
     * Counts questions whose five answer colors are all still "white", meaning no option has been
     * marked yet. For 20 questions with 3 marked, this returns 17.
     */
    fun calculateYellow(): Int {
        var yellowSize = 0
        for (qNum in customExamExamArray) {
            if (qNum.answerAColor == "white" && qNum.answerBColor == "white" && qNum.answerCColor == "white" && qNum.answerDColor == "white" && qNum.answerEColor == "white") {
                yellowSize++
            }
        }
        return yellowSize
    }
}
