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

// Fragment for a lesson's dashboard. It holds the grade values, the expected lesson
// codes, the Firebase references and the lists of downloaded exam items, plus the
// view setup and teardown.
class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener,PracticeExamClickListener, UploadListener,SummaryListener, OneQListener, FirebaseListener, PlainListener{

    /**
     * Lazy, so requireContext() runs on first use rather than at construction, when the fragment
     * is not attached and the call would throw.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { Firebase.auth }
    /**
     * Lazy, so the Realm instance opens on first access and stays bound to the thread that first
     * reads it.
     */
    private val realm by lazy { Realm.getDefaultInstance() }
    var globalView: View? = null
    private var isItDownloading: Boolean = false
    var globalMainAct : MainActivity? = activity as MainActivity?
    private val remoteConfig = Firebase.remoteConfig
    var lastSection: Int = 0
    var job: Job? = null

    /** Whether the view has been created; reset when the view is destroyed. */
    var mViewCreated = false

    /**
     * Each reference points at the root of its own database instance and is built when the
     * fragment is constructed.
     */
    private var practiceRef = FirebaseDatabase.getInstance("https://db-practice.example/").getReference()
    private var pastExamRef = FirebaseDatabase.getInstance("https://db-main.example/").getReference()
    private var pastExamQRef = FirebaseDatabase.getInstance("https://db-questions.example/").getReference()
    private var oneQoneARef = FirebaseDatabase.getInstance("https://db-qa.example/").getReference()
    private var summaryRef = FirebaseDatabase.getInstance("https://db-summaries.example/").getReference()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var theHud: KProgressHUD
    var pastExamsArray = arrayListOf<PastExamMainClass>()
    var practiceDownloadArray = arrayListOf<PracticeExamClass>()
    var plainDownloadArray = arrayListOf<PlainClass>()
    var midTermGradeFound = 0.0
    var finalGradeFound = 0.0
    var averageGradeFound = 0.0

    var globalMidTermValue = 0.0
    var globalFinalValue = 0.0
    var globalAverageValue = 0.0

    var expectingFRCode = ""
    var expectingTRCode = ""
    var expectingLessonName = ""
    var expectingTerm = 999
    var expectingAdjustableTerm = 781

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        globalView = inflater.inflate(R.layout.fragment_lesson_dashboard, container, false)
        // Inflate the layout for this fragment

        return globalView


    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewCreated=false
    }



}
