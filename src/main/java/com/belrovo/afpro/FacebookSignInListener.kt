/*
 * Completes a Facebook login after a prior Void task succeeds, by exchanging the Facebook access
 * token for a Firebase credential and signing in through the activity's auth. On success a
 * progress HUD appears, and Glide loads the Firebase profile photo as a bitmap. The bitmap is
 * Base64-encoded and written onto the first User record in the activity's Realm. Then signedIn
 * logs analytics, shows a toast, dismisses the HUD and hands control to
 * successfulRegisterOnOtherOptions. If the credential sign-in fails, an anonymous session starts
 * instead and an error toast follows.
 */
package com.belrovo.afpro

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belrovo.afpro.RealmClasses.User
import com.facebook.AccessToken
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FacebookAuthProvider
import com.justinnguyenme.base64image.Base64Image
import com.kaopiz.kprogresshud.KProgressHUD

class FacebookSignInListener(
    private val activity: MainActivity,
    private val token: AccessToken
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Nothing happens when the preceding task fails, and no HUD or toast is shown.
        if (task.isSuccessful) {
            val credential = FacebookAuthProvider.getCredential(token.token)

            // The Facebook token string becomes a Firebase credential, and the inner task below
            // shadows the outer one.
            activity.auth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        activity.theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        // The user cannot dismiss the HUD, and in this class only signedIn
                        // dismisses it.
                        activity.theHud.setCancellable(false)
                        activity.theHud.setLabel(activity.getString(R.string.other_options_facebook_login_action_ongoing))
                        activity.theHud.show()

                        activity.auth.currentUser
                        // A successful credential sign-in leaves a signed-in user, and the
                        // non-null assertion relies on that.
                        val currentUser = activity.auth.currentUser!!

                        // Download the profile photo and store it as Base64 on the local user record
                        Glide.with(activity)
                            .asBitmap()
                            .load(currentUser.photoUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    Log.d("OnLoadCleared", "Onloadcleared!")
                                }

                                // This is the finish step shared by the failed-photo path and the
                                // stored-photo path.
                                fun signedIn() {
                                    activity.firebaseAnalytics.setUserProperty("nasil_uye", "facebook")
                                    val bundle = Bundle()
                                    bundle.putString("login_metodu", "facebook")
                                    activity.firebaseAnalytics.logEvent("login", bundle)

                                    Toast.makeText(activity, activity.getString(R.string.other_options_facebook_login_success), Toast.LENGTH_SHORT).show()
                                    activity.theHud.dismiss()

                                    activity.successfulRegisterOnOtherOptions()
                                }

                                // Without a photo the sign-in still completes, just with no stored image.
                                override fun onLoadFailed(errorDrawable: Drawable?) = signedIn()

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // signedIn runs only if encoding yields a string and a User
                                    // record exists, and otherwise the HUD stays up.
                                    Base64Image.getInstance().encode(resource) { base64 ->
                                        if (base64 != null) {
                                            // Only the first User returned is updated, so any
                                            // other stored users keep their photo.
                                            val realmUserObject = activity.realm.where(User::class.java).findFirst()
                                            if(realmUserObject != null){
                                                // Realm writes must happen inside a transaction, and
                                                // the commit stores the photo before signedIn
                                                // continues.
                                                activity.realm.beginTransaction()
                                                realmUserObject.userPhoto = base64
                                                activity.realm.commitTransaction()
                                                signedIn()
                                            }
                                        }
                                    }
                                }
                            })
                    } else {
                        // Sign-in failed: fall back to an anonymous session
                        activity.auth.signInAnonymously()
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    // The error toast and the HUD dismissal happen only if the
                                    // anonymous sign-in itself succeeds.
                                    Toast.makeText(activity, activity.getString(R.string.other_options_facebook_login_error), Toast.LENGTH_SHORT).show()
                                    activity.theHud.dismiss()
                                }
                            }

                    }
                }
        }
    }
}
