/*
 * Drives a firmware upgrade of one connected device as a chain of steps. Each value posted to
 * _progress runs the matching step in execute. That step later posts the next value, either after
 * a fixed delay or from a device callback. The order is RebootDFU, RequestMTU, StartOTA,
 * UploadOTA, EndOTA, then Finished. The device is found again by macToUpdate at every step, so
 * each step does nothing while it is not connected.
 */
package com.landenia.firmwareupgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landenia.base.models.CtrlDevice
import com.landenia.bluetooth.BluetoothManager
import com.landenia.extensions.toLiveData
import com.landenia.firmwareupgrade.models.FirmwareInfo
import com.landenia.models.MacValue

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class FirmwareUpgradeViewModel(
    private val firmwareUpgradeManager: FirmwareUpgradeManager,
    private val bluetoothManager: BluetoothManager,
) : ViewModel() {

    /**
     * Starts at Initializing, which execute ignores until startUpgrade posts RebootDFU.
     */
    private val _progress = MutableLiveData<FirmwareUpgradeProgress>(
        FirmwareUpgradeProgress.Initializing
    )
    val progress: LiveData<FirmwareUpgradeProgress> = _progress.toLiveData()

    /**
     * Set by startUpgrade before RebootDFU is posted, since every later lookup reads it.
     */
    var macToUpdate: MacValue? = null
    var firmwareToInstall: Int = 0

    // Advances the upgrade once the device enters or leaves DFU mode
    private val dfuObserver = Observer<Boolean> {
        Timber.d("dfuObserver for device %s: %s => %s", getCtrlDevice(macToUpdate), progress.value, it)
        // A true reading only counts during RebootDFU and a false one only during EndOTA, so, for
        // example, true during EndOTA is ignored.
        if (progress.value == FirmwareUpgradeProgress.RebootDFU && it) {
            _progress.postValue(FirmwareUpgradeProgress.RequestMTU)
        } else if (progress.value == FirmwareUpgradeProgress.EndOTA && !it) {
            _progress.postValue(FirmwareUpgradeProgress.Finished)
        }
    }

    init {
        // observeForever has no lifecycle owner, so execute runs for every posted value, the
        // initial Initializing included.
        _progress.observeForever {
            execute(it)
        }
    }

    /**
     * When several connected devices share the MAC, the last one in the list is used.
     */
    private fun getCtrlDevice(macValue: MacValue?): CtrlDevice? = bluetoothManager.connectedDevices.value?.findLast { it.mac == macValue?.mac }

    fun startUpgrade(ctrlDevice: CtrlDevice, firmwareInfo: FirmwareInfo.UpdateAvailable) {
        macToUpdate = MacValue(ctrlDevice.mac)
        firmwareToInstall = firmwareInfo.newFirmware
        _progress.postValue(FirmwareUpgradeProgress.RebootDFU)
    }

    private fun execute(firmwareUpgradeProgress: FirmwareUpgradeProgress) {
        // Detached on every step, so dfuObserver is only attached after the waits following
        // RebootDFU and EndOTA.
        getCtrlDevice(macToUpdate)?.inDfuMode?.removeObserver(dfuObserver)
        when (firmwareUpgradeProgress) {
            FirmwareUpgradeProgress.Initializing -> {
            }
            FirmwareUpgradeProgress.RebootDFU -> {
                Timber.d("Observe dfuMode for device %s", getCtrlDevice(macToUpdate))
                rebootDfuMode()
                // The wait lets the device reboot first. LiveData delivers its current value on
                // observe, so an existing true reading posts RequestMTU at once.
                viewModelScope.launch {
                    delay(2000L)
                    getCtrlDevice(macToUpdate)?.inDfuMode?.observeForever(dfuObserver)
                }
            }
            FirmwareUpgradeProgress.RequestMTU -> {
                requestMtu()
            }
            FirmwareUpgradeProgress.StartOTA -> {
                startOTA()
            }
            is FirmwareUpgradeProgress.UploadOTA -> {
            }
            FirmwareUpgradeProgress.EndOTA -> {
                endOTA()
            }
            FirmwareUpgradeProgress.Finished -> {
            }
        }
    }

    private fun rebootDfuMode() {
        Timber.d("device to reboot: %s", getCtrlDevice(macToUpdate))
        getCtrlDevice(macToUpdate)?.rebootDfuMode()
    }

    private fun requestMtu() {
        getCtrlDevice(macToUpdate)?.requestMtu()
        // StartOTA follows 2 s later whatever the MTU request returned.
        viewModelScope.launch {
            delay(2000L)
            _progress.postValue(FirmwareUpgradeProgress.StartOTA)
        }
    }

    private fun startOTA() {
        viewModelScope.launch {
            getCtrlDevice(macToUpdate)?.startOTA()
            delay(2000L)
            uploadOTA()
        }
    }

    /**
     * Progress values are posted as UploadOTA, which execute treats as a no-op; the completion
     * callback posts EndOTA.
     */
    private fun uploadOTA() {
        getCtrlDevice(macToUpdate)?.let {
            firmwareUpgradeManager.flashFirmware(
                it,
                firmwareToInstall,
                { progress: Float ->
                    _progress.postValue(FirmwareUpgradeProgress.UploadOTA(progress))
                },
                {
                    _progress.postValue(FirmwareUpgradeProgress.EndOTA)
                },
            )
        }
    }

    private fun endOTA() {
        // Ends the transfer, reboots 1 s later, then watches inDfuMode 5 s later; a false value
        // posts Finished.
        viewModelScope.launch {
            getCtrlDevice(macToUpdate)?.endOTA()
            delay(1000L)
            getCtrlDevice(macToUpdate)?.rebootDevice()
            delay(5000L)
            getCtrlDevice(macToUpdate)?.inDfuMode?.observeForever(dfuObserver)
        }
    }

    override fun onCleared() {
        getCtrlDevice(macToUpdate)?.inDfuMode?.removeObserver(dfuObserver)
    }
}
