/*
 * Clips its image to the outline of its background drawable and center-crops the image to fill it;
 * clipping needs both the BACKGROUND outline provider and clipToOutline.
 */
package com.landenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.landenia.R

class CircleImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(R.drawable.circle_imageview_bg)
        scaleType = ScaleType.CENTER_CROP
    }
}
