package com.belrovo.afpro.Work

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.FacultyPrograms

/**
 * Opens the grade editor for the chosen lesson. Grade state lives in the fragment: the shown
 * values are copied into its global fields, and saving writes those fields, not the text boxes, to
 * Realm.
 */
class ShowGradePopupListener(val fragment: LessonDashboardF) : View.OnClickListener {
    override fun onClick(v: View?) {

        //Pass midterm value to popup window if it is not equal to -1001
        if (fragment.midTermGradeFound != -1001.0)
            // -1001.0 marks a grade that was not found. It is shown as 0.0, and since the save
            // handler writes these fields, saving without edits stores 0.0 in place of the marker.
            fragment.globalMidTermValue = fragment.midTermGradeFound
        else //If midterm value is not exist make it 0.0 to shown on popup window
            fragment.globalMidTermValue = 0.0

        //Pass final value to popup window if it is not equal to -1001
        if (fragment.finalGradeFound != -1001.0)
            // Same rule as the midterm: a -1001.0 marker becomes 0.0 here and on save.
            fragment.globalFinalValue = fragment.finalGradeFound
        else //If final value is not exist make it 0.0 to shown on popup window
            fragment.globalFinalValue = 0.0

        //Pass average value to popup window if it is not equal to -1001
        if (fragment.averageGradeFound != -1001.0)
            // Same rule again: a missing average is shown and saved as 0.0.
            fragment.globalAverageValue = fragment.averageGradeFound
        else //If average value is not exist make it 0.0 to shown on popup window
            fragment.globalAverageValue = 0.0

        //Initialize inflater to inflate xml view of popup
        val inflater = fragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //Get xml view of popup
        val popupView = inflater.inflate(R.layout.grades_popup_layout, null)
        //Handle popup size  with constraint props
        val popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // Make appear the popup from bottom to top.
        popupWindow.animationStyle = R.style.myAnimation
        popupWindow.elevation = 10.0f
        // Focus lets the EditTexts take keyboard input; a focusable popup also closes on the back
        // key.
        popupWindow.isFocusable = true

        //Slide effect from the top edge (not applied to the popup)
        val slide = Slide()
        slide.slideEdge = Gravity.TOP

        // A transparent background lets the layout's own shape show through. On older API levels a
        // non-null background is also what lets an outside touch close the popup.
        val drawable = ColorDrawable(Color.TRANSPARENT)
        popupWindow.setBackgroundDrawable(drawable)
        //Resize the popup when the soft keyboard is shown
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE


        //If the popup is shut down, the entire screen must be refixed.
        popupWindow.setOnDismissListener(PopupDismissListener(this))

        //Dim the parent view behind the popup
        fragment.requireView().findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view).foreground =
            fragment.activity?.getDrawable(R.drawable.shape_window_dim)

        //Block touches on the activity window while the popup is shown
        fragment.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        //Handle showing view.
        //First get popup components ids's.
        val closeButton = popupView.findViewById<ImageView>(R.id.grades_popup_close_button)
        // These ids must exist in grades_popup_layout. The boxes are filled with Double.toString,
        // so 85.0 shows as "85.0" and a missing grade as "0.0".
        val midTermTextField = popupView.findViewById<EditText>(R.id.grades_popup_midterm_tf)
        val finalTextField = popupView.findViewById<EditText>(R.id.grades_popup_final_tf)
        val averageTextView = popupView.findViewById<TextView>(R.id.grades_popup_average_value_tv)
        // The save control is a ConstraintLayout, not a Button, so the id must resolve to that
        // type.
        val saveButton = popupView.findViewById<ConstraintLayout>(R.id.grades_popup_save_button)

        //Insert midterm grade to popup textfield
        midTermTextField.setText(fragment.globalMidTermValue.toString())
        //insert final grade to popup textfield
        finalTextField.setText(fragment.globalFinalValue.toString())
        //insert average grade to popup textfield
        averageTextView.setText(fragment.globalAverageValue.toString())

        //Handle close button.
        // Just dispose the popup
        closeButton.setOnClickListener(DismissPopupClickListener(this, popupWindow))

        //If user try to change the midterm value. Change average textfield simultaneously
        midTermTextField.addTextChangedListener(
            MidTermTextWatcher(this, averageTextView)
        )

        //Handle focus changes of the midterm textfield
        midTermTextField.onFocusChangeListener = MidTermFocusListener(this, midTermTextField)

        //If user try to change the final value. Change average textfield simultaneously
        finalTextField.addTextChangedListener(
            FinalTextWatcher(this, averageTextView)
        )


        //Handle save button
        saveButton.setOnClickListener(object : View.OnClickListener {
            // Only the fragment globals are persisted. The text boxes are never read here, so
            // edits reach storage only through the watchers and focus listener that were given
            // this listener.
            override fun onClick(v: View?) {





                //Find tapped lesson at all sections to update it's grade values
                when (fragment.expectingAdjustableTerm) {
                    // Codes 0 to 7 pick relatedTerm0 to relatedTerm7, 61 the extra lessons and 28
                    // the favourite lessons. Any other code writes nothing, yet the event is still
                    // logged and the popup closed.
                    0 -> {
                        //Get Terms data
                        val term0 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm0
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        // Only the first FacultyPrograms row and the first lesson whose
                        // lessonCodeFR matches are updated. If either is absent, the save is
                        // skipped without notice.
                        if (term0 != null) {
                            // Realm rejects changes to a managed object outside a write
                            // transaction, so all three grades are set inside one and commit
                            // together.
                            fragment.realm.beginTransaction()
                            term0.midTermGrade = fragment.globalMidTermValue
                            term0.finalGrade = fragment.globalFinalValue
                            term0.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }


                    }
                    // Same lookup and write as code 0, on relatedTerm1.
                    1 -> {
                        val term1 =
                            fragment.realm.where(FacultyPrograms::class.java)
                               .findFirst()?.relatedTerm1
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term1 != null) {
                            fragment.realm.beginTransaction()
                            term1.midTermGrade = fragment.globalMidTermValue
                            term1.finalGrade = fragment.globalFinalValue
                            term1.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }


                    }
                    2 -> {
                        val term2 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm2
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term2 != null) {
                            fragment.realm.beginTransaction()
                            term2.midTermGrade = fragment.globalMidTermValue
                            term2.finalGrade = fragment.globalFinalValue
                            term2.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }
                    }
                    3 -> {
                        val term3 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm3
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term3 != null) {
                            fragment.realm.beginTransaction()
                            term3.midTermGrade = fragment.globalMidTermValue
                            term3.finalGrade = fragment.globalFinalValue
                            term3.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }


                    }
                    4 -> {
                        val term4 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm4
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term4 != null) {
                            fragment.realm.beginTransaction()
                            term4.midTermGrade = fragment.globalMidTermValue
                            term4.finalGrade = fragment.globalFinalValue
                            term4.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }

                    }
                    5 -> {
                        val term5 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm5
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term5 != null) {
                            fragment.realm.beginTransaction()
                            term5.midTermGrade = fragment.globalMidTermValue
                            term5.finalGrade = fragment.globalFinalValue
                            term5.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }
                    }
                    6 -> {
                        val term6 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm6
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term6 != null) {
                            fragment.realm.beginTransaction()
                            term6.midTermGrade = fragment.globalMidTermValue
                            term6.finalGrade = fragment.globalFinalValue
                            term6.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }


                    }
                    7 -> {
                        val term7 =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedTerm7
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (term7 != null) {
                            fragment.realm.beginTransaction()
                            term7.midTermGrade = fragment.globalMidTermValue
                            term7.finalGrade = fragment.globalFinalValue
                            term7.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }
                    }







                    // Same lookup and write, on the extra lessons list.
                    61 -> {
                        val extLesson =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedExtLessons
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (extLesson != null) {
                            fragment.realm.beginTransaction()
                            extLesson.midTermGrade = fragment.globalMidTermValue
                            extLesson.finalGrade = fragment.globalFinalValue
                            extLesson.averageGrade = fragment.globalAverageValue
                            fragment.realm.commitTransaction()
                        }

                    }
                    // Same lookup and write, on the favourite lessons list.
                    28 -> {
                        val favoriteLesson =
                            fragment.realm.where(FacultyPrograms::class.java)
                                .findFirst()?.relatedFavoriteLessons
                                ?.where()
                                ?.equalTo("lessonCodeFR", fragment.expectingFRCode)
                                ?.findFirst()
                        if (favoriteLesson != null) {
                            fragment.realm.beginTransaction()
                            favoriteLesson.setMidTermGrade(fragment.globalMidTermValue)
                            favoriteLesson.setFinalGrade(fragment.globalFinalValue)
                            favoriteLesson.setAverageGrade(fragment.globalAverageValue)
                            fragment.realm.commitTransaction()
                        }

                    }

                }


                // This is logged on every save, whether or not a lesson was found. It runs after
                // the commit, so findGrades below reads the stored values.
                fragment.firebaseAnalytics.logEvent("ders_notu_eklendi",null)

                //Renew view with new acquired data of grades values.
                fragment.findGrades() // Findings the grades


                //Remove dim foreground from parent view
                fragment.requireView().findViewById<ConstraintLayout>(com.belrovo.afpro.R.id.lesson_dashboard_main_view).foreground =
                    null
                // Touch must be restored here. While FLAG_NOT_TOUCHABLE stays set, the activity
                // ignores every tap even after the popup is gone.
                fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)


                //Dispose popup window
                popupWindow.dismiss()
            }
        })



        //Animate the dimming of the popup's parent
        TransitionManager.beginDelayedTransition(
            fragment.requireView()
                .findViewById(com.belrovo.afpro.R.id.lesson_dashboard_main_view)
        )

        //Show popup on the window centered by parent.
        popupWindow.showAtLocation(
            fragment.requireView()
                .findViewById<ConstraintLayout>(R.id.lesson_dashboard_main_view), Gravity.CENTER,
            0,
            0
        )


    }
}
