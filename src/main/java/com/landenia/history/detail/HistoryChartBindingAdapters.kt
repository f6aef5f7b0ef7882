/*
 * Binding adapter for the layout's chartData attribute that styles a LineChart and loads the given
 * data sets. Each binding applies the whole style again: a bottom x axis labelled through
 * toAbsoluteTime, a right y axis in whole degrees Celsius with the left axis hidden, and every
 * drag and zoom gesture turned off.
 */
package com.landenia.history.detail

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.landenia.extensions.toAbsoluteTime

@BindingAdapter("chartData")
fun LineChart.setChartData(chartData: List<LineDataSet>) {
    xAxis.apply {
        isEnabled = true
        textColor = Color.BLACK
        position = XAxis.XAxisPosition.BOTTOM
        gridColor = Color.TRANSPARENT
        axisLineColor = Color.TRANSPARENT
        granularity = 1f // minimum axis-step (interval) is 1
        isGranularityEnabled = true
        setAvoidFirstLastClipping(true)
        // Asks for about four labels without forcing exactly four, so the chart may shift them to
        // fit the granularity of 1.
        setLabelCount(4, false)
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The x value is divided by 60 before formatting, so an x of 150 reaches
                // toAbsoluteTime as 2.5.
                return (value.toDouble() / 60).toAbsoluteTime(false)
            }
        }
    }

    axisLeft.apply {
        isEnabled = false
    }

    axisRight.apply {
        isEnabled = true
        setLabelCount(5)
        axisLineColor = Color.TRANSPARENT
        gridColor = Color.LTGRAY
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // toInt truncates toward zero, so 21.9 shows as "21 °C" and -0.5 as "0 °C".
                return "${value.toInt()} °C"
            }
        }
    }

    setHardwareAccelerationEnabled(true)
    extraLeftOffset = 10f
    extraRightOffset = 10f
    extraBottomOffset = 10f
    minOffset = 0f

    description.isEnabled = false
    legend.apply {
        isEnabled = true
        orientation = Legend.LegendOrientation.HORIZONTAL
    }

    // Together with the next three calls, this keeps the chart static, so the fixed label layout
    // set above is never rescaled by touch.
    isDragEnabled = false
    isDoubleTapToZoomEnabled = false
    setScaleEnabled(false)
    setPinchZoom(false)
    setDrawGridBackground(false)
    // Every call replaces the chart's data with the new list, and invalidate redraws the chart at
    // once.
    data = LineData(chartData)
    invalidate()
}
