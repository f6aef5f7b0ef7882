/*
 * Navigation directions for the manufacturers screen. One action carries a Grill to the series
 * screen, and the other goes to discovery with no arguments. The private constructor and private
 * data class leave the companion factories as the only way to build them.
 */
package com.landenia.connection.manufacturer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landenia.R
import com.landenia.api.models.Grill
import java.io.Serializable

class ConnectionManufacturersFragmentDirections private constructor() {
    private data class ActManufacturerToSeries(
        val grill: Grill
    ) : NavDirections {
        override val actionId: Int = R.id.act_manufacturer_to_series

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Grill is stored under the key "grill", as Parcelable if its class implements
                // that, otherwise as Serializable. A class that is neither throws only when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(Grill::class.java)) {
                    result.putParcelable("grill", this.grill as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Grill::class.java)) {
                    result.putSerializable("grill", this.grill as Serializable)
                } else {
                    throw UnsupportedOperationException(Grill::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actManufacturerToSeries(grill: Grill): NavDirections =
            ActManufacturerToSeries(
                grill
            )

        fun actManufacturerToDiscover(): NavDirections =
            ActionOnlyNavDirections(R.id.act_manufacturer_to_discover)
    }
}
