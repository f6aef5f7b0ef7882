/*
 * Decides whether connected controllers need a firmware update and streams a bundled firmware
 * image to one of them over Bluetooth. Version numbers come from asset file names, and the highest
 * one is the update target. Changes to the connected devices are passed through checkUpdate to set
 * hasUpdates. flashFirmware caches the image in firmwareFile, writes it in MTU-sized chunks while
 * advancing firmwareFlashIndex, then calls flushFirmware before onFlashFinish.
 */
package com.landenia.firmwareupgrade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.landenia.base.models.CtrlDevice
import com.landenia.bluetooth.BluetoothManager
import com.landenia.extensions.toLiveData
import com.landenia.firmwareupgrade.models.FirmwareInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

class FirmwareUpgradeManager(
    private val context: Context,
    bluetoothManager: BluetoothManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        private const val FIRMWARE_INVALID = -1
        private const val FIRMWARE_VERSION_MIN = 21
        private const val FIRMWARE_PATH = "firmware"
        private const val FIRMWARE_FILE_PREFIX = "firmware_v"
        private const val FIRMWARE_FILE_SUFFIX = ".gbl"
    }
    internal var firmwareFlashIndex = 0
    private var firmwareFile: ByteArray? = null

    /**
     * Each asset name is reduced to its number, so "firmware_v23.gbl" becomes 23; a name that does
     * not parse makes toInt throw during construction.
     */
    private val firmwares = context.assets.list(FIRMWARE_PATH)?.map {
        it.replace(FIRMWARE_FILE_PREFIX, "").replace(FIRMWARE_FILE_SUFFIX, "").toInt()
    } ?: emptyList()
    /**
     * Stays at FIRMWARE_INVALID (-1) when there are no assets, so no device compares as outdated.
     */
    private val latestFirmware = firmwares.maxOrNull() ?: FIRMWARE_INVALID

    private val _hasUpdates = MutableLiveData<Boolean>()
    val hasUpdates: LiveData<Boolean> = _hasUpdates.toLiveData()

    init {
        // The flag is true when at least one connected device reports UpdateAvailable.
        bluetoothManager.connectedDevices.map { devices ->
            devices.any { device ->
                Timber.d("check update for %s => %s", device, checkUpdate(device))
                checkUpdate(device) is FirmwareInfo.UpdateAvailable
            }
        }.observeForever {
            _hasUpdates.postValue(it)
        }
    }

    /**
     * Returns Unknown when the device or its version is null; versions below FIRMWARE_VERSION_MIN
     * are reported as current and are never offered an update.
     */
    fun checkUpdate(ctrlDevice: CtrlDevice?): FirmwareInfo {
        val currentFirmwareVersion = ctrlDevice?.firmwareVersion?.value
            ?: return FirmwareInfo.Unknown

        return if (currentFirmwareVersion < FIRMWARE_VERSION_MIN) {
            FirmwareInfo.CurrentFirmware(currentFirmwareVersion)
        } else if (latestFirmware > currentFirmwareVersion) {
            FirmwareInfo.UpdateAvailable(
                currentFirmwareVersion,
                latestFirmware
            )
        } else {
            FirmwareInfo.CurrentFirmware(currentFirmwareVersion)
        }
    }

    fun flashFirmware(
        ctrlDevice: CtrlDevice,
        firmwareVersion: Int = latestFirmware,
        onProgress: (Float) -> Unit,
        onFlashFinish: () -> Unit
    ) {
        // Uses 4-byte chunks when the device reports no MTU.
        val mtu = ctrlDevice.getMtu() ?: 4
        var finished = false
        val firmware = readFirmware(firmwareVersion)
        CoroutineScope(dispatcher).launch {
            while (!finished) {
                var payload = ByteArray(mtu)

                // The last chunk goes into a full-size buffer, so its tail stays zero-filled: with
                // size 10 and mtu 4, the writes are bytes 0-3, 4-7, then 8-9 plus two zeros.
                if (firmwareFlashIndex + mtu >= firmware.size) {
                    val remainingBytes = firmware.size - firmwareFlashIndex
                    finished = true
                    System.arraycopy(firmware, firmwareFlashIndex, payload, 0, remainingBytes)
                } else {
                    payload = firmware.copyOfRange(firmwareFlashIndex, firmwareFlashIndex + mtu)
                }
                // The fraction of bytes sent before this chunk, rounded to two decimals: 512 of
                // 1024 gives 0.5, and index 0 gives 0.
                val progress = 1f / (firmware.size.toFloat() / firmwareFlashIndex)
                val roundProgress = (progress * 100.0).roundToInt() / 100.0
                Timber.d(
                    "write payload ${firmwareFlashIndex} to ${firmwareFlashIndex + mtu} from ${firmware.size}: $progress%"
                )
                onProgress(
                    roundProgress.toFloat()
                )

                ctrlDevice.writePayload(payload)
                delay(10)
                firmwareFlashIndex += mtu
            }
            flushFirmware()
            onFlashFinish()
        }
    }

    private fun readFirmware(firmwareVersion: Int): ByteArray {
        // The cached image is reused whatever firmwareVersion is asked for, until flushFirmware
        // clears it.
        return if (firmwareFile == null) {
            prepareFirmware(firmwareVersion)
            firmwareFile!!
        } else {
            firmwareFile!!
        }
    }

    private fun prepareFirmware(firmwareVersion: Int) {
        val path = "$FIRMWARE_PATH/$FIRMWARE_FILE_PREFIX$firmwareVersion$FIRMWARE_FILE_SUFFIX"
        context.assets.open(path).use {
            firmwareFile = it.readBytes()
        }
    }

    /**
     * Resets the write position and drops the cached image, so the next flash starts at byte 0 and
     * reloads the image from assets.
     */
    internal fun flushFirmware() {
        firmwareFlashIndex = 0
        firmwareFile = null
    }

    fun listFirmwares(): List<Int> = firmwares
}
