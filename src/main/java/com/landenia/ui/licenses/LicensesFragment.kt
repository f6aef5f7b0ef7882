/*
 * Shows the license list: the view model is handed to the data-bound layout, the list gets a
 * vertical linear layout, the toolbar back action pops this screen, and every URL the view model
 * emits is opened through UrlHelper.
 */
package com.landenia.ui.licenses

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.databinding.FragmentLicensesBinding
import com.landenia.utils.UrlHelper
import org.koin.android.ext.android.inject

class LicensesFragment : BaseFragment<FragmentLicensesBinding>(
    contentLayoutId = R.layout.fragment_licenses
) {

    private val viewModel by inject<LicensesViewModel>()
    private val urlHelper by inject<UrlHelper>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.licensesList.layoutManager = LinearLayoutManager(requireContext())

        binding.toolbar.setOnBackClick { pop() }

        viewModel.urlToOpen.observe(this) {
            urlHelper.openUrl(it)
        }
    }
}
