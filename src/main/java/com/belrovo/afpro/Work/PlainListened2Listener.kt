/*
 * Reads one question node from Firebase Realtime Database and turns it into a QuestionDetailClass
 * for the question screen, as PlainListened1Listener does. The only difference is the toast text
 * resource used on failure. When data arrives, the correct letter picks which of the five option
 * colours is green, every child is read with a default, and navigation starts from the lesson
 * dashboard. The fragment's HUD and globalView are reached through the PlainListened1 passed in.
 */
package com.belrovo.afpro.Work

import android.widget.Toast
import androidx.navigation.Navigation
import com.belrovo.afpro.Classes.QuestionDetailClass
import com.belrovo.afpro.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Same read-and-navigate flow as PlainListened1Listener, reading its location from
 * PlainListened1 too. The HUD is dismissed on success, on an absent node and on cancellation.
 */
class PlainListened2Listener(private val outer: PlainListened1) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // No node means nothing to show: the HUD closes, a toast appears and navigation is
        // skipped.
        if (!snapshot.exists()) {
            outer.fragment.theHud.dismiss()
            Toast.makeText(outer.fragment.requireContext(), R.string.profile_login_button_text, Toast.LENGTH_SHORT).show()
            return
        }

        // When the child is missing, correctAns becomes "N/A" and all option colours end up empty.
        val correctAns = snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"

        // The correct option is shown in green, the others in white
        val optionAColor: String
        val optionBColor: String
        val optionCColor: String
        val optionDColor: String
        val optionEColor: String
        // Exactly one colour is green when the letter is A to E. For example, "E" makes A to D
        // white and E green. Matching is case-sensitive, so "e" lands in the else branch.
        when (correctAns) {
            "A" -> {
                optionAColor = "green"
                optionBColor = "white"
                optionCColor = "white"
                optionDColor = "white"
                optionEColor = "white"
            }
            "B" -> {
                optionAColor = "white"
                optionBColor = "green"
                optionCColor = "white"
                optionDColor = "white"
                optionEColor = "white"
            }
            "C" -> {
                optionAColor = "white"
                optionBColor = "white"
                optionCColor = "green"
                optionDColor = "white"
                optionEColor = "white"
            }
            "D" -> {
                optionAColor = "white"
                optionBColor = "white"
                optionCColor = "white"
                optionDColor = "green"
                optionEColor = "white"
            }
            "E" -> {
                optionAColor = "white"
                optionBColor = "white"
                optionCColor = "white"
                optionDColor = "white"
                optionEColor = "green"
            }
            else -> {
                optionAColor = ""
                optionBColor = ""
                optionCColor = ""
                optionDColor = ""
                optionEColor = ""
            }
        }

        // Texts default to "N/A" and counts to 0, so a partial node still yields an object. The
        // arguments must stay in QuestionDetailClass's constructor order, because swapped String
        // pairs would still compile.
        val questionToPass = QuestionDetailClass(
            outer.aWhereToBeFound,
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

        // The HUD is closed before navigation, so it is dismissed even if the !! below throws.
        outer.fragment.theHud.dismiss()
        val action = LessonDashboardFDirections.fromLessonDashboardtoPlainQVC(questionToPass)

        // globalView!! throws when the fragment's view reference is null.
        Navigation.findNavController(outer.fragment.globalView!!).navigate(action)
    }

    /**
     * Cancellation ends like an absent node: the HUD is dismissed, a toast is shown and there is
     * no navigation.
     */
    override fun onCancelled(error: DatabaseError) {
        outer.fragment.theHud.dismiss()
        Toast.makeText(outer.fragment.requireContext(), R.string.profile_login_button_text, Toast.LENGTH_SHORT).show()
    }
}
