package com.landenia.extensions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.landenia.utils.RepeatListener

private const val DEBOUNCE_MS = 500L

/**
 * Clicks that follow the last handled one within DEBOUNCE_MS are dropped.
 */
fun View.setOnClickListenerDebounced(onClick: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MS) {
            lastClick = now
            onClick()
        }
    }
}

fun View.setOnLongClickListenerDebounced(onLongClick: () -> Unit) {
    var lastClick = 0L
    setOnLongClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MS) {
            lastClick = now
            onLongClick()
        }
        true
    }
}

fun View.setVisibilityByBoolean(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Only the given margins change; the others keep their current value.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left ?: it.leftMargin, top ?: it.topMargin, right ?: it.rightMargin, bottom ?: it.bottomMargin)
        layoutParams = it
    }
}

/**
 * The RepeatListener performs clicks while the view is held; each click runs action.
 */
@BindingAdapter("touchListener", "action")
fun View.setTouchListener(touchListener: RepeatListener, action: () -> Unit) {
    setOnTouchListener(touchListener)
    setOnClickListener { action() }
}
