/*
 * Handles the image picker's result for OtherOptionsF as a plain (Int, Intent?) -> Unit function.
 * A successful result stores the returned Uri in the fragment's globalUri, which later decides
 * whether registration uploads a photo, and shows the image circle-cropped in the avatar view. The
 * picker's error code shows the library's error message, and any other code shows a short toast.
 */
package com.belrovo.afpro.Profile

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.belrovo.afpro.R
import com.github.dhaval2404.imagepicker.ImagePicker

private const val RESULT_ERROR = 64

internal class AvatarImagePickCallback(private val fragment: OtherOptionsF): (Int, Intent?) -> Unit {

    override fun invoke(resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK -> {
                val fileUri = data?.data
                this.fragment.globalUri = data?.data
                // requireView throws if the fragment's view no longer exists when the result
                // arrives, so this branch needs the fragment still on screen.
                Glide.with(fragment)
                    .load(fileUri)
                    .transform(CircleCrop())
                    .into(
                        fragment.requireView().findViewById<ImageView>(R.id.other_options_avatar_image)
                    )
            }
            resultCode == RESULT_ERROR -> {
                Toast.makeText(this.fragment.context, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                Toast.makeText(this.fragment.context,this.fragment.getString(R.string.nav_app_bar_open_drawer_description),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
