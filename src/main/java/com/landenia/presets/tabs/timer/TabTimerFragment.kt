/*
 * Collects a temperature and a duration from two sliders. When the action button is clicked, it
 * opens the preparation activity with both values packed into a TimerPreset.
 */
package com.landenia.presets.tabs.timer

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentTabTimerBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.models.TimerPreset
import com.landenia.prepare.PreparationActivity
import com.landenia.presets.PresetConst

class TabTimerFragment :
    BaseFragment<FragmentTabTimerBinding>(R.layout.fragment_tab_timer),
    HasNavBar {
    /**
     * Both fields start at the defaults, so an untouched slider still contributes a value. Each
     * slider callback overwrites only its own field.
     */
    private var currentTemperature = PresetConst.TEMP_DEFAULT
    private var currentDuration = PresetConst.DURATION_DEFAULT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.temperatureSlider.setOnValueChanged { currentTemperature = it }
        binding.durationSlider.setOnValueChanged { currentDuration = it }
        // The TimerPreset is built at click time from the fields' current values.
        binding.btnAction.setOnClickListenerDebounced {
            requireContext().startActivity(
                PreparationActivity.startWithTimer(
                    requireContext(),
                    TimerPreset(currentTemperature, currentDuration)
                )
            )
        }
    }
}
