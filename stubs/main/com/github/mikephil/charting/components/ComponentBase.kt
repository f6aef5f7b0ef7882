// Stand-in for MPAndroidChart's ComponentBase (the library is not served here): the switch that
// LineChart reads before drawing a part of the chart (axis, legend, description).
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}
