/*
 * Starts a grill cooking process chosen by the launching intent's extras: a saved preset ID, a
 * timer preset, a core temperature preset or a preheat flag, each set by one of the companion
 * factories. The extras are read back through getters that query the intent on every access. When
 * keep-temperature mode is active, onCreate skips the buttons and starts at once; otherwise the
 * action button first requests notification permission. The public startProcess checks the active
 * grill, the connection, the battery optimization exemption and whether a process is already
 * running, showing a dialog where needed. The private overload may prepare devices behind a
 * progress dialog before startGrillProcess starts each requested mode and brings MainActivity to
 * the front.
 */
package com.landenia.prepare

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.R
import com.landenia.api.models.Grill
import com.landenia.base.BaseActivity
import com.landenia.databinding.ActivityPreparationBinding
import com.landenia.extensions.observeOnce
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.extensions.startPermissionSettings
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.managers.NotificationPermissionManager
import com.landenia.models.CoreTempPreset
import com.landenia.models.TimerPreset
import com.landenia.presets.PresetsManager
import com.landenia.storage.GrillStorage
import com.landenia.ui.dialogs.ProgressDialog
import com.landenia.utils.GrillConnectionHelper
import com.landenia.utils.UrlHelper
import com.landenia.utils.dialogs.DialogHelper
import java.util.UUID
import org.koin.android.ext.android.inject
import timber.log.Timber

class PreparationActivity : BaseActivity<ActivityPreparationBinding>(R.layout.activity_preparation) {

    private val grillConnectionHelper: GrillConnectionHelper by inject()
    private val presetsManager: PresetsManager by inject()
    private val grillStorage: GrillStorage by inject()
    private val urlHelper: UrlHelper by inject()
    private val notificationPermissionManager: NotificationPermissionManager by inject()

    /**
     * The extra is stored as a ParcelUuid by startWithPreset, so it is unwrapped to a UUID here;
     * the getter is null when the intent carries no preset.
     */
    private val presetID: UUID? get() = intent.getParcelableExtra<ParcelUuid>(ARG_PRESET_ID)?.uuid
    private val timerPreset: TimerPreset? get() = intent.getParcelableExtra<TimerPreset>(ARG_TIMER)
    private val coreTempPreset: CoreTempPreset?
        get() = intent.getParcelableExtra<CoreTempPreset>(
            ARG_CORE_PRESET
        )
    /**
     * Defaults to false, so only intents built by startWithPreheat enable preheating.
     */
    private val preheat: Boolean get() = intent.getBooleanExtra(ARG_PREHEAT, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In this branch the button labels and listeners are never set up, and startProcess(false)
        // bypasses the hint dialog and device preparation.
        if (KeepTemperatureManager.isActive) {
            startProcess(false)
            return
        }

        binding.actionBtn.text =
            getString(if (preheat) R.string.activity_prepare_button_preheat else R.string.activity_prepare_button)
        binding.cancelBtn.setOnClickListenerDebounced {
            finish()
        }
        binding.notificationBtn.setOnClickListenerDebounced {
            startPermissionSettings()
        }
        binding.actionBtn.setOnClickListenerDebounced {
            notificationPermissionManager.requestNotificationPermissions(this) {
                startProcess()
                Timber.d("checkNotificationPermission processed")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the permission settings opened by
        // notificationBtn hides the button once notifications are allowed.
        binding.notificationBtn.isVisible = !notificationPermissionManager.notificationsAllowed()
    }

    /**
     * Start process with preparation
     */
    fun startProcess(withUserInput: Boolean = true) {
        grillStorage.activeGrill.asLiveData().observeOnce(this) {
            // The pair holds the grill and its burner count; a missing grill or zero burners both
            // count as no configured grill, so the activity closes.
            if (it.first == null || it.second == 0) {
                Toast.makeText(this, "Es ist kein Grill eingerichtet.", Toast.LENGTH_LONG).show()
                finish()
                return@observeOnce
            }

            if (!grillConnectionHelper.isConnected()) {
                DialogHelper.showNoDevicesDialog(this@PreparationActivity, urlHelper)
                return@observeOnce
            }

            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // After the exemption dialog the process is not started; the user must press the
            // action button again once the exemption is granted.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                DialogHelper.showDisableEnergyOptimizationDialog(this@PreparationActivity) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
                return@observeOnce
            }

            // A process already running requires the override confirmation before the usual hint
            // dialog.
            if (grillConnectionHelper.hasStarted.value == true) {
                DialogHelper.showOverrideDialog(this@PreparationActivity) {
                    DialogHelper.showHintDialog(this@PreparationActivity) {
                        startProcess(it.first!!, it.second)
                    }
                }
            } else {
                if (withUserInput) {
                    DialogHelper.showHintDialog(this@PreparationActivity) {
                        startProcess(it.first!!, it.second)
                    }
                } else {
                    // Only reached from the keep-temperature path, which starts without any
                    // dialog.
                    startProcess(it.first!!, it.second, false)
                }
            }
        }
    }

    private fun startProcess(grill: Grill, burners: Int, withUserInput: Boolean = true) {
        val dialog = ProgressDialog()
        dialog.titleRes = R.string.prepare_dialog_title
        dialog.textRes = R.string.prepare_dialog_text
        // Without user input the ProgressDialog is never shown and prepareDevices is not called,
        // so the grill process starts directly.
        if (!withUserInput) {
            startGrillProcess(grill, burners)
        } else {
            dialog.showDialog(supportFragmentManager, "progressDialog")
            grillConnectionHelper.prepareDevices {
                // The dialog is cancelled and the next activity is started on the UI thread,
                // because prepareDevices may call back on another thread.
                runOnUiThread {
                    dialog.cancel()
                    startGrillProcess(grill, burners)
                }
            }
        }
    }

    private fun startGrillProcess(grill: Grill, burners: Int) {
        // Each extra present starts its own mode, in the order preset, timer, core temperature,
        // preheat.
        presetID?.let { presetID ->
            val preset = presetsManager.loadPreset(presetID)
            grillConnectionHelper.startWithPreset(grill, burners, preset)
        }
        timerPreset?.let { timerPreset ->
            grillConnectionHelper.startWithTimer(grill, burners, timerPreset)
        }
        coreTempPreset?.let { coreTempPreset ->
            grillConnectionHelper.startWithCoreTempPreset(grill, burners, coreTempPreset)
        }
        if (preheat) {
            // preheatControl(true) runs before startWithPreheat is called.
            preheatControl(true)
            grillConnectionHelper.startWithPreheat(grill, burners)
        }
        switchTab(MenuTab.HOME)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
    }

    companion object {

        /**
         * These keys tie the factories below to the getters at the top; changing one side alone
         * makes the getters return null or false.
         */
        private const val ARG_PRESET_ID = "arg_preset_id"
        private const val ARG_TIMER = "arg_timer"
        private const val ARG_CORE_PRESET = "arg_core_preset"
        private const val ARG_PREHEAT = "arg_preheat"

        /**
         * Only builds the Intent; the caller must pass it to startActivity.
         */
        fun startWithPreset(context: Context, presetId: UUID): Intent {
            return Intent(context, PreparationActivity::class.java).apply {
                putExtras(bundleOf(ARG_PRESET_ID to ParcelUuid(presetId)))
            }
        }

        fun startWithTimer(context: Context, timerPreset: TimerPreset): Intent {
            return Intent(context, PreparationActivity::class.java).apply {
                putExtras(bundleOf(ARG_TIMER to timerPreset))
            }
        }

        fun startWithCoreTemp(context: Context, coreTempPreset: CoreTempPreset): Intent {
            return Intent(context, PreparationActivity::class.java).apply {
                putExtras(bundleOf(ARG_CORE_PRESET to coreTempPreset))
            }
        }

        /**
         * Stores true under ARG_PREHEAT, the only case where the preheat getter returns true.
         */
        fun startWithPreheat(context: Context): Intent {
            return Intent(context, PreparationActivity::class.java).apply {
                putExtras(bundleOf(ARG_PREHEAT to true))
            }
        }
    }
}
