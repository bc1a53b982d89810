package com.belrovo.afpro.Work

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.fragment.app.Fragment

import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WOneQOneA
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.kaopiz.kprogresshud.KProgressHUD

import io.realm.Realm

class LearnOneQOneAF : Fragment() {

    private val firebaseAnalytics by lazy {
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val auth by lazy {
        FirebaseAuth.getInstance()
    }
    private lateinit var theHud: KProgressHUD
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }
    var aimedFR = ""
    var aimedRandomNonce = ""
    /**
     * 0-based index into relatedWOneQOneA, valid from 0 to size - 1.
     */
    var qToShow = 0
    var aimedObj: WOneQOneAChapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_learn_one_q_one_a, container, false)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Both values come from the navigation arguments. Without arguments they stay empty
            // and no chapter is found, leaving aimedObj null.
            aimedFR = LearnOneQOneAFArgs.fromBundle(it).incomingFR
            aimedRandomNonce = LearnOneQOneAFArgs.fromBundle(it).incomingRandomNonce
        }

        theHud = KProgressHUD.create(context)

        //Find the chapter of this lesson with the given nonce
        aimedObj = realm.where(Workspace::class.java).equalTo("lessonFR", aimedFR).findFirst()?.relatedWOneQOneAChapter?.where()?.equalTo("randomNonce", aimedRandomNonce)?.findFirst()

        //logEvent on firebase analytics
        firebaseAnalytics.logEvent("cd1o") {
            param("ders_adi", "$aimedFR ")
            param("calisma_tipi", "1 Soru 1 Cevap")
            param("calisma_basligi", "${aimedObj?.chapterName}")
        }

        //"Open" analyitics event
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LearnOneQOneA")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LearnOneQOneA")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        val closeBtn = requireView().findViewById<ImageView>(R.id.oneQ_close_button)
        closeBtn.setOnClickListener {
            activity?.onBackPressed()
        }


        //Do the calculations for progress bar
        //Set progress bars max
        requireView().findViewById<LinearProgressIndicator>(R.id.oneq_onea_rcp).max = aimedObj?.totalQA ?: 0
        // Must run after the max is set on the line above.
        decideQToShow()

        //When card view clicked
        requireView().findViewById<CardView>(R.id.oneqonea_onea_outer).setOnClickListener {
            //If question is not viewed before.
            if(aimedObj?.relatedWOneQOneA?.get(qToShow)?.isViewed == false){
                // This runs only when the question at qToShow exists and is unviewed, so aimedObj
                // is non-null here. A question flips to viewed once, so the counter rises by one
                // per question, for example 3 to 4.
                val currentValue = aimedObj?.totalViewed!!+1
                //Mark as viewed and update the counter
                realm.beginTransaction()
                // Realm objects may only change inside a transaction. The flag and the counter are
                // written in one commit so they stay in step.
                aimedObj?.relatedWOneQOneA?.get(qToShow)?.isViewed = true
                aimedObj?.totalViewed = currentValue
                realm.commitTransaction()

                //Refresh question
                showQ(qToShow)
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_back_button).setOnClickListener {
            // Index 0 is the first question. Going back from it only shows a toast, because the
            // else-if is the exact opposite of this test.
            if(qToShow-1>=0){
                qToShow -= 1
                showQ(qToShow)
            }else if(qToShow-1 < 0){
                Toast.makeText(context, getString(R.string.oneq_onea_first_question), Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_forward_button).setOnClickListener {
            // The last valid index is size - 1. With 5 questions, forward stops at index 4 and
            // then shows a toast. This throws if aimedObj or its list is null.
            if((qToShow+1) <= aimedObj!!.relatedWOneQOneA!!.size-1){
                qToShow += 1
                showQ(qToShow)
            }else if(qToShow+1 > aimedObj!!.relatedWOneQOneA!!.size-1){
                Toast.makeText(context, getString(R.string.oneq_onea_last_question), Toast.LENGTH_SHORT).show()
            }
        }

        //Send feedback button
        requireView().findViewById<ImageView>(R.id.oneq_onea_alert_button).setOnClickListener {
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.erco_popup_layout, null)
            //Set popup windows parameters
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            val window = PopupWindow(view, width, height)
            window.animationStyle = R.style.myAnimation
            window.elevation = 10.toFloat()
            // Focusable so the feedback EditText can take keyboard input.
            window.isFocusable = true
            val slideTransition = Slide().apply {
                slideEdge = Gravity.TOP
            }
            // A transparent background, so only the popup layout's own shape shows.
            window.setBackgroundDrawable(ColorDrawable(0))
            //Make scrollview scroll up when keyboard popup up
            window.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            window.setOnDismissListener {
                //Remove all popup window affects
                requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_main_view).foreground = null
                activity?.window?.clearFlags((WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE))
            }

            //Add grey effect to background
            requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_main_view).foreground = activity?.getDrawable(R.drawable.shape_window_dim)
            // FLAG_NOT_TOUCHABLE blocks touches on the activity window while the popup is open.
            // Every way of closing it (dismiss listener, cancel, send) clears the flag and the dim
            // foreground, or the screen stays unresponsive.
            activity?.window?.setFlags((WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE), (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE))

            //Set the onclick listener for cancel button in popup window
            val cancelB = view.findViewById<ImageView>(R.id.erco_popup_close_button)
            val feedBackEditText = view.findViewById<EditText>(R.id.erco_edittext)
            val sendFeedbackButton = view.findViewById<ConstraintLayout>(R.id.erco_popup_send_button)

            cancelB.setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_main_view).foreground = null
                activity?.window?.clearFlags((WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE))
                window.dismiss()
            }

            //Set the on click listiner for send feedback button in popup window
            sendFeedbackButton.setOnClickListener {
                //Drop the "screen popup grey mode"
                requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_main_view).foreground = null
                activity?.window?.clearFlags((WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE))
                window.dismiss()

                //Send text
                sendFeedBack(feedBackString = feedBackEditText.text.toString())
            }

            //Show the popup window
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_main_view))
            window.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.oneq_onea_main_view), Gravity.CENTER, 0, 0)
        }

        //Get user obj
        val realmUser = realm.where(User::class.java).findFirst()

        //If user is not premium, show ads
        if (realmUser != null) {
            // Ads load only when a User record exists and is not premium. With no User record, the
            // ad view keeps its layout visibility and nothing loads.
            if (realmUser.isUserPremium) {
                requireView().findViewById<AdView>(R.id.adView_one_q_one_a).visibility = View.GONE

            } else {
                MobileAds.initialize(view.context)

                // Create ad request.
                requireView().findViewById<AdView>(R.id.adView_one_q_one_a).visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()

                // Start loading the ad in the background.
                requireView().findViewById<AdView>(R.id.adView_one_q_one_a).loadAd(adRequest)
            }
        }
    }

    //OnStop listener
    override fun onStop() {
        super.onStop()
        // Keeps a most-recent-first list of at most 10 recent activities, matched by randomNonce.
        // Each entry's ind holds its list position as a string.
        run {
            //Obtain the "recent activities" list
            val relatedActivityMain =
                realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain

            //Check if current activity has already entered to recent activities
            val checkIfExists =
                relatedActivityMain.where().equalTo("randomNonce", aimedObj?.randomNonce)
                    .findFirst()
            if (checkIfExists != null) {
                //If exists , get the order number
                val aimedOrderNo = relatedActivityMain.where()
                    .equalTo("randomNonce", aimedObj!!.randomNonce).findFirst()!!.ind.toInt()

                //Move item in the order position you want
                realm.beginTransaction()
                // Moves the existing entry to the front. For example, the entry at 3 goes to 0 and
                // the old 0..2 shift to 1..3. move does not touch ind, so the renumbering below is
                // needed.
                relatedActivityMain.move(aimedOrderNo, 0)
                realm.commitTransaction()

                //Update other's index
                realm.beginTransaction()
                // Renumbers from 0 so each ind again equals the entry's position.
                var index = 0
                for (x in relatedActivityMain) {
                    x.ind = index.toString()
                    index++
                }
                realm.commitTransaction()
            } else {
                //Drop the last item if the list already holds 10
                if (relatedActivityMain.size == 10) {
                    val lastItem = relatedActivityMain[9]!!
                    realm.beginTransaction()
                    lastItem.deleteFromRealm()
                    realm.commitTransaction()
                }

                //Add random nonce to the "recent activities"
                val newItem = ActivityRelated()
                newItem.ind = "0"
                // With no chapter found, the entry is stored under "N/A".
                newItem.randomNonce = aimedObj?.randomNonce ?: "N/A"
                newItem.lessonFR = aimedFR
                newItem.mainType = "oneqonea"
                realm.beginTransaction()
                relatedActivityMain.add(0, newItem)
                realm.commitTransaction()

                //Update other's index
                realm.beginTransaction()
                // Renumbers from 0 so the new entry is 0 and the rest shift down by one.
                var index = 0
                for (x in relatedActivityMain) {
                    x.ind = index.toString()
                    index++
                }
                realm.commitTransaction()
            }
        }
    }

    /**
     * Fills the screen for qToShow, which is 0 on entry, then jumps to the last viewed question.
     * It runs after the progress bar max is set, so the progress set in showQ is measured against
     * that max.
     */
    private fun decideQToShow() {
        requireView().findViewById<TextView>(R.id.oneQ_current_q).text = (qToShow + 1).toString()
        requireView().findViewById<TextView>(R.id.oneQ_totalq).text =
            "/" + aimedObj?.relatedWOneQOneA?.size
        requireView().findViewById<TextView>(R.id.oneq_title0).text = aimedObj?.chapterName
        // The chapter must hold at least one question, since get(qToShow) on an empty list throws.
        requireView().findViewById<TextView>(R.id.oneq_title1).text =  aimedObj?.relatedWOneQOneA?.get(qToShow)?.subChapter.toString()

        //Replacing hard coded html text to actual text
        val htmlText1 = aimedObj?.relatedWOneQOneA?.get(qToShow)?.oneQ.toString()
        val htmlEditTextQ = requireView().findViewById<TextView>(R.id.oneq_title2)
        displayHtml(htmlText1, htmlEditTextQ)

        //Replacing hard coded html text to actual text
        val htmlText2 = aimedObj?.relatedWOneQOneA?.get(qToShow)?.oneA.toString()
        val htmlEditTextA = requireView().findViewById<TextView>(R.id.oneq_onea_answer)
        displayHtml(htmlText2, htmlEditTextA)

        //Show answer or not depending on isViewed sign
        if(aimedObj?.relatedWOneQOneA?.get(qToShow)?.isViewed == true){
            requireView().findViewById<ImageView>(R.id.oneq_question_icon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.oneq_tap_to_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.oneq_onea_answer).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.one_onea_scroll).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.oneq_question_icon).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.oneq_tap_to_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.oneq_onea_answer).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.one_onea_scroll).visibility = View.GONE
        }

        // The lesson code and the progress bar are set only by showQ.
        showQ(qToShow)

        //Go to the last viewed item
        var index = 0
        // Walks every question in order and leaves qToShow on the last one whose isViewed is set,
        // calling showQ for each viewed one on the way. With none viewed, qToShow stays 0 and the
        // first question stays shown. For example, flags [true, false, true] leave qToShow at 2.
        aimedObj?.relatedWOneQOneA?.forEach {
            if(it!!.isViewed){
                qToShow = index
                showQ(index)
            }
            index++
        }
    }

    //Shows the given question: 1- set current progress text
    // 2- set Q according to index
    // 3- decide whether show answer or not
    // 4- update the progress bar
    private fun showQ(expectingQNumber: Int){
        requireView().findViewById<TextView>(R.id.oneQ_lessonFR).text = aimedFR
        requireView().findViewById<TextView>(R.id.oneQ_current_q).text = (qToShow + 1).toString()
        requireView().findViewById<TextView>(R.id.oneQ_totalq).text = "/" + aimedObj?.relatedWOneQOneA?.size
        requireView().findViewById<TextView>(R.id.oneq_title0).text = aimedObj?.chapterName
        requireView().findViewById<TextView>(R.id.oneq_title1).text =  aimedObj?.relatedWOneQOneA?.get(expectingQNumber)?.subChapter.toString()

        //Replacing hard coded html text to actual text
        val htmlText1 = aimedObj?.relatedWOneQOneA?.get(expectingQNumber)?.oneQ.toString()
        val htmlEditTextQ = requireView().findViewById<TextView>(R.id.oneq_title2)
        displayHtml(htmlText1, htmlEditTextQ)

        //Replacing hard coded html text to actual text
        val htmlText2 = aimedObj?.relatedWOneQOneA?.get(expectingQNumber)?.oneA.toString()
        val htmlEditTextA = requireView().findViewById<TextView>(R.id.oneq_onea_answer)
        displayHtml(htmlText2, htmlEditTextA)

        //Show answer or not depending on isViewed sign
        if(aimedObj?.relatedWOneQOneA?.get(expectingQNumber)?.isViewed == true){
            requireView().findViewById<ImageView>(R.id.oneq_question_icon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.oneq_tap_to_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.oneq_onea_answer).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.one_onea_scroll).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.oneq_question_icon).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.oneq_tap_to_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.oneq_onea_answer).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.one_onea_scroll).visibility = View.GONE
        }

        // Animated setProgress needs API 24 (N). Below that the bar is never updated and only a
        // log line is written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.d("onTick", "Versiyon düşük")
        }else {
            // Progress is the 1-based position, so question index 2 of 5 shows 3 out of a max of
            // 5.
            requireView().findViewById<LinearProgressIndicator>(R.id.oneq_onea_rcp).setProgress((qToShow + 1), true)
        }
    }

    internal fun sendFeedBack(feedBackString: String){
        //Show hud on "sending message"
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.erco_sending_feedback))
        theHud.show()

        //defining variables and parameters
        val newSubChapter = aimedObj?.chapterIndex ?: "N/A"
        val newSubChapterType = aimedObj?.chapterName ?: "N/A"
        // This is the 0-based index, while the screen shows the 1-based number.
        val newQuestionNo = qToShow.toString()
        //Check if he feedback text has at least 10 characters
        if(feedBackString.length < 10){
            theHud.dismiss()
            Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
        }else if(feedBackString.length >= 10){
            val databaseFirebase = FirebaseDatabase.getInstance("https://feedback-db.example/")
            val databaseReference = databaseFirebase.reference
            // push() creates a new unique child under the user's uid, so each feedback becomes a
            // separate record. A signed-in user is required, since !! throws when currentUser is
            // null.
            val key = databaseReference.child(auth.currentUser!!.uid).push()
            Log.d("aimedR", auth.currentUser!!.uid.toString())
            val data: MutableMap<String, Any> = mutableMapOf()

            //Check if user has name and parameters
            if(auth.currentUser!!.isAnonymous){
                data["kullaniciTamIsmi"] = "İsim Yok"
                data["kullaniciEmailAdresi"] = "E-mail Yok"
            }else{
                // A missing display name or email falls back to a fixed placeholder. Anonymous
                // users get their own placeholders instead.
                data["kullaniciTamIsmi"] = if (auth.currentUser!!.displayName == null) "FB İsim FB Soyisim" else auth.currentUser!!.displayName!!
                if(auth.currentUser!!.email == null){
                    data["kullaniciEmailAdresi"] = "facebookemail@facebookemail.com"
                }else{
                    data["kullaniciEmailAdresi"] = auth.currentUser!!.email!!
                }
            }

            data["ercoType"] = "oneQoneA"
            data["ercoSubChapter"] = newSubChapter
            data["ercoSubChapterType"] = newSubChapterType
            data["ercoLessonCode"] = aimedFR
            data["ercoQuestionNo"] = newQuestionNo
            data["ercoText"] = feedBackString
            // The server replaces this with its own time on write, so the device clock is not
            // used.
            data["ercoTime"] = ServerValue.TIMESTAMP
            key.updateChildren(data).addOnCompleteListener { task ->
                if(task.isSuccessful){
                    //End the hud
                    theHud.dismiss()
                    //Show success message
                    Toast.makeText(context, R.string.contact_us_sending_feedback_success, Toast.LENGTH_SHORT).show()
                }else{
                    //End the hud
                    theHud.dismiss()
                    //Show error message
                    Toast.makeText(context, R.string.contact_us_sending_feedback_error, Toast.LENGTH_SHORT).show()
                }
            }}
    }
    private fun displayHtml(html: String, whereToShow: TextView) {

        // Creating object of ImageGetter class you just created
        val imageGetter = ImageGetter(resources, whereToShow)
        // ImageGetter loads the images referenced in the HTML, and LinkMovementMethod makes links
        // in the text clickable.
        val styledText = HtmlCompat.fromHtml(html, FROM_HTML_MODE_LEGACY, imageGetter, null)
        whereToShow.movementMethod = LinkMovementMethod.getInstance()
        whereToShow.text = styledText
    }
}
