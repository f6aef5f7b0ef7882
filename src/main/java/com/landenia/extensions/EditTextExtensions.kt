/*
 * Helpers that keep an EditText in view inside a NestedScrollView, react only to the GO editor
 * action, and strip typed newlines. Each helper installs its own listeners or watchers on the
 * field. Calling keepAlwaysVisible replaces any touch or focus listener set earlier, but adds its
 * TextWatcher alongside any others.
 */
package com.landenia.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.NestedScrollView

fun EditText.keepAlwaysVisible(scrollView: NestedScrollView) {
    // Parents are kept from intercepting the gesture until the finger lifts, so the scroll view
    // does not steal drags meant for the field; returning false still lets the EditText handle the
    // touch itself.
    setOnTouchListener { view, motionEvent ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        if ((motionEvent.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return@setOnTouchListener false
    }
    setOnFocusChangeListener { it, gainFocus ->
        if (gainFocus) {
            // The field's left and top are measured from its own parent, so this lands on the
            // field when that parent is the scroll view's content.
            scrollView.smoothScrollTo(it.left, it.top)
        }
    }
    // Typing in a focused field re-scrolls, so the field stays in view as its content changes.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (this@keepAlwaysVisible.hasFocus()) {
                scrollView.smoothScrollTo(this@keepAlwaysVisible.left, this@keepAlwaysVisible.top)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })
}

fun EditText.onNextKey(callback: (it: EditText) -> Unit) {
    this.setOnEditorActionListener { view, actionId, _ ->
        when (actionId) {
            // Only GO is consumed, and the callback runs only for it; every other action returns
            // false and gets default handling.
            EditorInfo.IME_ACTION_GO -> {
                callback(view as EditText)
                true
            }
            else -> false
        }
    }
}

fun EditText.suppressEnterKey() {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s!=null) {
                // Only the last newline is removed per pass, but the delete fires afterTextChanged
                // again. For "a\nb\n", index 3 goes first, then index 1, leaving "ab".
                for (i in s.length - 1 downTo 0) {
                    if (s[i] == '\n') {
                        s.delete(i, i + 1)
                        break
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
