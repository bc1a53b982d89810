/*
 * Builds the registered user's profile screen from Firebase Auth and the single User row in Realm,
 * and takes in a newly picked avatar. onViewCreated fills in the name and the round avatar, then
 * wires every card to a navigation action or a MainActivity call. An avatar tap starts request 91.
 * profilePictureSuccess closes that loop by writing the encoded image to User.userPhoto in a Realm
 * transaction and then calling pppBackSt.
 */
package com.belrovo.afpro.Profile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.auth.FirebaseAuth
import com.justinnguyenme.base64image.Base64Image
import io.realm.Realm

/**
 * Profile screen of a registered user: name and avatar, the settings, premium, contact, wallet and
 * question update screens, a new avatar (MainActivity's request 91) and a change of program.
 */
class ProfileMainLoggedIn : Fragment() {

    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    /**
     * Opened lazily on first use, on the thread that first touches it. A Realm instance is tied to
     * that thread, so the reads and the write below must stay on it.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_main_logged_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A user with no display name gets an empty label rather than the text "null".
        requireView().findViewById<TextView>(R.id.profile_logged_in_name).text = auth.currentUser?.displayName ?: ""

        // The avatar is the Base64 photo in User.userPhoto, the same one HomeF shows.
        realm.where(User::class.java).findFirst()?.let { user ->
            if (user.userPhoto != "") {
                // If the callback gets null, nothing is loaded and the layout's default image
                // stays.
                Base64Image.getInstance().decode(user.userPhoto) { bitmap ->
                    if (bitmap != null) {
                        Glide.with(this).load(bitmap).transform(CircleCrop())
                            .into(requireView().findViewById<ImageView>(R.id.profile_logged_in_avatar_image))
                    }
                }
            }
        }

        // MainActivity answers request 91 with profilePictureSuccess.
        requireView().findViewById<ImageView>(R.id.profile_logged_in_avatar_image).setOnClickListener {
            (activity as MainActivity).falanfilan(91)
        }

        requireView().findViewById<CardView>(R.id.profile_logged_in_settings_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainLoggedInDirections.fromLoggedInToSettings())
        }
        requireView().findViewById<CardView>(R.id.profile_logged_in_premium_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainLoggedInDirections.fromLoggedInToBecomePremium())
        }
        requireView().findViewById<CardView>(R.id.profile_logged_in_contact_us_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainLoggedInDirections.fromLoggedInToContactUs())
        }
        requireView().findViewById<CardView>(R.id.profile_logged_in_wallet_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainLoggedInDirections.fromLoggedInToWallet())
        }
        requireView().findViewById<CardView>(R.id.profile_logged_in_update_questions_button).setOnClickListener {
            Navigation.findNavController(it).navigate(ProfileMainLoggedInDirections.fromLoggedInToUpdateQuestions())
        }
        // With no activity attached, the ?. call makes the click do nothing.
        requireView().findViewById<CardView>(R.id.profile_logged_in_change_program_button).setOnClickListener {
            (activity as MainActivity?)?.performChangeProgram()
        }
    }

    /**
     * The picked image becomes the new avatar: stored Base64 in User.userPhoto, then MainActivity
     * goes back to the profile tab, which shows this screen again with it.
     */
    fun profilePictureSuccess(uri: Uri) {
        // Glide decodes the URI to a full Bitmap off the main thread and delivers it to this
        // target. No view is involved, so the bitmap goes only to the encoder.
        Glide.with(this).asBitmap().load(uri).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                Base64Image.instance.encode(resource) { encoded ->
                    val theUser = realm.where(User::class.java).findFirst()
                    // A failed encode or a missing User row leaves the stored photo unchanged, but
                    // pppBackSt is still called, so the screen comes back with the old avatar.
                    if (encoded != null && theUser != null) {
                        realm.beginTransaction()
                        theUser.userPhoto = encoded
                        realm.commitTransaction()
                    }
                    (activity as MainActivity?)?.pppBackSt()
                }
            }

            // Nothing to release: the target keeps no reference to the bitmap once onResourceReady
            // returns.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
