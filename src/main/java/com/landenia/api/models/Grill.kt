/*
 * Models a grill as a list of series, each series holding a list of PidData entries, and makes all
 * three classes Parcelable by hand. Each writeToParcel writes its fields in a fixed order, and the
 * matching CREATOR reads them back in that same order. Nesting recurses: a Grill writes its series
 * count and then each Series, and each Series writes its pidData count and then each PidData.
 * Because a Parcel stores no field names, any reordered, added or removed field must change both
 * the write side and the read side.
 */
package com.landenia.api.models

import android.os.Parcel
import android.os.Parcelable

data class Grill(
	val id: String,
	val manufacturer: String,
	val series: List<Series> = emptyList(),
) : Parcelable {

	// Lists are written as their size followed by the bare elements, without null markers
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(manufacturer)
		parcel.writeInt(series.size)
		for (item in series) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Grill> {
		override fun createFromParcel(parcel: Parcel): Grill {
			// The non-null assertions hold only if the writer stored non-null strings, which the
			// non-null id and manufacturer guarantee.
			return Grill(
				parcel.readString()!!,
				parcel.readString()!!,
				List(parcel.readInt()) { Series.CREATOR.createFromParcel(parcel) }
			)
		}

		override fun newArray(size: Int): Array<Grill?> {
			return arrayOfNulls(size)
		}
	}

	data class Series(
		val burners: Int,
		val pidData: List<PidData> = emptyList()
	) : Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(burners)
			parcel.writeInt(pidData.size)
			for (item in pidData) {
				item.writeToParcel(parcel, flags)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Series> {
			override fun createFromParcel(parcel: Parcel): Series {
				// Burners must be read before the pidData count, matching the write order.
				return Series(
					parcel.readInt(),
					List(parcel.readInt()) { PidData.CREATOR.createFromParcel(parcel) }
				)
			}

			override fun newArray(size: Int): Array<Series?> {
				return arrayOfNulls(size)
			}
		}

		data class PidData(
			val activeBurners: Int,
			val fp: Double,
			val fi: Double,
			val fd: Double,
			val w: Int,
			val m: Int,
			val s: Int
		) : Parcelable {

			/**
			 * These seven values must keep exactly the order that createFromParcel below reads
			 * them in.
			 */
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeInt(activeBurners)
				parcel.writeDouble(fp)
				parcel.writeDouble(fi)
				parcel.writeDouble(fd)
				parcel.writeInt(w)
				parcel.writeInt(m)
				parcel.writeInt(s)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<PidData> {
				override fun createFromParcel(parcel: Parcel): PidData {
					return PidData(
						parcel.readInt(),
						parcel.readDouble(),
						parcel.readDouble(),
						parcel.readDouble(),
						parcel.readInt(),
						parcel.readInt(),
						parcel.readInt()
					)
				}

				override fun newArray(size: Int): Array<PidData?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
