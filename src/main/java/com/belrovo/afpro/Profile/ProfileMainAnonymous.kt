/*
 * Shows the profile screen for an anonymous user as three cards, each leading to another
 * destination: registration, password recovery or settings. The layout is inflated without
 * attaching to the container, and the click handlers are bound once the view exists.
 */
package com.belrovo.afpro.Profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.R

/**
 * Profile screen of an anonymous user: register (OtherOptionsF), forgot password and settings.
 */
class ProfileMainAnonymous : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_main_anonymous, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each card navigates with a generated action from this fragment, and the nav controller
        // throws if the current destination has no such action, so these action names and the nav
        // graph must stay in step.
        requireView().findViewById<CardView>(R.id.profile_anonymous_register_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainAnonymousDirections.fromAnonymousToOtherOptions())
        }
        requireView().findViewById<CardView>(R.id.profile_anonymous_forget_password_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainAnonymousDirections.fromAnonymousToForgetPassword())
        }
        requireView().findViewById<CardView>(R.id.profile_anonymous_settings_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainAnonymousDirections.fromAnonymousToSettings())
        }
    }
}
