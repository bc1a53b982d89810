/*
 * Downloads a batch of questions from Firebase, cleans each question's HTML, and appends the
 * results to a stored lesson's question list in Realm. Each input entry gets its own one-shot
 * read, and each reply that finds data is written in its own transaction. Progress, completion and
 * failure go to three LiveData fields for observers, and completion depends on a counter that all
 * replies share.
 */
package com.belrovo.afpro.ViewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.Work.PlainClass
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.realm.Realm
import org.jsoup.Jsoup

class PlainQuestionViewModel(
) {

    /**
     * Opened on first use, so no Realm instance is obtained until a reply is written.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * Posted false when a read finds no data or is cancelled; this code never posts true.
     */
    var theErrorCons = MutableLiveData<Boolean>()

    var completeCons = MutableLiveData<Boolean>()

    /**
     * Holds the 1-based input position of the entry just stored, such as 3 for the third entry,
     * regardless of the order in which replies arrive.
     */
    var theNumberCons = MutableLiveData<Int>()

    /** Entries of this request stored so far (the lesson's list may already hold others). */
    private var storedCount = 0

    //firebase stuff/////////////////////////////////////////////////////////////////////////////////////////
    fun startFetchingPlainQuestionFromFirebase(expectingArray: ArrayList<PlainClass>, expectingFR:String) {
        // Starts every listener at once without waiting for the others; an empty array starts none
        // and never posts completion.
        expectingArray.forEachIndexed { index, plainClass ->
            plainClass.ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (!snapshot.exists()) {
                        Log.d("errr", "not exist! : ${snapshot.ref}")
                        theErrorCons.postValue(false)
                    } else {
                        val questionText = snapshot.child("soruText").getValue(String::class.java) ?: "N/A"

                        val doc = Jsoup.parse(questionText)
                        // Removes every attribute from every element; toList copies the attributes
                        // first, so removing them does not disturb the loop.
                        doc.allElements.forEach { element ->
                            element.attributes().toList().forEach {
                                element.removeAttr(it.key)
                            }
                        }
                        doc.getElementsByTag("style").remove()
                        doc.select("[style]").removeAttr("style")

                        // Turns every heading level into h5 so that the text replacement below can
                        // drop all of them with a single pair of patterns.
                        doc.getElementsByTag("h1").tagName("h5")
                        doc.getElementsByTag("h2").tagName("h5")
                        doc.getElementsByTag("h3").tagName("h5")
                        doc.getElementsByTag("h4").tagName("h5")
                        doc.getElementsByTag("h5").tagName("h5")
                        doc.getElementsByTag("h5").tagName("h5")
                        doc.getElementsByTag("h6").tagName("h5")

                        // After serialising, span, h5 and font tags are deleted as text while
                        // their contents stay; for example, <h5><span>x</span></h5> becomes x.
                        var theSQHtml = doc.outerHtml()
                        theSQHtml = theSQHtml.replace("<span>", "")
                        theSQHtml = theSQHtml.replace("</span>", "")
                        theSQHtml = theSQHtml.replace("<h5>", "")
                        theSQHtml = theSQHtml.replace("</h5>", "")
                        theSQHtml = theSQHtml.replace("<font>", "")
                        theSQHtml = theSQHtml.replace("</font>", "")
                        theSQHtml = theSQHtml.replace("<h5 class=\"soru-kökü\">", "")

                        // Makes a copy with the listed accented letters mapped to plain ASCII
                        // letters, such as Ş to S; the unmapped text is kept in qTextTR.
                        val theSQTex = theSQHtml.replace("Ç","C")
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


                        val theQObj = PlainQuestions()
                        theQObj.qID = plainClass.queID
                        theQObj.qWhereToBeFound = plainClass.qFoundPlace
                        theQObj.qTextTR = theSQHtml
                        theQObj.qText = theSQTex

                        // Requires a lesson whose lessonCodeFR equals expectingFR; if there is
                        // none, !! throws and nothing from this reply is stored.
                        val chosenLesson = realm.where(PlainLesson::class.java).equalTo(
                            "lessonCodeFR",
                            expectingFR
                        ).findFirst()!!

                        val expectingList = chosenLesson.relatedPlainQuestions

                        // Realm allows a managed list to change only inside a write transaction.
                        realm.beginTransaction()
                        expectingList.add(theQObj)
                        realm.commitTransaction()

                        theNumberCons.postValue(index + 1)

                        // Completion counts the entries this request stored, so a missing or
                        // cancelled read leaves it unposted.
                        storedCount += 1
                        if (storedCount == expectingArray.size) {
                            //this means all values are retrieved from firebase and added to questionslist
                            completeCons.postValue(true)
                        }
                    }
                }

                // A cancelled read posts the same false as a missing one, so observers cannot tell
                // the two cases apart.
                override fun onCancelled(error: DatabaseError) {
                    Log.d("errr", error.details.toString())
                    theErrorCons.postValue(false)
                }
            })
        }
    }


}
