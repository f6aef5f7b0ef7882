/*
 * Shows the debug view model's list in a bottom sheet that opens expanded, is closed from its
 * toolbar, and scrolls to the last entry after opening.
 */
package com.landenia.debug

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.databinding.BottomSheetDebugBinding
import com.landenia.utils.DataBindingBottomSheetDialogFragment
import org.koin.android.ext.android.inject

internal class DebugBottomSheet : DataBindingBottomSheetDialogFragment<BottomSheetDebugBinding>(R.layout.bottom_sheet_debug) {

    private val viewModel: DebugViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Binding to the view lifecycle lets LiveData expressions in the layout update while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        setExpandedState(true)
        setDismissible(false)

        binding.toolbar.setOnCloseClick {
            dismissAllowingStateLoss()
        }

        // Scroll to the newest entry once the list has had time to lay out
        binding.recyclerView.postDelayed({
            // With 5 items this scrolls to position 4; with no adapter the fallback of 1 gives
            // position 0.
            binding.recyclerView.scrollToPosition((binding.recyclerView.adapter?.itemCount ?: 1) - 1)
        }, 250)
    }
}
