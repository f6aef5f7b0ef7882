// Stand-in for MPAndroidChart's YAxis (the library is not served here): a value axis of LineChart
// (left or right side) and the side a data set is scaled against.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
