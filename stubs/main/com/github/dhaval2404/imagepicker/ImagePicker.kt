// Stand-in for dhaval2404's ImagePicker (the library is not served here): a builder that asks for
// camera or gallery, then opens ImagePickerActivity, which runs the system's picker and returns the
// cropped, scaled and compressed image as a file Uri to the calling activity's onActivityResult.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import androidx.core.app.ActivityCompat
import java.io.File

object ImagePicker {
    const val REQUEST_CODE = 2404
    /** Result code next to RESULT_OK and RESULT_CANCELED; the message is read with getError. */
    const val RESULT_ERROR = 64

    internal const val EXTRA_ERROR = "imagepicker.error"
    internal const val EXTRA_PROVIDER = "imagepicker.provider"
    internal const val EXTRA_MIME_TYPES = "imagepicker.mime_types"
    internal const val EXTRA_SAVE_DIR = "imagepicker.save_dir"
    internal const val EXTRA_CROP_X = "imagepicker.crop_x"
    internal const val EXTRA_CROP_Y = "imagepicker.crop_y"
    internal const val EXTRA_MAX_SIZE = "imagepicker.max_size"
    internal const val EXTRA_MAX_WIDTH = "imagepicker.max_width"
    internal const val EXTRA_MAX_HEIGHT = "imagepicker.max_height"

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unbekannter Fehler"

    class Builder(private val activity: Activity) {
        private val options = Intent(activity, ImagePickerActivity::class.java)
        private var dismissListener: (() -> Unit)? = null
        private var providerInterceptor: ((ImageProvider) -> Unit)? = null

        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { options.putExtra(EXTRA_MIME_TYPES, mimeTypes) }

        /** Called when the camera/gallery choice is cancelled without a choice. */
        fun setDismissListener(listener: () -> Unit) = apply { dismissListener = listener }

        /** Called with the chosen source before its picker opens. */
        fun setImageProviderInterceptor(interceptor: (ImageProvider) -> Unit) = apply { providerInterceptor = interceptor }

        fun saveDir(dir: File) = apply { options.putExtra(EXTRA_SAVE_DIR, dir.absolutePath) }

        /** Crops the middle of the image to the aspect ratio x:y. */
        fun crop(x: Float, y: Float) = apply { options.putExtra(EXTRA_CROP_X, x).putExtra(EXTRA_CROP_Y, y) }

        /** Lowers the JPEG quality until the file has at most maxSize KB. */
        fun compress(maxSize: Int) = apply { options.putExtra(EXTRA_MAX_SIZE, maxSize) }

        /** Scales the image down to fit width x height pixels. */
        fun maxResultSize(width: Int, height: Int) = apply {
            options.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height)
        }

        fun start() {
            val providers = arrayOf(ImageProvider.CAMERA, ImageProvider.GALLERY)
            AlertDialog.Builder(activity)
                .setTitle("Bild auswählen")
                .setItems(arrayOf("Kamera", "Galerie")) { _, which -> start(providers[which]) }
                .setOnCancelListener { dismissListener?.invoke() }
                .show()
        }

        private fun start(provider: ImageProvider) {
            providerInterceptor?.invoke(provider)
            ActivityCompat.startActivityForResult(
                activity, Intent(options).putExtra(EXTRA_PROVIDER, provider.name), REQUEST_CODE, null
            )
        }
    }
}

enum class ImageProvider { GALLERY, CAMERA }
