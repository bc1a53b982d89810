/*
 * Supplies images to Html.fromHtml for a TextView. getDrawable returns an empty placeholder at
 * once, then downloads the image with Picasso on the IO dispatcher and scales it to the screen
 * width. It puts the image into the placeholder and re-sets the TextView's text on the main
 * thread, so the view draws again with the loaded image. If the load throws, runCatching swallows
 * the error and the placeholder stays empty.
 */
package com.belrovo.afpro.Classes

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetter(val res: Resources, val htmlTextView: TextView) : Html.ImageGetter {
    //Loads HTML images with Picasso in the background and refreshes the TextView once one is ready
    override fun getDrawable(url: String): Drawable {
        // The placeholder has no bitmap and draws nothing until setDrawable is called.
        val holder = BitmapDrawablePlaceHolder(res, null)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // Picasso's get() blocks until the bitmap is loaded, which is why this runs off
                // the main thread.
                val bitmap = Picasso.get().load(url).get()
                val drawable = BitmapDrawable(
                    res,
                    bitmap
                )
                // Example: a 1080-pixel screen gives width 930, and a 400x200 image gives aspect
                // 2.0 and height 465. The bounds run from (10, 20) to (930, 465).
                val width = screenWidth - 150
                val aspectRatio =
                    drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                val height = (width / aspectRatio).toInt()
                drawable.setBounds(10, 20, width, height)
                holder.setDrawable(drawable)
                // The TextView lays out by the placeholder's bounds, not the inner drawable's, so
                // the placeholder needs the same bounds.
                holder.setBounds(10, 20, width, height)

                withContext(Dispatchers.Main) {
                    // Setting the same text again makes the TextView lay out and draw again, so
                    // the filled placeholder becomes visible.
                    htmlTextView.setText(htmlTextView.getText())
                }
            }
        }
        return holder
    }

    //getting system screen width for resize images' screen width
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Acts as a BitmapDrawable with a null bitmap whose draw goes to the inner drawable. It draws
     * nothing while that is null.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) :
        BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
