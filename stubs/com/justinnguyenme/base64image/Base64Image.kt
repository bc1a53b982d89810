// Stand-in for Base64Image (com.justinnguyenme:base64image), which is not served: a bitmap to and
// from Base64 text (PNG), with android.util.Base64 and BitmapFactory; the callback runs at once, on
// the caller's thread.
package com.justinnguyenme.base64image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

class Base64Image private constructor() {

    fun encode(bitmap: Bitmap, onEncoded: (String?) -> Unit) {
        val bytes = ByteArrayOutputStream()
        val written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        onEncoded(if (written) Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP) else null)
    }

    /** Text that is not Base64 gives null, as does data that is no image. */
    fun decode(base64: String?, onDecoded: (Bitmap?) -> Unit) {
        val bytes = try {
            Base64.decode(base64 ?: "", Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
        onDecoded(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
    }

    companion object {
        // the callers use both Base64Image.instance and Base64Image.getInstance()
        @JvmField
        val instance = Base64Image()

        @JvmStatic
        fun getInstance() = instance
    }
}
