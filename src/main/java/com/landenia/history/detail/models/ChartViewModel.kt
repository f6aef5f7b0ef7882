/*
 * Turns one recorded History into four temperature line series for a chart row in a recycler list,
 * and tells the list adapter how to compare those rows. chartData reads every history item after
 * the first and places each reading at its offset in seconds from the history's own start time. It
 * splits each reading into measured and target values for grill and core temperature, then styles
 * each series for the left axis. isLoading is true while the item list is empty. The comparator
 * methods match rows by history id and treat them as unchanged while the item count stays the
 * same.
 */
package com.landenia.history.detail.models

import android.content.Context
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.landenia.BR
import com.landenia.R
import com.landenia.bluetooth.BtUtils
import com.landenia.data.models.History
import com.landenia.extensions.color
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.RecyclerItemComparator
import com.landenia.recycler.items.IsRecyclerItem

data class ChartViewModel(val history: History) : IsRecyclerItem, RecyclerItemComparator {

    fun chartData(context: Context): List<LineDataSet> {
        val temperatureEntries = mutableListOf<Entry>()
        val targetTemperatureEntries = mutableListOf<Entry>()
        val targetCoreTemperatureEntries = mutableListOf<Entry>()
        val coreTemperatureEntries = mutableListOf<Entry>()

        history.historyItems //Drop first item
            .drop(1)
            .forEach {
            // The x value is the millisecond gap from the history start divided by 1000. For
            // example, an item logged 90 000 ms after the start gives x = 90f. A null temperature
            // is plotted as 0.
            temperatureEntries.add(Entry((it.dateTime.time - history.dateTime.time) / 1000f, (it.temperature ?: 0).toFloat()))
            targetTemperatureEntries.add(
                Entry(
                    (it.dateTime.time - history.dateTime.time) / 1000f,
                    (it.targetTemperature ?: 0).toFloat()
                )
            )
            // Elvis binds tighter than the comparison, so a null target is read as 0.0. Only
            // targets above zero make points, which leaves this series empty for a cook without a
            // core target.
            if (it.targetCoreTemperature ?: 0.0 > 0) {
                targetCoreTemperatureEntries.add(
                    Entry(
                        (it.dateTime.time - history.dateTime.time) / 1000f,
                        (it.targetCoreTemperature ?: 0.0).toFloat()
                    )
                )
            }
            // Core temperature readings of CORE_TEMP_INVALID are left out of the chart
            if (it.coreTemperature != BtUtils.CORE_TEMP_INVALID) {
                // Each core reading that passes the check shares the same seconds offset as the
                // other three series, so the lines stay aligned on x.
                coreTemperatureEntries.add(
                    Entry(
                        (it.dateTime.time - history.dateTime.time) / 1000f,
                        (it.coreTemperature ?: 0).toFloat()
                    )
                )
            }
        }

        // Point labels and circles are turned off for all four series. Measured series are drawn 2
        // px wide and target series 1 px wide, so the two kinds can be told apart.
        val temperatureSet =
            LineDataSet(temperatureEntries, context.getString(R.string.chart_temperature)).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawValues(false)
                setDrawCircles(false)
                lineWidth = 2f
                color = context.color(R.color.chartTemperature)
            }

        val targetTemperatureSet =
            LineDataSet(
                targetTemperatureEntries,
                context.getString(R.string.chart_target_temperature)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawValues(false)
                setDrawCircles(false)
                lineWidth = 1f
                color = context.color(R.color.chartTargetTemperature)
            }

        val coreTemperatureSet =
            LineDataSet(
                coreTemperatureEntries,
                context.getString(R.string.chart_core_temperature)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 2f
                color = context.color(R.color.chartCoreTemperature)
            }

        val targetCoreTemperatureSet =
            LineDataSet(
                targetCoreTemperatureEntries,
                context.getString(R.string.chart_target_core_temperature)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 1f
                color = context.color(R.color.chartTargetCoreTemperature)
            }

        // The list order sets the drawing order, so the two target lines are painted first and the
        // measured lines sit on top of them.
        return listOf(targetTemperatureSet, targetCoreTemperatureSet, temperatureSet, coreTemperatureSet)
    }

    val isLoading: Boolean
        get() = history.historyItems.isEmpty()

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(data = this, layoutId = R.layout.list_item_chart, variableId = BR.viewModel)

    /**
     * Rows are the same item when they hold the same history id, even if other fields differ.
     */
    override fun isSameItem(other: Any): Boolean = this === other
            || other is ChartViewModel && history.id == other.history.id

    /**
     * The cast throws if other is not a ChartViewModel. Content counts as equal whenever the item
     * counts match, so readings that change without changing the count do not redraw the row.
     */
    override fun isSameContent(other: Any): Boolean = with (other as ChartViewModel) {
        this@ChartViewModel.history.historyItems.size == other.history.historyItems.size
    }
}
