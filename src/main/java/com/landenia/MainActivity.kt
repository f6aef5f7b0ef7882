/*
 * Hosts the bottom navigation and nav host, and turns app-wide events into dialogs, bottom sheets
 * and Bluetooth prompts. In onCreate each observer (paired devices, Bluetooth state, navigation
 * events, keep-temperature state, warnings, preheat finish, engine test) shows, updates or removes
 * one fragment or dialog. Turning Bluetooth on goes through askEnableBluetooth: permission check,
 * then the system enable prompt through an activity-result launcher. enableBluetoothOnResume
 * carries that request across a trip to the permission settings, so onResume asks again once the
 * user comes back.
 */
package com.landenia

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.elevation.SurfaceColors
import com.landenia.base.BaseActivity
import com.landenia.base.NavigationController
import com.landenia.bluetooth.BluetoothManager
import com.landenia.common.PreheatToolbar
import com.landenia.databinding.ActivityMainBinding
import com.landenia.debug.DebugBottomSheet
import com.landenia.devicelist.DeviceListBottomSheet
import com.landenia.enginetest.EngineTestViewModel
import com.landenia.extensions.startPermissionSettings
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.managers.PermissionManager
import com.landenia.preheat.PreheatBottomSheet
import com.landenia.receivers.BluetoothStateReceiver
import com.landenia.service.WarnProvider
import com.landenia.ui.dialogs.ProgressDialog
import com.landenia.utils.dialogs.DialogHelper
import com.landenia.warnings.Warning
import com.landenia.warnings.WarningBottomSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    companion object {
        private const val NAV_ANIM_DURATION = 300L
        private const val PREHEAT_FRAG = "preheat_frag"
        private const val WARNING_FRAG = "warning_frag"
    }

    /**
     * Set to true only in the permission-denied path, right before the settings screen opens;
     * askEnableBluetooth clears it on entry, so each return from settings re-prompts once rather
     * than on every resume.
     */
    var enableBluetoothOnResume = false

    private val warnProvider: WarnProvider by inject()

    private val bluetoothManager: BluetoothManager by inject()
    private val bluetoothStateReceiver: BluetoothStateReceiver by inject()

    private val engineTestViewModel: EngineTestViewModel by viewModel()

    /**
     * Looked up from the nav host fragment on every access, so it only works after setContentView
     * in onCreate has added that fragment.
     */
    val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    private val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Only a cancelled result is handled: the dialog either
     * retries with askEnableBluetooth or closes the activity.
     */
    private val registerForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                DialogHelper.showBluetoothEnableDeniedDialog(this, {
                    askEnableBluetooth()
                }, {
                    finish()
                })
            }
        }

    /**
     * Returns at once when Bluetooth is already on. Otherwise a granted permission launches the
     * system enable prompt. A denied permission leads through two dialogs, and the negative button
     * of either one finishes the activity.
     */
    @SuppressLint("MissingPermission")
    internal fun askEnableBluetooth() {
        // Reset; it is only set again when the permission settings get opened
        enableBluetoothOnResume = false
        if (bluetoothManager.isBluetoothEnabled()) {
            // If bluetooth is already enabled finish here
            return
        }
        PermissionManager.checkBluetoothPermissions(
            this,
            hasDenied = {
                DialogHelper.showBluetoothEnableDeniedDialog(this, {
                    // The positive choice here sets the resume flag before opening settings, so
                    // the next onResume calls askEnableBluetooth again.
                    DialogHelper.showPermissionsDeniedDialog(this, {
                        // set this to true so the bluetooth enable prompt gets shown
                        // but ONLY after the settings has been called
                        enableBluetoothOnResume = true
                        // Launch settings
                        startPermissionSettings()
                    }, {
                        finish()
                    })
                }, {
                    finish()
                })
            },
            hasGranted = {
                // Permission granted, ask the user to enable bluetooth
                registerForResult.launch(enableBtIntent)
            }
        )
    }
    
    override fun onResume() {
        super.onResume()
        // Runs before the auto-connect check, so the enable prompt from a settings round trip is
        // requested first on every resume.
        if (enableBluetoothOnResume) {
            askEnableBluetooth()
        }
        // When PermissionManager asks for a check, auto-connect starts only if the Bluetooth
        // permissions are granted.
        if (PermissionManager.shouldCheckPermission()) {
            PermissionManager.checkBluetoothPermissions(this@MainActivity, hasGranted = {
                bluetoothManager.startAutoConnect()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        setContentView(binding.root)

        window.navigationBarColor = SurfaceColors.SURFACE_2.getColor(this)

        // The paired-device flow is observed as LiveData tied to this activity's lifecycle; a null
        // or empty list does nothing, and any non-empty list starts auto-connect once permissions
        // are granted.
        bluetoothManager.deviceStorage.pairedDevices.asLiveData().observe(this@MainActivity) { list ->
            if (!list.isNullOrEmpty()) {
                Timber.d("PairedDevices found, checking permission...")
                PermissionManager.checkBluetoothPermissions(this, hasGranted = {
                    bluetoothManager.startAutoConnect()
                })
            }
        }

        // Ask to enable bluetooth when it gets disabled
        bluetoothStateReceiver.bluetoothState.observe(this@MainActivity) {
            Timber.d("bluetoothState: %s", it)
            // Only the Disabled state reacts; every other state is logged and ignored.
            when (it) {
                BluetoothStateReceiver.BluetoothState.Disabled -> {
                    askEnableBluetooth()
                }
                else -> Unit
            }
        }

        NavigationController.switchTabEvent.observe(this@MainActivity) { newTab ->
            switchTab(newTab)
        }

        NavigationController.preheatEvent.observe(this@MainActivity) {
            togglePreheatDialog(it)
        }

        // Each new state replaces the whole compose content with a fresh toolbar; the close button
        // asks for confirmation before the timer is cancelled.
        KeepTemperatureManager.state.observe(this@MainActivity) { state ->
            binding.composeView.setContent {
                PreheatToolbar(
                    keepTemperatureState = state,
                    onCloseButtonClick = {
                        DialogHelper.showCancelKeepWarmDialog(this,
                            onCancelListener = {
                                KeepTemperatureManager.cancelTimer()
                            }
                        )
                    },
                )
            }
        }

        // Kept across emissions by the observer lambda. Comparison is by identity: re-emitting the
        // same Warning instance does nothing, while a new instance, even an equal one, replaces
        // the sheet. Example: W, W, null shows W once and then removes it.
        var lastWarning: Warning? = null
        warnProvider.warning.observe(this@MainActivity) {
            if (it !== lastWarning) {
                // it is null when the error gets cleared
                supportFragmentManager.findFragmentByTag(WARNING_FRAG)?.let {
                    supportFragmentManager.beginTransaction().remove(it)
                        .commitAllowingStateLoss()
                }
                if (it != null) {
                    WarningBottomSheet.newInstance(it).show(supportFragmentManager, WARNING_FRAG)
                }
            }
            lastWarning = it
        }

        var preheatFinishDialog: ProgressDialog? = null
        // True shows a stopping progress dialog; false cancels the one last shown and drops the
        // reference.
        NavigationController.preheatFinishEvent.observe(this@MainActivity) {
            if (it) {
                preheatFinishDialog = ProgressDialog().apply {
                    titleRes = R.string.bottom_sheet_stopping
                    textRes = R.string.prepare_dialog_text
                }
                preheatFinishDialog?.showDialog(supportFragmentManager, "ProgressDialog")
            } else {
                preheatFinishDialog?.cancel()
                preheatFinishDialog = null
            }
        }

        var engineTestDialog: ProgressDialog? = null
        NavigationController.engineTestEvent.observe(this@MainActivity) {
            // The test starts only after the user confirms, and the progress dialog is shown
            // before startEngineTest runs.
            DialogHelper.showEngineTestDialog(this, onConfirmListener = {
                engineTestDialog = ProgressDialog().apply {
                    titleRes = R.string.engine_test_title_running
                }.apply {
                    showDialog(supportFragmentManager, "engineTestDialog")
                }

                engineTestViewModel.startEngineTest()

                // The observers of an earlier run are replaced, so each tick updates once.
                engineTestViewModel.isFinished.removeObservers(this@MainActivity)
                engineTestViewModel.remainingTime.removeObservers(this@MainActivity)
                engineTestViewModel.isFinished.observe(this@MainActivity) { isFinished ->
                    if (isFinished) {
                        engineTestDialog?.cancel()
                        engineTestDialog = null
                    }
                }

                engineTestViewModel.remainingTime.observe(this@MainActivity) { remainingTime ->
                    engineTestDialog?.setText(
                        String.format(
                            getString(R.string.engine_test_timer_text),
                            remainingTime
                        )
                    )
                }
            })
        }

        binding.navView.setupWithNavController(navController)
        // Setting any reselect listener keeps a tap on the current tab from being treated as a new
        // selection.
        binding.navView.setOnItemReselectedListener { /* ignore reselection */ }
    }

    fun toggleNav(show: Boolean = true) {
        // Called with no argument it shows the bottom container; pass false to hide it.
        binding.bottomContainer.isVisible = show
    }

    override fun switchTab(menuTab: MenuTab) {
        // Only sets the id when it differs, so switching to the current tab fires no selection
        // listener.
        if (binding.navView.selectedItemId != menuTab.menuTabId) {
            binding.navView.selectedItemId = menuTab.menuTabId
        }
    }

    fun showDeviceList() {
        DeviceListBottomSheet().show(supportFragmentManager, "DeviceList")
    }

    fun showDebugSheet() {
        DebugBottomSheet().show(supportFragmentManager, "DebugSheet")
    }

    private fun togglePreheatDialog(shouldShow: Boolean = true) {
        if (shouldShow) {
            // Shows the sheet only when none is attached under PREHEAT_FRAG, so repeated show
            // events never stack sheets; hiding removes it if present, even after state has been
            // saved.
            if (supportFragmentManager.findFragmentByTag(PREHEAT_FRAG) == null) {
                PreheatBottomSheet().show(supportFragmentManager, PREHEAT_FRAG)
            }
        } else {
            supportFragmentManager.findFragmentByTag(PREHEAT_FRAG)?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }

    override fun onBackPressed() {
        // Allow fragment specific back callbacks to be called
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the activity's own up navigation when the nav controller cannot go up, as
        // at the start destination.
        return navController.navigateUp() || super.onNavigateUp()
    }

}
