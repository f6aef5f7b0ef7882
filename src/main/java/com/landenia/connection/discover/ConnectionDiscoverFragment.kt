/*
 * Runs the Bluetooth device discovery screen and ties scanning to the fragment's visibility. On
 * every resume, PermissionManager is given two callbacks: one finishes the screen, and the other
 * asks the view model to check Bluetooth, which can start a scan. On pause, the scan stops and the
 * selection is cleared. The Connect button follows the view model's selected count, and its click
 * passes the ticked addresses to the pairing destination.
 */
package com.landenia.connection.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.landenia.R
import com.landenia.connection.BaseConnectionFragment
import com.landenia.connection.help.ConnectionHelpActivity
import com.landenia.databinding.FragmentConnectionDiscoverBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.managers.PermissionManager
import org.koin.android.ext.android.inject

class ConnectionDiscoverFragment :
        BaseConnectionFragment<FragmentConnectionDiscoverBinding>(R.layout.fragment_connection_discover) {

    private val discoverViewModel: ConnectionDiscoverViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = discoverViewModel
        binding.devices.layoutManager = LinearLayoutManager(requireContext())

        binding.pairingHelpButton.setOnClickListenerDebounced { startActivity(Intent(requireActivity(), ConnectionHelpActivity::class.java)) }

        // The button is enabled only while at least one device is ticked: a count of 2 enables it,
        // and 0 disables it again.
        discoverViewModel.selectedDevices.observe(this) { devices ->
            binding.btnConnect.isEnabled = devices > 0
        }

        // The address list is copied into an array when the button is clicked, so later ticks do
        // not change the arguments already sent.
        binding.btnConnect.setOnClickListenerDebounced { navigate(ConnectionDiscoverFragmentDirections.actDiscoverToPairing(discoverViewModel.devicesToConnect.toTypedArray())) }

        binding.toolbar.setOnBackClick { pop() }
    }

    override fun onPause() {
        super.onPause()
        discoverViewModel.stopDiscover()
    }

    override fun onResume() {
        super.onResume()
        PermissionManager.checkBluetoothPermissions(
                requireActivity(),
                { finish() },
                { discoverViewModel.checkBluetoothEnabled() }
        )
    }
}
