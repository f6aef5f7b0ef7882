/*
 * Formats a chart axis value, read as epoch milliseconds, into a German "day.month." label, and
 * falls back to the raw number if formatting throws.
 */
package com.landenia.history.detail

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChartFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return try {
            SimpleDateFormat("dd.MM.", Locale.GERMAN).format(Date(value.toLong()))
        } catch (e: Exception) {
            value.toString()
        }
    }
}
