package com.landenia.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Placeholders are filled from args in order. Too few args makes format throw.
 */
fun Context.stringArgs(@StringRes stringRes: Int, vararg args: String?): String =
    getString(stringRes).format(*args)

/**
 * Hide the soft keyboard for the given view.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.startPermissionSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // NEW_TASK lets a non-Activity context start this screen.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The package URI opens this app's own details screen.
        data = Uri.fromParts( "package", packageName, null)
    })
}

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrRes: Int
): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, resourceId points at the final resource. An attribute holding a
    // literal color leaves resourceId at 0, and getColor then fails.
    theme.resolveAttribute(attrRes, typedValue, true)
    return ContextCompat.getColor(this, typedValue.resourceId)
}

/**
 * Gets a color using a Color resource.
 *
 * @param colorRes The Color resource to get.
 * @return The color value. This represents the current state of the color resource.
 */
@ColorInt
@Suppress("DEPRECATION")
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
