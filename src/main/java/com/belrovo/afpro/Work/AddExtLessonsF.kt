/*
 * Lets the user search lessons, queue them, and save them into the stored faculty program's
 * external-lesson list. onViewCreated wires the search box, the edit toggle and the save button.
 * fetchUserCurrentLessonsAndPrepareExtLessons gathers the codes of every lesson the program
 * already holds, and then fetchExtLessons fills the search suggestions with only the UserChoice
 * lessons not among them. Picking a suggestion appends it to arrayToSendToAdapter, which the
 * recycler adapter, the delete callback and saveLessons all share. saveLessons writes each queued
 * lesson to Realm and then tells MainActivity.
 */
package com.belrovo.afpro.Work

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.adapters.AddExtLessonAdapter
import com.belrovo.afpro.adapters.AddExtSearchAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD

import io.realm.Realm
import io.realm.kotlin.where

import kotlinx.android.synthetic.main.fragment_add_ext_lessons.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddExtLessonsF : Fragment(), CellDeleteListener {

    /**
     * Lessons queued for saving, in display order; each entry's singleOrDouble label follows its
     * position.
     */
    private var arrayToSendToAdapter = ArrayList<ExtLesson>()
    /**
     * Search suggestions built once by fetchExtLessons and handed to the AutoCompleteTextView
     * adapter.
     */
    private var arrayToSendSearchAdapter = ArrayList<ExtSearchLesson>()
    /**
     * FR codes of lessons the program already holds, used only to filter the search suggestions.
     */
    private var userCurrentArray = ArrayList<UserCurrentLessons>()

    /**
     * Replaced with a new adapter on every list or mode change rather than notified of changes.
     */
    var extAdapter: AddExtLessonAdapter? = null
    /**
     * Passed into each new adapter, so a toggle only shows once the adapter is rebuilt.
     */
    private var isOnEditMode = false

    var mySearchAdapter: AddExtSearchAdapter? = null
    private var theHud: KProgressHUD? = null

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }

    /**
     * Default Realm instance, opened on first use; every read and write here goes through it on
     * the main thread.
     */
    val realm by lazy { Realm.getDefaultInstance() }

    /**
     * A lesson queued for saving, as shown in the recycler list.
     */
    inner class ExtLesson {
        var lessonCodeFR = ""
        var lessonCodeTR = ""
        var lessonName = ""
        var singleOrDouble = ""
    }

    /**
     * A search suggestion; theID keeps its position in the UserChoice list.
     */
    inner class ExtSearchLesson {
        var theID = 0
        var lessonCodeFR = ""
        var lessonCodeTR = ""
        var lessonName = ""
    }

    /**
     * Holds only the FR code, because ownership is checked on that code alone.
     */
    inner class UserCurrentLessons {
        var lessonCodeFR = ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_add_ext_lessons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "AddExtLessons",
            FirebaseAnalytics.Param.SCREEN_CLASS to "AddExtLessons"
        )
        // Logs a screen-view event each time the view is created.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The queue starts empty, so the save button starts invisible.
        shouldShowSaveButton()

        //check relatedFavorite, relatedExt, relatedTerms0-7 to provide user's current course list

        fetchUserCurrentLessonsAndPrepareExtLessons()

        //set focus change listener for AutoCompleteTextView
        aelSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Clearing the text both when searching starts and when it ends means a fresh
                // search each time; the header is hidden only while the box has focus.
                aelSearch.setText("")
                ael_ael_header_view.visibility = View.GONE
            } else {
                aelSearch.setText("")
                hideKeyboard(this@AddExtLessonsF)
                ael_ael_header_view.visibility = View.VISIBLE
            }
        }
        //set item click listener for AutoCompleteTextView
        aelSearch.setOnItemClickListener { _, _, _, _ ->
            aelSearch.clearFocus()
            hideKeyboard(this@AddExtLessonsF)
        }
        //set item click listener for AutoCompleteTextView
        aelSearch.setOnItemClickListener { adapterView, view, i, l ->

            val item = adapterView.adapter.getItem(i) as ExtSearchLesson?
            aelSearch.setText(item?.lessonName ?: "N/A")

            // Dropping focus runs the focus listener, which clears the box again and brings back
            // the header.
            aelSearch.clearFocus()
            hideKeyboard(this@AddExtLessonsF)

            val extLesson = ExtLesson()
            if (item != null) {
                extLesson.lessonCodeFR = item.lessonCodeFR
                extLesson.lessonCodeTR = item.lessonCodeTR
                extLesson.lessonName = item.lessonName
                // Labels alternate by the position the lesson will take: with 0 queued it is
                // "single", with 1 "double", with 2 "single" again.
                if (arrayToSendToAdapter.size % 2 == 0){extLesson.singleOrDouble = "single"} else {extLesson.singleOrDouble = "double"}

                arrayToSendToAdapter.add(extLesson)

            }

            // The adapter is rebuilt over the same list so the new row and the current edit mode
            // both show.
            extAdapter = AddExtLessonAdapter(arrayToSendToAdapter, isOnEditMode, this as CellDeleteListener)
            add_ext_rec_view.adapter = extAdapter
            shouldShowSaveButton()

        }
        ael_edit_button.setOnClickListener {

            // Flips edit mode; the button label and a rebuilt adapter follow the new value.
            isOnEditMode = !isOnEditMode

            ael_edit_button.text = getString(if (isOnEditMode) R.string.workmain_done else R.string.workmain_edit)

            extAdapter = AddExtLessonAdapter(arrayToSendToAdapter, isOnEditMode, this as CellDeleteListener)
            add_ext_rec_view.adapter = extAdapter

        }

        add_ext_save_button.setOnClickListener {

            // Expects a stored User to exist and uses the first one found.
            val user = realm.where<User>().findFirst()!!
            if (!user.isUserPremium) {
                val facutlyPrograms = realm.where<FacultyPrograms>().findFirst()
                // Non-premium users may save only one lesson in total: 1 queued with none saved
                // goes through, but 2 queued, or 1 queued with 1 already saved, shows the toast.
                // Premium users skip this check.
                if (arrayToSendToAdapter.size > 1 || (facutlyPrograms?.relatedExtLessons?.size ?: 0) >= 1){

                    Toast.makeText(context, getString(R.string.ael_ael_too_many_lessons), Toast.LENGTH_LONG).show()

                } else { saveLessons() }
            } else { saveLessons() }

        }

        // The recycler needs a layout manager before any rows can show.
        val layoutManager = LinearLayoutManager(context)
        add_ext_rec_view.layoutManager = layoutManager

        extAdapter = AddExtLessonAdapter(arrayToSendToAdapter, isOnEditMode, this as CellDeleteListener)
        add_ext_rec_view.adapter = extAdapter


    }


    private fun fetchUserCurrentLessonsAndPrepareExtLessons() {

        // The work moves straight to the main thread, so all Realm reads use the same thread-bound
        // instance as the rest of the fragment. It runs after onViewCreated returns, so
        // suggestions attach a moment later.
        CoroutineScope(Dispatchers.Default).launch {

            withContext(Dispatchers.Main) {
                // Code that need to execute in the Main (UI) thread goes here

                realm.where<FacultyPrograms>().findFirst()?.relatedFavoriteLessons?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedExtLessons?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm0?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm1?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm2?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm3?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm4?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm5?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm6?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }
                realm.where<FacultyPrograms>().findFirst()?.relatedTerm7?.forEach {
                    val userCurrent = UserCurrentLessons()
                    userCurrent.lessonCodeFR = it.lessonCodeFR
                    userCurrentArray.add(userCurrent)
                }

                // Must run last, since its filter reads the full userCurrentArray built above.
                fetchExtLessons()
            }
        }
    }

    internal fun fetchExtLessons() {

        //get UserChoice class info related extLessonLists
        val userChoice = realm.where<UserChoice>().findFirst()
        if (userChoice != null) {
            // The index is the position in the UserChoice list, so skipped lessons leave gaps:
            // with entries 0, 1 and 2 where 1 is already held, the IDs are 0 and 2.
            for ((index, value) in userChoice.relatedExtLessonsList?.withIndex() ?: emptyList()) {
                //check if user current programs has no lesson that matches the search results
                //if no code given to adapter

                if (!userCurrentArray.any { it.lessonCodeFR == value.lessonCodeFR }) {
                    val lesson = ExtSearchLesson()
                    lesson.lessonCodeFR = value.lessonCodeFR
                    lesson.lessonCodeTR = value.lessonCodeTR
                    lesson.lessonName = value.lessonName
                    lesson.theID = index
                    arrayToSendSearchAdapter.add(lesson)
                }


            }
        }

        // Links the suggestions to the search-row layout and the text view shown in each row.
        mySearchAdapter = AddExtSearchAdapter(requireContext(), R.layout.workmain_lesson_search_layout, R.id.textViewCurrent, arrayToSendSearchAdapter)

        aelSearch.setAdapter(mySearchAdapter)
        // Suggestions appear after one typed character.
        aelSearch.threshold = 1

    }

    private fun saveLessons() {

        firebaseAnalytics.logEvent("bolum_disi_ders_eklendi", null)

        // Each queued lesson becomes an ExtLessons row with fixed AKTS and term values, and its
        // queue position as its index.
        for ((index, value) in arrayToSendToAdapter.withIndex()) {
            val lessonX = ExtLessons()
            lessonX.lessonName = value.lessonName
            lessonX.lessonCodeTR = value.lessonCodeTR
            lessonX.lessonCodeFR = value.lessonCodeFR
            lessonX.lessonAkts = "0.0"
            lessonX.term = 61
            lessonX.adjustableTerm = 61
            lessonX.index = index

            // Each lesson gets its own transaction; if no FacultyPrograms exists, the add is
            // skipped but the empty transaction still commits.
            realm.beginTransaction()
            realm.where<FacultyPrograms>().findFirst()?.relatedExtLessons?.add(lessonX)
            realm.commitTransaction()

        }

        (activity as MainActivity?)?.successfullAddOnExt()

    }

    private fun shouldShowSaveButton() {

        // INVISIBLE keeps the button's layout space, so the screen does not shift as lessons are
        // added or removed.
        add_ext_save_button.visibility = if (arrayToSendToAdapter.size > 0) View.VISIBLE else View.INVISIBLE

    }



    fun hideKeyboard(fragment: Fragment) {
        // Does nothing if the fragment has no view or activity; otherwise it hides the keyboard
        // using the fragment root view's window token.
        fragment.view?.let { fragmentView -> fragment.activity?.let { hideKeyboard(it, fragmentView) } }
    }

    fun hideKeyboard(activity: Activity) {
        // Uses the focused view's token, falling back to a new View when nothing has focus.
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
                view = View(activity)
            }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(context: Context, view: View) {
        // Hides the keyboard for whichever window the given view is attached to.
        val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCellDeleteListener(rowToDelete: Int) {

        // rowToDelete must be a valid index into the queue; the adapter reports positions in this
        // same list.
        arrayToSendToAdapter.removeAt(rowToDelete)

        // Relabels by the new positions so the labels keep alternating: removing row 0 from
        // single, double, single leaves single, double.
        for ((index, value) in arrayToSendToAdapter.withIndex()) {

            if (index % 2 == 0){value.singleOrDouble = "single"} else {value.singleOrDouble = "double"}

        }

        // The adapter is rebuilt and the save button checked again, so it hides once the last row
        // is removed.
        extAdapter = AddExtLessonAdapter(arrayToSendToAdapter, isOnEditMode, this as CellDeleteListener)
        add_ext_rec_view.adapter = extAdapter
        shouldShowSaveButton()

    }



}
