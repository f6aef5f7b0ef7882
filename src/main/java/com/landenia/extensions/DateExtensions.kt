/*
 * Formats a Date in the device time zone as day, month name, year and 24-hour time.
 */
package com.landenia.extensions

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

fun Date.formatDateTime(): String {
    return DateTimeFormatter.ofPattern("dd. MMMM yyyy, HH:mm")
        .format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime())
}
