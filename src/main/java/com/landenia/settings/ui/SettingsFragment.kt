/*
 * Hosts the settings screen and reacts to the LiveData streams of SettingsViewModel. List items
 * refill the adapter, warnings are published after a delay, and nav directions drive navigation. A
 * true crash event opens a dialog that throws on purpose, and action events open device, language,
 * imprint or privacy screens. onResume reapplies the nav bar and status bar each time the fragment
 * becomes active.
 */
package com.landenia.settings.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.landenia.R
import com.landenia.adapter.MultiViewAdapter
import com.landenia.base.HasNavBar
import com.landenia.databinding.FragmentSettingsBinding
import com.landenia.extensions.configureStatusBar
import com.landenia.extensions.navigate
import com.landenia.extensions.showDeviceList
import com.landenia.extensions.showNav
import com.landenia.extensions.viewBinding
import com.landenia.service.WarnProvider
import com.landenia.settings.language.LanguagePickerBottomSheetDialog
import com.landenia.utils.UrlHelper
import org.koin.android.ext.android.inject

class SettingsFragment : Fragment(R.layout.fragment_settings), HasNavBar {
    private val viewModel by inject<SettingsViewModel>()
    private val urlHelper by inject<UrlHelper>()
    private val warnProvider by inject<WarnProvider>()

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Created with the fragment, before any view exists; the list gets it as its adapter in
     * onViewCreated.
     */
    private val multiViewAdapter = MultiViewAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsList.apply {
            adapter = multiViewAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.listItems.observe(this) {
            // The whole item list is replaced, then the adapter is told to refresh.
            multiViewAdapter.setItems(it)
            multiViewAdapter.notifyUpdate()
        }

        // Each warning is posted on the list view and published 2500 ms later, on the main thread.
        viewModel.warningEvent.observe(this) { warning ->
            binding.settingsList.postDelayed(
                { warnProvider.publishWarning(warning) },
                2500
            )
        }

        viewModel.navDirections.observe(this) {
            navigate(it)
        }

        viewModel.crashEvent.observe(this) {
            // A false value shows nothing; only true opens the dialog.
            if (it) {
                // The positive button throws SendLogException inside the click handler on the main
                // thread, where nothing catches it, so the app terminates. The negative button
                // only dismisses the dialog.
                AlertDialog
                    .Builder(requireContext())
                    .setPositiveButton("Ok, Log senden") { _, _ ->
                        throw SendLogException()
                    }
                    .setNegativeButton("Abbrechen") { dialogInterface, _ -> dialogInterface.dismiss() }
                    .setMessage("Beim Klick auf 'Log senden' wird die App abstürzen. Anschließend musst du sie wieder manuell starten, damit die Logs übertragen werden.")
                    .show()
            }
        }

        viewModel.actionEvent.observe(this) {
            // Each of the five ActionEvent values has its own branch; a new value would need a
            // branch here.
            when (it) {
                ActionEvent.SHOW_DEVICES -> showDeviceList()
                ActionEvent.CLEAR_DEVICES_REQUEST -> clearDevicesRequest()
                ActionEvent.SELECT_LANGUAGE -> LanguagePickerBottomSheetDialog.show(this)
                ActionEvent.OPEN_IMPRINT -> urlHelper.openUrl(R.string.link_imprint)
                ActionEvent.OPEN_PRIVACY_POLICY -> urlHelper.openUrl(R.string.link_privacy_policy)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the nav bar and status bar settings are restored after
        // returning from other screens.
        showNav()
        configureStatusBar(false, false)
    }

    /**
     * Asks for confirmation first; viewModel.clearDevices runs only on the positive button, and
     * cancel just dismisses.
     */
    private fun clearDevicesRequest() {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.dialog_reset_devices_title)
            setMessage(R.string.dialog_reset_devices_text)
            setNegativeButton(R.string.preset_delete_cancel) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.dialog_reset_devices_button) { dialog, _ ->
                viewModel.clearDevices()
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.show()
        // getButton returns the button only after show(), which is why the red text color is
        // applied after the dialog is shown.
        val deleteButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        deleteButton.setTextColor(ContextCompat.getColor(dialog.context, R.color.red))
    }

}
