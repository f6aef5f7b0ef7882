/*
 * Data-binding adapters for the preset screen: one loads a preset image with Coil, and two map
 * boolean flags to view visibility and edit state.
 */
package com.landenia.presets.detail

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.landenia.R
import com.landenia.presets.PresetsManager
import java.io.File

@BindingAdapter("loadPresetImage")
fun ImageView.loadPresetImage(url: String?) {
    // Worked cases: null or "" loads the default drawable, "a/b.jpg" goes to Coil unchanged, and
    // "b.jpg" resolves to filesDir/PRESET_DIR/b.jpg.
    when {
        url.isNullOrEmpty() -> Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(R.drawable.preset_default)
                .target(this)
                .build()
        )
        url.contains("/") -> Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .build()
        )
        else -> {
            // Bare file names refer to images saved in the app's presets folder
            val file =
                File(File(context.filesDir, PresetsManager.PRESET_DIR), url)
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(file)
                    .target(this)
                    .build()
            )
        }
    }
}

@BindingAdapter("visibility")
fun View.setVisibility(isVisible: Boolean) {
    // False gives GONE, not INVISIBLE, so the view takes no space in the layout.
    visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("readOnly")
fun EditText.setReadOnly(isReadOnly: Boolean) {
    setSingleLine(false)
    // The field stays multi-line either way; read-only only disables it.
    isEnabled = !isReadOnly
}
