/*
 * Routing fragment that shows an empty layout and, each time it resumes, navigates to one of two
 * settings destinations depending on whether app notifications are enabled. Because the check runs
 * in onResume, coming back from the system settings screen re-evaluates it.
 */
package com.belrovo.afpro.Profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.R

class SettingsBlankF : Fragment() {
    var globalView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_settings_blank, container, false)

        return globalView

    }

    override fun onResume() {
        super.onResume()
        // Reflects the app-level system toggle: true leads to settings1 and false to settings0.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // Navigation is skipped if no view was inflated.
            if (globalView != null) {
                Navigation.findNavController(globalView!!).navigate(R.id.settings1)
            }
            //Notificationlar enable
        } else {

            if (globalView != null) {
                Navigation.findNavController(globalView!!).navigate(R.id.settings0)
            }
            //Show some UI for user to enable the notifications
        }
    }
}
