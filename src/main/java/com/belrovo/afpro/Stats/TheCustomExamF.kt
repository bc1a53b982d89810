/*
 * Runs a timed exam on one lesson's saved questions inside a fragment. onViewCreated reads the
 * navigation arguments, loads favourite or wrongly answered questions from Realm, copies them into
 * customExamExamArray and trims that list to the requested size, then starts the countdown and
 * draws the first question with prepareQ. Each answer's state is held in its colour string (white,
 * yellow, green, red or fiftyFifty) and its isClickable flag on the CustomExamClass entries. Taps,
 * the show-answer button and the three paid jokers change those fields and then call prepareQ to
 * redraw. finishExam, or the timer's onFinish, scores the colours in finishConfirmed and shows the
 * result dialog.
 */
package com.belrovo.afpro.Stats

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.adapters.EfqAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import io.realm.RealmResults
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import io.realm.kotlin.where
import android.app.AlertDialog
import android.content.DialogInterface
import java.util.Locale
import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import com.belrovo.afpro.adapters.CstmGridAdapter
import com.google.android.material.card.MaterialCardView
import com.justinnguyenme.base64image.Base64Image
import org.jsoup.Jsoup
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.MainActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.os.Build
import android.os.VibrationEffect
import android.os.VibrationEffect.DEFAULT_AMPLITUDE
import android.os.Vibrator
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.remoteconfig.ktx.get
import java.text.DecimalFormat
import kotlin.random.Random

/**
 * Holds the whole exam session in its fields and looks up every view through requireView(), so any
 * method that draws must run while the fragment's view exists. This is why onDestroyView stops the
 * timer and why the delayed answer coroutines check view before redrawing.
 */
class TheCustomExamF : Fragment() {

    //Global
    var globalView : View? = null
    lateinit var globalRealmResults : RealmResults<FavoriteQuestions>

    var globalDeciderForJokerPopup = false

    /**
     * Lazy, so requireContext() only runs on first use, which here is in onViewCreated. Reading it
     * before the fragment is attached would throw.
     */
    internal val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    private val auth by lazy { FirebaseAuth.getInstance() }

    /**
     * The default Realm instance, opened on first use. The question queries, the premium and
     * font-size lookups and the joker token transactions all share it.
     */
    internal val realm by lazy { Realm.getDefaultInstance() }

    lateinit var globalAdapter: EfqAdapter

    /**
     * Supplies the joker prices kFiftyFiftyJokerPrice, kGiveStatsJokerPrice and
     * kChooseSafeJokerPrice. Each is read as a double and truncated to whole tokens.
     */
    internal val remoteConfig : FirebaseRemoteConfig = Firebase.remoteConfig

    //Start Popup
    private lateinit var theHud: KProgressHUD

    //Not EM
    var foundClassic = false
    /**
     * Only the exact value "fav" selects FavoriteQuestions. Every other value, including this
     * default, selects FalseQuestions.
     */
    var foundFavOrFal = "N/A"
    var selectedLessonName = "N/A"
    /**
     * onViewCreated matches this against five exam-type names to pick lessonType codes. Any other
     * text keeps every question of the lesson.
     */
    var selectedExamType  = "N/A"
    /**
     * The navigation argument replaces this value. 2124440446 means take every matching question;
     * any other value is the exact count kept after random trimming.
     */
    var selectedQuestionQuantity = 2124636363
    /**
     * Holds seconds, because onViewCreated multiplies the minutes argument by 60. For example, 45
     * minutes becomes 2700.
     */
    var selectedTimeQuantity = 2124636363
    /**
     * The exam's own list of questions. qToShow indexes it, CstmGridAdapter displays it, and
     * calculateYellow and finishConfirmed count over it.
     */
    var customExamExamArray = arrayListOf<CustomExamClass>()
    /**
     * Lets resumeTimer load the full exam time only on its first call. Later calls continue from
     * secondsRemaining.
     */
    var isCountDownStarted = false
    /**
     * Seconds left. Each timer tick decrements it, and the next timer is sized from it after every
     * pause.
     */
    internal var secondsRemaining: Long = 2122222222
    /**
     * resumeTimer replaces this on every call. onDestroyView checks isInitialized before
     * cancelling it.
     */
    internal lateinit var timer : CountDownTimer
    /**
     * Zero-based index of the question on screen. nextPlease and previousPlease keep it between 0
     * and size minus 1; the grid sets it directly from the tapped item.
     */
    var qToShow = 0
    var isItPastOrPractice = ""

    //Joker Area
    var isJokerActive = false
    /**
     * Holds "fiftyFifty", "chooseSafe" or empty, and the joker methods set it together with
     * isJokerActive. Both are cleared when a chooseSafe pick is used, or when navigation lands on
     * an untouched question.
     */
    var whatIsActiveJoker = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only inflates the layout; all wiring waits for onViewCreated, where requireView() is
     * available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        globalView = inflater.inflate(R.layout.fragment_the_custom_exam, container, false)
        return globalView
    }

    override fun onDestroyView() {
        // Cancelling stops onTick and onFinish, which call requireView() and would throw once the
        // view is gone. The isInitialized check covers a view destroyed before resumeTimer ever
        // ran.
        if (::timer.isInitialized) timer.cancel()
        super.onDestroyView()
    }

    // Fragment that runs a custom exam built from favorite or wrongly answered questions.

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen_view analytics event with this screen's name and class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TheCustomExam")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TheCustomExam")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        //Yükleniyor ikonunun açılması
        theHud = KProgressHUD.create(context)
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        // Not cancellable, so the spinner stays up until this method dismisses it after the
        // question list, listeners and ads are set up.
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.please_wait))
        theHud.show()

        // Aşağıda Bundle ile gerekli değişkenleri Fragment Class ta tanımlanan değişkenlere atıyoruz!
        arguments?.let {
            // Each field is read through the generated TheCustomExamFArgs. Without arguments, the
            // defaults declared on the fields remain.
            foundClassic = TheCustomExamFArgs.fromBundle(it).incomingClassic
            foundFavOrFal = TheCustomExamFArgs.fromBundle(it).incomingFavOrFal
            selectedLessonName = TheCustomExamFArgs.fromBundle(it).incomingLessonName
            selectedExamType = TheCustomExamFArgs.fromBundle(it).incomingExamType
            selectedQuestionQuantity = TheCustomExamFArgs.fromBundle(it).incomingQuestionQuantity
            // Converted here to seconds, the unit resumeTimer expects: 20 minutes gives 1200.
            selectedTimeQuantity = TheCustomExamFArgs.fromBundle(it).incomingTimeQuantity * 60

        }
        // Aşağıdaki if fonksiyonu favori sorulardan özel örnek sınav oluşturuyor
        if (foundFavOrFal == "fav") {
            // Starts from every favourite question of the chosen lesson. The when below may narrow
            // the result by lessonType.
            val query = realm.where<FavoriteQuestions>()
                    .equalTo("lessonName", selectedLessonName)
            // findAll gives RealmResults, and each branch below runs a further where() query
            // inside that result.
            var results = query.findAll()
            // The chosen type narrows the lesson's questions; a type with no branch keeps them all.
            results = when (selectedExamType) {
                "Dönem Sonu Sınavı" -> {
                    // Two lessonType codes match this exam type, joined with or(); the Ara Sınav
                    // branch below follows the same pattern.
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
                            .equalTo("lessonType", "YO")
                            .findAll()
                }
                else -> results
            }
            // Uses a local count, so replacing the all-questions value does not change
            // selectedQuestionQuantity.
            var questionQuantity = selectedQuestionQuantity
            // This value stands for "all questions"
            if (questionQuantity == 2124440446) {
                // Here results is the lesson and type filtered list, so "all" means every
                // stored question of that lesson and type.
                questionQuantity = results.size
            }
            // Copies each stored question into a CustomExamClass. This gives the exam its own
            // mutable colour and clickable state, while the Realm objects are only read.
            for (questions in results) {
                val cstmQ = CustomExamClass().apply {
                    lessonFRCode = questions.lessonFRCode
                    lessonYear = questions.lessonYear
                    lessonType = questions.lessonType
                    dateAdded = 0.0
                    questionID = questions.questionID
                    questionText = questions.questionText
                    answerA = questions.answerA
                    // Every answer starts white. prepareQ, calculateYellow and finishConfirmed all
                    // test for white as the unanswered colour.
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
                    // All five answers start clickable. A verdict, show answer or a fiftyFifty
                    // joker later locks them.
                    isClickableA = true
                    isClickableB = true
                    isClickableC = true
                    isClickableD = true
                    isClickableE = true
                }
                customExamExamArray.add(cstmQ)
            }
            // Removes random entries until exactly questionQuantity remain, and the survivors keep
            // their stored order. For example, 40 matches and a request of 25 remove 15 entries.
            // The loop needs questionQuantity to be at most the number of matches.
            while (questionQuantity != customExamExamArray.size) {
                val randomqToRemove = (0 until customExamExamArray.size).random()
                customExamExamArray.removeAt(randomqToRemove)
            }
        } else {
            // Same flow as the favourite branch, but reading FalseQuestions with the same
            // lessonType filters.
            val query = realm.where<FalseQuestions>()
                    .equalTo("lessonName", selectedLessonName)
            var results = query.findAll()
            // The chosen type narrows the lesson's questions; a type with no branch keeps them all.
            results = when (selectedExamType) {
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
                            .equalTo("lessonType", "YO")
                            .findAll()
                }
                else -> results
            }
            var questionQuantity = selectedQuestionQuantity
            // This value stands for "all questions"
            if (questionQuantity == 2124440446) {
                // Here results is the lesson and type filtered list, so "all" means every
                // stored question of that lesson and type.
                questionQuantity = results.size
            }
            for (questions in results) {
                val cstmQ = CustomExamClass().apply {
                    lessonFRCode = questions.lessonFRCode
                    lessonYear = questions.lessonYear
                    lessonType = questions.lessonType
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
                    isClickableA = true
                    isClickableB = true
                    isClickableC = true
                    isClickableD = true
                    isClickableE = true
                }
                customExamExamArray.add(cstmQ)
            }
            // Same random trimming as in the favourite branch.
            while (questionQuantity != customExamExamArray.size) {
                val randomqToRemove = (0 until customExamExamArray.size).random()
                customExamExamArray.removeAt(randomqToRemove)
            }
        }
        // The joker button passes this fragment and the clicked view to
        // TheCustomExamFJokerClickListener.
        requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).setOnClickListener {
            TheCustomExamFJokerClickListener(this@TheCustomExamF).onClick(it)
        }
        // Finishing goes through finishExam, which asks for confirmation first.
        requireView().findViewById<TextView>(R.id.cstm_finish_exam_button).setOnClickListener {
            finishExam()
        }
        // An empty listener makes the countdown label take taps without doing anything.
        requireView().findViewById<TextView>(R.id.cstm_countdown_timer).setOnClickListener { }
        // resumeTimer runs first and loads the full time, because isCountDownStarted is still
        // false. prepareQ then draws index 0, which requires customExamExamArray to hold at least
        // one question.
        resumeTimer()
        prepareQ()

        // Çalışma modu ile alakalı olan aşağıdaki butonları canlandırıyoruz
        requireView().findViewById<ConstraintLayout>(R.id.cstm_back_button).setOnClickListener {
            // The back and forward buttons move qToShow by one, with bounds checks and a toast at
            // either end.
            previousPlease()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).setOnClickListener {
            // The show-answer button is visible only outside classic mode; the end of prepareQ
            // decides its visibility.
            showAnswer()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cstm_forward_button).setOnClickListener {
            nextPlease()
        }

        // l is the row id that CstmGridAdapter reports, used directly as the question index.
        requireView().findViewById<GridView>(R.id.cstm_exam_grid).setOnItemClickListener { _, _, _, l ->
            qToShow = l.toInt()
            scrollToTop()
            // Scrolls first, then redraws the chosen question.
            prepareQ()

        }
        // Ads depend on two stored records. A premium User hides the banner; otherwise a banner
        // loads when UserChoice is missing or has shouldShowAds set to true.
        val querythekullaniciprem = realm.where<User>()

        val thekullaniciprem = querythekullaniciprem.findFirst()
        var thekullanicipremu = false
        if (thekullaniciprem != null) {
            if (thekullaniciprem.isUserPremium) {
                thekullanicipremu = true
            }
        }
        if (!thekullanicipremu) {
            val queryTheUserChoice = realm.where<UserChoice>()
            val theUserChoice = queryTheUserChoice.findFirst()
            // Ads stay on when no UserChoice record exists yet.
            val theUserChoiceShouldBe: Boolean = theUserChoice == null || theUserChoice.shouldShowAds

            if (theUserChoiceShouldBe) {
                // Initialises the Mobile Ads SDK just before this screen's ad request.
                MobileAds.initialize(view.context)

                val adRequest = AdRequest.Builder().build()
                requireView().findViewById<AdView>(R.id.cstm_adview).loadAd(adRequest)
            } else {
                // GONE removes the banner and the space it would take.
                requireView().findViewById<AdView>(R.id.cstm_adview).visibility = View.GONE
            }
        } else {
            requireView().findViewById<AdView>(R.id.cstm_adview).visibility = View.GONE
        }
        // Dismissed only after all the synchronous setup above has run.
        theHud.dismiss()
    }
    /**
     * Counts questions whose five answer colours are all white. A question with only fiftyFifty
     * marks and no pick is not counted. In classic mode, a yellow pick removes its question from
     * the count: 20 questions with 6 picked give 14.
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

    // Finishing the custom exam: scoring the answer colours, showing the finish
    // confirmation dialog, and formatting the remaining time.

    // ==================== FINISH EXAM ==================== //

    internal fun finishConfirmed(incomingPastOrPractice: String, incomingShouldClassic: Boolean, isTimesUp: Boolean = false) {

        // The three counters feed both the result dialog and the grade below.
        var theCorrectAnswers = 0
        var theFalseAnswers = 0
        var theEmptyAnswers = 0

        // Classic mode leaves picks yellow during the exam, so they are graded and recoloured
        // here. In the other mode answers were coloured at tap time and are only counted.
        if (foundClassic) {

            // === CLASSIC MODE: SELECTED ANSWERS ARE STILL YELLOW, GRADE THEM NOW === //


            for (question in customExamExamArray) {

                // If question hasn't been marked as any colour, we passed the question
                if (question.answerAColor == "white"
                    && question.answerBColor == "white"
                    && question.answerCColor == "white"
                    && question.answerDColor == "white"
                    && question.answerEColor == "white") {

                    // continue skips the yellow checks for an untouched question.
                    theEmptyAnswers += 1
                    continue
                }

                // Question is A
                if (question.answerAColor == "yellow") {

                    // Correct answer is A
                    if (question.correctAnswer == "A") {
                        // Yellows are checked from A to E and the first one found decides, so a
                        // question adds one to a single counter. A correct pick turns green and
                        // every other answer turns white.
                        theCorrectAnswers += 1
                        question.answerAColor = "green"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT A, so it's wrong
                    else if (question.correctAnswer != "A") {
                        // A wrong pick becomes red and the others white; unlike tap-time grading,
                        // the correct letter is not marked green here.
                        theFalseAnswers += 1
                        question.answerAColor = "red"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is B
                } else if (question.answerBColor == "yellow") {

                    // Correct answer is B
                    if (question.correctAnswer == "B") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "green"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT B, so it's wrong
                    else if (question.correctAnswer != "B") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "red"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is C
                } else if (question.answerCColor == "yellow") {

                    // Correct answer is C
                    if (question.correctAnswer == "C") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "green"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT C, so it's wrong
                    else if (question.correctAnswer != "C") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "red"
                        question.answerDColor = "white"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is D
                } else if (question.answerDColor == "yellow") {

                    // Correct answer is D
                    if (question.correctAnswer == "D") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "green"
                        question.answerEColor = "white"
                    }
                    // Correct answer is NOT D, so it's wrong
                    else if (question.correctAnswer != "D") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "red"
                        question.answerEColor = "white"
                    }

                    // ---------------------------------------------------- // Question is E
                } else if (question.answerEColor == "yellow") {

                    // Correct answer is E
                    if (question.correctAnswer == "E") {
                        theCorrectAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "green"
                    }
                    // Correct answer is NOT E, so it's wrong
                    else if (question.correctAnswer != "E") {
                        theFalseAnswers += 1
                        question.answerAColor = "white"
                        question.answerBColor = "white"
                        question.answerCColor = "white"
                        question.answerDColor = "white"
                        question.answerEColor = "red"
                    }
                }
            }

        } else {

            // === ANSWERS ARE ALREADY MARKED RED OR GREEN, JUST COUNT THEM === //

            for (question in customExamExamArray) {

                // Here every answered question is already coloured: any red counts as false, a
                // green counts as correct, and the rest (all white, or only joker-hidden
                // "fiftyFifty" answers) counts as empty.
                if (question.answerAColor == "white"
                    && question.answerBColor == "white"
                    && question.answerCColor == "white"
                    && question.answerDColor == "white"
                    && question.answerEColor == "white") {

                    theEmptyAnswers += 1

                    // If the question is not marked as empty
                } else if (question.answerAColor == "red"
                    || question.answerBColor == "red"
                    || question.answerCColor == "red"
                    || question.answerDColor == "red"
                    || question.answerEColor == "red") {

                    // Red is checked before green. A wrong tap-time answer shows both a red pick
                    // and a green correct letter, so it counts once as false.
                    theFalseAnswers += 1

                } else if ("green" in listOf(question.answerAColor, question.answerBColor, question.answerCColor, question.answerDColor, question.answerEColor)) {
                    theCorrectAnswers +=1
                } else {
                    theEmptyAnswers += 1
                }


            }

        }

        // === CALCULATE THE RESULT === //

        val theResult = ((theCorrectAnswers) - (theFalseAnswers * 0.25)) * 5

        // The grade is five points per correct answer minus a quarter of that per wrong answer,
        // floored at zero. For example, 12 correct and 8 false give (12 - 2) * 5 = 50.0, while 1
        // correct and 8 false give -5.0, which is shown as 0.0. Empty answers cost nothing.
        if (theResult < 0) {

            // A negative grade is replaced by 0.0; the three counts are passed unchanged.
            showCustomResultBeforeSegue(theCorrectAnswers, theFalseAnswers, theEmptyAnswers, 0.0,isTimesUp)

        } else {


            showCustomResultBeforeSegue(theCorrectAnswers, theFalseAnswers, theEmptyAnswers, theResult,isTimesUp)
        }

    }


    /**
     * Stops the clock while the confirmation dialog is open. No restarts it from secondsRemaining;
     * Yes scores the exam and leaves the timer stopped.
     */
    fun finishExam() {

        timer.cancel()

        // Ask for confirmation before finishing

        val theUserLanguage = Locale.getDefault().language
        // The dialog is built against the fragment's context, and its message depends on how many
        // questions are untouched.
        val theBuilder = AlertDialog.Builder(this.context)
        theBuilder.setTitle(getString(R.string.the_warning))
        // Not cancellable, so the dialog closes only through Yes or No, which end the exam or
        // restart the timer.
        theBuilder.setCancelable(false)


        // Both branches build the same warning and differ only in the arguments passed to
        // finishConfirmed on Yes.
        if (foundClassic) {

            // The warning count comes from calculateYellow, so only questions with all five
            // answers white are reported as unanswered.
            val theEmptyCount = calculateYellow()
            if (theEmptyCount == 0) {
                theBuilder.setMessage(getString(R.string.the_are_you_sure))
            } else {
                // Devices set to Turkish get a Turkish sentence and all others get English; the
                // count is inserted into both.
                if (theUserLanguage == "tr") {
                    theBuilder.setMessage("Cevaplamadığınız $theEmptyCount adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                } else {
                    theBuilder.setMessage("There are $theEmptyCount unanswered questions. Are you sure to finish this exam?")
                }
            }

            // Yes scores the exam straight away. The result dialog that follows leads away from
            // this screen.
            theBuilder.setPositiveButton(getString(R.string.yes), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    finishConfirmed("fav",true)
                }
            })

            theBuilder.setNegativeButton(getString(R.string.no), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    dialog?.cancel()
                    // Resuming builds a new CountDownTimer from the seconds left when finishExam
                    // cancelled the old one.
                    resumeTimer()

                }
            })

            theBuilder.create().show()
        }


        else {

            // Same warning as the classic branch.
            val theEmptyCount = calculateYellow()
            if (theEmptyCount == 0) {
                theBuilder.setMessage(getString(R.string.the_are_you_sure))
            } else {
                if (theUserLanguage == "tr") {
                    theBuilder.setMessage("Cevaplamadığınız $theEmptyCount adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                } else {
                    theBuilder.setMessage("There are $theEmptyCount unanswered questions. Are you sure to finish this exam?")
                }
            }

            theBuilder.setPositiveButton(getString(R.string.yes), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    finishConfirmed("past",false)
                }
            })

            theBuilder.setNegativeButton(getString(R.string.no), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                    dialog?.cancel()
                    resumeTimer()

                }
            })


            theBuilder.create().show()

        }

    } // -/- finishExam -/-


    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds. For example, 3,723,000 ms
     * is 3723 seconds, shown as 01:02:03. Hours are not capped, so 100 hours prints as 100.
     */
    fun formatTime(millis: Long): String {

        val output = ("%02d:%02d:%02d").format(millis / 1000 / 3600, millis / 1000 % 3600 / 60, millis / 1000 % 60)
        return output
    }


    // ==================== FINISH EXAM ==================== //




    // Fills the question and the five answers on screen and sets up their clicks and colours
    @SuppressLint("SetTextI18n", "NewApi", "Recycle")
    private fun prepareQ() {
        //CHECK IF "FOUND CLASSIC" OR NOT
        //IN "FOUND CLASSIC" MODE, ANSWERS EXPLANATIONS ARE HIDDEN
        if (foundClassic){
            // Classic mode never offers the joker button.
            requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button).visibility = View.INVISIBLE
        }else{
            // Outside classic mode, the joker button shows only for an untouched question while no
            // joker is active. Any colour on the question, or an active joker, hides it.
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
        // The label shows the one-based number followed by Soru, so index 4 shows 5.
        requireView().findViewById<TextView>(R.id.cstm_question_number).text = "${qToShow+1}. Soru"
        val questionText = customExamExamArray[qToShow].questionText
        val questionFinal:String
        // The question HTML is parsed once and reused for the image test and the plain-text
        // fallbacks.
        val doc = Jsoup.parse(questionText)

        // This is a case-insensitive substring test on the raw HTML. An occurrence of "base64"
        // sends the question down the image path when the HTML also holds an img tag.
        if (questionText.contains("base64", ignoreCase = true) && doc.select("img").first() != null) {
            // The image view shows the loading drawable until decoding delivers a bitmap.
            requireView().findViewById<ImageView>(R.id.cstm_question_drawable).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.cstm_question_drawable).setImageResource(R.drawable.the_loading_ind)
            // Only the first image is shown; any further img tags are ignored.
            val src = doc.select("img").first()!!.attr("src")
            // Only the PNG data-URI prefix is removed before decoding; a src with any other prefix
            // is passed to the decoder as it stands.
            val base64 = src.replace("data:image/png;base64,", "")
            // Decoding reports the bitmap through a callback. If the callback gets null, the
            // loading drawable stays.
            Base64Image.getInstance().decode(base64) { bitmap ->
                if (bitmap != null) {
                    requireView().findViewById<ImageView>(R.id.cstm_question_drawable)
                        .setImageBitmap(bitmap)

                }
            }
            // Alongside the image, the text shows the HTML's plain text with all markup removed.
            questionFinal = doc.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_question_text).text = questionFinal
            // The text size comes from the first UserChoice record's summaryFontSize, so this
            // branch needs that record to exist.
            requireView().findViewById<TextView>(R.id.cstm_question_text).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()

        }else{
            // HTML containing @page is shown as plain Jsoup text instead of going through clearh3
            // and displayHtml.
            if (questionText.contains("@page", ignoreCase = true)) {
                // GONE hides any question image left over from the previous question.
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

        // All five cards were reset above to the default background with their explanation icons
        // hidden. Each card therefore carries nothing from the previous question before its own
        // state is applied below.
        val answerA = customExamExamArray[qToShow].answerA
        val answerAFinal:String
        val docA = Jsoup.parse(answerA)
        // This uses the same case-insensitive "base64" and img tag test as the question.
        if (answerA.contains("base64", ignoreCase = true) && docA.select("img").first() != null) {
            // The answer's first image is decoded into the card's image view, in the same way as
            // the question image.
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
            // Answer text is drawn 2 sp smaller than the question text: a summaryFontSize of 16
            // gives 14.
            requireView().findViewById<TextView>(R.id.cstm_a_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            // Without an image, the image view is GONE, so a picture from a previous question does
            // not remain.
            requireView().findViewById<ImageView>(R.id.cstm_a_as_image).visibility = View.GONE
            answerAFinal = docA.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_a_value).text = answerAFinal
            requireView().findViewById<TextView>(R.id.cstm_a_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }

        // Height is 0 until the card has been laid out, as on the first call from onViewCreated.
        // The pill radius of half the height is therefore applied only once a real height exists:
        // 96 px gives 48 px.
        val mainOuterARadius = (requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).height)/2
        if (mainOuterARadius != 0){
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).radius = mainOuterARadius.toFloat()
        }
        // CHECK IF IT'S CLICKABLE OR NOT
        requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).isClickable = customExamExamArray[qToShow].isClickableA
        // THEN IF IT IS
        if (requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).isClickable){
            // The listener is attached only in this branch, because setOnClickListener would make
            // a locked card clickable again. A locked card keeps its old listener but ignores
            // taps.
            requireView().findViewById<ImageView>(R.id.cstm_a_expl_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.cstm_a_as_a).visibility = View.VISIBLE
            // SET THE ONCLICK LISTENER
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setOnClickListener {userClickedOnAnswer("A")}
        }else{
            //CHECK IF THERE IS AN EXPLANATION THEN HIDE IT OR NOT
            if (!foundClassic){
                // A card swaps its letter for the explanation button only when all of these hold:
                // it is locked, the mode is not classic, the question has an explanation other
                // than "N/A", and the card holds the correct answer.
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
            // White shows the default background and makes the card visible again, which undoes a
            // fiftyFifty hide left from another question.
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "red"){
            // Red, yellow and green each set a fixed background colour and keep the card visible.
            // The same three colours are used for all five cards.
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerAColor == "fiftyFifty"){
            // INVISIBLE rather than GONE, so the remaining cards keep their positions and an
            // invisible card receives no taps.
            requireView().findViewById<MaterialCardView>(R.id.cstm_aMainOuter).visibility = View.INVISIBLE
        }
        /************************* ANSWER B *******************************/
        val answerB = customExamExamArray[qToShow].answerB
        // Answer B repeats A's steps: image test, text size, radius, clickability, explanation
        // button and colour.
        val answerBFinal:String
        val docB = Jsoup.parse(answerB)
        // As with A, a "base64" answer without an img tag is shown as text.
        if (answerB.contains("base64", ignoreCase = true) && docB.select("img").first() != null) {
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
            // Same 2 sp reduction as answer A.
            requireView().findViewById<TextView>(R.id.cstm_b_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }else{
            requireView().findViewById<ImageView>(R.id.cstm_b_as_image).visibility = View.GONE
            answerBFinal = docB.text().toString()
            requireView().findViewById<TextView>(R.id.cstm_b_value).text = answerBFinal
            requireView().findViewById<TextView>(R.id.cstm_b_value).textSize = realm.where(UserChoice::class.java).findFirst()!!.summaryFontSize.toFloat()-2
        }
        // Same half-height radius rule as card A.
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
                // Same explanation rule as for A, tested against the letter B.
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
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "red"){
            // The colour string for B picks the background with the same mapping as A.
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(Color.parseColor("#DD5044"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "yellow"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(Color.parseColor("#FFBF1A"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "green"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).setCardBackgroundColor(Color.parseColor("#50CA5E"))
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.VISIBLE
        }else if (customExamExamArray[qToShow].answerBColor == "fiftyFifty"){
            requireView().findViewById<MaterialCardView>(R.id.cstm_bMainOuter).visibility = View.INVISIBLE
        }
        /************************************** ANSWER C ***********************************/
        val answerC = customExamExamArray[qToShow].answerC
        val answerCFinal:String
        val docC = Jsoup.parse(answerC)
        // C follows the same image test, font size and radius steps as A.
        if (answerC.contains("base64", ignoreCase = true) && docC.select("img").first() != null) {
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
                // Same explanation rule, tested against C.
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
            // A fiftyFifty C keeps its space but is hidden.
            requireView().findViewById<MaterialCardView>(R.id.cstm_cMainOuter).visibility = View.INVISIBLE
        }
        /******************************** ANSWER D ***********************************************/
        val answerD = customExamExamArray[qToShow].answerD
        val answerDFinal:String
        val docD = Jsoup.parse(answerD)
        // D follows the same steps as A.
        if (answerD.contains("base64", ignoreCase = true) && docD.select("img").first() != null) {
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
                // Same explanation rule, tested against D.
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
            requireView().findViewById<MaterialCardView>(R.id.cstm_dMainOuter).visibility = View.INVISIBLE
        }


        /******************************** ANSWER E ***********************************************/
        val answerE = customExamExamArray[qToShow].answerE
        val answerEFinal:String
        val docE = Jsoup.parse(answerE)
        // E follows the same steps as A.
        if (answerE.contains("base64", ignoreCase = true) && docE.select("img").first() != null) {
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
                // Same explanation rule, tested against E.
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
            // After this step, all five cards reflect the current entry.
            requireView().findViewById<MaterialCardView>(R.id.cstm_eMainOuter).visibility = View.INVISIBLE
        }




        //HIDE THE SHOW ANSWER BUTTON IN CASE
        if (foundClassic){
            // Classic mode never offers show answer. Otherwise the button is hidden as soon as the
            // question has any colour, because the answer is then decided or partly hidden.
            requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility = View.INVISIBLE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility = View.VISIBLE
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
        // A new CstmGridAdapter on each redraw makes the grid reflect every colour change made
        // before prepareQ was called.
        requireView().findViewById<GridView>(R.id.cstm_exam_grid).adapter = customExamAdapter

    }




    /**
     * Normalises question HTML for HtmlCompat. It strips every attribute, drops style and img
     * elements, renames h1 to h6 to h5, and then removes bare span, h5 and font tags as strings,
     * so heading text joins the surrounding flow.
     */
    private fun clearh3(expectingString : String) : String {
        val html = expectingString
        var document = Jsoup.parse(html)
        document.allElements.forEach { element ->
            element.attributes().asList().forEach { attribute ->
                element.removeAttr(attribute.key)
            }
        }
        document.getElementsByTag("style").remove()
        document.select("[style]").removeAttr("style");
        document.getElementsByTag("img").remove()
        // Renaming every heading level to h5 lets the single h5 string replacement below remove
        // them all.
        document.getElementsByTag("h1").tagName("h5")
        document.getElementsByTag("h2").tagName("h5")
        document.getElementsByTag("h3").tagName("h5")
        document.getElementsByTag("h4").tagName("h5")
        document.getElementsByTag("h5").tagName("h5")
        document.getElementsByTag("h5").tagName("h5")
        document.getElementsByTag("h6").tagName("h5")
        // outerHtml still includes the html, head and body wrapper that Jsoup adds around a
        // fragment.
        val modifiedHtml = document.outerHtml()
        // These literal replacements match only tags without attributes, which the attribute loop
        // above ensures.
        return modifiedHtml.replace("<span>", "").replace("</span>", "").replace("<h5>", "").replace("</h5>", "").replace("<font>","").replace("</font>","").replace("<h5 class=\"soru-kökü\">","")
    }
    /**
     * Renders HTML as spans in legacy mode and loads img sources through ImageGetter.
     * LinkMovementMethod makes any links tappable.
     */
    private fun displayHtml(html: String, whereToShow : TextView) {
        var imageGetter = ImageGetter(resources, whereToShow)
        val spanned: Spanned = HtmlCompat.fromHtml(
            html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null
        )
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = spanned
        // Needs a UserChoice record to exist; with none, the !! throws.
        val userChoice = realm.where<UserChoice>().findFirst()!!
        whereToShow.textSize = userChoice.summaryFontSize.toFloat()
    }
    /**
     * Moves one question forward and shows a toast at the last index. With 25 questions, qToShow
     * 24 stays where it is.
     */
    private fun nextPlease() {
        // Stops at the last index of customExamExamArray.
        if (qToShow+1 > customExamExamArray.size-1) {
            Toast.makeText(context, getString(R.string.the_last_question), Toast.LENGTH_SHORT).show()
        }
        else {
            qToShow += 1
            var tempQuestion : CustomExamClass = customExamExamArray.get(qToShow)
            // Landing on an untouched question clears any joker state carried over, so prepareQ
            // offers the joker button again. A question that is already coloured keeps the current
            // joker state.
            if (tempQuestion.answerAColor == "white" && tempQuestion.answerBColor == "white" && tempQuestion.answerCColor == "white" && tempQuestion.answerDColor == "white" && tempQuestion.answerEColor == "white") {
                isJokerActive = false
                whatIsActiveJoker = ""
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            // In classic mode the button is hidden, and prepareQ then sets it INVISIBLE.
            if (foundClassic == true) {
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            scrollToTop()
            prepareQ()
        }
    }
    /**
     * Shows the current question's explanation as plain text in a centred popup and pauses the
     * exam until the popup closes.
     */
    @SuppressLint("InflateParams")
    private fun openQExpl(theAnswerToDisplay: String) {
        firebaseAnalytics.logEvent("aciklama_tiklandi", null)
        // The timer stops while the user reads; the dismiss listener restarts it from
        // secondsRemaining.
        timer.cancel()
        var wsc = activity
        val inflater = wsc?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, because the popup window hosts the layout.
        val testLayout = inflater.inflate(R.layout.the_expl_popup_layout, null)
        val popupWindow = PopupWindow(testLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10f
        // A focusable popup takes key focus, so Back closes it.
        popupWindow.isFocusable = true
        val slide = Slide()
        slide.slideEdge = Gravity.TOP
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Every way the popup closes runs this listener, which removes the dim and the touch block
        // and resumes the countdown.
        popupWindow.setOnDismissListener {
            resumeTimer()
            requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // The dim drawable over the main view and FLAG_NOT_TOUCHABLE on the activity window stop
        // the exam from taking taps. The popup stays usable because it is its own window.
        requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = activity?.getDrawable(R.drawable.shape_window_dim)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val closePopup : ImageView = testLayout.findViewById(R.id.expl_popup_close_button)
        val explText : TextView = testLayout.findViewById(R.id.expl_expl_text)
        // Jsoup reduces the explanation HTML to plain text.
        val doc = Jsoup.parse(customExamExamArray[qToShow].explanation)
        explText.text = doc.text()
        // Clears the dim and the flag before dismissing; the dismiss listener then clears them
        // again and resumes the timer.
        closePopup.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            popupWindow.dismiss()
        }
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view))
        // Centres the popup over the main exam view with no offset.
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view), Gravity.CENTER, 0, 0)
    }

    /**
     * Mirrors nextPlease: it stops at index 0 with a toast, and otherwise steps back and applies
     * the same joker reset for an untouched question.
     */
    private fun previousPlease() {
        if (qToShow-1 < 0) {
            Toast.makeText(context, getString(R.string.the_first_question), Toast.LENGTH_SHORT).show()
        }
        else if (qToShow-1 >= 0) {
            qToShow -= 1
            var tempQuestion : CustomExamClass = customExamExamArray.get(qToShow)
            if (tempQuestion.answerAColor == "white" && tempQuestion.answerBColor == "white" && tempQuestion.answerCColor == "white" && tempQuestion.answerDColor == "white" && tempQuestion.answerEColor == "white") {
                isJokerActive = false
                whatIsActiveJoker = ""
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            if (foundClassic == true) {
                val jokerButton = requireView().findViewById<ConstraintLayout>(R.id.cstm_joker_button)
                jokerButton.visibility = View.GONE
            }
            scrollToTop()
            prepareQ()
        }
    }
    /**
     * Starts a CountDownTimer for the seconds left, ticking once a second. It does not cancel a
     * running timer itself, so callers cancel timer first; two live timers would both decrement
     * secondsRemaining and both reach onFinish.
     */
    fun resumeTimer() {
        if (isCountDownStarted == false) {
            // First call only: 30 minutes from the arguments gives 1800 here, so the timer runs
            // for 1,800,000 ms.
            secondsRemaining = selectedTimeQuantity.toLong()
            isCountDownStarted = true
        }
        val unitOfTime = 1000*secondsRemaining
        // The progress bar's maximum is reset to the seconds left on each resume. After a pause at
        // 1200 seconds, the bar runs from full again over the remaining 1200.
        requireView().findViewById<LinearProgressIndicator>(R.id.cstm_time_progress).max = secondsRemaining.toInt()
        timer = object : CountDownTimer(unitOfTime, 1000) {
            override fun onTick(p0: Long) {
                // secondsRemaining counts ticks rather than reading p0, and a later resume starts
                // from this count.
                secondsRemaining -= 1
                val currentProgress = (secondsRemaining)
                requireView().findViewById<LinearProgressIndicator>(R.id.cstm_time_progress).progress = currentProgress.toInt()
            }

            // Time-up asks for no confirmation: the grade overlay is made visible and the exam is
            // scored straight away.
            override fun onFinish() {
                val gradeM = requireView().findViewById<ConstraintLayout>(R.id.currentGradeMa_cstm)
                gradeM.visibility = View.VISIBLE
                // Time-up scores the answers as the finish button does, with the time-up title.
                finishConfirmed("", foundClassic, true)
            }
        }.start()
    }
    /**
     * Called on every question change, so each new question starts at its top.
     */
    fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewCST).fullScroll(View.FOCUS_UP)
    }
    /**
     * Reveals the correct answer. Every card is cleared and locked, and then only the correct
     * letter turns green. The question is left with one green and no red, which finishConfirmed
     * counts as correct.
     */
    fun showAnswer() {
        vibratePhone("selected")
        firebaseAnalytics.logEvent("cevabi_goster",null)
        customExamExamArray[qToShow].answerAColor = "white"
        customExamExamArray[qToShow].answerBColor = "white"
        customExamExamArray[qToShow].answerCColor = "white"
        customExamExamArray[qToShow].answerDColor = "white"
        customExamExamArray[qToShow].answerEColor = "white"
        customExamExamArray[qToShow].isClickableA = false
        customExamExamArray[qToShow].isClickableB = false
        customExamExamArray[qToShow].isClickableC = false
        customExamExamArray[qToShow].isClickableD = false
        customExamExamArray[qToShow].isClickableE = false

        // A correctAnswer outside A to E leaves all five answers white and locked.
        when(customExamExamArray[qToShow].correctAnswer) {
            "A" -> { customExamExamArray[qToShow].answerAColor = "green" }
            "B" -> { customExamExamArray[qToShow].answerBColor = "green" }
            "C" -> { customExamExamArray[qToShow].answerCColor = "green" }
            "D" -> { customExamExamArray[qToShow].answerDColor = "green" }
            "E" -> { customExamExamArray[qToShow].answerEColor = "green" }
        }
        // Redraws before scrolling. prepareQ also hides the show-answer button, because the
        // question now has a colour.
        prepareQ()
        scrollToTop()
    }
    /**
     * Shows the counts and grade in a dialog whose only button returns through
     * MainActivity.segueBackFromExam(true).
     */
    private fun showCustomResultBeforeSegue(correctAnswer: Int, falseAnswers: Int, emptyAnswers: Int, userGrade : Double,isTimesUp : Boolean) {
        val langNow = Locale.getDefault().language
        var resultTitle = ""
        // The title depends on the device language and on whether the countdown ran out.
        if (langNow == "tr") {
            if (isTimesUp == true) {
                resultTitle = "Sınav Sonucu ( Süre Doldu! )"
            }
            else {
                resultTitle = "Sınav Sonucu"
            }
        }
        else {
            if (isTimesUp == true) {
                resultTitle = "Exam Result ( Time's up! )"
            }
            else {
                resultTitle = "Exam Result"
            }
        }

        val alert = AlertDialog.Builder(context)
        // Not cancellable, so the close button is the only way out of the result dialog.
        alert.setCancelable(false)
        alert.setTitle(resultTitle)
        // The grade is printed as a Double, for example 50.0 or 0.0.
        alert.setMessage(getString(R.string.the_correct)+" "+correctAnswer+"\n"+getString(R.string.the_false)+" "+falseAnswers+"\n"+getString(R.string.the_empty)+" "+emptyAnswers+"\n"+getString(R.string.the_grade)+" "+userGrade+"\n")
        // Casts the host activity to MainActivity; the !! throws if the fragment is detached.
        alert.setPositiveButton(getString(R.string.the_close), DialogInterface.OnClickListener { dialogInterface, i ->
            (activity as MainActivity?)!!.segueBackFromExam(true)
        })
        alert.create().show()
    }



    // Handles a tap on an answer letter: marks the chosen answer yellow, then after a short delay
    // colours the answers (correct, incorrect or safe joker) and refreshes the question.


    private fun userClickedOnAnswer(userAnswer: String) {

        // Each letter branch repeats the same steps with its own colour field, checked against its
        // own letter.
        when (userAnswer) {
            "A" -> {

                // The entry is captured before the delay. If the user moves to another question
                // within the 500 ms, the verdict still lands on the tapped question, and prepareQ
                // redraws whatever qToShow now points to.
                val clickedCE = customExamExamArray[qToShow]
                
                vibratePhone("selected")
                clickedCE.answerAColor = "yellow"
                // The first redraw shows the yellow pick immediately.
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    // Keeps the yellow pick visible for half a second before the verdict is drawn.
                    delay(500)
                    // GlobalScope is not tied to the fragment's lifecycle, so the coroutine stops
                    // here if the view was destroyed during the delay, because prepareQ needs
                    // requireView().
                    if (view == null) return@launch

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "A") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "green"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "white"
                            // Locking all five answers closes the question. On the redraw, the
                            // correct card shows its explanation button if an explanation exists.
                            clickedCE.isClickableA = false
                            clickedCE.isClickableB = false
                            clickedCE.isClickableC = false
                            clickedCE.isClickableD = false
                            clickedCE.isClickableE = false
                        } else if (clickedCE.correctAnswer != "A") {
                            // With the chooseSafe joker, a wrong pick is hidden instead of scored.
                            // The answer becomes fiftyFifty, the joker is spent, and the other
                            // answers stay clickable, so the question remains open.
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerAColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                // A wrong pick without the joker locks the question, marks the
                                // pick red and marks the correct letter green, so the user sees
                                // both.
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "red"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "white"
                                clickedCE.isClickableA = false
                                clickedCE.isClickableB = false
                                clickedCE.isClickableC = false
                                clickedCE.isClickableD = false
                                clickedCE.isClickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        // The second redraw shows the verdict.
                        prepareQ()
                    } else {
                        // Classic mode keeps only this pick yellow and the others white, all still
                        // clickable. The user can change the choice until finishConfirmed grades
                        // it.
                        clickedCE.answerAColor = "yellow"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }

            }
            "B" -> {

                // B follows A's flow with B as the picked letter.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerBColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)
                    if (view == null) return@launch

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "B") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "green"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "white"
                            clickedCE.isClickableA = false
                            clickedCE.isClickableB = false
                            clickedCE.isClickableC = false
                            clickedCE.isClickableD = false
                            clickedCE.isClickableE = false
                        } else if (clickedCE.correctAnswer != "B") {
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                // The chooseSafe joker hides B only. isClickableB stays true, but
                                // the card is invisible and takes no taps.
                                clickedCE.answerBColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "red"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "white"
                                clickedCE.isClickableA = false
                                clickedCE.isClickableB = false
                                clickedCE.isClickableC = false
                                clickedCE.isClickableD = false
                                clickedCE.isClickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "yellow"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }
            }
            "C" -> {

                // C follows A's flow with C as the picked letter.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerCColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)
                    if (view == null) return@launch

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "C") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "green"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "white"
                            clickedCE.isClickableA = false
                            clickedCE.isClickableB = false
                            clickedCE.isClickableC = false
                            clickedCE.isClickableD = false
                            clickedCE.isClickableE = false
                        } else if (clickedCE.correctAnswer != "C") {
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                clickedCE.answerCColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "red"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "white"
                                clickedCE.isClickableA = false
                                clickedCE.isClickableB = false
                                clickedCE.isClickableC = false
                                clickedCE.isClickableD = false
                                clickedCE.isClickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "yellow"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }
            }
            "D" -> {

                // D follows A's flow with D as the picked letter.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerDColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)
                    if (view == null) return@launch

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "D") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "green"
                            clickedCE.answerEColor = "white"
                            clickedCE.isClickableA = false
                            clickedCE.isClickableB = false
                            clickedCE.isClickableC = false
                            clickedCE.isClickableD = false
                            clickedCE.isClickableE = false
                        } else if (clickedCE.correctAnswer != "D") {
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                // Same chooseSafe handling for a wrong D.
                                clickedCE.answerDColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "red"
                                clickedCE.answerEColor = "white"
                                clickedCE.isClickableA = false
                                clickedCE.isClickableB = false
                                clickedCE.isClickableC = false
                                clickedCE.isClickableD = false
                                clickedCE.isClickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "yellow"
                        clickedCE.answerEColor = "white"

                        prepareQ()
                    }
                }
            }
            "E" -> {

                // E follows A's flow with E as the picked letter.
                val clickedCE = customExamExamArray[qToShow]

                vibratePhone("selected")
                clickedCE.answerEColor = "yellow"
                prepareQ()

                GlobalScope.launch(Dispatchers.Main) {

                    delay(500)
                    if (view == null) return@launch

                    if (!foundClassic) {
                        if (clickedCE.correctAnswer == "E") {
                            this@TheCustomExamF.vibratePhone("correct")
                            clickedCE.answerAColor = "white"
                            clickedCE.answerBColor = "white"
                            clickedCE.answerCColor = "white"
                            clickedCE.answerDColor = "white"
                            clickedCE.answerEColor = "green"
                            clickedCE.isClickableA = false
                            clickedCE.isClickableB = false
                            clickedCE.isClickableC = false
                            clickedCE.isClickableD = false
                            clickedCE.isClickableE = false
                        } else if (clickedCE.correctAnswer != "E") {
                            if (isJokerActive && whatIsActiveJoker == "chooseSafe") {

                                // Same chooseSafe handling for a wrong E.
                                clickedCE.answerEColor = "fiftyFifty"
                                isJokerActive = false
                                whatIsActiveJoker = ""
                            } else {
                                val correctAnswer = clickedCE.correctAnswer
                                this@TheCustomExamF.vibratePhone("incorrect")
                                clickedCE.answerAColor = "white"
                                clickedCE.answerBColor = "white"
                                clickedCE.answerCColor = "white"
                                clickedCE.answerDColor = "white"
                                clickedCE.answerEColor = "red"
                                clickedCE.isClickableA = false
                                clickedCE.isClickableB = false
                                clickedCE.isClickableC = false
                                clickedCE.isClickableD = false
                                clickedCE.isClickableE = false
                                when (correctAnswer) {
                                    "A" -> clickedCE.answerAColor = "green"
                                    "B" -> clickedCE.answerBColor = "green"
                                    "C" -> clickedCE.answerCColor = "green"
                                    "D" -> clickedCE.answerDColor = "green"
                                    "E" -> clickedCE.answerEColor = "green"
                                    else -> {

                                    }
                                }
                            }
                        }
                        prepareQ()
                    } else {
                        clickedCE.answerAColor = "white"
                        clickedCE.answerBColor = "white"
                        clickedCE.answerCColor = "white"
                        clickedCE.answerDColor = "white"
                        clickedCE.answerEColor = "yellow"

                        // As for A, the classic pick waits for grading at the end.
                        prepareQ()
                    }
                }
            }
        }
    }



    //MARK:APP PROCESSES ---------------------------------------------------------------------------
    fun Fragment.vibratePhone(howToVibrate: String) {
        // The system vibrator is looked up through the fragment's context, so the cast needs the
        // fragment to be attached. The patterns are selected for a tap, and correct or incorrect
        // for a verdict; any other string does nothing.
        val vibrator= context?.getSystemService(VIBRATOR_SERVICE) as Vibrator
        when(howToVibrate){
            "incorrect"->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From API 29 on, the incorrect pattern is a series of separate calls with 300
                    // ms gaps. It runs in a main-thread coroutine so the delays do not block the
                    // UI. Below API 29, one waveform plays five 75 ms pulses at amplitude 10 with
                    // 30 ms off periods, and does not repeat (-1).
                    GlobalScope.launch (Dispatchers.Main){

                        // Exactly API 29 plays three predefined double clicks; later versions play
                        // two 105 ms pulses at amplitude 10.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                            delay(300)

                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                            delay(300)

                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                        }
                        else{
                            vibrator.vibrate(VibrationEffect.createOneShot(105,10))
                            delay(300)
                            vibrator.vibrate(VibrationEffect.createOneShot(105,10))
                        }

                    }
                }
                else vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(75,30,75,30,75,30,75,30,75),intArrayOf(10,0,10,0,10,0,10,0,10),-1))
            }
            "selected"->{
                // Only exactly API 29 uses the predefined click; every other version gets a 50 ms
                // pulse at the default amplitude.
                if(Build.VERSION.SDK_INT==Build.VERSION_CODES.Q){
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                }
                else vibrator.vibrate(VibrationEffect.createOneShot(50,DEFAULT_AMPLITUDE))
            }
            "correct"->{
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                }
                else{
                    // Outside API 29, correct plays two 75 ms pulses at amplitude 10 with a 30 ms
                    // gap.
                    vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(75,30,75),intArrayOf(10,0,10), -1))
                }
            }
        }
    }

    /**
     * Charges the joker fee, then hides three of the four wrong answers of the current question,
     * leaving the correct one and one wrong one.
     */
    fun fiftyFiftyJoker() {
        // Premium users pay 0. Everyone else pays kFiftyFiftyJokerPrice whatever shouldShowAds
        // holds, because both remaining branches read the same key.
        val jokerFee = if (realm.where(User::class.java).findFirst()?.isUserPremium == true) 0 else if(realm.where(UserChoice::class.java).findFirst()?.shouldShowAds == true) remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt() else remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt()
        val userPoint = (realm.where(User::class.java)
            .findFirst()?.tokenPoint)?:0
        // A missing User counts as 0 tokens. With 10 tokens and a fee of 4, the balance becomes 6.
        // A fee of 12 gives -2, so the toast shows and nothing is charged.
        val resultPoint = userPoint - jokerFee
        if (resultPoint>=0){
            with(realm){
                // The token change is written inside a Realm transaction, which Realm requires for
                // changes to managed objects.
                beginTransaction()
                // Re-queries the User inside the transaction and stores the computed balance.
                realm.where(User::class.java).findFirst()?.tokenPoint=resultPoint
                commitTransaction()
            }

            // isJokerActive stays true until a move by nextPlease or previousPlease reaches an
            // untouched question.
            isJokerActive=true
            whatIsActiveJoker="fiftyFifty"

            // whatWillIAs collects the letters to hide, and possibilities maps a random key to a
            // wrong letter.
            val whatWillIAs: ArrayList<String> = arrayListOf()
            val possibilities: HashMap<Int,String> = hashMapOf()

            // Maps keys 0 to 3 to the four wrong letters. This needs correctAnswer to be one of A
            // to E; otherwise the map stays empty.
            when(customExamExamArray[qToShow].correctAnswer){

                "A"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"B")
                    possibilities.put(1,"C")
                    possibilities.put(2,"D")
                    possibilities.put(3,"E")
                }
                "B"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"C")
                    possibilities.put(2,"D")
                    possibilities.put(3,"E")
                }
                "C"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"B")
                    possibilities.put(2,"D")
                    possibilities.put(3,"E")
                }
                "D"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"B")
                    possibilities.put(2,"C")
                    possibilities.put(3,"E")
                }
                "E"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"B")
                    possibilities.put(2,"C")
                    possibilities.put(3,"D")
                }
            }

            // Pick three distinct wrong answers to hide
            while (whatWillIAs.size!=3){
                // Draws keys 0 to 3 and skips repeats until three distinct letters are chosen.
                // When the answer is A, draws 2, 0, 2, 3 pick D, B and E.
                val randomNumber = Random.nextInt(0,4)
                val answer = possibilities[randomNumber]!!
                if (!whatWillIAs.contains(answer)){
                    whatWillIAs.add(answer)
                }
            }
            // Each chosen letter is hidden and locked, so a fiftyFifty card cannot be picked.
            for (item in whatWillIAs){
                when(item){
                    "A"->{
                        customExamExamArray[qToShow].answerAColor = "fiftyFifty"
                        customExamExamArray[qToShow].isClickableA=false
                    }
                    "B"->{
                        customExamExamArray[qToShow].answerBColor = "fiftyFifty"
                        customExamExamArray[qToShow].isClickableB=false
                    }
                    "C"->{
                        customExamExamArray[qToShow].answerCColor = "fiftyFifty"
                        customExamExamArray[qToShow].isClickableC=false
                    }
                    "D"->{
                        customExamExamArray[qToShow].answerDColor = "fiftyFifty"
                        customExamExamArray[qToShow].isClickableD=false
                    }
                    "E"->{
                        customExamExamArray[qToShow].answerEColor = "fiftyFifty"
                        customExamExamArray[qToShow].isClickableE=false
                    }
                }
            }

            // The question now has colours, so prepareQ hides both the joker and show-answer
            // buttons for it.
            prepareQ()
            // The timer restarts here and also on the insufficient-token path, so every outcome of
            // the joker resumes the countdown.
            resumeTimer()

        }
        else { Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show(); resumeTimer() }
    }

    /**
     * Charges kGiveStatsJokerPrice with the same fee and balance rules as fiftyFiftyJoker. It then
     * opens a popup showing, as a percentage and a progress bar, how often each option of the
     * current question was chosen.
     */
    fun giveStatsJoker(){
        val jokerFee = if (realm.where(User::class.java).findFirst()?.isUserPremium == true) 0 else if(realm.where(UserChoice::class.java).findFirst()?.shouldShowAds == true) remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt() else remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt()
        val userPoint = (realm.where(User::class.java)
            .findFirst()?.tokenPoint)?:0
        // Same balance rule: the fee may not take the tokens below 0.
        val resultPoint = userPoint - jokerFee
        if (resultPoint>=0){

            with(realm){
                beginTransaction()
                // Stores the new balance on the first User inside the transaction.
                realm.where(User::class.java).findFirst()?.tokenPoint=resultPoint
                commitTransaction()
            }

            // Uses the activity's inflater with no parent, because the popup is a separate window.
            val layoutInflater = activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popUpView = layoutInflater.inflate(R.layout.the_give_stats_popup,null)

            // The popup sizes to its content.
            val popUpWindow = PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            popUpWindow.animationStyle=R.style.myAnimation
            popUpWindow.elevation=10.0f
            popUpWindow.isFocusable=true

            val popUpWindowSlide = Slide()
            popUpWindowSlide.slideEdge=Gravity.TOP

            popUpWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popUpWindow.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

            // Closing the popup by any route removes the dim and the touch block and restarts the
            // countdown.
            popUpWindow.setOnDismissListener(object : PopupWindow.OnDismissListener{
                override fun onDismiss() {
                    requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground=null
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    resumeTimer()
                }
            })


            // The main view is dimmed and the activity window stops taking touches while the
            // statistics are open.
            requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground=activity?.getDrawable(R.drawable.shape_window_dim)
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            val closeGSPopUpButton = popUpView.findViewById<ImageView>(R.id.gs_popup_close_button)
            val gsAPer = popUpView.findViewById<TextView>(R.id.the_gs_a_perc)
            val gsAProgress =  popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_a_progress_bar)
            val gsBPer = popUpView.findViewById<TextView>(R.id.the_gs_b_perc)
            val gsBProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_b_progress_bar)
            val gsCPer = popUpView.findViewById<TextView>(R.id.the_gs_c_perc)
            val gsCProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_c_progress_bar)
            val gsDPer = popUpView.findViewById<TextView>(R.id.the_gs_d_perc)
            val gsDProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_d_progress_bar)
            val gsEPer = popUpView.findViewById<TextView>(R.id.the_gs_e_perc)
            val gsEProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_e_progress_bar)
            // A % in a DecimalFormat pattern multiplies by 100 and prints the percent sign. A
            // ratio of 0.25 gives %25, and 1/3 gives %33.3 here and %33 with the whole-number
            // pattern.
            val toFormat = DecimalFormat("%##.#")
            val toFormatResult = DecimalFormat("%##")


            // Debug log of the five raw counts used below.
            Log.d("yargisizlik","aTimes : ${customExamExamArray[qToShow].answerATimes},bTimes : ${customExamExamArray[qToShow].answerBTimes},cTimes : ${customExamExamArray[qToShow].answerCTimes},dTimes : ${customExamExamArray[qToShow].answerDTimes},eTimes : ${customExamExamArray[qToShow].answerETimes}")

            // Sum of the five counts. A percentage is computed only for an option with a positive
            // count, so this total is above zero whenever it is divided by.
            val overAllTimes =
                customExamExamArray[qToShow].answerATimes + customExamExamArray[qToShow].answerBTimes + customExamExamArray[qToShow].answerCTimes + customExamExamArray[qToShow].answerDTimes + customExamExamArray[qToShow].answerETimes
            val aTimes = customExamExamArray[qToShow].answerATimes
            val bTimes = customExamExamArray[qToShow].answerBTimes
            val cTimes = customExamExamArray[qToShow].answerCTimes
            val dTimes = customExamExamArray[qToShow].answerDTimes
            val eTimes = customExamExamArray[qToShow].answerETimes
            // Options with a count of zero keep the text and progress that the layout gives them.
            if (customExamExamArray[qToShow].answerATimes > 0) {
                val aratio = (aTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(aratio).toString()
                val formatResult2 = toFormatResult.format(aratio).toString()
                    .replace("%", "").toInt()
                gsAPer.setText(formatResult)
                // The whole-number form, with the % removed, becomes the progress value, so %25
                // gives 25; setProgress with true animates to it.
                gsAProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerBTimes > 0) {
                val bratio = (bTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(bratio).toString()
                val formatResult2 = toFormatResult.format(bratio).toString()
                    .replace("%", "").toInt()
                // B uses the same two formats and the same progress step.
                gsBPer.setText(formatResult)
                gsBProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerCTimes > 0) {
                val cratio = (cTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(cratio).toString()
                val formatResult2 = toFormatResult.format(cratio).toString()
                    .replace("%", "").toInt()
                gsCPer.setText(formatResult)
                gsCProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerDTimes > 0) {
                val dratio = (dTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(dratio).toString()
                val formatResult2 = toFormatResult.format(dratio).toString()
                    .replace("%", "").toInt()
                gsDPer.setText(formatResult)
                gsDProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerETimes > 0) {
                val eratio = (eTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(eratio).toString()
                val formatResult2 = toFormatResult.format(eratio).toString()
                    .replace("%", "").toInt()
                gsEPer.setText(formatResult)
                gsEProgress.setProgress(formatResult2, true)
            }



            closeGSPopUpButton.setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    // dismiss triggers the listener above, which resumes the timer.
                    popUpWindow.dismiss()
                }
            })
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view))
            // Centres the popup over the main exam view.
            popUpWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view), Gravity.CENTER,0,0)

        }
        else { Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show(); resumeTimer() }

    }

    /**
     * Charges like the other two jokers, then hides the show-answer button and sets the active
     * joker before the question is prepared again.
     */
    fun chooseSafeJoker() {
        // The fee is 0 for premium users and kChooseSafeJokerPrice otherwise.
        val jokerFee = if (realm.where(User::class.java).findFirst()?.isUserPremium == true) 0 else remoteConfig["kChooseSafeJokerPrice"].asDouble().toInt()
        // A missing User counts as 0 tokens; for example, 5 tokens and a fee of 3 leave 2.
        val resultPoint = ((realm.where(User::class.java).findFirst()?.tokenPoint) ?: 0) - jokerFee
        // With too few tokens, the only change is the restarted timer.
        if (resultPoint < 0) { Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show(); resumeTimer(); return }
        // executeTransaction wraps the token write in a transaction and commits it.
        realm.executeTransaction { realm.where(User::class.java).findFirst()?.tokenPoint = resultPoint }
        // The joker takes effect in userClickedOnAnswer, where the next wrong pick is hidden
        // rather than marked red.
        whatIsActiveJoker="chooseSafe"
        isJokerActive = true

        requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility=View.INVISIBLE

        // prepareQ redraws with isJokerActive set, so the joker button is GONE for this untouched
        // question.
        prepareQ()
        resumeTimer()
    }
    //---------------------------------------------------------------------------------------------

}
