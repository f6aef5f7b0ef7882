/*
 * Names the two preset kinds, each with a lowercase string value and an icon.
 */
package com.landenia.models

import android.os.Parcel
import android.os.Parcelable
import com.landenia.R
import com.squareup.moshi.Json

enum class PresetType(@Json(name = "type") val type: String) : Parcelable {
    DURATION("duration"),
    CORE_TEMPERATURE("core_temperature");

    /**
     * DURATION gets the timer icon, and any other constant gets the core-temperature icon.
     */
    val icon: Int
        get() = if (this == DURATION) R.drawable.icon_timer else R.drawable.icon_coretemperature

    /**
     * Writes the constant name rather than the type string, and the reader restores it with
     * valueOf. An unknown name makes valueOf throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresetType> {
        override fun createFromParcel(parcel: Parcel): PresetType {
            return PresetType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PresetType?> {
            return arrayOfNulls(size)
        }
    }
}
