/*
 * Picks the profile screen for the signed-in account each time the tab resumes: an anonymous
 * account goes to one screen and any other account to the other. The inflated view is kept only so
 * the nav controller can be found from it.
 */
package com.belrovo.afpro.Profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.R
import com.google.firebase.auth.FirebaseAuth

/**
 * The profile tab (nvg_profile): a routing fragment with no UI of its own. It sends an anonymous
 * user to ProfileMainAnonymous and a registered one to ProfileMainLoggedIn.
 */
class ProfileMainF : Fragment() {
    /**
     * Set in onCreateView; onResume skips navigation while it is still null.
     */
    var globalView: View? = null

    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        globalView = inflater.inflate(R.layout.fragment_profile_main, container, false)
        return globalView
    }

    /**
     * Checked on every resume, so a return to nvg_profile (MainActivity pops back here after a
     * registration) follows the current account.
     */
    override fun onResume() {
        super.onResume()
        if (globalView != null) {
            // Needs a signed-in Firebase user, anonymous or not; with no current user the !!
            // throws.
            if (auth.currentUser!!.isAnonymous) {
                Navigation.findNavController(globalView!!).navigate(ProfileMainFDirections.fromProfileToAnonymous())
            } else {
                Navigation.findNavController(globalView!!).navigate(ProfileMainFDirections.fromProfileToLoggedIn())
            }
        }
    }
}
