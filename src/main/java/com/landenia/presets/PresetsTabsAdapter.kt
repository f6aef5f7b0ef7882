/*
 * Supplies one fragment per TabItem constant to the ViewPager2, in enum declaration order.
 */
package com.landenia.presets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landenia.presets.tabs.preheat.TabPreheatFragment
import com.landenia.presets.tabs.presets.TabPresetsFragment
import com.landenia.presets.tabs.temperature.TabCoreTemperatureFragment
import com.landenia.presets.tabs.timer.TabTimerFragment

class PresetsTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The page count follows the enum size, so each constant maps to exactly one position.
     */
    override fun getItemCount() = TabItem.values().size

    override fun createFragment(position: Int): Fragment {
        // The position indexes values() directly, which is in range because getItemCount caps
        // positions at the constant count.
        return when (TabItem.values()[position]) {
            TabItem.TAB_PRESETS -> TabPresetsFragment()
            TabItem.TAB_TIMER -> TabTimerFragment()
            TabItem.TAB_CORE_TEMP -> TabCoreTemperatureFragment()
            TabItem.TAB_PREHEAT -> TabPreheatFragment()
        }
    }
}
