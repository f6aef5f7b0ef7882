/*
 * Shows preheating progress in a bottom sheet bound to PreheatViewModel and lets the user stop the
 * process. The stop button is hidden whenever the view model reports the device busy. Pressing it
 * asks the view model to stop and then dismisses the sheet. The sheet opens expanded and with
 * setDismissible(false).
 */
package com.landenia.preheat

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.databinding.BottomSheetPreheatBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.ui.dialogs.ProgressDialog
import com.landenia.utils.DataBindingBottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Shows Preheating information.
 */
class PreheatBottomSheet :
    DataBindingBottomSheetDialogFragment<BottomSheetPreheatBinding>(R.layout.bottom_sheet_preheat) {

    private val preheatViewModel: PreheatViewModel by inject()

    private var progressDialog: ProgressDialog? = null
    /**
     * Makes stopPreheating act once, so repeated clicks send one stop and one dismiss. It is never
     * reset, since the sheet goes away right after.
     */
    private var stopping = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = preheatViewModel

        preheatViewModel.deviceBusy.observe(this) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the device
            // is busy, so the sheet does not shift.
            binding.btnStop.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }

        binding.btnStop.setOnClickListenerDebounced { stopPreheating() }

        setExpandedState(true)
        setDismissible(false)
    }

    override fun onDetach() {
        super.onDetach()

        progressDialog = null
    }

    private fun stopPreheating() {
        if (stopping) return
        stopping = true

        preheatViewModel.stop()
        dismissAllowingStateLoss()
    }
}
