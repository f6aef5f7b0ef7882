// Stand-in for MPAndroidChart's Entry (the library is not served here): one data point, x and y.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
