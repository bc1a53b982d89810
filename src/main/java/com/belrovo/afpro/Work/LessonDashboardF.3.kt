package com.belrovo.afpro.Work

import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Dashboard fragment that reads grades and user data from Realm and fills its views. It is also
 * the callback target for every listener interface listed here.
 */
class LessonDashboardF : Fragment(),YearExpandListener,PastExamClickListener,
    PracticeExamClickListener,UploadListener,SummaryListener,OneQListener,FirebaseListener,PlainListener{

    /**
     * Guards view access in onResume. view is null until onCreateView has returned, so this must
     * only become true once the layout exists.
     */
    var mViewCreated : Boolean = false

    /**
     * Fetches every child under "sorular/<code>" once and appends each one to the PlainLesson with
     * the same lessonCodeFR, creating that lesson if absent. No check for an already stored qID is
     * made here.
     */
    internal fun startTestGoldenQuestionsAddingProgress(expectingLessonFRCode: String){
        val database = FirebaseDatabase.getInstance("https://YOUR_PROJECT_ID.firebaseio.com/")
        val goldenQuestionsQuery : DatabaseReference = database.reference.child("sorular/$expectingLessonFRCode/")
        goldenQuestionsQuery.addListenerForSingleValueEvent(object:ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if(snapshot.exists()){
                    var id: String
                    var qText: String?
                    var qTextORG : String?
                    var question: PlainQuestions

                    // Each question is written in its own transactions, so a failure partway
                    // leaves the earlier questions stored.
                    for(singleQuestion in snapshot.children){
                        id = singleQuestion.key!!
                        qText = singleQuestion.child("soruText").getValue(String::class.java)
                        // A missing soruText becomes "N/A", so both text fields are always
                        // non-null.
                        if(qText == null){qText = "N/A"}

                        // Copy of the text with Turkish letters folded to plain ASCII
                        qTextORG = qText
                        // Each replacement swaps one character for one, so the length is
                        // unchanged. For example, "Şekil Ğ" becomes "Sekil G".
                        qTextORG = qTextORG
                                .replace("Ç","C")
                                .replace("Ğ","G")
                                .replace("İ","I")
                                .replace("Ö","O")
                                .replace("Ş","S")
                                .replace("Ü","U")
                                .replace("Â","A")
                                .replace("ç","c")
                                .replace("ğ","g")
                                .replace("ı","i")
                                .replace("ö","o")
                                .replace("ş","s")
                                .replace("ü","u")
                                .replace("â","a")

                        question = PlainQuestions()
                        question.qType = "TST"
                        question.qID = id
                        // qTextTR keeps the text as received, while qText holds the folded copy.
                        question.qTextTR = qText
                        question.qText = qTextORG
                        question.qWhereToBeFound = "Altın Sorular"

                        // The lesson is looked up again for each question, so lastUpdateTime ends
                        // at the time the last question was handled.
                        val currentPlainLesson = getRealm().where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()
                        if(currentPlainLesson == null){
                            val newSessionPlainLesson = PlainLesson()
                            newSessionPlainLesson.lessonCodeFR = expectingLessonFRCode
                            newSessionPlainLesson.lastUpdateTime = System.currentTimeMillis()
                            getRealm().beginTransaction()
                            // insert() returns no managed object, so the lesson is queried again
                            // below. The !! there relies on either this insert or the record found
                            // above.
                            getRealm().insert(newSessionPlainLesson)
                            getRealm().commitTransaction()
                        }else{
                            getRealm().beginTransaction()
                            getRealm().where(PlainLesson::class.java).equalTo("lessonCodeFR", expectingLessonFRCode).findFirst()!!.lastUpdateTime = System.currentTimeMillis()
                            getRealm().commitTransaction()
                        }
                        val myLessonForPlain = getRealm().where(PlainLesson::class.java).equalTo("lessonCodeFR",expectingLessonFRCode).findFirst()!!
                        getRealm().beginTransaction()
                        myLessonForPlain.relatedPlainQuestions.add(question)
                        getRealm().commitTransaction()
                    }
                }
            }

            // This only logs. When the path simply has no data, onDataChange runs instead and
            // nothing is stored.
            override fun onCancelled(error: DatabaseError) {
                Log.d("nogold","There is no gold questions found!")
            }

        })
    }

    override fun onResume() {
        super.onResume()
        if(mViewCreated){
            view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
        }
    }

    /**
     * Unlike onResume, this does not check mViewCreated, so it must only be called while the view
     * exists.
     */
    fun clearFocusOnQuestionSearch(){
        view!!.findViewById<AutoCompleteTextView>(R.id.questionSearch).clearFocus()
    }

    /**
     * Rounds to the given number of decimal places. For 3.14159.round(2): the multiplier is 100,
     * round(314.159) = 314, and the result is 3.14. kotlin.math.round takes ties to the even
     * neighbour, so 2.5.round(0) is 2.0. Zero or negative decimals leave the multiplier at 1.
     */
    fun Double.round(decimals: Int): Double {
        var multiplier = 1.0
        for (i in 0 until decimals)
            multiplier *= 10.0
        return kotlin.math.round(this * multiplier) / multiplier
    }

    /**
     * Only the first User record is read; with none stored, the coin views are left as they are.
     * INVISIBLE hides the button but keeps its space in the layout.
     */
    private fun decideOnCoin(){
        val selectedUser = getRealm().where(User::class.java).findFirst()
        if(selectedUser != null){
            if(selectedUser.isUserPremium){
                view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).visibility = View.INVISIBLE
            }else{
                view!!.findViewById<ConstraintLayout>(R.id.coin_button_ld).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.token_point_ld).text = selectedUser.tokenPoint.toString()
            }
        }
    }

    //GRADE PART

    private var midTermGradeFound: Double = 0.0
    private var finalGradeFound: Double = 0.0
    private var averageGradeFound: Double = 0.0
    private var expectingFRCode: String? = null
    private var expectingAdjustableTerm: Int = 0

    /**
     * The lists are searched in this order, and each hit overwrites the previous one. So the last
     * list holding expectingFRCode wins: relatedTerm7 beats relatedTerm6, and so on down to
     * relatedFavoriteLessons. expectingAdjustableTerm records which list matched: 28, 61 or the
     * term index 0 to 7. If no list holds the code, the fields keep their earlier values, which
     * start at 0.0 and so display as "0.0".
     */
    internal fun findGrades(){
        val mySelectedFacultyPrograms = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(mySelectedFacultyPrograms != null){
            val myFavoriteLessonList = mySelectedFacultyPrograms.relatedFavoriteLessons
            if(myFavoriteLessonList != null){
                val myTempFLesson = myFavoriteLessonList.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(myTempFLesson != null){
                    midTermGradeFound = myTempFLesson.midTermGrade
                    finalGradeFound = myTempFLesson.finalGrade
                    averageGradeFound = myTempFLesson.averageGrade
                    expectingAdjustableTerm = 28
                }
            }
        }
        val selectedFacultyPrograms0 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms0 != null){
            val extLessonsUS = selectedFacultyPrograms0.relatedExtLessons
            if(extLessonsUS != null){
                val lessonToBeRead = extLessonsUS.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 61
                }
            }
        }
        val selectedFacultyPrograms1 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms1 != null){
            val term0L = selectedFacultyPrograms1.relatedTerm0
            if(term0L != null){
                val lessonToBeRead = term0L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 0
                }
            }
        }
        val selectedFacultyPrograms2 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms2 != null){
            val term1L = selectedFacultyPrograms2.relatedTerm1
            if(term1L != null){
                val lessonToBeRead = term1L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 1
                }
            }
        }
        val selectedFacultyPrograms3 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms3 != null){
            val term2L = selectedFacultyPrograms3.relatedTerm2
            if(term2L != null){
                val lessonToBeRead = term2L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 2
                }
            }
        }
        val selectedFacultyPrograms4 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms4 != null){
            val term3L = selectedFacultyPrograms4.relatedTerm3
            if(term3L != null){
                val lessonToBeRead = term3L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 3
                }
            }
        }
        val selectedFacultyPrograms5 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms5 != null){
            val term4L = selectedFacultyPrograms5.relatedTerm4
            if(term4L != null){
                val lessonToBeRead = term4L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 4
                }
            }
        }
        val selectedFacultyPrograms6 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms6 != null){
            val term5L = selectedFacultyPrograms6.relatedTerm5
            if(term5L != null){
                val lessonToBeRead = term5L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 5
                }
            }
        }
        val selectedFacultyPrograms7 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms7 != null){
            val term6L = selectedFacultyPrograms7.relatedTerm6
            if(term6L != null){
                val lessonToBeRead = term6L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 6
                }
            }
        }
        val selectedFacultyPrograms8 = getRealm().where(FacultyPrograms::class.java).findFirst()
        if(selectedFacultyPrograms8 != null){
            val term7L = selectedFacultyPrograms8.relatedTerm7
            if(term7L != null){
                val lessonToBeRead = term7L.where().equalTo("lessonCodeFR", expectingFRCode).findFirst()
                if(lessonToBeRead != null){
                    midTermGradeFound = lessonToBeRead.midTermGrade
                    finalGradeFound = lessonToBeRead.finalGrade
                    averageGradeFound = lessonToBeRead.averageGrade
                    expectingAdjustableTerm = 7
                }
            }
        }

        // -1001.0 marks a grade that has no value, shown as "-"
        if(midTermGradeFound == -1001.0){
            view!!.findViewById<TextView>(R.id.ld_midterm_grade).text = "-"
        }else{
            view!!.findViewById<TextView>(R.id.ld_midterm_grade).text = midTermGradeFound.toString()
        }
        if(finalGradeFound == -1001.0){
            view!!.findViewById<TextView>(R.id.ld_final_grade).text = "-"
        }else{
            view!!.findViewById<TextView>(R.id.ld_final_grade).text = finalGradeFound.toString()
        }
        if(averageGradeFound == -1001.0){
            view!!.findViewById<TextView>(R.id.ld_average_grade).text = "-"
        }else{
            view!!.findViewById<TextView>(R.id.ld_average_grade).text = averageGradeFound.toString()
        }
    }


}
