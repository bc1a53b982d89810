package com.belrovo.afpro.Work

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.WorkMainLessonClass
import com.belrovo.afpro.Classes.WorkMainLessonSearchClass
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.adapters.WorkMainProgramSearchAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import java.util.Locale

class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {

    var globalView: View? = null
    private lateinit var theHud: KProgressHUD

    /**
     * This is evaluated when the fragment is constructed, before it is attached to an activity, so
     * the value starts out null.
     */
    var globalMainAct: MainActivity? = activity as MainActivity?

    val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    var programSearchArray = ArrayList<WorkMainLessonSearchClass>()
    private var isEditMode = false

    // Persists the new order of a dragged lesson in the list it belongs to
    private val onItemDragListener = object : OnItemDragListener<WorkMainLessonClass> {
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: WorkMainLessonClass) {
            Log.d("WorkMain", "Dragged!!!")
        }

        // The positions are indexes within the one section list that holds the item. They are
        // applied to the matching list on the first FacultyPrograms object. If there is no such
        // object, the new order is not saved.
        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: WorkMainLessonClass) {
            firebaseAnalytics.logEvent("ders_tasindi", null)
            val programs = realm.where(FacultyPrograms::class.java).findFirst()
            if (programs != null) {
                // A favorited lesson is moved in the favorites list even if it is also extended,
                // so this check has to stay ahead of the isExtended check.
                if (item.isFavorited) {
                    realm.beginTransaction()
                    // Realm only allows changes to a managed list inside a write transaction. Each
                    // branch opens and commits its own transaction.
                    programs.relatedFavoriteLessons.move(initialPosition, finalPosition)
                    realm.commitTransaction()
                } else if (item.isExtended) {
                    realm.beginTransaction()
                    programs.relatedExtLessons.move(initialPosition, finalPosition)
                    realm.commitTransaction()
                } else {
                    // Only semesters 0 to 7 have lists. A drop in any other semester changes the
                    // screen but is not saved.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_work_main, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "WorkMain")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WorkMain")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        theHud = KProgressHUD.create(context)
        // The fragment instance survives view recreation, so the list is cleared before it is
        // reloaded. Without this, every return to the screen would add the lessons again.
        programSearchArray.clear()
        loadAllLessonsInRealm()

        val autoCompleteTextSearchAdapter = WorkMainProgramSearchAdapter(requireContext(), R.layout.workmain_lesson_search_layout, R.id.lessonSearch, programSearchArray)
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setAdapter(autoCompleteTextSearchAdapter)

        // Suggestions appear as soon as one character is typed.
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).threshold = 1 // Minimum character to show autocomplete list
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
                // Gaining focus starts a new search from an empty field. The main list is hidden
                // while the suggestions are open and shown again when focus leaves the field.
                requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setText("")
                requireView().findViewById<ScrollView>(R.id.workmain_main_scroll).visibility = View.GONE
            } else {
                this@WorkMainF.hideKeyboard()
                requireView().findViewById<ScrollView>(R.id.workmain_main_scroll).visibility = View.VISIBLE
            }
        }
        // HERE: If the text field is empty when press enter, clear focus an close keyboard
        requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).setOnKeyListener { v, keyCode, event ->
            // If the event is a key-down event on the "enter" button
            if ((event?.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).text.toString().isEmpty()) {
                    // Clean focus and close keyboard
                    requireView().findViewById<AutoCompleteTextView>(R.id.lessonSearch).clearFocus()
                    this@WorkMainF.hideKeyboard()
                }
                // Enter is always consumed here, even when the field has text. Only an empty field
                // drops focus and closes the keyboard.
                return@setOnKeyListener true
            }
            // Other keys are passed on so normal typing still works.
            return@setOnKeyListener false
        }

        prepareAll()


        // Find the program name of user and set title
        val localRealm = realm
        val userChoiceRealm = localRealm.where(UserChoice::class.java).findFirst()
        if (userChoiceRealm != null) {
            val programName = userChoiceRealm.selectedProgram
            // Turkish casing turns "i" into "İ" and "ı" into "I", so program names are uppercased
            // the Turkish way on any device locale.
            val programName2 = programName.uppercase(Locale("tr"))
            requireView().findViewById<TextView>(R.id.workmain_faculty_program_title).text = programName2
        }


        // isEditMode is a fragment field, so it keeps its value when the view is recreated. The
        // button label has to be restored to match it.
        if (isEditMode) {
            requireView().findViewById<TextView>(R.id.workmain_edit_button).text = getString(R.string.workmain_done)
        } else {
            requireView().findViewById<TextView>(R.id.workmain_edit_button).text = getString(R.string.workmain_edit)
        }

        // When click the edit button
        requireView().findViewById<TextView>(R.id.workmain_edit_button).setOnClickListener {

            // Each tap flips the mode, shows or hides the add button, and rebuilds all the lists
            // so they reflect the new mode.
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

        decideColorOnSortButton()
        requireView().findViewById<ImageView>(R.id.workmain_sort_button).setOnClickListener(SortClickListener(this))

        requireView().findViewById<ImageView>(R.id.workmain_favorite_lessons_arrow).setOnClickListener {
            // The open state of each section is stored on the FacultyPrograms object, so it is
            // kept between launches. It is toggled inside a write transaction.
            localRealm.beginTransaction()
            val realmObject2 = localRealm.where(FacultyPrograms::class.java).findFirst()
            realmObject2?.isFavoritedOpened = !realmObject2?.isFavoritedOpened!!
            localRealm.commitTransaction()
            prepare28()
        }

        requireView().findViewById<ImageView>(R.id.workmain_ext_lessons_arrow).setOnClickListener {
            localRealm.beginTransaction()
            val realmObject2 = localRealm.where(FacultyPrograms::class.java).findFirst()
            realmObject2?.isExtOpened = !realmObject2?.isExtOpened!!
            localRealm.commitTransaction()
            prepare61()
        }

        requireView().findViewById<ImageView>(R.id.workmain_all_lessons_arrow).setOnClickListener {
            // A missing object or a false value both count as closed, so a tap in either case
            // tries to open the section.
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
            prepareAll()
        }

        requireView().findViewById<Button>(R.id.work_main_add_ext_button).setOnClickListener(AddExtButtonClickListener(this))

    }

    override fun onResume() {
        super.onResume()
        // This runs each time the screen comes back to the foreground, as well as after the
        // extended section is toggled.
        prepare61()
    }
}
