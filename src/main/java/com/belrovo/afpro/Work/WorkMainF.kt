/*
 * Shows the user's stored program as three sections (favorite lessons, extended lessons and eight
 * term lists), all read from the first FacultyPrograms record in the default Realm, with a search
 * box over every lesson. Each user action writes to Realm in a short transaction and then calls
 * one or more prepare methods. Those methods re-read the record and build a fresh adapter for the
 * lists they cover, so Realm is the only lasting copy of list contents and order. Row actions come
 * back through onCellClickListener as string action types and are sent on to add, subtract,
 * destroy or getDetail. A drag listener shared by every list saves dropped positions. prepareAll
 * runs the section builders in a fixed order, and the term builders must run after
 * prepareAllLessons because they hide empty term headers that it may have just made visible.
 */
package com.belrovo.afpro.Work

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrovo.afpro.Classes.WorkMainLessonClass
import com.belrovo.afpro.Classes.WorkMainLessonSearchClass
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ExtLessons
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.FavoriteLessons
import com.belrovo.afpro.RealmClasses.Term0Lessons
import com.belrovo.afpro.RealmClasses.Term1Lessons
import com.belrovo.afpro.RealmClasses.Term2Lessons
import com.belrovo.afpro.RealmClasses.Term3Lessons
import com.belrovo.afpro.RealmClasses.Term4Lessons
import com.belrovo.afpro.RealmClasses.Term5Lessons
import com.belrovo.afpro.RealmClasses.Term6Lessons
import com.belrovo.afpro.RealmClasses.Term7Lessons
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.adapters.WorkMainProgramSearchAdapter
import com.belrovo.afpro.adapters.WorkMainSemester1Adapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Work main screen. Builds and refreshes the favorite lessons, extended lessons
 * and all-lessons sections, including their headers, arrows, card visibility
 * and lesson lists.
 *
 * Fragment that receives cell actions from the lesson lists and opens the lesson dashboard. It
 * reads and writes the FacultyPrograms data through the default Realm.
 */
class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {

    /**
     * Root view stored in onCreateView and returned from it. goToLessonDashboard passes this
     * reference to Navigation.findNavController, so navigation from this fragment only works once
     * onCreateView has run and while this field still points at the current root.
     */
    var globalView: View? = null
    /**
     * Assigned in onViewCreated with KProgressHUD.create. Being lateinit, reading it before the
     * first onViewCreated throws UninitializedPropertyAccessException rather than returning null.
     */
    internal lateinit var theHud: KProgressHUD

    var globalMainAct: MainActivity? = activity as MainActivity?

    val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }
    /**
     * Default Realm instance, opened lazily on first access and then reused by every read and
     * write in this class. Realm objects and results taken from it may only be used on the thread
     * that first touched this property. Each transaction below is a plain beginTransaction and
     * commitTransaction pair on this instance.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Flat list of lesson snapshots shown by the search box. onViewCreated clears it, refills it
     * through loadAllLessonsInRealm and then hands the same ArrayList to the autocomplete adapter.
     * No other method here changes it, so after add, subtract, destroy or sortBy the suggestions
     * still show the values copied when the view was created.
     */
    var programSearchArray = ArrayList<WorkMainLessonSearchClass>()
    /**
     * Lives on the fragment, not the view, so it survives view recreation. Each
     * WorkMainSemester1Adapter receives this value when it is constructed. Flipping the flag
     * therefore changes nothing on screen until the lists are rebuilt, which is why the edit
     * button handler calls prepareAll after toggling it.
     */
    private var isEditMode = false

    // Persists the new order of a dragged lesson in the list it belongs to
    private val onItemDragListener = object : OnItemDragListener<WorkMainLessonClass> {
        // Called repeatedly while a row is being moved. It only logs, because nothing is written
        // to Realm until the row is released in onItemDropped.
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: WorkMainLessonClass) {
            Log.d("WorkMain", "Dragged!!!")
        }

        // Saves a finished drag by moving the same entry in the matching Realm list. Every list's
        // adapter is built from its Realm list in stored order, one row per entry, so the adapter
        // positions given here are also indexes into that Realm list. For example, dropping the
        // first of three favorites at the bottom calls move(0, 2), and a stored order A, B, C
        // becomes B, C, A.
        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: WorkMainLessonClass) {
            firebaseAnalytics.logEvent("ders_tasindi", null)
            // Re-queried on every drop instead of kept from list construction. If no
            // FacultyPrograms record exists, the drop is shown on screen but nothing is saved.
            val programs = realm.where(FacultyPrograms::class.java).findFirst()
            if (programs != null) {
                // Favorites are checked before semesterNumber because prepare28 fills
                // semesterNumber with the lesson's own term. A favorite from term 3 carries 3
                // there, and checking the term first would move an entry in relatedTerm3 instead
                // of in the favorites.
                if (item.isFavorited) {
                    realm.beginTransaction()
                    programs.relatedFavoriteLessons.move(initialPosition, finalPosition)
                    realm.commitTransaction()
                } else if (item.isExtended) {
                    realm.beginTransaction()
                    programs.relatedExtLessons.move(initialPosition, finalPosition)
                    realm.commitTransaction()
                } else {
                    // Term rows get semesterNumber hard-coded to 0 through 7 by prepare0 to
                    // prepare7, one value per Realm list. Any other value matches no branch, and
                    // the drop is not saved.
                    when (item.semesterNumber) {
                        0 -> {
                            realm.beginTransaction()
                            programs.relatedTerm0.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        1 -> {
                            realm.beginTransaction()
                            programs.relatedTerm1.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        2 -> {
                            realm.beginTransaction()
                            programs.relatedTerm2.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        3 -> {
                            realm.beginTransaction()
                            programs.relatedTerm3.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        4 -> {
                            realm.beginTransaction()
                            programs.relatedTerm4.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        5 -> {
                            realm.beginTransaction()
                            programs.relatedTerm5.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        6 -> {
                            realm.beginTransaction()
                            programs.relatedTerm6.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                        7 -> {
                            realm.beginTransaction()
                            programs.relatedTerm7.move(initialPosition, finalPosition)
                            realm.commitTransaction()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * view itself. The view is kept in globalView for later navigation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_work_main, container, false)
        return globalView
    }

    /**
     * Sets up the screen in a fixed order: search data and search box first, then every list
     * through prepareAll, then the title, edit state, sort icon and section toggles. The click
     * handlers attached here all read and write the same FacultyPrograms record that the list
     * builders read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen-view analytics event with the screen name and class both set to WorkMain.
        // This is also the first use of the lazy firebaseAnalytics, so it runs while the fragment
        // is attached and requireContext succeeds.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "WorkMain")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WorkMain")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        theHud = KProgressHUD.create(context)
        // When the user navigates back, onViewCreated runs again on the same fragment instance and
        // its fields keep their old contents. Clearing first keeps a second load from doubling
        // every suggestion.
        programSearchArray.clear()
        loadAllLessonsInRealm()

        // The adapter gets the array only after it has been filled, and the adapter keeps that
        // same ArrayList reference.
        val autoCompleteTextSearchAdapter = WorkMainProgramSearchAdapter(requireContext(), R.layout.workmain_lesson_search_layout, R.id.lessonSearch, programSearchArray)
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setAdapter(autoCompleteTextSearchAdapter)

        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).threshold = 1 // Minimum character to show autocomplete list
        // When a suggestion is picked, the box shows the lesson name, the keyboard closes and
        // focus is cleared. Clearing focus fires the focus listener below, which shows the main
        // scroll view again before navigation starts. The dashboard receives the term, FR code, TR
        // code and name, in the parameter order goToLessonDashboard declares.
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch, ).setOnItemClickListener { parent, view, position, id ->
            val lessonSearchObject = parent.adapter.getItem(position) as WorkMainLessonSearchClass?
            val lessonName = lessonSearchObject?.lessonName ?: "N/A"
            requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setText(lessonName)
            this@WorkMainF.hideKeyboard()
            requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).clearFocus()
            // Go the lesson details
            goToLessonDashboard(lessonSearchObject!!.term, lessonSearchObject.lessonCodeFR, lessonSearchObject.lessonCodeTR, lessonSearchObject.lessonName)
        }

        // HERE: On focus clear the text and hide the main list, on focus loss close keyboard and show it again
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus empties the box and hides the main scroll view, so the suggestion
                // list is the only content while the user types.
                requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setText("")
                requireView().findViewById<ScrollView>(R.id.workmain_main_scroll).visibility = View.GONE
            } else {
                this@WorkMainF.hideKeyboard()
                // Losing focus closes the keyboard and brings the lesson sections back.
                requireView().findViewById<ScrollView>(R.id.workmain_main_scroll).visibility = View.VISIBLE
            }
        }
        // HERE: If the text field is empty when press enter, clear focus an close keyboard
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setOnKeyListener { v, keyCode, event ->
            // If the event is a key-down event on the "enter" button
            if ((event?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Only an empty box drops focus on Enter. The key-down event is consumed in both
                // cases because the true below is returned regardless of the text.
                if (requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).text.toString().isEmpty()) {
                    // Clean focus and close keyboard
                    requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).clearFocus()
                    this@WorkMainF.hideKeyboard()
                }
                return@setOnKeyListener true
            }
            // Other keys, and the key-up half of Enter, return false so the text field handles
            // them normally.
            return@setOnKeyListener false
        }

        // Builds every list before the edit-state block below runs. After a view recreation,
        // isEditMode may already be true, and the adapters receive that value directly.
        prepareAll()


        // Find the program name of user and set title
        val localRealm = realm
        // The title comes from the first UserChoice record. If none exists, the title view keeps
        // whatever text the layout gives it.
        val userChoiceRealm = localRealm.where(UserChoice::class.java).findFirst()
        if (userChoiceRealm != null) {
            val programName = userChoiceRealm.selectedProgram
            // Turkish locale rules keep the dotted capital İ, so "bilgisayar" becomes "BİLGİSAYAR"
            // rather than the "BILGISAYAR" a default-locale uppercase would give.
            val programName2 = programName.uppercase(Locale("tr"))
            requireView().findViewById<TextView>(R.id.workmain_faculty_program_title).text = programName2
        }


        // isEditMode is a fragment field, so it keeps its value when the view is recreated. The
        // button label and the add button have to be restored to match it.
        if (isEditMode) {
            requireView().findViewById<Button>(R.id.work_main_add_ext_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.workmain_edit_button).text = getString(R.string.workmain_done)
        } else {
            requireView().findViewById<TextView>(R.id.workmain_edit_button).text = getString(R.string.workmain_edit)
        }

        // When click the edit button
        requireView().findViewById<TextView>(R.id.workmain_edit_button).setOnClickListener {

            // The flag is flipped first and the branch then reads the new value. Both branches
            // call prepareAll because every list adapter captured the old isEditMode when it was
            // built.
            isEditMode = !isEditMode

            if (isEditMode) {
                requireView().findViewById<Button>(R.id.work_main_add_ext_button).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.workmain_edit_button).text = getString(R.string.workmain_done)
                prepareAll()
            } else {
                requireView().findViewById<Button>(R.id.work_main_add_ext_button).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.workmain_edit_button).text = getString(R.string.workmain_edit)
                prepareAll()
            }
        }

        // Shows the stored sort choice on the sort icon as soon as the view appears, before any
        // sort has run in this session.
        decideColorOnSortButton()
        // The popup listener receives this fragment. sortBy is public so that code outside this
        // class can start a sort.
        requireView().findViewById<ImageView>(R.id.workmain_sort_button).setOnClickListener(WorkMainPopupClickListener(this))

        // Flips the stored open flag of the favorites section inside a write transaction, then
        // rebuilds only that section, since the flag affects nothing else.
        requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).setOnClickListener {
            localRealm.beginTransaction()
            val realmObject2 = localRealm.where(FacultyPrograms::class.java).findFirst()
            realmObject2?.isFavoritedOpened = !realmObject2?.isFavoritedOpened!!
            localRealm.commitTransaction()
            // prepare28 reads the flag after the commit, so it sets the arrow image and card
            // visibility from the new value.
            prepare28()
        }

        // Same toggle for the extended section. Its stored flag is isExtOpened, and prepare61
        // redraws the result.
        requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).setOnClickListener {
            localRealm.beginTransaction()
            val realmObject2 = localRealm.where(FacultyPrograms::class.java).findFirst()
            realmObject2?.isExtOpened = !realmObject2?.isExtOpened!!
            localRealm.commitTransaction()
            prepare61()
        }

        // A missing record or a false flag both take the else branch, which sets the flag to true.
        // Only a stored true is switched to false.
        requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).setOnClickListener {
            if (localRealm.where(FacultyPrograms::class.java).findFirst()?.isAllLessonsOpened == true) {
                localRealm.beginTransaction()
                localRealm.where(FacultyPrograms::class.java).findFirst()!!.isAllLessonsOpened = false
                localRealm.commitTransaction()
            } else
            {
                localRealm.beginTransaction()
                localRealm.where(FacultyPrograms::class.java).findFirst()!!.isAllLessonsOpened = true
                localRealm.commitTransaction()
            }
            // prepareAll is called rather than prepareAllLessons alone because opening the section
            // makes all eight term headers visible. The term builders that follow it must then
            // hide the headers of empty terms again.
            prepareAll()
        }

        // The add-extended-lesson button is wired on every view creation. Its visibility is
        // handled by the edit-mode code above.
        requireView().findViewById<Button>(R.id.work_main_add_ext_button).setOnClickListener(WorkMainAddExtLessonsListener(this))

    }

    /**
     * Rebuilds the extended section whenever the fragment resumes, so changes to relatedExtLessons
     * made while it was paused show up. On the first show this runs after onViewCreated has
     * already built the section once.
     */
    override fun onResume() {
        super.onResume()
        prepare61()
    }

    /**
     * Reads the bundled asset sd2.json on the calling thread and parses it with JSON. The parsed
     * object, the number of entries under "dersler" and the integer under "versiyon" are then
     * passed to saveExtLessons on Dispatchers.Default. The coroutine is launched in a standalone
     * CoroutineScope, not one tied to this fragment's lifecycle.
     */
    fun addExtLessonsViaCorutines() {
        lateinit var jsonObject: JSON
        // use closes the reader once the whole file has been read into one string.
        val jsonString:String = activity?.applicationContext?.assets?.open("sd2.json")
            ?.bufferedReader().use{it!!.readText()}
        jsonObject = JSON(jsonString)
        // The count is taken here on the calling thread, so saveExtLessons receives a plain number
        // rather than counting the entries itself.
        val lessonCount:Int = jsonObject.key("dersler").count()
        var lat:Int =
            jsonObject.key("versiyon").intValue()
        CoroutineScope(Dispatchers.Default).launch {
            saveExtLessons(jsonObject, lessonCount, lat)
        }
    }

    /**
     * Appends one search entry per stored lesson, in this order: favorites, extended lessons, then
     * terms 0 through 7. So the suggestions for one query list favorites first. The method does
     * not clear the array itself, so the caller must clear it first, as onViewCreated does. With
     * no FacultyPrograms record, nothing is added.
     */
    private fun loadAllLessonsInRealm() {
        var  getFalcutyPrograms = realm.where(FacultyPrograms::class.java).findFirst()
        if (getFalcutyPrograms != null) {
            getFalcutyPrograms.relatedFavoriteLessons?.forEach {
                // Each entry copies the field values into a new WorkMainLessonSearchClass object.
                // Later moves, edits or deletions in Realm therefore do not change the suggestion
                // that was already built.
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                // Keeps the lesson's stored term. The search item click passes it to the dashboard
                // as the term argument.
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            // Extended lessons go in right after the favorites, with the same fields copied.
            getFalcutyPrograms.relatedExtLessons.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            // The eight term lists are appended in term order, so a search for a common word lists
            // earlier terms before later ones.
            getFalcutyPrograms.relatedTerm0.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm1.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm2.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm3.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm4.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm5.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm6.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
            getFalcutyPrograms.relatedTerm7.forEach {
                var programSearchArrayListObject = WorkMainLessonSearchClass()
                programSearchArrayListObject.lessonName = it.lessonName
                programSearchArrayListObject.lessonCodeTR = it.lessonCodeTR
                programSearchArrayListObject.lessonCodeFR = it.lessonCodeFR
                programSearchArrayListObject.lessonAkts = it.lessonAkts
                programSearchArrayListObject.term  = it.term
                programSearchArrayListObject.midTermGrade = it.midTermGrade
                programSearchArrayListObject.finalGrade = it.finalGrade
                programSearchArrayListObject.averageGrade = it.averageGrade
                programSearchArrayListObject.defaultOrderNumber = it.defaultOrderNumber
                programSearchArrayListObject.isOpen = it.isOpen
                programSearchArray.add(programSearchArrayListObject)
            }
        }
    }

    /**
     * Maps the stored sort key to its icon drawable. Any key other than the five listed, or a
     * missing UserChoice record, leaves the current icon as it is. view!! means this may only be
     * called while the fragment has a view.
     */
    private fun decideColorOnSortButton() {
        val sortType = realm.where(UserChoice::class.java)
        val selectedSortedType = sortType.findFirst()
        if (selectedSortedType != null) {
            when (selectedSortedType.selectedSort) {
                "default" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_default_icon)
                }
                "name" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_name_icon)
                }
                "mark" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_mark_icon)
                }
                "code" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_code_icon)
                }
                "akts" -> {
                    view!!.findViewById<ImageView>(R.id.workmain_sort_button).setImageResource(R.drawable.workmain_sort_akts_icon)
                }
            }
        }
    }

    // Reorders every stored lesson list in place by the chosen criterion and saves the choice.
    fun sortBy(byWhat: String) {
        // The user-facing key is turned into the Realm field name to sort on. For example, "code"
        // becomes "lessonCodeFR" and "mark" becomes "averageGrade". Any key not listed here,
        // including "default", leaves the field name as "".
        var whatWeDo = ""

        when(byWhat) {
            "akts" -> {
                whatWeDo = "lessonAkts"
            }

            "name" -> {
                whatWeDo = "lessonName"
            }

            "mark" -> {
                whatWeDo = "averageGrade"
            }

            "code" -> {
                whatWeDo = "lessonCodeFR"
            }

        }

        // Each list section runs its own findFirst and checks it for null, so a missing record
        // skips every list. The sort choice is still saved at the end.
        val realmQ0 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ0!=null){
            val favList = realmQ0.relatedFavoriteLessons
            if (favList!=null){
                // Realm's sort gives the target order, ascending by the chosen field. "mark" then
                // replaces it with a descending Realm sort. "akts" replaces it with a Kotlin sort
                // on the parsed number, where unparsable values come out as null and sort last, so
                // "10", "6" and "x" end up as 10, 6, x.
                var newFavList: List<FavoriteLessons> = favList.sort(whatWeDo)

                if (byWhat=="mark"){
                    newFavList = favList.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    // lessonAkts is stored as text, where "10.0" sorts below "5.0", so ECTS is
                    // ordered by its number.
                    newFavList = favList.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                // Builds the target order inside the live list with one move per slot. For a
                // stored order C, A, B sorted by name into A, B, C: slot 0 finds A at index 1 and
                // moves it, giving A, C, B. Slot 1 finds B at index 2 and moves it, giving A, B,
                // C. Slot 2 finds C already at index 2.
                for ((i,j) in newFavList.withIndex()){
                    // The current position is found by lessonCodeFR rather than by object
                    // reference. If two lessons share a code, findFirst returns the first one in
                    // list order, so both slots resolve to the same entry.
                    val lesson = favList.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = favList.indexOf(lesson)
                    // Each move is committed in its own transaction, so a list of n lessons makes
                    // n commits.
                    realm.beginTransaction()
                    favList.move(index, i)
                    realm.commitTransaction()
                }


            }
        }

        // The extended lessons are reordered the same way: sort by the chosen field, the
        // descending or numeric replacement for mark and akts, then one move per slot found by
        // lessonCodeFR.
        val realmQ1 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ1!=null){
            val extList = realmQ1.relatedExtLessons
            if (extList!=null){
                var newExtList: List<ExtLessons> = extList.sort(whatWeDo)

                if (byWhat=="mark"){
                    newExtList = extList.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newExtList = extList.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newExtList.withIndex()){
                    val lesson = extList.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = extList.indexOf(lesson)
                    realm.beginTransaction()
                    extList.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        // The eight term lists follow, one block each and identical apart from the list and
        // element type. Each block sorts, then moves every lesson into its target slot in its own
        // transaction.
        val realmQ2 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ2!=null){
            val term0List = realmQ2.relatedTerm0
            if (term0List!=null){
                var newTerm0List: List<Term0Lessons> = term0List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm0List = term0List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm0List = term0List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }


                for ((i,j) in newTerm0List.withIndex()){
                    val lesson = term0List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term0List.indexOf(lesson)
                    realm.beginTransaction()
                    term0List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ3 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ3!=null){
            val term1List = realmQ3.relatedTerm1
            if (term1List!=null){
                var newTerm1List: List<Term1Lessons> = term1List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm1List = term1List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm1List = term1List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm1List.withIndex()){
                    val lesson = term1List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term1List.indexOf(lesson)
                    realm.beginTransaction()
                    term1List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ4 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ4!=null){
            val term2List = realmQ4.relatedTerm2
            if (term2List!=null){
                var newTerm2List: List<Term2Lessons> = term2List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm2List = term2List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm2List = term2List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm2List.withIndex()){
                    val lesson = term2List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term2List.indexOf(lesson)
                    realm.beginTransaction()
                    term2List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ5 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ5!=null){
            val term3List = realmQ5.relatedTerm3
            if (term3List!=null){
                var newTerm3List: List<Term3Lessons> = term3List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm3List = term3List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm3List = term3List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm3List.withIndex()){
                    val lesson = term3List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term3List.indexOf(lesson)
                    realm.beginTransaction()
                    term3List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ6 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ6!=null){
            val term4List = realmQ6.relatedTerm4
            if (term4List!=null){
                var newTerm4List: List<Term4Lessons> = term4List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm4List = term4List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm4List = term4List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm4List.withIndex()){
                    val lesson = term4List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term4List.indexOf(lesson)
                    realm.beginTransaction()
                    term4List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ7 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ7!=null){
            val term5List = realmQ7.relatedTerm5
            if (term5List!=null){
                var newTerm5List: List<Term5Lessons> = term5List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm5List = term5List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm5List = term5List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm5List.withIndex()){
                    val lesson = term5List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term5List.indexOf(lesson)
                    realm.beginTransaction()
                    term5List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ8 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ8!=null){
            val term6List = realmQ8.relatedTerm6
            if (term6List!=null){
                var newTerm6List: List<Term6Lessons> = term6List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm6List = term6List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm6List = term6List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm6List.withIndex()){
                    val lesson = term6List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term6List.indexOf(lesson)
                    realm.beginTransaction()
                    term6List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ9 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ9!=null){
            val term7List = realmQ9.relatedTerm7
            if (term7List!=null){
                var newTerm7List: List<Term7Lessons> = term7List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm7List = term7List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm7List = term7List.sortedByDescending { it.lessonAkts.toDoubleOrNull() }
                }

                for ((i,j) in newTerm7List.withIndex()){
                    val lesson = term7List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term7List.indexOf(lesson)
                    realm.beginTransaction()
                    term7List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        // The choice is saved only after every list has been reordered. Without a UserChoice
        // record, the transaction still opens and commits but stores nothing.
        realm.beginTransaction()
        realm.where<UserChoice>().findFirst()?.let{
            it.selectedSort = byWhat
        }
        realm.commitTransaction()

        // The icon is updated before the lists are rebuilt, and prepareAll then shows the new
        // stored order in every section.
        decideColorOnSortButton()
        prepareAll()
    }

    /**
     * Rebuilds the favorites section: the header count, the arrow, the card visibility and a fresh
     * adapter filled from relatedFavoriteLessons. Without a FacultyPrograms record it changes
     * nothing.
     */
    private fun prepare28() {
        val query = realm.where(FacultyPrograms::class.java)
        val facultyPrograms = query.findFirst()
        if (facultyPrograms != null) {
            val listCount = facultyPrograms.relatedFavoriteLessons.size
            // The header shows the section title followed by the count, for example the favorites
            // title plus " (3)" when three favorites are stored.
            requireView().findViewById<TextView>(R.id.header_tv).text = getString(R.string.workmain_favorite_lessons_text) + " ($listCount)"
            if (listCount > 0) {
                requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).visibility = View.VISIBLE
                // The arrow image and the card visibility both follow the stored isFavoritedOpened
                // flag: up and visible when it is true, down and gone when it is false.
                if (facultyPrograms.isFavoritedOpened) {
                    requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).setImageResource(R.drawable.workmain_up_arrow)
                    requireView().findViewById<CardView>(R.id.wm_fl_cv).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).setImageResource(R.drawable.workmain_down_arrow)
                    requireView().findViewById<CardView>(R.id.wm_fl_cv).visibility = View.GONE
                }
            } else {
                // With no favorites, only the arrow is hidden and the card keeps its previous
                // visibility. The header line with " (0)" stays on screen.
                requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).visibility = View.GONE
            }


            // The row list is built from a second findFirst on the same record, with one
            // WorkMainLessonClass per favorite in stored order.
            val data = ArrayList<WorkMainLessonClass>()
            val query1 = realm.where(FacultyPrograms::class.java)
            val facultyPrograms1 = query1.findFirst()
            if (facultyPrograms1 != null) {
                for ((index, lessonsClass) in facultyPrograms1.relatedFavoriteLessons.withIndex()) {
                    val wlClass = WorkMainLessonClass()
                    wlClass.lessonCode = lessonsClass.lessonCodeTR
                    wlClass.lessonName = lessonsClass.lessonName
                    wlClass.lessonAkts = lessonsClass.lessonAkts
                    wlClass.lessonCodeFR = lessonsClass.lessonCodeFR
                    // Favorites keep their real term here, unlike the term lists, where the number
                    // is fixed per list. onItemDropped still routes favorites correctly because it
                    // checks isFavorited before the term.
                    wlClass.semesterNumber = lessonsClass.term
                    wlClass.isFavorited = true
                    wlClass.isExtended = false
                    wlClass.midTermGrade = lessonsClass.midTermGrade
                    wlClass.finalGrade = lessonsClass.finalGrade
                    wlClass.averageGrade = lessonsClass.averageGrade
                    wlClass.defaultOrderNumber = lessonsClass.defaultOrderNumber
                    wlClass.isOpen = lessonsClass.isOpen
                    // Rows alternate by position: index 0 gets "single", 1 "double", 2 "single",
                    // and so on. Because the value is computed per rebuild, a drag shows stale
                    // values until the next prepare call.
                    val singleOrDouble: String = if (index % 2 == 0) {
                        "single"
                    } else {
                        "double"
                    }
                    wlClass.singleOrDouble = singleOrDouble
                    data.add(wlClass)
                }
            }


            // A new adapter is built on every call, with the current isEditMode and this fragment
            // as both the cell-click and lesson-selected listener.
            val adapter = WorkMainSemester1Adapter(data, isEditMode, this, this)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).adapter = adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).longPressToStartDragging = false
            // Attaching the shared listener is what makes drags in this list saved to
            // relatedFavoriteLessons.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_favorite_list).dragListener = onItemDragListener
        }
    }

    /**
     * Rebuilds the extended section from relatedExtLessons in the same way as prepare28, but with
     * different visibility rules.
     */
    private fun prepare61() {
        val query = realm.where(FacultyPrograms::class.java)
        val facultyPrograms = query.findFirst()
        if (facultyPrograms != null) {
            val listCount = facultyPrograms.relatedExtLessons.size
            requireView().findViewById<TextView>(R.id.ext_header_tv).text = getString(R.string.workmain_ext_lessons_text) + " ($listCount)"
            if (listCount > 0) {
                // Unlike favorites, the whole header card and the outer card are shown only when
                // at least one extended lesson exists. The open flag then toggles just the list
                // inside them.
                requireView().findViewById<CardView>(R.id.workmain_ext_lesson_header).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.wm_ext_cv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).visibility = View.VISIBLE
                if (facultyPrograms.isExtOpened) {
                    requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).setImageResource(R.drawable.workmain_up_arrow)
                    requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).setImageResource(R.drawable.workmain_down_arrow)
                    requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).visibility = View.GONE
                }
            } else {
                // With no extended lessons, the header, the card and the arrow are all hidden, so
                // the section disappears entirely.
                requireView().findViewById<CardView>(R.id.workmain_ext_lesson_header).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.wm_ext_cv).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).visibility = View.GONE
            }

            val data = ArrayList<WorkMainLessonClass>()
            val query1 = realm.where(FacultyPrograms::class.java)
            val facultyPrograms1 = query1.findFirst()
            if (facultyPrograms1 != null) {
                for ((index, lessonsClass) in facultyPrograms1.relatedExtLessons.withIndex()) {
                    val wlClass = WorkMainLessonClass()
                    wlClass.lessonCode = lessonsClass.lessonCodeTR
                    wlClass.lessonName = lessonsClass.lessonName
                    wlClass.lessonAkts = lessonsClass.lessonAkts
                    wlClass.lessonCodeFR = lessonsClass.lessonCodeFR
                    wlClass.semesterNumber = lessonsClass.term
                    wlClass.isFavorited = false
                    // These flags route drops to relatedExtLessons in onItemDropped.
                    // semesterNumber still carries the lesson's stored term.
                    wlClass.isExtended = true
                    wlClass.midTermGrade = lessonsClass.midTermGrade
                    wlClass.finalGrade = lessonsClass.finalGrade
                    wlClass.averageGrade = lessonsClass.averageGrade
                    wlClass.defaultOrderNumber = lessonsClass.defaultOrderNumber
                    wlClass.isOpen = lessonsClass.isOpen
                    val singleOrDouble: String = if (index % 2 == 0) {
                        "single"
                    } else {
                        "double"
                    }
                    wlClass.singleOrDouble = singleOrDouble
                    data.add(wlClass)
                }
            }

            // The extended list gets its own adapter but shares the drag listener with every other
            // list.
            val adapter = WorkMainSemester1Adapter(data, isEditMode, this, this)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).adapter = adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).longPressToStartDragging = false
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_ext_list).dragListener = onItemDragListener
        }
    }

    /**
     * Sets the all-lessons header and arrow from the combined size of the eight term lists, and
     * shows or hides all eight term headers from isAllLessonsOpened. The term lists themselves are
     * filled by prepare0 to prepare7.
     */
    private fun prepareAllLessons() {
        val query = realm.where(FacultyPrograms::class.java)
        val facultyPrograms = query.findFirst()
        if (facultyPrograms != null) {
            // For example, term sizes 6, 5, 7, 0, 0, 0, 0, 0 give 18, shown as the all-lessons
            // title plus " (18)".
            val allCount = facultyPrograms.relatedTerm0.size + facultyPrograms.relatedTerm1.size + facultyPrograms.relatedTerm2.size + facultyPrograms.relatedTerm3.size + facultyPrograms.relatedTerm4.size + facultyPrograms.relatedTerm5.size + facultyPrograms.relatedTerm6.size + facultyPrograms.relatedTerm7.size
            requireView().findViewById<TextView>(R.id.all_header_tv).text = getString(R.string.workmain_all_lessons_text) + " (" + allCount + ")"
            if (allCount > 0) {
                requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).visibility = View.VISIBLE
                if (facultyPrograms.isAllLessonsOpened) {
                    requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).setImageResource(R.drawable.workmain_up_arrow)


                } else {
                    requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).setImageResource(R.drawable.workmain_down_arrow)
                }
            } else {
                // With no term lessons at all, the arrow is hidden so the section can't be
                // toggled.
                requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).visibility = View.GONE
            }


            // When open, every term header is made visible, including empty ones. prepareAll then
            // runs prepare0 to prepare7, which hide the empty headers again, so those calls must
            // come after this method.
            if (facultyPrograms.isAllLessonsOpened) {
                requireView().findViewById<CardView>(R.id.workmain_semester0_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester1_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester2_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester3_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester4_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester5_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester6_header_view).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.workmain_semester7_header_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CardView>(R.id.workmain_semester0_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester1_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester2_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester3_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester4_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester5_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester6_header_view).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.workmain_semester7_header_view).visibility = View.GONE
            }
        }
    }

    // Fills the semester lists with lessons from the stored faculty program and
    // wires each list to its adapter, layout and drag handling.
    private fun prepare0() {

        // Fills the term 0 list and wires its adapter. The other seven term builders repeat this
        // with their own Realm list and view ids.
        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            // The header is only ever hidden here, never shown. Visibility for a non-empty term
            // comes from prepareAllLessons, so calling this alone after adding a lesson to an
            // empty term does not bring its header back.
            if (programs.relatedTerm0.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester0_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            // A second findFirst reads the same record again, and the rows keep stored order so
            // their positions match the Realm list indexes.
            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm0.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        // The list number is fixed rather than taken from the lesson's term field.
                        // onItemDropped and the adapter's callbacks rely on it to find
                        // relatedTerm0.
                        semesterNumber = 0
                        isFavorited = false
                        isExtended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        isOpen = term.isOpen
                        // Same alternation as the favorites: even positions get "single", odd
                        // positions "double".
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            // A fresh adapter with the current edit mode, so toggling edit mode and then calling
            // prepareAll reaches this list too.
            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            // A new LinearLayoutManager replaces any earlier one on each rebuild.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            // Dragging does not start on a long press in any list built here.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .longPressToStartDragging = false

            // This list shares the drag listener, which saves drops into relatedTerm0 because its
            // rows carry semesterNumber 0.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester0_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Term 1 counterpart of prepare0: reads relatedTerm1, hides the term 1 header when that list
     * is empty, and tags every row with semesterNumber 1 so drops and clicks reach relatedTerm1.
     */
    private fun prepare1() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm1.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester1_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm1.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 1
                        isFavorited = false
                        isExtended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        isOpen = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester1_list)
                .dragListener = onItemDragListener
        }


    }

    /**
     * Term 2 counterpart: relatedTerm2 fills the term 2 list, and the fixed semesterNumber 2 ties
     * drag drops and getDetail refreshes to that Realm list.
     */
    private fun prepare2() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm2.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester2_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm2.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 2
                        isFavorited = false
                        isExtended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        isOpen = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester2_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Term 3 counterpart, reading relatedTerm3 and using the term 3 header and list views. Like
     * the others, it hides an empty header but never shows one.
     */
    private fun prepare3() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm3.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester3_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm3.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 3
                        isFavorited = false
                        isExtended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        isOpen = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester3_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Term 4 counterpart, reading relatedTerm4. Its rows carry semesterNumber 4 regardless of the
     * lessons' stored term.
     */
    private fun prepare4() {

        val programs = realm.where(FacultyPrograms::class.java).findFirst()
        if (programs != null) {


            if (programs.relatedTerm4.size == 0)
                requireView().findViewById<CardView>(R.id.workmain_semester4_header_view).visibility =
                    View.GONE

            val dataList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()

            realm.where(FacultyPrograms::class.java).findFirst()?.let {
                it.relatedTerm4.forEachIndexed { index, term ->
                    dataList.add(WorkMainLessonClass().apply {
                        lessonCode = term.lessonCodeTR
                        lessonName = term.lessonName
                        lessonAkts = term.lessonAkts
                        lessonCodeFR = term.lessonCodeFR
                        semesterNumber = 4
                        isFavorited = false
                        isExtended = false
                        midTermGrade = term.midTermGrade
                        finalGrade = term.finalGrade
                        averageGrade = term.averageGrade
                        defaultOrderNumber = term.defaultOrderNumber
                        isOpen = term.isOpen
                        singleOrDouble = if (index % 2 == 0) {
                            "single"
                        } else "double"
                    })

                }


            }

            val adapter: WorkMainSemester1Adapter = WorkMainSemester1Adapter(
                dataList,
                this.isEditMode,
                this, this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list).layoutManager =
                LinearLayoutManager(context)


            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .adapter =
                adapter
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .longPressToStartDragging = false

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester4_list)
                .dragListener = onItemDragListener
        }
    }

    /**
     * Term 5 counterpart, written with a for loop over withIndex instead of forEachIndexed. The
     * order and alternation are the same: index 0 gets "single", index 1 "double".
     */
    private fun prepare5(){

        val getValues = realm.where(FacultyPrograms::class.java).findFirst()
        if (getValues != null) {

            if (getValues.relatedTerm5.size == 0){
                val programSelectionLL = requireView().findViewById<CardView>(R.id.workmain_semester5_header_view)
                programSelectionLL.visibility = View.GONE
            }

            val mList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()
            // The record is read again before building rows, as in the other builders, so rows
            // follow the current stored order of relatedTerm5.
            val getValues1 = realm.where(FacultyPrograms::class.java).findFirst()
            if (getValues1 != null) {
                for ((i,question) in getValues1.relatedTerm5.withIndex()) {
                    val add = WorkMainLessonClass().apply {
                        this.lessonCode = question.lessonCodeTR
                        this.lessonName = question.lessonName
                        this.lessonAkts = question.lessonAkts
                        this.lessonCodeFR = question.lessonCodeFR
                        this.semesterNumber = 5
                        this.isFavorited = false
                        this.isExtended = false
                        this.midTermGrade = question.midTermGrade
                        this.finalGrade = question.finalGrade
                        this.averageGrade = question.averageGrade
                        this.defaultOrderNumber = question.defaultOrderNumber
                        this.isOpen = question.isOpen
                        singleOrDouble = if (i%2 == 0) {
                            "single"
                        }else{
                            "double"
                        }

                    }
                    mList.add(add)
                }
            }

            val adapter = WorkMainSemester1Adapter(
                mList,
                isEditMode,
                this,
                this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list)
                .adapter = adapter

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list).orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list).setLongPressToStartDragging(
                false
            )
            // All semester lists share one drag listener. Its drop callback saves the new position
            // in the matching stored list.
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester5_list).dragListener =
                onItemDragListener
        }




    }

    /**
     * Term 6 counterpart: reads relatedTerm6, hides its header when empty and gives every row
     * semesterNumber 6.
     */
    private fun prepare6(){

        val getValues = realm.where(FacultyPrograms::class.java).findFirst()
        if (getValues != null) {

            if (getValues.relatedTerm6.size == 0){
                val programSelectionLL = requireView().findViewById<CardView>(R.id.workmain_semester6_header_view)
                programSelectionLL.visibility = View.GONE
            }

            val mList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()
            val getValues1 = realm.where(FacultyPrograms::class.java).findFirst()
            if (getValues1 != null) {
                for ((i,question) in getValues1.relatedTerm6.withIndex()) {
                    val add = WorkMainLessonClass().apply {
                        this.lessonCode = question.lessonCodeTR
                        this.lessonName = question.lessonName
                        this.lessonAkts = question.lessonAkts
                        this.lessonCodeFR = question.lessonCodeFR
                        this.semesterNumber = 6
                        this.isFavorited = false
                        this.isExtended = false
                        this.midTermGrade = question.midTermGrade
                        this.finalGrade = question.finalGrade
                        this.averageGrade = question.averageGrade
                        this.defaultOrderNumber = question.defaultOrderNumber
                        this.isOpen = question.isOpen
                        singleOrDouble = if (i%2 == 0) {
                            "single"
                        }else{
                            "double"
                        }
                    }
                    mList.add(add)
                }
            }

            val adapter = WorkMainSemester1Adapter(
                mList,
                isEditMode,
                this,
                this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list)
                .adapter = adapter

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list).orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list).setLongPressToStartDragging(
                false
            )
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester6_list).dragListener =
                onItemDragListener

        }
    }

    /**
     * Term 7 counterpart, the last term list. prepareAll runs it last, after the all-lessons
     * header has set the term header visibility.
     */
    private fun prepare7(){

        val getValues = realm.where(FacultyPrograms::class.java).findFirst()
        if (getValues != null) {

            if (getValues.relatedTerm7.size == 0){
                val programSelectionLL = requireView().findViewById<CardView>(R.id.workmain_semester7_header_view)
                programSelectionLL.visibility = View.GONE
            }

            val mList: ArrayList<WorkMainLessonClass> = ArrayList<WorkMainLessonClass>()
            val getValues1 = realm.where(FacultyPrograms::class.java).findFirst()
            if (getValues1 != null) {
                for ((i,question) in getValues1.relatedTerm7.withIndex()) {
                    val add = WorkMainLessonClass().apply {
                        this.lessonCode = question.lessonCodeTR
                        this.lessonName = question.lessonName
                        this.lessonAkts = question.lessonAkts
                        this.lessonCodeFR = question.lessonCodeFR
                        this.semesterNumber = 7
                        this.isFavorited = false
                        this.isExtended = false
                        this.midTermGrade = question.midTermGrade
                        this.finalGrade = question.finalGrade
                        this.averageGrade = question.averageGrade
                        this.defaultOrderNumber = question.defaultOrderNumber
                        this.isOpen = question.isOpen
                        singleOrDouble = if (i%2 == 0) {
                            "single"
                        }else{
                            "double"
                        }
                    }
                    mList.add(add)
                }
            }

            val adapter = WorkMainSemester1Adapter(
                mList,
                isEditMode,
                this,
                this
            )

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list)
                .adapter = adapter

            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list).orientation =
                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list).setLongPressToStartDragging(
                false
            )
            requireView().findViewById<DragDropSwipeRecyclerView>(R.id.workmain_semester7_list).dragListener =
                onItemDragListener

        }




    }


    /**
     * Redraws every section. The favorites and extended sections come first, then the all-lessons
     * header, which may show all eight term headers. Then come the eight term builders, which hide
     * the empty ones. Each builder does its own findFirst and quietly skips its work if no
     * FacultyPrograms record exists.
     */
    fun prepareAll(){




        prepare28()
        prepare61()

        prepareAllLessons()

        prepare0()
        prepare1()
        prepare2()
        prepare3()
        prepare4()
        prepare5()
        prepare6()
        prepare7()
    }

    /**
     * Hides the soft keyboard for the focused view. When nothing has focus, it uses a new,
     * unattached View instead of the focused one.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Does nothing when the fragment has no view or no activity. Otherwise it passes the
     * fragment's root view, whose window token belongs to the same window as the search box.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * The 0 flag passes no extra options to hideSoftInputFromWindow.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Helpers that remove a lesson from the favorites or from the outside-department list,
    // and move a favorite into the matching term list when it is removed from favorites.
    private fun subtract(
        expectingTerm: Int,
        expectingLessonName: String,
        expectingIsItFavorite: Boolean,
        expectingIsItExt: Boolean
    ) {
        // The analytics event is logged before the lookup, so it is sent even when no favorite
        // matches.
        firebaseAnalytics.logEvent("ders_silindi") { param("nereden", "favorilerden") }
        // The caller's term picks which term list receives the lesson. A value outside 0 to 7
        // matches no branch, and only the event above is logged.
        when (expectingTerm) {
            0 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                // expectingLessonName carries the lesson's FR code, which onCellClickListener
                // passes through as actionLessonCode, so the match is on lessonCodeFR.
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        // The copy is built from the favorite before the transaction because the
                        // favorite's fields can no longer be read once deleteFromRealm has run.
                        val addingDeletingLesson = Term0Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        // adjustableTerm is copied as stored on the favorite. For a lesson that
                        // came in through add, that is the 28 add wrote.
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        // add appends, so the lesson returns at the end of its term list whatever
                        // its defaultOrderNumber or the active sort.
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm0?.add(
                            addingDeletingLesson
                        )
                        // The insert and the delete commit together, so the lesson is never in
                        // both lists, or in neither, after the commit.
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        // prepareAll redraws every section, since both the favorites count and the
                        // all-lessons count have changed.
                        prepareAll()
                    }
                }
            }
            // Same move for term 1: the favorite is copied into a new Term1Lessons, appended to
            // relatedTerm1 and deleted from the favorites in one transaction.
            1 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term1Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm1?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Term 2 branch. The lesson lands at the end of relatedTerm2.
            2 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term2Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm2?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Term 3 branch, using Term3Lessons and relatedTerm3.
            3 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term3Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm3?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Term 4 branch, using Term4Lessons and relatedTerm4.
            4 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term4Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm4?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Term 5 branch, using Term5Lessons and relatedTerm5.
            5 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term5Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm5?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Term 6 branch, using Term6Lessons and relatedTerm6.
            6 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term6Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm6?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
            // Term 7 branch, the highest term handled. A favorite whose caller passes any higher
            // term stays where it is.
            7 -> {
                val faculty = realm.where(FacultyPrograms::class.java).findFirst()
                faculty?.relatedFavoriteLessons?.let { favLessons ->
                    val favLesson = favLessons.where().equalTo(
                        "lessonCodeFR", expectingLessonName
                    ).findFirst()
                    favLesson?.let {
                        val addingDeletingLesson = Term7Lessons()
                        addingDeletingLesson.lessonCodeTR = it.lessonCodeTR
                        addingDeletingLesson.lessonCodeFR = it.lessonCodeFR
                        addingDeletingLesson.lessonName = it.lessonName
                        addingDeletingLesson.lessonAkts = it.lessonAkts
                        addingDeletingLesson.term = it.term
                        addingDeletingLesson.adjustableTerm = it.adjustableTerm
                        addingDeletingLesson.midTermGrade = it.midTermGrade
                        addingDeletingLesson.finalGrade = it.finalGrade
                        addingDeletingLesson.averageGrade = it.averageGrade
                        addingDeletingLesson.defaultOrderNumber = it.defaultOrderNumber
                        addingDeletingLesson.isOpen = it.isOpen
                        realm.beginTransaction()
                        realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm7?.add(
                            addingDeletingLesson
                        )
                        it.deleteFromRealm()
                        realm.commitTransaction()
                        prepareAll()
                    }
                }
            }
        }
    }

    /**
     * Deletes an extended lesson entirely rather than moving it, so it does not reappear in any
     * list. The term and flag arguments are accepted to match the other actions but are not read.
     */
    private fun destroy(
        expectingTerm: Int,
        expectingLessonName: String,
        expectingIsItFavorite: Boolean,
        expectingIsItExt: Boolean
    ) {
        // Logged before the lookup, so it is sent even when nothing matches.
        firebaseAnalytics.logEvent("ders_silindi") { param("nereden", "bolumdisindan") }
        val faculty = realm.where(FacultyPrograms::class.java).findFirst()
        faculty?.relatedExtLessons?.let { extLessons ->
            val extLesson = extLessons.where().equalTo("lessonCodeFR", expectingLessonName)
                .findFirst()
            // The transaction opens even when no lesson matches, and then commits with nothing
            // deleted.
            realm.beginTransaction()
            extLesson?.deleteFromRealm()
            realm.commitTransaction()
        }
        // Called outside the let, so every section is redrawn even when there is no
        // FacultyPrograms record.
        prepareAll()
    }

    // Moves the lesson with the given code from its term list into the favorites, then refreshes the lists
    private fun add(expectingTerm:Int,expectingLessonName:String,expectingIsItFavorite:Boolean,expectingIsItExt:Boolean){

        //TERM İF's
        if (expectingTerm == 0){
            // The match is on lessonCodeFR, using the code passed in as expectingLessonName.
            // Nothing happens when the term list holds no lesson with that code.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm0?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                // Every field is read into the new FavoriteLessons before deleteFromRealm, because
                // the managed source object can't be read once it has been deleted.
                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                // adjustableTerm is set to 28 rather than copied. The lesson's real term stays in
                // the term field, which subtract later uses to choose the term list.
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                // The new favorite goes to the end of relatedFavoriteLessons, and the source
                // lesson is removed in the same transaction.
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                // The lists are refreshed after the commit so they read the committed state:
                // favorites first, then all the rest, so the all-lessons count drops with the term list.
                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 1){
            // Term 1 branch: the same copy, append and delete against relatedTerm1.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm1?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 2){
            // Term 2 branch, removing the lesson from relatedTerm2.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm2?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 3){
            // Term 3 branch, removing the lesson from relatedTerm3.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm3?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 4){
            // Term 4 branch, removing the lesson from relatedTerm4.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm4?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 5){
            // Term 5 branch, removing the lesson from relatedTerm5.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm5?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 6){
            // Term 6 branch, removing the lesson from relatedTerm6.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm6?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }else if (expectingTerm == 7){
            // Term 7 branch. Any term number outside 0 to 7 reaches no branch, and nothing is
            // logged or moved.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm7?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                prepareAll()
            }
        }
    }

    /**
     * Sends a row action to its handler by its string type, passing all arguments through
     * unchanged. An unknown action type is ignored.
     */
    override fun onCellClickListener(actionType: String, actionTerm: Int, actionLessonCode: String, actionIsItFavorite: Boolean, actionIsItExt: Boolean) {
        when (actionType) {
            "add" -> {
                add(actionTerm, actionLessonCode, actionIsItFavorite, actionIsItExt)
            }
            "subtract" -> {
                subtract(actionTerm, actionLessonCode, actionIsItFavorite, actionIsItExt)
            }
            "destroy" -> {
                destroy(actionTerm, actionLessonCode, actionIsItFavorite, actionIsItExt)
            }
            "getDetail" -> {
                getDetail(actionTerm, actionLessonCode, actionIsItFavorite, actionIsItExt)
            }
        }
    }

    /**
     * Lesson taps from the adapters arrive here and are forwarded by parameter name, so the order
     * differences between the two signatures don't matter.
     */
    override fun onLessonSelected(
        actionFRCode: String,
        actionTRCode: String,
        actionLessonName: String,
        actionTerm: Int
    ) {
        goToLessonDashboard(
            expectingTerm = actionTerm,
            expectingFRCode = actionFRCode,
            expectingTRCode = actionTRCode,
            expectingLessonName = actionLessonName
        )
    }




    // Toggles the open state of the lesson and refreshes the matching list
    private fun getDetail(
        expectingTerm: Int,
        expectingLessonName: String,
        expectingIsItFavorite: Boolean,
        expectingIsItExt: Boolean
    ) {
        // Favorites are checked first, then extended lessons, then terms. A favorite's isOpen is
        // toggled in relatedFavoriteLessons even though it also carries a term number.
        if (expectingIsItFavorite) {
            val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()

            if (thisRealm != null) {
                val findThatLesson = thisRealm.relatedFavoriteLessons?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()

                if (findThatLesson != null) {
                    realm.beginTransaction()
                    findThatLesson.isOpen = !findThatLesson.isOpen
                    realm.commitTransaction()
                    // Only the favorites section is rebuilt, so the other lists keep their
                    // adapters and scroll state.
                    prepare28()
                }
            }


        } else if (expectingIsItExt) {
            val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()

            if (thisRealm != null) {
                val findThatLesson = thisRealm.relatedExtLessons?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()

                if (findThatLesson != null) {
                    realm.beginTransaction()
                    findThatLesson.isOpen = !findThatLesson.isOpen
                    realm.commitTransaction()
                    // Only the extended section is rebuilt after its row toggles.
                    prepare61()
                }
            }

        } else {
            // The term number chooses both the Realm list that is searched and the single builder
            // that redraws it. A number outside 0 to 7 toggles nothing.
            when(expectingTerm) {
                0 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm0?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // prepare0 redraws only the term 0 list. It does not touch the
                            // all-lessons header or the other terms.
                            prepare0()
                        }
                    }
                }

                1 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm1?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 1: toggles the lesson in relatedTerm1 and rebuilds only that
                            // list.
                            prepare1()
                        }
                    }
                }

                2 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm2?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 2: toggles the lesson in relatedTerm2 and rebuilds only that
                            // list.
                            prepare2()
                        }
                    }
                }

                3 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm3?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 3: toggles the lesson in relatedTerm3 and rebuilds only that
                            // list.
                            prepare3()
                        }
                    }
                }

                4 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm4?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 4: toggles the lesson in relatedTerm4 and rebuilds only that
                            // list.
                            prepare4()
                        }
                    }
                }

                5 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm5?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 5: toggles the lesson in relatedTerm5 and rebuilds only that
                            // list.
                            prepare5()
                        }
                    }
                }

                6 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm6?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 6: toggles the lesson in relatedTerm6 and rebuilds only that
                            // list.
                            prepare6()
                        }
                    }
                }

                7 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm7?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
                            // Term 7: toggles the lesson in relatedTerm7 and rebuilds only that
                            // list.
                            prepare7()
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates to the lesson dashboard with the FR code, TR code, name and term as navigation
     * arguments. Both the search box and onLessonSelected end here.
     */
    private fun goToLessonDashboard(
        expectingTerm: Int,
        expectingFRCode: String,
        expectingTRCode: String,
        expectingLessonName: String
    ) {
        // WorkMainFDirections is the Safe Args class generated from the navigation graph. The
        // argument names here must match that graph's action arguments.
        val action = WorkMainFDirections.fromWorkMainToLessonDashboard(
            incomingFR = expectingFRCode,
            incomingTR = expectingTRCode,
            incomingLesson = expectingLessonName,
            incomingTerm = expectingTerm
        )

        // The nav controller is looked up from globalView, so this must run while that view is
        // attached to the navigation host. The !! throws if onCreateView has not yet set it.
        Navigation.findNavController(globalView!!).navigate(action)
    }
}
