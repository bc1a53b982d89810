// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which is not served: the app only
// reads a failed pick's message from its result Intent.
package com.github.dhaval2404.imagepicker

import android.content.Intent

class ImagePicker private constructor() {

    companion object {
        private const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Bilinmeyen bir hata oluştu"
    }
}
