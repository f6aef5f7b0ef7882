// Stand-in for MPAndroidChart's LineChart (the library is not served here): keeps the data sets and
// the axis, legend and offset settings it is given and draws each data set as a plain polyline in
// its colour, scaled to the entries' x/y range, with axis labels through the axes' formatters, grid
// lines and a legend. It has no touch handling: the whole series is always in view.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    val legend = Legend()

    /** Drawn on the next onDraw; callers invalidate() after setting it. */
    var data: LineData? = null

    /** Offsets in dp around the drawing area (minOffset on every side, the extras added to it). */
    var extraLeftOffset = 0f
    var extraRightOffset = 0f
    var extraBottomOffset = 0f
    var minOffset = 15f

    /** Touch settings, kept for callers; this stand-in neither drags nor zooms. */
    var isDragEnabled = true
    var isDoubleTapToZoomEnabled = true
    private var drawGridBackground = false

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }

    /** Nothing to switch: this stand-in has no zoom. */
    fun setScaleEnabled(enabled: Boolean) = Unit

    fun setPinchZoom(enabled: Boolean) = Unit

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
        invalidate()
    }

    fun setHardwareAccelerationEnabled(enabled: Boolean) {
        setLayerType(if (enabled) LAYER_TYPE_HARDWARE else LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dataSets = data?.dataSets.orEmpty()
        val sets = dataSets.filter { it.entries.isNotEmpty() }
        if (sets.isEmpty()) return
        val dp = resources.displayMetrics.density
        textPaint.textSize = 10 * dp
        val lineHeight = textPaint.fontSpacing

        // Legend items flow from the left and wrap; the legend sits at the bottom of the view.
        val legendLeft = paddingLeft + minOffset * dp
        var legendX = legendLeft
        var legendRow = 0
        val legendItems = if (!legend.isEnabled) emptyList() else dataSets.map { set ->
            val itemWidth = 12 * dp + textPaint.measureText(set.label.orEmpty())
            if (legendX > legendLeft && (legend.orientation == Legend.LegendOrientation.VERTICAL
                        || legendX + itemWidth > width - paddingRight)) {
                legendX = legendLeft
                legendRow++
            }
            Triple(set, legendX, legendRow).also { legendX += itemWidth + 12 * dp }
        }
        val legendHeight = if (legendItems.isEmpty()) 0f else (legendRow + 1) * lineHeight + 4 * dp

        var xMin = sets.minOf { set -> set.entries.minOf { it.x } }
        var xMax = sets.maxOf { set -> set.entries.maxOf { it.x } }
        if (xMax == xMin) { xMin -= 1; xMax += 1 }
        val leftRange = yRange(sets, YAxis.AxisDependency.LEFT)
        val rightRange = yRange(sets, YAxis.AxisDependency.RIGHT)
        val leftLabels = if (axisLeft.isEnabled) labels(axisLeft, leftRange.first, leftRange.second) else emptyList()
        val rightLabels = if (axisRight.isEnabled) labels(axisRight, rightRange.first, rightRange.second) else emptyList()
        val xLabels = if (xAxis.isEnabled) labels(xAxis, xMin, xMax) else emptyList()
        val xLabelHeight = if (xLabels.isEmpty()) 0f else lineHeight + 4 * dp

        val contentLeft = paddingLeft + (minOffset + extraLeftOffset) * dp + labelWidth(leftLabels, axisLeft, dp)
        val contentRight = width - paddingRight - (minOffset + extraRightOffset) * dp - labelWidth(rightLabels, axisRight, dp)
        // Half a line above the drawing area keeps the top value label inside the view.
        val contentTop = paddingTop + minOffset * dp + (if (xAxis.position == XAxis.XAxisPosition.TOP) xLabelHeight
        else if (leftLabels.isEmpty() && rightLabels.isEmpty()) 0f else lineHeight / 2)
        val contentBottom = height - paddingBottom - legendHeight - (minOffset + extraBottomOffset) * dp -
                if (xAxis.position == XAxis.XAxisPosition.BOTTOM) xLabelHeight else 0f
        if (contentRight <= contentLeft || contentBottom <= contentTop) return

        fun px(x: Float) = contentLeft + (x - xMin) / (xMax - xMin) * (contentRight - contentLeft)
        fun py(y: Float, range: Pair<Float, Float>) =
            contentBottom - (y - range.first) / (range.second - range.first) * (contentBottom - contentTop)

        linePaint.strokeWidth = dp
        if (drawGridBackground) {
            linePaint.style = Paint.Style.FILL
            linePaint.color = 0xFFF0F0F0.toInt()
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, linePaint)
            linePaint.style = Paint.Style.STROKE
        }

        // Grid lines at the labels, then the axis lines along the drawing area.
        linePaint.color = xAxis.gridColor
        xLabels.forEach { canvas.drawLine(px(it), contentTop, px(it), contentBottom, linePaint) }
        for ((axis, axisLabels, range) in listOf(
            Triple(axisLeft, leftLabels, leftRange), Triple(axisRight, rightLabels, rightRange))) {
            linePaint.color = axis.gridColor
            axisLabels.forEach { canvas.drawLine(contentLeft, py(it, range), contentRight, py(it, range), linePaint) }
        }
        if (xAxis.isEnabled) {
            linePaint.color = xAxis.axisLineColor
            val y = if (xAxis.position == XAxis.XAxisPosition.TOP) contentTop else contentBottom
            canvas.drawLine(contentLeft, y, contentRight, y, linePaint)
        }
        if (axisLeft.isEnabled) {
            linePaint.color = axisLeft.axisLineColor
            canvas.drawLine(contentLeft, contentTop, contentLeft, contentBottom, linePaint)
        }
        if (axisRight.isEnabled) {
            linePaint.color = axisRight.axisLineColor
            canvas.drawLine(contentRight, contentTop, contentRight, contentBottom, linePaint)
        }

        // Each data set as a polyline in its colour, in list order (later sets over earlier ones).
        val path = Path()
        for (set in sets) {
            val range = if (set.axisDependency == YAxis.AxisDependency.LEFT) leftRange else rightRange
            path.reset()
            set.entries.forEachIndexed { i, e ->
                if (i == 0) path.moveTo(px(e.x), py(e.y, range)) else path.lineTo(px(e.x), py(e.y, range))
            }
            linePaint.color = set.color
            linePaint.strokeWidth = set.lineWidth * dp
            canvas.drawPath(path, linePaint)
            textPaint.color = set.color
            for (e in set.entries) {
                if (set.isDrawCirclesEnabled) canvas.drawCircle(px(e.x), py(e.y, range), 4 * dp, textPaint)
                if (set.isDrawValuesEnabled) {
                    val text = e.y.toString()
                    canvas.drawText(text, px(e.x) - textPaint.measureText(text) / 2, py(e.y, range) - 6 * dp, textPaint)
                }
            }
        }

        // Axis labels through each axis' formatter.
        textPaint.color = xAxis.textColor
        val xBaseline = if (xAxis.position == XAxis.XAxisPosition.TOP) contentTop - 4 * dp - textPaint.descent()
        else contentBottom + 4 * dp - textPaint.ascent()
        for (x in xLabels) {
            val text = xAxis.valueFormatter.getAxisLabel(x, xAxis)
            val textWidth = textPaint.measureText(text)
            var left = px(x) - textWidth / 2
            if (xAxis.isAvoidFirstLastClippingEnabled) {
                left = max(paddingLeft.toFloat(), min(left, width - paddingRight - textWidth))
            }
            canvas.drawText(text, left, xBaseline, textPaint)
        }
        val centre = (textPaint.ascent() + textPaint.descent()) / 2
        for ((axis, axisLabels, range) in listOf(
            Triple(axisLeft, leftLabels, leftRange), Triple(axisRight, rightLabels, rightRange))) {
            textPaint.color = axis.textColor
            for (y in axisLabels) {
                val text = axis.valueFormatter.getAxisLabel(y, axis)
                val left = if (axis === axisLeft) contentLeft - 4 * dp - textPaint.measureText(text) else contentRight + 4 * dp
                canvas.drawText(text, left, py(y, range) - centre, textPaint)
            }
        }

        for ((set, x, row) in legendItems) {
            val baseline = height - paddingBottom - (legendRow - row) * lineHeight - textPaint.descent()
            val middle = baseline + centre
            textPaint.color = set.color
            canvas.drawRect(x, middle - 4 * dp, x + 8 * dp, middle + 4 * dp, textPaint)
            textPaint.color = xAxis.textColor
            canvas.drawText(set.label.orEmpty(), x + 12 * dp, baseline, textPaint)
        }
    }

    /**
     * The y range of the data sets scaled against the given side (all data sets when none is),
     * with a tenth of the span added above and below.
     */
    private fun yRange(sets: List<LineDataSet>, side: YAxis.AxisDependency): Pair<Float, Float> {
        val own = sets.filter { it.axisDependency == side }.ifEmpty { sets }
        val low = own.minOf { set -> set.entries.minOf { it.y } }
        val high = own.maxOf { set -> set.entries.maxOf { it.y } }
        val space = if (high > low) (high - low) / 10 else 1f
        return (low - space) to (high + space)
    }

    /** Label values within min..max: labelCount evenly spread when forced, else round steps. */
    private fun labels(axis: AxisBase, min: Float, max: Float): List<Float> {
        val count = axis.labelCount
        if (axis.isForceLabelsEnabled) return List(count) { min + it * (max - min) / (count - 1) }
        var step = (max - min) / (count - 1)
        val magnitude = 10f.pow(floor(log10(step)))
        step = max(round(step / magnitude), 1f) * magnitude
        if (axis.isGranularityEnabled) step = max(step, axis.granularity)
        val first = ceil(min / step) * step
        return List(floor((max - first) / step).toInt().coerceIn(-1, 49) + 1) { first + it * step }
    }

    private fun labelWidth(values: List<Float>, axis: AxisBase, dp: Float): Float =
        if (values.isEmpty()) 0f
        else values.maxOf { textPaint.measureText(axis.valueFormatter.getAxisLabel(it, axis)) } + 8 * dp
}
