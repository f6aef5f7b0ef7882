// Stand-in for MPAndroidChart's LineDataSet (the library is not served here): keeps the entries,
// the legend label and the drawing settings that LineChart draws the series with.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis

class LineDataSet(val entries: List<Entry>, val label: String?) {
    var axisDependency = YAxis.AxisDependency.LEFT
    /** Line colour (ARGB). */
    var color = Color.rgb(140, 234, 255)
    /** Line width in dp. */
    var lineWidth = 1f
    var isDrawValuesEnabled = true
        private set
    var isDrawCirclesEnabled = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }
}
