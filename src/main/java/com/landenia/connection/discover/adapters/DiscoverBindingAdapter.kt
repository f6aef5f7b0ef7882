/*
 * Data binding adapter for the "discoverStatus" attribute that sets a TextView's text from the
 * discovery status. Enabling Bluetooth and pairing each get their own string.
 */
package com.landenia.connection.discover.adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.landenia.R
import com.landenia.connection.discover.DiscoverStatus

@BindingAdapter("discoverStatus")
fun setDiscoverStatusText(view: TextView, discoverStatus: DiscoverStatus?) {
    when (discoverStatus) {
        DiscoverStatus.BLUETOOTH_ENABLING -> {
            view.setText(R.string.connection_bluetooth_enabling)
        }
        DiscoverStatus.PAIRING_DEVICES -> {
            view.setText(R.string.connection_pair_devices)
        }
        else -> {
            // Any other status, and also null, shows the search message, so an unset status still
            // gives the view sensible text.
            view.setText(R.string.connection_search_devices)
        }
    }
}
