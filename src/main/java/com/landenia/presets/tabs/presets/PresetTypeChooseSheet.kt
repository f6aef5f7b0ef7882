/*
 * Bottom sheet offering two preset types, duration or core temperature. A tap passes the matching
 * PresetType to the host's callback and then closes the sheet.
 */
package com.landenia.presets.tabs.presets

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.databinding.BottomSheetPresetChooserBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.models.PresetType
import com.landenia.utils.DataBindingBottomSheetDialogFragment

class PresetTypeChooseSheet :
    DataBindingBottomSheetDialogFragment<BottomSheetPresetChooserBinding>(R.layout.bottom_sheet_preset_chooser) {

    /**
     * Set by the host before the sheet is shown; while null, a tap only dismisses. Being a plain
     * property, it is lost when the system recreates the fragment.
     */
    var onPresetTypeSelected: ((PresetType) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.presetTypeDuration.setOnClickListenerDebounced {
            onPresetTypeSelected?.invoke(PresetType.DURATION)
            // Dismissal follows the callback, so the callback can still use the sheet and its
            // context; dismissAllowingStateLoss does not throw when state has already been saved.
            dismissAllowingStateLoss()
        }

        binding.presetTypeCoreTemperature.setOnClickListenerDebounced {
            onPresetTypeSelected?.invoke(PresetType.CORE_TEMPERATURE)
            dismissAllowingStateLoss()
        }
    }
}
