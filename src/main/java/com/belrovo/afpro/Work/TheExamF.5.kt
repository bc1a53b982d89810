package com.belrovo.afpro.Work

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.kaopiz.kprogresshud.KProgressHUD

class TheExamF : Fragment () {

    private var qToShow: Int = 0
    private var isItPastOrPractice: String? = null
    private var aimedObjPast: WPastExams? = null
    private var aimedObjPractice: WPracticeExams? = null

    private lateinit var theHud: KProgressHUD

    // Sends the user's feedback about the current exam question to the Firebase database.
    internal fun sendFeedBack(feedBackString : String) {

        theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        // The HUD can't be cancelled, so it stays up until the write completes.
        theHud.setCancellable(false)
        theHud.setLabel(getString(R.string.erco_sending_feedback))
        theHud.show()

        // Text under 10 characters is rejected before anything is written. For example, "bad" (3
        // characters) only shows the warning.
        if (feedBackString.length < 10){
            Toast.makeText(context, getString(R.string.erco_expl_short), Toast.LENGTH_LONG).show()
            theHud.dismiss()
        } else if (feedBackString.length >= 10){

            var testTypeNo = ""
            // The mode must be exactly "past" or "practice". Any other value still sends the
            // feedback, but with empty type, chapter, subtype, code and question fields.
            if(isItPastOrPractice == "past") testTypeNo = "pastExam" else if(isItPastOrPractice == "practice")  testTypeNo = "practiceExam" else testTypeNo = ""

            var chpNo = ""
            if(isItPastOrPractice == "past") chpNo = aimedObjPast!!.examLessonYear  else if (isItPastOrPractice == "practice") chpNo = aimedObjPractice!!.examLessonYear else chpNo = ""

            var subNo = ""
            if(isItPastOrPractice == "past") subNo = aimedObjPast!!.examLessonType else if (isItPastOrPractice == "practice") subNo = aimedObjPractice!!.examLessonType else subNo = ""

            var lesCodeNo = ""
            if(isItPastOrPractice == "past") lesCodeNo = aimedObjPast!!.examLessonFRCode else if (isItPastOrPractice == "practice") lesCodeNo = aimedObjPractice!!.examLessonFRCode else lesCodeNo = ""

            var questionNo = ""
            // qToShow indexes the exam's question list, so it must be in range for the current
            // exam. If the mode is neither "past" nor "practice", the question ID stays "".
            if(isItPastOrPractice == "past") questionNo = aimedObjPast!!.relatedPastExamQuestions[qToShow]!!.questionID  else if (isItPastOrPractice == "practice") questionNo = aimedObjPractice!!.relatedPracticeExamQuestions[qToShow]!!.questionID

            // The URL for my Firebase Database.
            val urlTheFirebase = "https://feedback-db.example/"

            // FIRST STEP: Call the root reference for the database.
            val databaseReference = FirebaseDatabase.getInstance(urlTheFirebase)

            // SECOND STEP: The my own unique ID is the root.
            val ercoRef = databaseReference.reference.child(auth.currentUser!!.uid).push()

            val myUniqueIDRef = auth.currentUser!!.uid.toString()

            // THIRD STEP: Putting the details to the database.
            Log.d("aimedR", myUniqueIDRef)
            val ercoMap = HashMap<String, Any>()

            if (auth.currentUser!!.isAnonymous){
                ercoMap["kullaniciTamIsmi"] = "İsim Yok"
                ercoMap["kullaniciEmailAdresi"] = "E-mail Yok"
            } else {
                // Null name or email is replaced by fixed text, because the map holds non-null
                // values only.
                ercoMap["kullaniciTamIsmi"] = if (auth.currentUser!!.displayName == null) "FB İsim FB Soyisim" else auth.currentUser!!.displayName!!
                ercoMap["kullaniciEmailAdresi"] = if(auth.currentUser!!.email == null) "facebookemail@facebookemail.com" else auth.currentUser!!.email!!
            }

            ercoMap["ercoType"] = testTypeNo
            ercoMap["ercoSubChapter"] = chpNo
            ercoMap["ercoSubChapterType"] = subNo
            ercoMap["ercoLessonCode"] = lesCodeNo
            ercoMap["ercoQuestionNo"] = questionNo
            ercoMap["ercoText"] = feedBackString
            // The server replaces this with its own time when writing, so ercoTime follows the
            // server clock, not the device clock.
            ercoMap["ercoTime"] = ServerValue.TIMESTAMP

            // push() gives a new key, so each feedback becomes a separate entry under the user's
            // uid. The HUD is dismissed in both outcomes.
            ercoRef.updateChildren(ercoMap).addOnCompleteListener(OnCompleteListener<Void> { aimedTask ->
                if (aimedTask.isSuccessful){
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_success, Toast.LENGTH_SHORT).show()
                } else {
                    theHud.dismiss()
                    Toast.makeText(context, R.string.contact_us_sending_feedback_error, Toast.LENGTH_SHORT).show()
                }
            })

        }
    }

}
