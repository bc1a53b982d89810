package com.belrovo.afpro.Work

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.adapters.PastQuestionsAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get

class LessonDashboardF: Fragment(), YearExpandListener, PracticeExamClickListener, PastExamClickListener, UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    // Main Variables
    private var globalView: View? = null
    private lateinit var expectingLessonName: String
    private lateinit var pastExamsArray: ArrayList<PastExamMainClass>
    private lateinit var pastExamQRef: DatabaseReference
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private var isItDownloading = false

    private fun downloadQuestionsAndPerformSegue(
        pastOrPractice: String,
        lessonName: String,
        lessonFRCode: String,
        examYear: String,
        examType: String,
        startNumber: Int,
        endNumber: Int
    ) {
        // The body runs only while isItDownloading is false. Nothing here sets it, so a second tap
        // during a download starts another one.
        if (!isItDownloading) {
            disableScreenTouches()
            val myToast = Toast.makeText(context, getString(R.string.the_downloading_questions), Toast.LENGTH_LONG)
            myToast.show()

            when (pastOrPractice) {
                "past" -> {
                    val query = getRealm().where(WPastExams::class.java)
                    // Counts the stored exams with the same year, type and lesson code, so the new
                    // exam's examID is the next index. For example, two earlier attempts give
                    // examID 2.
                    val results = query.equalTo("examLessonYear", examYear).and().equalTo("examLessonType", examType).and().equalTo("examLessonFRCode", lessonFRCode).findAll()
                    val size = results.size

                    // The 32-character nonce is the only key used to find this exam again, both
                    // right after insert and on the exam screen it is passed to.
                    val randomN = getRandomString(32)

                    val exams = WPastExams()
                    exams.randomNonce = randomN
                    exams.examID = size
                    exams.examLessonFRCode = lessonFRCode
                    exams.examLessonName = lessonName

                    exams.examLessonYear = examYear
                    exams.examLessonType = examType

                    exams.examRemainingQuestions = 20
                    // 20.0 * 60 = 1200.0, set alongside the fixed count of 20 remaining questions.
                    exams.examRemainingTime = 20.0 * 60
                    exams.examTrueAnswers = 0
                    exams.examFalseAnswers = 0
                    exams.examUserGrade = 0.0

                    exams.examFinished = false

                    exams.examStartDate = System.currentTimeMillis()
                    exams.examLastInteractionDate = System.currentTimeMillis()

                    val query1 = getRealm().where(UserChoice::class.java)
                    // Throws if no UserChoice row exists, because of the !!.
                    exams.shouldClassicExam = query1.findFirst()!!.shouldClassic

                    getRealm().beginTransaction()
                    getRealm().insert(exams)
                    getRealm().commitTransaction()

                    // Realm's insert does not return a managed object, so the exam is queried
                    // again by nonce to get a live object whose question list can be appended to.
                    val exam = getRealm().where(WPastExams::class.java).equalTo("randomNonce", randomN).findFirst()!!

                    // The range is inclusive, and each index gets its own one-shot listener. For
                    // example, 1..20 issues 20 requests. Callbacks may arrive in any order, so
                    // questions are appended in arrival order, not index order.
                    for (i in startNumber..endNumber) {
                        val userIDRef = pastExamQRef.child("sorular/$i/")
                        userIDRef.addListenerForSingleValueEvent(object: ValueEventListener {
                            override fun onDataChange(snapshot: DataSnapshot) {
                                // A missing question shows the error and re-enables touches, but
                                // the other requests keep running and still append their
                                // questions.
                                if (!snapshot.exists()) {
                                    myToast.cancel()
                                    enableScreenTouches()
                                    Toast.makeText(requireContext(), getString(R.string.the_downloading_error), Toast.LENGTH_LONG).show()
                                } else {
                                    val wQuestion = ExamQuestionsPast()

                                    val questionID = snapshot.child("soruID").getValue(String::class.java)
                                    // A missing text field is stored as "N/A" and a missing
                                    // counter as 0. Every answer starts white and clickable.
                                    wQuestion.questionID = questionID ?: "N/A"
                                    val questionText = snapshot.child("soruText").getValue(String::class.java)
                                    wQuestion.questionText = questionText ?: "N/A"

                                    val answerA = snapshot.child("cevapA").getValue(String::class.java)
                                    wQuestion.answerA = answerA ?: "N/A"
                                    val answerATimes = snapshot.child("cevapAKere").getValue(Int::class.java)
                                    wQuestion.answerATimes = answerATimes ?: 0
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

                                    val correctAnswer = snapshot.child("dogruCevap").getValue(String::class.java)
                                    wQuestion.correctAnswer = correctAnswer ?: "N/A"

                                    val explanation = snapshot.child("soruAciklamasi").getValue(String::class.java)
                                    wQuestion.explanation = explanation ?: "N/A"

                                    val correctGiven = snapshot.child("dogruKere").getValue(Int::class.java)
                                    wQuestion.correctGiven = correctGiven ?: 0
                                    val falseGiven = snapshot.child("yanlisKere").getValue(Int::class.java)
                                    wQuestion.falseGiven = falseGiven ?: 0

                                    // Each callback commits its own transaction on the same Realm,
                                    // so the list size read below includes this question.
                                    getRealm().beginTransaction()
                                    exam.relatedPastExamQuestions.add(wQuestion)
                                    getRealm().commitTransaction()

                                    // Open the exam once all 20 questions are stored
                                    if (exam.relatedPastExamQuestions.size == 20) {
                                        myToast.cancel()
                                        enableScreenTouches()
                                        val startExamAction = LessonDashboardFDirections.fromLessonDashboardtoTheExam(randomN, "past")
                                        Navigation.findNavController(getGlobalView()!!).navigate(startExamAction)
                                    }
                                }
                            }

                            override fun onCancelled(error: DatabaseError) {
                                myToast.cancel()
                                enableScreenTouches()
                                Toast.makeText(requireContext(), getString(R.string.the_downloading_error), Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                }
            }


        }
    }

    override fun onYearExpandListener(yearRow: Int) {
        // Flips the tapped year's expanded state and then replaces the whole adapter instead of
        // notifying the existing one.
        pastExamsArray[yearRow].isItOpen = !pastExamsArray[yearRow].isItOpen

        val lessonAdapterCellInstance = PastQuestionsAdapter(pastExamsArray, this, this, this)
        val recView = requireView().findViewById(R.id.pastQuestionTV) as RecyclerView
        recView.adapter =  lessonAdapterCellInstance
    }

    // This function starts past exams
    override fun onPastExamClickListener(aLessonFR: String, aLessonYear: String, aExamType: String, aExamStartNumber: Int, aExamFinishNumber: Int) {
        // Can you start this exam?
        val realmObj = getRealm().where(User::class.java).findFirst()
        // With no User row the balance counts as 0.
        val userTokenPoint = realmObj?.tokenPoint ?: 0

        var cost = 0
        // Premium users pay nothing. A missing User or UserChoice is treated as non-premium, and a
        // missing UserChoice uses the price without ads.
        if (getRealm().where(User::class.java).findFirst()?.isUserPremium != true) {
            val userChoices = getRealm().where(UserChoice::class.java).findFirst()
            cost = if (userChoices != null && userChoices.shouldShowAds) {
                // The remote value is read as a double and truncated toward zero. For example, 5.9
                // becomes 5.
                remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt()
            } else {
                remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt()
            }
        }

        when {
            // An exact balance is enough. For example, 10 tokens with a cost of 10 leaves 0.
            userTokenPoint - cost >= 0 -> {
                // The cost is deducted and committed before the download begins, regardless of how
                // the download ends.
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

}
