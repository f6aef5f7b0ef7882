package com.landenia.extensions

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding

/**
 * Calls [block] with the status bar height whenever window insets are applied to the root view.
 */
fun ViewDataBinding.withSystemBarHeight(block: (currentHeight: Int) -> Unit) {
    // This replaces any earlier listener on root. The insets are returned unconsumed so child
    // views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
        val innerInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

        //extract the height from the insets
        block(innerInsets.top)

        //return the unmodified insets
        insets
    }
}
