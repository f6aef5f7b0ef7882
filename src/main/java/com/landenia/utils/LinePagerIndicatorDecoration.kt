/*
 * Reserves a strip under the items in getItemOffsets and paints a centered row of rounded strokes
 * into that strip in onDrawOver. The sizes below are shared by both passes.
 */
package com.landenia.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landenia.extensions.px

/**
 * Draws one short line per page below a horizontal RecyclerView; the line of the page that is
 * shown is drawn opaque, the others faded.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val indicatorHeight = 16.px
    private val itemLength = 16.px
    private val itemPadding = 4.px

    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2.px.toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each item is padded at the bottom by indicatorHeight; onDrawOver centers the strokes
        // vertically in that last strip of the parent's height.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: return
        // With no adapter, or with only one page, nothing is drawn.
        if (itemCount < 2) return

        // For 3 pages this is 3·16 + 2·4 = 56 in the numbers given to px; half of what remains of
        // the width goes on each side.
        val totalLength = itemLength * itemCount + itemPadding * (itemCount - 1)
        val startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        // The first fully visible page counts as shown. While a swipe leaves none fully visible,
        // the first partly visible page counts instead, and 0 is used without a
        // LinearLayoutManager.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        for (i in 0 until itemCount) {
            // An alpha of 66 out of 255 gives the faded lines.
            paint.color = if (i == active) Color.WHITE else Color.argb(66, 255, 255, 255)
            val x = startX + i * (itemLength + itemPadding)
            c.drawLine(x, y, x + itemLength, y, paint)
        }
    }
}
