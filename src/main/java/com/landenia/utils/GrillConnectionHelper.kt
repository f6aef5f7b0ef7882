/*
 * Gives screens one place to read a grill session's live state and to send commands. It passes
 * through LiveData streams from the grill controller and the Bluetooth manager, and forwards
 * start, stop, temperature and connection calls to them. A few values are derived here: the
 * battery level, the keep-temperature and started flags, and a locally held LED status. The order
 * of starts, preheat continuation and stop is left to the controller.
 */
package com.landenia.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.landenia.api.models.Grill
import com.landenia.base.models.ChargingState
import com.landenia.base.models.CtrlDevice
import com.landenia.bluetooth.BluetoothManager
import com.landenia.bluetooth.BtUtils
import com.landenia.bluetooth.ConnectionState
import com.landenia.extensions.toLiveData
import com.landenia.home.models.ChangeTemperature
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.keeptemperature.KeepTemperatureState
import com.landenia.models.CoreTempPreset
import com.landenia.models.Preset
import com.landenia.models.TimerPreset
import com.landenia.service.GrillController
import com.landenia.service.PIDController

import timber.log.Timber

class GrillConnectionHelper(
    private val bluetoothManager: BluetoothManager,
    private val grillController: GrillController
) {

    val processSections: LiveData<List<Float>> = grillController.processSections
    val processProgress: LiveData<Float> = grillController.processProgress
    val processRemainingValue: LiveData<String?> = grillController.processRemainingValue
    val connectionStatus = bluetoothManager.connectionState
    val connectedDevices = bluetoothManager.connectedDevices
    // -2: no single device connected, -3: device is charging
    val batteryState = connectedDevices.switchMap { deviceList ->
        if (deviceList.isEmpty() || deviceList.size > 1)
            // Both an empty list and a list of two or more devices land here, so one marker value
            // covers every case except exactly one device.
            MutableLiveData<Int>(BtUtils.BATTERY_MULTIPLE_DEVICES)
        else {
            // With exactly one device, a nested switchMap follows its charging state. Each change
            // swaps the source between the charging marker and that device's own battery LiveData.
            deviceList.first().chargingState.switchMap { chargingState ->
                if (chargingState == ChargingState.CHARGING)
                    MutableLiveData<Int>(BtUtils.BATTERY_CHARGING)
                else
                    deviceList.first().batteryState
            }
        }
    }
    /**
     * True only for the Active state; every other state maps to false.
     */
    val keepTemperatureActive = KeepTemperatureManager.state.map { it is KeepTemperatureState.Active }

    val grillState = grillController.grillState
    val deviceBusy = grillController.deviceBusy
    val temperatureShould = grillController.temperatureShould
    val coreTemperatureShould = grillController.coreTemperatureShould
    val temperature = grillController.temperature
    val coreTemperature = grillController.coreTemperature

    val history = grillController.history
    /**
     * True only while the PID state is RUNNING.
     */
    val hasStarted = grillController.state.map { it == PIDController.State.RUNNING }

    fun startWithPreset(grill: Grill, burners: Int, preset: Preset) {
        Timber.d("startProcess: %s | %s | %s", grill, burners, preset)
        grillController.startWithPreset(grill, burners, preset)
    }

    fun startWithCoreTempPreset(grill: Grill, burners: Int, coreTempPreset: CoreTempPreset) {
        Timber.d("startProcess: %s | %s | %s", grill, burners, coreTempPreset)
        grillController.startWithCoreTempPreset(grill, burners, coreTempPreset)
    }

    fun startWithTimer(grill: Grill, burners: Int, timerPreset: TimerPreset) {
        Timber.d("startProcess: %s | %s | %s", grill, burners, timerPreset)
        grillController.startWithTimer(grill, burners, timerPreset)
    }

    fun startWithPreheat(grill: Grill, burners: Int) {
        Timber.d("startWithPreheat: %s | %s", grill, burners)
        grillController.startWithPreheat(grill, burners)
    }

    fun continueAfterPreheat() {
        grillController.continueAfterPreheat()
    }

    fun hasNextPreset() = grillController.hasNextPreset()

    fun stop() {
        grillController.finish()
    }

    fun isConnected(): Boolean {
        Timber.d("connectedDevices = %s | connectionStatus = %s", connectedDevices.value?.size, connectionStatus.value)
        // Elvis binds tighter than the comparison, so a null device list counts as zero. The
        // result needs both a non-empty list and CONNECTED status, read as current snapshots.
        return connectedDevices.value?.size ?: 0 > 0 && connectionStatus.value == ConnectionState.CONNECTED
    }


    internal fun prepareDevices(readyListener: () -> Unit) {
        grillController.prepareDevices(readyListener)
    }

    private val _ledStatus = MutableLiveData(false)
    val ledStatus = _ledStatus.toLiveData()
    /**
     * postValue applies the new status later, on the main thread. When toggleLed loops over
     * several devices, each call therefore reads the same old value. For example, with status
     * false and two devices, both get ledOn, and the status becomes true once the post is applied.
     */
    private fun setDeviceLed(ctrlDevice: CtrlDevice) {
        if (_ledStatus.value == false) {
            _ledStatus.postValue(true)
            ctrlDevice.ledOn()
        } else {
            _ledStatus.postValue(false)
            ctrlDevice.ledOff()
        }
    }

    /**
     * With a null or empty device list nothing happens and the LED status stays as it was.
     */
    fun toggleLed() {
        connectedDevices.value?.forEach { setDeviceLed(it) }
    }

    fun changeTemperature(changeTemperature: ChangeTemperature) {
        grillController.changeTemperature(changeTemperature)
    }

    fun reconnect() {
        bluetoothManager.reconnect()
    }

    fun disconnectAll() {
        bluetoothManager.disconnectAll()
    }
}
