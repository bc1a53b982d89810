package com.belrovo.afpro.Work

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm

/**
 * Fragment that receives cell actions from the lesson lists and opens the lesson dashboard. It
 * reads and writes the FacultyPrograms data through the default Realm.
 */
class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {


    /**
     * Lazy, so requireContext() runs on first use. It throws if the fragment is not attached by
     * then.
     */
    private val firebaseAnalytics : FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val auth : FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    private var globalView : View? = null
    /**
     * The default Realm is opened on first access, on the thread that touches it first. Realm
     * instances are confined to that thread.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }


    override fun onCellClickListener(actionType: String, actionTerm: Int, actionLessonCode: String, actionIsItFavorite: Boolean, actionIsItExt: Boolean) {
        // Any action string other than these four is silently ignored.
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
                // The second argument of getDetail receives the lesson code, not a name. getDetail
                // matches it against lessonCodeFR.
                getDetail(actionTerm, actionLessonCode, actionIsItFavorite, actionIsItExt)
            }
        }
    }

    /**
     * Forwards the selection unchanged to goToLessonDashboard.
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
        // The favorite flag wins over the ext flag, and the term is only consulted when both are
        // false. A favorite lesson is therefore never looked up in its term list.
        if (expectingIsItFavorite) {
            // Only the first FacultyPrograms object is used. With none stored, the action does
            // nothing.
            val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()

            if (thisRealm != null) {
                // If no lesson in this list has that code, nothing is written and the list is not
                // refreshed.
                val findThatLesson = thisRealm.relatedFavoriteLessons?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()

                if (findThatLesson != null) {
                    // Managed Realm objects can only be modified inside a write transaction. The
                    // refresh runs after the commit so it reads the new isOpen value.
                    realm.beginTransaction()
                    findThatLesson.isOpen = !findThatLesson.isOpen
                    realm.commitTransaction()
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
                    prepare61()
                }
            }

        } else {
            // Terms 0 through 7 each map to their own relatedTerm list and prepare call. Any other
            // term value changes nothing.
            when(expectingTerm) {
                0 -> {
                    val thisRealm = realm.where(FacultyPrograms::class.java).findFirst()
                    if (thisRealm != null) {
                        val findThatLesson = thisRealm.relatedTerm0?.where()?.equalTo("lessonCodeFR", expectingLessonName)?.findFirst()
                        if (findThatLesson != null) {
                            realm.beginTransaction()
                            findThatLesson.isOpen = !findThatLesson.isOpen
                            realm.commitTransaction()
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
                            prepare7()
                        }
                    }
                }
            }
        }
    }

    private fun goToLessonDashboard(
        expectingTerm: Int,
        expectingFRCode: String,
        expectingTRCode: String,
        expectingLessonName: String
    ) {
        // The action carries both codes, the lesson name and the term as arguments to the
        // dashboard destination.
        val action = WorkMainFDirections.fromWorkMainToLessonDashboard(
            destinationFRCode = expectingFRCode,
            destinationTRCode = expectingTRCode,
            destinationLessonName = expectingLessonName,
            destinationTerm = expectingTerm
        )

        // globalView must be set before a lesson is selected, because the !! throws a
        // NullPointerException when it is null.
        Navigation.findNavController(globalView!!).navigate(action)
    }
}
