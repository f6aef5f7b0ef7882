/*
 * Bottom sheet that edits one interval of a preset. newInstance stores the preset type, zero-based
 * index and interval as arguments, which the getters read back. onViewCreated seeds the sliders
 * from the stored interval and writes changes into a copy. The delete and save buttons send that
 * copy to the host's callback with a status, then dismiss. The host activity must implement
 * IntervalChangedCallback.
 */
package com.landenia.presets.detail.interval

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landenia.R
import com.landenia.databinding.BottomSheetIntervalEditBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.extensions.stringArgs
import com.landenia.extensions.withArgs
import com.landenia.models.PresetInterval
import com.landenia.models.PresetType
import com.landenia.models.getValue
import com.landenia.models.setValue
import com.landenia.ui.views.SliderView
import com.landenia.utils.DataBindingBottomSheetDialogFragment

class IntervalEditSheet : DataBindingBottomSheetDialogFragment<BottomSheetIntervalEditBinding>(
    R.layout.bottom_sheet_interval_edit
) {

    /**
     * Set in onAttach and cleared in onDetach. It is null outside that window, hence the safe
     * calls in the button handlers.
     */
    private var intervalChangedCallback: IntervalChangedCallback? = null

    companion object {
        const val ARG_PRESET_TYPE = "arg_preset_type"
        const val ARG_INTERVAL_NO = "arg_interval_no"
        const val ARG_INTERVAL = "arg_interval"

        fun newInstance(
            presetType: PresetType,
            intervalIndex: Int,
            interval: PresetInterval,
        ): IntervalEditSheet {
            return IntervalEditSheet().withArgs(
                ARG_PRESET_TYPE to presetType,
                ARG_INTERVAL_NO to intervalIndex,
                ARG_INTERVAL to interval,
            )
        }
    }

    /**
     * Read from the arguments on every access. A missing interval throws IllegalArgumentException
     * with this message.
     */
    private val interval: PresetInterval
        get() = requireNotNull(arguments?.getParcelable<PresetInterval>(ARG_INTERVAL)) { "Interval is required" }

    /**
     * Zero-based index. It is 0 when there are no arguments, and getInt also returns 0 for a
     * missing key.
     */
    private val intervalNumber: Int
        get() = arguments?.getInt(ARG_INTERVAL_NO) ?: 0

    internal val presetType: PresetType
        get() = requireNotNull(arguments?.getParcelable<PresetType>(ARG_PRESET_TYPE)) { "PresetType is required" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        setDismissible(true)
        setHideable(false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Shown one-based, so index 2 appears as 3.
        binding.headline.text = requireContext().stringArgs(
            R.string.preset_temperature_header,
            (intervalNumber + 1).toString(),
        )

        // The sliders edit this copy, so the argument interval stays unchanged.
        val newInterval = interval.copy()

        binding.temperatureSlider.run {
            setValue(interval.temperature)
            setOnValueChanged { newInterval.temperature = it }
        }

        binding.valueSlider.run {
            // The second slider edits a duration for DURATION presets and a core temperature for
            // every other type.
            sliderType = if (presetType == PresetType.DURATION)
                SliderView.SliderType.DURATION
            else
                SliderView.SliderType.CORE_TEMPERATURE
            setValue(interval.getValue(presetType))
            setOnValueChanged { newInterval.setValue(presetType, it) }
        }

        // Delete also sends the edited copy, with status DELETED and the same index.
        binding.btnDelete.setOnClickListenerDebounced {
            intervalChangedCallback?.intervalChanged(
                IntervalResult(
                    status = IntervalChangeStatus.DELETED,
                    intervalNumber = intervalNumber,
                    interval = newInterval,
                )
            )
            // Allows closing even after the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.btnAction.setOnClickListenerDebounced {
            intervalChangedCallback?.intervalChanged(
                IntervalResult(
                    status = IntervalChangeStatus.SAVED,
                    intervalNumber = intervalNumber,
                    interval = newInterval,
                )
            )
            dismissAllowingStateLoss()
        }

        // Tied to viewLifecycleOwner, so it is removed with the view. Back closes the sheet
        // without calling the callback, which drops the edits.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement IntervalChangedCallback.
        this.intervalChangedCallback = context as IntervalChangedCallback
    }

    override fun onDetach() {
        super.onDetach()
        this.intervalChangedCallback = null
    }

}
