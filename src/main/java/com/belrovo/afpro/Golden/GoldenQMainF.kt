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
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Firebase delivers listener callbacks on the main thread, so the Realm writes and view updates
 * below run there, not on the Default dispatcher.
 */
suspend fun GoldenQMainF.downloadGoldenQuestions(
    expectingLessonFRCode: String,
    updateOrDownload: String
) {
    theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setLabel(getString(R.string.the_downloading_questions))
        .show()
    withContext(Dispatchers.Default) {
        goldenRef.child("sorular/$expectingLessonFRCode/")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snaps: DataSnapshot) {
                    // This is the total the local count must reach. With no children the loop
                    // never runs, so the HUD stays shown and nothing below is reached.
                    val totalQuestionSize = snaps.children.count()
                    for (qSnap in snaps.children) {
                        // Child snapshots always carry a key.
                        val qID = qSnap.key!!
                        // A question without text is stored as "N/A".
                        val qTextTR = qSnap.child("soruText").getValue(String::class.java) ?: "N/A"
                        // Copy of the question text with Turkish letters folded to ASCII
                        val qText = qTextTR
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
                        val qym = PlainQuestions()
                        // The "GLD" tag is what the count below and the delete in
                        // LessonFetchListener filter on.
                        qym.QType = "GLD"
                        qym.QID = qID
                        qym.QTextTR = qTextTR
                        qym.QText = qText
                        qym.QWhereToBeFound = "Altın Sorular"

                        val qryLessonData =
                            realm.where(PlainLesson::class.java).equalTo(
                                "lessonCodeFR",
                                expectingLessonFRCode
                            ).findFirst()
                        // The lesson row is created on the first question and only re-stamped
                        // after that. This runs once per question.
                        if (qryLessonData == null) {
                            val ldt = PlainLesson()
                            ldt.lessonCodeFR = expectingLessonFRCode
                            ldt.lastUpdateTime = System.currentTimeMillis().toDouble()
                            realm.beginTransaction()
                            realm.insert(ldt)
                            realm.commitTransaction()
                        } else {
                            realm.beginTransaction()
                            qryLessonData.lastUpdateTime = System.currentTimeMillis().toDouble()
                            realm.commitTransaction()
                        }

                        // The row is fetched again so `ld` is a managed object in both branches.
                        // The `!!` holds because the row was just found or inserted.
                        val ld = realm.where(PlainLesson::class.java).equalTo(
                            "lessonCodeFR",
                            expectingLessonFRCode
                        ).findFirst()!!

                        realm.beginTransaction()
                        // Adding an unmanaged question to a managed list stores it in Realm as
                        // well.
                        ld.relatedPlainQuestions.add(qym)
                        realm.commitTransaction()

                        // Once every question of the lesson is stored locally, finish the download
                        val realmQuestionSize =
                            ld.relatedPlainQuestions.where().equalTo("qType", "GLD").count()
                        // For example, with 40 server children the finish block runs after the
                        // 40th insert.
                        if (realmQuestionSize.toInt() == totalQuestionSize) {
                            theHud.dismiss()
                            val currentUser = auth.currentUser!!
                            val currentUserUID = currentUser.uid
                            // Records on the server when this user obtained this lesson.
                            goldenRef.child("kullanicilar/$currentUserUID/$expectingLessonFRCode/")
                                .updateChildren(
                                    mapOf(
                                        "satinAlmaZamani" to System.currentTimeMillis().toDouble()
                                    )
                                )

                            // The lesson must already be listed, or `!!` throws.
                            val updateGoldenClassArray = goldenClassArray.find {
                                it.lessonFRCode == expectingLessonFRCode
                            }!!
                            // "UTD" marks the lesson as up to date locally.
                            updateGoldenClassArray.theType = "UTD"
                            updateGoldenClassArray.ludOnLocal = System.currentTimeMillis().toDouble()
                            calculateDownloadedLessons()

                            // Only a download costs a golden point, and it is taken one at a time.
                            // An update is free.
                            if (updateOrDownload == "download") {
                                realm.beginTransaction()
                                val qryGoldenPoints =
                                    realm.where(User::class.java).findFirst()!!
                                qryGoldenPoints.goldenPoint = qryGoldenPoints.goldenPoint.minus(1)
                                realm.commitTransaction()
                            }
                            // Re-reads the points so the display shows the new balance.
                            retrieveGoldenPointsFromRealm()
                            if (updateOrDownload == "update") {
                                Toast.makeText(
                                    context,
                                    R.string.goldenq_main_success_update,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            } else if (updateOrDownload == "download") {
                                Toast.makeText(
                                    context,
                                    R.string.goldenq_main_success_download,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }

                            // The adapter is rebuilt so the list shows the new type. The fragment
                            // must implement GoldenQuestionTapListener, or the cast throws.
                            val goldenQuestionAdapter =
                                GoldenQAdapter(
                                    goldenClassArray,
                                    this@downloadGoldenQuestions as GoldenQuestionTapListener
                                )
                            requireView().findViewById<RecyclerView>(R.id.gq_main_gq).adapter =
                                goldenQuestionAdapter
                        }
                    }
                }

                // Only a toast is shown here; the HUD opened above is left as it is.
                override fun onCancelled(ex: DatabaseError) {
                    Toast.makeText(
                        context,
                        "Bilinmeyen bir hata oluştu. Lütfen internet bağlantınızı kontrol ediniz.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }
}
