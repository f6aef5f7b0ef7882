// Stand-in for MPAndroidChart's ValueFormatter (the library is not served here): turns an axis
// value into the label LineChart draws; the default prints the number.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

open class ValueFormatter {
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toString()
}
