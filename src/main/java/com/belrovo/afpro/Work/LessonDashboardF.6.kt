package com.belrovo.afpro.Work

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kaopiz.kprogresshud.KProgressHUD
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestion
import com.belrovo.afpro.RealmClasses.WSummary
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.adapters.LdOther3Adapter
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener,
    PracticeExamClickListener, UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {
    /**
     * Listener callbacks can arrive after the view is gone. requireView throws then, so every UI
     * update checks this flag first.
     */
    var mViewCreated = false
    lateinit var theHud : KProgressHUD
//VAR LAR
    private var expectingFRCode : String? = null
    private var expectingLessonName : String? = null
    /**
     * Children are keyed by lesson FR code. Each holds guncelVersiyon plus summary entries with
     * uniteAdi and uniteOzeti.
     */
    private val summaryRef: DatabaseReference = FirebaseDatabase.getInstance("https://lesson-data.example").getReference("laravel_database_lesson_summaries")


    fun startFetchingLessonSummaries(whatToFetch: String){
        val summaryQueryForSummary = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()
        val summaryCountOfWorkspace = summaryQueryForSummary?.relatedWSummary?.size

        val oneQOneAQueryForSummary = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()

        // The workspace query is repeated, so a non-null workspace always gives a non-null count.
        // This branch therefore runs only when the lesson's workspace already holds at least one
        // summary; otherwise the else branch downloads.
        if ((oneQOneAQueryForSummary != null) && ((summaryCountOfWorkspace == null) || (summaryCountOfWorkspace != 0))){
            //oneqOnea or summary var, şuan lokal olarak
            val expectingWSummaryVersion = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!.summaryVersion
            val summariesForDownloadedLessonRef = summaryRef.child(whatToFetch)

            summariesForDownloadedLessonRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // a newer online version replaces the stored summaries
                    val onlineSummaryVersion = snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0
                    // A missing guncelVersiyon reads as 0, so it never triggers an update.
                    // updateLessonSummary clears local summaries and calls this method again,
                    // which then takes the download branch because the count is 0.
                    if (onlineSummaryVersion > expectingWSummaryVersion) {
                        updateLessonSummary()
                    }
                }

                // On failure, the stored summaries stay as they are and nothing on screen changes.
                override fun onCancelled(error: DatabaseError) {
                }
            })
            // The adapter is built here right away from local data; it does not wait for the
            // version check above to answer.
            if (mViewCreated) {
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.VISIBLE

                val loreAdapL : ArrayList<PracticeExamClass> = arrayListOf()
                val lda = LdOther3Adapter(loreAdapL, "readSummary", whatToFetch, this, this, this, expectingLessonName)
                requireView().findViewById<RecyclerView>(R.id.readSumTV).adapter = lda
            }
        } else{

            val summariesForDownloadedLessonRef = summaryRef.child("$whatToFetch/")
            summariesForDownloadedLessonRef.addListenerForSingleValueEvent(object : ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {

                    // A missing node and a cancelled read (below) both show the same not-found
                    // message.
                    if (!snapshot.exists()){
                        //lokalde test yok ta ki internetten getirene kadar
                        if(mViewCreated){
                            requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.lesson_dashboard_no_read_summary)
                        }
                    } else {
                        //ilgili nota ait test var
                        //değişken artık summaryVersion
                        val expectingWSummaryVersion = snapshot.child("guncelVersiyon").getValue(Int::class.java) ?: 0
                        //alttaki version, ilk şartta bulunamazsa WSummary ye push ediyoruz, yok ise güncelliyoruz screen için
                        // ya WSummary yoksa realm ye semi-başlangıç için yükle ya da zaten var
                        val writableWSummaryQuery = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()
                        // Realm's insert does not return a managed object, so the workspace is
                        // queried again below before it is written to.
                        if (writableWSummaryQuery == null){
                            val newWSummary = Workspace()
                            newWSummary.lessonFR = whatToFetch
                            newWSummary.summaryVersion = expectingWSummaryVersion

                            realm.beginTransaction()
                            realm.insert(newWSummary)
                            realm.commitTransaction()
                        }
                        //test yok ta ki yukarıda lokalde yükleyene kadar
                        //bundan sonra yazılabilir bir nesne kesin var
                        val realWSummary = realm.where(Workspace::class.java).equalTo("lessonFR", whatToFetch).findFirst()!!
                        realm.beginTransaction()
                        // The stored version always takes the online value here, whether the
                        // workspace was just created or already existed.
                        realWSummary.summaryVersion = expectingWSummaryVersion
                        realm.commitTransaction()
                        //*!!!!*********WSummary yazilmaya hazir------------------
                        //*!!!!1 tane realWSummary oluşmuş oluyor
                        //summaryArrayRealm var, şimdi içindeki verileri yazacam, lessonFR ve versionNumber yazıldı sadece
                        if (realWSummary.relatedWSummary.size == 0){
                            //bu kod sadece bir kere çalıştırılır, diğer defa zaten yazılmış olacak
                            for ((referenceIndex, data) in snapshot.children.withIndex()){
                                // Every child of the lesson node is iterated, including
                                // guncelVersiyon. Children without uniteOzeti are skipped but
                                // still use an index, so stored summaryIndex values can have gaps,
                                // for example 0, 2, 3.
                                val nonceForFetched = getRandomString(32)
                                val summaryName = data.child("uniteAdi").getValue(String::class.java) ?: "N/A"
                                val summaryText = data.child("uniteOzeti").getValue(String::class.java) ?: "N/A"
                                // A summary whose text is literally "N/A" is also dropped, because
                                // it cannot be told apart from a missing one.
                                if (summaryText != "N/A"){
                                    val newSummaryChild = WSummary()
                                    newSummaryChild.lessonName = expectingLessonName
                                    newSummaryChild.lessonFRCode = expectingFRCode

                                    newSummaryChild.randomNonce = nonceForFetched
                                    newSummaryChild.summaryIndex = referenceIndex
                                    newSummaryChild.summaryCompletion = 0
                                    newSummaryChild.summaryName = summaryName
                                    newSummaryChild.summaryText = summaryText

                                    realm.beginTransaction()
                                    realWSummary.relatedWSummary.add(newSummaryChild)
                                    realm.commitTransaction()
                                }
                            }
                        }

                        if (mViewCreated){
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.VISIBLE

                            val loreAdapL : ArrayList<PracticeExamClass> = arrayListOf()
                            val lda = LdOther3Adapter(loreAdapL, "readSummary", whatToFetch, this@LessonDashboardF, this@LessonDashboardF, this@LessonDashboardF, expectingLessonName)
                            requireView().findViewById<RecyclerView>(R.id.readSumTV).adapter = lda
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    if(mViewCreated){
                        requireView().findViewById<RecyclerView>(R.id.readSumTV).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.ld_loading_not_found_tv).text = getString(R.string.lesson_dashboard_no_read_summary)
                    }
                }
            })
        }
    }

    /**
     * Needs expectingFRCode and an ActivityMain row, because both are force-unwrapped. The HUD
     * cannot be cancelled while local data is being removed.
     */
    internal fun updateLessonSummary(){
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.lesson_dashboard_summary_updating))
        theHud.show()


        val mainCatQuery = realm.where(ActivityMain::class.java).findFirst()
        val writableCommonActivitiesMainCat = mainCatQuery!!.relatedActivityMain
        Log.d("ract", "Toplam Sayım: ${writableCommonActivitiesMainCat.size}")
        //bütün activityMain için çalışıyor
        val fetchedCommonActivities = writableCommonActivitiesMainCat.where().equalTo("lessonFR", expectingFRCode).and().equalTo("mainType", "summary").findAll()
        Log.d("ract", "Fetch sayımı: ${fetchedCommonActivities.size}")

        // Only this lesson's "summary" activities are removed; other lessons and other activity
        // types stay in the list.
        for (runningActivity in fetchedCommonActivities){
            realm.beginTransaction()
            runningActivity.deleteFromRealm()
            realm.commitTransaction()
        }
        //Eşleşenler İnDexiNG Sıfırlandı

        for ((index, real) in writableCommonActivitiesMainCat.withIndex()) {
            realm.beginTransaction()
            // Renumbers the remaining activities in list order. For example, if 3 of 5 remain,
            // they get "0", "1", "2" with no gaps.
            real.ind = index.toString()
            realm.commitTransaction()
        }


        //workspace kısmı
        val theWid = realm.where(Workspace::class.java).equalTo("lessonFR", expectingFRCode.toString()).findFirst()!!
        realm.beginTransaction()
        // With the version at 0 and the list emptied, the next fetch sees a summary count of 0 and
        // downloads and stores the online version again.
        theWid.summaryVersion = 0
        theWid.relatedWSummary.deleteAllFromRealm()
        realm.commitTransaction()

        // The HUD is dismissed before the refetch, since that fetch finishes later in a callback.
        theHud.dismiss()
        startFetchingLessonSummaries(expectingFRCode!!)
    }

    internal fun updateOneQOneA(){
        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.lesson_dashboard_summary_updating))
        theHud.show()


        val mainCatQuery = realm.where(ActivityMain::class.java).findFirst()
        val writableCommonActivitiesMainCat = mainCatQuery!!.relatedActivityMain
        //bütün activityMain için çalışıyor
        val fetchedCommonActivities = writableCommonActivitiesMainCat.where().equalTo("lessonFR", expectingFRCode).and().equalTo("mainType", "oneqonea").findAll()

        for (runningActivity in fetchedCommonActivities){
            realm.beginTransaction()
            runningActivity.deleteFromRealm()
            realm.commitTransaction()
        }
        //Eşleşenler İnDexiNG Sıfırlandı

        for ((index, real) in writableCommonActivitiesMainCat.withIndex()) {
            realm.beginTransaction()
            real.ind = index.toString()
            realm.commitTransaction()
        }


        //workspace kısmı
        val theWid = realm.where(Workspace::class.java).equalTo("lessonFR", expectingFRCode.toString()).findFirst()!!
        // Realm does not cascade deletes, so each chapter's answers are removed before the
        // chapters themselves.
        for (wChapter in theWid.relatedWOneQOneAChapter){
            realm.beginTransaction()
            wChapter.relatedWOneQOneA.deleteAllFromRealm()
            realm.commitTransaction()
        }

        realm.beginTransaction()
        theWid.oneQoneAVersion = 0
        theWid.relatedWOneQOneAChapter.deleteAllFromRealm()
        realm.commitTransaction()

        theHud.dismiss()
        startFetchingLessonOneQOneA(expectingFRCode!!)
    }

    /**
     * The PlainLesson row is created before the download. A lesson with no online questions still
     * ends up with a local row and a lastUpdateTime.
     */
    internal fun downloadPlainTextQuestions(expectingLessonFRCode: String){
        val testQ = realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()
        if (testQ == null){
            val newObj = PlainLesson()
            newObj.lessonCodeFR = expectingLessonFRCode
            newObj.lastUpdateTime = System.currentTimeMillis()

            realm.beginTransaction()
            realm.insert(newObj)
            realm.commitTransaction()
        }

        //interneten bulup yazarken aynı zamanda download path
        GlobalScope.launch(Dispatchers.Main) {
            //asenkron fetch
            val newFetchRef = FirebaseDatabase.getInstance("https://lesson-data.example").getReference("laravel_database_plain_questions/${expectingLessonFRCode}")
            // Turns the one-shot listener into a suspend call. On a cancelled read it resumes with
            // null, and nothing is written.
            val snapshotForDownloadingQuestions = suspendCancellableCoroutine<DataSnapshot?> { continuation ->
                newFetchRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        continuation.resume(snapshot)
                    }
                    override fun onCancelled(error: DatabaseError) {
                        continuation.resume(null)
                    }
                })
            }

            // Runs on the main dispatcher, so Realm is used on the same thread as the rest of the
            // fragment.
            if ((snapshotForDownloadingQuestions != null) && (snapshotForDownloadingQuestions.exists())) {
                val inputReal = realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()

                realm.beginTransaction()
                // When no PlainLesson matches, the safe calls skip every write to it, but the
                // transactions still open and commit.
                inputReal?.lastUpdateTime = System.currentTimeMillis()
                realm.commitTransaction()

                // Every child is stored whatever fields it has, so this count matches the number
                // added. For example, 40 children give 40.
                val totalQuestionCount = snapshotForDownloadingQuestions.children.count()
                snapshotForDownloadingQuestions.children.forEach { childForQuestion ->
                    val questionQuestionF = childForQuestion.child("questionF").getValue(String::class.java) ?: "..."
                    val questionQuestionT = childForQuestion.child("questionT").getValue(String::class.java) ?: "..."
                    val questionChoiceA = childForQuestion.child("choiceA").getValue(String::class.java) ?: "..."
                    val questionChoiceB = childForQuestion.child("choiceB").getValue(String::class.java) ?: "..."
                    val questionChoiceC = childForQuestion.child("choiceC").getValue(String::class.java) ?: "..."
                    val questionChoiceD = childForQuestion.child("choiceD").getValue(String::class.java) ?: "..."
                    val questionChoiceAT = childForQuestion.child("choiceAT").getValue(String::class.java) ?: "..."
                    val questionChoiceBT = childForQuestion.child("choiceBT").getValue(String::class.java) ?: "..."
                    val questionChoiceCT = childForQuestion.child("choiceCT").getValue(String::class.java) ?: "..."
                    val questionChoiceDT = childForQuestion.child("choiceDT").getValue(String::class.java) ?: "..."
                    // correctIndex is read as a String, and missing fields become "..." rather
                    // than being left null.
                    val questionCorrectAnswerIn = childForQuestion.child("correctIndex").getValue(String::class.java) ?: "..."

                    val firstQuestionNonce = getRandomString(32)

                    //Contents will be written to realm db with this section
                    realm.beginTransaction()
                    inputReal?.listHeader = "Lesson Questions"
                    inputReal?.logoName = "no"
                    inputReal?.questionCountForLesson = totalQuestionCount

                    val newPlainQuestion = PlainQuestion()

                    newPlainQuestion.lessonCode = expectingLessonFRCode

                    newPlainQuestion.file = questionQuestionF
                    newPlainQuestion.question = questionQuestionT

                    newPlainQuestion.correctChoice = questionCorrectAnswerIn

                    // Only the choices get an " A)  " style prefix; the choiceAT to choiceDT
                    // values are stored as read.
                    newPlainQuestion.choiceA = " A)  $questionChoiceA"
                    newPlainQuestion.choiceB = " B)  $questionChoiceB"
                    newPlainQuestion.choiceC = " C)  $questionChoiceC"
                    newPlainQuestion.choiceD = " D)  $questionChoiceD"
                    newPlainQuestion.choiceAT = questionChoiceAT
                    newPlainQuestion.choiceBT = questionChoiceBT
                    newPlainQuestion.choiceCT = questionChoiceCT
                    newPlainQuestion.choiceDT = questionChoiceDT
                    newPlainQuestion.randomNonce = firstQuestionNonce

                    inputReal?.relatedPlainQuestions?.add(newPlainQuestion)

                    realm.commitTransaction()

                }
            }
        } //GlobalScope



    }

    /**
     * Maps Turkish letters to plain Latin ones and leaves all other characters unchanged. For
     * example, "İŞLEM ağı" becomes "ISLEM agi".
     */
    fun returnQuestionWithLatinLetters(expectingString: String): String {
        // replace Turkish characters with Latin characters
        val latinString = expectingString
            .replace("Ç", "C")
            .replace("Ğ", "G")
            .replace("İ", "I")
            .replace("Ö", "O")
            .replace("Ş", "S")
            .replace("Ü", "U")
            .replace("Â", "A")
            .replace("ç", "c")
            .replace("ğ", "g")
            .replace("ı", "i")
            .replace("ö", "o")
            .replace("ş", "s")
            .replace("ü", "u")
            .replace("â", "a")

        return latinString
    }

}
