/*
 * Activity where the user picks a study program, either by typing into an autocomplete field or by
 * tapping a faculty button. Programs are read once from a bundled JSON asset into programArray,
 * which backs the autocomplete adapter. Choosing a program opens Choose3 with the chosen object. A
 * faculty button opens Choose2 with that faculty's code. The comingFromProfile flag is read from
 * the launching intent, passed on to both screens, and decides what Back does; resetUserStats
 * separately wipes stored progress in one Realm transaction.
 */
package com.belrovo.afpro.Starters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.FalseQuestions
import com.belrovo.afpro.RealmClasses.FavoriteLessons
import com.belrovo.afpro.RealmClasses.FavoriteQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WOneQOneA
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.RealmClasses.WSummary
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.adapters.FacultyAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import eu.quavevik.JSON
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_choose0.*

class Choose0 : AppCompatActivity() {

    // Set from the "cfp" extra in onCreate, false when that extra is absent; passed on as
    // "incomingProfileValue" and also decides onBackPressed behaviour.
    var comingFromProfile = false

    // Filled once by loadAllProgramsFromJson, then handed to the adapter, so suggestions follow
    // JSON order with faculty 0 first and faculty 3 last.
    var programArray = arrayListOf<FacultyPrograms>()

    // Firebase Analytics
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    // Opened lazily on first access; only resetUserStats uses it.
    val realm by lazy{ Realm.getDefaultInstance()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose0)
        comingFromProfile = intent.getBooleanExtra("cfp", false)

        val bundle = Bundle()
        bundle.putString("screen_name", "Choose0")
        bundle.putString("screen_class", "Choose0")
        // Records the screen view by hand, tagging it with this screen's name and class.
        firebaseAnalytics.logEvent("screen_view", bundle)

        // Must run before the adapter is built, because the adapter receives programArray.
        loadAllProgramsFromJson()

        val adapter = FacultyAdapter(this, R.layout.choose0_programsearch_customlayout, 2131427542, programArray)
        programSearch.setAdapter(adapter)
        // Suggestions appear after the first typed character.
        programSearch.threshold = 1

        programSearch.setOnItemClickListener { _, _, _, _ ->
            programSearch.clearFocus()
            hideKeyboard()
        }

        // Replaces the listener above: also opens the selected program
        programSearch.setOnItemClickListener { parent, _, position, _ ->
            val selectedPaper: FacultyPrograms? = parent.adapter.getItem(position) as FacultyPrograms?
            val programIsSelected: String = selectedPaper?.programName ?: "N/A"
            programSearch.setText(programIsSelected)
            programSearch.clearFocus()
            hideKeyboard()
            if (selectedPaper != null) {
                val i = Intent(this, Choose3::class.java)
                // The cast to Parcelable selects the Parcelable putExtra overload, so the whole
                // program object travels in the Intent; the cast throws if FacultyPrograms is not
                // Parcelable.
                i.putExtra("ComingFromChoose0", selectedPaper as Parcelable)
                i.putExtra("incomingProfileValue", comingFromProfile)
                startActivity(i)
            }
        }

        mainLayout.setOnClickListener {
            programSearch.clearFocus()
        }

        // Gaining focus clears the text and hides mainScrol to make room for suggestions. Losing
        // focus hides the keyboard and shows mainScrol again. Tapping mainLayout or choosing an
        // item clears focus and takes the losing path.
        programSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                programSearch.setText("")
                mainScrol.visibility = View.GONE
            } else {
                hideKeyboard(v)
                mainScrol.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // Not from the profile: ask first, and on Yes finishAndRemoveTask closes the app's task.
        // From the profile: start MainActivity again without animation and close this activity
        // together with those below it in its affinity.
        if (!comingFromProfile) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(this.getString(R.string.really_exit))
                .setCancelable(false)
                .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
                    finishAndRemoveTask()
                }
                .setNegativeButton(this.getString(R.string.no)) { dialog, _ ->
                    dialog.cancel()
                }
            val alert = builder.create()
            alert.setTitle(getString(R.string.exit))
            alert.show()
        } else {
            val mainIntent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(mainIntent)
            finishAffinity()
        }
    }

    //=============//
    //  USER STATS //
    //=============//
    fun resetUserStats(){
        // Each findFirst()!! throws if its row is missing; these run before beginTransaction, so a
        // failure leaves the data untouched.
        val user = realm.where(User::class.java).findFirst()!!
        val activityMain = realm.where(ActivityMain::class.java).findFirst()!!
        val extLessons = realm.where(ExtLessons::class.java).findAll()
        val facultyPrograms = realm.where(com.belrovo.afpro.RealmClasses.FacultyPrograms::class.java).findFirst()!!
        val falseQuestions = realm.where(FalseQuestions::class.java).findAll()
        val favoriteQuestions = realm.where(FavoriteQuestions::class.java).findAll()
        val favoriteLessons = realm.where(FavoriteLessons::class.java).findAll()
        val wPastExams = realm.where(WPastExams::class.java).findAll()
        val examQuestionsPast = realm.where(ExamQuestionsPast::class.java).findAll()
        val wPracticeExams = realm.where(WPracticeExams::class.java).findAll()
        val examQuestionsPractice = realm.where(ExamQuestionsPractice::class.java).findAll()
        val workspace = realm.where(Workspace::class.java).findAll()
        val wOneQOneA = realm.where(WOneQOneA::class.java).findAll()
        val wOneQOneAChapter = realm.where(WOneQOneAChapter::class.java).findAll()
        val wSummary = realm.where(WSummary::class.java).findAll()

        // All updates and deletions below share this one transaction and take effect together at
        // commitTransaction.
        realm.beginTransaction()

        user.userPhoto = ""
        user.qTrueAnswered = 0
        user.qFalseAnswered = 0
        user.qPercChange = 0.0

        activityMain.deleteFromRealm()
        extLessons.deleteAllFromRealm()

        // The eight related-term lists are emptied before the parent is deleted, because deleting
        // the parent alone would leave their objects in the Realm.
        facultyPrograms.relatedTerm0.deleteAllFromRealm()
        facultyPrograms.relatedTerm1.deleteAllFromRealm()
        facultyPrograms.relatedTerm2.deleteAllFromRealm()
        facultyPrograms.relatedTerm3.deleteAllFromRealm()
        facultyPrograms.relatedTerm4.deleteAllFromRealm()
        facultyPrograms.relatedTerm5.deleteAllFromRealm()
        facultyPrograms.relatedTerm6.deleteAllFromRealm()
        facultyPrograms.relatedTerm7.deleteAllFromRealm()
        facultyPrograms.deleteFromRealm()

        falseQuestions.deleteAllFromRealm()
        favoriteQuestions.deleteAllFromRealm()
        favoriteLessons.deleteAllFromRealm()

        wPastExams.deleteAllFromRealm()
        examQuestionsPast.deleteAllFromRealm()

        wPracticeExams.deleteAllFromRealm()
        examQuestionsPractice.deleteAllFromRealm()

        workspace.deleteAllFromRealm()
        wOneQOneA.deleteAllFromRealm()
        wOneQOneAChapter.deleteAllFromRealm()
        wSummary.deleteAllFromRealm()

        realm.commitTransaction()
    }

    // Does nothing if the fragment has no view or is not attached to an activity.
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.hideKeyboard(view)
        }
    }

    fun Activity.hideKeyboard() {
        // If nothing has focus, a new unattached View is passed, so hideKeyboard(view) always gets
        // a View.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of the given view identifies which window's keyboard to close; flags 0
        // means no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun finish(){
        super.finish()
        // Turns off the exit animation; finishAffinity below does the same.
        overridePendingTransition(0, 0);
    }

    override fun finishAffinity(){
        super.finishAffinity()
        overridePendingTransition(0, 0);
    }

    fun myClickMethod(v: View) {
        val i = Intent(this, Choose2::class.java)
        // The resource entry name of the tapped view's id becomes the faculty code. The ids uc,
        // bir, iki and sifir send their own name as "ComingFromChoose0Faculty"; any other id opens
        // Choose2 without that extra.
        val resourceValue = resources.getResourceEntryName(v.id)
        when (resourceValue){
            "uc" -> {
                i.putExtra("ComingFromChoose0Faculty", "uc")
            }
            "bir" -> {
                i.putExtra("ComingFromChoose0Faculty", "bir")
            }
            "iki" -> {
                i.putExtra("ComingFromChoose0Faculty", "iki")
            }
            "sifir" -> {
                i.putExtra("ComingFromChoose0Faculty", "sifir")
            }
        }
        i.putExtra("incomingProfileValue", comingFromProfile)
        startActivity(i)
    }

    fun loadAllProgramsFromJson(){
        // Reads the whole asset into one string; opening fails with an IOException if the asset is
        // missing.
        val jsonFileString = applicationContext.assets.open("fal2.json").bufferedReader().use { it.readText() }
        val json = JSON(jsonFileString)
        // Only the first four entries of "fakulteler" are read, by index 0 to 3.
        val f0 = json.key("fakulteler").index(0).key("fakulteProgramlari")
        val f1 = json.key("fakulteler").index(1).key("fakulteProgramlari")
        val f2 = json.key("fakulteler").index(2).key("fakulteProgramlari")
        val f3 = json.key("fakulteler").index(3).key("fakulteProgramlari")
        
        for (i in 0 until f0.count()) {
            val intName = f0.index(i).key("programAdi").stringValue()
            val obj = FacultyPrograms()
            // programID restarts at 0 for each faculty, so a program is identified only by
            // programRelated together with programID. For example, the second program of faculty 2
            // gets programRelated 2 and programID 1.
            obj.programID = i
            obj.programName = intName
            obj.programRelated = 0
            // Every program in faculty 0 gets the same label, built as "text00 ( text01 )".
            // Faculty 1 follows the same pattern, while faculties 2 and 3 use a single string
            // each.
            val corStr = this.getString(R.string.choose0_text00) + " ( " + this.getString(R.string.choose0_text01) + " )"
            obj.programRelatedAsString = corStr
            
            programArray.add(obj)
        }
        for (i in 0 until f1.count()){
            val intName = f1.index(i).key("programAdi").stringValue()
            val obj = FacultyPrograms()
            obj.programID = i
            obj.programName = intName
            obj.programRelated = 1
            val corStr = this.getString(R.string.choose0_text10) + " ( " + this.getString(R.string.choose0_text11) + " )"
            obj.programRelatedAsString = corStr
            
            programArray.add(obj)
        }
        for (i in 0 until f2.count()) {
            val intName = f2.index(i).key("programAdi").stringValue()
            val obj = FacultyPrograms()
            obj.programID = i
            obj.programName = intName
            obj.programRelated = 2
            val corStr = this.getString(R.string.choose0_text20)
            obj.programRelatedAsString = corStr
            
            programArray.add(obj)
        }
        for (i in 0 until f3.count()) {
            val intName = f3.index(i).key("programAdi").stringValue()
            val obj = FacultyPrograms()
            obj.programID = i
            obj.programName = intName
            obj.programRelated = 3
            val corStr = this.getString(R.string.choose0_text30)
            obj.programRelatedAsString = corStr
            
            programArray.add(obj)
        }
    }
}
