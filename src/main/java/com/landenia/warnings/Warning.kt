/*
 * Lists the fixed set of warnings shown to the user, each pairing a WarningType with title and
 * text string resources and a flag for whether a button is shown. Constants are parcelled by their
 * name alone, so a Warning passes through a Parcel as one string and is rebuilt by lookup.
 */
package com.landenia.warnings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.landenia.R

/**
 * warningType defaults to NEGATIVE and showButton to true; since the defaulted parameter comes
 * first, constants that keep it must pass title and text by name.
 */
enum class Warning(
    val warningType: WarningType = WarningType.NEGATIVE,
    @StringRes val title: Int,
    @StringRes val text: Int,
    val showButton: Boolean = true
) : Parcelable {

    /**
     * Positional arguments fill warningType, title and text in that order, leaving showButton at
     * true.
     */
    FAT_BURN(
        WarningType.ALARM, R.string.warning_fat_burn,
        R.string.warning_fat_burn_text
    ),
    GAS_EMPTY(
        WarningType.ALARM, R.string.warning_gas_empty,
        R.string.warning_gas_empty_text
    ),
    CONNECTION_LOST(
        title = R.string.warning_connection_lost,
        text = R.string.warning_connection_lost_text,
        showButton = false
    ),
    TEMPERATURE_SENSOR_MISSING(
        title = R.string.warning_temperature_sensor_missing,
        text = R.string.warning_temperature_sensor_missing_text,
        showButton = false
    ),
    TEMPERATURE_SENSOR_UNSUPPORTED(
        title = R.string.warning_temperature_sensor_unsupported,
        text = R.string.warning_temperature_sensor_unsupported_text,
        showButton = false
    ),
    CORE_TEMPERATURE_SENSOR_MISSING(
        title = R.string.warning_core_temperature_sensor_missing,
        text = R.string.warning_core_temperature_sensor_missing_text,
        showButton = false
    ),
    SMARTPHONE_BATTERY_LOW(
        title = R.string.warning_smartphone_battery_low,
        text = R.string.warning_smartphone_battery_low_text
    ),
    CTRL_DEVICE_BATTERY_LOW(
        title = R.string.warning_ctrl_device_battery_low,
        text = R.string.warning_ctrl_device_battery_low_text,
        showButton = false
    ),
    PREHEATING_COMPLETE(
        WarningType.POSITIVE, R.string.warning_preheating_complete,
        R.string.warning_preheating_complete_text
    ),
    CONNECTION_RESUMED(
        WarningType.POSITIVE, R.string.warning_connection_resumed,
        R.string.warning_connection_resumed_text
    ),
    FINISH(
        WarningType.POSITIVE, R.string.warning_finish, R.string.warning_finish_text
    );

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Warning> = object : Parcelable.Creator<Warning> {
            // Reads the single string written by writeToParcel and maps it back with valueOf; a
            // null string throws through !!, and a name with no matching constant makes valueOf
            // throw.
            override fun createFromParcel(source: Parcel): Warning = source.readString()?.let { valueOf(it) }!!
            override fun newArray(size: Int) = arrayOfNulls<Warning>(size)
        }
    }

    /**
     * Returns 0 because only a string is written, with no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
