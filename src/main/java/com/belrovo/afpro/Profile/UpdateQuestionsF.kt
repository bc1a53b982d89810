/*
 * Shows, in a RecyclerView, the Realm lessons that hold questions other than the TST type, and
 * lets the user refresh one lesson's questions for a token cost. Taps arrive in onLessonTapped,
 * which charges points, deletes the lesson's non-GLD, non-TST questions and calls
 * downloadPlainTextQuestions. That method builds a list of Firebase question references from three
 * bundled JSON assets off the main thread. It hands the list to PlainQuestionViewModel and drives
 * a KProgressHUD from the view model's progress, completion and error LiveData. Premium users skip
 * ads and the charge, and on completion also get oneQoneA questions built from their Workspace
 * chapters; fetchPlainLessonsFromRealm rebuilds the list after changes.
 */
package com.belrovo.afpro.Profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.Work.PlainClass
import com.belrovo.afpro.ViewModels.PlainQuestionViewModel
import com.belrovo.afpro.adapters.UpdateQuestionsAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.text.SimpleDateFormat

/**
 * Implements UpdateQuestionTapListener so the adapter created in fetchPlainLessonsFromRealm can
 * report lesson taps back through onLessonTapped.
 */
class UpdateQuestionsF : Fragment(), UpdateQuestionTapListener {

    /**
     * Root view from onCreateView; the coin button's click handler navigates with it, which works
     * because onViewCreated, where the handler is set, always follows onCreateView.
     */
    var globalView : View? = null
    /**
     * Opened on first access with the default configuration. Realm instances are confined to the
     * thread that opens them; every access here runs on the main thread, including in the download
     * coroutine, whose background block reads only assets and builds Firebase references.
     */
    val realm : Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Backing list handed to UpdateQuestionsAdapter; fetchPlainLessonsFromRealm clears and refills
     * it each time and then attaches a new adapter.
     */
    var updateQuestionArray : ArrayList<UpdateQuestionsClass> = arrayListOf()
    private val remoteConfig = Firebase.remoteConfig
    
    /**
     * Created in onViewCreated; downloadPlainTextQuestions uses it for both the spinner and the
     * determinate progress stages, so it must not be called before the view exists.
     */
    private lateinit var theHud : KProgressHUD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       globalView = inflater.inflate(R.layout.fragment_update_questions, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built once per view and reused by every download started from this view.
        theHud = KProgressHUD.create(context)
        
        
        view.findViewById<ConstraintLayout>(R.id.coin_button_uq).setOnClickListener {
            Navigation.findNavController(globalView!!).navigate(UpdateQuestionsFDirections.fromUptadeQuestionsToGetCoin())
        }
        // With no User row checkingRealm is null, so the non-premium branch runs and shows ads and
        // the coin button.
        val checkingRealm = realm.where(User::class.java).findFirst()
        if (checkingRealm != null && checkingRealm.isUserPremium) {
            //premium kullanıcı
            requireView().findViewById<AdView>(R.id.adView_uq).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_uq).visibility = View.GONE
        } else {
            //premium olmayan bir kullanıcı
            requireView().findViewById<AdView>(R.id.adView_uq).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_uq).visibility = View.VISIBLE
            // Without a User row the safe call yields null and the label shows the text null.
            requireView().findViewById<TextView>(R.id.token_point_uq).text =
                realm.where(User::class.java).findFirst()?.tokenPoint.toString()
            requireView().findViewById<ConstraintLayout>(R.id.coin_button_uq).visibility =
                View.VISIBLE
            // The Mobile Ads SDK is initialized only on the non-premium path, right before this
            // screen's ad request.
            MobileAds.initialize(view.context)
            val adRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adView_uq).loadAd(adRequest)
        }

        // Fills the list once the premium check has set up the header.
        fetchPlainLessonsFromRealm(false)
    }

    /**
     * Rebuilds updateQuestionArray from every PlainLesson row and attaches a fresh adapter. A
     * lesson is listed only when at least one of its questions is not TST: 10 questions with 10
     * TST is hidden, 10 with 7 TST is shown, and a lesson with no questions gives 0 == 0 and is
     * hidden. Needs the view to exist and a User row, since the adapter line asserts both.
     */
    fun fetchPlainLessonsFromRealm(fromPlainLesson : Boolean) {
        //vt'den plain dersleri veriyi çekeceğim fakat önce işaretçileri tanımlamalı güncellemede hangi derslerin gösterileceğini seçmeliyim
        updateQuestionArray.clear()
        var findingRealmPlainLessonsQuery = realm.where(PlainLesson::class.java).findAll()

        for (eachPL in findingRealmPlainLessonsQuery) {
            var theTotalQuestion = eachPL.relatedPlainQuestions.size
            var theSRQQuestionQuery = eachPL.relatedPlainQuestions.where().equalTo("qType", "TST").count().toInt()
            if (theSRQQuestionQuery != theTotalQuestion) {
                var updatingClass = UpdateQuestionsClass()
                updatingClass.firstCheck = true
                updatingClass.lessonCodeFR = eachPL.lessonCodeFR
                // Each call re-reads and parses the sd3.json asset; index 0 is the TR code and
                // index 1 the lesson name, the order findLessonFRDetails returns them in.
                updatingClass.lessonCodeTR = findLessonFRDetails(eachPL.lessonCodeFR)[0]
                updatingClass.lessonName = findLessonFRDetails(eachPL.lessonCodeFR)[1]
                // A zero timestamp means no update time is known, so a fixed placeholder text is
                // shown instead of a date at the epoch.
                if (eachPL.lastUpdateTime == 0.0) {
                    updatingClass.lastUpdate = "Bilinmiyor"
                } else {
                    updatingClass.lastUpdate = convertTimeInvertalToDate(eachPL.lastUpdateTime)
                }
                // secondCheck becomes true once a single oneQoneA question exists; count returns a
                // Long, hence the 0L comparison.
                var oneQuestionQuery = eachPL.relatedPlainQuestions.where().equalTo("qType","oneQoneA").count()
                if (oneQuestionQuery == 0L) {
                    updatingClass.secondCheck = false
                } else if (oneQuestionQuery > 0) {
                    updatingClass.secondCheck = true
                }

               updateQuestionArray.add(updatingClass)
            }
        }

        // Orders by the formatted lastUpdate text, descending; sorting is skipped for zero or one
        // entry.
        if (updateQuestionArray.size > 1) {
            updateQuestionArray.sortByDescending {
                it.lastUpdate
            }
        }

        requireView().findViewById<RecyclerView>(R.id.uq_main_tv).layoutManager = LinearLayoutManager(context)
        // The adapter receives this fragment as its tap listener plus the premium flag; the
        // assertion requires a User row.
        requireView().findViewById<RecyclerView>(R.id.uq_main_tv).adapter = UpdateQuestionsAdapter(updateQuestionArray,this,realm.where(User::class.java).findFirst()!!.isUserPremium)
    }

    /**
     * Charges the update cost and starts a re-download of one lesson. Premium users pay 0; others
     * pay the remote config value kUpdateQuestionTokenValue truncated to Int, so 12.7 costs 12.
     * With 30 points and a cost of 20 the balance becomes 10 and the update proceeds; a cost of 40
     * gives -10 and only a toast, leaving points and questions untouched. A missing User counts as
     * 0 points.
     */
    override fun onLessonTapped(theLessonFRCode: String) {
        Log.d("tikoldu", "tiklanan : "+theLessonFRCode)
        var theUsersPoint = realm.where(User::class.java).findFirst()?.tokenPoint ?: 0
        var gettingRemoteConfigValue = if (realm.where(User::class.java).findFirst()?.isUserPremium == true) {
            0
        } else {
            remoteConfig.get("kUpdateQuestionTokenValue").asDouble().toInt()
        }
        var openingDoubleCalculatePoint = theUsersPoint - gettingRemoteConfigValue
        if (openingDoubleCalculatePoint >= 0) {
            //izin verilebilir.
            //kullanıcının puanını güncelleyeceğim
            realm.beginTransaction()
            // The new balance is committed in its own transaction before any question is deleted,
            // and the label is refreshed from the stored value.
            realm.where(User::class.java).findFirst()?.tokenPoint = openingDoubleCalculatePoint
            realm.commitTransaction()
            requireView().findViewById<TextView>(R.id.token_point_uq).text =
                realm.where(User::class.java).findFirst()?.tokenPoint.toString()
            // Selects this lesson's questions except the GLD and TST types; the assertion requires
            // a PlainLesson with this code, which holds for codes listed by
            // fetchPlainLessonsFromRealm.
            var objectsForDeleting = realm.where(PlainLesson::class.java).equalTo("lessonCodeFR",theLessonFRCode).findFirst()!!.relatedPlainQuestions.where().notEqualTo("qType","GLD").and().notEqualTo("qType","TST").findAll()
            realm.beginTransaction()
            // Deletion is committed before downloadPlainTextQuestions starts, so that method's
            // immediate list refresh already counts the lesson without the removed questions.
            objectsForDeleting.deleteAllFromRealm()
            realm.commitTransaction()
            downloadPlainTextQuestions(theLessonFRCode)
        } else {
            //izin verilmeyebilir
            Toast.makeText(context,getString(R.string.update_question_token_not_enough),Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads the sd3.json asset and looks up dersler, then the given code, returning the dersKoduTR
     * value first and the dersAdi value second. The asset is opened and parsed on every call, and
     * the activity must be attached because of the non-null assertion.
     */
    private fun findLessonFRDetails(expFR : String) : Array<String> {
        val reading = activity?.applicationContext!!.assets.open("sd3.json").bufferedReader().use {
            it.readText()
        }
        var lessonName = JSON(reading).key("dersler").key(expFR).key("dersAdi").stringValue()
        var lessonCodeTR = JSON(reading).key("dersler").key(expFR).key("dersKoduTR").stringValue()

        return arrayOf(lessonCodeTR,lessonName)
    }

    /**
     * Treats the double as milliseconds since the epoch, matching the System.currentTimeMillis
     * value stored when a lesson is created, and formats it as day.month.year hours:minutes in the
     * device's default time zone and locale.
     */
    private fun convertTimeInvertalToDate(expectingDouble: Double): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm")
        val netDate = java.util.Date(expectingDouble.toLong())
        return sdf.format(netDate)
    }

    /**
     * Shared work list of question references for the current download; cleared at the start of
     * each download and passed whole to the view model.
     */
    var plainDownloadArray = arrayListOf<PlainClass>()

    private val oneQoneARef = FirebaseDatabase.getInstance("https://qa-store-one.example/").reference

    /**
     * Ensures a PlainLesson row exists, then on a main-thread coroutine shows a spinner, collects
     * question references on a background dispatcher and passes them to PlainQuestionViewModel.
     * The method returns right after launching and refreshes the list at once; the rest happens in
     * LiveData observers when the view model reports progress, completion or error.
     */
    private fun downloadPlainTextQuestions(expectingLessonFRCode: String) {
        var findingLesson = realm.where(PlainLesson::class.java)
            .equalTo("lessonCodeFR", expectingLessonFRCode)
            .findFirst()
        if (findingLesson == null) {
            //O dnje dersi vt de olmadığı için siz oluştururum
            var creatingPlainLessonObject = PlainLesson()
            creatingPlainLessonObject.lessonCodeFR = expectingLessonFRCode
            // A newly created lesson gets the current time as lastUpdateTime, so the list shows a
            // real date for it.
            creatingPlainLessonObject.lastUpdateTime = System.currentTimeMillis().toDouble()
            realm.beginTransaction()
            realm.insert(creatingPlainLessonObject)
            realm.commitTransaction()
        }

        GlobalScope.launch(Dispatchers.Main) {

            theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(getString(R.string.please_wait))
                .show()

            // Asset reading and JSON walking run on Dispatchers.Default; this block touches no
            // Realm object, and UI calls go back through withContext(Dispatchers.Main).
            withContext(Dispatchers.Default) {
                //sorular Arayeceğimiz yerleri bulup arraye dolduracağım
                plainDownloadArray.clear()
                val readingJsonKS = activity?.applicationContext!!.assets.open("cksoids.json")
                    .bufferedReader()
                    .use { it.readText() }
                // cksoids.json is read as lesson code, then cikmisSorular, then year, then exam
                // code, each exam holding baslangic and bitis IDs or a notYet flag.
                var cikmisSorularKSID = JSON(readingJsonKS)
                    .key(expectingLessonFRCode).key("cikmisSorular")
                    .getJsonObject()
                if (cikmisSorularKSID != null) {
                    var yearsInKS = cikmisSorularKSID.names()
                    for (yil in 0 until yearsInKS.length()) {
                        var theYearName = yearsInKS.getString(yil)
                        var phasesKS = JSON(readingJsonKS).key(expectingLessonFRCode)
                            .key("cikmisSorular").key(theYearName).getJsonObject()
                        var namesForPhasesKS = phasesKS.names()
                        var theSinavAdi = ""
                        for (sinavTuru in 0 until namesForPhasesKS.length()) {
                            var theSinavAdiCode = namesForPhasesKS.getString(sinavTuru)
                            // Each known exam code gets a label made of the year and a fixed
                            // suffix; the label becomes qFoundPlace for every ID in that exam's
                            // range.
                            when (theSinavAdiCode) {
                                "YO" -> {
                                    theSinavAdi = theYearName + " Yaz Okulu Sınavı"
                                }
                                "ARA" -> {
                                    theSinavAdi = theYearName + " Ara Sınavı"
                                }
                                "TD" -> {
                                    theSinavAdi = theYearName + " Tek Ders Sınavı"
                                }
                                "DS" -> {
                                    theSinavAdi = theYearName + " Dönem Sonu Sınavı"
                                }
                                "UD" -> {
                                    theSinavAdi = theYearName + " Üç Ders Sınavı"
                                }
                            }


                            var jsonThePhaseKS = JSON(readingJsonKS).key(expectingLessonFRCode)
                                .key("cikmisSorular").key(theYearName).key(theSinavAdiCode)
                                .getJsonObject()

                            // Exams flagged notYet add no IDs.
                            if (jsonThePhaseKS.optBoolean("notYet", false) == true) {
                                //bu sınavın sorusu yok veya henüz çıkmamış

                            } else {
                                // Bounds are stored as strings and converted with toInt, which
                                // throws on non-numeric text. The range is inclusive: baslangic
                                // 100 and bitis 103 give four references, IDs 100 to 103, and a
                                // start above the end adds none.
                                var begin = jsonThePhaseKS.getString("baslangic").toInt()
                                var end = jsonThePhaseKS.getString("bitis").toInt()

                                if (begin <= end) {
                                    for (eachID in begin..end) {
                                        var thePlainClass = PlainClass()
                                        // Each ID points at sorular/<id> in its database; the
                                        // reference is only built here, nothing is fetched yet.
                                        var theRefForCall = FirebaseDatabase.getInstance("https://qa-store-two.example/")
                                            .reference.child("sorular/" + eachID.toString())
                                        thePlainClass.queID = eachID.toString()
                                        thePlainClass.ref = theRefForCall
                                        thePlainClass.qFoundPlace = theSinavAdi
                                        plainDownloadArray.add(thePlainClass)
                                    }
                                }

                            }

                        }
                        //bir yılı sınavı bitti şimdi ikinci yılın sınavına geçmeli
                    }
                }


                //Aradeds kontrolünü yapacağım

                val readingJsonARADs = activity?.applicationContext!!.assets.open("aradsids.json")
                    .bufferedReader()
                    .use { it.readText() }
                // aradsids.json keys are the lesson code with an ARA or DS suffix; the key names
                // inside each object are the question IDs themselves, parsed to Int and back to
                // String.
                var cikmisSorularARAID = JSON(readingJsonARADs).key(expectingLessonFRCode + "ARA").getJsonObject()
                var cikmisSorularDSID = JSON(readingJsonARADs).key(expectingLessonFRCode + "DS").getJsonObject()

                if (cikmisSorularARAID != null) {
                    var araKeys = cikmisSorularARAID.names()
                    for (i in 0 until araKeys.length()) {
                        var theID = araKeys.getString(i).toInt()

                        var theRefForCall = FirebaseDatabase.getInstance("https://qa-store-three.example").reference.child("sorular/" + theID.toString())
                        var thePlainClass = PlainClass()
                        thePlainClass.ref = theRefForCall
                        thePlainClass.qFoundPlace = "Ara Deneme Sınavı"
                        thePlainClass.queID = theID.toString()

                        plainDownloadArray.add(thePlainClass)
                    }
                }
                if (cikmisSorularDSID != null) {
                    var dsKeys = cikmisSorularDSID.names()
                    for (i in 0 until dsKeys.length()) {
                        var theID = dsKeys.getString(i).toInt()
                        var theRefForCall = FirebaseDatabase.getInstance("https://qa-store-three.example").reference.child("sorular/" + theID.toString())
                        var thePlainClass = PlainClass()
                        thePlainClass.ref = theRefForCall
                        thePlainClass.queID = theID.toString()
                        thePlainClass.qFoundPlace = "Dönem Sonu Deneme Sınavı"
                        plainDownloadArray.add(thePlainClass)
                    }
                }

                // Nothing to fetch: the spinner is dismissed on the main thread and the user is
                // told no questions were found.
                if (plainDownloadArray.size == 0) {
                    withContext(Dispatchers.Main) {
                        theHud.dismiss()
                        Toast.makeText(requireContext(),getString(R.string.lesson_dashboard_no_question_found),
                            Toast.LENGTH_SHORT).show()

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The HUD is still on screen from the spinner stage, so only its style,
                        // label and maximum change; the maximum equals the number of references,
                        // so progress counts questions.
                        theHud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                            .setMaxProgress(plainDownloadArray.size)
                            .setCancellable(false)
                            .setLabel(getString(R.string.the_downloading_questions))


                        val viewModel = PlainQuestionViewModel()
                        // The fetch starts before the observers are attached; LiveData delivers
                        // its latest value to an observer once it becomes active, and
                        // viewLifecycleOwner ties each observer to this view.
                        viewModel.startFetchingPlainQuestionFromFirebase(plainDownloadArray,expectingLessonFRCode)
                        withContext(Dispatchers.Main) {
                            viewModel.theNumberCons.observe(viewLifecycleOwner, Observer {
                                theHud.setProgress(it)
                            })
                            // On completion the HUD closes and success is shown; premium users
                            // whose Workspace for this lesson has oneQoneA chapters also get
                            // questions built from them.
                            viewModel.completeCons.observe(viewLifecycleOwner, Observer {
                                theHud.dismiss()
                                Toast.makeText(requireContext(),getText(R.string.update_question_success),Toast.LENGTH_LONG).show()

                                var checkingWorkspace = realm.where(Workspace::class.java)
                                    .equalTo("lessonFR", expectingLessonFRCode)
                                    .findFirst()
                                // A missing Workspace or an empty chapter list gives 0, which
                                // skips the premium branch.
                                var theChapterCountForInitialing = checkingWorkspace?.relatedWOneQOneAChapter?.size ?: 0
                                if (realm.where(User::class.java).findFirst()!!.isUserPremium && theChapterCountForInitialing > 0) {
                                    // premium kullanıcı için tek soru-tek cevap bölümlerinden sorular oluşturulur
                                    var theObject = realm.where(Workspace::class.java).equalTo("lessonFR",expectingLessonFRCode).findFirst()!!

                                    for (each in theObject.relatedWOneQOneAChapter) {
                                        var theObjectWOne = each
                                        // Position counter restarted for each chapter and stored
                                        // as qWhereToBeFound: every chapter's first entry gets 0,
                                        // the next 1, and so on.
                                        var randInteger = 0
                                        
                                        for (eachQuestion in theObjectWOne.relatedWOneQOneA) {

                                            //Soru metni işlenecek.
                                            val documentQ = Jsoup.parse(eachQuestion.oneQ)
                                            // Every attribute of every element is removed, then
                                            // style elements are dropped and h1 to h6 renamed to
                                            // h5; the string replaces after that strip the
                                            // remaining span, h5 and font tags as text, leaving
                                            // other markup such as p in place.
                                            documentQ.getAllElements().forEach { element ->
                                                element.attributes().toList().forEach {
                                                    element.removeAttr(it.key)
                                                }
                                            }
                                            //style etiketlerini sil
                                            documentQ.getElementsByTag("style").remove()
                                            documentQ.select("[style]").removeAttr("style")
                                            documentQ.getElementsByTag("h1").tagName("h5")
                                            documentQ.getElementsByTag("h2").tagName("h5")
                                            documentQ.getElementsByTag("h3").tagName("h5")
                                            documentQ.getElementsByTag("h4").tagName("h5")
                                            documentQ.getElementsByTag("h5").tagName("h5")
                                            documentQ.getElementsByTag("h5").tagName("h5")
                                            documentQ.getElementsByTag("h6").tagName("h5")
                                            var finalQText = documentQ.outerHtml().replace("<span>","").replace("</span>","").replace("<h5>","").replace("</h5>","").replace("<font>","").replace("</font>","").replace("<h5 class=\"soru-kökü\">","")



                                            //Cevap metni işlenecek
                                            val documentA = Jsoup.parse(eachQuestion.oneA)
                                            // The answer goes through the same cleanup as the
                                            // question.
                                            documentA.getAllElements().forEach { element ->
                                                element.attributes().toList().forEach {
                                                    element.removeAttr(it.key)
                                                }
                                            }
                                            //style etiketlerini sil
                                            documentA.getElementsByTag("style").remove()
                                            documentA.select("[style]").removeAttr("style")
                                            documentA.getElementsByTag("h1").tagName("h5")
                                            documentA.getElementsByTag("h2").tagName("h5")
                                            documentA.getElementsByTag("h3").tagName("h5")
                                            documentA.getElementsByTag("h4").tagName("h5")
                                            documentA.getElementsByTag("h5").tagName("h5")
                                            documentA.getElementsByTag("h5").tagName("h5")
                                            documentA.getElementsByTag("h6").tagName("h5")
                                            var finalAText = documentA.outerHtml().replace("<span>","").replace("</span>","").replace("<h5>","").replace("</h5>","").replace("<font>","").replace("</font>","").replace("<h5 class=\"soru-kökü\">","")



                                            // Field mapping by the code: qID holds the cleaned
                                            // question HTML, qTextTR the cleaned answer, and qText
                                            // the answer with Turkish letters replaced by Latin
                                            // ones.
                                            var thePlainQuestionClass = PlainQuestions()
                                            thePlainQuestionClass.qType = "oneQoneA"
                                            thePlainQuestionClass.qID = finalQText
                                            thePlainQuestionClass.qText = returnQuestionWithLatinLetters(finalAText)
                                            thePlainQuestionClass.qTextTR = finalAText
                                            thePlainQuestionClass.qWhereToBeFound = randInteger.toString()
                                            randInteger += 1


                                            //vt'ye ekleme
                                            realm.beginTransaction()
                                            // Each question is appended to the lesson's
                                            // relatedPlainQuestions in its own transaction, so a
                                            // chapter of 20 questions means 20 commits.
                                            realm.where(PlainLesson::class.java)
                                                .equalTo("lessonCodeFR", expectingLessonFRCode)
                                                .findFirst()!!.relatedPlainQuestions.add(thePlainQuestionClass)
                                            realm.commitTransaction()
                                        }
                                    }
                                    // The list is rebuilt here only in the premium branch, after
                                    // the generated questions are stored.
                                    fetchPlainLessonsFromRealm(true)
                                }

                            })
                            // On error the HUD closes and a toast is shown; the questions deleted
                            // in onLessonTapped and the points already charged stay as they are.
                            viewModel.theErrorCons.observe(viewLifecycleOwner, Observer {
                                theHud.dismiss()
                                Toast.makeText(requireContext(),getText(R.string.lesson_dashboard_plain_download_error),Toast.LENGTH_LONG).show()

                            })
                        }
                    }


                }

            }


        }

        // Runs as soon as the coroutine is launched, before any download finishes, so the list at
        // once reflects the deletions and a newly created PlainLesson.
        fetchPlainLessonsFromRealm(false)
    }

    /**
     * Builds a string of length characters, each picked independently from the 62 ASCII letters
     * and digits with Kotlin's default random source; a length of 0 or less gives an empty string,
     * since 1..length is then empty.
     */
    fun getRandomString(length: Int) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * Replaces the Turkish letters Ç, Ğ, İ, Ö, Ş, Ü, Â and their lowercase forms with plain Latin
     * letters, leaving every other character as is; for example Çiğ Öğe becomes Cig Oge, and
     * dotless ı becomes i.
     */
    fun returnQuestionWithLatinLetters(expectingString : String) : String {
        var returningString = expectingString.replace("Ç","C").replace("Ğ","G").replace("İ","I").replace("Ö","O").replace("Ş","S").replace("Ü","U").replace("Â","A").replace("ç","c").replace("ğ","g").replace("ı","i").replace("ö","o").replace("ş","s").replace("ü","u").replace("â","a")
        return returningString
    }

    
}
