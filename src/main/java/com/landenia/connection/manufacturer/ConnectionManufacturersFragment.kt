/*
 * Shows grill manufacturers in a grid and navigates to the series screen when one is picked. The
 * injected view model is handed to the binding. Its onDeviceClick event carries the chosen Grill
 * into the navigation action.
 */
package com.landenia.connection.manufacturer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.landenia.R
import com.landenia.connection.BaseConnectionFragment
import com.landenia.connection.ConnectionConstants
import com.landenia.databinding.FragmentConnectionManufacturersBinding
import org.koin.android.ext.android.inject

class ConnectionManufacturersFragment: BaseConnectionFragment<FragmentConnectionManufacturersBinding>(R.layout.fragment_connection_manufacturers) {
    private val viewModel: ConnectionManufacturersViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.manufacturers.layoutManager = GridLayoutManager(
            requireContext(), ConnectionConstants.MANUFACTURERS_LIST_GRIDS
        )
        binding.toolbar.setOnCloseClick { finish() }

        // With the fragment as lifecycle owner, `it` is the Grill posted by the view model's click
        // handler, passed on as the series screen's argument.
        viewModel.onDeviceClick.observe(this) {
            navigate(
                ConnectionManufacturersFragmentDirections.actManufacturerToSeries(
                    it
                )
            )
        }
    }
}
