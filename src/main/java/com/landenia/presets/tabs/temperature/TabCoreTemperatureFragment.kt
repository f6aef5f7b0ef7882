/*
 * Collects a temperature and a core temperature from two sliders. When the action button is
 * clicked, it opens the preparation activity with both values packed into a CoreTempPreset.
 */
package com.landenia.presets.tabs.temperature

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentTabCoreTemperatureBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.models.CoreTempPreset
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.PresetConst

class TabCoreTemperatureFragment :
    BaseFragment<FragmentTabCoreTemperatureBinding>(R.layout.fragment_tab_core_temperature),
    HasNavBar {
    /**
     * Both fields start at the preset defaults, so clicking before moving either slider still
     * sends a complete preset. Each slider callback overwrites only its own field.
     */
    private var currentTemperature = PresetConst.TEMP_DEFAULT
    private var currentCoreTemperature = PresetConst.CORE_TEMP_DEFAULT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.temperatureSlider.setOnValueChanged { currentTemperature = it }
        binding.coreTemperatureSlider.setOnValueChanged { currentCoreTemperature = it }
        // The preset is built when the click happens, from whatever values the fields hold at that
        // moment, not when the sliders last moved.
        binding.btnAction.setOnClickListenerDebounced {
            requireContext().startActivity(
                PreparationActivity.startWithCoreTemp(
                    requireContext(),
                    CoreTempPreset(currentTemperature, currentCoreTemperature)
                )
            )
        }
    }
}
