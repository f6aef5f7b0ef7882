/*
 * A base bottom sheet that inflates a given layout and exposes it as a typed data binding through
 * the dataBinding delegate. The binding can only be read while the fragment's view exists. Helpers
 * adjust expansion, dragging and dismissal on the sheet's dialog, so they are meaningful only once
 * the dialog has been created.
 */
package com.landenia.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landenia.R

/**
 * Basic data binding BottomSheetDialogFragment.
 */
open class DataBindingBottomSheetDialogFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int
) : BottomSheetDialogFragment() {

    protected val binding: T by dataBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the view itself.
        return inflater.inflate(contentLayoutId, container, false)
    }

    /**
     * Unlike setHideable, this casts directly and throws if the dialog is null or is not a
     * BottomSheetDialog.
     */
    internal fun setExpandedState(isExpanded: Boolean) {
        (dialog as BottomSheetDialog).behavior.state = if (isExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    internal fun setHideable(hideable: Boolean) {
        with(dialog) {
            if (this is BottomSheetDialog) {
                behavior.run {
                    isHideable = hideable
                    // Dragging is tied to hideable, so a sheet that cannot be hidden also cannot
                    // be dragged.
                    isDraggable = hideable
                }
            }
        }
    }

    /**
     * One flag controls swipe-to-hide, the back button and taps outside the sheet. The null-safe
     * calls make this a no-op before the dialog exists.
     */
    internal fun setDismissible(dismissible: Boolean) {
        setHideable(dismissible)
        dialog?.setCancelable(dismissible)
        dialog?.setCanceledOnTouchOutside(dismissible)
    }

    @StyleRes
    override fun getTheme(): Int {
        // BottomSheetDialogFragment uses this style when it creates the dialog.
        return R.style.Theme_NoWiredStrapInNavigationBar
    }
}
