/*
 * Tab screen with one action button that starts PreparationActivity using the intent built by its
 * preheat factory.
 */
package com.landenia.presets.tabs.preheat

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentTabPreheatBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.prepare.PreparationActivity

class TabPreheatFragment : BaseFragment<FragmentTabPreheatBinding>(R.layout.fragment_tab_preheat),
    HasNavBar {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAction.setOnClickListenerDebounced {
            // The intent comes from PreparationActivity's preheat factory and is started from the
            // fragment's own context.
            requireContext().startActivity(PreparationActivity.startWithPreheat(requireContext()))
        }
    }
}
