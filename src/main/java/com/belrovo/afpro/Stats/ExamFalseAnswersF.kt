/*
 * Lists the wrong answers saved as FalseQuestions rows in Realm, lets the user re-sort them,
 * expand rows, read explanations, report errors, and build a custom exam from them. The row
 * adapter calls back into this fragment through three listener interfaces with a row index. Each
 * handler looks that index up in globalRealmResults, so that field and the adapter must always be
 * replaced together. Every popup dims the main view, blocks touches on the activity window and
 * undoes both when it closes. The custom exam popup chains four spinners, where each choice resets
 * the later ones, and its start button charges token points before navigating.
 */
package com.belrovo.afpro.Stats

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.creageek.segmentedbutton.SegmentedButton
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.adapters.EfaAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import com.skydoves.powerspinner.PowerSpinnerView

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

import org.jsoup.Jsoup

/**
 * The fragment passes itself three times to EfaAdapter, once for each listener interface, so row
 * arrow, report and explanation taps all come back here with the adapter position.
 */
class ExamFalseAnswersF: Fragment(), EFAArrowListener, EFAErcoListener, EFAExplListener {

    /**
     * Lazy because requireContext throws until the fragment is attached, and this is first used in
     * onViewCreated.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }


    /**
     * Replaced together with globalRealmResults in changeSection, so the positions the adapter
     * reports always index the same ordered results the handlers read.
     */
    lateinit var globalAdapter: EfaAdapter
    lateinit var globalRealmResults: RealmResults<FalseQuestions>
    /**
     * Created in onViewCreated; sendFeedBack shows and dismisses it, so feedback can only be sent
     * after the view exists.
     */
    private lateinit var theHud:KProgressHUD
    /**
     * A single lazily opened default Realm used for every query and write transaction in this
     * fragment.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Kept from onCreateView so the click handlers can reach the NavController; they assert it
     * non-null.
     */
    var globalView:View? = null
    /**
     * Prices are stored in Remote Config as numbers, read as doubles and truncated to Int before
     * being shown or charged.
     */
    private val remoteConfig = Firebase.remoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        globalView = inflater.inflate(R.layout.fragment_exam_false_answers, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends a manual screen_view event with a fixed screen name and class, both
        // "ExamFalseAnswers".
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ExamFalseAnswers")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ExamFalseAnswers")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        theHud = KProgressHUD.create(this.context)

        // Tapping the coin badge navigates to the coin screen through a generated Directions
        // action.
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_efa).setOnClickListener {
            val action = ExamFavoriteQuestionsFDirections.fromExamFavoriteQuestionsToGetCoin()
            globalView!!.findNavController().navigate(action)
        }

        // Premium users have no token counter; other users see their current tokenPoint from the
        // first User row.
        if (realm.where<User>().findFirst()?.isUserPremium == true){
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_efa).visibility = View.GONE
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_efa).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.token_point_efa).text = realm.where<User>().findFirst()?.tokenPoint.toString()
        }


        // Sorted by lessonName first, which matches segment index 0 chosen as initial below.
        globalRealmResults = realm.where<FalseQuestions>().findAll().sort("lessonName")

        val efaRecyclerView: RecyclerView = requireView().findViewById(R.id.efa_tv)
        efaRecyclerView.layoutManager = LinearLayoutManager(this.context)
        globalAdapter = EfaAdapter(globalRealmResults, this, this, this)
        efaRecyclerView.adapter = globalAdapter

        // Segments are matched by their visible label in both Turkish and English, so sorting
        // works in either locale; a label matching none of them leaves the list as it is.
        requireView().findViewById<SegmentedButton>(R.id.segmented_efa).invoke {
            initialCheckedIndex = 0 // change the initial checked index
            onSegmentChecked { segment ->
                Log.d("segm",segment.text.toString())
                if (segment.text == "Derse Göre" || segment.text == "By Lesson Name"){
                    changeSection(0)
                } else if (segment.text == "Tarihe Göre"|| segment.text == "By Date"){
                    changeSection(1)
                    Log.d("sonraki",globalRealmResults.size.toString())
                } else if (segment.text == "Sınav Tipine Göre"|| segment.text == "By Exam Type"){
                    changeSection(2)
                    Log.d("sonraki",globalRealmResults.size.toString())
                }
            }
        }

        val theUser = realm.where<User>().findFirst()

        // Premium users see no price badge. Others see the with-ad price when
        // UserChoice.shouldShowAds is true and the without-ad price otherwise, including when no
        // UserChoice row exists; the start button in showCustomExamPopup charges by the same rule.
        if (theUser?.isUserPremium == true){
            requireView().findViewById<ImageView>(R.id.efa_j_iv).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).visibility = View.INVISIBLE
        } else{
            val userChoice = realm.where<UserChoice>().findFirst()
            if (userChoice != null){
                if (userChoice.shouldShowAds){
                    requireView().findViewById<ImageView>(R.id.efa_j_iv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).text = remoteConfig.get("kCreateFalseExamIncludingAd").asDouble().toInt().toString()
                } else{
                    requireView().findViewById<ImageView>(R.id.efa_j_iv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).text = remoteConfig.get("kCreateFavExamPriceWithoutAd").asDouble().toInt().toString()
                }
            } else{
                requireView().findViewById<ImageView>(R.id.efa_j_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.efa_start_custom_exam_value).text = remoteConfig.get("kCreateFavExamPriceWithoutAd").asDouble().toInt().toString()
            }
        }


        // The custom exam popup reads all FalseQuestions rows, not only the currently sorted ones.
        requireView().findViewById<ConstraintLayout>(R.id.efa_start_custom_exam).setOnClickListener {
            showCustomExamPopup()
        }


    }

    /**
     * Re-queries with the chosen order and builds a new adapter instead of updating the old one: 0
     * sorts by lessonName, 1 by dateAdded newest first, 2 by lessonType. Any other value keeps the
     * previous results but still rebuilds the adapter.
     */
    fun changeSection(position: Int){
        if (position == 0){
            globalRealmResults = realm.where<FalseQuestions>().findAll().sort("lessonName")
        } else if (position == 1){
            globalRealmResults = realm.where<FalseQuestions>().findAll().sort("dateAdded", Sort.DESCENDING)
        } else if (position == 2){
            globalRealmResults = realm.where<FalseQuestions>().findAll().sort("lessonType")
        }
        globalAdapter = EfaAdapter(globalRealmResults, this, this, this)
        val ETF = requireView().findViewById<RecyclerView>(R.id.efa_tv)
        ETF.adapter = globalAdapter
    }

    /**
     * Shows the stored explanation of the row at thePosition in a centered popup over the dimmed
     * main view.
     */
    private fun openQExpl(theAnswerToDisplay: String, thePosition: Int) {
        val inflater = activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val theExplPopUp = inflater.inflate(R.layout.the_expl_popup_layout, null)

        val popupWindow = PopupWindow(
            theExplPopUp,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0F
        popupWindow.isFocusable = true
        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP

        // A transparent ColorDrawable, so only the inflated layout is visible around the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))

        // Runs however the popup closes, such as on back or a touch outside, so the dim and the
        // touch block never outlive it.
        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        // The dim is the main view's foreground; FLAG_NOT_TOUCHABLE goes on the activity window,
        // while the popup is its own window and still takes touches.
        requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = activity?.getDrawable(R.drawable.shape_window_dim)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        val closeButton = theExplPopUp.findViewById<ImageView>(R.id.expl_popup_close_button)
        val theExplText = theExplPopUp.findViewById<TextView>(R.id.expl_expl_text)

        // Jsoup parses the stored explanation as HTML and text() returns it without tags and with
        // whitespace collapsed.
        val htmlParser = Jsoup.parse(globalRealmResults[thePosition]!!.explanation)
        theExplText.text = htmlParser.text()

        // Clears the dim and touch block itself before dismissing; the dismiss listener then
        // repeats the same harmless cleanup.
        closeButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }


        // Animates the foreground change on the main view as the popup appears.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.efa_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.efa_main_view), Gravity.CENTER, 0, 0)

    }

    /**
     * Posts an error report about the row at thePosition to a Firebase Realtime Database under the
     * signed-in user's uid. The HUD is shown before validation and dismissed on every path. Text
     * shorter than 10 characters only shows a toast and writes nothing.
     */
    private fun sendFeedBack(feedBackString: String, isItPastOrPractice: String, thePosition: Int) {

        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.erco_sending_feedback))
        theHud.show()


        if (feedBackString.length < 10) {
            theHud.dismiss()
            Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
        } else if (feedBackString.length >= 10) {

            // Example: "practice" gives "practiceExam". Any value other than "past" or "practice"
            // gives empty strings here and in the four fields below.
            val ercoType = if (isItPastOrPractice == "past") {
                "pastExam"
            } else if (isItPastOrPractice == "practice") {
                "practiceExam"
            } else ""

            // The "past" and "practice" branches read the same row fields, so for the two values
            // onErcoListened sends, only ercoType differs between them.
            val ercoSubChapter =
                if (isItPastOrPractice == "past") {
                    globalRealmResults[thePosition]!!.lessonYear

                } else if (isItPastOrPractice == "practice") {
                        globalRealmResults[thePosition]!!.lessonYear
                } else ""

            val ercoSubChapterType =
                if (isItPastOrPractice == "past") {
                    globalRealmResults[thePosition]!!.lessonType
                } else if (isItPastOrPractice == "practice") {
                    globalRealmResults[thePosition]!!.lessonType
                } else ""

            val ercoLessonCode =
                if (isItPastOrPractice == "past") {
                    globalRealmResults[thePosition]!!.lessonFRCode
                } else if (isItPastOrPractice == "practice") {
                    globalRealmResults[thePosition]!!.lessonFRCode
                } else ""

            val questionNo = if (isItPastOrPractice == "past") {
                globalRealmResults[thePosition]!!.questionID
            } else if (isItPastOrPractice == "practice") {
                globalRealmResults[thePosition]!!.questionID
            } else ""

            val mDatabase =
                FirebaseDatabase.getInstance("https://feedback-reports.example/")
            val ref = mDatabase.reference

            // push() creates a new child with a unique, time-ordered key, so each report is its
            // own record under the user's uid rather than overwriting the previous one.
            val usersRef = ref.child(auth.currentUser!!.uid).push()

            val updateDatas = HashMap<String, Any>()

            // Anonymous users get fixed placeholder name and email; signed-in users get
            // placeholders only when the provider returns no display name or email.
            if (auth.currentUser!!.isAnonymous) {
                updateDatas["kullaniciTamIsmi"] = "İsim Yok"
                updateDatas["kullaniciEmailAdresi"] = "E-mail Yok"
            } else {
                if (auth.currentUser!!.displayName == null) {
                    updateDatas["kullaniciTamIsmi"] = "FB İsim FB Soyisim"
                } else {
                    updateDatas["kullaniciTamIsmi"] = auth.currentUser!!.displayName!!
                }

                if (auth.currentUser!!.email == null) {
                    updateDatas["kullaniciEmailAdresi"] = "facebookemail@facebookemail.com"
                } else {
                    updateDatas["kullaniciEmailAdresi"] = auth.currentUser!!.email!!
                }
            }

            updateDatas["ercoType"] = ercoType
            updateDatas["ercoSubChapter"] = ercoSubChapter
            updateDatas["ercoSubChapterType"] = ercoSubChapterType
            updateDatas["ercoLessonCode"] = ercoLessonCode
            updateDatas["ercoQuestionNo"] = questionNo
            updateDatas["ercoText"] = feedBackString
            // ServerValue.TIMESTAMP is filled in by the database server at write time, not from
            // the device clock.
            updateDatas["ercoTime"] = ServerValue.TIMESTAMP


            // updateChildren writes all keys in one update; the HUD is dismissed on success and
            // failure alike.
            usersRef.updateChildren(updateDatas).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    theHud.dismiss()
                    Toast.makeText(
                        context,
                        R.string.contact_us_sending_feedback_success,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    theHud.dismiss()
                    Toast.makeText(
                        context,
                        R.string.contact_us_sending_feedback_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Local state shared by the spinner listeners and the start button. The strings use "N/A" for
     * nothing chosen, and the size and duration use 2124636363 for the same purpose. Each
     * spinner's listener resets every later spinner to these values, so the user must pick lesson,
     * exam type, question count and minutes in that order.
     */
    private fun showCustomExamPopup(){
        var totalSinavLessonName = "N/A"
        val listItems: ArrayList<String> = ArrayList()
        var totalSinavType = "N/A"
        var examTypeArray: ArrayList<String> = ArrayList()
        var totalSinavQuestionSize = 2124636363
        var questionQuantityArray: ArrayList<String> = ArrayList()
        var totalSinavDuration = 2124636363
        var timeQuantityArray: ArrayList<String> = ArrayList()

        // Collects each distinct lessonName once, in query order, for the first spinner.
        for (item in realm.where(FalseQuestions::class.java).findAll()){
            if (!listItems.contains(item.lessonName)){
                listItems.add(item.lessonName)
            }
        }

        val inflater = activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val theCustomExamPopupLayout = inflater.inflate(R.layout.customexampopup, null)

        val popupWindow = PopupWindow(
            theCustomExamPopupLayout,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0F
        popupWindow.isFocusable = true
        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP

        popupWindow.setBackgroundDrawable(ColorDrawable(0))

        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = activity?.getDrawable(R.drawable.shape_window_dim)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        val closeButton = theCustomExamPopupLayout.findViewById<ImageView>(R.id.custom_popup_close_button)
        val chooseLessonButton = theCustomExamPopupLayout.findViewById<PowerSpinnerView>(R.id.custom_choose_lesson)
        val chooseExamTypeButton = theCustomExamPopupLayout.findViewById<PowerSpinnerView>(R.id.custom_choose_exam_type)
        val chooseQuestionQuantity = theCustomExamPopupLayout.findViewById<PowerSpinnerView>(R.id.custom_choose_question_quantity)
        val chooseTimeQuantity = theCustomExamPopupLayout.findViewById<PowerSpinnerView>(R.id.custom_choose_time_quantity)
        val customExamStartButton = theCustomExamPopupLayout.findViewById<ConstraintLayout>(R.id.custom_popup_start_button)

        closeButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            popupWindow.dismiss()
        }

        chooseLessonButton.setItems(listItems)
        // Each spinner gets a vertical LinearLayoutManager and the view lifecycle owner before it
        // is opened.
        chooseLessonButton.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        chooseLessonButton.lifecycleOwner = viewLifecycleOwner

        chooseLessonButton.setOnClickListener {
            // Below API 27 the lesson spinner is not opened and a toast is shown instead, so no
            // custom exam can be started there.
            if (Build.VERSION.SDK_INT< 27){
                Toast.makeText(context,"Bu özellik Android 8.0 ve üstü cihazlar için mevcuttur.",Toast.LENGTH_SHORT).show()
            } else{
                chooseLessonButton.showOrDismiss()
            }
        }

        // Choosing a lesson clears exam type, question count and duration, including their values,
        // so nothing from a previous lesson carries over. It then rebuilds the exam type list for
        // that lesson.
        chooseLessonButton.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->

            examTypeArray.clear()
            chooseExamTypeButton.dismiss()
            chooseExamTypeButton.setItems(examTypeArray)
            // Index -1 with empty text is used here as the nothing-chosen state.
            chooseExamTypeButton.notifyItemSelected(0-1, "")
            totalSinavType = "N/A"

            questionQuantityArray.clear()
            chooseQuestionQuantity.dismiss()
            chooseQuestionQuantity.setItems(questionQuantityArray)
            chooseQuestionQuantity.notifyItemSelected(0-1, "")
            totalSinavQuestionSize = 2124636363

            timeQuantityArray.clear()
            chooseTimeQuantity.dismiss()
            chooseTimeQuantity.setItems(timeQuantityArray)
            chooseTimeQuantity.notifyItemSelected(0-1, "")
            totalSinavDuration = 2124636363

            totalSinavLessonName = newItem
            // "Karışık" is always item 0 and counts every row of the lesson; the labels below are
            // added once per exam code found.
            examTypeArray.add("Karışık")


            for (item in realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll()){
                // ARA and ARAPRE share one label, as do DS and DSPRE; unknown codes add nothing.
                // Example: rows with ARA, ARAPRE and TD give Karışık, Ara Sınav, Tek Ders Sınavı,
                // in the order the rows are found.
                when (item.lessonType) {
                    "UD" -> if (!examTypeArray.contains("Üç Ders Sınavı"))
                        examTypeArray.add("Üç Ders Sınavı")
                    "TD" -> if (!examTypeArray.contains("Tek Ders Sınavı"))
                        examTypeArray.add("Tek Ders Sınavı")
                    "DSPRE" -> if (!examTypeArray.contains("Dönem Sonu Sınavı"))
                        examTypeArray.add("Dönem Sonu Sınavı")
                    "ARAPRE" -> if (!examTypeArray.contains("Ara Sınav"))
                        examTypeArray.add("Ara Sınav")
                    "ARA" -> if (!examTypeArray.contains("Ara Sınav"))
                        examTypeArray.add("Ara Sınav")
                    "DS" -> if (!examTypeArray.contains("Dönem Sonu Sınavı"))
                        examTypeArray.add("Dönem Sonu Sınavı")
                    "YO" -> if (!examTypeArray.contains("Yaz Okulu Sınavı"))
                        examTypeArray.add("Yaz Okulu Sınavı")
                }
            }
            // Opens the exam type spinner at once so the user moves straight to the next choice.
            chooseExamTypeButton.showOrDismiss()
            chooseExamTypeButton.setItems(examTypeArray)
            chooseExamTypeButton.selectItemByIndex(0-1)
            chooseExamTypeButton.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            chooseExamTypeButton.lifecycleOwner = viewLifecycleOwner
        }

        // Choosing an exam type clears question count and duration, then counts the lesson's rows
        // of that type to build the question count list.
        chooseExamTypeButton.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->

            questionQuantityArray.clear()
            chooseQuestionQuantity.dismiss()
            chooseQuestionQuantity.setItems(questionQuantityArray)
            chooseQuestionQuantity.notifyItemSelected(0-1, "")
            totalSinavQuestionSize = 2124636363

            timeQuantityArray.clear()
            chooseTimeQuantity.dismiss()
            chooseTimeQuantity.setItems(questionQuantityArray)
            chooseTimeQuantity.notifyItemSelected(0-1, "")
            totalSinavDuration = 2124636363


            totalSinavType = newItem

            if (totalSinavType == "Ara Sınav"){
                // Filters the lesson's results a second time by code, so both codes behind one
                // label are counted. Example: 3 ARA rows and 2 ARAPRE rows give 5.
                totalSinavQuestionSize = realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll().where().equalTo("lessonType", "ARA").or().equalTo("lessonType", "ARAPRE").findAll().size

            } else if (totalSinavType == "Dönem Sonu Sınavı"){
                totalSinavQuestionSize = realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll().where().equalTo("lessonType", "DS").or().equalTo("lessonType", "DSPRE").findAll().size

            } else if (totalSinavType == "Üç Ders Sınavı"){
                totalSinavQuestionSize = realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll().where().equalTo("lessonType", "UD").findAll().size

            } else if (totalSinavType == "Tek Ders Sınavı"){
                totalSinavQuestionSize = realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll().where().equalTo("lessonType", "TD").findAll().size

            } else if (totalSinavType == "Yaz Okulu Sınavı"){
                totalSinavQuestionSize = realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll().where().equalTo("lessonType", "YO").findAll().size

            } else{
                // Reached for "Karışık", counting every row of the chosen lesson.
                totalSinavQuestionSize = realm.where(FalseQuestions::class.java).equalTo("lessonName", totalSinavLessonName).findAll().size
            }


            // "Tüm Sorular" is item 0, followed by 1 up to the count. Example: a count of 5 gives
            // Tüm Sorular, 1, 2, 3, 4, 5; a count of 0 leaves only Tüm Sorular, since 1..0 is
            // empty.
            val questionList = ArrayList<String>()
            questionList.add("Tüm Sorular")


            for (x in 1..totalSinavQuestionSize){
                questionList.add(x.toString())
            }

            chooseQuestionQuantity.showOrDismiss()
            chooseQuestionQuantity.setItems(questionList)
            chooseQuestionQuantity.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            chooseQuestionQuantity.lifecycleOwner = viewLifecycleOwner

        }

        // Choosing a question count clears the duration and offers 1 to 59 minutes in both
        // branches.
        chooseQuestionQuantity.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->
            timeQuantityArray.clear()
            chooseTimeQuantity.dismiss()
            chooseTimeQuantity.setItems(questionQuantityArray)
            chooseTimeQuantity.notifyItemSelected(0-1, "")
            totalSinavDuration = 2124636363

            if (newItem != "Tüm Sorular"){
                // Every other item is a number built from the range above, so toInt does not fail
                // here.
                totalSinavQuestionSize = newItem.toInt()

                val timeList = ArrayList<String>()
                for (x in 1..59) {
                    timeList.add(x.toString())
                }

                chooseTimeQuantity.showOrDismiss()
                chooseTimeQuantity.setItems(timeList)
                chooseTimeQuantity.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                chooseTimeQuantity.lifecycleOwner = viewLifecycleOwner

            } else{
                // marks that all questions are requested
                totalSinavQuestionSize = 2124440446

                val timeList = ArrayList<String>()
                for (x in 1..59) {
                    timeList.add(x.toString())
                }

                chooseTimeQuantity.showOrDismiss()
                chooseTimeQuantity.setItems(timeList)
                chooseTimeQuantity.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                chooseTimeQuantity.lifecycleOwner = viewLifecycleOwner

            }
        }

        // Minutes come from the 1 to 59 list, so toInt does not fail here.
        chooseTimeQuantity.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->

            totalSinavDuration = newItem.toInt()
        }

        customExamStartButton.setOnClickListener {

            // The start check needs every choice made. The all-questions value 2124440446 differs
            // from the unset value, so it passes as a real choice.
            if (totalSinavLessonName != "N/A" && totalSinavType != "N/A" && totalSinavQuestionSize != 2124636363 && totalSinavDuration != 2124636363){
                Log.d("totalsinav", "SelectedLessonName : $totalSinavLessonName, SelectedExamType: $totalSinavType, SelectedQuestion: $totalSinavQuestionSize, SelectedTime: $totalSinavDuration")


                requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                // The popup is closed before the token check, so it is already gone when the
                // insufficient-tokens toast appears.
                popupWindow.dismiss()
                // Stays 0 for premium users, so they are never charged; "fal" is passed as the
                // exam type argument.
                var theCostOfCreateAnExam = 0
                val theExamType:String = "fal"

                // A missing User row counts as 0 tokens.
                var userTokenPoint = realm.where(User::class.java).findFirst()?.tokenPoint ?: 0
                val user = realm.where<User>().findFirst()
                if (user == null || !user.isUserPremium){
                    val userChoice = realm.where<UserChoice>().findFirst()
                    // Same price rule as the badge in onViewCreated, so the shown price and the
                    // charge agree.
                    theCostOfCreateAnExam = if (userChoice != null && userChoice.shouldShowAds){
                        remoteConfig["kCreateFalseExamIncludingAd"].asDouble().toInt()
                    } else{
                        remoteConfig["kCreateFavExamPriceWithoutAd"].asDouble().toInt()
                    }
                }

                // Example: 10 tokens with a cost of 3 leaves 7, which is saved before navigating;
                // a cost of 12 gives -2, so a toast is shown and nothing is written.
                userTokenPoint -= theCostOfCreateAnExam

                if (userTokenPoint >= 0){
                    // Realm only allows changes to managed objects inside a write transaction;
                    // with no User row nothing is written.
                    realm.beginTransaction()
                    realm.where<User>().findFirst()?.tokenPoint = userTokenPoint
                    realm.commitTransaction()

                    // Logs the custom exam event with the parameter marking it as built from wrong
                    // answers.
                    firebaseAnalytics.logEvent("ozel_sinav") {
                        param("sinav_tipi", "yanlislardan")
                    }


                    // With no UserChoice row, the classic view is not used.
                    val theUserChoice = realm.where<UserChoice>().findFirst()?.shouldClassic ?: false


                    // Passes the classic flag, "fal", lesson name, exam type label, question count
                    // (or the all-questions value) and minutes to the custom exam screen.
                    val action = ExamFalseAnswersFDirections.fromExamFalseAnswerstoCustomExam(
                        theUserChoice, theExamType, totalSinavLessonName, totalSinavType, totalSinavQuestionSize, totalSinavDuration)
                    globalView!!.findNavController().navigate(action)

                } else{

                    Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token),Toast.LENGTH_LONG).show()
                }


            } else{
                Toast.makeText(context, getString(R.string.cst_create_button_error),Toast.LENGTH_LONG).show()
            }

        }

        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.efa_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.efa_main_view), Gravity.CENTER, 0, 0)
    }

    /**
     * Flips isItOpen on the row inside a write transaction, as Realm requires, then redraws the
     * whole list so the row opens or closes.
     */
    override fun onArrowListened(theRow: Int) {
        realm.beginTransaction()
        globalRealmResults[theRow]!!.isItOpen = !globalRealmResults[theRow]!!.isItOpen
        realm.commitTransaction()
        globalAdapter.notifyDataSetChanged()
    }

    /**
     * Opens a popup where the user writes an error report for the row at theRow.
     */
    override fun onErcoListened(theRow: Int) {
        val inflater = activity?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val theErcoPopUp = inflater.inflate(R.layout.erco_popup_layout, null)

        val popupWindow = PopupWindow(
            theErcoPopUp,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0F
        popupWindow.isFocusable = true
        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP

        popupWindow.setBackgroundDrawable(ColorDrawable(0))

        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = activity?.getDrawable(R.drawable.shape_window_dim)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        val closeButton = theErcoPopUp.findViewById<ImageView>(R.id.erco_popup_close_button)
        val theExplText = theErcoPopUp.findViewById<EditText>(R.id.erco_edittext)
        val ercoSendButton = theErcoPopUp.findViewById<ConstraintLayout>(R.id.erco_popup_send_button)

        closeButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }

        // Send closes the popup first, then calls sendFeedBack, which shows its own HUD and result
        // toast.
        ercoSendButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efa_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()

            // A row is sent as "practice" when examTypeTextIndicator contains "Deneme" or
            // "deneme", and as "past" otherwise.
            if (!globalRealmResults[theRow]!!.examTypeTextIndicator.contains("Deneme") && !globalRealmResults[theRow]!!.examTypeTextIndicator.contains("deneme")){
                sendFeedBack(theExplText.text.toString(), "past", theRow)
            } else{
                sendFeedBack(theExplText.text.toString(), "practice", theRow)
            }
        }


        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.efa_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.efa_main_view), Gravity.CENTER, 0, 0)
    }

    /**
     * Shows the explanation of the tapped row; the row index selects the explanation text.
     */
    override fun onExplListened(theRow: Int) {
        openQExpl("A", theRow)
    }




}
