package com.belrovo.afpro.Work

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import java.util.Locale

/**
 * Fragment running a timed exam; isItPastOrPractice picks whether aimedObjPast or aimedObjPractice
 * is the exam being finished.
 */
class TheExamF : Fragment() {

    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null
    private lateinit var isItPastOrPractice : String
    lateinit var timer: CountDownTimer

    /**
     * Asks for confirmation before ending the exam. The timer is stopped first and only restarted
     * if the user answers No. timer must be initialized and the object matching isItPastOrPractice
     * must be non-null, or this throws.
     */
    fun finishExam() {

        timer.cancel() // Pause the timer so that time will not cease as the alert will be opened

        val language = Locale.getDefault().language // Get current language information

        // Build the warning alert
        val finishAlert = AlertDialog.Builder(context)
        finishAlert.setTitle(getString(R.string.the_warning))
        // Without this, Back or an outside tap would close the dialog through neither button,
        // leaving the timer stopped with nothing to restart it.
        finishAlert.setCancelable(false)

        // Only "past" and "practice" build a dialog.
        when (isItPastOrPractice) {
            "past" -> {
                // Classic exams count unanswered questions with calculateYellow(); the other mode
                // reads the stored examRemainingQuestions. The same flag is passed on to
                // finishConfirmed.
                if (aimedObjPast!!.shouldClassicExam) {
                    val yellowButtonCount = calculateYellow()
                    if (yellowButtonCount == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        // Only the "tr" language code gets the Turkish text; every other locale
                        // gets English. For example, 3 unanswered questions gives "There are 3
                        // unanswered questions...".
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + yellowButtonCount + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + yellowButtonCount + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("past",true)
                    }
                    // Undoes the cancel above so the exam clock carries on; Yes leaves it stopped.
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                } else {
                    if (aimedObjPast!!.examRemainingQuestions == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + aimedObjPast!!.examRemainingQuestions + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + aimedObjPast!!.examRemainingQuestions + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("past",false)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                }
            }
            "practice" -> {
                // Mirrors the "past" branch, using aimedObjPractice instead.
                if (aimedObjPractice!!.shouldClassicExam) {
                    val yellowButtonCount = calculateYellow()
                    if (yellowButtonCount == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + yellowButtonCount + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + yellowButtonCount + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("practice",true)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                } else {
                    if (aimedObjPractice!!.examRemainingQuestions == 0) {
                        finishAlert.setMessage(getString(R.string.the_are_you_sure))
                    } else {
                        if (language == "tr") {
                            finishAlert.setMessage("Cevaplamadığınız " + aimedObjPractice!!.examRemainingQuestions + " adet soru var. Sınavı bitirmek istediğinize emin misiniz?")
                        } else {
                            finishAlert.setMessage("There are " + aimedObjPractice!!.examRemainingQuestions + " unanswered questions. Are you sure to finish this exam?")
                        }
                    }
                    finishAlert.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        finishConfirmed("practice",false)
                    }
                    finishAlert.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.cancel()
                        resumeTimer()
                    }
                    val dialoga = finishAlert.create()
                    dialoga.show()
                }
            }
        }
    }

}
