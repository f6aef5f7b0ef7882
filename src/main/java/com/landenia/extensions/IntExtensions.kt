/*
 * Formats a count of seconds as minutes and seconds, and converts between pixels and dp using the
 * system display density.
 */
package com.landenia.extensions

import android.content.res.Resources

fun Int.toMinSec(withText: Boolean = true): String {
    val minutes = this / 60
    val seconds = this % 60

    return if (minutes == 0)
        // 45 gives "45 s", or "0:45" without text; 125 gives "2:05 min" or "2:05".
        if (withText) String.format( "%02d s",  seconds) else String.format( "%d:%02d",  0, seconds)
    else
        if (withText) String.format( "%d:%02d min", minutes, seconds) else String.format( "%d:%02d", minutes, seconds)
}

/**
 * System density is used, not a Context's. The result is truncated, so 10 at density 2.75 gives 3.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The receiver is minutes, as in Double.toTime.
 */
fun Int.toTime(): String = toDouble().toTime()
