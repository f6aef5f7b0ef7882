/*
 * Holds the GATT service and characteristic UUIDs, OTA command codes and sentinel values shared by
 * the Bluetooth code, plus a mapper from battery levels to icons. Standard 16-bit IDs are expanded
 * to full UUIDs through toBtUUID, while the OTA service and its characteristics use fixed 128-bit
 * UUIDs. The sentinel constants mark unknown, invalid, loading, multi-device and charging readings
 * that callers compare raw values against.
 */
package com.landenia.bluetooth

import com.landenia.R
import java.util.UUID

object BtUtils {
    private const val BT_BASE_UUID = "0000-1000-8000-00805F9B34FB"

    /**
     * Expands a 16-bit ID into the Bluetooth base UUID form, so "1827" becomes
     * "00001827-0000-1000-8000-00805F9B34FB".
     */
    private fun toBtUUID(shortUuid: String): UUID = UUID.fromString("0000$shortUuid-$BT_BASE_UUID")

    // Standard Bluetooth gatt
    val BT_SERVICE_UUID: UUID = toBtUUID("1827")
    val DEVICE_SERVICE_UUID: UUID = toBtUUID("1815")
    val CHAR_MOTOR_ROTATION: UUID = toBtUUID("2A57")
    val CHAR_MOTOR_DIRECTION: UUID = toBtUUID("2A56")
    val CHAR_CHARGING: UUID    = toBtUUID("2A22")


    val CHAR_GRILL_TEMP: UUID  = toBtUUID("2A5A")
    val CHAR_MEAT_TEMP: UUID   = toBtUUID("2A5B")
    val CHAR_LED: UUID         = toBtUUID("2A59")

    val CHAR_BATTERY: UUID     = toBtUUID("2A6E")
    val CHAR_RESET_DEVICE: UUID = toBtUUID("2A1F")
    val CHAR_FIRMWARE_VERSION: UUID = toBtUUID("2A1E")

    val OTA_SERVICE_UUID: UUID = UUID.fromString("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0")
    val CHAR_OTA_CONTROL: UUID     = UUID.fromString("F7BF3564-FB6D-4E53-88A4-5E37E0326063")
    val CHAR_OTA_DATA: UUID = UUID.fromString("984227F3-34FC-4045-A5D0-2C581F81A153")

    // DFU commands
    const val DFU_DATA = 0
    const val CHAR_OTA_END = 3
    const val CHAR_OTA_REBOOT = 4

    /**
     * Short.MAX_VALUE, so this equals 32767.0.
     */
    const val TEMPERATURE_UNKNOWN = Short.MAX_VALUE.toDouble()
    const val MAX_TEMP_VALID = 500.0
    /**
     * Evaluates to 382.0 (500.0 - 118.0).
     */
    const val CORE_TEMP_INVALID = MAX_TEMP_VALID - 118.0
    const val TEMPERATURE_INVALID = 65535.0
    const val BATTERY_LOADING: Int = 65535
    const val BATTERY_MULTIPLE_DEVICES: Int = -2
    const val BATTERY_CHARGING: Int = -3

    const val DFU_MODE_CHECK_DELAY: Long = 2000 //Check every 2000 ms


    fun getBatteryDrawable(batteryLevel: Int): Int {
        // Branches are tested in order, so any level above 5 picks a fill icon before the negative
        // codes are checked; for example 50 gives medium and 5 gives empty. Levels 0 to 5 and
        // negatives other than -1, -2 and -3 fall through to the empty icon.
        return when {
                batteryLevel > 75 -> R.drawable.icon_battery_high
                batteryLevel > 33 -> R.drawable.icon_battery_medium
                batteryLevel > 5 -> R.drawable.icon_battery_low
                batteryLevel == -1 -> R.drawable.icon_battery_error
                batteryLevel == BATTERY_MULTIPLE_DEVICES -> R.drawable.icon_menu_vertical
                batteryLevel == BATTERY_CHARGING -> R.drawable.icon_battery_charging
                else -> R.drawable.icon_battery_empty
            }
    }

}
