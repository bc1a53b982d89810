package com.belrovo.afpro.Classes

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.justinnguyenme.base64image.Base64Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetterQ(val res: Resources, val htmlTextView: TextView) : Html.ImageGetter {

    /**
     * Returns an empty placeholder right away; the base64 image is decoded, sized to the
     * screen width and put into the placeholder in the background, then the text is set
     * again so the view redraws with the image.
     *
     * @param url the image source, a base64 PNG data URI
     * @return the placeholder drawable
     */
    override fun getDrawable(url: String): Drawable {

        // Only the PNG data URI prefix is removed; any other prefix stays in the string passed to
        // the decoder.
        val s = url.replace("data:image/png;base64,","")
        val holder = BitmapDrawablePlaceHolder(res, null)
        Base64Image.getInstance().decode(s) { bitmap:Bitmap? ->
            bitmap?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    // Any failure is swallowed, and the placeholder then stays empty.
                    runCatching {
                        val drawable = BitmapDrawable(res, it)

                        // Float division keeps the ratio. For example, an 800x400 image gives 2.0,
                        // and on a 1080 px screen the width is 930 and the height is 465.
                        val aspectRatio = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()


                        val width = ((getScreenWidth()-150))
                        val height = (width / aspectRatio).toInt()
                        drawable.setBounds(10, 20, width, height)
                        holder.setDrawable(drawable)
                        // The holder needs these bounds too, because TextView lays out with the
                        // returned drawable's bounds while drawing is passed to the inner one.
                        holder.setBounds(10, 20, width, height)

                        withContext(Dispatchers.Main){

                        // Setting the same text again forces a new layout and redraw with the
                        // loaded image. This has to run on the main thread.
                        htmlTextView.text = htmlTextView.text

                        }

                    }
                }
            }

        }
        return holder
    }

      fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }

}
