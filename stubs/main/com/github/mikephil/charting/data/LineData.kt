// Stand-in for MPAndroidChart's LineData (the library is not served here): the data sets a
// LineChart draws, in drawing order.
package com.github.mikephil.charting.data

class LineData(val dataSets: List<LineDataSet>)
