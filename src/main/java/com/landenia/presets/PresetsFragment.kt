/*
 * Hosts a ViewPager2 and a TabLayout for the presets, timer, core-temperature and preheat tabs.
 * PresetsTabsAdapter supplies the pages, and the mediator callback sets the tab titles and icons.
 * Both index TabItem.values() by position, so pages and labels stay matched only while both follow
 * the enum order. Swiping between pages is turned off, so the page changes through tab selections.
 */
package com.landenia.presets

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentPresetsBinding

/**
 * Show tabs with Presets / Timer / Temperature / Preheat Sub-Tabs
 */
class PresetsFragment : BaseFragment<FragmentPresetsBinding>(R.layout.fragment_presets),
    HasNavBar {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.apply {
            // disable scrolling through gesture
            isUserInputEnabled = false
            adapter = PresetsTabsAdapter(this@PresetsFragment)
        }

        TabLayoutMediator(binding.tabStrip, binding.viewPager) { tab, position ->
            when (TabItem.values()[position]) {
                TabItem.TAB_PRESETS -> tab.apply {
                    setText(R.string.title_presets)
                    setIcon(R.drawable.nav_presets)
                }
                TabItem.TAB_TIMER -> tab.apply {
                    setText(R.string.title_timer)
                    setIcon(R.drawable.icon_timer)
                }
                TabItem.TAB_CORE_TEMP -> tab.apply {
                    setText(R.string.title_core_temp)
                    setIcon(R.drawable.icon_coretemperature)
                }
                TabItem.TAB_PREHEAT -> tab.apply {
                    setText(R.string.title_preheat)
                    setIcon(R.drawable.icon_preheat)
                }
            }
        }.attach()
    }
}
