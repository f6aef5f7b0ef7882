/*
 * Draws a ring split into arcs, one per section value, each taking its share of the sum of all
 * values, starting at the top and running clockwise. Progress uses the same units as the section
 * values, not a percentage. Covered sections are drawn in the progress color and the rest in the
 * empty color, and the section that holds the progress end is partly overdrawn. XML attributes
 * feed the same setters at construction.
 */
package com.landenia.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import com.landenia.R
import com.landenia.extensions.getColorFromAttr
import com.landenia.extensions.getIntegerOrDimension
import timber.log.Timber

class SectionedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint()
    private val emptyPaint = Paint()

    private val rect = RectF()

    private var sections: List<Float> = listOf(100.0f)

    private var progressColor: Int = context.getColorFromAttr(android.R.attr.colorPrimary)
    private var emptyColor: Int = ContextCompat.getColor(context, R.color.greyText)

    private var strokeWidth = 25
    /**
     * Degrees given up by each section for the gap after it; each arc loses dividerAngle / 2, so
     * the default gap is 15 degrees.
     */
    private var dividerAngle = 30.0f
    private var progress = 0.0f

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SectionedProgressBar)
        val strokeWidth = attributes.getIntegerOrDimension(R.styleable.SectionedProgressBar_strokeWidth)
        strokeWidth?.let { setStrokeWidth(strokeWidth) }
        // Both colors keep the defaults above when the attribute is absent.
        setProgressColor(attributes.getInt(R.styleable.SectionedProgressBar_progressColor, progressColor))
        setEmptyColor(attributes.getInt(R.styleable.SectionedProgressBar_emptyColor, emptyColor))
        attributes.recycle()
        setupPaint()
    }

    fun setProgressColor(@ColorInt color: Int) {
        Timber.d("setProgressColor: %s", color)
        progressColor = color
        setupPaint()
    }

    fun setProgressColorRes(@ColorRes colorRes: Int) {
        // -1 counts as no resource and leaves the current color unchanged.
        if (colorRes == -1) return
        progressColor = ContextCompat.getColor(context, colorRes)
        setupPaint()
    }

    fun setEmptyColor(@ColorInt color: Int) {
        emptyColor = color
        setupPaint()
    }

    fun setEmptyColorRes(@ColorRes colorRes: Int) {
        if (colorRes == -1) return
        emptyColor = ContextCompat.getColor(context, colorRes)
        setupPaint()
    }

    /**
     * Only stores the pixel size; the paints take it at the next setupPaint call, made by any
     * color setter, and no redraw is requested.
     */
    fun setStrokeWidthDimen(@DimenRes dimenResId: Int) {
        this.strokeWidth = context.resources.getDimensionPixelSize(dimenResId)
    }

    fun setStrokeWidth(@Dimension(unit = Dimension.PX) strokeWidth: Int) {
        this.strokeWidth = strokeWidth
    }

    fun setDividerAngle(angle: Float) {
        this.dividerAngle = angle
    }

    fun getSections() = sections

    fun setSections(sections: List<Float>) {
        this.sections = sections
        invalidate()
    }

    fun getProgress() = progress

    /**
     * Uses section units: with sections [30, 70], a progress of 30 fills exactly the first arc,
     * and any value at or above 100 fills every arc.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of the desired and spec sizes,
     * and UNSPECIFIED returns the desired size; for example, desired 40 with AT_MOST 30 gives 30
     * and logs.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        var result = desiredSize

        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        if (specMode == MeasureSpec.EXACTLY) {
            // Match parent or exact value
            result = specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Wrap content - don't exceed specSize
            result = desiredSize.coerceAtMost(specSize)
        }

        // Result may be somewhat smaller than desiredSize, but it will not crash
        if (result < desiredSize) {
            Timber.d("The view is too small, the content might get cut")
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //Measure Width
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        //Measure Height
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        val width = measureDimension(desiredWidth, widthMeasureSpec)
        val height = measureDimension(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Writes the new size back as fixed pixel values, so later layout passes request exactly
        // this size instead of the match or wrap setting.
        val params: ViewGroup.LayoutParams = layoutParams
        params.width = w
        params.height = h
        layoutParams = params
        invalidate()
    }

    /**
     * Round caps extend past each arc's ends, so the visible gap between sections is narrower than
     * the divider angle suggests.
     */
    private fun setupPaint() {
        listOf(progressPaint, emptyPaint).forEach {
            it.strokeCap = Paint.Cap.ROUND
            it.isAntiAlias = true
            it.strokeWidth = strokeWidth.toFloat()
            it.style = Paint.Style.STROKE
        }
        emptyPaint.color = emptyColor
        progressPaint.color = progressColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The bounds use the measured size inset by INNER_PADDING and ignore the view padding; a
        // non-square view draws an oval.
        rect.set(INNER_PADDING, INNER_PADDING, measuredWidth - INNER_PADDING, measuredHeight - INNER_PADDING)

        // Each section's share of the circle is its value divided by this sum; an empty list draws
        // nothing.
        val factor = sections.sum()
        var startAngle = -90.0f
        var progressedTotal = 0.0f
        sections.forEach {
            // For example, sections [50, 50] with divider 30 give 165-degree arcs that start at
            // -90 and 90.
            val sweepAngle = (it / factor) * DEGREES_IN_CIRCLE - dividerAngle / 2
            if (progress >= factor || progress >= progressedTotal + it) {
                // current progress is bigger then what should be displayed
                canvas.drawArc(rect, startAngle, sweepAngle, false, progressPaint)
            } else {
                // could display progress
                canvas.drawArc(rect, startAngle, sweepAngle, false, emptyPaint)
                // The partial arc scales the section's sweep by the covered fraction; with
                // progress 75 in the example above, the second section overdraws (75 - 50) / 50 *
                // 165 = 82.5 degrees.
                if (progress > 0.0f && progressedTotal == 0.0f) {
                    // special case, progress advances within the first item
                    canvas.drawArc(rect, startAngle, (progress / it) * sweepAngle, false, progressPaint)
                } else if (progressedTotal < progress) {
                    // draw progress normal for sections
                    canvas.drawArc(rect, startAngle, ((progress - progressedTotal) / it) * sweepAngle, false, progressPaint)
                }
            }
            // Advancing by the arc plus half the divider brings the last section's end back to -90
            // + 360.
            progressedTotal += it
            startAngle += sweepAngle + dividerAngle / 2
        }
    }

    companion object {
        private const val DEGREES_IN_CIRCLE = 360.0f
        private const val INNER_PADDING = 16.0f
    }
}
