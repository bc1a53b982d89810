/*
 * Shows the user's saved favorite questions from the local Realm database as a list, and lets the
 * user re-sort it, read a question's explanation, send an error report about a question, and build
 * a token-priced custom exam from these favorites. onViewCreated loads the Realm results and the
 * adapter. The adapter calls back through the three listener methods with a row index into
 * globalRealmResults, so changeSection always replaces both together. Every popup dims
 * efq_main_view and makes the activity window untouchable until the popup closes. The custom-exam
 * popup walks four dependent spinners (lesson, exam type, question count, time); each pick resets
 * the spinners after it, and the start button checks the token balance, deducts the price and
 * navigates with the four choices.
 */
package com.belrovo.afpro.Stats

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.creageek.segmentedbutton.SegmentedButton
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.adapters.EfqAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import com.skydoves.powerspinner.PowerSpinnerView

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import org.jsoup.Jsoup

/**
 * Serves as all three row listeners; EfqAdapter receives this fragment once for each listener
 * role.
 */
class ExamFavoriteQuestionsF : Fragment(), EFQArrowListener, EFQErcoListener, EFQExplListener{

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { Firebase.auth }
    /**
     * One default Realm instance, opened on first use and shared by every query and write in the
     * fragment. Changes to its objects must sit between beginTransaction and commitTransaction, as
     * in onArrowListened and the start button.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Root view saved in onCreateView and used to find the NavController; the !! calls assume the
     * view still exists when a click arrives.
     */
    var globalView: View? = null
    /**
     * The list in the order chosen by the segment. The adapter's row positions are looked up here,
     * so it must always be the same results the adapter was built from. It is first set in
     * onViewCreated, so no callback may run before that.
     */
    lateinit var globalRealmResults: RealmResults<FavoriteQuestions>
    lateinit var globalAdapter : EfqAdapter
    /**
     * Progress indicator created in onViewCreated and reused by sendFeedBack; a call to
     * sendFeedBack before onViewCreated would hit the uninitialised lateinit.
     */
    private lateinit var theHud : KProgressHUD
    /**
     * Supplies the custom-exam prices read in onViewCreated and by the start button.
     */
    private val remoteConfig = Firebase.remoteConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view = inflater.inflate(R.layout.fragment_exam_favorite_questions, container, false)
        globalView = view
        return view
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen-view event with a fixed screen name and class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ExamFavoriteQuestions")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ExamFavoriteQuestions")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        theHud = KProgressHUD.create(context)

        // The coin button navigates to the coin screen through the generated directions.
        requireView().findViewById<ConstraintLayout>(R.id.coin_button_efq).setOnClickListener {
            val action = ExamFavoriteQuestionsFDirections.fromExamFavoriteQuestionsToGetCoin()
            Navigation.findNavController(globalView!!).navigate(action)
        }


        // Premium users get no coin button, and everyone else sees their token balance. With no
        // User row the safe call yields null, and toString turns it into the text "null".
        val check = realm.where(User::class.java).findFirst()

        if(check?.isUserPremium == true){
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_efq).visibility = View.GONE
        }
        else{
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_efq).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.token_point_efq).text = realm.where(User::class.java).findFirst()?.tokenPoint.toString()
        }


        // The default order is by lessonName, which matches segment 0 in changeSection.
        globalRealmResults = realm.where(FavoriteQuestions::class.java).findAll().sort("lessonName")

        requireView().findViewById<RecyclerView>(R.id.efq_tv).layoutManager = LinearLayoutManager(context)
        // The same fragment is passed for the arrow, error-report and explanation listener roles.
        globalAdapter = EfqAdapter(globalRealmResults,this,this,this)
        requireView().findViewById<RecyclerView>(R.id.efq_tv).adapter = globalAdapter


        // The position of the checked segment inside the SegmentedButton picks the sort order in
        // changeSection.
        requireView().findViewById<SegmentedButton>(R.id.segmented_efq).invoke {
            onSegmentChecked { segment ->
                changeSection(indexOfChild(segment))
            }
        }

        // The price label uses the same rules the start button uses to charge. It is hidden for
        // premium users; for everyone else it comes from one of two remote config keys, chosen by
        // whether ads are shown. asDouble().toInt() drops any fraction, so 2.9 displays as 2.
        val checkPremiumStatus = realm.where(User::class.java).findFirst()
        val checkShowAdStatus = realm.where(UserChoice::class.java).findFirst()

        if(checkPremiumStatus?.isUserPremium == true){
            requireView().findViewById<ImageView>(R.id.efq_j_iv).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.efq_start_custom_exam_value).visibility = View.INVISIBLE
        }
        else{
            if(checkShowAdStatus?.shouldShowAds == true){
                requireView().findViewById<ImageView>(R.id.efq_j_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.efq_start_custom_exam_value).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.efq_start_custom_exam_value).text = remoteConfig["kCreateFavExamIncludingAd"].asDouble().toInt().toString()
            }
            else{
                requireView().findViewById<ImageView>(R.id.efq_j_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.efq_start_custom_exam_value).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.efq_start_custom_exam_value).text = remoteConfig["kCreateFavExamPriceWithoutAd"].asDouble().toInt().toString()
            }

        }

        // Opens the custom-exam builder over the list.
        requireView().findViewById<ConstraintLayout>(R.id.efq_start_custom_exam).setOnClickListener {
            showCustomExamPopup()
        }

    }


    /**
     * Re-queries all favorites in the order for the segment: 0 sorts by lessonName ascending, 1 by
     * dateAdded newest first, 2 by lessonType. Any other index keeps globalRealmResults as it was
     * but still rebuilds the adapter.
     */
    fun changeSection(expectingInt: Int){
        when(expectingInt){
            0 ->{
                globalRealmResults = realm.where(FavoriteQuestions::class.java).findAll().sort("lessonName")
            }
            1 ->{
                globalRealmResults = realm.where(FavoriteQuestions::class.java).findAll().sort("dateAdded",Sort.DESCENDING)
            }
            2 ->{
                globalRealmResults = realm.where(FavoriteQuestions::class.java).findAll().sort("lessonType")
            }
        }
        // A new adapter is built over the new results because the row callbacks index
        // globalRealmResults. If the old adapter stayed, the shown rows would map to the wrong
        // questions.
        globalAdapter = EfqAdapter(globalRealmResults,this,this,this)
        requireView().findViewById<RecyclerView>(R.id.efq_tv).adapter = globalAdapter

    }


    /**
     * Shows the explanation of the favorite at thePosition in globalRealmResults as plain text, in
     * a centred popup over the dimmed screen.
     */
    private fun openQExpl(theAnswerToDisplay : String, thePosition : Int){
        val popupView = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = popupView.inflate(R.layout.the_expl_popup_layout, null)
        val popupWindow = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0f

        // Focusable, so the popup window receives input while the activity window below is set
        // untouchable.
        popupWindow.isFocusable = true

        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // Closing the popup by any route removes the dim and makes the activity window touchable
        // again; without this listener the screen would stay locked after an outside dismissal.
        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        // The dim and the untouchable flag are set before the popup is shown and are cleared only
        // by the close button or the dismiss listener.
        requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = activity?.getDrawable(
            R.drawable.shape_window_dim
        )

        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)


        val popupCloseButton = mView.findViewById<ImageView>(R.id.expl_popup_close_button)
        val explanationTextView = mView.findViewById<TextView>(R.id.expl_expl_text)

        val getRealmList = globalRealmResults[thePosition]

        // The explanation is parsed as HTML and text() keeps only its text content, without tags.
        // The !! throws if no row exists at that position.
        val document = Jsoup.parse(getRealmList!!.explanation)
        explanationTextView.text = document.text()


        popupCloseButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }


        // beginDelayedTransition animates the change to the main view before the popup appears.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.efq_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.efq_main_view), Gravity.CENTER, 0, 0)

    }


    /**
     * Sends an error report about the row at thePosition to the Firebase Realtime Database, under
     * the signed-in user's uid, with the HUD showing meanwhile. isItPastOrPractice maps "past" to
     * "pastExam" and "practice" to "practiceExam". Any other value stores an empty type and empty
     * row fields.
     */
    private fun sendFeedBack(feedBackString : String, isItPastOrPractice : String, thePosition: Int){
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setLabel(
            getString(R.string.erco_sending_feedback)
        )
        theHud.show()

        when {
            // Messages under 10 characters are rejected locally with a toast, so "wrong" (5
            // characters) is never sent; the HUD that was just shown is hidden again at once.
            feedBackString.length < 10 -> {
                theHud.dismiss()
                Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
            }
            feedBackString.length >= 10 -> {

                val pastOrPractice = if(isItPastOrPractice == "past"){
                    "pastExam"
                } else if (isItPastOrPractice == "practice"){
                    "practiceExam"
                } else {
                    ""
                }

                // Row details are read only for the two known types, and each !! throws if the row
                // is missing.
                val lessonYear = if(isItPastOrPractice == "past" || isItPastOrPractice == "practice"){
                    globalRealmResults[thePosition]!!.lessonYear
                }
                else{
                    ""
                }

                val lessonType = if(isItPastOrPractice == "past" || isItPastOrPractice == "practice"){
                    globalRealmResults[thePosition]!!.lessonType
                }
                else{
                    ""
                }


                val lessonFRCode = if(isItPastOrPractice == "past" || isItPastOrPractice == "practice"){
                    globalRealmResults[thePosition]!!.lessonFRCode
                }
                else{
                    ""
                }


                val questionNumber = if(isItPastOrPractice == "past" || isItPastOrPractice == "practice"){
                    globalRealmResults[thePosition]!!.questionID
                }
                else{
                    ""
                }


                // push() creates a new unique child under the user's uid, so every report is a
                // separate entry. auth.currentUser!! requires a signed-in user, including an
                // anonymous one.
                val usersErcoRef = Firebase.database("https://feedback-db.example/").reference
                    .child(auth.currentUser!!.uid).push()


                val ercoTextToSend = HashMap<String, Any?>()
                // Anonymous accounts have no name or email, so fixed placeholder strings are
                // stored. For other accounts, placeholders are used only when the display name or
                // email is null.
                if (auth.currentUser!!.isAnonymous) {
                    ercoTextToSend["kullaniciTamIsmi"] = "İsim Yok"
                    ercoTextToSend["kullaniciEmailAdresi"] = "E-mail Yok"
                } else {
                    ercoTextToSend["kullaniciTamIsmi"] = auth.currentUser!!.displayName ?: "FB İsim FB Soyisim"
                    ercoTextToSend["kullaniciEmailAdresi"] = auth.currentUser!!.email ?: "facebookemail@facebookemail.com"
                }
                ercoTextToSend["ercoType"] = pastOrPractice
                ercoTextToSend["ercoSubChapter"] = lessonYear
                ercoTextToSend["ercoSubChapterType"] = lessonType
                ercoTextToSend["ercoLessonCode"] = lessonFRCode
                ercoTextToSend["ercoQuestionNo"] = questionNumber
                ercoTextToSend["ercoText"] = feedBackString
                // ServerValue.TIMESTAMP is replaced with the server's time when the write lands,
                // not the device clock.
                ercoTextToSend["ercoTime"] = ServerValue.TIMESTAMP


                // updateChildren writes all the keys at once. On both outcomes the HUD is
                // dismissed, followed by a success or error toast.
                usersErcoRef.updateChildren(ercoTextToSend).addOnCompleteListener {
                    if (it.isSuccessful) {
                        theHud.dismiss()
                        Toast.makeText(context, R.string.contact_us_sending_feedback_success, Toast.LENGTH_SHORT).show()
                    } else {
                        theHud.dismiss()
                        Toast.makeText(context, R.string.contact_us_sending_feedback_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Builds the custom-exam popup. The four choices live in local vars captured by the spinner
     * listeners, so each opening starts again from "N/A" and the unchosen marker.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun showCustomExamPopup(){

        // 2124636363 marks a quantity that has not been chosen yet
        var selectedLessonName = "N/A"
        val lessonArray = arrayListOf<String>()
        var selectedExamType = "N/A"
        var examTypeArray = arrayListOf<String>()
        var selectedQuestionQuantity = 2124636363
        var questionQuantityArray = arrayListOf<String>()
        var selectedTimeQuantity = 2124636363
        var timeQuantityArray = arrayListOf<String>()


        // lessonArray holds each lesson name once, in the order Realm returns the favorites.
        val getRealmData = realm.where(FavoriteQuestions::class.java).findAll()
        for(questions in getRealmData){
            if(!lessonArray.contains(questions.lessonName)){
                lessonArray.add(questions.lessonName)
            }
        }

        val popupView = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = popupView.inflate(R.layout.customexampopup, null)
        val popupWindow = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0f

        popupWindow.isFocusable = true

        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // Any dismissal undoes the dim and the untouchable flag set just below.
        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = activity?.getDrawable(
            R.drawable.shape_window_dim
        )

        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        val cstClosePopupButton = mView.findViewById<ImageView>(R.id.custom_popup_close_button)
        val cstLesson = mView.findViewById<PowerSpinnerView>(R.id.custom_choose_lesson)
        val cstExamType = mView.findViewById<PowerSpinnerView>(R.id.custom_choose_exam_type)
        val cstQuestionQuantity = mView.findViewById<PowerSpinnerView>(R.id.custom_choose_question_quantity)
        val cstTimeQuantity = mView.findViewById<PowerSpinnerView>(R.id.custom_choose_time_quantity)
        val cstStartButton = mView.findViewById<ConstraintLayout>(R.id.custom_popup_start_button)


        cstClosePopupButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }


        // The lesson dropdown opens only on SDK 27 and above; on older versions a toast appears
        // instead.
        cstLesson.setItems(lessonArray)
        cstLesson.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        cstLesson.lifecycleOwner = viewLifecycleOwner
        cstLesson.setOnClickListener {
            if(Build.VERSION.SDK_INT < 27){
                Toast.makeText(context, "Bu özellik Android 8.0 ve üstü cihazlar için mevcuttur.", Toast.LENGTH_SHORT).show()
            }
            else{
                cstLesson.showOrDismiss()
            }
        }
        // Picking a lesson clears the exam-type, count and time spinners and resets those choices
        // to "N/A" or the marker, so an earlier pick cannot outlive a lesson change.
        cstLesson.setOnSpinnerItemSelectedListener<String> { _, _, _, newText ->
            examTypeArray.clear()
            cstExamType.dismiss()
            cstExamType.setItems(examTypeArray)
            cstExamType.notifyItemSelected(-1, "")
            selectedExamType = "N/A"
            questionQuantityArray.clear()
            cstQuestionQuantity.dismiss()
            cstQuestionQuantity.setItems(questionQuantityArray)
            cstQuestionQuantity.notifyItemSelected(-1, "")
            selectedQuestionQuantity = 2124636363
            timeQuantityArray.clear()
            cstTimeQuantity.dismiss()
            cstTimeQuantity.setItems(questionQuantityArray)
            cstTimeQuantity.notifyItemSelected(-1, "")
            selectedTimeQuantity = 2124636363
            selectedLessonName = newText

            // One query per lessonType tag for the chosen lesson, used only to decide which
            // exam-type labels to offer.
            val dsRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","DS").findAll()
            val mtd2 = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","DSPRE").findAll()
            val mtd6 = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","YO").findAll()
            val uddRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","UD").findAll()
            val tddRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","TD").findAll()
            val aRealm4 = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","ARA").findAll()
            val aRealm2 = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","ARAPRE").findAll()
            // The lesson name is repeated on both sides of or() so that each alternative stays
            // limited to the chosen lesson.
            val mtdRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName",newText).equalTo("lessonType","MT").or().equalTo("lessonName",newText).equalTo("lessonType","MTPRE").findAll()

            // Tags map to labels: DS, DSPRE or YO give "Dönem Sonu Sınavı"; MT or MTPRE give "Mart
            // Ara Sınavı"; ARA or ARAPRE give "Ara Sınav"; UD, TD and YO give their own labels. A
            // lesson with only YO rows therefore offers both "Dönem Sonu Sınavı" and "Yaz Okulu
            // Sınavı".
            if(dsRealm.isNotEmpty() || mtd2.isNotEmpty() || mtd6.isNotEmpty()){
                examTypeArray.add("Dönem Sonu Sınavı")
            }
            if(mtdRealm.isNotEmpty()){
                examTypeArray.add("Mart Ara Sınavı")
            }
            if(aRealm4.isNotEmpty() || aRealm2.isNotEmpty()){
                examTypeArray.add("Ara Sınav")
            }
            if(uddRealm.isNotEmpty()){
                examTypeArray.add("Üç Ders Sınavı")
            }
            if(tddRealm.isNotEmpty()){
                examTypeArray.add("Tek Ders Sınavı")
            }
            if(mtd6.isNotEmpty()){
                examTypeArray.add("Yaz Okulu Sınavı")
            }

            // "Konu Anlatımı" is added for every lesson, as the last entry.
            examTypeArray.add("Konu Anlatımı")

            if(examTypeArray.isNotEmpty()){
                // The exam-type dropdown opens by itself once the lesson is picked.
                cstExamType.showOrDismiss()
                cstExamType.setItems(examTypeArray)
                cstExamType.getSpinnerRecyclerView().layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                cstExamType.lifecycleOwner = viewLifecycleOwner
            }
        }

        // Picking an exam type resets the count and time choices. It then sets
        // selectedQuestionQuantity to the number of matching favorites, which becomes the top of
        // the count list.
        cstExamType.setOnSpinnerItemSelectedListener<String> { _, _, _, newText ->
            questionQuantityArray.clear()
            cstQuestionQuantity.dismiss()
            cstQuestionQuantity.setItems(questionQuantityArray)
            cstQuestionQuantity.notifyItemSelected(-1, "")
            selectedQuestionQuantity = 2124636363
            timeQuantityArray.clear()
            cstTimeQuantity.dismiss()
            cstTimeQuantity.setItems(questionQuantityArray)
            cstTimeQuantity.notifyItemSelected(-1, "")
            selectedTimeQuantity = 2124636363

            selectedExamType = newText


            val totalQuestion : RealmResults<FavoriteQuestions>

            if(newText == "Ara Sınav"){
                val queryRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName", selectedLessonName)
                // where() on the results searches only within the chosen lesson, so the or()
                // between the two tags applies only to that lesson's rows.
                totalQuestion = queryRealm.findAll().where().equalTo("lessonType", "ARA").or().equalTo("lessonType", "ARAPRE").findAll()
                selectedQuestionQuantity = totalQuestion.size

            }else if(newText == "Dönem Sonu Sınavı"){
                val queryRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName", selectedLessonName)
                totalQuestion = queryRealm.findAll().where().equalTo("lessonType", "DS").or().equalTo("lessonType", "DSPRE").findAll()
                selectedQuestionQuantity = totalQuestion.size
            }else if(newText == "Üç Ders Sınavı"){
                val queryRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName", selectedLessonName)
                // These types count only their own type, as TheCustomExamF then takes them.
                totalQuestion = queryRealm.findAll().where().equalTo("lessonType", "UD").findAll()
                selectedQuestionQuantity = totalQuestion.size
            }else if(newText == "Tek Ders Sınavı"){
                val queryRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName", selectedLessonName)
                totalQuestion = queryRealm.findAll().where().equalTo("lessonType", "TD").findAll()
                selectedQuestionQuantity = totalQuestion.size
            }else if(newText == "Yaz Okulu Sınavı"){
                val queryRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName", selectedLessonName)
                totalQuestion = queryRealm.findAll().where().equalTo("lessonType", "YO").findAll()
                selectedQuestionQuantity = totalQuestion.size
            }
            else{
                // Every other label, including "Mart Ara Sınavı" and "Konu Anlatımı", counts all
                // favorites of the lesson.
                val queryRealm = realm.where(FavoriteQuestions::class.java).equalTo("lessonName", selectedLessonName)
                totalQuestion = queryRealm.findAll()
                selectedQuestionQuantity = totalQuestion.size
            }


            // The list is "Tüm Sorular" followed by 1 up to the total. For example, 3 matching
            // favorites give Tüm Sorular, 1, 2, 3. With a total of 0 the range is empty and only
            // "Tüm Sorular" remains.
            val questionQuantityList = arrayListOf<String>()
            with(questionQuantityList){
                add("Tüm Sorular")

                for(quPop in 1..selectedQuestionQuantity){
                    add(quPop.toString())
                }
            }

            cstQuestionQuantity.showOrDismiss()
            cstQuestionQuantity.setItems(questionQuantityList)
            cstQuestionQuantity.getSpinnerRecyclerView().layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cstQuestionQuantity.lifecycleOwner = viewLifecycleOwner


        }

        // The picked count ("Tüm Sorular" is the last number of the list, the type's total) becomes
        // selectedQuestionQuantity, and the time options come from it. Choosing a quantity still
        // resets the time, so a time must be picked again after every quantity pick.
        cstQuestionQuantity.setOnSpinnerItemSelectedListener<String> { _, _, _, newText ->
            selectedQuestionQuantity = newText.toIntOrNull() ?: (cstQuestionQuantity.getSpinnerRecyclerView().adapter!!.itemCount - 1)

            timeQuantityArray.clear()
            cstTimeQuantity.dismiss()
            cstTimeQuantity.setItems(questionQuantityArray)
            cstTimeQuantity.notifyItemSelected(-1, "")
            selectedTimeQuantity = 2124636363


            // Time choices are "1 saat", then half the count rounded down (skipped when it is
            // zero), then the rest. For example, 7 questions give 1 saat, 3 dakika, 4 dakika; 1
            // question gives 1 saat, 1 dakika; 10 questions give 5 dakika twice.
            with(timeQuantityArray){
                add("1 saat")
                if(selectedQuestionQuantity / 2 != 0){
                    add(((selectedQuestionQuantity / 2)).toString() + " dakika")
                }

                add(((selectedQuestionQuantity - (selectedQuestionQuantity / 2))).toString() + " dakika")

            }

            cstTimeQuantity.showOrDismiss()
            cstTimeQuantity.setItems(timeQuantityArray)
            cstTimeQuantity.getSpinnerRecyclerView().layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cstTimeQuantity.lifecycleOwner = viewLifecycleOwner
        }

        // Converts the picked label to minutes: "1 saat" becomes 60, and any other label yields
        // its first number, so "4 dakika" gives 4. Each label built above contains such a number
        // for the regex to find.
        cstTimeQuantity.setOnSpinnerItemSelectedListener<String> { _, _, _, newText ->

            selectedTimeQuantity = if(newText == "1 saat"){
                60
            }
            else {
                ("[0-9]\\d*(\\.\\d+)?").toRegex().find(newText)?.value?.toInt()!!
            }
        }

        cstStartButton.setOnClickListener {
            // The exam starts only when none of the four choices is still "N/A" or the marker;
            // otherwise a toast is shown and the popup stays open.
            if(selectedLessonName != "N/A" && selectedExamType != "N/A" && selectedQuestionQuantity != 2124636363 && selectedTimeQuantity != 2124636363){

                Log.d("totalsinav", "SelectedLessonName : $selectedLessonName, SelectedExamType: $selectedExamType, SelectedQuestion: $selectedQuestionQuantity, SelectedTime: $selectedTimeQuantity")


                // The popup closes and the screen is unlocked before the price is checked, so a
                // rejected start also closes it.
                requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                popupWindow.dismiss()

                // A missing User row counts as 0 tokens. The price is 0 for premium users and
                // otherwise comes from the same remote config keys as the label in onViewCreated.
                val tokenPoint = realm.where(User::class.java).findFirst()?.tokenPoint ?: 0
                var creatingExamPrice = 0

                if(realm.where(User::class.java).findFirst()?.isUserPremium == true){
                    creatingExamPrice = 0
                }
                else{
                    if(realm.where(UserChoice::class.java).findFirst()?.shouldShowAds == true){
                        creatingExamPrice = remoteConfig["kCreateFavExamIncludingAd"].asDouble().toInt()
                    }
                    else{
                        creatingExamPrice = remoteConfig["kCreateFavExamPriceWithoutAd"].asDouble().toInt()
                    }
                }

                // A balance equal to the price is enough: 3 tokens with a price of 3 leave 0. With
                // 2 tokens and a price of 3, the insufficient-token toast appears and nothing is
                // deducted.
                if(tokenPoint - creatingExamPrice >= 0){

                    // The deduction is committed before navigating. If no User row exists, the
                    // safe call writes nothing.
                    realm.beginTransaction()

                    realm.where(User::class.java).findFirst()?.tokenPoint = tokenPoint - creatingExamPrice

                    realm.commitTransaction()

                    val bundle = Bundle().apply {
                        putString("sinav_tipi", "favorilerden")
                    }

                    // Records that a custom exam was started from favorites.
                    firebaseAnalytics.logEvent("ozel_sinav", bundle)


                    // The UserChoice row's shouldClassic flag (false without a row) is passed as
                    // the first navigation argument, followed by the literal "fav" and the four
                    // choices.
                    with(realm.where(UserChoice::class.java).findFirst() ?: UserChoice()){
                        val action = ExamFavoriteQuestionsFDirections.fromExamFavoriteQuestionsToCustomExam(
                            shouldClassic
                                ,"fav",selectedLessonName,selectedExamType,selectedQuestionQuantity,selectedTimeQuantity)
                        // Navigates with the lesson, exam type, question count and minutes chosen
                        // in the popup.
                        Navigation.findNavController(globalView!!).navigate(action)
                    }
                }
                else{
                    Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show()
                }
            }

            else{
                Toast.makeText(context, getString(R.string.cst_create_button_error), Toast.LENGTH_LONG).show()
            }
        }

        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.efq_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.efq_main_view), Gravity.CENTER, 0, 0)

    }

    /**
     * Toggles the row's isItOpen flag inside a write transaction, which Realm requires for
     * changing a managed object, then redraws the list so the adapter shows the new state.
     */
    override fun onArrowListened(theRow: Int) {
        realm.beginTransaction()
        globalRealmResults[theRow]!!.isItOpen = !globalRealmResults[theRow]!!.isItOpen
        realm.commitTransaction()
        globalAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the error-report popup for the row. The send button closes the popup first and then
     * calls sendFeedBack, so a text shorter than 10 characters is rejected after the popup is
     * already gone.
     */
    override fun onErcoListened(theRow: Int) {


        val popupView = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = popupView.inflate(R.layout.erco_popup_layout, null)
        val popupWindow = PopupWindow(
            mView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0f

        popupWindow.isFocusable = true

        val slideIn = Slide()
        slideIn.slideEdge = Gravity.TOP

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        popupWindow.setOnDismissListener {
            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = activity?.getDrawable(
            R.drawable.shape_window_dim
        )

        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )


        val popupErcoCloseButton = mView.findViewById<ImageView>(R.id.erco_popup_close_button)
        val explanationTF = mView.findViewById<EditText>(R.id.erco_edittext)
        val sendButton = mView.findViewById<ConstraintLayout>(R.id.erco_popup_send_button)


        popupErcoCloseButton.setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()
        }


        sendButton.setOnClickListener {

            requireView().findViewById<ConstraintLayout>(R.id.efq_main_view).foreground = null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            popupWindow.dismiss()

            // Rows whose examTypeTextIndicator contains "Deneme" or "deneme" are reported as
            // practice and all others as past; the !! throws if the indicator is null.
            if(globalRealmResults[theRow]?.examTypeTextIndicator!!.contains("Deneme") ||
                globalRealmResults[theRow]?.examTypeTextIndicator!!.contains("deneme")){

                sendFeedBack(explanationTF.text.toString(), "practice",theRow)

            }
            else{
                sendFeedBack(explanationTF.text.toString(), "past", theRow)
            }

        }

        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.efq_main_view))
        popupWindow.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.efq_main_view), Gravity.CENTER, 0, 0)

    }

    /**
     * Opens the explanation popup for the tapped row of globalRealmResults.
     */
    override fun onExplListened(theRow: Int) {
        openQExpl("A",theRow)
    }
}
