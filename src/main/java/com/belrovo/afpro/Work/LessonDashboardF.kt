/*
 * Shows one lesson's dashboard. It has grades read from the stored faculty programs, a search over
 * locally stored questions, and four sections switched by changeSection: past exams, practice
 * exams, one-question-one-answer chapters and summaries. Each section reads its listing from a
 * Firebase Realtime Database node through single-value listeners; chapters and summaries are also
 * copied into a Realm Workspace that later visits read and version-check. Opening an exam, a
 * chapter or a summary first charges tokens from the stored User, at Remote Config prices unless
 * premium, then navigates with a random nonce that keys the stored row. Most view updates inside
 * Firebase callbacks check mViewCreated first, and isItDownloading with disableScreenTouches
 * blocks a second start while questions download.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.creageek.segmentedbutton.SegmentedButton
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.adapters.QuestionSearchAdapter
import com.google.firebase.analytics.ktx.logEvent
import io.realm.Case
import io.realm.Sort
import io.realm.kotlin.where
import android.util.Log
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import android.widget.Toast
import com.belrovo.afpro.adapters.LdOther3Adapter
import com.belrovo.afpro.adapters.PastQuestionsAdapter
import com.belrovo.afpro.RealmClasses.WOneQOneA
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import java.util.ArrayList
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.WSummary
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper
import androidx.navigation.Navigation
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.ViewModels.PracticeExamViewModel
import eu.quavevik.JSON
import org.json.JSONArray
import android.os.Build
import androidx.core.app.ShareCompat
import android.app.AlertDialog
import android.content.DialogInterface
import com.belrovo.afpro.Classes.MultipleClass
import com.google.firebase.auth.FirebaseAuth
import java.io.InputStream
import org.jsoup.Jsoup
import org.jsoup.nodes.Attribute
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

// Fragment for a lesson's dashboard. It holds the grade values, the expected lesson
// codes, the Firebase references and the lists of downloaded exam items, plus the
// view setup and teardown.
class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener,PracticeExamClickListener, UploadListener,SummaryListener, OneQListener, FirebaseListener, PlainListener{

    /**
     * Created on first use because FirebaseAnalytics.getInstance needs requireContext(), which
     * throws until the fragment is attached; the first access happens in onViewCreated.
     */
    internal val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Wrapped in Lazy so the FirebaseAuth instance is fetched only when getAuth is first called,
     * which in this class happens from onPastExamUploadListener.
     */
    private val auth: Lazy<FirebaseAuth> = lazy { FirebaseAuth.getInstance() }
    /**
     * One Realm handle for the whole fragment, opened on first access and also returned by
     * getRealm. Realm instances are bound to the thread that opened them, so the Realm work here,
     * including Firebase callbacks and the coroutines launched on Dispatchers.Main, stays on the
     * main thread.
     */
    internal val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Holds the root inflated in onCreateView; the navigation calls read it with !!, so they rely
     * on onCreateView having run.
     */
    var globalView: View? = null
    /**
     * Set by disableScreenTouches and cleared by enableScreenTouches. While it is true,
     * downloadQuestionsAndPerformSegue and onPracticeExamClickListener do nothing, so a second tap
     * cannot start a second download.
     */
    private var isItDownloading: Boolean = false
    var globalMainAct : MainActivity? = activity as MainActivity?
    private val remoteConfig = Firebase.remoteConfig
    /**
     * Section chosen last through changeSection: 0 past exams, 1 practice exams, 2 chapters, 3
     * summaries. As a fragment field it survives onDestroyView, so onViewCreated reopens the same
     * section when the view is rebuilt; startFetchingLessonOneQOneA also reads it to decide
     * whether to redraw.
     */
    var lastSection: Int = 0
    var job: Job? = null

    /** Whether the view has been created; reset when the view is destroyed. */
    var mViewCreated = false

    /**
     * Each reference points at the root of a separate database instance, because getReference() is
     * called with no path; the callers append child paths.
     */
    private var practiceRef = FirebaseDatabase.getInstance("https://db-practice.example/").getReference()
    /**
     * Root that lists past exams under dersler/<code>/cikmisSorular; onPlainListened also starts
     * its reference from here before replacing it.
     */
    private var pastExamRef = FirebaseDatabase.getInstance("https://db-main.example/").getReference()
    /**
     * Past exam questions are read from here one at a time, at sorular/<question number>.
     */
    private var pastExamQRef = FirebaseDatabase.getInstance("https://db-questions.example/").getReference()
    /**
     * Chapters of a lesson are read from the child named by the lesson code, together with its
     * guncelVersiyon value.
     */
    private var oneQoneARef = FirebaseDatabase.getInstance("https://db-qa.example/").getReference()

    /**
     * Progress overlay built in onViewCreated. updateLessonSummary, updateOneQOneA,
     * onFirebaseListened and onPlainListened use it, and any of them running before onViewCreated
     * throws, because the property is lateinit.
     */
    lateinit var theHud: KProgressHUD
    /**
     * Year cards of the past exam list. changeSection empties it before every fetch, which keeps
     * the exams of a year from being appended a second time.
     */
    var pastExamsArray = arrayListOf<PastExamMainClass>()
    /**
     * Rows of the practice list; startFetchingPracticeExam clears and rebuilds it on every call.
     */
    var practiceDownloadArray = arrayListOf<PracticeExamClass>()
    var plainDownloadArray = arrayListOf<PlainClass>()
    /**
     * Grades set by findGrades for expectingFRCode; they stay 0.0 when no stored lesson matches.
     */
    var midTermGradeFound = 0.0
    var finalGradeFound = 0.0
    var averageGradeFound = 0.0

    var globalMidTermValue = 0.0
    var globalFinalValue = 0.0
    var globalAverageValue = 0.0

    /**
     * Lesson identity read from the navigation arguments in onViewCreated. The FR code is the key
     * for the Realm queries and Firebase paths used in this class, and the TR code and name only
     * feed the header views.
     */
    var expectingFRCode = ""
    var expectingTRCode = ""
    var expectingLessonName = ""
    /**
     * Stays 999 unless the arguments supply a term.
     */
    var expectingTerm = 999
    /**
     * findGrades overwrites this with 28, 61 or a value from 0 to 7, depending on which stored
     * list holds the lesson. It stays 781 when no list does.
     */
    var expectingAdjustableTerm = 781

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is kept in globalView because Firebase and LiveData callbacks later
        // navigate through it.
        globalView = inflater.inflate(R.layout.fragment_lesson_dashboard, container, false)
        // Inflate the layout for this fragment

        return globalView


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so callbacks that answer after the view is gone skip their view updates;
        // requireView() would throw at that point.
        mViewCreated=false
    }




    // The view setup after creation: the question search box with its key and text handling,
    // the recycler layouts, and the golden question download check.


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any fetch starts, since changeSection and the Firebase callbacks read it.
        mViewCreated = true

        // A new overlay is built for each view creation and replaces the previous one in theHud.
        theHud = KProgressHUD.create(context)

        // The codes and name come from the arguments; without them they keep their defaults.
        arguments?.let {
            expectingFRCode = LessonDashboardFArgs.fromBundle(it).incomingFR
            expectingTRCode = LessonDashboardFArgs.fromBundle(it).incomingTR
            expectingLessonName = LessonDashboardFArgs.fromBundle(it).incomingLesson
            expectingTerm = LessonDashboardFArgs.fromBundle(it).incomingTerm
        }
        // Logs a standard screen view with a fixed screen name and class, then a custom event that
        // carries the lesson's FR code.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LessonDashboard")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LessonDashboard")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        firebaseAnalytics.logEvent("ders_ana_ekran") {
            param("ders_kodu", expectingFRCode)
        }


        // Drops any focus the search box has right after creation.
        if(requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).hasFocus()){
            requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        }

        val trCodeTV = requireView().findViewById<TextView>(R.id.lessonCodeTitle)
        trCodeTV.text = expectingTRCode
        val lessonName = requireView().findViewById<TextView>(R.id.ld_lesson_name)
        lessonName.text = expectingLessonName
        // Shows or hides the token counter before the coin button gets its click listener.
        decideOnCoin()
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_ld).setOnClickListener(
            GetCoinClickListener
        )

            // With a threshold of 1, dropdown suggestions can start after the first typed
            // character.
            requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).threshold = 1


        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).onFocusChangeListener = LessonDashboardFocusListener(this)
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // count is the number of characters just inserted. Typing or pasting takes the first
            // branch, while any deletion reports 0 and takes the second, which hides the results
            // even when some text is left.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(count > 0){
                    requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.VISIBLE
                    requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.INVISIBLE
                    // Requires a PlainLesson with this lessonCodeFR; if none exists yet, the search
                    // shows nothing.
                    val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expectingFRCode).findFirst() ?: return
                    val plainQuestions = plainLes.relatedPlainQuestions
                    // The query gets the same Turkish-to-ASCII folding as
                    // returnQuestionWithLatinLetters and as the qText stored by
                    // startTestGoldenQuestionsAddingProgress, then matches qText as a
                    // case-insensitive substring: typing "Şehir" searches for "Sehir". Results
                    // sort by qType descending, so with the values "TST" and "GLD" the TST rows
                    // are listed first.
                    val masterResults = plainQuestions.where().contains("qText", s.toString().replace("Ç", "C").replace("Ğ", "G").replace("İ", "I").replace("Ö", "O").replace("Ş", "S").replace("Ü", "U").replace("Â", "A").replace("ç","c").replace("ğ", "g").replace("ı", "i").replace("ö", "o").replace("ş", "s").replace("ü", "u").replace("â", "a"), Case.INSENSITIVE)!!.findAll().sort("qType", Sort.DESCENDING)
                    // A new adapter is built on every insertion, over the Realm results just
                    // queried, with this fragment passed as its listener.
                    val questionAdapter = QuestionSearchAdapter(masterResults, this@LessonDashboardF)
                    requireView().findViewById<RecyclerView>(R.id.questionTV).adapter = questionAdapter
                }
                else if(count == 0){
                    // On an empty insertion the results list is hidden and the section area is
                    // shown again.
                    requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.INVISIBLE
                    requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.VISIBLE

                }
            }


        })
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-down half of Enter is handled, and returning true consumes it so
                // the default Enter handling does not run; every other key returns false and
                // passes through.
                if ((event?.action == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Empty text restores the section area, and non-empty text keeps the results
                    // visible. Both cases drop focus and hide the keyboard.
                    if(requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).text.toString().isEmpty()){
                        requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.INVISIBLE
                        requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.VISIBLE
                        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
                        this@LessonDashboardF.hideKeyboard()
                    }
                    else if(requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).text.toString().isNotEmpty()){
                        requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.VISIBLE
                        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
                        this@LessonDashboardF.hideKeyboard()
                    }
                    return true
                }
                return false
            }


        })
        // Grades are read before the section loads, and findGrades writes straight into the grade
        // views.
        findGrades()

        // Reopens the section chosen last, which is 0 on the first creation; changeSection calls
        // requireView, so it has to run after the view exists.
        changeSection(lastSection)

        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.readSumTV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.questionTV).layoutManager = LinearLayoutManager(context)


        // The grade card opens its popup through ShowGradePopupListener, and SegmentedButtonSetup
        // configures the section switch; both receive this fragment.
        requireView().findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).setOnClickListener(ShowGradePopupListener(this))
        requireView().findViewById<SegmentedButton>(R.id.segmented).invoke(SegmentedButtonSetup(this))

        // Chapters are downloaded at creation when the lesson has no Workspace or has one with
        // zero chapters. If the Workspace exists but the chapter count comes back null, the
        // download is skipped.
        val chapterCount = realm.where<Workspace>().equalTo("lessonFR", expectingFRCode).findFirst()?.relatedWOneQOneAChapter?.count()?.toInt()

        if(realm.where<Workspace>().equalTo("lessonFR", expectingFRCode).findFirst() == null || ( chapterCount != null && chapterCount == 0)){
            startFetchingLessonOneQOneA(expectingFRCode)
        }

        //this section we should check golden question's add or not.

        downloadGoldenQuestionsIfPossible(expectingFRCode)
    }
    /**
     * Removes a lesson's GLD and TST question rows in one transaction and leaves other question
     * types in place. Both result sets are queried before the transaction opens, and nothing
     * happens when the lesson has no PlainLesson.
     */
    internal fun deleteExistedGoldenQuestionsAndTestQuestions(expFR : String){
        val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expFR).findFirst()
        if(plainLes != null){
            val gldResults = plainLes.relatedPlainQuestions.where().equalTo("qType", "GLD")!!.findAll()
            val tstResults = plainLes.relatedPlainQuestions.where().equalTo("qType", "TST")!!.findAll()
            realm.beginTransaction()
            gldResults.deleteAllFromRealm()
            tstResults.deleteAllFromRealm()
            realm.commitTransaction()

        }

    }
    /**
     * Decides how golden questions reach Realm. With no PlainLesson, or one holding neither GLD
     * nor TST rows, the whole list is downloaded and stored as TST rows. When either kind is
     * present, GoldenQuestionsListener reads the lesson's node under dersler instead. Example: a
     * lesson with 40 TST rows and no GLD rows goes to the listener.
     */
    private fun downloadGoldenQuestionsIfPossible(expFR : String){
        val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expFR).findFirst()
        if(plainLes != null){
            if(plainLes.relatedPlainQuestions.where().equalTo("qType", "GLD")!!.count().toInt() == 0 && plainLes.relatedPlainQuestions.where().equalTo("qType", "TST")!!.count().toInt() == 0){
                startTestGoldenQuestionsAddingProgress(expFR)
            }
            else{
                val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expFR).findFirst()
                if(plainLes != null){
                    //probably existed.
                    val database = FirebaseDatabase.getInstance("https://app-database.example/")
                    val firebase = database.reference
                    val firebaseLesson = firebase.child("dersler/$expFR/")
                    // The listener receives the managed PlainLesson, this fragment and the code,
                    // and fires once.
                    firebaseLesson.addListenerForSingleValueEvent(GoldenQuestionsListener(plainLes, this,expFR))

                }
                else{
                    startTestGoldenQuestionsAddingProgress(expFR)
                }
            }
        }
        else{
            //suddenly plainLesson is not in the realm but we have lessonCodeFR.
            startTestGoldenQuestionsAddingProgress(expFR)
        }
    }




    /**
     * Downloads every child of sorular/<code> and appends one TST PlainQuestions row per child to
     * the lesson's PlainLesson, creating that PlainLesson when it is missing. Rows are appended
     * without comparing qID to rows already stored. downloadGoldenQuestionsIfPossible calls it
     * only when the lesson has no GLD and no TST rows.
     */
    internal fun startTestGoldenQuestionsAddingProgress(expectingLessonFRCode: String){
        val database = FirebaseDatabase.getInstance("https://YOUR_PROJECT_ID.firebaseio.com/")
        val goldenQuestionsQuery : DatabaseReference = database.reference.child("sorular/$expectingLessonFRCode/")
        goldenQuestionsQuery.addListenerForSingleValueEvent(object:ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node adds nothing and changes no view.
                if(snapshot.exists()){
                    var id: String
                    var qText: String?
                    var qTextORG : String?
                    var question: PlainQuestions

                    for(singleQuestion in snapshot.children){
                        // The child key becomes qID, and a missing soruText is stored as "N/A".
                        id = singleQuestion.key!!
                        qText = singleQuestion.child("soruText").getValue(String::class.java)
                        if(qText == null){qText = "N/A"}

                        // Copy of the text with Turkish letters folded to plain ASCII
                        qTextORG = qText
                        qTextORG = qTextORG
                                .replace("Ç","C")
                                .replace("Ğ","G")
                                .replace("İ","I")
                                .replace("Ö","O")
                                .replace("Ş","S")
                                .replace("Ü","U")
                                .replace("Â","A")
                                .replace("ç","c")
                                .replace("ğ","g")
                                .replace("ı","i")
                                .replace("ö","o")
                                .replace("ş","s")
                                .replace("ü","u")
                                .replace("â","a")

                        // qTextTR keeps the text as downloaded, and qText holds the folded copy
                        // that the search box matches. The type "TST" is the one onPlainListened
                        // answers with the purchase dialog.
                        question = PlainQuestions()
                        question.qType = "TST"
                        question.qID = id
                        question.qTextTR = qText
                        question.qText = qTextORG
                        question.qWhereToBeFound = "Altın Sorular"

                        // The PlainLesson is looked up again for every child. The first child
                        // creates it when absent, and later children only refresh lastUpdateTime,
                        // which ends as the time the last child was processed.
                        val currentPlainLesson = getRealm().where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()
                        if(currentPlainLesson == null){
                            val newSessionPlainLesson = PlainLesson()
                            newSessionPlainLesson.lessonCodeFR = expectingLessonFRCode
                            newSessionPlainLesson.lastUpdateTime = System.currentTimeMillis().toDouble()
                            getRealm().beginTransaction()
                            getRealm().insert(newSessionPlainLesson)
                            getRealm().commitTransaction()
                        }else{
                            getRealm().beginTransaction()
                            getRealm().where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()!!.lastUpdateTime = System.currentTimeMillis().toDouble()
                            getRealm().commitTransaction()
                        }
                        // Read back after insert() to get the managed object, because insert does
                        // not return one; each question is appended in its own transaction.
                        val myLessonForPlain = getRealm().where(PlainLesson::class.java).equalTo("lessonCodeFR",expectingLessonFRCode).findFirst()!!
                        getRealm().beginTransaction()
                        myLessonForPlain.relatedPlainQuestions.add(question)
                        getRealm().commitTransaction()
                    }
                }
            }

            // Cancellation only writes a log line; the lesson keeps whatever rows it already had.
            override fun onCancelled(error: DatabaseError) {
                Log.d("nogold","There is no gold questions found!")
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Focus is cleared only while the view exists, because view!! would throw after
        // onDestroyView.
        if(mViewCreated){
            view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        }
    }

    /**
     * Uses view!!, so calling it without a created view throws.
     */
    fun clearFocusOnQuestionSearch(){
        view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
    }

    /**
     * Rounds to the given number of decimal places. For round(3.14159, 2): the multiplier is 100,
     * round(314.159) = 314, and the result is 3.14. kotlin.math.round takes ties to the even
     * neighbour, so round(2.5, 0) is 2.0. Zero or negative decimals leave the multiplier at 1.
     */
    fun round(value: Double, decimals: Int): Double {
        var multiplier = 1.0
        for (i in 0 until decimals)
            multiplier *= 10.0
        return kotlin.math.round(value * multiplier) / multiplier
    }

    /**
     * Reads the first User row, the same row the pricing code charges. Premium users get the coin
     * button hidden, other users see it with their token count, and nothing changes when no User
     * row is stored.
     */
    private fun decideOnCoin(){
        val selectedUser = getRealm().where(User::class.java).findFirst()
        if(selectedUser != null){
            if(selectedUser.isUserPremium){
                view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).visibility = View.INVISIBLE
            }else{
                view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.token_point_ld).text = selectedUser.tokenPoint.toString()
            }
        }
    }

    //GRADE PART


    internal fun findGrades(){
        // The same lookup runs over ten stored lists in a fixed order: favourites, extra lessons,
        // then relatedTerm0 to relatedTerm7. Every match overwrites the three grades and
        // expectingAdjustableTerm, so the last list holding the lesson wins. Example: a lesson
        // found in favourites and in relatedTerm3 ends with the term-3 grades and
        // expectingAdjustableTerm 3.
        val mySelectedFacultyPrograms = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(mySelectedFacultyPrograms != null){
            val myFavoriteLessonList = mySelectedFacultyPrograms.relatedFavoriteLessons
            if(myFavoriteLessonList != null){
                val myTempFLesson = myFavoriteLessonList.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(myTempFLesson != null){
                    // A missing FacultyPrograms row, list or lesson skips its block and leaves the
                    // values from earlier blocks in place.
                    midTermGradeFound = myTempFLesson.midTermGrade
                    finalGradeFound = myTempFLesson.finalGrade
                    averageGradeFound = myTempFLesson.averageGrade
                    expectingAdjustableTerm = 28
                }
            }
        }
        val selectedFacultyPrograms0 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms0 != null){
            val extLessonsUS = selectedFacultyPrograms0.relatedExtLessons
            if(extLessonsUS != null){
                val lessonToBeRead = extLessonsUS.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 61
                }
            }
        }
        val selectedFacultyPrograms1 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms1 != null){
            val term0L = selectedFacultyPrograms1.relatedTerm0
            if(term0L != null){
                val lessonToBeRead = term0L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 0
                }
            }
        }
        val selectedFacultyPrograms2 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms2 != null){
            val term1L = selectedFacultyPrograms2.relatedTerm1
            if(term1L != null){
                val lessonToBeRead = term1L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 1
                }
            }
        }
        val selectedFacultyPrograms3 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms3 != null){
            val term2L = selectedFacultyPrograms3.relatedTerm2
            if(term2L != null){
                val lessonToBeRead = term2L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 2
                }
            }
        }
        val selectedFacultyPrograms4 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms4 != null){
            val term3L = selectedFacultyPrograms4.relatedTerm3
            if(term3L != null){
                val lessonToBeRead = term3L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 3
                }
            }
        }
        val selectedFacultyPrograms5 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms5 != null){
            val term4L = selectedFacultyPrograms5.relatedTerm4
            if(term4L != null){
                val lessonToBeRead = term4L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 4
                }
            }
        }
        val selectedFacultyPrograms6 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms6 != null){
            val term5L = selectedFacultyPrograms6.relatedTerm5
            if(term5L != null){
                val lessonToBeRead = term5L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 5
                }
            }
        }
        val selectedFacultyPrograms7 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms7 != null){
            val term6L = selectedFacultyPrograms7.relatedTerm6
            if(term6L != null){
                val lessonToBeRead = term6L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 6
                }
            }
        }
        val selectedFacultyPrograms8 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms8 != null){
            val term7L = selectedFacultyPrograms8.relatedTerm7
            if(term7L != null){
                val lessonToBeRead = term7L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 7
                }
            }
        }

        // -1001.0 marks a grade that has no value, shown as "-"
        if(midTermGradeFound == -1001.0){
            // Other grades are shown with Double.toString, so a stored 75.5 shows as "75.5" and a
            // stored 80 as "80.0".
            view!!.findViewById<TextView>(R.id.ld_midterm_grade).text = "-"
        }else{
            view!!.findViewById<TextView>(R.id.ld_midterm_grade).text = midTermGradeFound.toString()
        }
        if(finalGradeFound == -1001.0){
            view!!.findViewById<TextView>(R.id.ld_final_grade).text = "-"
        }else{
            view!!.findViewById<TextView>(R.id.ld_final_grade).text = finalGradeFound.toString()
        }
        if(averageGradeFound == -1001.0){
            view!!.findViewById<TextView>(R.id.ld_average_grade).text = "-"
        }else{
            view!!.findViewById<TextView>(R.id.ld_average_grade).text = averageGradeFound.toString()
        }
    }





    /**
     * Lists past exams for a lesson. Each year child under dersler/<code>/cikmisSorular becomes
     * one PastExamMainClass card, and each child of that year becomes a PastExamChildClass holding
     * the exam type and its first and last question numbers. A missing notYet flag counts as
     * false.
     */
    fun startFetchingPastExams(whatToFetch:String){
        val tmpRf=pastExamRef.child("dersler/$whatToFetch/cikmisSorular/")

        tmpRf.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    snapshot.children.forEach { yearDs ->
                        val lessonCode=whatToFetch
                        val examYearKey=yearDs.key
                        // A year card is created only when no card with that key exists yet; its
                        // exams are then found by indexOfFirst, so they land on the card with the
                        // same year.
                        val lessonCodeCard=pastExamsArray.any { it.examYear==examYearKey }
                        if (!lessonCodeCard){
                            val pemc=PastExamMainClass()
                            pemc.examLessonCode = lessonCode
                            pemc.examYear = examYearKey?:"N/A"
                            pastExamsArray.add(pemc)
                        }
                        yearDs.children.forEach { ds->
                            val examType=ds.key?:"N/A"
                            val startNumber=ds.child("baslangic").getValue(String::class.java)?:"N/A"
                            val finishNumber=ds.child("bitis").getValue(String::class.java)?:"N/A"
                            val isNotYetExam=ds.child("notYet").getValue(Boolean::class.java)?:false
                            val mefEI=pastExamsArray.indexOfFirst { it.examYear==examYearKey }

                            val pecc=PastExamChildClass()
                            pecc.examType = examType
                            // Numbers arrive as strings: "101" becomes 101, while "N/A" becomes 0.
                            pecc.examStartNumber = startNumber.toIntOrNull()?:0
                            pecc.examFinishNumber = finishNumber.toIntOrNull()?:0
                            pecc.isNotYet = isNotYetExam
                            pastExamsArray[mefEI].relatedChildExams.add(pecc)

                        }
                    }

                    if (pastExamsArray.size>0){
                        // View updates here are gated on mViewCreated, because the answer can
                        // arrive after the view is destroyed.
                        if (mViewCreated) requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.GONE
                        // The sort compares year keys as strings, so "2021" comes before "2019".
                        // The adapter receives pastExamsArray, the same list that was just sorted.
                        fun sortAndRefresh(itemArr: ArrayList<PastExamMainClass>){
                            itemArr.sortByDescending { it.examYear }
                            if (mViewCreated) requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.GONE

                            if (mViewCreated) requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility=View.VISIBLE
                            val mAdpt= PastQuestionsAdapter(
                                pastExamsArray,
                                this@LessonDashboardF,
                                this@LessonDashboardF,
                                this@LessonDashboardF
                            )
                            if (mViewCreated) requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).adapter=mAdpt
                        }
                        sortAndRefresh(pastExamsArray)
                    }else{
                        // An existing node with no year children leaves the list empty and shows
                        // the not-found text.
                        if (mViewCreated){
                            requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text=getString(R.string.lesson_dashboard_no_past_exam_found)
                        }
                    }
                }else{
                    if (mViewCreated){
                        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text=getString(R.string.lesson_dashboard_no_past_exam_found)
                    }

                }
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled read shows a short toast, and the list stays hidden behind the
                // loading text that changeSection set.
                Toast.makeText(requireContext(), "Sınav bulunamadı", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Builds the practice list. Five fixed rows come first; then, when dersler/<code> exists in
     * the units database, a unit header and one row per unit follow. headerORnormal 0 marks a
     * header and 1 a selectable row. The negative unitID values set the fixed rows apart from unit
     * rows, whose ids are database keys. Clearing first keeps repeated calls from stacking rows.
     */
    fun startFetchingPracticeExam(whatToFetch:String){


        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).visibility=View.VISIBLE
        practiceDownloadArray.clear()

        // Fixed rows shown before the unit practices; negative ids mark them as non-unit rows
        val tmpPractice=PracticeExamClass()
        tmpPractice.headerORnormal = 0
        tmpPractice.text = getString(R.string.lesson_dashboard_header_regular_pracites)
        tmpPractice.unitID = "-10"
        val tmpMidterm=PracticeExamClass()
        tmpMidterm.headerORnormal = 1
        tmpMidterm.text = getString(R.string.lesson_dashboard_midterm_exam)
        tmpMidterm.unitID = "-9"
        val tmpFinal=PracticeExamClass()
        tmpFinal.headerORnormal = 1
        tmpFinal.text = getString(R.string.lesson_dashboard_final_exam)
        tmpFinal.unitID = "-8"
        val tmpSpecialMidterm=PracticeExamClass()
        tmpSpecialMidterm.headerORnormal = 1
        tmpSpecialMidterm.text = getString(R.string.lesson_dashboard_unique_midterm)
        tmpSpecialMidterm.unitID = "-7"
        val tmpSpecialFinal=PracticeExamClass()
        tmpSpecialFinal.headerORnormal = 1
        tmpSpecialFinal.text = getString(R.string.lesson_dashboard_unique_final)
        tmpSpecialFinal.unitID = "-6"

        practiceDownloadArray.add(tmpPractice)
        practiceDownloadArray.add(tmpMidterm)
        practiceDownloadArray.add(tmpFinal)
        practiceDownloadArray.add(tmpSpecialMidterm)
        practiceDownloadArray.add(tmpSpecialFinal)

        // The units come from another database instance and are read at the lesson node.
        val db=FirebaseDatabase.getInstance("https://exam-units-db.example/")
        val rootRF=db.reference.child("dersler/$expectingFRCode/")

        rootRF.addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    val unitPracticeTitle= PracticeExamClass()
                    unitPracticeTitle.headerORnormal = 0
                    unitPracticeTitle.text = getString(R.string.lesson_dashboard_header_unit_practices)
                    unitPracticeTitle.unitID = "-5"

                    practiceDownloadArray.add(unitPracticeTitle)
                    snapshot.children.forEachIndexed { index, ds ->
                        val unitCodeP=ds.key?:"61"
                        // A unit key "0" is shown as "ÜNİTE 1". The key is parsed with toInt(),
                        // which throws for a key that is not an integer.
                        val unitCodeN=ds.key!!.toInt()+1
                        val unitName=ds.child("uniteAdi").getValue(String::class.java)?:"N/A"

                        val pql= PracticeExamClass()
                        pql.headerORnormal = 1
                        pql.text = "ÜNİTE $unitCodeN: $unitName"
                        // The raw key, not the displayed number, is stored as unitID.
                        pql.unitID = unitCodeP

                        practiceDownloadArray.add(pql)
                        Log.d("holdingmeback", practiceDownloadArray.size.toString())
                        // The adapter is attached once the last unit row is added.
                        if (index == snapshot.childrenCount.toInt() - 1 && mViewCreated){

                            val mAdpt= LdOther3Adapter(
                                practiceDownloadArray,
                                "practice", expectingFRCode,
                                this@LessonDashboardF, this@LessonDashboardF,
                                this@LessonDashboardF, expectingLessonName
                            )

                            requireView().findViewById<RecyclerView>(R.id.practiceExamTV).adapter=mAdpt
                            mAdpt.notifyDataSetChanged()
                        }
                    }
                }else{
                    // Without unit data, the adapter shows just the five fixed rows.
                    if (mViewCreated){
                        val mAdpt= LdOther3Adapter(
                            practiceDownloadArray,
                            "practice", expectingFRCode,
                            this@LessonDashboardF, this@LessonDashboardF,
                            this@LessonDashboardF, expectingLessonName
                        )
                        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).adapter=mAdpt
                        mAdpt.notifyDataSetChanged()
                    }
                }

            }

            override fun onCancelled(error: DatabaseError) {
                // A failed read also leaves the five fixed rows on screen.
                val mAdpt= LdOther3Adapter(
                    practiceDownloadArray,
                    "practice", expectingFRCode,
                    this@LessonDashboardF, this@LessonDashboardF,
                    this@LessonDashboardF, expectingLessonName
                )
                if (mViewCreated){
                    requireView().findViewById<RecyclerView>(R.id.practiceExamTV).adapter=mAdpt
                    mAdpt.notifyDataSetChanged()
                }
            }

        })
    }



    // Downloads the lesson's one-Q-one-A chapters into Realm when none are stored yet;
    // otherwise checks the stored version and shows the list.
    fun startFetchingLessonOneQOneA(whatToFetch : String){
        // The count is null when there is no Workspace. The download path runs when the lesson has
        // no Workspace or has one with no chapters; otherwise the stored chapters are shown and
        // their version is checked.
        val existingWorkspaceCounter = getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()?.relatedWOneQOneAChapter?.size
        if (getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst() == null || existingWorkspaceCounter == 0) {
            val aimedRef = oneQoneARef.child("$whatToFetch/")
            Log.d("aimedref:::", aimedRef.toString())
            aimedRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (!snapshot.exists()) {
                        if (mViewCreated) {
                            requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility =
                                View.GONE
                        }
                        if (mViewCreated) {
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text =
                                getString(R.string.lesson_dashboard_no_one_q_one_a_found)
                        }
                    } else {
                        // A missing guncelVersiyon is stored as version 0.
                        val fetchedGuncelVersiyon =
                            snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0
                        val guncelVersiyon = fetchedGuncelVersiyon
                        if (getRealm().where(Workspace::class.java)
                                .equalTo(
                                    "lessonFR", whatToFetch
                                ).findFirst() == null
                        ) {
                            // A Workspace is created once per lessonFR; later calls find it, and
                            // only the version is rewritten.
                            val newWorkspace =
                                Workspace().apply {
                                    lessonFR = whatToFetch
                                    oneQoneAVersion = guncelVersiyon
                                }
                            getRealm().beginTransaction()
                            getRealm().insert(newWorkspace)
                            getRealm().commitTransaction()
                        }
                        // Read back after insert() to get the managed object that the later
                        // transactions modify.
                        var thisWorkspace = getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!
                        getRealm().beginTransaction()
                        thisWorkspace.oneQoneAVersion = guncelVersiyon
                        getRealm().commitTransaction()

                        // "0".toInt() is 0, so chapters are written only into an empty Workspace,
                        // and a second answer cannot duplicate them.
                        if (thisWorkspace.relatedWOneQOneAChapter.size =="0".toInt()) {
                            // Every child of the lesson node is visited, including the
                            // guncelVersiyon leaf. That leaf has no chapterName and no children,
                            // so it adds nothing.
                            snapshot.children.forEachIndexed { index, ddSnapshot ->
                                val randomNonceEachChapterCreate = getRandomString(32)
                                val chapterName = ddSnapshot.child("chapterName").getValue(String::class.java) ?: "N/A"
                                // childrenCount includes the chapterName entry, so totalQA is one
                                // less. A chapter node with chapterName and 12 question entries
                                // has 13 children and gets totalQA 12.
                                var counter =  ddSnapshot.childrenCount.toInt()
                                if (chapterName != "N/A") {
                                    val newChapter =
                                        WOneQOneAChapter().apply {
                                            lessonName = expectingLessonName
                                            lessonFRCode = expectingFRCode
                                            randomNonce = randomNonceEachChapterCreate
                                            // chapterIndex is the child's position among all
                                            // children, so a skipped child still uses up an index
                                            // number.
                                            chapterIndex = index.toString()
                                            this.chapterName = chapterName
                                            totalQA = --counter
                                            totalViewed = 0
                                        }
                                    getRealm().beginTransaction()
                                    thisWorkspace.relatedWOneQOneAChapter.add(newChapter)
                                    getRealm().commitTransaction()
                                }
                                // The inner loop visits the chapterName leaf too; its oneQ reads
                                // as "N/A", so it is skipped.
                                ddSnapshot.children.forEachIndexed { noindex, ddSnapshot2 ->
                                    val oneQ = ddSnapshot2.child("oneQ").getValue(String::class.java) ?: "N/A"
                                    val oneA = ddSnapshot2.child("oneA").getValue(String::class.java) ?: "N/A"
                                    val subChapter = ddSnapshot2.child("subChapter").getValue(String::class.java) ?: "N/A"
                                    if (oneQ != "N/A") {
                                        // The chapter is found through the nonce made for this
                                        // child, and every entry is added in its own transaction.
                                        val chooseChapter = thisWorkspace.relatedWOneQOneAChapter.where().equalTo("randomNonce", randomNonceEachChapterCreate).findFirst()!!
                                        val oneQOneAObject = WOneQOneA().apply {
                                            this.oneQ = oneQ
                                            this.oneA = oneA
                                            this.subChapter = subChapter
                                        }
                                        getRealm().beginTransaction()
                                        chooseChapter.relatedWOneQOneA.add(oneQOneAObject)
                                        getRealm().commitTransaction()
                                    }
                                }
                            }
                        }
                        // The stored chapters are listed now when their section is on screen.
                        if (mViewCreated && lastSection == 2 && thisWorkspace.relatedWOneQOneAChapter.size > 0) startFetchingLessonOneQOneA(whatToFetch)
                    }
                }

                // A failed read shows the same not-found text as a missing node.
                override fun onCancelled(error: DatabaseError) {
                    if (mViewCreated) {
                        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.lesson_dashboard_no_one_q_one_a_found)
                    }
                }
            })
        } else {
            // With chapters stored, the stored oneQoneAVersion goes to OneQOneAValueListener,
            // which reads the lesson node once. The recursive call in the download path lands here
            // because the Workspace then has chapters.
            var thisWorkspace = getRealm().where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!.oneQoneAVersion
            val aimedRef = oneQoneARef.child("$whatToFetch")
            aimedRef.addListenerForSingleValueEvent(OneQOneAValueListener(this, thisWorkspace))
            if (mViewCreated) {
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility = View.VISIBLE
                // The adapter receives an empty list together with the "oneQoneA" mode and the
                // lesson code.
                val oneQOneAList = ArrayList<PracticeExamClass>()
                val allOneqOneA =
                    LdOther3Adapter(
                        oneQOneAList
                        , "oneQoneA"
                        , whatToFetch
                        , this@LessonDashboardF
                        , this@LessonDashboardF
                        , this@LessonDashboardF
                        , expectingLessonName
                    )
                requireView().findViewById<RecyclerView>(R.id.oneQoneATV).adapter = allOneqOneA
            }
        }
    }

    /**
     * Root of the lesson summaries. Each lesson code holds a guncelVersiyon value and one child
     * per unit with uniteAdi and uniteOzeti.
     */
    private val summaryRef: DatabaseReference = FirebaseDatabase.getInstance("https://lesson-data.example").getReference("laravel_database_lesson_summaries")


    /**
     * Shows a lesson's summaries and downloads them on first use. The first branch runs when a
     * Workspace exists and its summary list is not empty, or is null: it shows the list at once
     * and compares versions in the background. Otherwise the summaries node is downloaded into the
     * Workspace, created if needed, and the list is shown after writing.
     */
    fun startFetchingLessonSummaries(whatToFetch: String){
        val summaryQueryForSummary = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()
        val summaryCountOfWorkspace = summaryQueryForSummary?.relatedWSummary?.size

        val oneQOneAQueryForSummary = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()

        if ((oneQOneAQueryForSummary != null) && ((summaryCountOfWorkspace == null) || (summaryCountOfWorkspace != 0))){
            //oneqOnea or summary var, şuan lokal olarak
            val expectingWSummaryVersion = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!.summaryVersion
            val summariesForDownloadedLessonRef = summaryRef.child(whatToFetch)

            summariesForDownloadedLessonRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // a newer online version replaces the stored summaries
                    val onlineSummaryVersion = snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0
                    // Example: stored summaryVersion 2 and online version 3 start
                    // updateLessonSummary, which wipes the stored summaries and calls this method
                    // again. A missing online version reads 0 and starts nothing when the stored
                    // version is 0 or more.
                    if (onlineSummaryVersion > expectingWSummaryVersion) {
                        updateLessonSummary()
                    }
                }

                // A cancelled version check keeps the stored summaries as they are.
                override fun onCancelled(error: DatabaseError) {
                }
            })
            // The list is shown from stored data without waiting for the version check.
            if (mViewCreated) {
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.VISIBLE

                val loreAdapL : ArrayList<PracticeExamClass> = arrayListOf()
                val lda = LdOther3Adapter(loreAdapL, "readSummary", whatToFetch, this, this, this, expectingLessonName)
                requireView().findViewById<RecyclerView>(R.id.readSumTV).adapter = lda
            }
        } else{

            // This path also runs when a Workspace was created by the chapter download but holds
            // no summaries yet.
            val summariesForDownloadedLessonRef = summaryRef.child("$whatToFetch/")
            summariesForDownloadedLessonRef.addListenerForSingleValueEvent(object : ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {

                    if (!snapshot.exists()){
                        //lokalde test yok ta ki internetten getirene kadar
                        if(mViewCreated){
                            requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.lesson_dashboard_no_read_summary)
                        }
                    } else {
                        //ilgili nota ait test var
                        //değişken artık summaryVersion
                        val expectingWSummaryVersion = snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0
                        //alttaki version, ilk şartta bulunamazsa WSummary ye push ediyoruz, yok ise güncelliyoruz screen için
                        // ya WSummary yoksa realm ye semi-başlangıç için yükle ya da zaten var
                        val writableWSummaryQuery = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()
                        if (writableWSummaryQuery == null){
                            val newWSummary = Workspace()
                            newWSummary.lessonFR = whatToFetch
                            newWSummary.summaryVersion = expectingWSummaryVersion

                            realm.beginTransaction()
                            realm.insert(newWSummary)
                            realm.commitTransaction()
                        }
                        //test yok ta ki yukarıda lokalde yükleyene kadar
                        //bundan sonra yazılabilir bir nesne kesin var
                        val realWSummary = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!
                        realm.beginTransaction()
                        realWSummary.summaryVersion = expectingWSummaryVersion
                        realm.commitTransaction()
                        //*!!!!*********WSummary yazilmaya hazir------------------
                        //*!!!!1 tane realWSummary oluşmuş oluyor
                        //summaryArrayRealm var, şimdi içindeki verileri yazacam, lessonFR ve versionNumber yazıldı sadece
                        if (realWSummary.relatedWSummary.size == 0){
                            //bu kod sadece bir kere çalıştırılır, diğer defa zaten yazılmış olacak
                            for ((referenceIndex, data) in snapshot.children.withIndex()){
                                // A fresh nonce per summary; onSummaryClicked navigates with it.
                                val nonceForFetched = getRandomString(32)
                                val summaryName = data.child("uniteAdi").getValue(String::class.java) ?: "N/A"
                                val summaryText = data.child("uniteOzeti").getValue(String::class.java) ?: "N/A"
                                // Children without uniteOzeti are skipped, the guncelVersiyon leaf
                                // among them, but they still advance referenceIndex. Children "0",
                                // "1" and "guncelVersiyon" come in that key order and give
                                // summaries with indexes 0 and 1.
                                if (summaryText != "N/A"){
                                    val newSummaryChild = WSummary()
                                    newSummaryChild.lessonName = expectingLessonName
                                    newSummaryChild.lessonFRCode = expectingFRCode

                                    newSummaryChild.randomNonce = nonceForFetched
                                    newSummaryChild.summaryIndex = referenceIndex
                                    newSummaryChild.summaryCompletion = 0
                                    newSummaryChild.summaryName = summaryName
                                    newSummaryChild.summaryText = summaryText

                                    // Each summary is added in its own transaction.
                                    realm.beginTransaction()
                                    realWSummary.relatedWSummary.add(newSummaryChild)
                                    realm.commitTransaction()
                                }
                            }
                        }

                        if (mViewCreated){
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.VISIBLE

                            val loreAdapL : ArrayList<PracticeExamClass> = arrayListOf()
                            val lda = LdOther3Adapter(loreAdapL, "readSummary", whatToFetch, this@LessonDashboardF, this@LessonDashboardF, this@LessonDashboardF, expectingLessonName)
                            requireView().findViewById<RecyclerView>(R.id.readSumTV).adapter = lda
                        }
                    }
                }

                // A failed read shows the no-summary text.
                override fun onCancelled(error: DatabaseError) {
                    if(mViewCreated){
                        requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.lesson_dashboard_no_read_summary)
                    }
                }
            })
        }
    }

    /**
     * Clears a lesson's summaries so they download again. It removes this lesson's "summary"
     * entries from the ActivityMain list, renumbers the rest, resets summaryVersion to 0, deletes
     * the stored summaries and calls startFetchingLessonSummaries, which then takes its download
     * branch because the Workspace exists with no summaries. It needs an ActivityMain row and a
     * Workspace for expectingFRCode, since both are read with !!.
     */
    internal fun updateLessonSummary(){
        // The overlay cannot be cancelled by the user while the Realm work runs.
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.lesson_dashboard_summary_updating))
        theHud.show()


        val mainCatQuery = realm.where(ActivityMain::class.java).findFirst()
        val writableCommonActivitiesMainCat = mainCatQuery!!.relatedActivityMain
        Log.d("ract", "Toplam Sayım: ${writableCommonActivitiesMainCat.size}")
        //bütün activityMain için çalışıyor
        val fetchedCommonActivities = writableCommonActivitiesMainCat.where().equalTo("lessonFR", expectingFRCode).and().equalTo("mainType", "summary").findAll()
        Log.d("ract", "Fetch sayımı: ${fetchedCommonActivities.size}")

        // Each matching entry is deleted in its own transaction.
        for (runningActivity in fetchedCommonActivities){
            realm.beginTransaction()
            runningActivity.deleteFromRealm()
            realm.commitTransaction()
        }
        //Eşleşenler İnDexiNG Sıfırlandı

        for ((index, real) in writableCommonActivitiesMainCat.withIndex()) {
            realm.beginTransaction()
            // Renumbering after the deletions keeps ind contiguous as strings. Entries "0" to "3"
            // with "1" deleted become "0", "1" and "2".
            real.ind = index.toString()
            realm.commitTransaction()
        }


        //workspace kısmı
        val theWid = realm.where(Workspace::class.java).equalTo("lessonFR", expectingFRCode.toString()).findFirst()!!
        // The version reset and the deletion of the summaries share one transaction.
        realm.beginTransaction()
        theWid.summaryVersion = 0
        theWid.relatedWSummary.deleteAllFromRealm()
        realm.commitTransaction()

        // The overlay is dismissed before the refetch, which continues asynchronously.
        theHud.dismiss()
        startFetchingLessonSummaries(expectingFRCode!!)
    }

    /**
     * The same reset as updateLessonSummary, for chapters. It removes this lesson's "oneqonea"
     * activity entries, renumbers the rest, deletes each chapter's entries and then the chapters,
     * and sets oneQoneAVersion to 0. It then downloads again through startFetchingLessonOneQOneA,
     * whose empty-Workspace path applies.
     */
    internal fun updateOneQOneA(){
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.lesson_dashboard_summary_updating))
        theHud.show()


        val mainCatQuery = realm.where(ActivityMain::class.java).findFirst()
        val writableCommonActivitiesMainCat = mainCatQuery!!.relatedActivityMain
        //bütün activityMain için çalışıyor
        val fetchedCommonActivities = writableCommonActivitiesMainCat.where().equalTo("lessonFR", expectingFRCode).and().equalTo("mainType", "oneqonea").findAll()

        for (runningActivity in fetchedCommonActivities){
            realm.beginTransaction()
            runningActivity.deleteFromRealm()
            realm.commitTransaction()
        }
        //Eşleşenler İnDexiNG Sıfırlandı

        for ((index, real) in writableCommonActivitiesMainCat.withIndex()) {
            realm.beginTransaction()
            real.ind = index.toString()
            realm.commitTransaction()
        }


        //workspace kısmı
        val theWid = realm.where(Workspace::class.java).equalTo("lessonFR", expectingFRCode.toString()).findFirst()!!
        // Entries are deleted before their chapters, because deleting a Realm object does not
        // delete the objects its lists refer to.
        for (wChapter in theWid.relatedWOneQOneAChapter){
            realm.beginTransaction()
            wChapter.relatedWOneQOneA.deleteAllFromRealm()
            realm.commitTransaction()
        }

        realm.beginTransaction()
        theWid.oneQoneAVersion = 0
        theWid.relatedWOneQOneAChapter.deleteAllFromRealm()
        realm.commitTransaction()

        theHud.dismiss()
        startFetchingLessonOneQOneA(expectingFRCode!!)
    }

    /**
     * Makes sure the lesson has a PlainLesson. Then, on the main thread, it runs
     * PlainTextQuestionsLoader and downloads the lesson's plain questions node, appending one
     * PlainQuestions row per child. Missing fields are stored as "...", and choice texts get a
     * letter prefix: "x" becomes " A)  x".
     */
    internal fun downloadPlainTextQuestions(expectingLessonFRCode: String){
        val testQ = realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()
        if (testQ == null){
            val newObj = PlainLesson()
            newObj.lessonCodeFR = expectingLessonFRCode
            newObj.lastUpdateTime = System.currentTimeMillis().toDouble()

            realm.beginTransaction()
            realm.insert(newObj)
            realm.commitTransaction()
        }

        //interneten bulup yazarken aynı zamanda download path
        GlobalScope.launch(Dispatchers.Main) {
            // The question index from the bundled cksoids.json and aradsids.json ids
            PlainTextQuestionsLoader(this@LessonDashboardF, expectingLessonFRCode).load()
            //asenkron fetch
            val newFetchRef = FirebaseDatabase.getInstance("https://lesson-data.example").getReference("laravel_database_plain_questions/${expectingLessonFRCode}")
            // suspendCancellableCoroutine turns the single-value listener into a suspending call.
            // A cancelled read resumes with null, which the check below treats like a missing
            // node.
            val snapshotForDownloadingQuestions = suspendCancellableCoroutine<DataSnapshot?> { continuation ->
                newFetchRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        continuation.resume(snapshot)
                    }
                    override fun onCancelled(error: DatabaseError) {
                        continuation.resume(null)
                    }
                })
            }

            // Nothing is written unless the node exists.
            if ((snapshotForDownloadingQuestions != null) && (snapshotForDownloadingQuestions.exists())) {
                val inputReal = realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()

                // The safe calls skip the writes when no PlainLesson is found.
                realm.beginTransaction()
                inputReal?.lastUpdateTime = System.currentTimeMillis().toDouble()
                realm.commitTransaction()

                // The child count is written to questionCountForLesson once per child, with the
                // same value each time.
                val totalQuestionCount = snapshotForDownloadingQuestions.children.count()
                snapshotForDownloadingQuestions.children.forEach { childForQuestion ->
                    val questionQuestionF = childForQuestion.child("questionF").getValue(String::class.java) ?: "..."
                    val questionQuestionT = childForQuestion.child("questionT").getValue(String::class.java) ?: "..."
                    val questionChoiceA = childForQuestion.child("choiceA").getValue(String::class.java) ?: "..."
                    val questionChoiceB = childForQuestion.child("choiceB").getValue(String::class.java) ?: "..."
                    val questionChoiceC = childForQuestion.child("choiceC").getValue(String::class.java) ?: "..."
                    val questionChoiceD = childForQuestion.child("choiceD").getValue(String::class.java) ?: "..."
                    val questionChoiceAT = childForQuestion.child("choiceAT").getValue(String::class.java) ?: "..."
                    val questionChoiceBT = childForQuestion.child("choiceBT").getValue(String::class.java) ?: "..."
                    val questionChoiceCT = childForQuestion.child("choiceCT").getValue(String::class.java) ?: "..."
                    val questionChoiceDT = childForQuestion.child("choiceDT").getValue(String::class.java) ?: "..."
                    val questionCorrectAnswerIn = childForQuestion.child("correctIndex").getValue(String::class.java) ?: "..."

                    val firstQuestionNonce = getRandomString(32)

                    //Contents will be written to realm db with this section
                    realm.beginTransaction()
                    // The header fields are set again inside every question's transaction and end
                    // with the same values.
                    inputReal?.listHeader = "Lesson Questions"
                    inputReal?.logoName = "no"
                    inputReal?.questionCountForLesson = totalQuestionCount

                    val newPlainQuestion = PlainQuestions()

                    newPlainQuestion.lessonCode = expectingLessonFRCode

                    newPlainQuestion.file = questionQuestionF
                    newPlainQuestion.question = questionQuestionT

                    newPlainQuestion.correctChoice = questionCorrectAnswerIn

                    newPlainQuestion.choiceA = " A)  $questionChoiceA"
                    newPlainQuestion.choiceB = " B)  $questionChoiceB"
                    newPlainQuestion.choiceC = " C)  $questionChoiceC"
                    newPlainQuestion.choiceD = " D)  $questionChoiceD"
                    newPlainQuestion.choiceAT = questionChoiceAT
                    newPlainQuestion.choiceBT = questionChoiceBT
                    newPlainQuestion.choiceCT = questionChoiceCT
                    newPlainQuestion.choiceDT = questionChoiceDT
                    // Each question gets its own 32-character nonce.
                    newPlainQuestion.randomNonce = firstQuestionNonce

                    inputReal?.relatedPlainQuestions?.add(newPlainQuestion)

                    realm.commitTransaction()

                }
            }
        } //GlobalScope



    }

    /**
     * Folds Ç, Ğ, İ, Ö, Ş, Ü, Â and their lower-case forms, dotless ı included, to plain ASCII and
     * leaves other characters alone, so "Çiçek Işığı" becomes "Cicek Isigi". The search box and
     * startTestGoldenQuestionsAddingProgress apply the same mapping inline.
     */
    fun returnQuestionWithLatinLetters(expectingString: String): String {
        // replace Turkish characters with Latin characters
        val latinString = expectingString
            .replace("Ç", "C")
            .replace("Ğ", "G")
            .replace("İ", "I")
            .replace("Ö", "O")
            .replace("Ş", "S")
            .replace("Ü", "U")
            .replace("Â", "A")
            .replace("ç", "c")
            .replace("ğ", "g")
            .replace("ı", "i")
            .replace("ö", "o")
            .replace("ş", "s")
            .replace("ü", "u")
            .replace("â", "a")

        return latinString
    }





    /**
     * Hides the keyboard for a fragment's view; nothing happens when the fragment has no view or
     * no activity.
     */
    fun hideKeyboard(frag: Fragment = this) {
        frag.view?.let { v ->
            frag.activity?.let {
                hideKeyboard(it, v)
            }
        }
    }

    /**
     * Uses the focused view's window, or a new View when nothing has focus.
     */
    fun hideKeyboard(act: Activity) {
        hideKeyboard(act, act.currentFocus ?: View(act))
    }

    /**
     * The view only supplies the window token for the input method. Flags 0 means the hide is not
     * limited to keyboards that were shown implicitly.
     */
    fun hideKeyboard(ctx: Context, view: View) {
        val imm: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Switches the lower area to one section. It shows the loading text, hides the four lists,
     * empties pastExamsArray, then starts that section's fetch and records the section in
     * lastSection; each fetch shows its own list when data arrives. A value outside 0 to 3 leaves
     * every list hidden behind the loading text and leaves lastSection unchanged.
     */
    fun changeSection(activeSectionWillBe : Int) {

        // This text view serves as both the loading indicator and the not-found message; each
        // fetch hides it or rewrites it.
        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.home_ann_loading)

        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).visibility = View.GONE
        pastExamsArray.clear()

        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE

        when (activeSectionWillBe) {
            0 -> {
                startFetchingPastExams(expectingFRCode)
                lastSection = 0
            }
            1 -> {
                startFetchingPracticeExam(expectingFRCode)
                lastSection = 1
            }
            2 -> {
                startFetchingLessonOneQOneA(expectingFRCode)
                lastSection = 2
            }
            3 -> {
                startFetchingLessonSummaries(expectingFRCode)
                lastSection = 3
            }
        }
    }



    /**
     * Blocks input while questions download. It sets isItDownloading, disables every direct child
     * of the main layout, then disables a fixed list of views one by one. enableScreenTouches
     * restores the same list, so a view added to one list has to be added to the other as well.
     */
    private fun disableScreenTouches() {

        isItDownloading = true

        // Disable Screen Touches
        val childCount: Int = (requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view) as ViewGroup).childCount
        for (i in 0 until childCount) {
            (requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view) as ViewGroup).getChildAt(i).isEnabled = false
        }

        requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.questionTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.questionTV).isEnabled = false

        requireView().findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isClickable = false
        requireView().findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.coin_button_ld).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_ld).isEnabled = false

        requireView().findViewById<ImageView>(R.id.j_icon_ld).isClickable = false
        requireView().findViewById<ImageView>(R.id.j_icon_ld).isEnabled = false

        requireView().findViewById<ImageView>(R.id.p_icon_ld).isClickable = false
        requireView().findViewById<ImageView>(R.id.p_icon_ld).isEnabled = false

        requireView().findViewById<TextView>(R.id.token_point_ld).isClickable = false
        requireView().findViewById<TextView>(R.id.token_point_ld).isEnabled = false

        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).isClickable = false
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).isEnabled = false

        requireView().findViewById<TextView>(R.id.lessonCodeTitle).isClickable = false
        requireView().findViewById<TextView>(R.id.lessonCodeTitle).isEnabled = false

        requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).isClickable = false
        requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).isEnabled = false

        requireView().findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isClickable = false
        requireView().findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_lesson_name).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_lesson_name).isEnabled = false

        requireView().findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isClickable = false
        requireView().findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_midterm_text).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_midterm_text).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_final_text).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_final_text).isEnabled = false

        requireView().findViewById<TextView>(R.id.lesson_dashboard_average_text).isClickable = false
        requireView().findViewById<TextView>(R.id.lesson_dashboard_average_text).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_midterm_grade).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_midterm_grade).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_final_grade).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_final_grade).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_average_grade).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_average_grade).isEnabled = false

        requireView().findViewById<SegmentedButton>(R.id.segmented).isClickable = false
        requireView().findViewById<SegmentedButton>(R.id.segmented).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.one).isClickable = false
        requireView().findViewById<RadioButton>(R.id.one).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.two).isClickable = false
        requireView().findViewById<RadioButton>(R.id.two).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.three).isClickable = false
        requireView().findViewById<RadioButton>(R.id.three).isEnabled = false

        requireView().findViewById<RadioButton>(R.id.four).isClickable = false
        requireView().findViewById<RadioButton>(R.id.four).isEnabled = false

        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).isClickable = false
        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).isEnabled = false

        requireView().findViewById<RecyclerView>(R.id.readSumTV).isClickable = false
        requireView().findViewById<RecyclerView>(R.id.readSumTV).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.ld_320).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.ld_320).isEnabled = false

        requireView().findViewById<LinearLayout>(R.id.ld_321).isClickable = false
        requireView().findViewById<LinearLayout>(R.id.ld_321).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.ld_508).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.ld_508).isEnabled = false

        requireView().findViewById<ConstraintLayout>(R.id.ld_781).isClickable = false
        requireView().findViewById<ConstraintLayout>(R.id.ld_781).isEnabled = false

    }






    // Clears the download flag and makes the dashboard's views clickable and enabled again.
    fun enableScreenTouches(){
        // The flag is cleared first, so a new download can start again. Every view call below uses
        // view!! and requires a created view.
        isItDownloading = false

        val mainView = view!!.findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view)
        for (i in 0 until mainView.childCount) {
            mainView.getChildAt(i).isEnabled = true
        }


        view!!.findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.questionTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.questionTV).isEnabled = true
        view!!.findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isClickable = true
        view!!.findViewById<MaterialShadowViewWrapper>(R.id.lessonDashboardTopView).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).isEnabled = true
        view!!.findViewById<ImageView>(R.id.j_icon_ld).isClickable = true
        view!!.findViewById<ImageView>(R.id.j_icon_ld).isEnabled = true
        view!!.findViewById<ImageView>(R.id.p_icon_ld).isClickable = true
        view!!.findViewById<ImageView>(R.id.p_icon_ld).isEnabled = true
        view!!.findViewById<TextView>(R.id.token_point_ld).isClickable = true
        view!!.findViewById<TextView>(R.id.token_point_ld).isEnabled = true
        view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).isClickable = true
        view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).isEnabled = true
        view!!.findViewById<TextView>(R.id.lessonCodeTitle).isClickable = true
        view!!.findViewById<TextView>(R.id.lessonCodeTitle).isEnabled = true
        view!!.findViewById<ScrollView>(R.id.ld_bottom_scroll).isClickable = true
        view!!.findViewById<ScrollView>(R.id.ld_bottom_scroll).isEnabled = true
        view!!.findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isClickable = true
        view!!.findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_lesson_name).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_lesson_name).isEnabled = true
        view!!.findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isClickable = true
        view!!.findViewById<ImageView>(R.id.lesson_dashboard_edit_button).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_midterm_text).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_midterm_text).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_final_text).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_final_text).isEnabled = true
        view!!.findViewById<TextView>(R.id.lesson_dashboard_average_text).isClickable = true
        view!!.findViewById<TextView>(R.id.lesson_dashboard_average_text).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_midterm_grade).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_midterm_grade).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_final_grade).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_final_grade).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_average_grade).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_average_grade).isEnabled = true
        view!!.findViewById<SegmentedButton>(R.id.segmented).isClickable = true
        view!!.findViewById<SegmentedButton>(R.id.segmented).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.one).isClickable = true
        view!!.findViewById<RadioButton>(R.id.one).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.two).isClickable = true
        view!!.findViewById<RadioButton>(R.id.two).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.three).isClickable = true
        view!!.findViewById<RadioButton>(R.id.three).isEnabled = true
        view!!.findViewById<RadioButton>(R.id.four).isClickable = true
        view!!.findViewById<RadioButton>(R.id.four).isEnabled = true
        view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).isClickable = true
        view!!.findViewById<TextView>(R.id.ld_loading_not_found_tv).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.pastQuestionTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.pastQuestionTV).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.practiceExamTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.practiceExamTV).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.oneQoneATV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.oneQoneATV).isEnabled = true
        view!!.findViewById<RecyclerView>(R.id.readSumTV).isClickable = true
        view!!.findViewById<RecyclerView>(R.id.readSumTV).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_320).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_320).isEnabled = true
        view!!.findViewById<LinearLayout>(R.id.ld_321).isClickable = true
        view!!.findViewById<LinearLayout>(R.id.ld_321).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_508).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_508).isEnabled = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_781).isClickable = true
        view!!.findViewById<ConstraintLayout>(R.id.ld_781).isEnabled = true
    }




    /**
     * Starts a past exam. It creates a WPastExams row with 20 questions and 1200 seconds, requests
     * each question number from startNumber to endNumber, and stores the answers under that row;
     * once 20 are stored, it navigates with the row's nonce. The when handles "past", and calls
     * made while isItDownloading is set do nothing.
     */
    private fun downloadQuestionsAndPerformSegue(
        pastOrPractice: String,
        lessonName: String,
        lessonFRCode: String,
        examYear: String,
        examType: String,
        startNumber: Int,
        endNumber: Int
    ) {
        if (!isItDownloading) {
            disableScreenTouches()
            val myToast = Toast.makeText(context, getString(R.string.the_downloading_questions), Toast.LENGTH_LONG)
            myToast.show()

            when (pastOrPractice) {
                "past" -> {
                    val query = getRealm().where(WPastExams::class.java)
                    val results = query.equalTo("examLessonYear", examYear).and().equalTo("examLessonType", examType).and().equalTo("examLessonFRCode", lessonFRCode).findAll()
                    val size = results.size

                    val randomN = getRandomString(32)

                    val exams = WPastExams()
                    exams.randomNonce = randomN
                    // examID counts the earlier rows with the same year, type and lesson, so two
                    // earlier attempts give 2.
                    exams.examID = size
                    exams.examLessonFRCode = lessonFRCode
                    exams.examLessonName = lessonName

                    exams.examLessonYear = examYear
                    exams.examLessonType = examType

                    exams.examRemainingQuestions = 20
                    // 20.0 * 60 is 1200 seconds.
                    exams.examRemainingTime = 20.0 * 60
                    exams.examTrueAnswers = 0
                    exams.examFalseAnswers = 0
                    exams.examUserGrade = 0.0

                    exams.isExamFinished = false

                    exams.examStartDate = System.currentTimeMillis().toDouble()
                    exams.examLastInteractionDate = System.currentTimeMillis().toDouble()

                    val query1 = getRealm().where(UserChoice::class.java)
                    // Requires a UserChoice row, read with !!.
                    exams.shouldClassicExam = query1.findFirst()!!.shouldClassic

                    getRealm().beginTransaction()
                    getRealm().insert(exams)
                    getRealm().commitTransaction()

                    // insert() returns no managed object, so the row is read back by its nonce for
                    // the listeners to append to.
                    val exam = getRealm().where(WPastExams::class.java).equalTo("randomNonce", randomN).findFirst()!!

                    // One request per number: startNumber 101 and endNumber 120 fire 20 requests.
                    // Answers can arrive in any order, and questions are stored in arrival order.
                    for (i in startNumber..endNumber) {
                        val userIDRef = pastExamQRef.child("sorular/$i/")
                        userIDRef.addListenerForSingleValueEvent(object: ValueEventListener {
                            // The half-built exam row and its questions are removed once.
                            fun dropExam() {
                                // isValid stops a second failing request from deleting a row that
                                // is already gone.
                                if (exam.isValid) {
                                    getRealm().beginTransaction()
                                    exam.relatedPastExamQuestions.deleteAllFromRealm()
                                    exam.deleteFromRealm()
                                    getRealm().commitTransaction()
                                }
                            }

                            override fun onDataChange(snapshot: DataSnapshot) {
                                // A missing question shows the error, re-enables touches and
                                // removes the exam row, so the other requests store nothing.
                                if (!snapshot.exists()) {
                                    myToast.cancel()
                                    enableScreenTouches()
                                    dropExam()
                                    Toast.makeText(requireContext(), getString(R.string.the_downloading_error), Toast.LENGTH_LONG).show()
                                } else {
                                    // Once a failure has removed the row, later answers are
                                    // dropped here.
                                    if (!exam.isValid) return
                                    val wQuestion = ExamQuestionsPast()

                                    val questionID = snapshot.child("soruID").getValue(String::class.java)
                                    wQuestion.questionID = questionID ?: "N/A"
                                    val questionText = snapshot.child("soruText").getValue(String::class.java)
                                    wQuestion.questionText = questionText ?: "N/A"

                                    val answerA = snapshot.child("cevapA").getValue(String::class.java)
                                    wQuestion.answerA = answerA ?: "N/A"
                                    val answerATimes = snapshot.child("cevapAKere").getValue(Int::class.java)
                                    wQuestion.answerATimes = answerATimes ?: 0
                                    // Every answer starts with the colour "white" and clickable.
                                    wQuestion.answerAColor = "white"
                                    wQuestion.isClickableA = true

                                    val answerB = snapshot.child("cevapB").getValue(String::class.java)
                                    wQuestion.answerB = answerB ?: "N/A"
                                    val answerBTimes = snapshot.child("cevapBKere").getValue(Int::class.java)
                                    wQuestion.answerBTimes = answerBTimes ?: 0
                                    wQuestion.answerBColor = "white"
                                    wQuestion.isClickableB = true

                                    val answerC = snapshot.child("cevapC").getValue(String::class.java)
                                    wQuestion.answerC = answerC ?: "N/A"
                                    val answerCTimes = snapshot.child("cevapCKere").getValue(Int::class.java)
                                    wQuestion.answerCTimes = answerCTimes ?: 0
                                    wQuestion.answerCColor = "white"
                                    wQuestion.isClickableC = true

                                    val answerD = snapshot.child("cevapD").getValue(String::class.java)
                                    wQuestion.answerD = answerD ?: "N/A"
                                    val answerDTimes = snapshot.child("cevapDKere").getValue(Int::class.java)
                                    wQuestion.answerDTimes = answerDTimes ?: 0
                                    wQuestion.answerDColor = "white"
                                    wQuestion.isClickableD = true

                                    val answerE = snapshot.child("cevapE").getValue(String::class.java)
                                    wQuestion.answerE = answerE ?: "N/A"
                                    val answerETimes = snapshot.child("cevapEKere").getValue(Int::class.java)
                                    wQuestion.answerETimes = answerETimes ?: 0
                                    wQuestion.answerEColor = "white"
                                    wQuestion.isClickableE = true

                                    // Missing text fields become "N/A" and missing counters 0, so
                                    // a partly filled node still stores a question.
                                    val correctAnswer = snapshot.child("dogruCevap").getValue(String::class.java)
                                    wQuestion.correctAnswer = correctAnswer ?: "N/A"

                                    val explanation = snapshot.child("soruAciklamasi").getValue(String::class.java)
                                    wQuestion.explanation = explanation ?: "N/A"

                                    val correctGiven = snapshot.child("dogruKere").getValue(Int::class.java)
                                    wQuestion.correctGiven = correctGiven ?: 0
                                    val falseGiven = snapshot.child("yanlisKere").getValue(Int::class.java)
                                    wQuestion.falseGiven = falseGiven ?: 0

                                    getRealm().beginTransaction()
                                    exam.relatedPastExamQuestions.add(wQuestion)
                                    getRealm().commitTransaction()

                                    // Open the exam once all 20 questions are stored
                                    if (exam.relatedPastExamQuestions.size == 20) {
                                        myToast.cancel()
                                        enableScreenTouches()
                                        val startExamAction = LessonDashboardFDirections.fromLessonDashboardtoTheExam(randomN, "past")
                                        Navigation.findNavController(globalView!!).navigate(startExamAction)
                                    }
                                }
                            }

                            // A cancelled request cleans up the same way as a missing question.
                            override fun onCancelled(error: DatabaseError) {
                                myToast.cancel()
                                enableScreenTouches()
                                dropExam()
                                Toast.makeText(requireContext(), getString(R.string.the_downloading_error), Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                }
            }


        }
    }

    /**
     * Toggles the tapped year's open flag and replaces the adapter, which redraws the whole list;
     * yearRow has to be a valid index into pastExamsArray.
     */
    override fun onYearExpandListener(yearRow: Int) {
        pastExamsArray[yearRow].isItOpen = !pastExamsArray[yearRow].isItOpen

        val lessonAdapterCellInstance = PastQuestionsAdapter(pastExamsArray, this, this, this)
        val recView = requireView().findViewById(R.id.pastQuestionTV) as RecyclerView
        recView.adapter =  lessonAdapterCellInstance
    }

    // This function starts past exams
    override fun onPastExamClickListener(aLessonFR: String, aLessonYear: String, aExamType: String, aExamStartNumber: Int, aExamFinishNumber: Int) {
        // Can you start this exam?
        val realmObj = getRealm().where(User::class.java).findFirst()
        // A missing User counts as 0 tokens.
        val userTokenPoint = realmObj?.tokenPoint ?: 0

        var cost = 0
        // Premium users pay 0. Others pay the Remote Config price with or without ads, chosen by
        // the UserChoice shouldShowAds flag and truncated to an Int, so 12.9 becomes 12.
        if (getRealm().where(User::class.java).findFirst()?.isUserPremium != true) {
            val userChoices = getRealm().where(UserChoice::class.java).findFirst()
            cost = if (userChoices != null && userChoices.shouldShowAds) {
                remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt()
            } else {
                remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt()
            }
        }

        when {
            // Tokens are taken before the download starts. 50 tokens and a cost of 30 leave 20; 20
            // tokens and a cost of 30 show the insufficient-token toast. A cost of 0 passes even
            // with 0 tokens.
            userTokenPoint - cost >= 0 -> {
                getRealm().beginTransaction()
                val userObj = getRealm().where(User::class.java).findFirst()
                userObj?.tokenPoint = userTokenPoint - cost
                getRealm().commitTransaction()

                downloadQuestionsAndPerformSegue("past", expectingLessonName, aLessonFR, aLessonYear, aExamType, aExamStartNumber, aExamFinishNumber)
            }
            else -> {
                Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Starts a practice exam. Unit exams need premium and get their questions through
     * PracticeExamListener. ARAPRE and DSPRE need premium and take 20 question ids not used by any
     * stored practice exam. Other types pay tokens and draw 20 random ids from the bundled
     * aradsids.json. The chosen ids are downloaded by PracticeExamViewModel into a new
     * WPracticeExams row, and the screen navigates with that row's nonce.
     */
    override fun onPracticeExamClickListener(
        isItUnit: Boolean,
        lessonName: String,
        lessonFRCode: String,
        examType: String,
        unitNumber: String,
        unitName: String
    ) {
        if (!isItDownloading) {
            disableScreenTouches()
            val myToast = Toast.makeText(
                context,
                getString(R.string.the_downloading_questions),
                Toast.LENGTH_LONG
            )
            myToast.show()

            if (isItUnit) {
                Log.d("bayageldin", "Ünite No: $unitNumber, $unitName")
                // Requires a User row, read with !!; the unit path charges no tokens.
                val recognizeUserPremiumResult = getRealm().where(User::class.java).findFirst()!!
                if (!recognizeUserPremiumResult.isUserPremium) {
                    myToast.cancel()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.lesson_dashboard_only_premium),
                        Toast.LENGTH_LONG
                    ).show()
                    enableScreenTouches()

                } else {
                    // examID counts earlier unit exams of this lesson and unit name; the unit name
                    // is stored in examLessonYear.
                    val examResult =
                        getRealm().where(WPracticeExams::class.java)
                            .equalTo("examLessonName", lessonName)
                            .and()
                            .equalTo("examLessonType", "UNIT")
                            .and()
                            .equalTo("examLessonFRCode", lessonFRCode)
                            .and().equalTo("examLessonYear", unitName).findAll()
                    val realmNumberofTheExams = examResult.size
                    val randomStringut = getRandomString(32)
                    val wPracticeExamS = WPracticeExams().apply {
                        examID = realmNumberofTheExams
                        this.examLessonFRCode = lessonFRCode
                        this.examLessonName = lessonName
                        this.examLessonYear = unitName
                        this.examLessonType = "UNIT"
                        // Unit exams hold 10 questions and 600 seconds.
                        this.examRemainingQuestions = 10
                        this.examRemainingTime = 600.0
                        this.examTrueAnswers = 0
                        this.examFalseAnswers = 0
                        this.examUserGrade = 0.0
                        this.isExamFinished = false
                        this.examStartDate = System.currentTimeMillis().toDouble()
                        this.examLastInteractionDate = System.currentTimeMillis().toDouble()
                        this.randomNonce = randomStringut
                        this.shouldClassicExam =
                            getRealm().where(UserChoice::class.java).findFirst()!!.shouldClassic
                    }
                    getRealm().beginTransaction()
                    getRealm().insert(wPracticeExamS)
                    getRealm().commitTransaction()

                    var utransfer =
                        getRealm().where(WPracticeExams::class.java)
                            .equalTo("randomNonce", randomStringut).findFirst()!!

                    // A Ref.ObjectRef holder whose element starts as an empty list; it goes to
                    // PracticeExamListener together with the exam row, the toast and the nonce.
                    var tempQuestionHolder = Ref.ObjectRef<ArrayList<String>>().apply { element = ArrayList() }

                    val database: FirebaseDatabase = FirebaseDatabase.getInstance("https://unit-questions-db.example/")

                    val reference = database.reference.child("sorular/dersler/$expectingFRCode/$unitNumber")
                    Log.d("birbilgi", "unitNumber: $unitNumber")
                    reference.addListenerForSingleValueEvent(PracticeExamListener(this,tempQuestionHolder,utransfer,myToast,randomStringut))

                    // Touches are enabled again as soon as the listener is attached, before its
                    // answer arrives.
                    enableScreenTouches()
                }

            } else {
                // A missing User counts as 0 tokens here, but the premium check below reads the
                // User with !!.
                val initToken = getRealm().where(User::class.java).findFirst()
                val tokenCount = initToken?.tokenPoint ?: 0

                val recognizeUserPremiumResult = getRealm().where(User::class.java).findFirst()!!
                val isPremiumUser = recognizeUserPremiumResult.isUserPremium

                // ARAPRE and DSPRE are premium-only, and the price rule below makes them free for
                // users who pass this check.
                val shouldExamBeAvailable =
                    (examType == "ARAPRE" || examType == "DSPRE")
                if (!isPremiumUser && shouldExamBeAvailable) {
                    myToast.cancel()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.lesson_dashboard_only_premium),
                        Toast.LENGTH_LONG
                    ).show()
                    enableScreenTouches()

                } else {
                    // Example: a non-premium user with ads on and a kPracticePriceIncludingAd of
                    // 15.0 pays 15; premium users pay 0.
                    val tokenPrice =
                        if (getRealm().where(User::class.java).findFirst()?.isUserPremium == true)
                            0
                        else
                            (if (getRealm().where(UserChoice::class.java)
                                    .findFirst()?.shouldShowAds == true
                            )
                                remoteConfig.get("kPracticePriceIncludingAd").asDouble()
                            else
                                remoteConfig.get("kPracticePriceWithoutAd").asDouble()).toInt()
                    val token = tokenCount - tokenPrice

                    // A negative balance goes to the insufficient-token toast in the final else
                    // branch.
                    if (token >= 0) {
                        val holdingArray: ArrayList<String> = ArrayList()
                        holdingArray.clear()

                        val fewerArray: ArrayList<String> = ArrayList()
                        fewerArray.clear()

                        if (examType == "ARAPRE" || examType == "DSPRE") {

                            val numberofquestionsneeded = 20
                            var realmNumberoftheExam = 0
                            val tempExamQuestionHolder: ArrayList<String> = ArrayList()
                            tempExamQuestionHolder.clear()

                            // The pool key is the lesson code plus "ARA" or "DS", and the names of
                            // that JSON object are the question ids.
                            val selectedExamType =
                                if (examType == "ARAPRE")
                                    "$lessonFRCode" + "ARA"
                                else
                                    "$lessonFRCode" + "DS"

                            val content: String =
                                this.activity?.applicationContext?.assets?.open("aradsids.json")?.bufferedReader()
                                    .use { it!!.readText() }
                            val json = JSON(content).key(selectedExamType).jsonObject

                            if (json != null) {
                                val jSONArray: JSONArray = json.names()
                                for (i in 0 until jSONArray.length()) {
                                    val objectArray: String = jSONArray.getString(i)
                                    holdingArray.add(objectArray)
                                }
                            }

                            // A pool of fewer than 20 ids shows the not-ready toast before any
                            // tokens are taken.
                            if (holdingArray.size < numberofquestionsneeded) {
                                myToast.cancel()
                                enableScreenTouches()
                                Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_practice_not_ready),Toast.LENGTH_SHORT).show()
                            } else {

                                // Collect the ids of questions already used in earlier practice exams
                                var holdingRealmItem: WPracticeExams
                                // Every stored practice exam, across all lessons, is scanned to
                                // collect the ids already used.
                                val readingQuestions = getRealm().where(WPracticeExams::class.java).findAll()

                                for(item in readingQuestions) {
                                    holdingRealmItem = item
                                    for (wutem in holdingRealmItem.relatedPracticeExamQuestions) {
                                        tempExamQuestionHolder.add(wutem.questionID)
                                    }
                                }

                                // minus drops every id already used. A pool of 35 with 20 used
                                // leaves 15, which is below 20 and shows the no-unique-questions
                                // toast.
                                var remainingArray = ArrayList(holdingArray.minus(tempExamQuestionHolder))
                                if (remainingArray.size < numberofquestionsneeded) {
                                    enableScreenTouches()
                                    myToast.cancel()
                                    Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_no_unique_q_left),Toast.LENGTH_SHORT).show()
                                } else {
                                    // Tokens are taken once the pool holds enough questions.
                                    getRealm().beginTransaction()
                                    getRealm().where(User::class.java).findFirst()?.tokenPoint = token
                                    getRealm().commitTransaction()
                                    val tempArray = ArrayList<String>()
                                    // The first 20 remaining ids are taken in the order names()
                                    // returned them; there is no random draw on this path.
                                    for (i in 0..(numberofquestionsneeded - 1)) {
                                        tempArray.add(remainingArray[i])
                                    }
                                    remainingArray = tempArray
                                    val examResult =
                                        getRealm().where(WPracticeExams::class.java)
                                            .equalTo("examLessonName", lessonName)
                                            .and()
                                            .equalTo("examLessonType", examType)
                                            .and()
                                            .equalTo("examLessonFRCode", lessonFRCode)

                                            .findAll()
                                    // examID counts earlier exams of the same lesson and type.
                                    realmNumberoftheExam = examResult.size
                                    val randomString = getRandomString(32)


                                    val wPracticeExamS = WPracticeExams().apply {
                                        examID = realmNumberoftheExam
                                        this.examLessonFRCode = lessonFRCode
                                        this.examLessonName = lessonName
                                        this.examLessonYear = "N/A"
                                        this.examLessonType =
                                            examType
                                        this.examRemainingQuestions =
                                            numberofquestionsneeded
                                        this.examRemainingTime =
                                            1200.0
                                        this.examTrueAnswers = 0
                                        this.examFalseAnswers = 0
                                        this.examUserGrade = 0.0
                                        this.isExamFinished =
                                            false
                                        this.examStartDate =
                                            System.currentTimeMillis().toDouble()
                                        this.examLastInteractionDate =
                                            System.currentTimeMillis().toDouble()
                                        this.randomNonce =
                                            randomString
                                        this.shouldClassicExam =
                                            getRealm().where(UserChoice::class.java)
                                                .findFirst()!!
                                                .shouldClassic
                                    }
                                    getRealm().beginTransaction()
                                    getRealm().insert(wPracticeExamS)
                                    getRealm().commitTransaction()

                                    var utransfer =
                                        getRealm().where(WPracticeExams::class.java)
                                            .equalTo("randomNonce", randomString).findFirst()!!
                                    // A new PracticeExamViewModel is built directly for each tap.
                                    // Its LiveData is observed with viewLifecycleOwner, so the
                                    // observers stop when the view is destroyed.
                                    val filePractice = PracticeExamViewModel()

                                    filePractice.startFetchingPracticeQuestionFromFirebase(remainingArray,false)
                                    // PracticeDownloadObserver observes theNumberCons, and
                                    // arrayToReturn delivers the downloaded questions.
                                    filePractice.theNumberCons.observe(viewLifecycleOwner,PracticeDownloadObserver)
                                    // Each delivery appends its items one transaction at a time,
                                    // then re-enables touches and navigates with the nonce and the
                                    // mode "practice".
                                    filePractice.arrayToReturn.observe(viewLifecycleOwner) {
                                        for (item in it) {
                                            getRealm().beginTransaction()
                                            utransfer.relatedPracticeExamQuestions.add(
                                                item
                                            )
                                            getRealm().commitTransaction()
                                        }
                                        myToast.cancel()
                                        enableScreenTouches()
                                        val actionss =
                                            LessonDashboardFDirections.fromLessonDashboardtoTheExam(randomString,"practice")
                                        Navigation.findNavController(globalView!!)
                                            .navigate(actionss)

                                    }

                                }
                            }
                        } else {
                            // ARA uses only the lesson's ARA pool.
                            if (examType == "ARA") {
                                val content: String =
                                    this.activity?.applicationContext?.assets?.open("aradsids.json")?.bufferedReader()
                                        .use { it!!.readText() }
                                val tempcode = lessonFRCode + examType
                                Log.d("denemelercesine", "$tempcode")
                                val json = JSON(content).key(tempcode).jsonObject
                                if (json != null) {
                                    val jSONArray: JSONArray = json.names()
                                    Log.d("incomingFr", "${jSONArray.length()}")
                                    for (i in 0 until jSONArray.length()) {
                                        val objectArray: String = jSONArray.getString(i)
                                        holdingArray.add(objectArray)
                                    }
                                }
                            } else if (examType == "DS") {
                                val content: String =
                                    this.activity?.applicationContext?.assets?.open("aradsids.json")?.bufferedReader()
                                        .use { it!!.readText() }

                                //önce dsden çekiyoruz
                                val tempcodething = lessonFRCode + examType
                                // DS prefers its own pool and falls back to ARA. A DS pool of 12
                                // is cleared and replaced by the ARA pool; a DS pool of 25 is used
                                // as it is.
                                val dsarray = JSON(content).key(tempcodething).jsonObject

                                //sonrasında aradan çekiyoruz
                                val aratempcode = lessonFRCode + "ARA"
                                val aradanarray = JSON(content).key(aratempcode).jsonObject

                                if (dsarray == null) {
                                    Log.d("sonk", "DS YOK ARADAN ÇEKİLECEK!")

                                    if (aradanarray != null) {
                                        val jSONArray: JSONArray = aradanarray.names()
                                        for (i in 0 until jSONArray.length()) {
                                            val objectArray: String = jSONArray.getString(i)
                                            holdingArray.add(objectArray)
                                        }
                                    }

                                } else {

                                    val jSONArray: JSONArray = dsarray.names()
                                    for (i in 0 until jSONArray.length()) {
                                        val objectArray: String = jSONArray.getString(i)
                                        holdingArray.add(objectArray)
                                    }

                                    if (holdingArray.size < 20) {
                                        holdingArray.clear()
                                        if (aradanarray != null) {
                                            val jSONArray: JSONArray = aradanarray.names()
                                            for (i in 0 until jSONArray.length()) {
                                                val objectArray: String = jSONArray.getString(i)
                                                holdingArray.add(objectArray)
                                            }
                                        }
                                    }

                                }
                            }

                            // Any other type leaves the pool empty and gets the not-ready toast.
                            if (holdingArray.size < 20) {
                                myToast.cancel()
                                enableScreenTouches()
                                Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_practice_not_ready),Toast.LENGTH_SHORT).show()
                            }else if (holdingArray.size >= 20) {
                                // Tokens are taken before the draw and the download.
                                getRealm().beginTransaction()
                                getRealm().where(User::class.java).findFirst()?.tokenPoint = token
                                getRealm().commitTransaction()
                                // Pick 20 distinct question ids at random
                                while (fewerArray.size != 20)
                                {
                                    // A picked id is removed from the pool, so each pass takes a
                                    // new one; the loop ends after 20 picks because the pool held
                                    // at least 20.
                                    val count = (0 until holdingArray.size).random()
                                    val randomElement = holdingArray[count]
                                    if (!fewerArray.contains(randomElement)) {
                                        fewerArray.add(randomElement)
                                        holdingArray.remove(randomElement)
                                    }
                                }
                                val examResult =
                                    getRealm().where(WPracticeExams::class.java)
                                        .equalTo("examLessonName", lessonName)
                                        .and()
                                        .equalTo("examLessonType", examType)
                                        .and()
                                        .equalTo("examLessonFRCode", lessonFRCode)
                                        .findAll()
                                val realmNumberoftheExam = examResult.size
                                val randomString = getRandomString(32)
                                val wPracticeExamS = WPracticeExams().apply {
                                    examID = realmNumberoftheExam
                                    this.examLessonFRCode = lessonFRCode
                                    this.examLessonName = lessonName
                                    this.examLessonYear = "N/A"
                                    this.examLessonType = examType
                                    this.examRemainingQuestions = 20
                                    this.examRemainingTime = 1200.0
                                    this.examTrueAnswers = 0
                                    this.examFalseAnswers = 0
                                    this.examUserGrade = 0.0
                                    this.isExamFinished = false
                                    this.examStartDate = System.currentTimeMillis().toDouble()
                                    this.examLastInteractionDate = System.currentTimeMillis().toDouble()
                                    this.randomNonce = randomString
                                    this.shouldClassicExam =
                                        getRealm().where(UserChoice::class.java).findFirst()!!.shouldClassic
                                }
                                getRealm().beginTransaction()
                                getRealm().insert(wPracticeExamS)
                                getRealm().commitTransaction()

                                var utransfer = getRealm().where(WPracticeExams::class.java)
                                    .equalTo("randomNonce", randomString).findFirst()!!
                                // The same download and navigation flow as the ARAPRE and DSPRE
                                // path, with PracticeDownloadObserverAlt observing theNumberCons.
                                val filePractice = PracticeExamViewModel()

                                filePractice.startFetchingPracticeQuestionFromFirebase(
                                    fewerArray, false
                                )
                                filePractice.theNumberCons.observe(
                                    viewLifecycleOwner,
                                    PracticeDownloadObserverAlt
                                )
                                filePractice.arrayToReturn.observe(viewLifecycleOwner) {
                                    for (item in it) {
                                        getRealm().beginTransaction()
                                        utransfer.relatedPracticeExamQuestions.add(item)
                                        getRealm().commitTransaction()
                                    }
                                    myToast.cancel()
                                    enableScreenTouches()
                                    val actionss =
                                        LessonDashboardFDirections.fromLessonDashboardtoTheExam(
                                            randomString,
                                            "practice"
                                        )
                                    Navigation.findNavController(globalView!!)
                                        .navigate(actionss)
                                }
                            }
                        }
                    } else {
                        // Not enough tokens: the download toast is cancelled, touches are restored
                        // and the insufficient-token toast is shown.
                        myToast.cancel()
                        enableScreenTouches()
                        Toast.makeText(
                            getContext(),
                            getString(R.string.lesson_dashboard_insufficent_token),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }


    }






    /**
     * Opens an email chooser with a prefilled subject and body that name the lesson, the exam type
     * and today's date. Before API 26 java.time is unavailable, so the date falls back to
     * SimpleDateFormat with slashes: dd.MM.yyyy on newer devices, dd/MM/yyyy on older ones.
     */
    override fun onPastExamUploadListener(aLessonFR: String, aLessonYear: String, aExamType: String) {

        // Compose the upload e-mail
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(java.time.LocalDateTime.now())} else {java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(java.util.Date())}
        val applicationContext2 : Context? = activity!!.applicationContext
        // The lesson name comes from the bundled sd3.json, under dersler/<code>/dersAdi.
        val jsonString2 = applicationContext2!!.assets.open("sd3.json").bufferedReader().use{it.readText()}
        val aLessonName = JSON(jsonString2).key("dersler").key(aLessonFR).key("dersAdi").stringValue()
        var typeString = ""
        // The exam type code picks a Turkish label, and unknown codes get the generic one.
        when(aExamType){
            "DS" -> {typeString = "Dönem Sonu Sınavı"}
            "TD" ->  {typeString = "Tek Ders Sınavı"}
            "UD" ->  {typeString = "Üç Ders Sınavı"}
            "YO" -> {typeString = "Yaz Okulu Sınavı"}
            "ARA" -> {typeString = "Ara Sınavı"}
            else ->  {typeString = "Sınavı"}
        }
        // Anonymous users get a placeholder text instead of an address. Otherwise the email goes
        // through toString(), so a missing user or email appears as "null".
        val userMail : String = if (getAuth().currentUser != null && getAuth().currentUser!!.isAnonymous ) {"Kayıtlı e-mail adresi yok"} else {getAuth().currentUser?.email.toString()}
        // message/rfc822 is the MIME type of an email message. The chooser opens only while the
        // fragment has an activity.
        activity?.let { ShareCompat.IntentBuilder.from(it as Activity).setType("message/rfc822").addEmailTo("admin@appmaker.example").setSubject(aLessonFR + " için döküman gönderimi").setText(aLessonName + " adlı dersin " + typeString + "nın dökümanını gönderiyorum:" + "\n" +"\n" + "e-Mail : " + userMail + "\n" + "\n" + "Tarih : " + date ).setChooserTitle("e-mail gönder").startChooser() }
    }

    /**
     * Charges the one-question-one-answer price, then opens the chapter by lesson code and nonce.
     * A missing User counts as 0 tokens and as not premium, and the price comes from Remote Config
     * by the ads flag. Example: 10 tokens and a price of 10 leave 0 and open the chapter, while a
     * price of 11 shows the toast.
     */
    override fun onOneQClicked(aOneQFR: String, aOneQRandomNonce: String) {
        val user = getRealm().where(User::class.java).findFirst()
        var userHasToken = 0
        if (user != null) {userHasToken = user.tokenPoint}
        var oneQPrice = 0
        val premUser = getRealm().where(User::class.java).findFirst()
        if(premUser == null || premUser.isUserPremium == false){
            val adChoice = getRealm().where(UserChoice::class.java).findFirst()
            if (adChoice != null && adChoice.shouldShowAds == true) {
                oneQPrice = remoteConfig["kOneQOneAPriceIncludingAd"].asDouble().toInt()
            }
            else {oneQPrice = remoteConfig["kOneQOneAPriceWithoutAd"].asDouble().toInt()
            }
        }
        val leftPoint = (userHasToken - oneQPrice)
        if (leftPoint >= 0){
            getRealm().beginTransaction()
            val user = getRealm().where(User::class.java).findFirst()
            user?.tokenPoint = (leftPoint)
            getRealm().commitTransaction()
            val action = LessonDashboardFDirections.fromLessonDashboardtoLearnOneQOneA(aOneQFR, aOneQRandomNonce)
            Navigation.findNavController(this.globalView!!).navigate(action)
        }
        else {Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show() }

    }

    /**
     * The same charge-then-open flow as onOneQClicked, using the summary prices and opening the
     * summary by lesson code and nonce.
     */
    override fun onSummaryClicked(aSummaryFR: String, aSummaryRandomNonce: String) {
        val user = getRealm().where(User::class.java).findFirst()
        var userHasToken = 0
        if (user != null) {
            userHasToken = user.tokenPoint
        }
        var summaryPrice = 0
        val premUser = getRealm().where(User::class.java).findFirst()
        if(premUser == null || premUser.isUserPremium == false){
            val adChoice = getRealm().where(UserChoice::class.java).findFirst()

            if (adChoice != null && adChoice.shouldShowAds == true) {
                summaryPrice =  remoteConfig["kSummaryPriceIncludingAd"].asDouble().toInt()
            }
            else {
                summaryPrice =  remoteConfig["kSummaryPriceWithoutAd"].asDouble().toInt()
            }
        }

        val leftPoint = (userHasToken - summaryPrice)
        if (leftPoint >= 0){
            getRealm().beginTransaction()
            val user = getRealm().where(User::class.java).findFirst()
            user?.tokenPoint = (leftPoint)
            getRealm().commitTransaction()

            val action = LessonDashboardFDirections.fromLessonDashboardtoReadSummary(aSummaryFR, aSummaryRandomNonce)
            Navigation.findNavController(this.globalView!!).navigate(action)
        }
        else {Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show() }


    }

    /**
     * Builds a string from 62 letters and digits, with one random draw per character. The
     * 32-character results serve as the nonces that key exam rows, chapters, summaries and
     * questions.
     */
    fun getRandomString(length: Int) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * Forwards the number to the overlay's progress.
     */
    override fun onFirebaseListened(aNumber: Int) {theHud.setProgress(aNumber)}


    /**
     * Handles a tapped search result. GLD fetches the question from the gold database, cleans its
     * HTML and opens it; TST offers the purchase screen in a dialog; oneQoneA does nothing. Any
     * other type is a regular question, looked up in the practice database when its location
     * contains "Deneme" and in the past database otherwise, and opened by openSearchedQuestion.
     */
    override fun onPlainListened(aWhereToBeFound: String, aQuestionID: String, aQType: String) {
        requireView()
            .findViewById<AutoCompleteTextView>(R.id.questionSearch)
            .clearFocus()
        hideKeyboard()

        var wheretoSearch = "past"
        if (aWhereToBeFound.contains("Deneme")) {
            //it is asked practice exam question whose name must contain Deneme
            wheretoSearch = "practice"
        }

        // tempRef starts at the past exam root and is replaced below for regular questions.
        var tempRef = pastExamRef
        Log.d("toolate", "onplainliss: $aQType")
        if (aQType == "GLD") {

            // The overlay blocks input until the gold question arrives or the read is cancelled.
            theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(getString(R.string.please_wait))
                .show()

            val database = FirebaseDatabase.getInstance("https://quizapp-gold.firebaseio.example/")
            // Gold questions are keyed under expectingFRCode.
            val ctRef = database.reference.child("sorular/$expectingFRCode/$aQuestionID/")
            ctRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    val questionSoru =
                        snapshot.child("soruText").getValue(String::class.java) ?: "N/A"
                    /*
                GoldQ Cleaning Codes below HERE***********
             */
                    //QuestionText Cleaning Codes below
                    val doc: Document = Jsoup.parse(questionSoru)
                    // Every attribute is removed from every element, style blocks are dropped, and
                    // h1 to h6 are renamed to h5; afterwards span, h5 and font tags are cut from
                    // the HTML text. Example: an h2 carrying a style attribute and wrapping a span
                    // becomes a bare h5, then loses both tags, leaving its text inside the
                    // document's html and body tags.
                    for (element: Element in doc.allElements) {
                        // toList() copies the attributes first, so removing them does not change
                        // the collection being iterated.
                        for (attribute: Attribute in element.attributes().toList()) {
                            element.removeAttr(attribute.key)
                        }
                    }
                    doc.getElementsByTag("style").remove()
                    doc.select("[style]").removeAttr("style")
                    doc.getElementsByTag("h1").tagName("h5")
                    doc.getElementsByTag("h2").tagName("h5")
                    doc.getElementsByTag("h3").tagName("h5")
                    doc.getElementsByTag("h4").tagName("h5")
                    doc.getElementsByTag("h5").tagName("h5")
                    doc.getElementsByTag("h5").tagName("h5")
                    doc.getElementsByTag("h6").tagName("h5")

                    var questionSoruCleaned = doc.outerHtml().replace("<span>", "")
                        .replace("</span>", "")
                        .replace("<h5>", "")
                        .replace("</h5>", "")
                        .replace("<font>", "")
                        .replace("</font>", "")
                        .replace("<h5 class=\"soru-kökü\">", "")
                    //QuestionText Cleaning Codes above
                    val notificationLink = "N/A"
                    val ca = snapshot.child("cevapA").getValue(String::class.java) ?: "N/A"
                    val cb = snapshot.child("cevapB").getValue(String::class.java) ?: "N/A"
                    val cc = snapshot.child("cevapC").getValue(String::class.java) ?: "N/A"
                    val cd = snapshot.child("cevapD").getValue(String::class.java) ?: "N/A"
                    val ce = snapshot.child("cevapE").getValue(String::class.java) ?: "N/A"
                    val dogruCevap =
                        snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"
                    // The navigation receives an empty MultipleClass array and the fixed mode
                    // "single".
                    val mcs = emptyArray<MultipleClass>()

                    theHud.dismiss()

                    // findLessonNameAndTRCode puts the TR code first, so index 0 passes the TR
                    // code here.
                    val directionsMv = LessonDashboardFDirections.fromLessonDashboradToShowGoldenF(
                        "single", expectingFRCode,
                        findLessonNameAndTRCode(expectingFRCode)[0],
                        notificationLink, questionSoruCleaned, ca, cb, cc, cd, ce, dogruCevap, mcs
                    )
                    Navigation.findNavController(globalView!!).navigate(directionsMv)
                }

                // A cancelled read only hides the overlay.
                override fun onCancelled(databaseError: DatabaseError) {
                    theHud.dismiss()
                    Log.d("cancelled", "cancelled!")
                }
            })
        } else if (aQType == "TST") {
            //warn user that gold Q is a paid feature and Navigate to premium
            val alertDialog: AlertDialog = AlertDialog.Builder(this.requireContext()).create()
            // The dialog cannot be dismissed with back or by tapping outside it. Yes opens the
            // golden questions screen, and No hides the search results.
            alertDialog.setTitle(getString(R.string.lesson_dashboard_warning))
            alertDialog.setCancelable(false)
            alertDialog.setMessage(getString(R.string.lesson_dashboard_gold_questions_need_to_buy))
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, getString(R.string.yes),
                DialogInterface.OnClickListener { dialog, which ->
                    Navigation.findNavController(globalView!!).navigate(
                        R.id.goldenQMainF
                    )
                    dialog.cancel()
                    requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch)
                        .clearFocus()
                    hideKeyboard()
                })
            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE, getString(R.string.no),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                    requireView().findViewById<RecyclerView>(R.id.questionTV).visibility =
                        View.INVISIBLE
                    requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility =
                        View.VISIBLE
                    requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch)
                        .clearFocus()
                    hideKeyboard()
                })
            alertDialog.show()

        } else if (aQType == "oneQoneA") {
            //do nothing
            Log.d("aqtype", "OneQOneAbasıldı hiçbirşey yapma")
        } else {
            // it is question so analyze and send to questionWQuickA if they are okay

            //find if it is past or practice Q
            if (wheretoSearch == "past") {
                //----------IT IS PAST EXAM LETS SEE-------------//
                val database =
                    FirebaseDatabase.getInstance("https://quizapp-past.firebaseio.example/")
                // Regular questions are read at sorular/<id> in the chosen database.
                tempRef = database.reference.child("sorular/$aQuestionID")
            } else {
                //------------IT IS PRACTICE EXAM---------------//
                val database =
                    FirebaseDatabase.getInstance("https://quizapp-practice.firebaseio.example")
                tempRef = database.reference.child("sorular/$aQuestionID")
            }
            Log.d("soruid", aQuestionID)
            // openSearchedQuestion runs in a main-thread coroutine and receives the reference
            // inside a Ref.ObjectRef.
            GlobalScope.launch(Dispatchers.Main) {
                openSearchedQuestion(this@LessonDashboardF, Ref.ObjectRef<DatabaseReference>().apply { element = tempRef }, aWhereToBeFound)
            }
        }
    }

    /**
     * Reads the bundled sd3.json and returns the lesson's TR code at index 0 and its name at index
     * 1, both taken from dersler/<code>.
     */
    private fun findLessonNameAndTRCode(expectingLessonCode: String): Array<String> {

        val inputStream: InputStream = activity?.applicationContext!!.assets.open("sd3.json")
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        val jsonObj = JSON(json)
        val stdLessonName =
            jsonObj.key("dersler").key(expectingLessonCode).key("dersAdi").stringValue()//lesson name to be sent
        val stdTRLessonCode =
            jsonObj.key("dersler").key(expectingLessonCode).key("dersKoduTR").stringValue()//TR lesson code to be sent
        return arrayOf(stdTRLessonCode, stdLessonName)
    }

    //FA
    private fun getAuth(): FirebaseAuth {
        // The first call creates the FirebaseAuth instance through the Lazy; later calls return
        // the same one.
        return auth.value
    }

    /**
     * Returns the lazily created analytics instance; the first call needs an attached fragment.
     */
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics
    }

    //REALM
    fun getRealm(): Realm {
        // Returns the same lazily opened Realm as the realm property, so callers of either share
        // one instance and its transactions.
        return realm
    }
}
