/*
 * Models a preset as a list of intervals, with JSON keys for Moshi and Parcelable support. The
 * preset's type decides which interval field counts: durations for DURATION, core temperatures
 * otherwise. totalValue, hasValidIntervals and the getValue/setValue extensions all branch on that
 * type. writeToParcel and createFromParcel must keep the same field order.
 */
package com.landenia.models

import android.os.Parcel
import android.os.Parcelable
import com.landenia.extensions.toTime
import com.landenia.presets.PresetConst
import com.squareup.moshi.Json
import java.util.UUID

@JvmSuppressWildcards
data class Preset(
    @Json(name = "id") val id: UUID,
    @Json(name = "name") var name: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "image") var image: String? = null,
    @Json(name = "preheat") var preheat: Boolean = true,
    @Json(name = "readOnly") var readOnly: Boolean = false,
    @Json(name = "author") var author: String? = null,
    @Json(name = "type") var type: PresetType = PresetType.DURATION,
    @Json(name = "intervals") var intervals: List<PresetInterval> = emptyList()
) : Parcelable {

    /**
     * For DURATION, sums all durations with null as 0 and formats the sum with toTime. For
     * CORE_TEMPERATURE, shows the last interval's core temperature truncated by toInt, so 72.9
     * gives "72°C". With no intervals, or a null last value, it gives "- °C".
     */
    val totalValue: String
        get() = when (type) {
            PresetType.DURATION -> {
                val totalDuration = intervals.sumByDouble { it.duration ?: 0.0 }
                totalDuration.toTime()
            }
            PresetType.CORE_TEMPERATURE -> {
                val targetTemperature = intervals.lastOrNull()?.coreTemperature?.toInt() ?: "- "
                "${targetTemperature}°C"
            }
        }

    /**
     * A duration preset passes only if its summed durations exceed 0, so all-null or all-zero
     * durations fail. A core-temperature preset only needs one interval, whatever its values.
     */
    fun hasValidIntervals(): Boolean = when (type) {
        PresetType.DURATION -> {
            val duration = intervals.sumByDouble { it.duration ?: 0.0 }
            duration > 0.0
        }
        PresetType.CORE_TEMPERATURE -> intervals.isNotEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
        // Booleans travel as 1 or 0, and the reader takes any nonzero int as true.
        parcel.writeInt(if (preheat) 1 else 0)
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeString(author)
        type.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many intervals follow.
        parcel.writeInt(this.intervals.size)
        for (interval in this.intervals) {
            interval.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Preset> {
        override fun createFromParcel(parcel: Parcel): Preset {
            // Reads in the writer's order; name and description are forced non-null to fit the
            // constructor.
            return Preset(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                PresetType.CREATOR.createFromParcel(parcel),
                mutableListOf<PresetInterval>().apply {
                    // The count is read once, when the range is built, before any interval.
                    for (i in 0 until parcel.readInt()) {
                        add(PresetInterval.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Preset?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Falls back to the PresetConst default when the field for this type is null.
 */
fun PresetInterval.getValue(presetType: PresetType): Double {
    return if (presetType == PresetType.DURATION) {
        duration ?: PresetConst.DURATION_DEFAULT
    } else {
        coreTemperature ?: PresetConst.CORE_TEMP_DEFAULT
    }
}

/**
 * Writes only the field for this type and leaves the other as it was.
 */
fun PresetInterval.setValue(presetType: PresetType, value: Double) {
    if (presetType == PresetType.DURATION) {
        duration = value
    } else {
        coreTemperature = value
    }
}
