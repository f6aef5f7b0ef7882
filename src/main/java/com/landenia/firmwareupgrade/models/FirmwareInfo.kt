package com.landenia.firmwareupgrade.models

/**
 * Result of FirmwareUpgradeManager.checkUpdate for one device.
 */
sealed class FirmwareInfo {
    /**
     * The device has not reported a firmware version.
     */
    object Unknown : FirmwareInfo()

    data class CurrentFirmware(val currentFirmware: Int) : FirmwareInfo()

    data class UpdateAvailable(val currentFirmware: Int, val newFirmware: Int) : FirmwareInfo()
}
