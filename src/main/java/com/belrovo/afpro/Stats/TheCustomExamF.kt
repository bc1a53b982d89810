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

class TheCustomExamF : Fragment() {

    //Global
    var globalView : View? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with the
     * other lateinit fields.
     */
    lateinit var globalRealmResults : RealmResults<FavoriteQuestions>

    var globalDeciderForJokerPopup = false

    /**
     * Lazy because requireContext() throws until the fragment is attached, so the first use must
     * come after onAttach.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    private val auth by lazy { FirebaseAuth.getInstance() }

    /**
     * Opened on first access. A Realm instance may only be used on the thread that opened it.
     */
    private val realm by lazy { Realm.getDefaultInstance() }

    lateinit var globalAdapter: EfqAdapter

    private val remoteConfig : FirebaseRemoteConfig = Firebase.remoteConfig

    //Start Popup
    private lateinit var theHud: KProgressHUD

    //Not EM
    var foundClassic = false
    var foundFavOrFal = "N/A"
    var selectedLessonName = "N/A"
    var selectedExamType  = "N/A"
    var selectedQuestionQuantity = 2124636363
    var selectedTimeQuantity = 2124636363
    var customExamExamArray = arrayListOf<CustomExamClass>()
    var isCountDownStarted = false
    private var secondsRemaining: Long = 2122222222
    private lateinit var timer : CountDownTimer
    var qToShow = 0
    var isItPastOrPractice = ""

    //Joker Area
    var isJokerActive = false
    var whatIsActiveJoker = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        globalView = inflater.inflate(R.layout.fragment_the_custom_exam, container, false)
        return globalView
    }
}
