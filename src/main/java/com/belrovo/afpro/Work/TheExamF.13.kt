package com.belrovo.afpro.Work

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.realm.Realm
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TheExamF : Fragment() {
    /**
     * context!! is evaluated on first use and throws if the fragment is not attached then.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context!!) }
    /**
     * Fetched on first access. A Realm instance may only be used on the thread that opened it.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Both references must be assigned before resumeTimer or updateFirebase runs, otherwise access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pastExamQRef: DatabaseReference
    private lateinit var practiceExamQRef: DatabaseReference

    //TimeHandling for Countdown
    private lateinit var timer: CountDownTimer
    /**
     * Rewritten on every tick and set to 0 when the countdown ends.
     */
    private var secondsRemaining: Long = 0
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null
    /**
     * "past" or "practice" selects which aimed object and database reference every method uses.
     */
    private var isItPastOrPractice: String? = null

    /**
     * Truncates to whole seconds. Hours do not wrap at 24. Examples: 3,725,000 ms gives "01:02:05"
     * and 90,000,000 ms gives "25:00:00".
     */
    fun formatTime(millis: Long): String {
        var seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        seconds %= 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Uses the receiving fragment's context. Below API 26 (O) nothing vibrates, and an unknown
     * string does nothing.
     */
    fun Fragment.vibratePhone(howToVibrate: String) {
        when (howToVibrate) {
            "correct" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            75, 30, 75
                        ), intArrayOf(10, 0, 10), -1
                    )
                )
            }
            "selected" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(50, -1))
            }
            "incorrect" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val v = (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                // Three double clicks 400 ms apart, about 1.2 s in all. GlobalScope is not tied to
                // the fragment, so the loop runs on after the fragment goes away. The vibrator is
                // fetched before launching.
                GlobalScope.launch(Dispatchers.Main) {
                    for (i in 1..3) {
                        v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                        delay(400)
                    }
                }
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
                (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            75, 30, 75,
                            30, 75, 30,
                            75, 30, 75
                        ),
                        intArrayOf(
                            10, 0, 10,
                            0, 10, 0,
                            10, 0, 10
                        ), -1
                    )
                )
            }
        }

    }

    private fun putStatsToRealm(correctAnswer: Int, falseAnswer: Int) {
        // Expects at least one User stored in Realm; findFirst() returning null makes the !!
        // throw.
        val userObj = realm.where(User::class.java).findFirst()!!
        val prevQTrueAnswered = userObj.qTrueAnswered
        val prevQFalseAnswered = userObj.qFalseAnswered
        // Ratio of correct answers over all answers before this exam. With no prior answers this
        // is 0 / 0.0, which gives NaN, and line 109 treats NaN as 0.0.
        val prevQPercChange = (prevQTrueAnswered) / (prevQTrueAnswered + prevQFalseAnswered).toDouble()
        val newQTrueAnswered = prevQTrueAnswered + correctAnswer
        val newQFalseAnswered = prevQFalseAnswered + falseAnswer
        // Stores the change in the ratio, not the ratio itself. Example: 6 correct and 4 false
        // before gives 0.6. Adding 3 correct and 1 false gives 9/14 ≈ 0.643, so about 0.043 is
        // stored. If the new totals are both zero, the first term is NaN and so is the result.
        val percCalculation = newQTrueAnswered.toDouble() / (newQTrueAnswered + newQFalseAnswered) - (if (prevQPercChange.isNaN()) 0.0 else prevQPercChange)
        // Both counters and the change are written in one transaction so they are committed
        // together.
        realm.beginTransaction()
        userObj.qTrueAnswered = newQTrueAnswered
        userObj.qFalseAnswered = newQFalseAnswered
        userObj.qPercChange = percCalculation
        realm.commitTransaction()
    }

    /**
     * Starts the countdown for whichever exam isItPastOrPractice names. Any other value, including
     * null, starts nothing and leaves timer unassigned. The matching aimed object and the view
     * must be non-null. examRemainingTime is in seconds.
     */
    private fun resumeTimer() {
        var isClassic = false
        if (isItPastOrPractice == "past") {
            isClassic = aimedObjPast!!.shouldClassicExam
            secondsRemaining = aimedObjPast!!.examRemainingTime.toLong()
            // The bar maximum is the starting number of seconds, so the bar starts full and drains
            // to 0 as ticks arrive.
            view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).max = secondsRemaining.toInt()
            timer = object : CountDownTimer(secondsRemaining * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // toSeconds truncates, so 4,999 ms becomes 4. view!! throws if a tick arrives
                    // after the view is gone.
                    secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    view!!.findViewById<TextView>(R.id.the_time).text = formatTime(millisUntilFinished)
                    view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).progress = secondsRemaining.toInt()
                }

                // Order on expiry: show the result dialog, add the counts to the user's totals,
                // mark the exam finished in Realm, then set the remote finished flag.
                // userExamResult must be non-null here or the !! throws.
                override fun onFinish() {
                    if (isClassic) {
                        showClassicResultBeforeSegue(aimedObjPast!!.correctCount, aimedObjPast!!.falseCount, aimedObjPast!!.emptyCount, aimedObjPast!!.userExamResult!!.toDouble(), true)
                    } else {
                        showNormalResultBeforeSegue(aimedObjPast!!.correctCount, aimedObjPast!!.falseCount, aimedObjPast!!.emptyCount, aimedObjPast!!.userExamResult!!.toDouble(), true)
                    }
                    secondsRemaining = 0
                    putStatsToRealm(aimedObjPast!!.correctCount, aimedObjPast!!.falseCount)
                    // isExamFinished is changed inside a Realm transaction because the object is
                    // read from Realm.
                    realm.executeTransaction {
                        aimedObjPast!!.isExamFinished = true
                    }
                    // The "sinavBitti" flag under this user's entry is set to true once time runs
                    // out.
                    pastExamQRef.child("atanmisSinavlar/$userUID/sinavBitti").setValue(true)
                }
            }.start()
        } else if (isItPastOrPractice == "practice") {
            // Same steps as the past branch, using the practice object and practiceExamQRef.
            isClassic = aimedObjPractice!!.shouldClassicExam
            secondsRemaining = aimedObjPractice!!.examRemainingTime.toLong()
            view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).max = secondsRemaining.toInt()
            timer = object : CountDownTimer(secondsRemaining * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    view!!.findViewById<TextView>(R.id.the_time).text = formatTime(millisUntilFinished)
                    view!!.findViewById<LinearProgressIndicator>(R.id.the_time_progress).progress = secondsRemaining.toInt()
                }

                override fun onFinish() {
                    if (isClassic) {
                        showClassicResultBeforeSegue(aimedObjPractice!!.correctCount, aimedObjPractice!!.falseCount, aimedObjPractice!!.emptyCount, aimedObjPractice!!.userExamResult!!.toDouble(), true)
                    } else {
                        showNormalResultBeforeSegue(aimedObjPractice!!.correctCount, aimedObjPractice!!.falseCount, aimedObjPractice!!.emptyCount, aimedObjPractice!!.userExamResult!!.toDouble(), true)
                    }
                    secondsRemaining = 0
                    putStatsToRealm(aimedObjPractice!!.correctCount, aimedObjPractice!!.falseCount)
                    realm.executeTransaction {
                        aimedObjPractice!!.isExamFinished = true
                    }
                    practiceExamQRef.child("atanmisSinavlar/$userUID/sinavBitti").setValue(true)
                }
            }.start()
        }
    }

    /**
     * Title is Turkish when the device language is "tr" and English otherwise, while the body
     * comes from string resources. setCancelable(false) leaves Close as the only way out, and it
     * always returns through MainActivity, so the cast fails under any other host activity.
     */
    private fun showClassicResultBeforeSegue(correctCount: Int, falseCount: Int, emptyCount: Int, userGrade: Double, isTimeUp: Boolean) {
        val title: String = if (Locale.getDefault().language == "tr") {
            if (isTimeUp) "Sınav Sonucu ( Süre Doldu! )" else "Sınav Sonucu"
        } else {
            if (isTimeUp) "Exam Result ( Time's up! )" else "Exam Result"
        }
        val alertNormalExam = AlertDialog.Builder(context)
        alertNormalExam.setCancelable(false)
        alertNormalExam.setTitle(title)
        alertNormalExam.setMessage(
            getString(R.string.the_correct) + " " + correctCount + "\n" + getString(R.string.the_false) + " " + falseCount + "\n" + getString(R.string.the_empty) + " " + emptyCount + "\n" + getString(R.string.the_grade) + " " + userGrade + "\n"
        )
        alertNormalExam.setPositiveButton(getString(R.string.the_close)) { _, _ ->
            (activity as MainActivity).segueBackFromExam(false)
        }
        alertNormalExam.create().show()
    }

    /**
     * Builds the same dialog as showClassicResultBeforeSegue.
     */
    fun showNormalResultBeforeSegue(correctCount: Int, falseCount: Int, emptyCount: Int, userGrade: Double, isTimeUp: Boolean) {
        val title: String = if (Locale.getDefault().language == "tr") {
            if (isTimeUp) "Sınav Sonucu ( Süre Doldu! )" else "Sınav Sonucu"
        } else {
            if (isTimeUp) "Exam Result ( Time's up! )" else "Exam Result"
        }
        val alertNormalExam = AlertDialog.Builder(context)
        alertNormalExam.setCancelable(false)
        alertNormalExam.setTitle(title)
        alertNormalExam.setMessage(
            getString(R.string.the_correct) + " " + correctCount + "\n" + getString(R.string.the_false) + " " + falseCount + "\n" + getString(R.string.the_empty) + " " + emptyCount + "\n" + getString(R.string.the_grade) + " " + userGrade + "\n"
        )
        alertNormalExam.setPositiveButton(getString(R.string.the_close)) { _, _ ->
            (activity as MainActivity).segueBackFromExam(false)
        }
        alertNormalExam.create().show()
    }

    /**
     * Needs the view to exist, otherwise the !! throws. FOCUS_UP scrolls to the very top.
     */
    fun scrollToTop() {
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollView).fullScroll(View.FOCUS_UP)
    }


    /**
     * Reads the question node once, then writes incremented counters back. The overall "correct"
     * or "false" count always moves. The per-letter tally under correctAnswers or falseAnswers
     * moves only for the answers A to E. onCancelled does nothing, so a cancelled read writes
     * nothing.
     */
    private fun updateFirebase(questionID: String, userAnswer: String, isItCorrect: Boolean) {
        if (isItPastOrPractice == "past") {
            val pastSpecificRef = pastExamQRef.child("sorular/$questionID/")
            pastSpecificRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(p0: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (isItCorrect) {
                        // The counter is read back as text and parsed. A stored empty string
                        // counts as 0, and any other non-numeric text throws
                        // NumberFormatException.
                        val prevTrueCount = (if (snapshot.child("correct").value.toString() == "") "0" else snapshot.child("correct").value.toString()).toInt()
                        pastSpecificRef.child("correct").setValue(prevTrueCount + 1)
                        // A missing child has a null value, and null.toString() is "null". That is
                        // how the first answer for a letter is detected, and the else branch then
                        // starts that letter at 1.
                        if (snapshot.child("correctAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedATC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/A/").setValue(prevSelectedATC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/B/").setValue(prevSelectedBTC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/C/").setValue(prevSelectedCTC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/D/").setValue(prevSelectedDTC + 1)
                                }
                                "E" -> {
                                    val prevSelectedETC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("correctAnswers/E/").setValue(prevSelectedETC + 1)
                                }
                            }
                        } else {
                            when (userAnswer) {
                                "A" -> pastSpecificRef.child("correctAnswers/A/").setValue(1)
                                "B" -> pastSpecificRef.child("correctAnswers/B/").setValue(1)
                                "C" -> pastSpecificRef.child("correctAnswers/C/").setValue(1)
                                "D" -> pastSpecificRef.child("correctAnswers/D/").setValue(1)
                                "E" -> pastSpecificRef.child("correctAnswers/E/").setValue(1)
                            }
                        }
                    } else {
                        val prevFalseCount = (if (snapshot.child("false").value.toString() == "") "0" else snapshot.child("false").value.toString()).toInt()
                        pastSpecificRef.child("false").setValue(prevFalseCount + 1)
                        if (snapshot.child("falseAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedAWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/A/").setValue(prevSelectedAWC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/B/").setValue(prevSelectedBWC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/C/").setValue(prevSelectedCWC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/D/").setValue(prevSelectedDWC + 1)
                                }
                                "E" -> {
                                    val prevSelectedEWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    pastSpecificRef.child("falseAnswers/E/").setValue(prevSelectedEWC + 1)
                                }
                            }
                        } else {
                            when (userAnswer) {
                                "A" -> pastSpecificRef.child("falseAnswers/A/").setValue(1)
                                "B" -> pastSpecificRef.child("falseAnswers/B/").setValue(1)
                                "C" -> pastSpecificRef.child("falseAnswers/C/").setValue(1)
                                "D" -> pastSpecificRef.child("falseAnswers/D/").setValue(1)
                                "E" -> pastSpecificRef.child("falseAnswers/E/").setValue(1)
                            }
                        }
                    }

                }

            })
        } else if (isItPastOrPractice == "practice") {
            // Same read-then-increment steps as the past branch, using practiceExamQRef.
            val practiceSpecificRef = practiceExamQRef.child("sorular/$questionID/")
            practiceSpecificRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(p0: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (isItCorrect) {
                        val prevTrueCount = (if (snapshot.child("correct").value.toString() == "") "0" else snapshot.child("correct").value.toString()).toInt()
                        practiceSpecificRef.child("correct").setValue(prevTrueCount + 1)
                        if (snapshot.child("correctAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedATC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/A/").setValue(prevSelectedATC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/B/").setValue(prevSelectedBTC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/C/").setValue(prevSelectedCTC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDTC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/D/").setValue(prevSelectedDTC + 1)
                                }
                                "E" -> {
                                    val prevSelectedETC = snapshot.child("correctAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("correctAnswers/E/").setValue(prevSelectedETC + 1)
                                }
                            }
                        } else {
                            when (userAnswer) {
                                "A" -> practiceSpecificRef.child("correctAnswers/A/").setValue(1)
                                "B" -> practiceSpecificRef.child("correctAnswers/B/").setValue(1)
                                "C" -> practiceSpecificRef.child("correctAnswers/C/").setValue(1)
                                "D" -> practiceSpecificRef.child("correctAnswers/D/").setValue(1)
                                "E" -> practiceSpecificRef.child("correctAnswers/E/").setValue(1)
                            }
                        }
                    } else {
                        val prevFalseCount = (if (snapshot.child("false").value.toString() == "") "0" else snapshot.child("false").value.toString()).toInt()
                        practiceSpecificRef.child("false").setValue(prevFalseCount + 1)
                        if (snapshot.child("falseAnswers/${userAnswer}").value.toString() != "null") {
                            when (userAnswer) {
                                "A" -> {
                                    val prevSelectedAWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/A/").setValue(prevSelectedAWC + 1)
                                }
                                "B" -> {
                                    val prevSelectedBWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/B/").setValue(prevSelectedBWC + 1)
                                }
                                "C" -> {
                                    val prevSelectedCWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/C/").setValue(prevSelectedCWC + 1)
                                }
                                "D" -> {
                                    val prevSelectedDWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/D/").setValue(prevSelectedDWC + 1)
                                }
                                "E" -> {
                                    val prevSelectedEWC = snapshot.child("falseAnswers/" + userAnswer).value.toString().toInt()
                                    practiceSpecificRef.child("falseAnswers/E/").setValue(prevSelectedEWC + 1)
                                }
                            }
                        } else {
                            when (userAnswer) {
                                "A" -> practiceSpecificRef.child("falseAnswers/A/").setValue(1)
                                "B" -> practiceSpecificRef.child("falseAnswers/B/").setValue(1)
                                "C" -> practiceSpecificRef.child("falseAnswers/C/").setValue(1)
                                "D" -> practiceSpecificRef.child("falseAnswers/D/").setValue(1)
                                "E" -> practiceSpecificRef.child("falseAnswers/E/").setValue(1)
                            }
                        }
                    }
                }
            })
        }
    }
}
