/*
 * Wraps a MAC string in an inline value class and makes it Parcelable by writing and reading that
 * single string.
 */
package com.landenia.models

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class MacValue(val mac: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MacValue> {
        override fun createFromParcel(parcel: Parcel): MacValue {
            // The !! throws if the parcel holds a null string at this position.
            return MacValue(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MacValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(mac)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
