/*
 * Holds a pair of temperature values and makes them Parcelable by hand, writing and reading two
 * doubles in a fixed order.
 */
package com.landenia.models

import android.os.Parcel
import android.os.Parcelable

data class CoreTempPreset(val temperature: Double, val coreTemperature: Double) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CoreTempPreset> {
        override fun createFromParcel(parcel: Parcel): CoreTempPreset {
            // Reads in the same order writeToParcel writes, temperature first and then
            // coreTemperature; swapping either side would exchange the two values.
            return CoreTempPreset(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CoreTempPreset?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeDouble(temperature)
            writeDouble(coreTemperature)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
