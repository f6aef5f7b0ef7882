/*
 * Shows an expanded bottom sheet for one warning that the user cannot dismiss, with the warning
 * read from the fragment arguments. When the view is created, it binds the warning and observes
 * the provider's cancel countdown to show or hide a timer. It also swaps the icon and the continue
 * label for FINISH or POSITIVE warnings. Both buttons force-clear the warning before dismissing
 * the sheet, and the stop button also finishes the grill controller.
 */
package com.landenia.warnings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.landenia.R
import com.landenia.databinding.BottomSheetWarningBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.extensions.toMinSec
import com.landenia.extensions.withArgs
import com.landenia.service.GrillController
import com.landenia.service.WarnProvider
import com.landenia.utils.DataBindingBottomSheetDialogFragment
import org.koin.android.ext.android.inject

class WarningBottomSheet :
    DataBindingBottomSheetDialogFragment<BottomSheetWarningBinding>(R.layout.bottom_sheet_warning) {

    private val grillController: GrillController by inject()
    private val warnProvider: WarnProvider by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.warning = warning

        // A null value hides the timer as INVISIBLE rather than GONE, so the timer keeps its space
        // in the layout; any other value is shown formatted by toMinSec.
        warnProvider.timeToCancel.observe(this) {
            if (it == null) {
                binding.cancelTimer.isInvisible = true
            } else {
                binding.cancelTimer.isVisible = true
                binding.cancelTimer.text =
                    getString(R.string.warning_cancel_timer, it.toMinSec())
            }
        }

        // FINISH is checked before the type branch, so it always gets the grill icon on a dark
        // blue circle plus the finish label. Clearing imageTintList shows the grill drawable
        // without a tint.
        if (warning == Warning.FINISH) {
            binding.icon.apply {
                setImageResource(R.drawable.grill)
                setBackgroundResource(R.drawable.circle_imageview_bg)
                backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.darkBlue))
                imageTintList = null
            }
            binding.btnContinue.text = getString(R.string.warning_continue_btn_finish)
        } else if (warning.warningType == WarningType.POSITIVE) {
            binding.icon.apply {
                setImageResource(R.drawable.icon_info)
                imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primaryBlue))
            }
        }

        // Stop clears the warning, then finishes the grill, then dismisses.
        // dismissAllowingStateLoss avoids an exception if the fragment state was already saved.
        binding.btnStop.setOnClickListenerDebounced {
            warnProvider.clearWarning(force = true)
            grillController.finish()
            dismissAllowingStateLoss()
        }
        binding.btnContinue.setOnClickListenerDebounced {
            warnProvider.clearWarning(force = true)
            dismissAllowingStateLoss()
        }

        setExpandedState(true)
        setDismissible(false)
    }

    /**
     * Read from the arguments on every access, so a sheet created without newInstance throws on
     * its first use in onViewCreated.
     */
    private val warning: Warning
        get() = arguments?.getParcelable(ARG_WARNING)
            ?: throw IllegalArgumentException("WarningType is required")

    companion object {
        private const val ARG_WARNING = "arg_warning_type"

        // Supplies ARG_WARNING, which the warning getter requires.
        fun newInstance(warning: Warning): WarningBottomSheet {
            return WarningBottomSheet().withArgs(
                ARG_WARNING to warning
            )
        }
    }
}
