/*
 * Golden-question screen: it shows the user's golden points, the number of local lessons that hold
 * GLD questions, and an ad unless the user is premium. It then collects lesson FR codes from the
 * first FacultyPrograms row and starts fetchLessons on the main thread. Taps on list rows arrive
 * in onLessonTapped. An "RTD" row asks the user to spend one golden point before it downloads. An
 * "NU" row deletes the local GLD questions and downloads again as "update". Each download first
 * deletes the lesson's local TST questions, then shows theHud and reads that lesson's node from
 * Firebase. The fragment shares realm, goldenClassArray, goldenRef and theHud with the Firebase
 * listeners.
 */
package com.belrovo.afpro.Golden

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.User
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoldenQMainF : Fragment() , GoldenQuestionTapListener{

    var globalView: View? = null
    /**
     * Realm instances are bound to the thread that opens them, and the first access happens in
     * onViewCreated on the main thread. Listener callbacks and the coroutines here also use it
     * from the main thread.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Backing list for GoldenQAdapter; LessonFetchListener changes the theType of its items and
     * builds a new adapter from the whole list.
     */
    var goldenClassArray: ArrayList<GoldenClass> = arrayListOf()
    /**
     * Root reference of the golden-question database; fetchGoldenQuestions reads the child
     * "sorular/<FR code>/" from it.
     */
    internal var goldenRef: DatabaseReference = FirebaseDatabase.getInstance("https://golden-questions-db.example/").reference
    internal val auth by lazy { FirebaseAuth.getInstance() }
    /**
     * Created in onViewCreated; fetchGoldenQuestions reads it, so a download started before the
     * view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var theHud: KProgressHUD
    /**
     * FR codes handed to fetchLessons. A lesson listed in more than one program list is added once
     * per list, so codes can repeat.
     */
    var lessonArrayToFetch: ArrayList<String> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so the click handlers can find the NavController from this view.
        globalView = inflater.inflate(R.layout.fragment_golden_q_main, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // KProgressHUD needs a context, so it is built here rather than at construction.
        theHud = KProgressHUD.create(context)

        retrieveGoldenPointsFromRealm()

        val coinBtn = requireView().findViewById<ConstraintLayout>(R.id.coin_button_gq)
        coinBtn.setOnClickListener {
            val action = GoldenQMainFDirections.fromGoldenQMainToGetGolden()
            Navigation.findNavController(globalView!!).navigate(action)
        }



        //check if it is premiumuser or not
        val query = realm.where<User>()
        // Only the first User row counts. With no user the ad branch runs, although
        // retrieveGoldenPointsFromRealm above has already required a User.
        val queryResult = query.findFirst()

        if (queryResult != null && queryResult.isUserPremium) {
            val mAdView = requireView().findViewById<AdView>(R.id.adView_gq)
            mAdView.visibility = View.GONE
        } else { // If user is not premium, load ad
            val mAdView = requireView().findViewById<AdView>(R.id.adView_gq)
            mAdView.visibility = View.VISIBLE
            // This runs each time a non-premium user's view is created, before the ad request is
            // built.
            MobileAds.initialize(view.context)
            val adRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adView_gq).loadAd(adRequest)
        }

        calculateDownloadedLessons()

        //open goldenq classes
        val gotoGoldenQClasses = requireView().findViewById<CardView>(R.id.total_download_card_view2)
        gotoGoldenQClasses.setOnClickListener(){
            val action = GoldenQMainFDirections.fromGoldenQMainToGoldenQClasses()
            Navigation.findNavController(globalView!!).navigate(action)
        }


        // Cleared so that recreating the view does not append the same codes a second time.
        lessonArrayToFetch.clear()

        //Find user's all classes
        val queryLessons = realm.where<FacultyPrograms>()
        // Only the first FacultyPrograms row is read. With none, the list stays empty and
        // startFetching still runs.
        val programs = queryLessons.findFirst()

        if (programs != null){
            val favoriteLessons = programs.relatedFavoriteLessons
            for (lessons in favoriteLessons){
                // Codes are appended in a fixed order: favorites, ext lessons, then term0 to
                // term7. A null code throws NullPointerException here and in each loop below.
                lessonArrayToFetch.add(lessons.getLessonCodeFR()!!)
            }
            val extLessons = programs.relatedExtLessons
            for (lessons in extLessons){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term0 = programs.relatedTerm0
            for (lessons in term0){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term1 = programs.relatedTerm1
            for (lessons in term1){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term2 = programs.relatedTerm2
            for (lessons in term2){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term3 = programs.relatedTerm3
            for (lessons in term3){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term4 = programs.relatedTerm4
            for (lessons in term4){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term5 = programs.relatedTerm5
            for (lessons in term5){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term6 = programs.relatedTerm6
            for (lessons in term6){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
            val term7 = programs.relatedTerm7
            for (lessons in term7){
                lessonArrayToFetch.add(lessons.lessonCodeFR!!)
            }
        }


        // Must come after the list is filled, because the fetch works from lessonArrayToFetch.
        startFetching() //fetch lessons here


    }

    /**
     * Writes the first User's goldenPoint into token_point_gq; if no User row exists, the !!
     * throws.
     */
    internal fun retrieveGoldenPointsFromRealm(){
        val golden_point = requireView().findViewById<TextView>(R.id.token_point_gq)
        val query = realm.where<User>()
        val queryResult = query.findFirst()

        golden_point.text = queryResult!!.goldenPoint.toString() //set current score
    }

    private fun startFetching(){
        // A GlobalScope coroutine is not tied to the fragment's lifecycle, so it keeps running
        // after the view is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            fetchLessons(this@GoldenQMainF)
        }
    }

    /**
     * Counts the local lessons that have at least one question with qType "GLD". For example,
     * lessons with 2, 0 and 5 GLD questions give a total of 2, shown as the label followed by "
     * (2)".
     */
    fun calculateDownloadedLessons(){

        var total = 0

        val whereQuery = realm.where(PlainLesson::class.java)
        val queryResult = whereQuery.findAll()

        for (lesson in queryResult){
            val query = lesson.relatedPlainQuestions.where().equalTo("qType", "GLD").findAll()!!
            if (query.size > 0) total ++
        }

        val totalView = requireView().findViewById<TextView>(R.id.gq_total_downloaded_textview)
        totalView.text = getString(R.string.goldenq_main_total_downloaded) + " (" +total + ")"
    }

    /**
     * If the lesson exists locally, its "TST" questions are deleted in a synchronous write
     * transaction first. The download itself then starts asynchronously.
     */
    private fun downloadGoldenQuestions(expectingLessonFRCode : String, updateOrDownload : String){

        //First check if user has already downloaded tests then delete them
        val whereQuery = realm.where(PlainLesson::class.java)
        val queryResult = whereQuery.equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()

        if (queryResult != null){
            val query = queryResult.relatedPlainQuestions.where().equalTo("qType","TST").findAll()
            realm.beginTransaction()
            query.deleteAllFromRealm()
            realm.commitTransaction()
        }
        GlobalScope.launch(Dispatchers.Main) {
            fetchGoldenQuestions(this@GoldenQMainF, expectingLessonFRCode, updateOrDownload)
        }

    }

    /**
     * Parses the asset sd3.json on every call and reads "dersler" → code → "dersKoduTR" /
     * "dersAdi". Index 0 holds the TR code and index 1 the name. A detached fragment (activity
     * null) throws.
     */
    fun findLessonNameAndTRCode(expectingLessonCode : String): Array<String>{

        val inputStream = activity?.applicationContext!!.assets.open("sd3.json")
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        var jsonLesson = JSON(jsonString)

        val thenLessonName = jsonLesson.key("dersler").key(expectingLessonCode).key("dersAdi").stringValue()
        val thenLessonTRCode = jsonLesson.key("dersler").key(expectingLessonCode).key("dersKoduTR").stringValue()

        return arrayOf(thenLessonTRCode, thenLessonName)
    }

    /**
     * Only "RTD" and "NU" are handled; any other type just logs.
     */
    override fun onLessonTapped(theLessonFRCode: String, theType: String) {
        Log.d("derse", "theLessonFRCode: $theLessonFRCode, theType: $theType")

        when(theType){
            "RTD" -> {

                val query = realm.where<User>()
                val queryResult = query.findFirst()
                val golden_point = queryResult!!.goldenPoint
                // One golden point per download. For example, goldenPoint 1 gives result 0, which
                // is allowed, while 0 gives -1 and shows the toast.
                val cost = 1
                val result = golden_point - cost
               if (result >= 0){ //If user has enough Golden
                   val capTRCode: String = findLessonNameAndTRCode(theLessonFRCode)[0]
                   val capLessonName : String = findLessonNameAndTRCode(theLessonFRCode)[1]

                   val builder = AlertDialog.Builder(context)
                   builder.setTitle(getString(R.string.the_warning))
                   // Not cancelable, so only Yes or No can close the dialog.
                   builder.setCancelable(false)
                   // The message shows the TR code and lesson name from findLessonNameAndTRCode.
                   builder.setMessage("$capTRCode - $capLessonName dersinin altın sorularını indirmek için 1 altın harcanacak. Onaylıyor musunuz?")
                   builder.setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { dialog, which ->
                       dialog.cancel()
                       // Passes "download" as updateOrDownload; the "NU" branch passes "update".
                       downloadGoldenQuestions(theLessonFRCode, "download")
                   })
                   builder.setNegativeButton(getString(R.string.no), DialogInterface.OnClickListener { dialog, _ ->
                       dialog.cancel()
                   })
                   val alertDialog = builder.create()
                   alertDialog.show()
               }else if (result < 0){
                   Toast.makeText(context, R.string.goldenq_main_not_enough_golden, Toast.LENGTH_LONG).show()
               }

            }
            "NU" -> {
                // No cost check is made on this path.
                val whereQuery = realm.where(PlainLesson::class.java)
                val queryResult = whereQuery.equalTo("lessonCodeFR", theLessonFRCode).findFirst()
                // If the lesson is not stored locally the chain yields null, so the transaction
                // below commits without deleting anything.
                val query = queryResult?.relatedPlainQuestions?.where()?.equalTo("qType", "GLD")?.findAll()

                realm.beginTransaction()
                query?.deleteAllFromRealm()
                realm.commitTransaction()

                // downloadGoldenQuestions also removes the lesson's TST questions before fetching.
                downloadGoldenQuestions(theLessonFRCode, "update")
            }
        }
    }


}

/**
 * Starts the golden question download of one lesson: shows the HUD and reads "sorular/<FR>/" with
 * DownloadGoldenQuestionsListener. Firebase delivers listener callbacks on the main thread, so the
 * Realm writes and view updates of the listener run there, not on the Default dispatcher.
 */
suspend fun fetchGoldenQuestions(
    fragment: GoldenQMainF,
    expectingLessonFRCode: String,
    updateOrDownload: String
): Unit = with(fragment) {
    // Shown before the request is attached; the Firebase listener is left to handle it after the
    // data arrives.
    theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setLabel(getString(R.string.the_downloading_questions))
        .show()
    // addListenerForSingleValueEvent returns at once, so this block ends immediately while the
    // read continues in the background.
    withContext(Dispatchers.Default) {
        goldenRef.child("sorular/$expectingLessonFRCode/")
            .addListenerForSingleValueEvent(
                DownloadGoldenQuestionsListener(fragment, expectingLessonFRCode, updateOrDownload)
            )
    }
}
