/*
 * Shows the connected devices in a bottom sheet bound to an injected view model, and turns the
 * model's one-shot events into navigation. An engine-test request is forwarded to
 * NavigationController, and an update request opens the firmware upgrade sheet for that device's
 * MAC.
 */
package com.landenia.devicelist

import android.os.Bundle
import android.view.View
import com.landenia.R
import com.landenia.base.NavigationController
import com.landenia.databinding.BottomSheetDevicesBinding
import com.landenia.firmwareupgrade.FirmwareUpgradeBottomSheet
import com.landenia.models.MacValue
import com.landenia.utils.DataBindingBottomSheetDialogFragment
import org.koin.android.ext.android.inject

class DeviceListBottomSheet : DataBindingBottomSheetDialogFragment<BottomSheetDevicesBinding>(R.layout.bottom_sheet_devices) {
    private val viewModel: DeviceListViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow the view's own lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.initEngineTest.observe(this) {
            NavigationController.engineTestEvent.postValue(it)
        }

        viewModel.updateEvent.observe(this) {
            // Only the device MAC from the pair is passed on; the FirmwareInfo half is not used
            // here.
            FirmwareUpgradeBottomSheet.newInstance(MacValue(it.first.mac))
                .show(requireActivity().supportFragmentManager, "FirmwareUpgrade")
        }

        // Close the sheet once no devices are left
        viewModel.items.observe(this) { recyclerItems ->
            if(recyclerItems.isNullOrEmpty()) {
                // Allowing state loss lets the dismiss go through even if the list empties after
                // the host's state was saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
