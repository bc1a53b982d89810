/*
 * Handles one Firebase read of a lesson's golden questions: each child's HTML text is cleaned with
 * Jsoup and saved as a "GLD" PlainQuestions in the Realm PlainLesson whose lessonCodeFR is
 * expectingLessonFRCode. For every question the lesson is created, or its lastUpdateTime is
 * refreshed, before the question is appended. Once the lesson's GLD count equals the snapshot
 * size, a completion step runs: it closes the HUD, stamps the server, marks the fragment's list
 * entry, adjusts golden points and rebuilds the RecyclerView. All shared state (realm, theHud,
 * goldenClassArray, auth, goldenRef) lives on the fragment.
 */
package com.belrovo.afpro.Golden

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.adapters.GoldenQAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import org.jsoup.Jsoup
import org.jsoup.nodes.Attribute
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * updateOrDownload is only compared with "update" and "download"; any other value skips both the
 * point deduction and the success toast.
 */
internal class DownloadGoldenQuestionsListener(private val fragment: GoldenQMainF, private val expectingLessonFRCode: String, private val updateOrDownload: String)
    : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // Counted before the loop so each stored question can be checked against the full download
        // size. An empty snapshot runs no iteration and so no completion step: the HUD closes here.
        val allQuestionCount = snapshot.children.count()
        if (allQuestionCount == 0) fragment.theHud.dismiss()
        for (eachQuestion in snapshot.children) {


            val questionID: String = eachQuestion.key!!
            // A missing or non-string text falls back to "N/A", which is then cleaned and stored
            // like any other question.
            var questionTextTR: String = eachQuestion.child("soruText").getValue(String::class.java) ?: "N/A"

            // Jsoup wraps the fragment in html, head and body elements, so the later outerHtml()
            // returns that whole document.
            var questionDocument: Document = Jsoup.parse(questionTextTR)
            for (element: Element in questionDocument.allElements) {
                // Copy the attributes so removing them doesn't disturb the iteration
                val attributeList: MutableList<Attribute> = element.attributes().asList()

                for (attribute: Attribute in attributeList) {
                    element.removeAttr(attribute.key)
                }
            }

            // Removing style elements drops their CSS text too, which would otherwise be left in
            // the stored question.
            questionDocument.getElementsByTag("style").remove()
            questionDocument.select("[style]").removeAttr("style")

            // Every heading level is renamed to h5 so the single h5 string replacement below
            // removes them all; for example "<h2>Soru</h2>" becomes "<h5>Soru</h5>" and then
            // "Soru".
            questionDocument.getElementsByTag("h1").tagName("h5")
            questionDocument.getElementsByTag("h2").tagName("h5")
            questionDocument.getElementsByTag("h3").tagName("h5")
            questionDocument.getElementsByTag("h4").tagName("h5")
            questionDocument.getElementsByTag("h5").tagName("h5")
            questionDocument.getElementsByTag("h5").tagName("h5")
            questionDocument.getElementsByTag("h6").tagName("h5")



            questionTextTR = questionDocument.outerHtml()

            // These are exact, case-sensitive substring removals. They match because every
            // attribute was stripped above, so tags appear in their bare form.
            questionTextTR = questionTextTR.replace("<span>", "", false).replace("</span>", "", false).replace("<h5>","", false).replace("</h5>", "", false).replace("<font>", "", false).replace("</font>","", false).replace("<h5 class=\"soru-kökü\">", "", false)
            // qText is an ASCII-folded copy for plain-letter use, while qTextTR keeps the original
            // letters; for example "Şekil" becomes "Sekil".
            val questionText: String = questionTextTR.replace("Ç", "C").replace("Ğ", "G").replace("İ", "I").replace("Ö", "O").replace("Ş", "S").replace("Ü", "U").replace("Â", "A").replace("ç", "c").replace("ğ", "g").replace("ı", "i").replace("ö", "o").replace("ş", "s").replace("ü", "u").replace("â", "a")

            val newPlainQuestion: PlainQuestions = PlainQuestions()

            newPlainQuestion.qType = "GLD"
            newPlainQuestion.qID = questionID
            newPlainQuestion.qTextTR = questionTextTR
            newPlainQuestion.qText = questionText
            newPlainQuestion.qWhereToBeFound = "Altın Sorular"

            // This runs once per question: the first question of a new lesson creates it, and
            // later ones find it and only refresh lastUpdateTime.
            val isLessonExistOnRealm: PlainLesson? = fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()
            if (isLessonExistOnRealm == null){
                val newLessonObjectOnRealm: PlainLesson = PlainLesson()
                newLessonObjectOnRealm.lessonCodeFR = expectingLessonFRCode
                newLessonObjectOnRealm.lastUpdateTime = System.currentTimeMillis().toDouble()
                fragment.realm.beginTransaction()
                fragment.realm.insert(newLessonObjectOnRealm)
                fragment.realm.commitTransaction()
            } else {
                fragment.realm.beginTransaction()
                // The lesson is fetched again inside the transaction so its field is written as a
                // managed object.
                val lessonObjectOnRealm: PlainLesson = fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()!!
                lessonObjectOnRealm.lastUpdateTime = System.currentTimeMillis().toDouble()
                fragment.realm.commitTransaction()
            }
            // insert() returns nothing, so the lesson is queried again to get a managed object
            // whose list can be changed.
            val lessonObjectOnRealm: PlainLesson = fragment.realm.where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()!!
            fragment.realm.beginTransaction()
            // Adding the unmanaged question to a managed RealmList copies it into Realm within
            // this transaction.
            lessonObjectOnRealm.relatedPlainQuestions.add(newPlainQuestion)
            fragment.realm.commitTransaction()

            // With a snapshot of 3 questions, the counts after each append are 1, 2 and 3, so
            // completion runs only on the third pass.
            val downloadedGoldenQuestionCount: Int = lessonObjectOnRealm.relatedPlainQuestions.where().equalTo("qType", "GLD").count().toInt()
            if (downloadedGoldenQuestionCount == allQuestionCount){
                fragment.theHud.dismiss()

                // UPDATE SERVER
                val userID: String = fragment.auth.currentUser!!.uid
                val userNode: DatabaseReference = fragment.goldenRef.child("kullanicilar/$userID/$expectingLessonFRCode/")
                val satinAlmaZamaniMap: MutableMap<String, Any> = HashMap()
                satinAlmaZamaniMap["satinAlmaZamani"] = System.currentTimeMillis().toDouble()
                // updateChildren writes only the satinAlmaZamani key and leaves the other children
                // of that node unchanged.
                userNode.updateChildren(satinAlmaZamaniMap)

                // UPDATE LOCAL array
                var lessonPositionInArray: Int = -1
                for (i: Int in fragment.goldenClassArray.indices){
                    if (fragment.goldenClassArray[i].lessonFRCode == expectingLessonFRCode){
                        lessonPositionInArray = i
                        break
                    }
                }
                // "UTD" marks the lesson's entry in the shared array once its questions are
                // stored.
                fragment.goldenClassArray[lessonPositionInArray].theType = "UTD"
                fragment.goldenClassArray[lessonPositionInArray].ludOnLocal = System.currentTimeMillis().toDouble()

                fragment.calculateDownloadedLessons()

                // Only a fresh download costs a golden point, taken from the first User in Realm,
                // and this happens before the points are re-read below.
                if (updateOrDownload == "download"){
                    fragment.realm.beginTransaction()
                    val userObject:User = fragment.realm.where(User::class.java).findFirst()!!
                    userObject.goldenPoint -= 1
                    fragment.realm.commitTransaction()
                }

                fragment.retrieveGoldenPointsFromRealm()

                //UI
                if (updateOrDownload == "update")
                    Toast.makeText(fragment.context, R.string.goldenq_main_success_update, Toast.LENGTH_LONG).show()
                else if (updateOrDownload == "download")
                    Toast.makeText(fragment.context, R.string.goldenq_main_success_download, Toast.LENGTH_LONG).show()

                // A new adapter over the changed array makes the list show the new type and time.
                val updatedGoldenArray: GoldenQAdapter = GoldenQAdapter(fragment.goldenClassArray, fragment)
                val goldenRV: RecyclerView = fragment.requireView().findViewById(R.id.gq_main_gq)
                goldenRV.adapter = updatedGoldenArray
            }
        }
    }

    /**
     * On a failed or denied read, no question is stored; the HUD is closed and a connection
     * warning is shown.
     */
    override fun onCancelled(error: DatabaseError) {
        fragment.theHud.dismiss()
        Toast.makeText(fragment.context, "Bilinmeyen bir hata oluştu. Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_LONG).show()
    }

}
