package com.belrovo.afpro.Work

import android.util.Log
import android.widget.Toast
import com.belrovo.afpro.R
import eu.quavevik.JSON
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Fills totalArray with question keys for lessonFRCode + examType from the bundled JSON, then
 * picks 20 at random into randomArray when there are more than 20.
 */
suspend fun loadPracticeExam(
    fragment: LessonDashboardF,
    lessonFRCode: String,
    examType: String,
    totalArray: Ref.ObjectRef<ArrayList<String>>,
    randomArray: Ref.ObjectRef<ArrayList<String>>
) {
    // JSON dosyasını assets klasöründen al ve string olarak oluştur
    val jsonFileString = fragment.activity?.applicationContext!!.assets.open("aradsids.json").bufferedReader().use { it.readText() }

    // Array olarak tutulan soruları JSON dosyasından al
    val thekeytolook: String = lessonFRCode + examType
    Log.d("denemelercesine", thekeytolook)

    // Aradan dönüyorsak ARA dosyasını, DS'den dönüyorsak DS dosyasını çalışıyoruz
    if (examType == "ARA") {
        // The keys of this object are the question keys. A missing object leaves totalArray
        // unchanged, so the size check below stops the load.
        val setObject: JSONObject? = JSON(jsonFileString).key(thekeytolook).jsonObject
        setObject?.let { set ->
            val jsonArray = set.names()
            Log.d("incomingFr" , jsonArray.length().toString())
            for (j in 0 until jsonArray.length()) {
                totalArray.element.add(jsonArray.getString(j))
            }
        }
    } else if (examType == "DS") { // PRACTICE EXAM DS
        val setObject: JSONObject? = JSON(jsonFileString).key(thekeytolook).jsonObject
        val theAraConcat = lessonFRCode + "ARA"
        // The ARA set is read even for DS because it is the fallback when DS has too few
        // questions.
        val aradakiler : JSONObject? = JSON(jsonFileString).key(theAraConcat).jsonObject
        //DS'de Soru Yoksa ARA sorularını getir
        if (setObject == null) {
            Log.d("sonk" , "DS YOK ARADAN ÇEKİLECEK!")
            aradakiler?.let { ara ->
                val jsonArray = ara.names()
                for (j in 0 until jsonArray.length()) {
                    totalArray.element.add(jsonArray.getString(j))
                }
            }
        } else {
            setObject.names().let { jsonArray ->
                for (j in 0 until jsonArray.length()) {
                    totalArray.element.add(jsonArray.getString(j))
                }
            }
            // DS'de 20'den az soru varsa yerine ARA sorularını koyduk
            if (totalArray.element.size < 20) {
                // Clearing keeps DS and ARA keys from mixing. If there is no ARA set, the list
                // stays empty and the warning below fires.
                totalArray.element.clear()
                aradakiler?.let { ara ->
                    val jsonArray = ara.names()
                    for (j in 0 until jsonArray.length()) {
                        totalArray.element.add(jsonArray.getString(j))
                    }
                }
            }
        }
    }

    // 20'den az soru varsa uyarı göster ve dur
    if (totalArray.element.size < 20) {
        // The HUD and the Toast must run on the main thread.
        withContext(Dispatchers.Main){
            fragment.theHud.dismiss()
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.lesson_dashboard_only_premium),
                Toast.LENGTH_SHORT).show()
        }
        // With fewer than 20 keys, randomArray is left untouched.
        return
    } else if (totalArray.element.size > 20){    // KRİTER 1 - Eğer 20den fazla sorudan varsa random olarak seçip bu fonksiyonu bitir

        // RANDOM 20 SORUYU SEÇ
        withContext(Dispatchers.Default) {
            // Chosen keys move out of totalArray, so the pool shrinks. For example, 35 keys leave
            // 20 in randomArray and 15 in totalArray.
            while (randomArray.element.size != 20) {
                val randomIndex = (0 until totalArray.element.size).random()
                val question = totalArray.element[randomIndex]
                if (!randomArray.element.contains(question)) {
                    randomArray.element.add(question)
                    totalArray.element.remove(question)
                }
            }
        }

        // sonra randomArray array'ını parametre olarak yolla
        withContext(Dispatchers.Main) {
            // finishPracticeExamLoad gets both the remaining pool and the 20 chosen keys.
            finishPracticeExamLoad(fragment, totalArray, randomArray)
        }

    }

}
