// Stand-in for MPAndroidChart's AxisBase (the library is not served here): the axis settings that
// LineChart draws labels, grid lines and the axis line with.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase : ComponentBase() {
    var textColor = Color.BLACK
    var gridColor = Color.GRAY
    var axisLineColor = Color.GRAY
    /** Smallest step between two labels, used while isGranularityEnabled. */
    var granularity = 1f
    var isGranularityEnabled = false
    var valueFormatter = ValueFormatter()
    var labelCount = 6
        private set
    /** True: exactly labelCount labels from min to max; false: about that many at round steps. */
    var isForceLabelsEnabled = false
        private set

    fun setLabelCount(count: Int, force: Boolean = false) {
        labelCount = count.coerceIn(2, 25)
        isForceLabelsEnabled = force
    }
}
