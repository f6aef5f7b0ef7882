/*
 * Holds one interval: a temperature plus an optional duration and an optional core temperature,
 * with Moshi JSON keys and Parcelable support. Each nullable value is parcelled behind a flag, so
 * writer and reader must agree on the order.
 */
package com.landenia.models

import android.os.Parcel
import android.os.Parcelable
import com.landenia.presets.PresetConst
import com.squareup.moshi.Json

@JvmSuppressWildcards
data class PresetInterval(
    @Json(name = "temperature") var temperature: Double = PresetConst.TEMP_DEFAULT,
    @Json(name = "duration") var duration: Double? = PresetConst.DURATION_DEFAULT,
    @Json(name = "coreTemperature") var coreTemperature: Double? = PresetConst.CORE_TEMP_DEFAULT
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(temperature)

        // A flag of 0 means null and nothing follows; 1 means a double follows.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(duration!!)
        }

        if (coreTemperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(coreTemperature!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresetInterval> {
        override fun createFromParcel(parcel: Parcel): PresetInterval {
            // Arguments are evaluated left to right, so each flag is read just before the double
            // it guards.
            return PresetInterval(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PresetInterval?> {
            return arrayOfNulls(size)
        }
    }
}
