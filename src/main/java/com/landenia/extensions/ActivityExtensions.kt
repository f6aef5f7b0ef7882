package com.landenia.extensions

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/**
 * Configure the status bar for this Activity.
 *
 * @param translucent Whether to use a translucent status bar (`null` to leave unchanged).
 * @param whiteIcons Whether to use white icons (`true`) or dark icons (`false`).
 */
fun AppCompatActivity.configureStatusBar(translucent: Boolean? = null, whiteIcons: Boolean = false) {
    // With no insets controller the function returns here, so the translucency flag is left
    // unchanged as well.
    with(ViewCompat.getWindowInsetsController(window.decorView) ?: return) {
        // Light status bars use dark icons, hence the negation.
        isAppearanceLightStatusBars = !whiteIcons
    }

    // A null value keeps whatever translucency the window already has.
    when (translucent) {
        true -> window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        false -> window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        else -> {
            // Do nothing
        }
    }
}

/**
 * Configure the status bar for this Fragment.
 *
 * @param translucent Whether to use a translucent status bar (`null` to leave unchanged).
 * @param whiteIcons Whether to use white icons (`true`) or dark icons (`false`).
 */
fun Fragment.configureStatusBar(translucent: Boolean? = null, whiteIcons: Boolean = false) {
    (activity as? AppCompatActivity)?.configureStatusBar(translucent, whiteIcons)
}

/**
 * Hide the soft keyboard for this Activity.
 *
 * If no view is currently focused, a new one is used.
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))
