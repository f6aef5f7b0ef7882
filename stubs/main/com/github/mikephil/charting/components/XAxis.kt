// Stand-in for MPAndroidChart's XAxis (the library is not served here): the x axis settings,
// where LineChart puts its labels and whether the outer labels stay inside the view.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    var position = XAxisPosition.TOP
    var isAvoidFirstLastClippingEnabled = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClippingEnabled = enabled
    }

    enum class XAxisPosition { TOP, BOTTOM }
}
