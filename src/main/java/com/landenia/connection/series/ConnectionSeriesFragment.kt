/*
 * Shows the series of the grill passed in the navigation arguments as a grid, using a view model
 * that Koin builds with that grill. The layout gets the grill's manufacturer and the view model.
 * When a series is picked, the screen either closes if it was opened from settings or moves on to
 * discovery.
 */
package com.landenia.connection.series

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.landenia.R
import com.landenia.connection.BaseConnectionFragment
import com.landenia.connection.ConnectionConstants
import com.landenia.databinding.FragmentConnectionSeriesBinding

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConnectionSeriesFragment :
    BaseConnectionFragment<FragmentConnectionSeriesBinding>(R.layout.fragment_connection_series) {

    private val args: ConnectionSeriesFragmentArgs by navArgs()
    /**
     * The injection is lazy, so the grill is read from the arguments only on first use in
     * onViewCreated.
     */
    private val viewModel: ConnectionSeriesViewModel by inject { parametersOf(args.grill) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.manufacturer = args.grill.manufacturer
        binding.viewModel = viewModel
        binding.burners.layoutManager = GridLayoutManager(requireContext(), ConnectionConstants.BURNERS_LIST_GRIDS)
        binding.toolbar.setOnBackClick { pop() }

        // The event is single-shot, so each tap triggers navigation once.
        viewModel.onSeriesClick.observe(this) {
            when {
                isCalledFromSettings() -> finish()
                else -> navigate(
                    ConnectionSeriesFragmentDirections.actSeriesToDiscover()
                )
            }
        }
    }
}
