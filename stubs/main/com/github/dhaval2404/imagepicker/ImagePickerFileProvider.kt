// Part of the stand-in for dhaval2404's ImagePicker (the library is not served here): serves the
// one file in the app's cache folder that the system camera writes its photo into (EXTRA_OUTPUT),
// so no storage permission is needed.
package com.github.dhaval2404.imagepicker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

class ImagePickerFileProvider : ContentProvider() {
    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(cameraFile(requireContext()), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri) = "image/jpeg"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun cameraFile(context: Context) = File(context.cacheDir, "imagepicker_camera.jpg")

        fun cameraUri(context: Context): Uri = Uri.parse("content://${context.packageName}.imagepicker.provider/camera.jpg")
    }
}
