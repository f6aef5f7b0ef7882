/*
 * Pairs a temperature with a duration and parcels both as plain doubles. Neither value can be
 * null, so no flags are written.
 */
package com.landenia.models

import android.os.Parcel
import android.os.Parcelable

data class TimerPreset(val temperature: Double, val duration: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(temperature)
        parcel.writeDouble(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimerPreset> {
        /**
         * Reads in the writer's order: temperature first, then duration.
         */
        override fun createFromParcel(parcel: Parcel): TimerPreset {
            return TimerPreset(
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<TimerPreset?> {
            return arrayOfNulls(size)
        }
    }
}
