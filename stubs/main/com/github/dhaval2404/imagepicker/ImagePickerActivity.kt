// Part of the stand-in for dhaval2404's ImagePicker (the library is not served here): opens the
// system's camera (ACTION_IMAGE_CAPTURE) or picker (ACTION_GET_CONTENT, image/*), then crops,
// scales and compresses the image as the builder asked, saves it as a JPEG in the save folder and
// returns its file Uri (RESULT_OK), RESULT_CANCELED, or ImagePicker.RESULT_ERROR with a message.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

class ImagePickerActivity : Activity() {
    private val isCamera get() = intent.getStringExtra(ImagePicker.EXTRA_PROVIDER) == ImageProvider.CAMERA.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the system picker is already open and answers this instance.
        if (savedInstanceState != null) return
        val pick = if (isCamera) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, ImagePickerFileProvider.cameraUri(this))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, intent.getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES))
        }
        try {
            startActivityForResult(pick, 1)
        } catch (e: ActivityNotFoundException) {
            finishWithError("Keine App für ${if (isCamera) "Fotos" else "Bilder"} gefunden")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val source = if (isCamera) Uri.fromFile(ImagePickerFileProvider.cameraFile(this)) else data?.data
        if (resultCode != RESULT_OK || source == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        try {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(process(source))))
            finish()
        } catch (e: Exception) {
            finishWithError(e.message ?: "Das Bild konnte nicht verarbeitet werden")
        } finally {
            if (isCamera) ImagePickerFileProvider.cameraFile(this).delete()
        }
    }

    private fun finishWithError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }

    /** Decodes, rotates upright, crops, scales and compresses the image into the save folder. */
    private fun process(source: Uri): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Das Bild konnte nicht gelesen werden")
        val degrees = contentResolver.openInputStream(source)!!.use {
            when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }
        val upright = degrees % 180 == 0
        val width = if (upright) bounds.outWidth else bounds.outHeight
        val height = if (upright) bounds.outHeight else bounds.outWidth

        // The middle part with the crop's aspect ratio, scaled to fit the maximum size.
        val cropX = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f)
        val cropY = intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f)
        val ratio = if (cropX > 0 && cropY > 0) cropX / cropY else width.toFloat() / height
        val cropWidth = min(width.toFloat(), height * ratio)
        val cropHeight = cropWidth / ratio
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        var scale = 1f
        if (maxWidth > 0) scale = min(scale, maxWidth / cropWidth)
        if (maxHeight > 0) scale = min(scale, maxHeight / cropHeight)

        // Decodes at the largest power-of-two reduction that still leaves enough pixels.
        var sample = 1
        while (scale * sample * 2 <= 1) sample *= 2
        val decoded = contentResolver.openInputStream(source).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IOException("Das Bild konnte nicht gelesen werden")
        val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        val factor = rotated.width.toFloat() / width
        val partWidth = (cropWidth * factor).roundToInt().coerceIn(1, rotated.width)
        val partHeight = (cropHeight * factor).roundToInt().coerceIn(1, rotated.height)
        val partScale = scale / factor
        val result = Bitmap.createBitmap(
            rotated, (rotated.width - partWidth) / 2, (rotated.height - partHeight) / 2, partWidth, partHeight,
            Matrix().apply { setScale(partScale, partScale) }, true
        )

        // Lowers the JPEG quality in steps until the file fits the size limit (KB).
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, 0) * 1024L
        val bytes = ByteArrayOutputStream()
        var quality = 100
        do {
            bytes.reset()
            result.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            quality -= 10
        } while (maxBytes > 0 && bytes.size() > maxBytes && quality > 0)

        val dir = intent.getStringExtra(ImagePicker.EXTRA_SAVE_DIR)?.let(::File) ?: File(cacheDir, "imagepicker")
        dir.mkdirs()
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes.toByteArray()) }
    }
}
