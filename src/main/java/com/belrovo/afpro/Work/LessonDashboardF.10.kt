package com.belrovo.afpro.Work

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.ViewModels.PracticeExamViewModel
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get

import eu.quavevik.JSON

import org.json.JSONArray

class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener, PracticeExamClickListener,
    UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    /**
     * Must be set before any question set arrives, because both navigation calls dereference it
     * with !!.
     */
    var globalView: View? = null
    private var isItDownloading = false
    /**
     * Supplies the per-exam token prices read below.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private var expectingFRCode = ""
    /**
     * Starts a practice exam for a unit, a past-exam type (ARA, DS) or a premium practice type
     * (ARAPRE, DSPRE). It creates a WPracticeExams row, fills it with questions and then opens the
     * exam screen, or shows a toast and returns.
     */
    override fun onPracticeExamClickListener(
        isItUnit: Boolean,
        lessonName: String,
        lessonFRCode: String,
        examType: String,
        unitNumber: String,
        unitName: String
    ) {
        // Clicks are ignored while this flag is true. Every path below that does not start an exam
        // calls enableScreenTouches, so touches are restored after each toast.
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
                // Requires a stored User row; findFirst()!! throws if there is none.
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
                    // examID is the count of earlier exams with the same lesson, type, code and
                    // unit. For example, 3 earlier unit exams give examID 3, so examID only
                    // separates exams within that group.
                    val examResult =
                        getRealm().where(WPracticeExams::class.java)
                            .equalTo("examLessonName", lessonName)
                            .and()
                            .equalTo("examLessonType", "UNIT")
                            .and()
                            .equalTo("examLessonFRCode", lessonFRCode)
                            .and().equalTo("examLessonYear", unitName).findAll()
                    val realmNumberofTheExams = examResult.size
                    // Realm.insert does not hand back a managed object. This 32-character nonce is
                    // what re-reads the inserted row at line 93 and identifies the exam
                    // afterwards.
                    val randomStringut = getRandomString(32)
                    val wPracticeExamS = WPracticeExams().apply {
                        examID = realmNumberofTheExams
                        this.examLessonFRCode = lessonFRCode
                        this.examLessonName = lessonName
                        this.examLessonYear = unitName
                        this.examLessonType = "UNIT"
                        // A unit exam has 10 questions and 600 seconds, which is 60 seconds per
                        // question.
                        this.examRemainingQuestions = 10
                        this.examRemainingTime = 600.0
                        this.examTrueAnswers = 0
                        this.examFalseAnswers = 0
                        this.examUserGrade = 0.0
                        this.examFinished = false
                        this.examStartDate = System.currentTimeMillis()
                        this.examLastInteractionDate = System.currentTimeMillis()
                        this.randomNonce = randomStringut
                        // Requires a stored UserChoice row, or findFirst()!! throws.
                        this.shouldClassicExam =
                            getRealm().where(UserChoice::class.java).findFirst()!!.shouldClassic
                    }
                    getRealm().beginTransaction()
                    getRealm().insert(wPracticeExamS)
                    getRealm().commitTransaction()

                    var utransfer =
                        getRealm().where(WPracticeExams::class.java)
                            .equalTo("randomNonce", randomStringut).findFirst()!!

                    var tempQuestionHolder: ArrayList<ExamQuestionsPractice> = ArrayList()

                    val database: FirebaseDatabase = FirebaseDatabase.getInstance("https://unit-questions-db.example/")

                    // The path is sorular/dersler/<expectingFRCode>/<unitNumber>. It uses the
                    // fragment field expectingFRCode, not the lessonFRCode argument.
                    val reference = database.reference.child("sorular/dersler/$expectingFRCode/$unitNumber")
                    Log.d("birbilgi", "unitNumber: $unitNumber")
                    // The listener fires once with a snapshot of the path. It receives the toast
                    // and nonce so it can finish the exam after the data arrives.
                    reference.addListenerForSingleValueEvent(PracticeExamQuestionsListener(this,tempQuestionHolder,utransfer,myToast,randomStringut))

                    // Touches are restored as soon as the request is registered, not when the
                    // questions arrive.
                    enableScreenTouches()
                }

            } else {
                val initToken = getRealm().where(User::class.java).findFirst()
                val tokenCount = initToken?.tokenPoint ?: 0

                val recognizeUserPremiumResult = getRealm().where(User::class.java).findFirst()!!
                val isPremiumUser = recognizeUserPremiumResult.isUserPremium

                // ARAPRE and DSPRE are premium only. Every other type is open to all users at a
                // token price.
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
                    // Premium users pay 0. Others pay the remote config price for their ad
                    // setting, truncated by toInt: 2.9 becomes 2.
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
                    // With 5 tokens and a price of 3, token is 2 and the exam goes ahead. With a
                    // price of 6 it is -1, which leads to the insufficient-token toast.
                    val token = tokenCount - tokenPrice

                    if (token >= 0) {
                        // The deduction is committed here, before the question pool checks below.
                        getRealm().beginTransaction()
                        getRealm().where(User::class.java).findFirst()?.tokenPoint =
                            token
                        getRealm().commitTransaction()

                        val holdingArray: ArrayList<String> = ArrayList()
                        holdingArray.clear()

                        val fewerArray: ArrayList<String> = ArrayList()
                        fewerArray.clear()

                        if (examType == "ARAPRE" || examType == "DSPRE") {

                            val numberofquestionsneeded = 20
                            var realmNumberoftheExam = 0
                            val tempExamQuestionHolder: ArrayList<String> = ArrayList()
                            tempExamQuestionHolder.clear()

                            // The asset key is the lesson code plus ARA or DS, so lesson code C
                            // gives CARA or CDS.
                            val selectedExamType =
                                if (examType == "ARAPRE")
                                    "$lessonFRCode" + "ARA"
                                else
                                    "$lessonFRCode" + "DS"

                            // Reads the whole aradsids.json asset. it!! throws if the fragment has
                            // no activity at this point.
                            val content: String =
                                this.activity?.applicationContext?.assets?.open("aradsids.json")?.bufferedReader()
                                    .use { it!!.readText() }
                            // Only the property names of this object are used, as question ids;
                            // their values are ignored. A missing key gives null, which leaves
                            // holdingArray empty.
                            val json = JSON(content).key(selectedExamType).jsonObject

                            if (json != null) {
                                val jSONArray: JSONArray = json.names()
                                for (i in 0 until jSONArray.length()) {
                                    val objectArray: String = jSONArray.getString(i)
                                    holdingArray.add(objectArray)
                                }
                            }

                            // A premium practice needs at least 20 ids in the asset before earlier
                            // use is considered.
                            if (holdingArray.size < numberofquestionsneeded) {
                                myToast.cancel()
                                enableScreenTouches()
                                Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_practice_not_ready),Toast.LENGTH_SHORT).show()
                            } else {

                                // Collect the ids of questions already used in earlier practice exams
                                var holdingRealmItem: WPracticeExams
                                // Scans practice exams of every lesson and type, not only this
                                // one.
                                val readingQuestions = getRealm().where(WPracticeExams::class.java).findAll()

                                for(item in readingQuestions) {
                                    holdingRealmItem = item
                                    for (wutem in holdingRealmItem.relatedPracticeExamQuestions) {
                                        tempExamQuestionHolder.add(wutem.questionID)
                                    }
                                }

                                // minus drops every id that appears in any earlier practice exam
                                // and keeps asset order for the rest. For example, 25 ids with 7
                                // used leaves 18, which is too few.
                                var remainingArray = holdingArray.minus(tempExamQuestionHolder)
                                if (remainingArray.size < numberofquestionsneeded) {
                                    enableScreenTouches()
                                    myToast.cancel()
                                    Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_no_unique_q_left),Toast.LENGTH_SHORT).show()
                                } else {
                                    val tempArray = ArrayList<String>()
                                    // Takes the first 20 unused ids in asset order, so this choice
                                    // is not random.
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
                                    // examID counts earlier exams of the same lesson, type and
                                    // code.
                                    realmNumberoftheExam = examResult.size
                                    val randomString = getRandomString(32)


                                    val wPracticeExamS = WPracticeExams().apply {
                                        examID = realmNumberoftheExam
                                        this.examLessonFRCode = lessonFRCode
                                        this.examLessonName = lessonName
                                        // Practice exams that are not unit exams carry N/A as
                                        // their year.
                                        this.examLessonYear = "N/A"
                                        this.examLessonType =
                                            examType
                                        // 20 questions with 1200 seconds also gives 60 seconds per
                                        // question.
                                        this.examRemainingQuestions =
                                            numberofquestionsneeded
                                        this.examRemainingTime =
                                            1200.0
                                        this.examTrueAnswers = 0
                                        this.examFalseAnswers = 0
                                        this.examUserGrade = 0.0
                                        this.examFinished =
                                            false
                                        this.examStartDate =
                                            System.currentTimeMillis()
                                        this.examLastInteractionDate =
                                            System.currentTimeMillis()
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

                                    // Re-reads the inserted row by its nonce, since insert
                                    // returned nothing.
                                    var utransfer =
                                        getRealm().where(WPracticeExams::class.java)
                                            .equalTo("randomNonce", randomString).findFirst()!!
                                    val filePractice = PracticeExamViewModel()

                                    filePractice.startFetchingPracticeQuestionFromFirebase(remainingArray,false)
                                    filePractice.theNumberCons.observe(viewLifecycleOwner,PracticeCountObserver3)
                                    // Each received question is added to the managed exam row in
                                    // its own transaction. The nonce and "practice" are then
                                    // passed to the exam screen.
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
                            // ARA draws only from the lesson's ARA ids.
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
                                // DS prefers the lesson's DS ids and falls back to its ARA ids.
                                val content: String =
                                    this.activity?.applicationContext?.assets?.open("aradsids.json")?.bufferedReader()
                                        .use { it!!.readText() }

                                //önce dsden çekiyoruz
                                val tempcodething = lessonFRCode + examType
                                val dsarray = JSON(content).key(tempcodething).jsonObject

                                //sonrasında aradan çekiyoruz
                                val aratempcode = lessonFRCode + "ARA"
                                val aradanarray = JSON(content).key(aratempcode).jsonObject

                                // No DS key means the pool is the ARA ids, or empty if there are
                                // none.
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

                                    // A DS list under 20 is discarded, not merged. For example, 15
                                    // DS ids and 30 ARA ids give a pool of the 30 ARA ids.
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

                            // Fewer than 20 ids after the choice above means the practice is not
                            // offered. Ids used in earlier exams are not excluded for ARA and DS.
                            if (holdingArray.size < 20) {
                                myToast.cancel()
                                enableScreenTouches()
                                Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_practice_not_ready),Toast.LENGTH_SHORT).show()
                            }else if (holdingArray.size >= 20) {
                                // Pick 20 distinct question ids at random
                                while (fewerArray.size != 20)
                                {
                                    // Each picked id is removed from holdingArray, so the range
                                    // shrinks with it. The loop ends because the pool holds at
                                    // least 20 distinct property names.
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
                                    // Same 20 questions and 1200 seconds as the premium practice
                                    // types.
                                    this.examRemainingQuestions = 20
                                    this.examRemainingTime = 1200.0
                                    this.examTrueAnswers = 0
                                    this.examFalseAnswers = 0
                                    this.examUserGrade = 0.0
                                    this.examFinished = false
                                    this.examStartDate = System.currentTimeMillis()
                                    this.examLastInteractionDate = System.currentTimeMillis()
                                    this.randomNonce = randomString
                                    this.shouldClassicExam =
                                        getRealm().where(UserChoice::class.java).findFirst()!!.shouldClassic
                                }
                                getRealm().beginTransaction()
                                getRealm().insert(wPracticeExamS)
                                getRealm().commitTransaction()

                                var utransfer = getRealm().where(WPracticeExams::class.java)
                                    .equalTo("randomNonce", randomString).findFirst()!!
                                val filePractice = PracticeExamViewModel()

                                filePractice.startFetchingPracticeQuestionFromFirebase(
                                    fewerArray, false
                                )
                                filePractice.theNumberCons.observe(
                                    viewLifecycleOwner,
                                    PracticeCountObserver5
                                )
                                // Questions are stored one transaction each, then the exam screen
                                // opens with the nonce.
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
                        // Reached when tokenCount minus the price is below zero; no tokens were
                        // deducted.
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

}
