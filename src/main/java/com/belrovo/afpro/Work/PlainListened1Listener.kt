/*
 * Reads one question node from Firebase Realtime Database and, on success, opens the question
 * screen with it. PlainListened1Listener is registered as a ValueEventListener. Its onDataChange
 * builds a QuestionDetailClass from the node's children, colours the option that matches the
 * stored correct letter, and navigates from the lesson dashboard. The HUD on outer.fragment is
 * shown elsewhere and is dismissed here on every outcome, and an absent node and a cancelled read
 * both show the same toast.
 */
package com.belrovo.afpro.Work

import android.widget.Toast
import androidx.navigation.Navigation
import com.belrovo.afpro.Classes.QuestionDetailClass
import com.belrovo.afpro.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class PlainListened1Listener(private val outer: PlainListened1) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // An absent node ends here with no navigation, so the user stays on the dashboard.
        if (!snapshot.exists()) {
            outer.fragment.theHud.dismiss()
            Toast.makeText(outer.fragment.requireContext(), R.string.profile_enter_password, Toast.LENGTH_SHORT).show()
            return
        }

        // A missing letter becomes "N/A", which falls into the else branch below.
        val correctAns = snapshot.child("dogruCevap").getValue(String::class.java) ?: "N/A"

        // The correct option is shown in green, the others in white
        val optionAColor: String
        val optionBColor: String
        val optionCColor: String
        val optionDColor: String
        val optionEColor: String
        // For example, "C" gives white, white, green, white, white for options A to E. Any value
        // other than A to E, including "N/A", leaves all five colours as empty strings.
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

        // Missing text children default to "N/A" and missing counts to 0, so the object is built
        // even from a partial node. The arguments are positional and many are Strings, so a
        // swapped pair would still compile.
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

        outer.fragment.theHud.dismiss()
        val action = LessonDashboardFDirections.fromLessonDashboardtoPlainQVC(questionToPass)

        // The !! throws if globalView is null when the data arrives.
        Navigation.findNavController(outer.fragment.globalView!!).navigate(action)
    }

    /**
     * A failed or denied read dismisses the HUD and shows the same toast as an absent node,
     * without navigating.
     */
    override fun onCancelled(error: DatabaseError) {
        outer.fragment.theHud.dismiss()
        Toast.makeText(outer.fragment.requireContext(), R.string.profile_enter_password, Toast.LENGTH_SHORT).show()
    }
}
