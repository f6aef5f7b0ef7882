/*
 * Opens a URL, given directly or as a string resource, in a Custom Tab with the app's blue
 * toolbar. If nothing can open it, it shows a toast instead.
 */
package com.landenia.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.landenia.R

class UrlHelper(private val context: Context) {

    fun openUrl(@StringRes resId: Int) {
        openUrl(context.getString(resId))
    }

    fun openUrl(url: String?) {
        // Null or empty URLs return without launching anything.
        url ?: return
        if (url.isEmpty()) return

        val builder = CustomTabsIntent.Builder()
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.primaryBlue))
            .build()
        builder.setDefaultColorSchemeParams(colorSchemeParams)
        val customTabsIntent = builder.build()
        // Needed for starting an activity from a context that may not be an Activity.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            Toast.makeText(context, context.getString(R.string.activity_not_found_exception_url, url), Toast.LENGTH_LONG).show()
        }
    }
}
