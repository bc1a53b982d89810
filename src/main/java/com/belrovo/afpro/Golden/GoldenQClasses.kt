/*
 * Lists the lessons that have locally stored questions of type GLD, and when one is tapped it
 * loads that lesson's questions from a Firebase Realtime Database and navigates to a question
 * screen. On view creation it reads the first Realm User to show golden points and to decide
 * whether ads load. It then scans every PlainLesson, looks up each lesson's TR code and full name
 * in the bundled sd3.json asset, and gives the sorted list to GoldenQClassesAdapter with this
 * fragment as tap listener. A tap runs a single read under sorular/<code>/, cleans each question's
 * HTML with Jsoup, and passes MultipleClass objects through a navigation action. One KProgressHUD,
 * created in onViewCreated, serves both flows.
 */
package com.belrovo.afpro.Golden

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrovo.afpro.Classes.MultipleClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.adapters.GoldenQClassesAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.android.synthetic.main.fragment_golden_q_classes.*
import org.jsoup.Jsoup

class GoldenQClasses : Fragment(), GQCTapListener {

    /**
     * Set in onCreateView and later used for findNavController by the coin button and the database
     * callback, so both assume the view was already inflated.
     */
    var globalView: View? = null

    /**
     * Opened lazily on first use in onViewCreated, on the calling thread; every Realm query in
     * this fragment goes through this one instance.
     */
    private val realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * Cleared and refilled by calculateDownloadedLessons; the same list instance is handed to the
     * adapter.
     */
    var theArray = ArrayList<GoldenQClassesClass>()

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException, so
     * it must be set before either calculateDownloadedLessons or onLessonTapped runs.
     */
    private lateinit var theHud: KProgressHUD


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        globalView = inflater.inflate(R.layout.fragment_golden_q_classes, container, false)
        return globalView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before calculateDownloadedLessons below, which shows this HUD.
        theHud = KProgressHUD.create(context)
        retrieveGoldenPointsFromRealm()


        coin_button_gq2.setOnClickListener {
            val action = GoldenQClassesDirections.fromGoldenQClassesToGetGolden()
            globalView!!.findNavController().navigate(action)
        }

        // Only the first stored User decides premium status; if there is none, ads are loaded.
        val runRealm = realm.where<User>()
        val sharedUser = runRealm.findFirst()
        if (sharedUser != null && sharedUser.isUserPremium) {
            adView_gq2.visibility = View.GONE
        } else {
            adView_gq2.visibility = View.VISIBLE
            val context = view.context
            MobileAds.initialize(context)
            val adRequest = AdRequest.Builder().build()
            adView_gq2.loadAd(adRequest)
        }
        calculateDownloadedLessons()

    }

    private fun findLessonNameAndTRCode(expectingLessonCode : String) : Array<String> {
        // Reads the whole asset text on every call, and applicationContext!! throws if the
        // fragment is not attached to an activity.
        val retrieveLesson = activity?.applicationContext!!.assets.open("sd3.json").bufferedReader().use { it.readText() }
        // Looks up the "dersler" key, then the FR lesson code; the returned array holds the TR
        // code at index 0 and the full name at index 1, and callers rely on that order.
        val theValues = JSON(retrieveLesson).key("dersler").key(expectingLessonCode)
        val lessonFullNameFromJson = theValues.key("dersAdi").stringValue()
        val lessonTRFromJson = theValues.key("dersKoduTR").stringValue()
        return arrayOf(lessonTRFromJson,lessonFullNameFromJson)
    }



    /**
     * Builds one GoldenQClassesClass per lesson with GLD questions, sorts them newest first, and
     * binds them to the list; the Realm queries run synchronously, so the HUD stays up for the
     * whole loop.
     */
    private fun calculateDownloadedLessons() {
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setLabel(getString(R.string.please_wait))
            .show()
        theArray.clear()
        val realmRelatedPlainLessons = realm.where<PlainLesson>()
        for (realmRelatedEachPlainLesson in realmRelatedPlainLessons.findAll()) {
            // Lessons with no related question whose qType equals "GLD" are skipped entirely.
            val results = realmRelatedEachPlainLesson.relatedPlainQuestions.where().equalTo("qType","GLD").findAll()
            if (results.size > 0) {
                val gqcc = GoldenQClassesClass()
                gqcc.lessonFR = realmRelatedEachPlainLesson.lessonCodeFR
                gqcc.lessonTR = findLessonNameAndTRCode(realmRelatedEachPlainLesson.lessonCodeFR)[0]
                gqcc.lessonFullName = findLessonNameAndTRCode(realmRelatedEachPlainLesson.lessonCodeFR)[1]
                gqcc.lessonLastUpdateTime = realmRelatedEachPlainLesson.lastUpdateTime
                theArray.add(gqcc)
                // The title shows the running count, so after the third matching lesson it ends in
                // " (3)".
                gq2_main_page_title.text = getString(R.string.goldenq2_main_title_text) + " (${theArray.size})"
                // Orders by lastUpdateTime descending: lessons stamped 5.0 and 9.0 end up with 9.0
                // first.
                if (theArray.size>1) {theArray.sortByDescending { it.lessonLastUpdateTime }}
            }
        }
        theHud.dismiss()
        gq_main_gq2.layoutManager = LinearLayoutManager(context)
        val adapter = GoldenQClassesAdapter(theArray, this)
        gq_main_gq2.adapter = adapter
    }

    private fun retrieveGoldenPointsFromRealm() {
        val runRealm = realm.where<User>()
        val sharedUser = runRealm.findFirst()
        // Throws NullPointerException if no User is stored in Realm.
        val globalGoldenPoints = sharedUser!!.goldenPoint
        token_point_gq2.text = globalGoldenPoints.toString()
    }

    /**
     * Called by the adapter with a lesson's FR code; it shows the HUD, then fetches and converts
     * that lesson's remote questions and navigates once every child has been processed.
     */
    override fun onLessonTapped(theLessonFRCode: String) {

        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setLabel(getString(R.string.please_wait))
            .show()

        // DERSIN TR KODUNU BUL
     val lessonTRToSend = findLessonNameAndTRCode(theLessonFRCode)[0]


        // Kotlin's += on an Array makes a new, one-longer array each time, so the size check below
        // sees the growing count.
        var multipleArrayToSend: Array<MultipleClass> = emptyArray()

        val database = FirebaseDatabase.getInstance("https://golden-questions.example/")
        val mDatabase = database.reference
        // MULTIPLE CEVAPLARI VEREN SORULARI ÇEKECEĞİZ
        val multipleRef = mDatabase.child("sorular/$theLessonFRCode/")
        // A single-value listener delivers the whole subtree once and then detaches.
        multipleRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    // The child count is taken up front so the loop can tell when it has processed
                    // the last question.
                    val totalMultipleCount = snapshot.children.count()
                    for (snapshot in snapshot.children) {
                        // Az önce uniqueKey değerini bulduk.. Şimdi o değerin altındaki her şeyi çekeceğiz
                        val reqMQuestionID = snapshot.key

                        val reqMQuestionText =
                            snapshot.child("soruText").getValue(String::class.java) ?: "N/A"
                        // Every attribute on every element is removed first, so the tag renaming
                        // and string replaces below only ever meet bare tags.
                        var mnotNecAttribsRemovedText = Jsoup.parse(reqMQuestionText)
                        mnotNecAttribsRemovedText.allElements.forEach { element ->
                            element.attributes().toList().forEach { attribute ->
                                element.removeAttr(attribute.key)
                            }
                        }
                        // Drops style elements together with their text content.
                        mnotNecAttribsRemovedText.getElementsByTag("style").remove()
                        mnotNecAttribsRemovedText.select("[style]").removeAttr("style")
                        // h1 through h6 all become h5 so that the plain-text replaces below can
                        // strip a single tag name and keep the heading text.
                        mnotNecAttribsRemovedText.getElementsByTag("h1").tagName("h5")
                        mnotNecAttribsRemovedText.getElementsByTag("h2").tagName("h5")
                        mnotNecAttribsRemovedText.getElementsByTag("h3").tagName("h5")
                        mnotNecAttribsRemovedText.getElementsByTag("h4").tagName("h5")
                        mnotNecAttribsRemovedText.getElementsByTag("h5").tagName("h5")
                        mnotNecAttribsRemovedText.getElementsByTag("h5").tagName("h5")
                        mnotNecAttribsRemovedText.getElementsByTag("h6").tagName("h5")



                        // outerHtml still contains the html, head and body wrapper that Jsoup
                        // adds; only span, h5 and font tags are removed afterwards.
                        var reqMQuestionTextLast = mnotNecAttribsRemovedText.outerHtml()

                        reqMQuestionTextLast = reqMQuestionTextLast.replace("<span>", "")
                        reqMQuestionTextLast = reqMQuestionTextLast.replace("</span>", "")
                        reqMQuestionTextLast = reqMQuestionTextLast.replace("<h5>", "")
                        reqMQuestionTextLast = reqMQuestionTextLast.replace("</h5>", "")
                        reqMQuestionTextLast = reqMQuestionTextLast.replace("<font>", "")
                        reqMQuestionTextLast = reqMQuestionTextLast.replace("</font>", "")
                        reqMQuestionTextLast = reqMQuestionTextLast.replace("<h5 class=\"soru-kökü\">", "")


                        // Any missing answer or correct-answer field becomes "N/A" instead of
                        // null.
                        val reqMAnswerATextReceivedFromFB =
                            snapshot.child("cevapA").getValue(String::class.java) ?: "N/A"
                        val reqMAnswerBTextReceivedFromFB =
                            snapshot.child("cevapB").getValue(String::class.java) ?: "N/A"
                        val reqMAnswerCTextReceivedFromFB =
                            snapshot.child("cevapC").getValue(String::class.java) ?: "N/A"
                        val reqMAnswerDTextReceivedFromFB =
                            snapshot.child("cevapD").getValue(String::class.java) ?: "N/A"
                        val reqMAnswerETextReceivedFromFB =
                            snapshot.child("cevapE").getValue(String::class.java) ?: "N/A"
                        val reqMCorrectAnswerTextReceivedFromFB =
                            snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"


                        // CREATE NEW OBJECT OF MULTIPLECLASS
                        val multipleClass = MultipleClass()

                        // ADD THE EXTRACTED DATA TO THE NEW CREATED OBJECT
                        multipleClass.gQuestionID = reqMQuestionID!!
                        multipleClass.gQuestionText = reqMQuestionTextLast
                        multipleClass.gAnswerA = reqMAnswerATextReceivedFromFB
                        multipleClass.gAnswerB = reqMAnswerBTextReceivedFromFB
                        multipleClass.gAnswerC = reqMAnswerCTextReceivedFromFB
                        multipleClass.gAnswerD = reqMAnswerDTextReceivedFromFB
                        multipleClass.gAnswerE = reqMAnswerETextReceivedFromFB
                        multipleClass.gCorrectAnswer = reqMCorrectAnswerTextReceivedFromFB

                        // ADD THE CREATED OBJECT TO THE ARRAY
                        multipleArrayToSend += multipleClass

                        // INITIALIZE NAVIGATION IF ALL MULTIPLES ARE PROCESSED
                        if (totalMultipleCount == multipleArrayToSend.size) {
                            theHud.dismiss()
                            // Passes the mode "multiple", the FR and TR codes, eight "N/A" strings
                            // and the collected array.
                            val action =
                                GoldenQClassesDirections.fromGoldenQClassToShowGoldenF("multiple", theLessonFRCode, lessonTRToSend,
                                "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A",
                                multipleArrayToSend)
                            globalView!!.findNavController().navigate(action)
                        }
                        }
                } else theHud.dismiss()
            }
            // Dismisses the HUD and shows a Toast, so the screen does not stay blocked when the
            // read fails.
            override fun onCancelled(databaseError: DatabaseError) {
                theHud.dismiss()
                Toast.makeText(context, "Bilinmeyen bir hata oluştu",Toast.LENGTH_LONG).show()
            }
        })
    // Runs straight after the listener is registered, before the asynchronous result arrives.
    Log.d("donendeger",theLessonFRCode)
    }
}
