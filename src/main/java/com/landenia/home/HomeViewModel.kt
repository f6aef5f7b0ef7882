/*
 * Exposes the home screen's state as LiveData, mostly passed straight through from the connection
 * helper and a few derived from it. The grill info list follows the helper's latest non-null
 * history through the history use case. Grill state falls back to IDLE until the session has
 * started. A timer started at construction samples the connected devices every second and posts
 * idle grill and core temperatures. User actions are forwarded to the helper, and clearing the
 * view model stops the timer.
 */
package com.landenia.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.landenia.bluetooth.BtUtils
import com.landenia.extensions.isValidTemperature
import com.landenia.extensions.toLiveData
import com.landenia.firmwareupgrade.FirmwareUpgradeManager
import com.landenia.history.data.HistoryUseCase
import com.landenia.history.detail.models.ChartViewModel
import com.landenia.home.models.ChangeTemperature
import com.landenia.home.models.GrillStatusViewModel
import com.landenia.service.GrillController
import com.landenia.utils.GrillConnectionHelper
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.filter

class HomeViewModel(
    private val connectionHelper: GrillConnectionHelper,
    private val historyUseCase: HistoryUseCase,
    private val firmwareUpgradeManager: FirmwareUpgradeManager
) : ViewModel() {

    /**
     * Null history values are dropped before switchMap, so only non-null entries reach the lookup
     * by id. Each new history replaces the previous subscription.
     */
    val grillInfoItems =
        connectionHelper.history.asFlow().filter { it != null }.asLiveData().switchMap {
            historyUseCase.getHistoryLiveData(it!!.id)
        }.map {
            // Yields one item when the loaded data is null and two otherwise. The status item is
            // rebuilt on every emission and gets changeTemperature as its callback.
            listOfNotNull(
                GrillStatusViewModel(this, ::changeTemperature).toRecyclerItem(),
                it?.let { ChartViewModel(it).toRecyclerItem() }
            )
        }

    val connectedDevices = connectionHelper.connectedDevices
    val connectedDevicesCount = connectedDevices.map { it.size }
    val connectionStatus = connectionHelper.connectionStatus
    val keepTemperatureActive = connectionHelper.keepTemperatureActive

    val processSections = connectionHelper.processSections
    val processProgress = connectionHelper.processProgress
    /**
     * Null or empty text becomes "..."; for example "" shows "...", while "5 min" passes through
     * unchanged.
     */
    val processRemainingValue = connectionHelper.processRemainingValue.map {
        if (it.isNullOrEmpty()) "..." else it
    }

    val ledStatus = connectionHelper.ledStatus
    val hasStarted = connectionHelper.hasStarted
    /**
     * The getter builds a new switchMap on every access, so callers should read it once and
     * observe that instance. Before start it emits a fresh IDLE state; once hasStarted is true it
     * follows the helper's grillState.
     */
    val grillState: LiveData<GrillController.GrillState>
        get() = connectionHelper.hasStarted.switchMap {
            if (it) connectionHelper.grillState
            else MutableLiveData(GrillController.GrillState(GrillController.GrillType.IDLE))
        }

    val temperature = connectionHelper.temperature
    val temperatureShould = connectionHelper.temperatureShould

    val coreTemperature = connectionHelper.coreTemperature
    val coreTemperatureShould = connectionHelper.coreTemperatureShould

    /**
     * Written only from the timer thread, which is why the tick uses postValue.
     */
    private val _idleTemperature = MutableLiveData<Double>()
    val idleTemperature = _idleTemperature.toLiveData()

    private val _idleCoreTemperature = MutableLiveData<Double>()
    val idleCoreTemperature = _idleCoreTemperature.toLiveData()

    val deviceBatteryPercentage = connectionHelper.batteryState
    /**
     * Like grillState, each access creates a new mapped LiveData.
     */
    val deviceBatteryIcon: LiveData<Int>
        get() = connectionHelper.batteryState.map { BtUtils.getBatteryDrawable(it) }

    // Every second, publishes the first valid grill and core temperature among the connected devices
    private var timer: Timer? = Timer().apply {
        // Runs with no initial delay and a period of 1000 ms; at a fixed rate, delayed runs are
        // executed in quick succession to catch up.
        scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // find picks the first device in list order whose grill reading passes
                // isValidTemperature.
                val grillDevice =
                    connectedDevices.value?.find { it.grillTemperature.value?.isValidTemperature() == true }
                grillDevice?.let { _idleTemperature.postValue(it.grillTemperature.value ?: BtUtils.TEMPERATURE_INVALID) }
                // When no device qualifies or the list is null, TEMPERATURE_INVALID is posted, so
                // the idle display resets instead of keeping a stale value.
                if (grillDevice == null) {
                    _idleTemperature.postValue(BtUtils.TEMPERATURE_INVALID)
                }
                // This search is independent of the grill one, so the core and grill readings may
                // come from different devices.
                val coreDevice =
                    connectedDevices.value?.find { it.coreTemperature.value?.isValidTemperature() == true }
                coreDevice?.let { _idleCoreTemperature.postValue(it.coreTemperature.value ?: BtUtils.TEMPERATURE_INVALID) }
                if (coreDevice == null) {
                    _idleCoreTemperature.postValue(BtUtils.TEMPERATURE_INVALID)
                }
            }
        }, 0, 1000)
    }

    fun toggleLed() {
        connectionHelper.toggleLed()
    }

    fun initiateConnection() {
        connectionHelper.reconnect()
    }

    fun stop() {
        connectionHelper.stop()
    }

    fun continueAfterPreheat() {
        connectionHelper.continueAfterPreheat()
    }

    fun hasNextPreset(): Boolean {
        return connectionHelper.hasNextPreset()
    }

    fun hasUpdates(): LiveData<Boolean> = firmwareUpgradeManager.hasUpdates

    /**
     * Reached only through the callback handed to GrillStatusViewModel.
     */
    private fun changeTemperature(changeTemperature: ChangeTemperature) {
        connectionHelper.changeTemperature(changeTemperature)
    }

    /**
     * The timer keeps ticking until this is called; clearing the field makes repeated calls do
     * nothing. It runs when the view model is cleared, not when a configuration change destroys
     * the fragment that keeps it.
     */
    fun onDestroy() {
        timer?.cancel()
        timer = null
    }

    /**
     * Delegating here stops the timer when the view model is cleared, even if the view never calls
     * onDestroy.
     */
    override fun onCleared() = onDestroy()
}
