package com.landenia.extensions

import android.content.res.TypedArray
import android.util.TypedValue

/**
 * A string resource reference is resolved; a literal string is returned as it is.
 */
fun TypedArray.getStringOrRef(index: Int): String? =
    getResourceId(index, 0).takeIf { it != 0 }?.let { resources.getString(it) } ?: getString(index)

/**
 * A dimension is returned in pixels, an integer as it is; null when the attribute is absent.
 */
fun TypedArray.getIntegerOrDimension(index: Int): Int? = when (peekValue(index)?.type) {
    null -> null
    TypedValue.TYPE_DIMENSION -> getDimensionPixelSize(index, 0)
    else -> getInt(index, 0)
}
