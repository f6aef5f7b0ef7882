/*
 * A NestedScrollView whose top fading edge strength is always zero, so only the bottom edge can
 * fade.
 */
package com.landenia.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    override fun getTopFadingEdgeStrength(): Float {
        return 0.0f
    }
}
