// Stand-in for MPAndroidChart's Legend (the library is not served here): whether LineChart draws
// the legend (a colour square and the label of each data set) and its orientation.
package com.github.mikephil.charting.components

class Legend : ComponentBase() {
    var orientation = LegendOrientation.HORIZONTAL

    enum class LegendOrientation { HORIZONTAL, VERTICAL }
}
