/*
 * Tab screen listing presets through TabPresetsViewModel and opening the preset detail screen.
 * Tapping a row raises openPreset, which starts the detail screen for that preset's id; the add
 * button first asks for a type in PresetTypeChooseSheet. The list is reloaded on each resume.
 */
package com.landenia.presets.tabs.presets

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentTabPresetsBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.presets.detail.PresetDetailActivity
import org.koin.android.ext.android.inject

class TabPresetsFragment : BaseFragment<FragmentTabPresetsBinding>(R.layout.fragment_tab_presets),
    HasNavBar {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val viewModel: TabPresetsViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Each openPreset event starts the detail screen for that preset's id.
        viewModel.openPreset.observe(this) { preset ->
            startActivity(PresetDetailActivity.newIntent(requireContext(), preset.id))
        }

        binding.addPreset.setOnClickListenerDebounced {
            val chooseSheet = PresetTypeChooseSheet()
            // Started through the sheet itself, passing no id and the chosen type.
            chooseSheet.onPresetTypeSelected = { type ->
                chooseSheet.startActivity(PresetDetailActivity.newIntent(chooseSheet.requireContext(), null, type))
            }
            chooseSheet.show(requireActivity().supportFragmentManager, "ChoosePreset")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the list is rebuilt after returning from a detail screen started
        // above.
        viewModel.loadPresets()
    }
}
