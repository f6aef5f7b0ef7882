/*
 * Sets TextView text from HTML, either directly or through the htmlText binding adapter with a
 * string resource.
 */
package com.landenia.extensions

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

fun TextView.setHtmlText(html: String) {
    // Compact mode separates block elements with single line breaks.
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * 0 (no resource) leaves the text empty.
 */
@BindingAdapter("htmlText")
fun TextView.setHtmlTextValue(@StringRes stringRes: Int) {
    if (stringRes == 0) text = null else setHtmlText(context.getString(stringRes))
}
