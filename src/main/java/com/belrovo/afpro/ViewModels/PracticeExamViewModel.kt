/*
 * Loads practice exam questions from the Firebase Realtime Database and reports progress through
 * LiveData, making one single-shot read per requested key under "sorular". Each read that finds
 * its node is mapped into an ExamQuestionsPractice with every option reset to an unanswered state.
 * The question is then appended to tempArray and the running count is posted to theNumberCons.
 * Once the list holds 10 items in unit mode, or 20 otherwise, the whole list is posted to
 * arrayToReturn. A missing node or a cancelled read posts false to theErrorCons. Nothing clears
 * the list or the counter, so both carry over between calls.
 */
package com.belrovo.afpro.ViewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class PracticeExamViewModel {
    /**
     * Root reference of the database; each question path is built beneath it.
     */
    private val practiceRef : DatabaseReference = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/").reference
    /**
     * Running count of successful reads, posted after each one and never reset.
     */
    private var theNumberToSend = 0

    var theErrorCons = MutableLiveData<Boolean>()
    var theNumberCons = MutableLiveData<Int>()
    var thedataCons = MutableLiveData<ExamQuestionsPractice>()
    var arrayToReturn = MutableLiveData<ArrayList<ExamQuestionsPractice>>()
    var tempArray = arrayListOf<ExamQuestionsPractice>()


    /**
     * Starts one asynchronous read per key and returns at once, so results arrive through the
     * LiveData fields in whatever order the reads complete. isItUnit picks the target size, 10
     * when true and 20 when false. An empty list starts no reads and posts nothing.
     */
    fun startFetchingPracticeQuestionFromFirebase(expectingArray : ArrayList<String>, isItUnit : Boolean) {
        for (x in expectingArray) {
            val directFirebase = practiceRef.child("sorular/${x}")
            directFirebase.addListenerForSingleValueEvent(object: ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A key with no data adds nothing to tempArray, so fewer items than requested
                    // keys can end up in the list.
                    if (!snapshot.exists()) {
                        Log.d("yokkk","Devrede0")
                        theErrorCons.postValue(false)
                        return
                    } else {
                        val sortedQuestion = ExamQuestionsPractice()
                        // Each absent string becomes "N/A" and each absent count becomes 0, so
                        // every field of the object is filled.
                        sortedQuestion.questionID = snapshot.child("soruID").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.questionText = snapshot.child("soruText").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.answerA = snapshot.child("cevapA").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.answerATimes = snapshot.child("cevapAKere").getValue(Int::class.java) ?: 0
                        // Every option starts white and clickable, whatever state is stored in the
                        // database.
                        sortedQuestion.answerAColor = "white"
                        sortedQuestion.isClickableA = true
                        sortedQuestion.answerB = snapshot.child("cevapB").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.answerBTimes = snapshot.child("cevapBKere").getValue(Int::class.java) ?: 0
                        sortedQuestion.answerBColor = "white"
                        sortedQuestion.isClickableB = true
                        sortedQuestion.answerC = snapshot.child("cevapC").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.answerCTimes = snapshot.child("cevapCKere").getValue(Int::class.java) ?: 0
                        sortedQuestion.answerCColor = "white"
                        sortedQuestion.isClickableC = true
                        sortedQuestion.answerD = snapshot.child("cevapD").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.answerDTimes = snapshot.child("cevapDKere").getValue(Int::class.java) ?: 0
                        sortedQuestion.answerDColor = "white"
                        sortedQuestion.isClickableD = true
                        sortedQuestion.answerE = snapshot.child("cevapE").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.answerETimes = snapshot.child("cevapEKere").getValue(Int::class.java) ?: 0
                        sortedQuestion.answerEColor = "white"
                        sortedQuestion.isClickableE = true
                        sortedQuestion.correctAnswer = snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.explanation = snapshot.child("soruAciklamasi").getValue(String::class.java) ?: "N/A"
                        sortedQuestion.correctGiven = snapshot.child("dogruKere").getValue(Int::class.java) ?: 0
                        sortedQuestion.falseGiven = snapshot.child("yanlisKere").getValue(Int::class.java) ?: 0
                        theNumberToSend += 1
                        tempArray.add(sortedQuestion)
                        theNumberCons.postValue(theNumberToSend)
                        // The list is posted only on the add that makes its size exactly 10 or 20.
                        // Any later adds grow that same posted list without posting again.
                        if (isItUnit) {
                            if (tempArray.size == 10) {
                                arrayToReturn.postValue(tempArray)
                            }
                        } else {
                            if (tempArray.size == 20) {
                                arrayToReturn.postValue(tempArray)
                            }
                        }
                    }

                }

                // A cancelled read posts the same false as a missing node, so observers cannot
                // tell the two cases apart.
                override fun onCancelled(error: DatabaseError) {
                    Log.d("yokkk","Devrede1")
                    theErrorCons.postValue(false)
                }
            })
        }
    }



}
