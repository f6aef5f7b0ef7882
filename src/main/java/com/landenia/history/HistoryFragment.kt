/*
 * Shows the history list bound to an injected view model and, whenever that model emits a selected
 * history, opens the detail screen for that history's id.
 */
package com.landenia.history

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentHistoryBinding
import com.landenia.history.detail.HistoryDetailActivity
import org.koin.android.ext.android.inject

class HistoryFragment : BaseFragment<FragmentHistoryBinding>(R.layout.fragment_history), HasNavBar {

    private val viewModel: HistoryViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        viewModel.openHistory.observe(this) { history ->
            context?.let { context ->
                context.startActivity(HistoryDetailActivity.createIntent(requireContext(), history.id))
            }
        }
    }

}
