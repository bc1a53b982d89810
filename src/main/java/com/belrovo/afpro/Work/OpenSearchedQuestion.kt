/*
 * Opens a question found by search from LessonDashboardF. It reads one Firebase node, builds a
 * QuestionDetailClass from its children and navigates to the question screen with it, or shows an
 * error toast instead. The fragment's shared HUD covers the wait, and the listener's callbacks are
 * the only place it is dismissed. aWhereToBeFound is passed through unchanged as the first
 * argument.
 */
package com.belrovo.afpro.Work

import android.widget.Toast
import androidx.navigation.Navigation
import com.belrovo.afpro.Classes.QuestionDetailClass
import com.belrovo.afpro.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD
import kotlin.jvm.internal.Ref

/**
 * Shows a blocking spinner, reads the node behind aimedRef once and opens the question screen with
 * it. aimedRef.element must hold a DatabaseReference, because any other value fails the cast
 * below.
 */
internal fun openSearchedQuestion(fragment: LessonDashboardF, aimedRef: Ref.ObjectRef<*>, aWhereToBeFound: String) {
    // The HUD belongs to the fragment, so the style, label and cancellability set here stay on it
    // for later uses.
    fragment.theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
    // The user cannot cancel the HUD, so every branch below has to dismiss it itself.
    fragment.theHud.setCancellable(false)
    fragment.theHud.setLabel(fragment.getString(R.string.please_wait))
    // Shown before the read starts. aimedRef.element is read only once, when the listener is
    // added, so a later change to it does not affect this read.
    fragment.theHud.show()
    (aimedRef.element as DatabaseReference).addListenerForSingleValueEvent(object :
        ValueEventListener {
        // Runs once, since the listener is registered for a single value event.
        override fun onDataChange(snapshot: DataSnapshot) {
            // exists() is false when nothing is stored at the reference, which takes the toast
            // branch instead of opening an empty question.
            if (snapshot.exists()) {
                // A missing answer becomes "N/A", which no branch below matches.
                val correctAns = snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"

                // The correct option is shown in green, the others in white
                val optionAColor: String
                val optionBColor: String
                val optionCColor: String
                val optionDColor: String
                val optionEColor: String
                // Exactly one colour is green for a letter from A to E; for "C", option C is green
                // and A, B, D and E are white.
                when (correctAns) {
                    "A" -> {optionAColor = "green";
                        optionBColor = "white";
                        optionCColor = "white";
                        optionDColor = "white";
                        optionEColor = "white"}
                    "B" -> {optionAColor = "white";
                        optionBColor = "green";
                        optionCColor = "white";
                        optionDColor = "white";
                        optionEColor = "white"}
                    "C" -> {optionAColor = "white";
                        optionBColor = "white";
                        optionCColor = "green";
                        optionDColor = "white";
                        optionEColor = "white"}
                    "D" -> {optionAColor = "white";
                        optionBColor = "white";
                        optionCColor = "white";
                        optionDColor = "green";
                        optionEColor = "white"}
                    "E" -> {optionAColor = "white";
                        optionBColor = "white";
                        optionCColor = "white";
                        optionDColor = "white";
                        optionEColor = "green"}
                    else -> {optionAColor = "";
                        optionBColor = "";
                        optionCColor = "";
                        optionDColor = "";
                        optionEColor = ""}
                }

                // Positional arguments: each option contributes text, count and colour in that
                // order, followed by the answer, explanation and the two totals. Absent strings
                // become "N/A" and absent counts 0.
                val questionToPass = QuestionDetailClass(
                    aWhereToBeFound,
                    snapshot.child("soruText").getValue(String::class.java) ?: "N/A",
                    snapshot.child("cevapA").getValue(String::class.java) ?: "N/A",
                    snapshot.child("cevapAKere").getValue(Int::class.java) ?: 0,
                    optionAColor,
                    snapshot.child("cevapB").getValue(String::class.java) ?: "N/A",
                    snapshot.child("cevapBKere").getValue(Int::class.java) ?: 0,
                    optionBColor,
                    snapshot.child("cevapC").getValue(String::class.java) ?: "N/A",
                    snapshot.child("cevapCKere").getValue(Int::class.java) ?: 0,
                    optionCColor,
                    snapshot.child("cevapD").getValue(String::class.java) ?: "N/A",
                    snapshot.child("cevapDKere").getValue(Int::class.java) ?: 0,
                    optionDColor,
                    snapshot.child("cevapE").getValue(String::class.java) ?: "N/A",
                    snapshot.child("cevapEKere").getValue(Int::class.java) ?: 0,
                    optionEColor,
                    correctAns,
                    snapshot.child("soruAciklamasi").getValue(String::class.java) ?: "N/A",
                    snapshot.child("dogruKere").getValue(Int::class.java) ?: 0,
                    snapshot.child("yanlisKere").getValue(Int::class.java) ?: 0
                )

                // Dismissed before navigating so the spinner does not cover the next screen.
                fragment.theHud.dismiss()
                // The question goes to the next screen as a navigation argument built from
                // questionToPass.
                val action = LessonDashboardFDirections.fromLessonDashboardtoPlainQVC(questionToPass)

                // globalView must still be set when the read returns; the !! throws if the
                // fragment's view reference is null by then.
                Navigation.findNavController(fragment.globalView!!).navigate(action)
            } else {
                // An absent node shows an error toast and stays on the dashboard.
                fragment.theHud.dismiss()
                // requireContext throws if the fragment is no longer attached when the callback
                // runs.
                Toast.makeText(fragment.requireContext(), R.string.question_detail_error, Toast.LENGTH_SHORT).show()
            }
        }

        // A failed or denied read ends like an absent node: the HUD is dismissed, the same toast
        // is shown and there is no navigation.
        override fun onCancelled(error: DatabaseError) {
            fragment.theHud.dismiss()
            Toast.makeText(fragment.requireContext(), R.string.question_detail_error, Toast.LENGTH_SHORT).show()
        }

    })
}
