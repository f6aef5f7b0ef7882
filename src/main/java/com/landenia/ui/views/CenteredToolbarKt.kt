@file:JvmName("CenteredToolbarKt")

package com.landenia.ui.views

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("toolbarTitle")
fun CenteredToolbar.setToolbarTitle(chars: String?) {
    toolbarTitle = chars
}

/**
 * Overload for string resource ids; data binding picks an overload by the bound value's type.
 */
@BindingAdapter("toolbarTitle")
fun CenteredToolbar.setToolbarTitle(@StringRes resourceId: Int) {
    toolbarTitle = context.getString(resourceId)
}
