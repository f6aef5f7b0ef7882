/*
 * Shows pairing progress for the devices passed in the navigation arguments, then turns the action
 * button into either leaving or retrying once the result is known. Koin builds the view model with
 * the device list as its parameter, and the layout binds to it directly.
 */
package com.landenia.connection.pairing

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.landenia.R
import com.landenia.connection.BaseConnectionFragment
import com.landenia.databinding.FragmentConnectionPairingBinding
import com.landenia.extensions.setOnClickListenerDebounced
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus

class ConnectionPairingFragment
    : BaseConnectionFragment<FragmentConnectionPairingBinding>(R.layout.fragment_connection_pairing) {

    private val args: ConnectionPairingFragmentArgs by navArgs()

    internal val viewModel: ConnectionPairingViewModel by inject {
        parametersOf(args.devicesToConnect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // The callback is enabled from the start and tied to the view lifecycle, so back presses
        // are swallowed while this screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable back
            }
        })

        // The click listener is replaced on every status change, so a tap acts on the latest
        // status; taps while CONNECTING do nothing.
        viewModel.connectionStatus.observe(this) {
            binding.btnAction.setOnClickListenerDebounced {
                when (it) {
                    ConnectionStatus.SUCCESS,
                    ConnectionStatus.PARTIAL -> {
                        finish()
                    }
                    ConnectionStatus.FAILED -> {
                        viewModel.retryConnection()
                    }
                    else -> {}
                }
            }
        }
    }
}
