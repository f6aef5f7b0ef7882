/*
 * Loads a string resource and fills its format placeholders with the given strings.
 */
package com.landenia.utils

import android.content.Context

class FormatHelper(private val context: Context) {

    fun getString(resourceId: Int, vararg args: String): String {
        val format = context.getString(resourceId)
        return format.format(*args)
    }
}
