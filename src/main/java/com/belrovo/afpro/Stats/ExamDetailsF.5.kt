package com.belrovo.afpro.Stats

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamDetailsF : Fragment() {

    /**
     * The default Realm instance is opened on first access to realm, not when the fragment is
     * created.
     */
    private val realmDelegate = lazy {
        Realm.getDefaultInstance()
    }
    val realm by realmDelegate

    private var aimedObjPast : WPastExams? = null
    private var aimedObjPractice : WPracticeExams? = null

    private var qToShow = 0

    /**
     * The first access must happen while the fragment is attached, because context!! throws
     * otherwise.
     */
    private val firebaseAnalyticsDelegate = lazy { FirebaseAnalytics.getInstance(context!!) }
    private val firebaseAnalytics by firebaseAnalyticsDelegate

    private val authDelegate = lazy { FirebaseAuth.getInstance() }
    private val auth by authDelegate

    private lateinit var theHud : KProgressHUD

    /**
     * Expected values are "past" or "practice". Any other value makes previousPlease do nothing.
     */
    private var isItPastOrPractice : String = ""

    private fun previousPlease(){

        when (isItPastOrPractice) {
            "past" -> {
                val reachTo = 0
                when {

                    // Index 0 is the first question. Stepping back from it would go negative, so a
                    // toast is shown and qToShow stays unchanged.
                    qToShow-1 < reachTo ->
                        Toast.makeText(context, getString(R.string.the_first_question), Toast.LENGTH_SHORT).show()

                    qToShow-1 >= reachTo -> {
                        qToShow -= 1
                        scrollToTop()
                        prepareQ()
                    }
                }
            }

            "practice" -> {
                val reachTo = 0
                when {

                    qToShow-1 < reachTo ->
                        Toast.makeText(context, getString(R.string.the_first_question), Toast.LENGTH_SHORT).show()

                    qToShow-1 >= reachTo -> {
                        qToShow -= 1
                        scrollToTop()
                        prepareQ()
                    }
                }

            }
        }

    }

    fun scrollToTop(){
        // This may only be called while the fragment's view exists.
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollViewED).fullScroll(NestedScrollView.FOCUS_UP)
    }

    internal fun sendFeedBack(feedBackString: String){

        theHud
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setLabel(getString(R.string.erco_sending_feedback))
            .show()

        // Text shorter than 10 characters is rejected with a toast, and the HUD that was just
        // shown is dismissed straight away.
        val expLeast = 10

        if (feedBackString.length < expLeast) {
            Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
            theHud.dismiss()
        }
        else if (feedBackString.length >= expLeast) {

            // Each field depends on the mode. "past" or "practice" needs the matching aimed object
            // to be non-null, and any other mode leaves the field as an empty string.
            val ercoType : String = when {
                isItPastOrPractice == "past" -> "pastExam"
                isItPastOrPractice == "practice" -> "practiceExam"
                else -> ""
            }

            val ercoSubChapter : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.examLessonYear
                isItPastOrPractice == "practice" -> aimedObjPractice!!.examLessonYear
                else -> ""
            }

            val ercoSubChapterType : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.examLessonType
                isItPastOrPractice == "practice" -> aimedObjPractice!!.examLessonType
                else -> ""
            }

            val ercoLessonCode : String = when {
                isItPastOrPractice == "past" -> aimedObjPast!!.examLessonFRCode
                isItPastOrPractice == "practice" -> aimedObjPractice!!.examLessonFRCode
                else -> ""
            }

            val ercoQuestionNo : String = when {
                // qToShow must be a valid index into the current exam's question list.
                isItPastOrPractice == "past" -> (aimedObjPast!!.relatedPastExamQuestions[qToShow]!! as ExamQuestionsPast).questionID
                isItPastOrPractice == "practice" -> (aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!! as ExamQuestionsPractice).questionID
                else -> ""
            }

            val mDatabase : DatabaseReference = FirebaseDatabase.getInstance("https://feedback-db.example/").reference
            // push() creates a new child key under the user's uid, so each submission is stored as
            // its own entry and earlier ones are not overwritten. A signed-in user is required,
            // because currentUser!! throws when there is none.
            val pushedDatabaseReference = mDatabase.child(this.auth.currentUser!!.uid).push()
            val mMap : HashMap<String, Any> = HashMap()

            // Anonymous accounts have no name or e-mail, so fixed placeholder strings are stored
            // instead.
            if (auth.currentUser!!.isAnonymous) {
                mMap["kullaniciTamIsmi"]         = "İsim Yok"
                mMap["kullaniciEmailAdresi"]     = "E-mail Yok"
            }

            else {
                // Fall back to placeholder values when the account has no name or e-mail
                auth.currentUser!!.displayName?.let {
                    mMap["kullaniciTamIsmi"]   = auth.currentUser!!.displayName!!
                } ?: run {
                    mMap["kullaniciTamIsmi"]   = "FB İsim FB Soyisim"
                }

                auth.currentUser!!.email?.let {
                    mMap["kullaniciEmailAdresi"]   = auth.currentUser!!.email!!
                } ?: run {
                    mMap["kullaniciEmailAdresi"]   = "facebookemail@facebookemail.com"
                }
            }

            mMap["ercoType"]                 = ercoType
            mMap["ercoSubChapter"]           = ercoSubChapter
            mMap["ercoSubChapterType"]       = ercoSubChapterType
            mMap["ercoLessonCode"]           = ercoLessonCode
            mMap["ercoQuestionNo"]           = ercoQuestionNo
            mMap["ercoText"]                 = feedBackString

            // The server replaces this placeholder with its own time when it writes the entry, so
            // ercoTime does not depend on the device clock.
            mMap["ercoTime"]                 = ServerValue.TIMESTAMP

            // The HUD is dismissed in both branches, so it comes down once the write either
            // succeeds or fails. The toast then reports which one happened.
            pushedDatabaseReference.updateChildren(mMap).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_success, Toast.LENGTH_SHORT).show()
                }
                else {
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_error, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    private fun Fragment.vibratePhone(howToVibrate : String){

        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        when (howToVibrate) {
            "correct" -> {

                // API 29 uses the predefined effect, and API 26 or higher uses the waveform. Below
                // 26 the phone does not vibrate and only a log line is written.
                if (Build.VERSION.SDK_INT == 29)
                {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                }

                else {
                    // Timings and amplitudes pair up by index: 75 ms at amplitude 10, 30 ms off,
                    // then 75 ms at 10. A repeat index of -1 plays the pattern once, for 180 ms in
                    // total.
                    val triplePattern = longArrayOf(75, 30, 75)
                    val tripleVibrateValues = intArrayOf(10, 0, 10)


                    if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(
                        VibrationEffect.createWaveform(
                            triplePattern,
                            tripleVibrateValues,
                            -1
                        )
                    ) else Log.d("awd", "wda")
                }

            }

            "incorrect" -> {

                if (Build.VERSION.SDK_INT >= 29)
                {
                    // delay() needs a coroutine. This plays three clicks, 40 ms apart.
                    GlobalScope.launch (Dispatchers.Main) {

                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                        delay(40)
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                        delay(40)
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))

                    }
                }

                else {
                    // There are five 75 ms pulses at amplitude 10 with 30 ms gaps between them.
                    // That gives 5×75 + 4×30 = 495 ms, played once.
                    val triplePlusPattern = longArrayOf(75, 30, 75, 30, 75, 30, 75, 30, 75)
                    val quadVibrateValues = intArrayOf(10, 0, 10, 0, 10, 0, 10, 0, 10)

                    if (Build.VERSION.SDK_INT >= 26)
                        vibrator.vibrate(
                            VibrationEffect.createWaveform(
                                triplePlusPattern,
                                quadVibrateValues,
                                -1
                            )
                        )

                }
            }

            "selected" -> {
                if (Build.VERSION.SDK_INT == 29) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                } else {

                    if (Build.VERSION.SDK_INT >= 26)
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                50,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    else Log.d("else", "wwddssaa")
                }
            }




        }

    }

}
