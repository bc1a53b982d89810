package com.belrovo.afpro.Work

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm

class TheExamF : Fragment() {
    private lateinit var theHud: KProgressHUD
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }
    /**
     * The Realm instance opens on first use, on the thread that first touches it. Realm instances
     * are confined to that thread.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    private val remoteConfig =
        Firebase.remoteConfig
    var aimedObjPast: WPastExams? = null
    var aimedObjPractice: WPracticeExams? = null

    var qToShow = 0
    private var pastExamQRef : DatabaseReference =
        FirebaseDatabase.getInstance("https://past-exams-db.example/")
            .reference
    private var practiceExamQRef : DatabaseReference =
        FirebaseDatabase.getInstance("https://practice-exams-db.example/")
            .reference
    var isItPastOrPractice : String = ""
    var isJokerActive : Boolean = false
    var whatIsActiveJoker : String = ""
    var globalView : View? = null
    var globalDeciderForJokerPopup: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_the_exam, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isItPastOrPractice = TheExamFArgs.fromBundle(it).incomingPastOrPractice
            if (isItPastOrPractice == "past"){
                // findFirst()!! throws if no stored exam has the nonce passed in the arguments.
                // For any type other than "past" or "practice", both target objects stay null.
                aimedObjPast = realm.where(WPastExams::class.java)
                    .equalTo("randomNonce", TheExamFArgs.fromBundle(it).incomingRandomNonce)
                    .findFirst()!!
            }
            else if(isItPastOrPractice == "practice"){
                aimedObjPractice = realm.where(WPracticeExams::class.java).equalTo("randomNonce", TheExamFArgs.fromBundle(it).incomingRandomNonce).findFirst()!!
            }


        }
        theHud = KProgressHUD.create(context)

        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "TheExam")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "TheExam")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        if(isItPastOrPractice == "past"){
            firebaseAnalytics.logEvent("cd1o"){
                param("ders_adi", "${aimedObjPast?.examLessonFRCode} ")
                param("calisma_tipi", "Çıkmış Sorular")
                param("calisma_basligi", "${aimedObjPast?.examLessonYear} ${aimedObjPast?.examLessonType} Sınavı")
            }
        } else{
            // Every type other than "past" is logged here as a practice session.
            firebaseAnalytics.logEvent("cd1o"){
                param("ders_adi", "${aimedObjPractice?.examLessonFRCode} ")
                param("calisma_tipi", "Deneme")
                param("calisma_basligi", "${aimedObjPast?.examLessonType} Sınavı")
            }
        }

        // The flag blocks a second joker request while one is in progress. Further taps only show
        // the wait dialog.
        requireView().findViewById<ConstraintLayout>(R.id.the_joker_button).setOnClickListener{
            val materialBuilder = MaterialAlertDialogBuilder(requireContext())
            if(globalDeciderForJokerPopup.not()){
                globalDeciderForJokerPopup = true
                showProgressBarJokerMenu()
                val jokerMap = LinkedHashMap<String, Boolean>()
                var counterForJoker: Long = 0
                var leftToAnswer: Long = 0
                var jokersString = ""
                if(isItPastOrPractice == "past"){
                    @ColorInt val color: Int
                    // Exam type "a" gets the daylight tint; every other type gets the night tint.
                    color = if (aimedObjPast!!.examType == "a") {
                        ResourcesCompat.getColor(
                            resources,
                            R.color.daylightExamTA,
                            null
                        )
                    } else {
                        ResourcesCompat.getColor(
                            resources,
                            R.color.nightExamTB,
                            null
                        )
                    }
                    val classicObj = ColorStateList.valueOf(color)
                    requireView().findViewById<GridView>(R.id.the_exam_grid).backgroundTintList = classicObj
                    val query = realm.where(WPastExams::class.java)
                    // The record is re-read by lessonYearMix so the joker counters below come from
                    // the stored object, not the one held since the view was created.
                    aimedObjPast = query.equalTo("lessonYearMix", aimedObjPast!!.lessonYearMix).findFirst()!!
                    counterForJoker = aimedObjPast!!.resultJoker1
                    leftToAnswer = aimedObjPast!!.leftToAnswer1
                    jokersString = aimedObjPast!!.jokers1
                } else if(isItPastOrPractice == "practice"){
                    @ColorInt val color: Int
                    color = ResourcesCompat.getColor(
                        resources,
                        R.color.daylightExam,
                        null
                    )
                    val classicObj = ColorStateList.valueOf(color)
                    requireView().findViewById<GridView>(R.id.the_exam_grid).backgroundTintList = classicObj
                    val query = realm.where(WPracticeExams::class.java)
                    aimedObjPractice = query.equalTo("lessonYearMix", aimedObjPractice!!.lessonYearMix).findFirst()!!

                    counterForJoker = aimedObjPractice!!.resultJoker
                    leftToAnswer = aimedObjPractice!!.leftToAnswer
                    jokersString = aimedObjPractice!!.jokers

                }
                // This is true when the joker counter is zero.
                jokerMap["counterForJoker"] = counterForJoker.toInt() == 0

                // jokersString is a comma-separated list of question indices. For example, "2,5"
                // with qToShow 5 gives true. An empty string splits to [""], which never matches a
                // number.
                val isJokerContained = jokersString.split(",").contains(qToShow.toString())
                jokerMap["remove"] = isJokerContained
                if (isItPastOrPractice == "past"){
                    // This is true when the current question is still in the unanswered list.
                    jokerMap["leftToAnswer"] = aimedObjPast!!.leftToAnswer1Array.contains(qToShow)
                } else{
                    jokerMap["leftToAnswer"] = aimedObjPractice!!.leftToAnswerArray.contains(qToShow)
                }

                if(globalDeciderForJokerPopup.not()){
                    showJokerPopup(toShow = jokerMap)
                } else{
                    materialBuilder.setTitle("İşlem Devam Ediyor")
                        .setMessage("Lütfen bekleyin...")
                        .setPositiveButton("Tamam",
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        .show()
                }



            } else{
                materialBuilder.setTitle("İşlem Devam Ediyor")
                    .setMessage("Lütfen bekleyin...")
                    .setPositiveButton("Tamam",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .show()
            }

        }
        requireView().findViewById<TextView>(R.id.the_finish_exam_button).setOnClickListener {
            finishExam()
        }

        requireView().findViewById<TextView>(R.id.the_countdown_timer).setOnClickListener {
            val materialBuilder = MaterialAlertDialogBuilder(it.context)
            // With the fixed flags here, three items are checked, so the count is 3.
            val checkedOnes = booleanArrayOf(false, true, true, true)
            if(checkedOnes.count { it } > 1){
                materialBuilder.setTitle("Dersler İçin Süre")
                    .setMultiChoiceItems(
                        // Items to be listed
                        R.array.timers_array,

                        // Optional: Check some items initially
                        checkedOnes,

                        // Handler for when a checkbox is selected

                        DialogInterface.OnMultiChoiceClickListener { dialog, which, _ ->

                        }
                    )
                    .setPositiveButton("Tamam",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })

                    .show()
            } else{
                materialBuilder.setTitle("Yalnız Son Dersin Süresi Değişebilir")
                    .setMessage("")
                    .setPositiveButton("Tamam",
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .show()
            }

        }
        // The timer is resumed before the first question is prepared.
        resumeTimer()

        requireView().findViewById<ImageView>(R.id.the_erco_button).setOnClickListener {
            val intent = Intent(requireContext(), GuidePop::class.java).apply {
                putExtra("equationType", "eqercise")
            }
            startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.the_fav_button).setOnClickListener {
            favoriteButtonPressed()
        }
        Log.d("qtoshow", qToShow.toString())
        prepareQ()

        requireView().findViewById<ConstraintLayout>(R.id.the_back_button).setOnClickListener {
            previousPlease()
        }
        requireView().findViewById<ConstraintLayout>(R.id.the_show_answer_button).setOnClickListener {
            showAnswer()
        }
        requireView().findViewById<ConstraintLayout>(R.id.the_forward_button).setOnClickListener {
            nextPlease()
        }

        // The grid position is used directly as the question index. The view scrolls to the top
        // before the new question is drawn.
        requireView().findViewById<GridView>(R.id.the_exam_grid).setOnItemClickListener { _, _, _, i ->
            qToShow = i.toInt()
            scrollToTop()
            prepareQ()
        }

        // Ads show unless a premium user exists. If there is no user or no UserChoice record, ads
        // are shown by default. Otherwise the UserChoice setting decides.
        val dynaUser = realm.where(User::class.java).findFirst()
        if(dynaUser == null || dynaUser.isUserPremium.not()){
            val yourChoice = realm.where(UserChoice::class.java).findFirst()
            if(yourChoice == null || yourChoice.shouldShowAds){
                MobileAds.initialize(view.context)
                requireView().findViewById<AdView>(R.id.the_adview).visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()
                requireView().findViewById<AdView>(R.id.the_adview).loadAd(adRequest)
            } else requireView().findViewById<AdView>(R.id.the_adview).visibility = View.GONE
        } else requireView().findViewById<AdView>(R.id.the_adview).visibility = View.GONE
    }



    /**
     * The timer must be assigned before any code reads it, or access throws.
     */
    private lateinit var timer: CountDownTimer
    private var secondsRemaining: Long = 0
    override fun onPause() {
        super.onPause()
        if(isItPastOrPractice == "past"){
            val query = realm.where(ActivityMain::class.java)
            var dynaUser = query.findFirst()!!
            var relatedActivityMain = dynaUser.relatedActivityMain
            // The recent-activity list is kept newest first; an exam already in it is moved to the
            // front instead of being added again.
            if (relatedActivityMain.where().equalTo("randomNonce", aimedObjPast!!.randomNonce).findFirst() != null){
                var refForActive = relatedActivityMain.where().equalTo("randomNonce", aimedObjPast!!.randomNonce).findFirst()!!
                // This relies on ind matching the entry's real position, which the re-index loops
                // below restore after every move or insert. A non-numeric ind makes parseInt
                // throw.
                var indForSwap = Integer.parseInt(refForActive.ind)
                realm.beginTransaction()
                relatedActivityMain.move(indForSwap, 0)
                realm.commitTransaction()
                realm.beginTransaction()
                // move() shifts the other entries, so every ind is rewritten to its new position.
                // For example, moving the entry at 3 to 0 makes the old 0, 1 and 2 become 1, 2 and
                // 3.
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()

            } else{
                // The list is capped at ten. The oldest entry at index 9 is deleted before the new
                // one goes in at 0, so the size never passes ten on this path.
                if(relatedActivityMain.size == 10){
                    var refForDeleting = relatedActivityMain[9]!!
                    realm.beginTransaction()
                    refForDeleting.deleteFromRealm()
                    realm.commitTransaction()
                }
                val related  = ActivityRelated()
                related.ind = "0"
                // The fallbacks only matter if aimedObjPast is null, which onViewCreated prevents
                // when the type is "past".
                related.randomNonce = aimedObjPast?.randomNonce ?: "N/A"
                related.lessonFR = aimedObjPast?.examLessonFRCode ?: "N/A"
                related.mainType  = "past"
                realm.beginTransaction()
                relatedActivityMain.add(0,related)
                realm.commitTransaction()
                realm.beginTransaction()
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()
            }

        } else if(isItPastOrPractice == "practice"){
            val query = realm.where(ActivityMain::class.java)
            var dynaUser = query.findFirst()!!
            var relatedActivityMain = dynaUser.relatedActivityMain
            // This is the same most-recent-first handling as the past branch, keyed on the
            // practice exam's nonce.
            if (relatedActivityMain.where().equalTo("randomNonce", aimedObjPractice!!.randomNonce).findFirst() != null){
                var refForActive = relatedActivityMain.where().equalTo("randomNonce", aimedObjPractice!!.randomNonce).findFirst()!!
                var indForSwap = Integer.parseInt(refForActive.ind)
                realm.beginTransaction()
                relatedActivityMain.move(indForSwap, 0)
                realm.commitTransaction()
                realm.beginTransaction()
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()

            } else{
                // This keeps the same ten-entry cap as the past branch.
                if(relatedActivityMain.size == 10){
                    var refForDeleting = relatedActivityMain[9]!!
                    realm.beginTransaction()
                    refForDeleting.deleteFromRealm()
                    realm.commitTransaction()
                }
                val related  = ActivityRelated()
                related.ind = "0"
                related.randomNonce = aimedObjPractice?.randomNonce ?: "N/A"
                related.lessonFR = aimedObjPractice?.examLessonFRCode ?: "N/A"
                related.mainType  = "practice"
                realm.beginTransaction()
                relatedActivityMain.add(0,related)
                realm.commitTransaction()
                realm.beginTransaction()
                for ((index, dynaRelated) in relatedActivityMain.withIndex()) {
                    dynaRelated.ind = index.toString()
                }
                realm.commitTransaction()
            }

        }
    }
}
