/*
 * Shows the home screen as three layouts (connected, connecting and disconnected), wires each
 * layout's buttons, and reacts to the view model's connection state. onViewCreated binds the view
 * model, sets up the three layouts, then observes connectionStatus. A CONNECTING value starts a
 * connection attempt, and every value sets the status bar from whether the device is disconnected.
 * The pair and connect buttons all go through openConnectDialog, which gives the navigation to the
 * connection screen as the callback of the Bluetooth permission check.
 */
package com.landenia.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.base.HasNavBar
import com.landenia.bluetooth.ConnectionState
import com.landenia.databinding.FragmentHomeBinding
import com.landenia.extensions.configureStatusBar
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.extensions.setOnLongClickListenerDebounced
import com.landenia.managers.PermissionManager
import com.landenia.utils.LinePagerIndicatorDecoration
import com.landenia.utils.UrlHelper
import com.landenia.utils.dialogs.DialogHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home), HasNavBar {

    private val urlHelper: UrlHelper by inject()
    private val viewModel: HomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's binding expressions read from this view model.
        binding.viewModel = viewModel

        prepareConnectedView()
        prepareConnectingView()
        prepareDisconnectedView()

        viewModel.connectionStatus.observe(viewLifecycleOwner) {
            if (it == ConnectionState.CONNECTING) viewModel.initiateConnection()
            val isDeviceDisconnected = it == ConnectionState.DISCONNECTED
            // The same flag goes to both status bar parameters, so DISCONNECTED passes (true,
            // true), and CONNECTED or CONNECTING passes (false, false).
            configureStatusBar(isDeviceDisconnected, isDeviceDisconnected)
        }

        binding.homeLayoutConnected.homeLayoutKeepWarm.btnContinue.setOnClickListenerDebounced {
            // After preheating, the flow continues with the next preset if one remains; otherwise
            // the user is sent to the presets tab to pick one.
            if (viewModel.hasNextPreset()) {
                viewModel.continueAfterPreheat()
            } else {
                switchTab(MenuTab.PRESETS)
            }
        }
    }

    private fun prepareConnectedView() {
        binding.homeLayoutConnected.homeLayoutProcess.apply {
            batteryStatus.setOnClickListenerDebounced { showDeviceList() }
            firmwareUpdateIndicator.setOnClickListenerDebounced { showDeviceList() }
            grillIcon.setOnLongClickListenerDebounced { showDebugSheet() }
            btnStart.setOnClickListenerDebounced { switchTab(MenuTab.PRESETS) }
            // stop runs inside the dialog's callback, so cancelling needs confirmation first.
            btnCancel.setOnClickListenerDebounced { DialogHelper.showCancelDialog(requireContext()) { viewModel?.stop() } }
            btnPair.setOnClickListenerDebounced { openConnectDialog() }
            ledButton.setOnClickListenerDebounced { viewModel?.toggleLed() }

            // The snap helper makes grillInfo settle on one item per swipe, and the decoration
            // draws a line page indicator for it.
            PagerSnapHelper().attachToRecyclerView(grillInfo)
            grillInfo.addItemDecoration(LinePagerIndicatorDecoration())
        }
    }

    private fun prepareConnectingView() {
        binding.homeLayoutConnecting.apply {
            btnPair.setOnClickListenerDebounced { openConnectDialog() }
        }
    }

    private fun prepareDisconnectedView() {
        binding.homeLayoutDisconnected.apply {
            btnBuy.setOnClickListenerDebounced { urlHelper.openUrl(R.string.link_shop) }
            btnConnect.setOnClickListenerDebounced { openConnectDialog() }
        }
    }

    private fun openConnectDialog() =
        PermissionManager.checkBluetoothPermissions(requireActivity()) {
            navigate(HomeFragmentDirections.actHomeToConnection())
        }
}
