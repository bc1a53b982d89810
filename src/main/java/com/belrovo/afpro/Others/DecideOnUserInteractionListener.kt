/*
 * Decides whether the big prize button may be used by comparing the age of the stored "sonGiris"
 * timestamp with the remote-config cooldown "kTimeDifference". While the cooldown is still
 * running, the button is disabled and dimmed, the countdown label is shown, and the fragment's
 * resumeTimer counts down the time left. Otherwise, or when the read is cancelled, the button is
 * enabled and the label hidden. The fragment attaches it as a one-shot listener and also calls
 * onDataChange directly with a snapshot it has already fetched.
 */
package com.belrovo.afpro.Others

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belrovo.afpro.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.ktx.get

class DecideOnUserInteractionListener(private val fragment: GetCoinF) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {

        // A missing value falls back to the fixed default, which the check below treats as no
        // stored timestamp, so the button is unlocked at once.
        val milliesG =
            snapshot.child("sonGiris").getValue(Long::class.java) ?: 2124636363

        if (milliesG == 2124636363L) {
            fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).isEnabled = true
            fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).alpha = 1f
            fragment.requireView().findViewById<TextView>(R.id.adCountdownLabel).visibility = View.INVISIBLE

        } else {
            val milliesNow = System.currentTimeMillis()
            // Elapsed milliseconds since the stored time; for example, stored 1,000,000 and now
            // 1,600,000 give 600,000.
            val timeDifference = milliesNow - milliesG

            // The same key is read twice: the Int is used to work out the time left for
            // resumeTimer, and the Long is used for the comparison.
            val timeDifference2 = fragment.remoteConfig["kTimeDifference"].asDouble().toInt()
            val timeDifference3 = fragment.remoteConfig["kTimeDifference"].asDouble().toLong()

            // Still inside the cooldown: with a cooldown of 3,600,000 and 600,000 elapsed, the
            // timer is started with 3,000,000 ms, which is 50 minutes.
            if (timeDifference < timeDifference3) {

                fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).isEnabled = false
                fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).alpha = 0.5f
                fragment.requireView().findViewById<TextView>(R.id.adCountdownLabel).visibility = View.VISIBLE

                fragment.resumeTimer(timeDifference2 - timeDifference)

            } else if (timeDifference > timeDifference3) {

                fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).isEnabled = true
                fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).alpha = 1f
                fragment.requireView().findViewById<TextView>(R.id.adCountdownLabel).visibility = View.INVISIBLE


            }
            Log.d("countdown", "fark: $timeDifference")
        }
    }

    /**
     * A failed read leaves the button usable rather than locked.
     */
    override fun onCancelled(error: DatabaseError) {
        fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).isEnabled = true
        fragment.requireView().findViewById<CardView>(R.id.bigPrizeButton).alpha = 1f
        fragment.requireView().findViewById<TextView>(R.id.adCountdownLabel).visibility = View.INVISIBLE

    }
}
