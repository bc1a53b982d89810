package com.belrovo.afpro.Stats

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.VibrationEffect.DEFAULT_AMPLITUDE
import android.os.Vibrator
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.CustomExamClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import io.realm.Realm
import java.text.DecimalFormat
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TheCustomExamF : Fragment() {

    //MARK:VARIABLES -------------------------------------------------------------------------------
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val auth: FirebaseAuth by lazy { Firebase.auth }
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private var isJokerActive = false
    /**
     * Index into customExamExamArray for the current question. Every joker reads and writes the
     * entry at this index.
     */
    private var qToShow = 0
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Must be assigned before any joker runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customExamExamArray  :ArrayList<CustomExamClass>
    private lateinit var whatIsActiveJoker: String
    //---------------------------------------------------------------------------------------------

    //MARK:APP PROCESSES ---------------------------------------------------------------------------
    fun Fragment.vibratePhone(howToVibrate: String) {
        // The cast is to a non-null Vibrator, so this must run while the fragment is attached. A
        // null context makes the cast throw.
        val vibrator= context?.getSystemService(VIBRATOR_SERVICE) as Vibrator
        when(howToVibrate){
            "incorrect"->{
                // Three paths. Exactly API 29 (Q) uses predefined effects. Above Q uses one-shots
                // at amplitude 10 of 255. Below Q plays one waveform of five 75 ms pulses with 30
                // ms silent gaps, and -1 means it does not repeat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The coroutine runs on Main, so delay() spaces the pulses without blocking
                    // the UI thread. It is not tied to the fragment, so the pulses still finish
                    // after navigation.
                    GlobalScope.launch (Dispatchers.Main){

                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                            delay(300)

                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                            delay(300)

                            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                        }
                        else{
                            vibrator.vibrate(VibrationEffect.createOneShot(105,10))
                            delay(300)
                            vibrator.vibrate(VibrationEffect.createOneShot(105,10))
                        }

                    }
                }
                else vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(75,30,75,30,75,30,75,30,75),intArrayOf(10,0,10,0,10,0,10,0,10),-1))
            }
            "selected"->{
                // Only exactly Q gets the predefined click. Every other level gets a 50 ms pulse
                // at the default amplitude.
                if(Build.VERSION.SDK_INT==Build.VERSION_CODES.Q){
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                }
                else vibrator.vibrate(VibrationEffect.createOneShot(50,DEFAULT_AMPLITUDE))
            }
            "correct"->{
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                }
                else{
                    // Two 75 ms pulses at amplitude 10, separated by 30 ms of silence.
                    vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(75,30,75),intArrayOf(10,0,10), -1))
                }
            }
        }
    }

    /**
     * Hides three of the four wrong options, leaving the correct answer and one wrong one. It
     * charges the user's tokens first, and does nothing but toast if the balance would go
     * negative.
     */
    fun fiftyFiftyJoker() {
        // Premium users pay 0. Everyone else pays the remote price, and toInt() truncates it, so
        // 2.9 becomes 2.
        val jokerFee = if (realm.where(User::class.java).findFirst()?.isUserPremium == true) 0 else if(realm.where(UserChoice::class.java).findFirst()?.shouldShowAds == true) remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt() else remoteConfig["kFiftyFiftyJokerPrice"].asDouble().toInt()
        // A missing User counts as 0 tokens, so any non-zero fee is refused.
        val userPoint = (realm.where(User::class.java)
            .findFirst()?.tokenPoint)?:0
        val resultPoint = userPoint - jokerFee
        // Example: 5 tokens with a fee of 3 leaves 2 and the joker is used. With a fee of 6 the
        // result is -1, so the joker is refused.
        if (resultPoint>=0){
            with(realm){
                // Realm only allows managed objects to be changed inside a write transaction.
                beginTransaction()
                realm.where(User::class.java).findFirst()?.tokenPoint=resultPoint
                commitTransaction()
            }

            isJokerActive=true
            whatIsActiveJoker="fiftyFifty"

            val whatWillIAs: ArrayList<String> = arrayListOf()
            val possibilities: HashMap<Int,String> = hashMapOf()

            // correctAnswer must be one of "A" to "E". Any other value leaves possibilities empty,
            // and the !! below then throws.
            when(customExamExamArray[qToShow].correctAnswer){

                "A"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"B")
                    possibilities.put(1,"C")
                    possibilities.put(2,"D")
                    possibilities.put(3,"E")
                }
                "B"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"C")
                    possibilities.put(2,"D")
                    possibilities.put(3,"E")
                }
                "C"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"B")
                    possibilities.put(2,"D")
                    possibilities.put(3,"E")
                }
                "D"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"B")
                    possibilities.put(2,"C")
                    possibilities.put(3,"E")
                }
                "E"->{
                    possibilities.clear()
                    whatWillIAs.clear()
                    possibilities.put(0,"A")
                    possibilities.put(1,"B")
                    possibilities.put(2,"C")
                    possibilities.put(3,"D")
                }
            }

            // Pick three distinct wrong answers to hide
            while (whatWillIAs.size!=3){
                // nextInt(0, 4) returns 0 to 3, matching the four keys filled above. A repeat draw
                // is simply retried until three distinct letters are collected.
                val randomNumber = Random.nextInt(0,4)
                val answer = possibilities[randomNumber]!!
                if (!whatWillIAs.contains(answer)){
                    whatWillIAs.add(answer)
                }
            }
            for (item in whatWillIAs){
                when(item){
                    "A"->{
                        customExamExamArray[qToShow].answerAColor = "fiftyFifty"
                        customExamExamArray[qToShow].clickableA=false
                    }
                    "B"->{
                        customExamExamArray[qToShow].answerBColor = "fiftyFifty"
                        customExamExamArray[qToShow].clickableB=false
                    }
                    "C"->{
                        customExamExamArray[qToShow].answerCColor = "fiftyFifty"
                        customExamExamArray[qToShow].clickableC=false
                    }
                    "D"->{
                        customExamExamArray[qToShow].answerDColor = "fiftyFifty"
                        customExamExamArray[qToShow].clickableD=false
                    }
                    "E"->{
                        customExamExamArray[qToShow].answerEColor = "fiftyFifty"
                        customExamExamArray[qToShow].clickableE=false
                    }
                }
            }

            // This runs after the color and clickable fields change, so prepareQ works from the
            // hidden options.
            prepareQ()
            resumeTimer()

        }
        else Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show()
    }

    /**
     * Charges the same way as the fifty-fifty joker, then shows a popup with the share of earlier
     * answers given for each option.
     */
    fun giveStatsJoker(){
        val jokerFee = if (realm.where(User::class.java).findFirst()?.isUserPremium == true) 0 else if(realm.where(UserChoice::class.java).findFirst()?.shouldShowAds == true) remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt() else remoteConfig["kGiveStatsJokerPrice"].asDouble().toInt()
        val userPoint = (realm.where(User::class.java)
            .findFirst()?.tokenPoint)?:0
        val resultPoint = userPoint - jokerFee
        if (resultPoint>=0){

            with(realm){
                beginTransaction()
                realm.where(User::class.java).findFirst()?.tokenPoint=resultPoint
                commitTransaction()
            }

            val layoutInflater = activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popUpView = layoutInflater.inflate(R.layout.the_give_stats_popup,null)

            val popUpWindow = PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            popUpWindow.animationStyle=R.style.myAnimation
            popUpWindow.elevation=10.0f
            popUpWindow.isFocusable=true

            val popUpWindowSlide = Slide()
            popUpWindowSlide.slideEdge=Gravity.TOP

            // The popup is focusable and has a background, so a touch outside it dismisses it.
            popUpWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popUpWindow.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

            // Dismissing must undo the dim overlay and the not-touchable flag set below. Otherwise
            // the screen stays dimmed and ignores input.
            popUpWindow.setOnDismissListener(object : PopupWindow.OnDismissListener{
                override fun onDismiss() {
                    requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground=null
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    resumeTimer()
                }
            })


            requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view).foreground=activity?.getDrawable(R.drawable.shape_window_dim)
            // This blocks touches on the activity window while the popup is open. The popup is its
            // own window, so it still receives touches.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            val closeGSPopUpButton = popUpView.findViewById<ImageView>(R.id.gs_popup_close_button)
            val gsAPer = popUpView.findViewById<TextView>(R.id.the_gs_a_perc)
            val gsAProgress =  popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_a_progress_bar)
            val gsBPer = popUpView.findViewById<TextView>(R.id.the_gs_b_perc)
            val gsBProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_b_progress_bar)
            val gsCPer = popUpView.findViewById<TextView>(R.id.the_gs_c_perc)
            val gsCProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_c_progress_bar)
            val gsDPer = popUpView.findViewById<TextView>(R.id.the_gs_d_perc)
            val gsDProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_d_progress_bar)
            val gsEPer = popUpView.findViewById<TextView>(R.id.the_gs_e_perc)
            val gsEProgress = popUpView.findViewById<LinearProgressIndicator>(R.id.the_gs_e_progress_bar)
            // A '%' in a DecimalFormat pattern multiplies by 100 and prints the percent sign.
            // Example: 3 of 7 answers gives 0.42857, which shows as "%42.9". The second format
            // gives "%43", which becomes 43 for the progress bar.
            val toFormat = DecimalFormat("%##.#")
            val toFormatResult = DecimalFormat("%##")


            Log.d("yargisizlik","aTimes : ${customExamExamArray[qToShow].answerATimes},bTimes : ${customExamExamArray[qToShow].answerBTimes},cTimes : ${customExamExamArray[qToShow].answerCTimes},dTimes : ${customExamExamArray[qToShow].answerDTimes},eTimes : ${customExamExamArray[qToShow].answerETimes}")

            val overAllTimes =
                customExamExamArray[qToShow].answerATimes + customExamExamArray[qToShow].answerBTimes + customExamExamArray[qToShow].answerCTimes + customExamExamArray[qToShow].answerDTimes + customExamExamArray[qToShow].answerETimes
            val aTimes = customExamExamArray[qToShow].answerATimes
            val bTimes = customExamExamArray[qToShow].answerBTimes
            val cTimes = customExamExamArray[qToShow].answerCTimes
            val dTimes = customExamExamArray[qToShow].answerDTimes
            val eTimes = customExamExamArray[qToShow].answerETimes
            // The guard means this count is part of overAllTimes, so the total is non-zero
            // whenever counts are non-negative. An option answered 0 times keeps its layout
            // defaults.
            if (customExamExamArray[qToShow].answerATimes > 0) {
                val aratio = (aTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(aratio).toString()
                val formatResult2 = toFormatResult.format(aratio).toString()
                    .replace("%", "").toInt()
                gsAPer.setText(formatResult)
                gsAProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerBTimes > 0) {
                val bratio = (bTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(bratio).toString()
                val formatResult2 = toFormatResult.format(bratio).toString()
                    .replace("%", "").toInt()
                gsBPer.setText(formatResult)
                gsBProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerCTimes > 0) {
                val cratio = (cTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(cratio).toString()
                val formatResult2 = toFormatResult.format(cratio).toString()
                    .replace("%", "").toInt()
                gsCPer.setText(formatResult)
                gsCProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerDTimes > 0) {
                val dratio = (dTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(dratio).toString()
                val formatResult2 = toFormatResult.format(dratio).toString()
                    .replace("%", "").toInt()
                gsDPer.setText(formatResult)
                gsDProgress.setProgress(formatResult2, true)
            }
            if (customExamExamArray[qToShow].answerETimes > 0) {
                val eratio = (eTimes.toDouble() / overAllTimes).toDouble()
                val formatResult = toFormat.format(eratio).toString()
                val formatResult2 = toFormatResult.format(eratio).toString()
                    .replace("%", "").toInt()
                gsEPer.setText(formatResult)
                gsEProgress.setProgress(formatResult2, true)
            }



            closeGSPopUpButton.setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    popUpWindow.dismiss()
                }
            })
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view))
            popUpWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.cstm_exam_main_view), Gravity.CENTER,0,0)

        }
        else Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show()

    }

    /**
     * Unlike the other two jokers, this one takes no token fee. It hides the show-answer button
     * and sets the active joker before the question is prepared again.
     */
    fun chooseSafeJoker() {
        whatIsActiveJoker="chooseSafe"
        isJokerActive = true

        requireView().findViewById<ConstraintLayout>(R.id.cstm_show_answer_button).visibility=View.INVISIBLE

        prepareQ()
        resumeTimer()
    }
    //---------------------------------------------------------------------------------------------

}
