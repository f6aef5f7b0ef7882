/*
 * Formats minute counts held as Doubles into short duration labels, and checks temperature
 * readings against BtUtils limits.
 */
package com.landenia.extensions

import com.landenia.bluetooth.BtUtils
import kotlin.math.ceil

fun Double.toTime(roundUp: Boolean = false): String {
    // roundUp rounds up to the next whole minute, so 2.0 stays 2 and 2.1 becomes 3.
    val minutes = if (roundUp && this > 0) {
        ceil(this)
    } else {
        this
    }.toInt()
    // Fractions are truncated, so 125.7 gives hours 2 and mins 5, and the result "2:05 h".
    val hours = minutes / 60
    val mins = minutes % 60
    val seconds = (this * 60).toInt()
    return when {
        hours == 0 && mins == 0 && seconds == 0 -> "0 s"
        // Between one and two minutes the total seconds are shown, so 1.5 gives "90 s".
        hours == 0 && mins == 1 -> "$seconds s"
        hours == 0 -> "$mins min"
        else -> "%d:%02d h".format(hours, mins)
    }
}

fun Double.toAbsoluteTime(full: Boolean = true): String {
    val minutes =
        toInt()
    val hours = minutes / 60
    val mins = minutes % 60
    val seconds = (this * 60).toInt()
    return when {
        hours == 0 && mins == 0 && seconds == 0 -> "0 s"
        hours == 0 && mins == 0 && seconds > 0 -> "$seconds s"
        // Leftover seconds past whole minutes pick this branch, so 2.5 gives seconds 150, leftover
        // 30 and "2:30 min". Exact minutes such as 2.0 fall through to "2 min".
        hours == 0 && mins > 0 && (seconds - (mins * 60)) > 0 -> {
            val secondsLeft = (seconds - (mins * 60))
            if (full) "%d:%02d min".format(mins, secondsLeft)
            else "%d:%02d".format(mins, secondsLeft)
        }
        hours == 0 -> "$mins min"
        else -> "%d:%02d h".format(hours, mins)
    }
}

/**
 * Null and the listed values are rejected. Any other value below MAX_TEMP_VALID (500) passes,
 * including negatives.
 */
fun Double?.isValidTemperature() =
    (this != null && this < BtUtils.MAX_TEMP_VALID && this != BtUtils.TEMPERATURE_UNKNOWN &&
        this != BtUtils.TEMPERATURE_INVALID && this != BtUtils.CORE_TEMP_INVALID)
