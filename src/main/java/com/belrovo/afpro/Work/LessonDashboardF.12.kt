package com.belrovo.afpro.Work

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.Classes.MultipleClass
import com.belrovo.afpro.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON
import io.realm.Realm
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Attribute
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener,
    PracticeExamClickListener, UploadListener, SummaryListener,
    OneQListener, FirebaseListener,
    PlainListener {

    //FA
    private val firebaseAnalytics: Lazy<FirebaseAnalytics> =
        lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth: Lazy<FirebaseAuth> = lazy { FirebaseAuth.getInstance() }

    //Realm
    private val realm: Lazy<Realm> = lazy { Realm.getDefaultInstance() }

    //Binding
    private var globalView: View? = null

    //during defining
    internal lateinit var theHud: KProgressHUD
    private lateinit var expectingFRCode: String
    private var pastExamRef: DatabaseReference? = null

    override fun onPlainListened(aWhereToBeFound: String, aQuestionID: String, aQType: String) {
        requireView()
            .findViewById<AutoCompleteTextView>(R.id.questionSearch)
            .clearFocus()
        hideKeyboard()

        var wheretoSearch = "past"
        // Any source name containing "Deneme" marks a practice exam question. Every other name is
        // searched as a past exam question.
        if (aWhereToBeFound.contains("Deneme")) {
            //it is asked practice exam question whose name must contain Deneme
            wheretoSearch = "practice"
        }

        // Only the final else branch uses this, and it reassigns it before the load, so the
        // starting value never reaches loadPlainQuestion.
        var tempRef = pastExamRef
        Log.d("toolate", "onplainliss: $aQType")
        // aQType picks the action. "GLD" fetches a gold question, "TST" offers the purchase,
        // "oneQoneA" is ignored, and any other value loads a plain question.
        if (aQType == "GLD") {

            theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(getString(R.string.please_wait))
                .show()

            val database = FirebaseDatabase.getInstance("https://quizapp-gold.firebaseio.example/")
            // Gold questions are keyed under expectingFRCode, so it must be assigned before a GLD
            // result arrives. Otherwise reading it throws UninitializedPropertyAccessException.
            val ctRef = database.reference.child("sorular/$expectingFRCode/$aQuestionID/")
            ctRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    // Missing text or answer fields fall back to "N/A", so navigation still gets a
                    // value for every argument.
                    val questionSoru =
                        snapshot.child("soruText").getValue(String::class.java) ?: "N/A"
                    /*
                GoldQ Cleaning Codes below HERE***********
             */
                    //QuestionText Cleaning Codes below
                    val doc: Document = Jsoup.parse(questionSoru)
                    // Every attribute, including class and style, is stripped here. This lets the
                    // plain replace calls below match bare tags like "<span>".
                    for (element: Element in doc.allElements) {
                        for (attribute: Attribute in element.attributes()) {
                            element.removeAttr(attribute.key)
                        }
                    }
                    doc.getElementsByTag("style").remove()
                    doc.select("[style]").removeAttr("style")
                    // Every heading level is renamed to h5, so the single "<h5>" and "</h5>"
                    // replacements remove all heading tags while keeping their text.
                    doc.getElementsByTag("h1").tagName("h5")
                    doc.getElementsByTag("h2").tagName("h5")
                    doc.getElementsByTag("h3").tagName("h5")
                    doc.getElementsByTag("h4").tagName("h5")
                    doc.getElementsByTag("h5").tagName("h5")
                    doc.getElementsByTag("h5").tagName("h5")
                    doc.getElementsByTag("h6").tagName("h5")

                    // outerHtml still holds the html, head and body wrapper Jsoup adds. Only span,
                    // h5 and font tags are removed from it.
                    var questionSoruCleaned = doc.outerHtml().replace("<span>", "")
                        .replace("</span>", "")
                        .replace("<h5>", "")
                        .replace("</h5>", "")
                        .replace("<font>", "")
                        .replace("</font>", "")
                        .replace("<h5 class=\"soru-kökü\">", "")
                    //QuestionText Cleaning Codes above
                    val notificationLink = "N/A"
                    val ca = snapshot.child("cevapA").getValue(String::class.java) ?: "N/A"
                    val cb = snapshot.child("cevapB").getValue(String::class.java) ?: "N/A"
                    val cc = snapshot.child("cevapC").getValue(String::class.java) ?: "N/A"
                    val cd = snapshot.child("cevapD").getValue(String::class.java) ?: "N/A"
                    val ce = snapshot.child("cevapE").getValue(String::class.java) ?: "N/A"
                    val dogruCevap =
                        snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"
                    // No MultipleClass entries are sent with a single question.
                    val mcs = emptyArray<MultipleClass>()

                    // The HUD was made non-cancellable, so it has to be dismissed here before
                    // leaving the screen.
                    theHud.dismiss()

                    val directionsMv = LessonDashboardFDirections.fromLessonDashboradToShowGoldenF(
                        "single", expectingFRCode,
                        findLessonNameAndTRCode(expectingFRCode)[0],
                        notificationLink, questionSoruCleaned, ca, cb, cc, cd, ce, dogruCevap, mcs
                    )
                    // globalView must be set by the time this callback runs, or the !! throws.
                    Navigation.findNavController(globalView!!).navigate(directionsMv)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Log.d("cancelled", "cancelled!")
                }
            })
        } else if (aQType == "TST") {
            //warn user that gold Q is a paid feature and Navigate to premium
            val alertDialog: AlertDialog = AlertDialog.Builder(this.requireContext()).create()
            alertDialog.setTitle(getString(R.string.lesson_dashboard_warning))
            // The dialog cannot be cancelled, so the user must press yes or no.
            alertDialog.setCancelable(false)
            alertDialog.setMessage(getString(R.string.lesson_dashboard_gold_questions_need_to_buy))
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, getString(R.string.yes),
                DialogInterface.OnClickListener { dialog, which ->
                    Navigation.findNavController(globalView!!).navigate(
                        R.id.goldenQMainF
                    )
                    dialog.cancel()
                    requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch)
                        .clearFocus()
                    hideKeyboard()
                })
            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE, getString(R.string.no),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                    // Choosing no hides the search results and shows the bottom scroll content
                    // again.
                    requireView().findViewById<RecyclerView>(R.id.questionTV).visibility =
                        View.INVISIBLE
                    requireView().findViewById<ScrollView>(R.id.ld_bottom_scroll).visibility =
                        View.VISIBLE
                    requireView().findViewById<AutoCompleteTextView>(R.id.questionSearch)
                        .clearFocus()
                    hideKeyboard()
                })
            alertDialog.show()

        } else if (aQType == "oneQoneA") {
            //do nothing
            Log.d("aqtype", "OneQOneAbasıldı hiçbirşey yapma")
        } else {
            // it is question so analyze and send to questionWQuickA if they are okay

            //find if it is past or practice Q
            if (wheretoSearch == "past") {
                //----------IT IS PAST EXAM LETS SEE-------------//
                val database =
                    FirebaseDatabase.getInstance("https://quizapp-past.firebaseio.example/")
                tempRef = database.reference.child("sorular/$aQuestionID")
            } else {
                //------------IT IS PRACTICE EXAM---------------//
                val database =
                    FirebaseDatabase.getInstance("https://quizapp-practice.firebaseio.example")
                tempRef = database.reference.child("sorular/$aQuestionID")
            }
            Log.d("soruid", aQuestionID)
            // Runs on the Main dispatcher, and this coroutine is not tied to the fragment's
            // lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                loadPlainQuestion(tempRef, aWhereToBeFound)
            }
        }
    }

    /**
     * Reads and parses the sd3.json asset on every call and needs an attached activity. For an
     * unknown lesson code, the JSON lookups produce whatever stringValue gives for a missing key.
     */
    private fun findLessonNameAndTRCode(expectingLessonCode: String): Array<String> {

        val inputStream: InputStream = activity?.applicationContext!!.assets.open("sd3.json")
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        val jsonObj = JSON(json)
        val stdLessonName =
            jsonObj.key("dersler").key(expectingLessonCode).key("dersAdi").stringValue()//lesson name to be sent
        val stdTRLessonCode =
            jsonObj.key("dersler").key(expectingLessonCode).key("dersKoduTR").stringValue()//TR lesson code to be sent
        return arrayOf(stdTRLessonCode, stdLessonName)
    }

    //FA
    private fun getAuth(): FirebaseAuth {
        return auth.value
    }

    internal fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics.value
    }

    //REALM
    fun getRealm(): Realm {
        return realm.value
    }
}
