/*
 * A Toolbar that inflates an inner toolbar layout into itself and forwards its title and
 * navigation button to that inner toolbar. The title comes from the toolbarTitle XML attribute at
 * construction, or later from the property or from either data binding adapter. Data binding picks
 * one adapter for text values and the other for @StringRes ids.
 */
package com.landenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.landenia.R
import com.landenia.databinding.ToolbarCenteredBinding
import com.landenia.extensions.getStringOrRef

class CenteredToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    var toolbarTitle: String? = null
        set(value) {
            field = value
            binding.toolbar.title = value
            invalidate()
        }

    private val binding: ToolbarCenteredBinding = ToolbarCenteredBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must stay below the binding property, because initializers run in source order and assigning
     * toolbarTitle here calls the setter, which reads binding.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CenteredToolbar)
        toolbarTitle = attributes.getStringOrRef(R.styleable.CenteredToolbar_toolbarTitle)
        attributes.recycle()
    }

    /**
     * Each navigation setter replaces the icon and the listener, so whichever of these two methods
     * is called last wins.
     */
    fun setOnCloseClick(onClick: () -> Unit) {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.icon_close)
            setNavigationOnClickListener {
                onClick()
            }
        }
    }

    fun setOnBackClick(onClick: () -> Unit) {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.icon_back)
            setNavigationOnClickListener {
                onClick()
            }
        }
    }
}

@BindingAdapter("toolbarTitle")
fun CenteredToolbar.setToolbarTitle(chars: String?) {
    toolbarTitle = chars
}

@BindingAdapter("toolbarTitle")
fun CenteredToolbar.setToolbarTitle(@StringRes resourceId: Int) {
    toolbarTitle = context.getString(resourceId)
}
