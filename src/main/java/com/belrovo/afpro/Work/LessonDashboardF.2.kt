package com.belrovo.afpro.Work

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.creageek.segmentedbutton.SegmentedButton
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.adapters.QuestionSearchAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Case
import io.realm.Sort
import io.realm.kotlin.where

// This file holds the middle section of the lesson dashboard fragment. It covers the
// view setup after creation, the question search box with its key and text handling,
// the recycler layouts, and the golden question download check.
//
// Members of the class declared in other parts and used here:
// fun getExpectingFRCode(): String
// fun startTestGoldenQuestionsAddingProgress(expectingLessonFRCode: String)
// private fun decideOnCoin()
// fun findGrades()
// fun startFetchingLessonOneQOneA(whatToFetch: String)
// fun Fragment.hideKeyboard()
// fun changeSection(activeSectionWillBe: Int)
// fun getFirebaseAnalytics(): FirebaseAnalytics
// fun getRealm(): Realm
class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener, PracticeExamClickListener, UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    private var lastSection : Int = 0
    internal var mViewCreated = false

    lateinit var theHud : KProgressHUD

    private lateinit var expectingFRCode : String
    private lateinit var expectingTRCode : String
    private lateinit var expectingLessonName : String
    private var expectingTerm : Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewCreated = true

        theHud = KProgressHUD.create(context)

        // The lateinit codes and name are set only when arguments exist; without them, the reads
        // below throw UninitializedPropertyAccessException.
        arguments?.let {
            expectingFRCode = LessonDashboardFArgs.fromBundle(it).incomingFR
            expectingTRCode = LessonDashboardFArgs.fromBundle(it).incomingTR
            expectingLessonName = LessonDashboardFArgs.fromBundle(it).incomingLesson
            expectingTerm = LessonDashboardFArgs.fromBundle(it).incomingTerm
        }
        val bundle = Bundle()
        // The screen view is logged by hand with fixed screen name and class values.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LessonDashboard")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LessonDashboard")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        firebaseAnalytics.logEvent("ders_ana_ekran") {
            param("ders_kodu", expectingFRCode)
        }


        // Clears any focus restored with the view, so the search box does not start active.
        if(requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).hasFocus()){
            requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        }

        val trCodeTV = requireView().findViewById<TextView>(R.id.lessonCodeTitle)
        trCodeTV.text = expectingTRCode
        val lessonName = requireView().findViewById<TextView>(R.id.ld_lesson_name)
        lessonName.text = expectingLessonName
        decideOnCoin()
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_ld).setOnClickListener(
            CoinButtonClickListener
        )

            // Suggestions may appear after a single typed character.
            requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).threshold = 1


        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).onFocusChangeListener = FocusChangeListener(this)
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, not the field length, so any
                // deletion takes the else branch even when text remains.
                if(count > 0){
                    requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.VISIBLE
                    requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.INVISIBLE
                    // Requires a PlainLesson with this lessonCodeFR; if none exists, the !! throws
                    // on the first typed character.
                    val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expectingFRCode).findFirst()!!
                    val plainQuestions = plainLes.relatedPlainQuestions
                    // Turkish letters in the typed text are folded to plain ones before a
                    // case-insensitive contains match on qText, e.g. "Öğrenci" is searched as
                    // "Ogrenci". Matches are sorted by qType descending, so "TST" rows come before
                    // "GLD" rows.
                    val masterResults = plainQuestions.where().contains("qText", s.toString().replace("Ç", "C").replace("Ğ", "G").replace("İ", "I").replace("Ö", "O").replace("Ş", "S").replace("Ü", "U").replace("Â", "A").replace("ç","c").replace("ğ", "g").replace("ı", "i").replace("ö", "o").replace("ş", "s").replace("ü", "u").replace("â", "a"), Case.INSENSITIVE)!!.findAll().sort("qType", Sort.DESCENDING)
                    val questionAdapter = QuestionSearchAdapter(masterResults, this@LessonDashboardF)
                    requireView().findViewById<RecyclerView>(R.id.questionTV).adapter = questionAdapter
                }
                else if(count == 0){
                    requireView().findViewById<RecyclerView>(R.id.questionTV).visibility = View.INVISIBLE
                    requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility = View.VISIBLE

                }
            }


        })
        requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch).setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the Enter key-down is consumed; its key-up and every other key return
                // false, so normal typing still reaches the field.
                if ((event?.action == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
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
        findGrades()

        // Shows the section held in lastSection, which starts at 0.
        changeSection(lastSection)

        // Each list needs a layout manager before it can show rows; questionTV gets its adapter
        // later from the text watcher.
        requireView().findViewById<RecyclerView>(R.id.pastQuestionTV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.practiceExamTV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.oneQoneATV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.readSumTV).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.questionTV).layoutManager = LinearLayoutManager(context)


        requireView().findViewById<CardView>(R.id.lesson_dashboard_grade_card_view).setOnClickListener(GradeCardClickListener(this))
        requireView().findViewById<SegmentedButton>(R.id.segmented).invoke(SegmentedSelectionListener(this))

        val chapterCount = realm.where<Workspace>().equalTo("lessonFR", expectingFRCode).findFirst()?.relatedWOneQOneAChapter?.count()?.toInt()

        // Fetches when there is no Workspace for this lesson or it has zero chapters. chapterCount
        // is null only when the Workspace is missing.
        if(realm.where<Workspace>().equalTo("lessonFR", expectingFRCode).findFirst() == null || ( chapterCount != null && chapterCount == 0)){
            startFetchingLessonOneQOneA(expectingFRCode)
        }

        //this section we should check golden question's add or not.

        downloadGoldenQuestionsIfPossible(expectingFRCode)
    }
    /**
     * Both result sets are queried before the transaction opens, and both deletes share one
     * commit. A missing lesson leaves everything untouched.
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
    private fun downloadGoldenQuestionsIfPossible(expFR : String){
        val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expFR).findFirst()
        if(plainLes != null){
            // A new download starts only when the lesson has neither GLD nor TST questions; if
            // either exists, the remote lesson node is read once instead.
            if(plainLes.relatedPlainQuestions.where().equalTo("qType", "GLD")!!.count().toInt() == 0 && plainLes.relatedPlainQuestions.where().equalTo("qType", "TST")!!.count().toInt() == 0){
                startTestGoldenQuestionsAddingProgress(expFR)
            }
            else{
                // Looked up again under the same code, so this plainLes shadows the outer one.
                val plainLes = realm.where<PlainLesson>().equalTo("lessonCodeFR", expFR).findFirst()
                if(plainLes != null){
                    //probably existed.
                    val database = FirebaseDatabase.getInstance("https://app-database.example/")
                    val firebase = database.reference
                    val firebaseLesson = firebase.child("dersler/$expFR/")
                    // A single-value listener fires once with the current data and is then
                    // removed, so each view creation reads the node once.
                    firebaseLesson.addListenerForSingleValueEvent(DownloadGoldenQuestionsListener(plainLes, this,expFR))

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

}
