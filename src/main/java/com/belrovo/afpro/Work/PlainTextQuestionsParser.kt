/*
 * Builds the fragment's plainDownloadArray of question references for one lesson code from two
 * bundled asset files, then hands off on the main thread. Past-exam questions come from
 * cksoids.json, where each year key holds exam-type entries with an inclusive start and end
 * question number. Trial-exam questions come from aradsids.json, whose ARA and DS objects use
 * question numbers as keys. Each question becomes a PlainClass with a database reference under
 * sorular/<number>, a source label and the number as text.
 */
package com.belrovo.afpro.Work

import android.widget.Toast

import com.belrovo.afpro.R
import com.google.firebase.database.FirebaseDatabase

import eu.quavevik.JSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlainTextQuestionsParser(
    private val fragment: LessonDashboardF,
    private val expectingLessonFRCode: String
) {
    suspend fun parse(){
        // Clearing first means the array holds only what this call finds, which the final empty
        // check relies on.
        fragment.plainDownloadArray.clear()
        // The !! throws if the fragment is no longer attached to an activity.
        val file = fragment.activity?.applicationContext!!.assets.open("cksoids.json")
        val jsonfileAsString = file.bufferedReader().use { it.readText() }
        var json = JSON(jsonfileAsString)
        // Walks into the lesson's object and then its cikmisSorular child; if either is absent,
        // pastExams is null and the whole past-exam block is skipped.
        json = json.key(expectingLessonFRCode)
        json = json.key("cikmisSorular")
        val pastExams = json.jsonObject
        if (pastExams != null) {
            val iterator = pastExams.names()
            val len = iterator.length()
            var i = 0
            while (i < len) {
                val key = iterator.getString(i)
                // Looks the year key up again from the cikmisSorular level to list that year's
                // exam-type codes.
                val barem = json.key(key).jsonObject.names()
                val len2 = barem.length()
                var j = 0
                var keyDetail = ""
                while (j < len2) {
                    val state = barem.getString(j)
                    // Maps each of the five known codes to a label prefixed with the year key.
                    when (state) {
                        "DS" -> keyDetail = "$key Dönem Sonu Sınavı"
                        "TD" -> keyDetail = "$key Tek Ders Sınavı"
                        "UD" -> keyDetail = "$key Üç Ders Sınavı"
                        "YO" -> keyDetail = "$key Yaz Okulu Sınavı"
                        "ARA" -> keyDetail = "$key Ara Sınavı"
                    }
                    val stateRange = json.key(key).key(state).jsonObject
                    // Entries flagged notYet are skipped before the range is read, so they need no
                    // baslangic or bitis fields.
                    if (stateRange.optBoolean("notYet", false)) {
                        j++
                        continue
                    }

                    // Both bounds are stored as strings; toInt throws NumberFormatException on
                    // non-numeric text.
                    var baslangic = stateRange.getString("baslangic").toInt()

                    val bitis = stateRange.getString("bitis").toInt()
                    // The range is inclusive: baslangic 101 and bitis 103 add questions 101, 102
                    // and 103, while a start above the end adds nothing.
                    if (baslangic <= bitis) {
                        while (baslangic <= bitis) {
                            val db =
                                FirebaseDatabase.getInstance("https://YOUR_PAST_QUESTIONS_DB.firebaseio.com/").reference.child(
                                    "sorular/$baslangic"
                                )
                            val plainClass = PlainClass()
                            plainClass.ref = db
                            plainClass.qFoundPlace = keyDetail
                            plainClass.queID = baslangic.toString()
                            fragment.plainDownloadArray.add(plainClass)
                            baslangic++
                        }
                    }
                    j++
                }
                i++
            }
        }

// AraDs

        val file2 = fragment.activity?.applicationContext!!.assets.open("aradsids.json")
        val jsonfileAsStringPQ = file2.bufferedReader().use { it.readText() }
        var json2 = JSON(jsonfileAsStringPQ)

        json2 = json2.key(expectingLessonFRCode + "ARA")
        val ara = json2.jsonObject
        // json2 is rebuilt from the same text so that the DS lookup starts again from the root
        // rather than from inside the ARA object.
        json2 = JSON(jsonfileAsStringPQ)
        json2 = json2.key(expectingLessonFRCode + "DS")
        val ds = json2.jsonObject
        if (ara != null) {
            val aranames = ara.names()
            val araLen = aranames.length()
            var araNum = 0
            // Each ARA key is itself a question number, and every one gets the same fixed label
            // rather than a per-year one.
            while (araNum < araLen){
                val araID = aranames.getString(araNum)
                val araInt = araID.toInt()
                val db2 = FirebaseDatabase.getInstance("https://YOUR_TRIAL_EXAMS_DB.firebaseio.com").reference.child(
                    "sorular/$araInt"
                )
                val plainClass2 = PlainClass()
                plainClass2.qFoundPlace = "Ara Deneme Sınavı"
                plainClass2.ref = db2
                plainClass2.queID = araInt.toString()
                fragment.plainDownloadArray.add(plainClass2)
                araNum++
            }
        }
        if (ds != null) {
            val dsnames = ds.names()
            val dsLen = dsnames.length()
            var dsNum = 0
            while (dsNum < dsLen){
                val dsID = dsnames.getString(dsNum)
                val dsInt = dsID.toInt()
                val db2 = FirebaseDatabase.getInstance("https://YOUR_TRIAL_EXAMS_DB.firebaseio.com").reference.child(
                    "sorular/$dsInt"
                )
                val plainClass2 = PlainClass()
                plainClass2.qFoundPlace = "Dönem Sonu Deneme Sınavı"
                plainClass2.ref = db2
                plainClass2.queID = dsInt.toString()
                fragment.plainDownloadArray.add(plainClass2)
                dsNum++
            }
        }

        // HUD, toast and the download step are switched to the main thread, since parse runs on
        // the Default dispatcher when called from the loader.
        if(fragment.plainDownloadArray.size == 0){
            withContext(Dispatchers.Main) {
                fragment.theHud.dismiss()
                Toast.makeText(fragment.requireContext(),fragment.getString(R.string.lesson_dashboard_no_question_found), Toast.LENGTH_SHORT).show()
            }
        }else {
            withContext(Dispatchers.Main) {
                PlainQuestionsDownloadStep(fragment, expectingLessonFRCode)()

            }
        }

    }


}
